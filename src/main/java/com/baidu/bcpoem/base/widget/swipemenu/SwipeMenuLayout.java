/*
 * Turns horizontal drags into scrolling of the layout itself, so a left or right menu slides out
 * beside the content. onFinishInflate finds the content and menu children by type, and onLayout
 * fills the area with the content and lets each menu place itself outside it. The touch methods
 * pick the active menu from the drag direction and scroll by each move. On release, a fling's
 * velocity, or else the open-percent threshold, chooses a smooth open or close. These start the
 * shared OverScroller, whose positions computeScroll passes to scrollTo, where the active menu
 * clamps them and updates its children before the scroll listener is told.
 */
package com.baidu.bcpoem.base.widget.swipemenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

import com.baidu.bcpoem.base.R;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

public class SwipeMenuLayout extends FrameLayout implements SwipSwitch {
    public interface OnMenuOpenChangeListener {
        void menuOpenChange(boolean isMenuOpen);
    }

    public interface OnMenuScrollListener {
        void menuScroll(SwipeMenuLayout swipeMenu, SwipeMenuView swipeMenuView, int scaleX, int scaleY);
    }

    /**
     * Used for open and close when no duration is given, and also the upper bound on fling
     * durations in getSwipeDuration.
     */
    public static final int DEFAULT_SCROLLER_DURATION = 200;
    /**
     * Slop and fling limits come from ViewConfiguration; slop separates taps from drags, and the
     * minimum fling velocity decides between fling and threshold handling on release.
     */
    private int mScaledTouchSlop;
    private int mScaledMaximumFlingVelocity;
    private int mScaledMinimumFlingVelocity;
    /**
     * The menu that drags and animations act on; null until the first drag or explicit open or
     * close, and reselected by drag direction only while null or reset-able.
     */
    private SwipeMenuView mCurrentSwipeMenuView;
    private SwipeRightMenuView mSwipeRightMenuView;
    private SwipeLeftMenuView mSwipeLeftMenuView;
    private SwipeContentView mSwipeContentView;
    private OnMenuOpenChangeListener onMenuOpenChangeListener;
    /**
     * Fraction of the active menu's width that must be revealed for a slow release to open it; 0.5
     * with a 200 px menu needs 100 px.
     */
    private float mOpenPercent = 0.5f;//开关菜单百分比
    private int mScrollerDuration = DEFAULT_SCROLLER_DURATION;
    /**
     * Latched once a move passes the slop horizontally, and cleared on up and cancel.
     */
    private boolean mDragging;
    private OverScroller mOverScroller;
    private VelocityTracker mVelocityTracker;
    /**
     * X1/Y1 hold the gesture's down point for total travel on release; X2/Y2 hold the last handled
     * move, so each move scrolls only by its own increment.
     */
    private int mLastX1;
    private int mLastX2;
    private int mLastY1;
    private int mLastY2;
    private OnMenuScrollListener onMenuScrollListener;
    private boolean swipeEnable = true;
    /**
     * Read from the base_swipe_menu_mode attribute and passed to the menus for layout and scroll
     * effects.
     */
    private int mMode = SwipeMenuView.SWIPE_MODE_SMOOTH;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Context context2 = getContext();
        final TypedArray a = context2.obtainStyledAttributes(
                attrs, R.styleable.base_SwipeMenuLayout, defStyleAttr, 0);
        if (a != null) {
            mMode = a.getInt(R.styleable.base_SwipeMenuLayout_base_swipe_menu_mode, SwipeMenuView.SWIPE_MODE_SMOOTH);
            a.recycle();
        }
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mScaledTouchSlop = configuration.getScaledTouchSlop();
        mScaledMaximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mScaledMinimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mOverScroller = new OverScroller(context);
    }

    public void setOpenPercent(float openPercent) {
        // Not range-checked; above 1 the threshold exceeds the menu width, so for the left menu,
        // whose scroll checkXY clamps to its width, a slow release always closes.
        mOpenPercent = openPercent;
    }

    /**
     * 设置是否启动滑动
     *
     * @param swipeEnable 是否可滑动
     */
    public void setSwipeEnable(boolean swipeEnable) {
        // When false, onTouchEvent ignores moves and releases and moves are not intercepted,
        // though a release over an open menu is still closed in onInterceptTouchEvent.
        this.swipeEnable = swipeEnable;
    }

    /**
     * 是否启动滑动
     */
    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    /**
     * 调节用时
     *
     * @param ev       触摸事件
     * @param velocity 速度
     * @return 动画时长
     */
    private int getSwipeDuration(MotionEvent ev, int velocity) {
        int scaleX = getScrollX();
        // delta measures the touch x against the current scroll offset, not the gesture's travel.
        int delta = (int) (ev.getX() - scaleX);
        int distance = mCurrentSwipeMenuView != null ? mCurrentSwipeMenuView.getWidth() : 0;
        int halfDistance = distance / 2;
        float distanceRatio = Math.min(1f, 1f * Math.abs(delta) / distance);
        float distanceInfluenceForSnapDuration = distanceInfluenceForSnapDuration(distanceRatio);
        float horowerDistance = halfDistance + halfDistance * distanceInfluenceForSnapDuration;
        int duration;
        // Example: menu width 200 and delta 100 give ratio 0.5, influence 0 and 100 px; at 2000
        // px/s that is 4 * 50 = 200 ms, and at 4000 px/s it is 100 ms.
        if (velocity > 0) {
            duration = 4 * Math.round(1000 * Math.abs(horowerDistance / velocity));
        } else {
            //not necessary to be related to the distance but the width of the itemView
            float pageDelta = (float) Math.abs(delta) / distance;
            // With no velocity the time follows distance: a 100 px delta over a 200 px menu gives
            // (0.5 + 1) * 100 = 150 ms.
            duration = (int) ((pageDelta + 1) * 100);
        }
        // Capped by mScrollerDuration, so a slow fling never animates longer than a plain open or
        // close.
        duration = Math.min(duration, this.mScrollerDuration);
        return duration;
    }

    /**
     * 动画时间同步
     */
    public float distanceInfluenceForSnapDuration(float f) {
        // Zero at f = 0.5, negative below and positive above over 0..1, so touches farther along
        // the menu lengthen the snap distance in getSwipeDuration.
        return (float) Math.sin((float) ((f - 0.5f) * 0.4712389167638204));
    }

    /**
     * 判断打开或关闭侧拉
     *
     * @param dx 横向位移
     * @param dy 纵向位移
     */
    private void judgeOpenClose(int dx, int dy) {
        if (mCurrentSwipeMenuView != null) {
            int scaleX = Math.abs(getScrollX());
            float compareX = mCurrentSwipeMenuView.getWidth() * mOpenPercent;
            // Past the threshold, a real drag opens unless the menu is already past full open, and
            // a tap toggles on isMenuOpen; below it the menu closes. Example: width 200, percent
            // 0.5, scroll -120 and a 60 px drag give 120 >= 100, so it opens.
            if (scaleX >= compareX) {
                if (Math.abs(dx) > mScaledTouchSlop || Math.abs(dy) > mScaledTouchSlop) {
                    if (isMenuOpenNotEqual()) {
                        smoothCloseMenu();
                    } else {
                        smoothOpenMenu();
                    }
                } else if (isMenuOpen()) {
                    smoothCloseMenu();
                } else {
                    smoothOpenMenu();
                }
            } else {
                smoothCloseMenu();
            }
        }
    }

    @Override
    public void computeScroll() {
        // Each frame maps the scroller's unsigned position to the active side: positive scroll for
        // the right menu, negative for the left. scrollTo still clamps it, and invalidate requests
        // the next frame until the scroller finishes.
        if (mOverScroller.computeScrollOffset()) {
            if (mCurrentSwipeMenuView != null) {
                int scaleX = mOverScroller.getCurrX();
                if (mCurrentSwipeMenuView instanceof SwipeRightMenuView) {
                    //右手侧拉入
                    scrollTo(Math.abs(scaleX), 0);
                    invalidate();
                } else {
                    //左手侧拉入
                    scrollTo(-Math.abs(scaleX), 0);
                    invalidate();
                }
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // Children are matched by type, and a later child of the same type replaces an earlier
            // one; other children are not stored, and onLayout does not place them.
            if (childView instanceof SwipeContentView) {
                mSwipeContentView = (SwipeContentView) childView;
            } else if (childView instanceof SwipeRightMenuView) {
                mSwipeRightMenuView = (SwipeRightMenuView) childView;
            } else if (childView instanceof SwipeLeftMenuView) {
                mSwipeLeftMenuView = (SwipeLeftMenuView) childView;
            }
        }
        // Missing content, or both menus missing, fails at inflation rather than at touch time.
        if (mSwipeContentView == null) {
            throw new IllegalArgumentException("必须包含子控件SwipeContentView");
        }
        if (mSwipeLeftMenuView == null && mSwipeRightMenuView == null) {
            throw new IllegalArgumentException("必须包含子控件SwipeLeftMenuView或者SwipeRightMenuView");
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        boolean isIntercept = super.onInterceptTouchEvent(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // mLastX2 is seeded here too because, once a later move is intercepted,
                // onTouchEvent sees moves without this down.
                mLastX2 = mLastX1 = (int) ev.getX();
                mLastY1 = (int) ev.getY();
                isIntercept = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isSwipeEnable()) {
                    return isIntercept;
                }
                int scaleX = (int) (ev.getX() - mLastX1);
                int scaleY = (int) (ev.getY() - mLastY1);
                // The gesture is taken from the children once a move passes the slop and is more
                // horizontal than vertical.
                isIntercept = Math.abs(scaleX) > mScaledTouchSlop && Math.abs(scaleX) > Math.abs(scaleY);
                if (isIntercept) {
                    break;
                }
                isIntercept = false;
                break;
            case MotionEvent.ACTION_UP:
                // With a menu open, a release over the children closes it and is consumed instead
                // of reaching them as a click.
                if (isMenuOpen()) {
                    smoothCloseMenu();
                    isIntercept = true;
                } else {
                    isIntercept = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel stops any running animation where it is.
                if (!mOverScroller.isFinished()) {
                    mOverScroller.abortAnimation();
                }
                isIntercept = false;
                break;
            default:
                break;
        }
        return isIntercept;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int swipeLayoutWidth = getMeasuredWidthAndState();
        int swipeLayoutHeight = getMeasuredHeightAndState();
        if (mSwipeContentView != null) {
            // Content fills the measured area at offset zero; each menu positions itself outside
            // it through layoutMenu.
            mSwipeContentView.layout(0, 0, swipeLayoutWidth, swipeLayoutHeight);
        }
        if (mSwipeRightMenuView != null) {
            mSwipeRightMenuView.layoutMenu(mMode, swipeLayoutWidth, swipeLayoutHeight);
        }
        if (mSwipeLeftMenuView != null) {
            mSwipeLeftMenuView.layoutMenu(mMode, swipeLayoutWidth, swipeLayoutHeight);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The tracker is obtained on the first event of a gesture, and recycled and nulled on
        // release.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mLastX2 = (int) ev.getX();
                mLastY2 = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isSwipeEnable()) {
                    break;
                }
                int scaleX = (int) (ev.getX() - mLastX2);
                int scaleY = (int) (ev.getY() - mLastY2);
                if (!mDragging) {
                    mDragging = Math.abs(scaleX) > mScaledTouchSlop && Math.abs(scaleX) > Math.abs(scaleY);
                }
                if (mDragging) {
                    // A leftward drag prefers the right menu and a rightward drag the left,
                    // falling back to whichever exists.
                    if (mCurrentSwipeMenuView == null || mCurrentSwipeMenuView.isResetSwipeAble()) {//最初状态，和关闭状态可以重新设置mCurrentSwipeMenuView
                        if (scaleX < 0) {
                            mCurrentSwipeMenuView = mSwipeRightMenuView != null ? mSwipeRightMenuView : mSwipeLeftMenuView;
                        } else {
                            mCurrentSwipeMenuView = mSwipeLeftMenuView != null ? mSwipeLeftMenuView : mSwipeRightMenuView;
                        }
                    }
                    // Scrolling by minus the finger's movement makes the content follow the
                    // finger: moving 30 px left scrolls +30 and reveals the right side.
                    scrollBy(-scaleX, 0);
                    mLastX2 = (int) ev.getX();
                    mLastY2 = (int) ev.getY();
                    if (mCurrentSwipeMenuView != null) {
                        // Overrides any reset flag checkXY set during this scroll, so the chosen
                        // menu stays fixed for the rest of the drag.
                        mCurrentSwipeMenuView.setResetSwipeAble(false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isSwipeEnable()) {
                    break;
                }
                // Total travel from the down point, used for the slop test in judgeOpenClose.
                int dx = (int) (ev.getX() - mLastX1);
                int dy = (int) (ev.getY() - mLastY1);
                mDragging = false;
                // Velocity is in px per second, capped at the maximum fling velocity.
                mVelocityTracker.computeCurrentVelocity(1000, mScaledMaximumFlingVelocity);
                int velocityX = (int) mVelocityTracker.getXVelocity();
                int velocityXabs = Math.abs(velocityX);
                if (velocityXabs > mScaledMinimumFlingVelocity) {
                    int duration = getSwipeDuration(ev, velocityXabs);
                    // A right menu opens on a leftward fling (negative velocity); otherwise a
                    // rightward fling opens.
                    if (mCurrentSwipeMenuView instanceof SwipeRightMenuView) {
                        if (velocityX < 0) {
                            smoothOpenMenu(duration);
                        } else {
                            smoothCloseMenu(duration);
                        }
                    } else {
                        if (velocityX > 0) {
                            smoothOpenMenu(duration);
                        } else {
                            smoothCloseMenu(duration);
                        }
                    }
                    // Posts the next animation frame so computeScroll starts stepping the
                    // scroller.
                    ViewCompat.postInvalidateOnAnimation(this);
                } else {
                    judgeOpenClose(dx, dy);
                }
                mVelocityTracker.clear();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                // After a drag, or with a menu open, the release becomes a cancel for the base
                // class so no click fires, and the event is consumed.
                if (Math.abs(ev.getX() - mLastX1) > mScaledTouchSlop || Math.abs(ev.getY() - mLastY1) > mScaledTouchSlop
                        || isMenuOpen()) {//滑动过或菜单已打开时，事件不往下传递
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(ev);
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // A cancel during an animation stops it there; otherwise the position settles by
                // the same threshold rule as a slow release.
                if (!mOverScroller.isFinished()) {
                    mOverScroller.abortAnimation();
                } else {
                    int scrollTranslateX = (int) (ev.getX() - mLastX1);
                    int scrollTranslateY = (int) (ev.getY() - mLastY1);
                    judgeOpenClose(scrollTranslateX, scrollTranslateY);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void scrollTo(int scaleX, int scaleY) {
        if (mCurrentSwipeMenuView == null) {
            super.scrollTo(scaleX, scaleY);
        } else {
            int[] setScaleXY = mCurrentSwipeMenuView.checkXY(scaleX, scaleY);
            // Only a changed x applies the scroll, updates the menu's children after it and
            // notifies the listener, so equal or y-only requests do nothing.
            if (setScaleXY[0] != getScrollX()) {
                Rlog.v("SwipeMenuLayout", "scrollX=" + setScaleXY[0] + ",scrollY=" + setScaleXY[1]);
                super.scrollTo(setScaleXY[0], setScaleXY[1]);
                mCurrentSwipeMenuView.appearMenuChild(mMode, setScaleXY[0], setScaleXY[1]);
                if (onMenuScrollListener != null) {
                    onMenuScrollListener.menuScroll(this, mCurrentSwipeMenuView, setScaleXY[0], setScaleXY[1]);
                }
                Rlog.d("SwipeMenuLayout", "menuOpen=" + isMenuOpen() + ",menuOpenNotEqual=" + isMenuOpenNotEqual());
            }
        }
    }

    /**
     * 关闭左边侧拉，默认使用mScrollerDuration
     */
    @Override
    public void smoothCloseLeftMenu() {
        if (mSwipeLeftMenuView != null) {
            // Makes the left menu active first so the close animates that side; without a left
            // menu nothing happens.
            mCurrentSwipeMenuView = mSwipeLeftMenuView;
            smoothCloseMenu();
        }
    }

    /**
     * 关闭侧拉，默认使用mScrollerDuration
     */
    @Override
    public void smoothCloseMenu() {
        smoothCloseMenu(mScrollerDuration);
    }

    @Override
    public void smoothCloseMenu(int animationDuration) {
        // Nothing happens without an active menu; otherwise invalidate starts computeScroll, and
        // the listener hears false on every request, even if the menu is already closed.
        if (mCurrentSwipeMenuView != null) {
            int scaleX = getScrollX();
            mCurrentSwipeMenuView.autoCloseMenu(mOverScroller, scaleX, animationDuration);
            invalidate();
            if (onMenuOpenChangeListener != null) {
                onMenuOpenChangeListener.menuOpenChange(false);
            }
        }
    }

    /**
     * 关闭右边侧拉，默认使用mScrollerDuration
     */
    @Override
    public void smoothCloseRightMenu() {
        if (mSwipeRightMenuView != null) {
            mCurrentSwipeMenuView = mSwipeRightMenuView;
            smoothCloseMenu();
        }
    }

    /**
     * 开启左边侧拉，默认使用mScrollerDuration
     */
    @Override
    public void smoothOpenLeftMenu() {
        smoothOpenLeftMenu(mScrollerDuration);
    }

    /**
     * 开启左边侧拉，使用指定的动画时长
     */
    @Override
    public void smoothOpenLeftMenu(int animationDuration) {
        if (mSwipeLeftMenuView != null) {
            mCurrentSwipeMenuView = mSwipeLeftMenuView;
            smoothOpenMenu(animationDuration);
        }
    }

    /**
     * 开启侧拉，默认使用mScrollerDuration
     */
    @Override
    public void smoothOpenMenu() {
        smoothOpenMenu(mScrollerDuration);
    }

    @Override
    public void smoothOpenMenu(int animationDuration) {
        // Mirrors smoothCloseMenu: the active menu starts the open animation from the current
        // scroll, and the listener hears true on each request.
        if (mCurrentSwipeMenuView != null) {
            int scaleX = getScrollX();
            mCurrentSwipeMenuView.autoOpenMenu(mOverScroller, scaleX, animationDuration);
            invalidate();
            if (onMenuOpenChangeListener != null) {
                onMenuOpenChangeListener.menuOpenChange(true);
            }
        }
    }

    /**
     * 开启右边侧拉，默认使用mScrollerDuration
     */
    @Override
    public void smoothOpenRightMenu() {
        smoothOpenRightMenu(mScrollerDuration);
    }


    /**
     * 开启右边侧拉，使用指定的动画时长
     */
    @Override
    public void smoothOpenRightMenu(int animationDuration) {
        if (mSwipeRightMenuView != null) {
            mCurrentSwipeMenuView = mSwipeRightMenuView;
            smoothOpenMenu(animationDuration);
        }
    }

    public void setScrollerDuration(int duration) {
        // Also caps the duration computed for flings.
        mScrollerDuration = duration;
    }

    public float getOpenPercent() {
        return mOpenPercent;
    }

    @Override
    public boolean isLeftMenuOpen() {
        int scrollX = getScrollX();
        // False when no left menu exists; otherwise the left menu judges the current scroll.
        return mSwipeLeftMenuView != null && mSwipeLeftMenuView.isMenuOpen(scrollX);
    }

    @Override
    public boolean isLeftMenuOpenNotEqual() {
        int scrollX = getScrollX();
        return mSwipeLeftMenuView != null && mSwipeLeftMenuView.isMenuOpenNotEqual(scrollX);
    }

    @Override
    public boolean isMenuOpen() {
        return isLeftMenuOpen() || isRightMenuOpen();
    }

    @Override
    public boolean isMenuOpenNotEqual() {
        return isLeftMenuOpenNotEqual() || isRightMenuOpenNotEqual();
    }

    @Override
    public boolean isRightMenuOpen() {
        int scrollX = getScrollX();
        return mSwipeRightMenuView != null && mSwipeRightMenuView.isMenuOpen(scrollX);
    }

    @Override
    public boolean isRightMenuOpenNotEqual() {
        int scrollX = getScrollX();
        return mSwipeRightMenuView != null && mSwipeRightMenuView.isMenuOpenNotEqual(scrollX);
    }

    public void setOnMenuOpenChangeListener(OnMenuOpenChangeListener onMenuOpenChangeListener) {
        this.onMenuOpenChangeListener = onMenuOpenChangeListener;
    }

    public void setOnMenuScrollListener(OnMenuScrollListener onMenuScrollListener) {
        this.onMenuScrollListener = onMenuScrollListener;
    }
}
