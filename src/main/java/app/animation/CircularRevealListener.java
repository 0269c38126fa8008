package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * Calls the widget's a() when the animation starts and b() when it ends.
 */
public final class CircularRevealListener extends AnimatorListenerAdapter {
  public final CircularRevealWidget widget;

  public CircularRevealListener(final CircularRevealWidget widget) {
    super();
    this.widget = widget;
  }

  @Override public final void onAnimationEnd(final Animator animation) {
    this.widget.b();
  }

  @Override public final void onAnimationStart(final Animator animation) {
    this.widget.a();
  }

}
