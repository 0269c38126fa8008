package app.reactive;

import streams.StreamConsumer;

/**
 * A stream consumer that can also filter elements through test.
 */
public interface PredicateSource<T> extends StreamConsumer<T> {
  boolean test(T element);
}
