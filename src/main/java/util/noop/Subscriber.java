package util.noop;

/**
 * Marker type of a subscriber to results of type R.
 */
public interface Subscriber<R> {
}
