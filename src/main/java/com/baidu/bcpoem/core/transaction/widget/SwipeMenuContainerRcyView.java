/*
 * A RecyclerView whose rows are wrapped in SwipeMenuLayout, coordinating open swipe menus with the
 * surrounding XRefreshView. On each ACTION_DOWN it closes rows left partly scrolled, then blocks
 * the refresh view and freezes the list if any row's menu is open, or releases both if none is.
 * cloneAllRightMenu closes every open or partly scrolled row and reports whether it closed any.
 * The refresh view is the inherited mXRefreshView, set through setParent.
 */
package com.baidu.bcpoem.core.transaction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.widget.swipemenu.SwipeMenuLayout;

public class SwipeMenuContainerRcyView extends XRefreshCompatRecyclerView {

    public SwipeMenuContainerRcyView(Context context) {
        super(context);
    }

    public SwipeMenuContainerRcyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 此处判断是否在滑动rcyView的item右边侧栏的时候 不允许刷新控件下拉
     *      遍历rcyView的item 关闭未完全打开的右边侧栏，并判断是否有右边侧栏操作栏是打开的
     *      有右边侧栏操作栏是打开的 禁止刷新控件拦截事件并冻结rcyView
     *      没有右边侧栏操作栏是打开的 允许刷新控件拦截事件并解除rcyView冻结
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            boolean isOpen = false;
            // Only attached children are checked, so rows recycled off screen are left alone.
            for (int i = 0; i < getChildCount(); i++) {
                View view = this.getChildAt(i);
                if (view instanceof SwipeMenuLayout) {
                    // A row that is scrolled but not reported open is animated shut and does not
                    // count toward isOpen.
                    if (!((SwipeMenuLayout) view).isRightMenuOpen() && ((SwipeMenuLayout) view).getScrollX() != 0){
                        ((SwipeMenuLayout) view).smoothCloseRightMenu();
                    }
                    if (((SwipeMenuLayout) view).isRightMenuOpen()) {
                        isOpen = true;
                    }
                }
            }
            if (isOpen) { //设置 不允许 刷新控件 下拉
                if (mXRefreshView != null) {
                    mXRefreshView.disallowInterceptTouchEvent(true);
                }
                // The freeze stops RecyclerView scrolling and layout, and lasts until a later down
                // finds no open menu.
                setLayoutFrozen(true); //禁用rcy 上下滑动
            } else { //设置 允许 刷新控件 下拉
                if (mXRefreshView != null) {
                    mXRefreshView.disallowInterceptTouchEvent(false);
                }
                setLayoutFrozen(false); //解除rcy 上下滑动禁用
            }
        }
        // Every event, this down included, still goes through the parent class's dispatch and
        // interception handling.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 关闭所有已打开的cell menu
     * @return 是否有menu被关闭
     */
    public boolean cloneAllRightMenu(){
        // Unlike the down handler, this also closes rows whose menu is fully open; it returns true
        // when at least one row was closed.
        boolean iss = false;
        for (int i = 0; i < getChildCount(); i++) {
            View view = this.getChildAt(i);
            if (view instanceof SwipeMenuLayout) {
                SwipeMenuLayout swipeMenuLayout =((SwipeMenuLayout) view);
                if(swipeMenuLayout.isRightMenuOpen() || swipeMenuLayout.getScrollX() != 0){
                    swipeMenuLayout.smoothCloseRightMenu();
                    iss = true;
                }
            }
        }
        return iss;
    }
}
