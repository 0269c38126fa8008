/*
 * Shows a pull-to-refresh list that, unlike BaseListActivity, lives inside the toolbar base's
 * fragment container. getMainViewLayoutId supplies the list layout, and BaseActivity inflates it
 * and runs ButterKnife, so the @BindView fields are filled before this onCreate body runs. The
 * presenter is then created and the list and refresh header set up. Pull refresh calls
 * onDataRefresh, which hides the hint layout and calls getDataFromServer; the subclass reports
 * back through setGoneProgress or setLoadFailure.
 */
package com.baidu.bcpoem.base.uibase.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.R;
import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment;
import com.baidu.bcpoem.base.uibase.manager.WrapContentLinearLayoutManager;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.base.widget.CustomGifHeader;
import com.baidu.bcpoem.base.widget.DividerItemDecoration;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.FragmentUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSingleListActivity<T, P extends AbsPresenter> extends BaseLayoutActivity implements IBaseView<P> {

	/**
	 * These fields are filled by the generated binding during BaseActivity.onCreate, and that
	 * binding throws if any of these ids is missing from the layout.
	 */
	@BindView(R.id.list)
    public RecyclerView mRecyclerView;

    @BindView(R.id.x_refresh_container)
    public XRefreshView mXRefreshView;

    @BindView(R.id.text_hint)
    public TextView mTextHintView;

    @BindView(R.id.iv_hint)
    public ImageView mIvHint;

    @BindView(R.id.load_layout)
    public RelativeLayout mLoadLayout;

    public P mPresenter;

    public List<T> mPageData;

    @Override
    public int getMainViewLayoutId() {
        // A non-zero id makes addMainView inflate this list layout into fragmentContainer, which
        // is where the bound views come from.
        return R.layout.base_fragment_single_list_pull;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so the bound views exist when the presenter attaches.
        setPresenter(initPresenter());
        //设置类型为竖列
        if (mRecyclerView != null) {
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        }
        // Uses mContext, which BaseActivity.onCreate set to this activity.
        CustomGifHeader customGifHeader = new CustomGifHeader(mContext);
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

    public void onDataRefresh() {
        setLoading();
        // Refresh always asks for start 1 and limit 50.
        getDataFromServer(1, 50);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mPresenter = null;
    }

    public void initWidgets(Boolean initTitle) {
        if (initTitle) {
            mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1));
        }
    }

    public void setLoadFailure(String title) {
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.GONE);
        }
        if (mLoadLayout != null) {
            mLoadLayout.setVisibility(View.VISIBLE);
            // Consuming every touch keeps input from reaching the views behind the failure layout.
            mLoadLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
        if (mTextHintView != null) {
            mTextHintView.setText(title);
        }
    }

    public void setLoadFailure(String title, int iconId) {
        setLoadFailure(title);
        // An iconId of 0 leaves the hint image as it is; any other id shows it with that drawable.
        if (iconId != 0) {
            if (mIvHint != null) {
                mIvHint.setVisibility(View.VISIBLE);
                mIvHint.setImageResource(iconId);
            }
        }
    }

    public void setGoneProgress() {
        if (mLoadLayout != null) {
            mLoadLayout.setVisibility(View.GONE);
            // A listener that returns false releases the touch blocking that setLoadFailure set.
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
     * Hides only the hint layout; the list stays as it is until setGoneProgress runs.
     */
    public void setLoading() {
        mLoadLayout.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(P presenter) {
        // The stored presenter is the result of initPresenter(); a null result skips attaching
        // this view and context.
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.initContext(this);
        }
    }

    @Override
    public void startLoad() {
    }

    @Override
    public void endLoad() {
    }

    public void openDialog(BaseMvpFragment currentFragment, BaseDialog baseDialog, Bundle bundle) {
        FragmentUtil.openDialog(currentFragment, baseDialog, bundle);
    }

    public abstract void getDataFromServer(int start, int limit);

    public abstract P initPresenter();
}
