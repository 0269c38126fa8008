package image.listener;

import com.facebook.drawee.controller.ControllerListener;

public final class ListenerHolder
implements ControllerListener {
  /**
   * Public and unset by default; may be null.
   */
  public ListenerBundle listener;
}
