/*
 * Adapts Fresco's ControllerListener to the ImageRequestListener interface, so callers implement
 * the smaller interface and can swap or clear the target at any time through the public field.
 */
package image.listener;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.ControllerListener;

/**
 * Hands each of Fresco's controller callbacks on to the listener it holds, if one is set.
 */
public final class ListenerHolder
implements ControllerListener<Object> {
  /**
   * May be null or replaced between callbacks; each method re-checks it, so a null target simply
   * drops the event.
   */
  public ImageRequestListener<Object> listener;

  @Override
  public void onSubmit(String id, Object callerContext) {
    if (listener != null) {
      listener.onSubmit(id, callerContext);
    }
  }

  @Override
  public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
    // Image info arrives as Object, which is why the held listener is typed
    // ImageRequestListener<Object>.
    if (listener != null) {
      listener.onFinalImageSet(id, imageInfo, animatable);
    }
  }

  @Override
  public void onIntermediateImageSet(String id, Object imageInfo) {
    if (listener != null) {
      listener.onIntermediateImageSet(id, imageInfo);
    }
  }

  @Override
  public void onIntermediateImageFailed(String id, Throwable throwable) {
    if (listener != null) {
      listener.onIntermediateImageFailed(id, throwable);
    }
  }

  @Override
  public void onFailure(String id, Throwable throwable) {
    if (listener != null) {
      listener.onFailure(id, throwable);
    }
  }

  @Override
  public void onRelease(String id) {
    if (listener != null) {
      listener.onRelease(id);
    }
  }
}
