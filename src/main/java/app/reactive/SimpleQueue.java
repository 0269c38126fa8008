/*
 * A minimal queue contract: offer, a poll that may throw, an emptiness check and clear.
 */
package app.reactive;

public interface SimpleQueue<T> {
  boolean offer(T value);

  T poll() throws Exception;

  boolean isEmpty();

  void clear();
}
