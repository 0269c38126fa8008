package app.reactive;

import org.reactivestreams.Publisher;

/**
 * Exposes a Publisher through source(); nothing more is required.
 */
public interface SourceProvider<T> {
  Publisher<T> source();
}
