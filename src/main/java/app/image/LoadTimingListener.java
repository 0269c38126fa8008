/*
 * Measures the wall-clock time from a controller's submit to its final image and passes it to the
 * target listener.
 */
package app.image;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.debug.listener.ImageLoadingTimeListener;

/**
 * Reports the load time (submit to final image) to the target.
 */
public final class LoadTimingListener extends BaseControllerListener {
  public ImageLoadingTimeListener target;

  /**
   * Stays -1 if no submit was seen; the reported value is then the current time plus 1.
   */
  public long startTime = -1;

  public LoadTimingListener(final ImageLoadingTimeListener target) {
    super();
    this.target = target;
  }

  @Override
  public final void onSubmit(final String id, final Object callerContext) {
    startTime = System.currentTimeMillis();
  }

  @Override
  public final void onFinalImageSet(final String id, final Object imageInfo,
                                    final Animatable animatable) {
    // Holds the current time, not a duration; the subtraction below turns it into the elapsed
    // time.
    long elapsedTime = System.currentTimeMillis();
    if (target != null) {
      target.onFinalImageSet(elapsedTime - startTime);
    }
  }

}
