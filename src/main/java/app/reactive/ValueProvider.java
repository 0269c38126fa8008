package app.reactive;

import io.reactivex.Observable;

/**
 * Exposes an Observable through supply(); nothing more is required.
 */
public interface ValueProvider<T> {
  Observable<T> supply();
}
