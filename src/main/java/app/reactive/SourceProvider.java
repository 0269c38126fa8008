package app.reactive;

import flow.SourceFlow;

/**
 * Exposes a SourceFlow through source(); nothing more is required.
 */
public interface SourceProvider<T> {
  SourceFlow<T> source();
}
