/*
 * Base for list screens with a pull-to-refresh RecyclerView, a loading or error overlay, and one
 * action button. inflateView runs after the layout's views are bound. It sets up the list and
 * refresh view, creates the empty mPageData list, and wires the button to the subclass's
 * functionName() and function(). Every refresh goes through onDataRefresh, which hides the overlay
 * and asks the subclass for page 1 with 50 items. setGoneProgress and setLoadFailure then switch
 * between showing the list and showing the overlay with a message.
 */
package com.baidu.bcpoem.base.uibase.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.R;
import com.baidu.bcpoem.base.uibase.manager.WrapContentLinearLayoutManager;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.widget.CustomGifHeader;
import com.baidu.bcpoem.base.widget.DividerItemDecoration;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the item type held in mPageData; P is the presenter type passed up to BaseMvpFragment.
 */
public abstract class BaseEditorListFragment<T,P extends AbsPresenter> extends BaseMvpFragment<P> {

    @BindView(R.id.btn_delete)
    public Button mBtnDelete;
    @BindView(R.id.list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.x_refresh_container)
    public XRefreshView mXRefreshView;
    @BindView(R.id.text_hint)
    public TextView mTextHintView;
    @BindView(R.id.load_layout)
    public RelativeLayout mLoadLayout;
    /**
     * Created empty in inflateView; nothing in this class adds to it, so filling it is left to
     * subclasses.
     */
    public List<T> mPageData;


    @Override
    public int getContentLayoutId() {
        return R.layout.base_fragment_editor_list;
    }

    @SuppressLint("InflateParams")
    @Override
    public void inflateView(View rootView) {
        //rv
        if (mRecyclerView != null) {
            mRecyclerView.setHasFixedSize(true);
            // Items are laid out vertically from top to bottom, since reverseLayout is false.
            mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        }
        //xrefreshview
       CustomGifHeader header = new CustomGifHeader(getActivity());
       mXRefreshView.setCustomHeaderView(header);
        mXRefreshView.setAutoRefresh(true);
        mXRefreshView.setMoveForHorizontal(true);
        mPageData = new ArrayList<>();

        // Passing false adds no divider; a subclass can call initWidgets(true), but each such call
        // adds another decoration.
        initWidgets(false);
        mXRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // isPullDown is ignored, so every refresh reloads from the first page.
                onDataRefresh();
            }
        });
        //删除
        mBtnDelete.setText(functionName());
        mBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                function();
            }
        });
    }

    /**
     * onDataRefresh calls this with pageIndex 1 and pageSize 50.
     */
    public abstract void getDataFromServer(int pageIndex, int pageSize);

    public abstract String functionName();

    public abstract void function();


    public void initWidgets(Boolean isLine) {
        //rv
        if (isLine) {
            if (mRecyclerView != null) {
                mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            }
        }
    }




    public void  onDataRefresh() {
        setLoading();
        getDataFromServer(1, 50);
    }

    /**
     * Shows the list and hides the overlay; the touch listener returns false, so touches are no
     * longer consumed there.
     */
    public void  setGoneProgress() {
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        if (mLoadLayout != null) {
            mLoadLayout.setVisibility(View.GONE);
            mLoadLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }
    }


    /**
     * Hides the list and shows the message on the overlay, whose touch listener returns true so
     * touches are swallowed instead of reaching views beneath.
     */
    public void setLoadFailure(String message) {
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.GONE);
        }
        if (mTextHintView != null) {
            mTextHintView.setText(message);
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
    }

    /**
     * Only hides the overlay and leaves the list's visibility as it was, so after a failure the
     * list stays hidden until setGoneProgress runs.
     */
    public void setLoading(){
        if (mLoadLayout != null) {
            mLoadLayout.setVisibility(View.GONE);
        }
    }


}
