package app.reactive;

import flow.QueueFlow;

/**
 * Exposes a QueueFlow through queue(); nothing more is required.
 */
public interface QueueProvider<T> {
  QueueFlow<T> queue();
}
