/*
 * Base for fragments that show one pull-to-refresh list with a prompt overlay for load states.
 * Subclasses supply four view ids, and inflateView looks them up in mRootView, sets up the list
 * and the refresh header, and then hands off to the subclass's initView. Each refresh from the
 * XRefreshView goes through onDataRefresh to the abstract getDataFromServer. setGoneProgress,
 * setLoadFailure and setLoading switch between the list and the prompt.
 */
package com.baidu.bcpoem.base.uibase.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.uibase.manager.WrapContentLinearLayoutManager;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.widget.CustomGifHeader;
import com.baidu.bcpoem.base.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListsFragment<T, P extends AbsPresenter> extends BaseMvpFragment<P> {

    public XRefreshView mXRefreshView;

    public RecyclerView mRecyclerView;

    /**
     * Created empty in inflateView, so it is null until then; subclasses fill it with the page
     * items.
     */
    public List<T> mPageData;

    public RelativeLayout mPromptView;

    public TextView mPromptText;

    @Override
    @SuppressLint("InflateParams")
    public void inflateView(View view) {
        // The ids come from the subclass getters, so the layout held by mRootView must contain
        // these views; the list and prompt views are null-checked in the later methods.
        mXRefreshView = (XRefreshView) mRootView.findViewById(getRefreshContainerId());
        mRecyclerView = (RecyclerView) mRootView.findViewById(getListId());
        mPromptView = (RelativeLayout) mRootView.findViewById(getLoadLayoutId());
        mPromptText = (TextView) mRootView.findViewById(getTextHintId());
        if (mRecyclerView != null) {
            WrapContentLinearLayoutManager tWrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), 1, false);
            mRecyclerView.setLayoutManager(tWrapContentLinearLayoutManager);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        }
        CustomGifHeader tCustomGifHeader = new CustomGifHeader(getActivity());
        mXRefreshView.setCustomHeaderView(tCustomGifHeader);
        mXRefreshView.setAutoRefresh(true);
        mXRefreshView.setMoveForHorizontal(true);
        mPageData = new ArrayList<>();

        // Pull-down and other refresh triggers alike end in onDataRefresh, so overriding that
        // method or getDataFromServer changes what a refresh loads.
        mXRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                onDataRefresh();
            }
        });

        // With false no divider is added; a subclass that wants one calls initWidgets(true), for
        // instance from initView.
        initWidgets(false);
        // initView runs last, so subclasses can rely on every field above being set.
        initView(mRootView);
    }

    /**
     * Adds a divider only when asked, when a list exists and while the host activity is not
     * finishing; each true call adds another decoration, so repeated calls stack dividers.
     */
    public void initWidgets(Boolean isDivider) {
        if (isDivider && mRecyclerView != null && !getActivity().isFinishing())
            mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
    }

    public abstract void initView(View view);

    public abstract int getRefreshContainerId();

    public abstract int getListId();

    public abstract int getLoadLayoutId();

    public abstract int getTextHintId();

    /**
     * Shows the list and hides the prompt, and the touch listener that returns false lets touches
     * pass through again after setLoadFailure made the prompt swallow them. Does nothing unless
     * both views exist.
     */
    public void setGoneProgress() {
        if (mRecyclerView != null && mPromptView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mPromptView.setVisibility(View.GONE);
            mPromptView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }
    }

    /**
     * Sets the failure text and makes the prompt swallow touches so the list below cannot be used;
     * the prompt is made visible and the list hidden.
     */
    public void setLoadFailure(String message) {
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.GONE);
        }
        // The list is hidden whenever it exists, but the text, visibility and touch blocking are
        // applied only when both the prompt and its text view exist.
        if (mPromptView != null && mPromptText != null) {
            mPromptText.setText(message);
            mPromptView.setVisibility(View.VISIBLE);
            mPromptView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    /**
     * Only hides the prompt; the list's visibility and the prompt's touch listener stay as they
     * were.
     */
    public void setLoading() {
        if (mPromptView != null) {
            mPromptView.setVisibility(View.GONE);
        }
    }

    /**
     * Default refresh path: it passes straight through to the subclass request.
     */
    public void onDataRefresh() {
        getDataFromServer();
    }

    public abstract void getDataFromServer();


}
