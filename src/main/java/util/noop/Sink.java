package util.noop;

/**
 * Marker type of a listener that takes results of type R.
 */
public interface Sink<R> {
}
