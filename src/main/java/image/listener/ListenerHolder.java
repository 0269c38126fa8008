package image.listener;

import callbacks.ImageCallback;

public final class ListenerHolder
implements ImageCallback {
  /**
   * Public and unset by default; may be null.
   */
  public ListenerBundle listener;
}
