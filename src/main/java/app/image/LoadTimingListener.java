package app.image;

import android.graphics.drawable.Animatable;

import image.listener.ImageListener;

import drawable.TimedDrawable;

/**
 * Shows load time by writing to the target; the target must be a TimedDrawable, or the cast on
 * success throws.
 */
public final class LoadTimingListener extends ImageListener {
  public TimingCallback target;

  /**
   * Stays -1 until onSubmit runs, so the measured time is only meaningful after a submit.
   */
  public long startTime = -1;

  public LoadTimingListener(final TimingCallback target) {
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
    long elapsedTime = System.currentTimeMillis();
    if (target != null) {
      TimedDrawable drawable = (TimedDrawable) target;
      drawable.loadTime = elapsedTime - startTime;
      drawable.invalidateSelf();
    }
  }

}
