package app.reactive;

import flow.ResultObservable;

/**
 * Exposes a ResultObservable through supply(); nothing more is required.
 */
public interface ValueProvider<T> {
  ResultObservable<T> supply();
}
