/*
 * Shows a pull-to-refresh list on top of the MVP base. After the parent chain has built the base
 * layout and the presenter, onCreate replaces the content view with getLayoutId() or a default
 * list layout. It then finds the list, refresh and hint views there and sets a vertical list with
 * a custom refresh header. Each pull refresh calls onDataRefresh, which hides the hint layout and
 * asks the subclass for data through getDataFromServer. The subclass then calls setGoneProgress or
 * setLoadFailure.
 */
package com.baidu.bcpoem.base.uibase.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.R;
import com.baidu.bcpoem.base.uibase.manager.WrapContentLinearLayoutManager;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.widget.CustomGifHeader;
import com.baidu.bcpoem.base.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListActivity<T, P extends AbsPresenter> extends BaseMvpActivity<P> {

    public RecyclerView mRecyclerView;

    public XRefreshView mXRefreshView;

    public RelativeLayout mLoadLayout;

    public TextView mTextHintView;

    /**
     * Starts as a new empty list on each onCreate; subclasses fill it.
     */
    public List<T> mPageData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This second setContentView replaces the layout BaseLayoutActivity set, so the views
        // below are found in the new content, not in fragmentContainer.
        if (getLayoutId() == 0) {
            setContentView(R.layout.base_activity_list);
        } else {
            setContentView(getLayoutId());
        }
        mXRefreshView = (XRefreshView) findViewById(R.id.x_refresh_container);
        mRecyclerView = (RecyclerView) findViewById(R.id.list);
        mRecyclerView.setHasFixedSize(true);
        mLoadLayout = (RelativeLayout) findViewById(R.id.load_layout);
        mTextHintView = (TextView) findViewById(R.id.text_hint);
        //设置类型为竖列
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        }
        CustomGifHeader customGifHeader = new CustomGifHeader(this);
        mXRefreshView.setCustomHeaderView(customGifHeader);
        mXRefreshView.setAutoRefresh(true);
        mXRefreshView.setMoveForHorizontal(true);
        mPageData = new ArrayList<T>();
        initWidgets(false);
        mXRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean b) {
                onDataRefresh();
            }
        });
    }

    /**
     * Refresh always asks for start 1 and limit 50.
     */
    public void onDataRefresh() {
        setLoading();
        getDataFromServer(1, 50);
    }

    public abstract int getLayoutId();

    /**
     * onCreate passes false, so no divider is added by default; a subclass calling this with true
     * adds one, and a null argument throws on unboxing.
     */
    public void initWidgets(Boolean initTitle) {
        if (initTitle) {
            mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        }
    }

    public void setLoadFailure(String title) {
        mRecyclerView.setVisibility(View.GONE);
        mLoadLayout.setVisibility(View.VISIBLE);
        mTextHintView.setText(title);
        // Returning true consumes every touch on the failure layout, so touches do not reach the
        // views behind it.
        mLoadLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public void setGoneProgress() {
        mLoadLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // The new listener returns false, so touches pass through again once the list is shown.
        mLoadLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * Hides only the hint layout; the list's visibility is left to setGoneProgress.
     */
    public void setLoading() {
        mLoadLayout.setVisibility(View.GONE);
    }


    public abstract void getDataFromServer(int start, int limit);

}
