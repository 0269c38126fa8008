/*
 * Shared do-nothing Sink and Subscriber instances, held in static fields for reuse.
 */
package util.noop;

public final class NoopListener<R>
implements Sink<R> {
    public static final NoopListener<?> instance = new NoopListener<>();
    public static final NoopSubscriber subscriber = new NoopSubscriber<>();

    public static final class NoopSubscriber<R>
    implements Subscriber<R> {
    }

}
