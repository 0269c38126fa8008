/*
 * Fades ViewPager pages by distance from the centre: pages more than one page away get 0.5 alpha,
 * and nearer pages are scaled between 0.5 and 1.
 */
package com.baidu.bcpoem.base.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * pad页面切换动画
 */
public class PadListPageTransformer implements ViewPager.PageTransformer {
  @Override
  public void transformPage(View page, float position) {
    if (position < -1) {
      page.setAlpha(MIN_ALPHA);
    } else if (position <= 1) { // a页滑动至b页 ； a页从 0.0 -1 ；b页从1 ~ 0.0
      float factor = Math.max(MIN_ALPHA, 1 - Math.abs(position));
      // With both constants at 0.5 this reduces to alpha = factor; position 0.2 gives factor 0.8,
      // then (0.3/0.5)*0.5+0.5 = 0.8.
      float alpha = (factor - MIN_ALPHA) / (1 - MIN_ALPHA) * (1 - MAX_ALPHA) + MIN_ALPHA;
      page.setAlpha(alpha);
    } else { // (1,+Infinity]
      page.setAlpha(MIN_ALPHA);
    }
  }

  private static final float MIN_ALPHA = 0.5f;
  private static final float MAX_ALPHA = 0.5f;
}
