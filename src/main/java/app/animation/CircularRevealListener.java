package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * Builds the widget's circular reveal cache when the animation starts and drops it when it ends.
 */
public final class CircularRevealListener extends AnimatorListenerAdapter {
  public final CircularRevealWidget widget;

  public CircularRevealListener(final CircularRevealWidget widget) {
    super();
    this.widget = widget;
  }

  @Override public final void onAnimationEnd(final Animator animation) {
    this.widget.destroyCircularRevealCache();
  }

  @Override public final void onAnimationStart(final Animator animation) {
    this.widget.buildCircularRevealCache();
  }

}
