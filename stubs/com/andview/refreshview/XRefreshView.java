// Stand-in for the XRefreshView pull-to-refresh layout (com.andview.refreshview.XRefreshView),
// which no registry serves. Written from its callers: it wraps one content view, shows a header
// (refresh.callback.HeaderCallback) that the user pulls down to refresh, and asks for the next
// page (onLoadMore) when a RecyclerView content is scrolled to its end; the load-more footer is the
// last row of a BaseRecyclerAdapter (refresh.callback.FooterCallback).
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;

import refresh.callback.FooterCallback;
import refresh.callback.HeaderCallback;

public class XRefreshView extends LinearLayout {

    /**
     * What the owner is told; SimpleXRefreshListener lets it pick the calls it needs.
     */
    public interface XRefreshViewListener {
        void onRefresh();

        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);

        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }

        @Override
        public void onRelease(float direction) {
        }

        @Override
        public void onHeaderMove(double headerMovePercent, int offsetY) {
        }
    }

    private static final float DRAG_RATE = 0.5f;

    private XRefreshViewListener listener;
    private View headerView;
    private int headerHeight;
    private View contentView;
    private final int touchSlop;

    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = false;
    private boolean autoLoadMore = true;
    private boolean hideFooterWhenComplete = true;
    private boolean moveForHorizontal = false;
    private boolean interceptDisallowed = false;
    private boolean pendingAutoRefresh = false;
    private int pinnedTime = 0;

    private boolean refreshing = false;
    private boolean loadingMore = false;
    private boolean loadComplete = false;

    private float downX;
    private float downY;
    private boolean dragging;
    private int pulled;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The first child that is not the header (e.g. the list of the layout) is the content.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (contentView == null && child != headerView) {
            setContentView(child);
        }
    }

    private void setContentView(View view) {
        contentView = view;
        RecyclerView recyclerView = findRecyclerView(view);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && autoLoadMore && !rv.canScrollVertically(1)) {
                        startLoadMore(rv);
                    }
                }
            });
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    /**
     * The header is added above the content, collapsed to no height until pulled.
     */
    public void setCustomHeaderView(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = header instanceof HeaderCallback ? ((HeaderCallback) header).getHeaderHeight() : 0;
        if (headerHeight <= 0) {
            headerHeight = header.getMeasuredHeight();
        }
        if (headerHeight <= 0) {
            headerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        }
        if (header instanceof HeaderCallback) {
            ((HeaderCallback) header).hide();
        }
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setHideFooterWhenComplete(boolean hide) {
        hideFooterWhenComplete = hide;
    }

    /**
     * How long (ms) the header stays on its finished state before it closes.
     */
    public void setPinnedTime(int time) {
        pinnedTime = Math.max(0, time);
    }

    /**
     * When true a mostly horizontal move is left to the content (e.g. a pager) rather than pulled.
     */
    public void setMoveForHorizontal(boolean isForHorizontalMove) {
        moveForHorizontal = isForHorizontalMove;
    }

    public void disallowInterceptTouchEvent(boolean isIntercept) {
        interceptDisallowed = isIntercept;
    }

    /**
     * Refreshes once as soon as the view is attached (or at once if it already is).
     */
    public void setAutoRefresh(boolean autoRefresh) {
        if (!autoRefresh) {
            pendingAutoRefresh = false;
            return;
        }
        if (isAttachedToWindow()) {
            post(this::startRefresh);
        } else {
            pendingAutoRefresh = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pendingAutoRefresh) {
            pendingAutoRefresh = false;
            post(this::startRefresh);
        }
    }

    public void startRefresh() {
        if (refreshing || !pullRefreshEnable) {
            return;
        }
        refreshing = true;
        loadComplete = false;
        setHeaderHeight(headerHeight);
        if (headerView instanceof HeaderCallback) {
            ((HeaderCallback) headerView).show();
            ((HeaderCallback) headerView).onStateRefreshing();
        }
        if (listener != null) {
            listener.onRefresh();
            listener.onRefresh(true);
        }
    }

    public void stopRefresh() {
        stopRefresh(true);
    }

    public void stopRefresh(boolean success) {
        if (!refreshing) {
            return;
        }
        if (headerView instanceof HeaderCallback) {
            ((HeaderCallback) headerView).onStateFinish(success);
            ((HeaderCallback) headerView).setRefreshTime(System.currentTimeMillis());
        }
        postDelayed(() -> {
            refreshing = false;
            setHeaderHeight(0);
            if (headerView instanceof HeaderCallback) {
                ((HeaderCallback) headerView).onStateNormal();
                ((HeaderCallback) headerView).hide();
            }
        }, pinnedTime);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Asks for the next page now (e.g. a tap on the footer when loading is not automatic).
     */
    public void notifyLoadMore() {
        startLoadMore(findRecyclerView(contentView));
    }

    private void startLoadMore(RecyclerView rv) {
        if (loadingMore || loadComplete || refreshing) {
            return;
        }
        FooterCallback footer = getFooter(rv);
        if (!pullLoadEnable && footer == null) {
            return;
        }
        loadingMore = true;
        if (footer != null) {
            footer.show(true);
            footer.onStateRefreshing();
        }
        if (listener != null) {
            listener.onLoadMore(false);
        }
    }

    public void stopLoadMore() {
        stopLoadMore(true);
    }

    public void stopLoadMore(boolean hideFooter) {
        loadingMore = false;
        FooterCallback footer = getFooter(findRecyclerView(contentView));
        if (footer != null) {
            footer.onStateFinish(hideFooter);
            if (!loadComplete) {
                footer.onStateReady();
            }
        }
    }

    /**
     * Marks that there is no further page (true), or that there are more again (false).
     */
    public void setLoadComplete(boolean hasComplete) {
        loadComplete = hasComplete;
        loadingMore = false;
        FooterCallback footer = getFooter(findRecyclerView(contentView));
        if (footer == null) {
            return;
        }
        if (hasComplete) {
            footer.onStateComplete();
            if (hideFooterWhenComplete) {
                footer.show(false);
            }
        } else {
            footer.show(true);
            footer.onStateReady();
        }
    }

    private static FooterCallback getFooter(RecyclerView rv) {
        if (rv != null && rv.getAdapter() instanceof BaseRecyclerAdapter) {
            View footer = ((BaseRecyclerAdapter<?>) rv.getAdapter()).getCustomLoadMoreView();
            if (footer instanceof FooterCallback) {
                return (FooterCallback) footer;
            }
        }
        return null;
    }

    private void setHeaderHeight(int height) {
        pulled = height;
        if (headerView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        lp.height = height;
        headerView.setLayoutParams(lp);
    }

    private boolean canContentScrollUp() {
        if (contentView == null) {
            return false;
        }
        View target = findRecyclerView(contentView);
        if (target == null) {
            target = contentView;
        }
        return target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!pullRefreshEnable || refreshing || interceptDisallowed || headerView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                boolean horizontal = moveForHorizontal && Math.abs(dx) > Math.abs(dy);
                if (!horizontal && dy > touchSlop && !canContentScrollUp()) {
                    dragging = true;
                    downY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int offset = Math.max(0, (int) ((ev.getY() - downY) * DRAG_RATE));
                setHeaderHeight(offset);
                if (headerView instanceof HeaderCallback) {
                    HeaderCallback header = (HeaderCallback) headerView;
                    header.show();
                    header.onHeaderMove((double) offset / headerHeight, offset, 0);
                    if (offset >= headerHeight) {
                        header.onStateReady();
                    } else {
                        header.onStateNormal();
                    }
                }
                if (listener != null) {
                    listener.onHeaderMove((double) offset / headerHeight, offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (listener != null) {
                    listener.onRelease(pulled);
                }
                if (pulled >= headerHeight) {
                    startRefresh();
                } else {
                    setHeaderHeight(0);
                    if (headerView instanceof HeaderCallback) {
                        ((HeaderCallback) headerView).hide();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
