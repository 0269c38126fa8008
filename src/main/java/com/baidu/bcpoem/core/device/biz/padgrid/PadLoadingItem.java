/*
 * Renders the pad grid's list footer, a progress bar and a hint whose state follows mLoadStatus.
 * PadLoadingItem_ViewBinding assigns the three view fields, and initView redraws them when the
 * views are set up, set again, or the status changes through setLoadStatus. In the tap-to-load
 * state a click on the footer asks the PadGridCallback for the next page.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.listener.OnNotDoubleClickListener;

public class PadLoadingItem implements AdapterItem<PadBean> {

    @BindView(R.id.footer_content)
    public RelativeLayout mFooterContentLayout;

    @BindView(R.id.loading_Bar)
    public ProgressBar mLoadingBar;

    @BindView(R.id.tv_load_hint)
    public TextView mTvLoadHint;


    private PadGridCallback mPadGridCallback;
    /**
     * Only 1001, 1003 and 1004 change the footer; any other value leaves it as last drawn.
     */
    private int mLoadStatus;

    public PadLoadingItem(int loadStatus,PadGridCallback padGridCallback) {
        mLoadStatus = loadStatus;
        mPadGridCallback = padGridCallback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.basic_footer_refresh;
    }

    @Override
    public void initItemViews(View itemView) {
        initView();
    }

    /**
     * The model and position are ignored; the footer depends only on mLoadStatus.
     */
    @Override
    public void onUpdateViews(PadBean model, int position) {
    }

    @Override
    public void onSetViews() {
        initView();
    }

    public void setLoadStatus(int loadStatus) {
        mLoadStatus = loadStatus;
        initView();
    }

    private void initView() {
        // Until all three views are bound this does nothing, so a status set earlier only shows at
        // a later initView call.
        if ( mLoadingBar == null || mTvLoadHint == null || mFooterContentLayout == null) {
            return;
        }

        // 1001: loading, 1003: tap to load more, 1004: end of list
        if (mLoadStatus == 1001) {
            mLoadingBar.setVisibility(View.VISIBLE);
            mTvLoadHint.setText("正在努力加载");
            mFooterContentLayout.setOnClickListener(null);
        } else if (mLoadStatus == 1003 ) {
            mLoadingBar.setVisibility(View.GONE);
            mTvLoadHint.setText("点击加载更多");
            mFooterContentLayout.setOnClickListener(new OnNotDoubleClickListener() {
                @Override
                public void onNotDoubleClick(View view) {
                    // The constructor accepts a null callback; the click then does nothing.
                    if(mPadGridCallback != null) {
                        mPadGridCallback.loadNextPager();
                    }
                }
            });
        } else if (mLoadStatus == 1004 ) {
            mLoadingBar.setVisibility(View.GONE);
            mTvLoadHint.setText("我是有底线的");
            mFooterContentLayout.setOnClickListener(null);
        }
    }
}
