/*
 * Shows the account's logged-in devices as a paged list and lets the user delete one after
 * confirming in a dialog. onCreate requests page 1, and a scroll listener requests the next page
 * once the trailing load-more row is fully visible. The presenter answers through the View
 * callbacks, which update the adapter, pageNo, the shared loadMoreItem footer and the spinner,
 * empty and error views. Deletion is split across calls: onItemClick records delPosition and opens
 * the dialog, the confirm runs deleteLoginMachine, and delLoginMachineSuccess removes that row and
 * reloads page 1 if the list becomes empty.
 */
package com.baidu.bcpoem.core.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;
import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.base.uibase.adapter.BaseRvAdapter;
import com.baidu.bcpoem.base.uibase.adapter.LoadMoreItem;
import com.baidu.bcpoem.base.widget.LinearItemDecoration;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.LoginMachineBean;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.user.adapter.LoginMachineItem;
import com.baidu.bcpoem.core.user.dialog.DelLoginMachineDialog;
import com.baidu.bcpoem.core.user.presenter.LoginDeviceManagerPresenter;
import com.baidu.bcpoem.core.user.presenter.impl.LoginDeviceManagerPresenterImp;
import com.baidu.bcpoem.core.user.view.LoginDeviceManagerView;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.List;

public class LoginDeviceManagerActivity extends BaseMvpActivity<LoginDeviceManagerPresenter> implements LoginDeviceManagerView, LoginMachineItem.OnItemClickListener {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.base_load_gif_view)
    public AVLoadingIndicatorView avLoading;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.tv_fail_tip)
    public TextView tvFailTip;

    private LinearLayoutManager manager;
    private BaseRvAdapter<LoginMachineBean> adapter;
    /**
     * A single footer instance that the adapter hands out for its last row. Its show and load
     * state decide whether scrolling may fetch another page.
     */
    private LoadMoreItem loadMoreItem = new LoadMoreItem();
    /**
     * The 1-based page last requested. It is advanced before a next-page request and rolled back
     * by loadLoginMachineFault, so values above 1 mean results are appended.
     */
    private int pageNo = 1;
    private DelLoginMachineDialog delLoginMachineDialog;

    /**
     * Adapter position of the row picked in onItemClick, read later by delLoginMachineSuccess to
     * remove that row.
     */
    private int delPosition;

    @Override
    public LoginDeviceManagerPresenter initPresenter() {
        return new LoginDeviceManagerPresenterImp();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.user_activity_login_device_manager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar(R.id.title, "管理登录设备");
        manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(manager);
        rvList.addItemDecoration(new LinearItemDecoration(RecyclerView.VERTICAL, DpToPxUtil.dip2px(SingletonHolder.application, 10), 0));
        avLoading.setVisibility(View.VISIBLE);
        // The spinner shown here is hidden by whichever load callback answers.
        mPresenter.getLoginMachineList(pageNo);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
                    // getItemCount includes the footer, so the last index is the footer row. For
                    // example, 20 devices give a count of 21, and the footer sits at index 20.
                    if (adapter != null && lastVisibleItemPosition == adapter.getItemCount() - 1) {
                        //当前最后是加载更多item
                        if (loadMoreItem.isShown() && loadMoreItem.getLoadStatus() == 0) {
                            //判断是否进入了加载更多条目
                            //加载下一页
                            pageNo++;
                            //修改加载更多状态
                            loadMoreItem.loading();
                            mPresenter.getLoginMachineList(pageNo);
                        }
                    }
                }
            }
        });
    }

    private void deleteLoginMachine(LoginMachineBean loginMachineBean) {
        avLoading.setVisibility(View.VISIBLE);
        mPresenter.delLoginMachine(loginMachineBean.getLoginDeviceRecordId());
    }

    /**
     * Wired to the failure text by showError(true). It restarts from page 1, so the reply replaces
     * the adapter data instead of appending to it.
     */
    private void onRetryClick(View view) {
        pageNo = 1;
        avLoading.setVisibility(View.VISIBLE);
        mPresenter.getLoginMachineList(pageNo);
    }

    /**
     * 展示列表有数据
     */
    private void showData(boolean flag) {
        // false shows the empty placeholder and clears the retry listener that showError(true) may
        // have set, so tapping the text does nothing.
        if (flag) {
            rvList.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            tvTip.setVisibility(View.VISIBLE);
        } else {
            rvList.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);
            tvFailTip.setText("没有登录设备");
            tvFailTip.setOnClickListener(null);
        }
    }

    /**
     * 列表获取失败
     */
    private void showError(boolean flag) {
        // false restores the list views. It is called on every successful load before showData
        // decides on page 1 whether the result is empty.
        if (flag) {
            rvList.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);
            tvFailTip.setText("获取失败，请点击刷新重试");
            tvFailTip.setOnClickListener(this::onRetryClick);
        } else {
            rvList.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            tvTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void delLoginMachineFault(String msg) {
        avLoading.setVisibility(View.GONE);
        ToastHelper.show(msg);
    }

    @Override
    public void delLoginMachineSuccess() {
        avLoading.setVisibility(View.GONE);
        // The bounds check means a stale position removes nothing. Only a removal that empties the
        // list triggers a fresh page-1 request.
        if (adapter != null) {
            //刷新列表
            if (delPosition < adapter.getData().size()) {
                adapter.removeItem(delPosition);
                if (adapter.getData().size() == 0) {
                    //删除后列表为空，重新加载第一页
                    pageNo = 1;
                    avLoading.setVisibility(View.VISIBLE);
                    mPresenter.getLoginMachineList(pageNo);

                }
            }
        }
    }

    @Override
    public void loadLoginMachineFault(String msg) {
        avLoading.setVisibility(View.GONE);
        ToastHelper.show(msg);
        // A failing first page swaps to the retryable error view. A failing later page only steps
        // pageNo back; for example, a failure on page 3 leaves pageNo at 2, so the next scroll
        // asks for page 3 again.
        if (pageNo == 1) {
            //第一次加载
            showError(true);
        }
        //重置页码
        if (pageNo > 1) {
            //不是第一次加载(加载下一页数据)
            pageNo--;
        }
        //恢复加载更多条目为可加载状态
        loadMoreItem.loadReady();
    }

    @Override
    public void loadLoginMachineSuccess(List<LoginMachineBean> loginMachineBeans) {
        avLoading.setVisibility(View.GONE);
        showError(false);
        // The first successful reply builds the adapter with one extra row for the footer. Later
        // replies either replace or append the data, depending on pageNo.
        if (adapter == null) {
            adapter = new BaseRvAdapter<LoginMachineBean>(loginMachineBeans) {
                @Override
                public int getItemViewType(int position) {
                    // The last row, which is data size plus one minus one, gets type -1 so that
                    // onCreateItem returns the shared loadMoreItem instead of a device row.
                    if (position == getItemCount() - 1) {
                        return -1;
                    }
                    return super.getItemViewType(position);
                }

                @Override
                public AdapterItem<LoginMachineBean> onCreateItem(int type) {
                    if (type == -1) {
                        //加载更多的view
                        return loadMoreItem;
                    }
                    return new LoginMachineItem(LoginDeviceManagerActivity.this);
                }

                @Override
                public int getItemCount() {
                    return super.getItemCount() + 1;
                }
            };
            rvList.setAdapter(adapter);
        } else {
            // pageNo 1 here covers a retry or the reload after the last row was deleted, so the
            // old data is replaced.
            if (pageNo > 1) {
                //不是第一次加载
                adapter.addAll(loginMachineBeans);
            } else {
                //第一次加载
                adapter.setData(loginMachineBeans);
            }
        }
        if (pageNo == 1) {
            //有数据时展示列表，否则展示空态
            showData(loginMachineBeans.size() > 0);
            //是否展示加载更多的item(列表数据个数大于等于20就展示)
            if (loginMachineBeans.size() >= 20) {
                //展示加载更多的item
                loadMoreItem.showLoadMore();
            } else {
                //隐藏加载更多的条目
                loadMoreItem.hideLoadMore();
            }
        }
        // An empty page puts the footer into its nothing-more state. Any data makes it ready for
        // the next page.
        if (loginMachineBeans.size() == 0) {
            //重置状态到加载完成的占位状态,没有下一页
            loadMoreItem.loadNothing();
        } else if (loginMachineBeans.size() > 0) {
            //加载成功也是准备加载下一页的状态
            loadMoreItem.loadReady();
        }
    }

    @Override
    public void loginOut(String msg) {
        avLoading.setVisibility(View.GONE);
        ToastHelper.show(msg);
        // Hides the spinner and shows the message, then hands off to GlobalJumpUtil.loginOut.
        GlobalJumpUtil.loginOut(mContext);
    }

    @Override
    public void onItemClick(int position, LoginMachineBean data) {
        // The dialog is created once and reused. Its OK listener is replaced on each click so that
        // it deletes the row just tapped.
        this.delPosition = position;
        if (delLoginMachineDialog == null){
            delLoginMachineDialog = new DelLoginMachineDialog();
        }
        delLoginMachineDialog.setOnOkClickListener(() -> deleteLoginMachine(data));
        openDialog(delLoginMachineDialog, null);
    }

    /**
     * Static entry point that forwards to the private retry handler with the given activity.
     */
    public static void onDeviceManagerClick(LoginDeviceManagerActivity activity, View view) {
        activity.onRetryClick(view);
    }

    /**
     * Static entry point that runs the same delete path as the dialog's OK button.
     */
    public static void onDeleteLoginMachineConfirmed(LoginDeviceManagerActivity activity, LoginMachineBean bean) {
        activity.deleteLoginMachine(bean);
    }
}
