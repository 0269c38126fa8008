package app.reactive;

import io.reactivex.Flowable;

/**
 * Exposes a Flowable through queue(); nothing more is required.
 */
public interface QueueProvider<T> {
  Flowable<T> queue();
}
