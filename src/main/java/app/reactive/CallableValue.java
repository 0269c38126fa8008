/*
 * Narrows Callable so that call() declares no checked exception.
 */
package app.reactive;

import java.util.concurrent.Callable;

public interface CallableValue<T> extends Callable<T> {
  @Override
  T call();
}
