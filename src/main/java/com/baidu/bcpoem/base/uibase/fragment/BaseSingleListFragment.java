/*
 * Single-list fragment whose views ButterKnife binds from the fixed layout returned by
 * getContentLayoutId, instead of looking them up by subclass-supplied ids. inflateView sets up the
 * bound list and refresh view and sends every refresh to onDataRefresh, which hides the load
 * layout and asks the subclass for the first page of 50 rows. setGoneProgress, setLoadFailure and
 * setLoading switch between the list and the load layout.
 */
package com.baidu.bcpoem.base.uibase.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.R;
import com.baidu.bcpoem.base.uibase.manager.WrapContentLinearLayoutManager;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.widget.CustomGifHeader;
import com.baidu.bcpoem.base.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSingleListFragment<T, P extends AbsPresenter> extends BaseMvpFragment<P> {

    /**
     * Filled by BaseSingleListFragment_ViewBinding, so these fields are set only after binding to
     * the inflated layout and are null again after unbind.
     */
    @BindView(R.id.x_refresh_container)
    public XRefreshView mXRefreshView;

    @BindView(R.id.list)
    public RecyclerView mRecyclerView;

    @BindView(R.id.load_layout)
    public RelativeLayout mLoadLayout;

    @BindView(R.id.text_hint)
    public TextView mTextHintView;

    /**
     * Created empty in inflateView and not written again here; subclasses fill it.
     */
    public List<T> mPageData;

    @Override
    @SuppressLint("InflateParams")
    public void inflateView(View view) {
        // Fixed size tells RecyclerView that adapter changes do not change its own size, so it can
        // skip re-measuring itself on item updates.
        if (mRecyclerView != null) {
            mRecyclerView.setHasFixedSize(true);
            WrapContentLinearLayoutManager tWrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), 1, false);
            mRecyclerView.setLayoutManager(tWrapContentLinearLayoutManager);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        }
        CustomGifHeader tCustomGifHeader = new CustomGifHeader(getActivity());
        mXRefreshView.setCustomHeaderView(tCustomGifHeader);
        mXRefreshView.setAutoRefresh(true);
        mXRefreshView.setMoveForHorizontal(true);
        mPageData = new ArrayList<>();
        // Called with false, so no divider is added. This version has no null or finishing check,
        // so a call with true needs a bound list.
        initWidgets(false);
        mXRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                onDataRefresh();
            }
        });
    }

    public void initWidgets(Boolean isDivider) {
        if (isDivider)
            mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
    }

    /**
     * Every refresh reloads from page 1 with 50 rows; a pull-down after paging further still calls
     * getDataFromServer(1, 50).
     */
    public void onDataRefresh() {
        setLoading();
        getDataFromServer(1, 50);
    }

    @Override
    public int getContentLayoutId() {
        // This layout must contain the four ids bound above, or binding fails.
        return R.layout.base_fragment_single_list_pull;
    }

    public abstract void getDataFromServer(int page, int rows);


    /**
     * Hides the load layout and lets touches pass through it, then shows the list; each view is
     * handled under its own null check.
     */
    public void setGoneProgress() {
        if (mLoadLayout != null) {
            mLoadLayout.setVisibility(View.GONE);
            mLoadLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }

        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the list and shows the load layout, whose listener now consumes every touch so the
     * list area cannot be used. The message goes to the hint text only if that view is bound.
     */
    public void setLoadFailure(String message) {
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.GONE);
        }
        if (mLoadLayout != null) {
            mLoadLayout.setVisibility(View.VISIBLE);
            mLoadLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
        if (mTextHintView != null) {
            mTextHintView.setText(message);
        }
    }

    /**
     * Only hides the load layout; the list's visibility and the touch handling stay unchanged.
     */
    public void setLoading() {
        if (mLoadLayout != null) {
            mLoadLayout.setVisibility(View.GONE);
        }
    }

}
