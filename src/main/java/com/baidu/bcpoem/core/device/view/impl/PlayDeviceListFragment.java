/*
 * Shows one page of a group's cloud devices as a vertical list, with a loading, retry or empty
 * layout in its place when there is nothing to list. Callers set the group, page number, selected
 * pad code and listener before the view is inflated. inflateView either reuses cached page data or
 * asks the presenter for the group's full device list, and the presenter reports back through
 * findAllDeviceListSuccess or findAllDeviceListError. getSublist takes the current page's slice
 * from the full pad list, eight pads per page, and a tap on a row is passed to PadSelectListener
 * together with the cached full DeviceBean.
 */
package com.baidu.bcpoem.core.device.view.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.adapter.PlayerDeviceListAdapter;
import com.baidu.bcpoem.core.device.presenter.PlayDeviceListPresenter;
import com.baidu.bcpoem.core.device.presenter.impl.PlayDeviceListPresenterImp;
import com.baidu.bcpoem.core.device.view.PlayDeviceListView;
import com.baidu.bcpoem.libcommon.listener.OnNotDoubleClickListener;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class PlayDeviceListFragment extends BaseMvpFragment<PlayDeviceListPresenter> implements PlayDeviceListView,
        PlayerDeviceListAdapter.DeviceSelectListener {

    /**
     * These fields are filled in by PlayDeviceListFragment_ViewBinding and are null before binding
     * and after unbind, which is why the methods that switch layouts check them before use.
     */
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;
    @BindView(R.id.ll_loading)
    public LinearLayout           mLoadingLayout;
    @BindView(R.id.load_gif_view)
    public AVLoadingIndicatorView mLoadGifView;
    @BindView(R.id.text_hint)
    public TextView               mTextHintView;
    @BindView(R.id.btn_refresh)
    public TextView               mBtnRefresh;
    @BindView(R.id.load_layout)
    public FrameLayout            mLoadLayout;
    @BindView(R.id.rl_pad_empty)
    public RelativeLayout         mRlPadEmpty;

    /**
     * 云机列表一页对应多少个按钮
     */
    public static final int PLAY_DEVICE_LIST_PAGE_SIZE = 8;
    //pad的选择回调
    private PadSelectListener mPadSelectListener;
    //页码
    private int               mPageNum;
    //选中的padCode
    private String mSelectPadCode;
    //页面数据
    private DeviceBean mPageData      = null;
    /**
     * A new adapter is built every time initData receives a non-empty pad list; the old one is
     * simply replaced.
     */
    private PlayerDeviceListAdapter mAdapter;
    //整个组对象的数据
    private GroupBean                   mGroupBean    = null;

    @Override
    public int getContentLayoutId() {
        return R.layout.device_player_rv_list;
    }

    @Override
    public PlayDeviceListPresenter initPresenter() {
        return new PlayDeviceListPresenterImp();
    }

    @Override
    public void inflateView(View view) {
        // The refresh button on the retry layout fetches the page again by the same path as the
        // first load.
        mBtnRefresh.setOnClickListener(new OnNotDoubleClickListener() {
            @Override
            public void onNotDoubleClick(View v) {
                reloadPageData(PlayDeviceListFragment.this);
            }
        });
        // Cached data that holds at least one pad is shown without a new request, for example when
        // the view is inflated again; cleanData drops the cache so the next inflation fetches
        // again.
        if (mPageData != null && mPageData.getPadList() != null && mPageData.getPadList().size() != 0) {
            initData(mPageData);
        } else {
            getPageData();
        }
    }

    /**
     * 获取页面需要的数据
     */
    private void getPageData() {
        // If there is no presenter or no group, nothing is requested and the layout stays as it
        // is, so setGroupBean has to be called before the view is inflated.
        if (mPresenter == null || mGroupBean == null) {
            return;
        }
        startLoad();
        // The request carries the group, the page number and the page size, and its result comes
        // back through findAllDeviceListSuccess or findAllDeviceListError.
        mPresenter.findAllDeviceList(mGroupBean, mPageNum, PLAY_DEVICE_LIST_PAGE_SIZE);
    }

    /**
     * 对应组列表的信息，获取其中的页码下的云机列表
     */
    public static List<PadBean> getSublist(List<PadBean> list, int pageNum) {
        // Pages start at 1. With 13 pads, page 2 starts at 8 and ends at min(16, 13) = 13, giving
        // pads 8 to 12; page 3 starts at 16, which is not below 13, so an empty list is returned.
        int startPostion = (pageNum - 1) * PLAY_DEVICE_LIST_PAGE_SIZE;
        if (startPostion >= list.size()) {
            return new ArrayList<>();
        }
        //不满一页的数据，最后一页
        int endPostion = Math.min(startPostion + PLAY_DEVICE_LIST_PAGE_SIZE, list.size());
        // The slice is a new list that holds the same PadBean objects.
        List<PadBean> mList = new ArrayList<>();
        for (int i = startPostion; i < endPostion; i++) {
            mList.add(list.get(i));
        }
        return mList;
    }

    /**
     * 初始化Adapter
     */
    private void initData(DeviceBean data) {
        // A null result shows the retry layout, and an empty pad list shows the empty layout; in
        // both cases mPageData keeps its previous value.
        if (data == null) {
            showFinalLayout();
            return;
        }
        if (data.getPadList() == null || data.getPadList().size() == 0) {
            showEmptyDataLayout();
            return;
        }
        // Only data with pads is cached, which is the condition inflateView checks before reusing
        // it.
        mPageData = data;
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(manager);
        // The adapter gets only the current page's slice, along with the selected pad code and the
        // data's timestamp.
        mAdapter = new PlayerDeviceListAdapter(mContext, getSublist(data.getPadList(), mPageNum), mSelectPadCode,
                data.getTimeStamp());
        mAdapter.setDeviceSelectListener(this);
        mRvList.setAdapter(mAdapter);
    }

    /**
     * 加载结束状态下，列表无数据
     */
    private void showEmptyDataLayout() {
        // Empty state: only the empty-pad layout is visible, and the list and retry layout stay in
        // place but are hidden.
        if (mRlPadEmpty == null || mLoadingLayout == null || mRvList == null || mRlPadEmpty == null) {
            return;
        }
        mRlPadEmpty.setVisibility(View.VISIBLE);
        mLoadingLayout.setVisibility(View.GONE);
        mRvList.setVisibility(View.INVISIBLE);
        mLoadLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * 加载结束状态下，显示重新加载布局
     */
    private void showFinalLayout() {
        // Retry state: only mLoadLayout, which holds the refresh button, is visible.
        if (mLoadingLayout == null || mRvList == null || mLoadLayout == null || mRlPadEmpty == null) {
            return;
        }
        mLoadingLayout.setVisibility(View.GONE);
        mRvList.setVisibility(View.INVISIBLE);
        mLoadLayout.setVisibility(View.VISIBLE);
        mRlPadEmpty.setVisibility(View.INVISIBLE);
    }

    /**
     * 加载开始，显示加载工具icon
     */
    @Override
    public void startLoad() {
        // Loading state: only the loading indicator layout is visible.
        if (mLoadingLayout == null || mRvList == null || mRlPadEmpty == null) {
            return;
        }
        mLoadingLayout.setVisibility(View.VISIBLE);
        mRvList.setVisibility(View.INVISIBLE);
        mRlPadEmpty.setVisibility(View.INVISIBLE);
        mLoadLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void endLoad() {
        // endLoad makes the list visible, and the initData call that follows may still switch to
        // the empty or retry layout.
        if (mLoadingLayout == null || mRvList == null) {
            return;
        }
        mLoadingLayout.setVisibility(View.GONE);
        mRvList.setVisibility(View.VISIBLE);
        mLoadLayout.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onSelectPosition(PadBean padBean, int position) {
        // The listener receives the tapped pad together with the whole cached DeviceBean, which
        // covers every page and not just this one.
        if (mPadSelectListener != null) {
            mPadSelectListener.onDialogClickSelectPad(padBean, mPageData);
        }
    }

    @Override
    public void findAllDeviceListSuccess(DeviceBean deviceBean, GroupBean groupBean) {
        // The result can arrive after the fragment has gone, so the UI is updated only while
        // LifeCycleChecker reports the fragment as alive.
        if (!LifeCycleChecker.isFragmentSurvival(this)) {
            return;
        }
        endLoad();
        initData(deviceBean);
    }

    @Override
    public void findAllDeviceListError(String msg) {
        if (!LifeCycleChecker.isFragmentSurvival(this)) {
            return;
        }
        showFinalLayout();
    }

    /**
     * 刷新页面的数据
     */
    public static void reloadPageData(PlayDeviceListFragment fragment) {
        // Lets code that holds a fragment instance run a reload through the same guarded path as
        // the refresh button.
        fragment.getPageData();
    }

    /**
     * 清缓存
     */
    public void cleanData() {
        //页面数据
        mPageData = null;
        //整个组对象的数据
        mGroupBean = null;
    }

    /**
     * Takes effect on the next getPageData call; the group is not fetched here.
     */
    public void setGroupBean(GroupBean groupBean) {
        this.mGroupBean = groupBean;
    }

    /**
     * Used both in the request and by getSublist when the adapter is built.
     */
    public void setPageNum(int pageNum) {
        this.mPageNum = pageNum;
    }

    /**
     * 设置pad选择回调
     */
    public void setPadSelectListener(PadSelectListener padSelectListener) {
        // With no listener set, taps on rows are ignored.
        this.mPadSelectListener = padSelectListener;
    }

    /**
     * 设置选中的PadCode
     */
    public void setSelectPadCode(String selectPadCode) {
        // Read only when the adapter is built, so a change shows up after the next initData.
        mSelectPadCode = selectPadCode;
    }

    /**
     * 接口
     */
    public interface PadSelectListener {
        /**
         * 点击的item对应的pad
         */
        void onDialogClickSelectPad(PadBean padBean, DeviceBean pageData);
    }
}
