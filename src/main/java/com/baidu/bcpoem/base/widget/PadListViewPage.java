/*
 * A ViewPager that records the horizontal speed of each gesture, can swallow horizontally dominant
 * moves when sliding is turned off, and lets touches fall through when it holds no pages.
 * dispatchTouchEvent stores the down point and time, which the move and up/cancel branches read;
 * getSpeed exposes the last result.
 */
package com.baidu.bcpoem.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

public class PadListViewPage extends ViewPager {

  /**
   * When false, dispatchTouchEvent consumes horizontally dominant moves before ViewPager sees
   * them, so the pager cannot be swiped.
   */
  private boolean isSlide = true;

  private long downTime;
  private float lastRawX;
  private float lastRawY;
  /**
   * Speed of the last finished or cancelled gesture in pixels per second, positive for rightward
   * movement.
   */
  private float mSpeed;

  public void setSlide(boolean isSlide) {
    this.isSlide = isSlide;
  }

  public float getSpeed() {
    return mSpeed;
  }

  public void setSpeed(float speed) {
    mSpeed = speed;
  }

  public PadListViewPage(Context context) {
    super(context);
  }

  public PadListViewPage(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    float rawX = ev.getRawX();
    float rawY = ev.getRawY();
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        Rlog.d("PadListViewPage", "PadListViewPage dispatchTouchEvent ACTION_DOWN");
        downTime = System.currentTimeMillis();
        lastRawX = rawX;
        lastRawY = rawY;
        break;
      case MotionEvent.ACTION_MOVE:
        Rlog.d("PadListViewPage", "PadListViewPage dispatchTouchEvent ACTION_MOVE");
        float x = ev.getRawX();
        float y = ev.getRawY();
        // Measured against the down point, not the previous move, because lastRawX and lastRawY
        // are set only on ACTION_DOWN; returning true skips super, so paging never starts.
        if ( !isSlide && Math.abs(x - lastRawX) > Math.abs(y - lastRawY)) {
          return true;
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        Rlog.d("PadListViewPage", "PadListViewPage dispatchTouchEvent ACTION_UP");
        // Distance from the down point times 1000, divided by elapsed milliseconds: 300 px in 150
        // ms gives 2000 px/s. This is float division, so zero elapsed time yields infinity or NaN
        // rather than throwing.
        mSpeed = (rawX - lastRawX) * 1000 / (System.currentTimeMillis() - downTime);
        break;
      case MotionEvent.ACTION_UP:
        Rlog.d("PadListViewPage", "PadListViewPage dispatchTouchEvent ACTION_UP");
        mSpeed = (rawX - lastRawX) * 1000 / (System.currentTimeMillis() - downTime);
        break;
    }
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    //重新该方法，当没有item的时候，不拦截事件，让下面可以响应
    try {
      // At the first position with no children there is nothing to page, so returning false leaves
      // the event to views beneath; an IllegalArgumentException from ViewPager is logged and also
      // ends in false.
      if (getCurrentItem() == 0 && this.getChildCount() == 0) {
        return false;
      }
      return super.onInterceptTouchEvent(ev);
    } catch (IllegalArgumentException e) {
      SystemPrintUtil.out(e.getMessage());
    }
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    //重新该方法，当没有item的时候，不拦截事件，让下面可以响应
    try {
      if (getCurrentItem() == 0 && this.getChildCount() == 0) {
        return false;
      }
      return super.onTouchEvent(event);
    } catch (IllegalArgumentException e) {
      Rlog.e("OriginPager-error", "IllegalArgumentException 错误被活捉了！");
      SystemPrintUtil.out(e.getMessage());
    }
    return false;
  }

}
