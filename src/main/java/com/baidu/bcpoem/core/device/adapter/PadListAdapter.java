/*
 * Shows a paged list of cloud phones in a RecyclerView, with one footer row after the last pad
 * that reports the paging state. getItemCount and getItemViewType together place the footer at
 * position mPadList.size(); onCreateViewHolder and onBindViewHolder then pick a footer or row
 * holder for each position. Row binding reads one PadBean and sets its name, icons, remaining time
 * and the control and renew buttons through the private helpers, whose click handlers forward to
 * the PadItemCheckListener set by setPadItemCheckListener. mLoadStatus, changed through
 * setLoadMoreStatus, decides how the footer looks and whether it can request the next page.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.helper.PadLevelHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.biz.DeviceBizUtil;
import com.baidu.bcpoem.core.device.helper.PadTypeHelper;
import com.baidu.bcpoem.core.device.view.impl.PadListFragment;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.listener.OnNotDoubleClickListener;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 云手机列表Adapter
 */
public class PadListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TOP_TYPE = 0;             //顶部header界面
    public static final int BOTTOM_TYPE = 1;          //底部footers界面
    public static final int NORMAL_TYPE = 2;          //正常数据的界面

    private PadItemCheckListener mListener;
    /**
     * Starts at 1001, so a footer bound before any setLoadMoreStatus call shows the loading state.
     */
    private int mLoadStatus = 1001; //加载状态
    private Context mContext;
    /**
     * The adapter keeps its own list: the constructor and setData copy element references into it,
     * so changes to a caller's list show up only after setData.
     */
    private List<PadBean> mPadList = new ArrayList<>();
    private PadListFragment mPadListFragment;

    /**
     * 构造函数
     */
    public PadListAdapter(PadListFragment fragment, List<PadBean> list) {
        this.mPadListFragment = fragment;
        this.mContext = fragment.getContext();
        mPadList.addAll(list);
    }

    /**
     * 云机item及item事件的监听
     */
    public interface PadItemCheckListener {
        void onClickPadManage(PadBean bean);

        void onClickRenewPad(PadBean bean);

        void onCheckPad(int position);

        void onRenewalPad(PadBean bean);

        void customerService();

        //加载下一页填充数据
        void loadNextPager();
    }

    /**
     * 获取 item 布局类型，1代表是底部布局，2代表是正常item布局
     */
    @Override
    public int getItemViewType(int position) {
        // Example: with 5 pads, positions 0 to 4 are rows and position 5 is the footer. TOP_TYPE
        // is never returned.
        if (position == mPadList.size()) {
            //底部布局
            return BOTTOM_TYPE;
        } else {
            //正常item布局
            return NORMAL_TYPE;
        }
    }

    /**
     * 绑定布局，根据类型绑定view
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == BOTTOM_TYPE) {
            // 底部布局
            View footerView = LayoutInflater.from(mContext).inflate(R.layout.basic_footer_refresh, parent, false);
            return new BottomViewHolder(footerView);
        } else {
            // item布局
            View nearView = LayoutInflater.from(mContext).inflate(R.layout.device_layout_pad_list_item, parent, false);
            return new PadListViewHolder(nearView);
        }
    }

    /**
     * 对正常布局数据的设置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BottomViewHolder) {
            //加载状态
            BottomViewHolder footerViewHolder = (BottomViewHolder) holder;
            // Each status sets bar visibility, hint text and click listener together because
            // footer holders are reused; only 1003 makes the footer clickable and asks the
            // listener for the next page, and a status other than 1001, 1003 or 1004 leaves the
            // footer as it was last bound.
            if (this.mLoadStatus == 1001) {
                footerViewHolder.mLoadingBar.setVisibility(View.VISIBLE);
                footerViewHolder.mTvLoadHint.setText("正在努力加载");
                footerViewHolder.mFooterContentLayout.setOnClickListener(null);
            } else if (this.mLoadStatus == 1003) {
                //还有更多的数据
                footerViewHolder.mLoadingBar.setVisibility(View.GONE);
                footerViewHolder.mTvLoadHint.setText("点击加载更多");
                footerViewHolder.mFooterContentLayout.setOnClickListener(
                        new OnNotDoubleClickListener() {
                            @Override
                            public void onNotDoubleClick(View v) {
                                // The listener is read when the footer is tapped, not when it is
                                // bound, so one set later still receives the request.
                                if (null != mListener) {
                                    mListener.loadNextPager();
                                }
                            }
                        });
            } else if (this.mLoadStatus == 1004) {
                footerViewHolder.mLoadingBar.setVisibility(View.GONE);
                footerViewHolder.mTvLoadHint.setText("我是有底线的");
                footerViewHolder.mFooterContentLayout.setOnClickListener(null);
            }
        } else {
            //空值处理
            PadListViewHolder viewHolder = (PadListViewHolder) holder;
            PadBean padBean = mPadList.get(position);
            // A null entry returns before any view is set, so a reused row keeps whatever the
            // previous pad put there.
            if (padBean == null) {
                return;
            }
            //设置布局元素
            viewHolder.mTvPadName.setText(DeviceBizUtil.getShortPadName(padBean));
            // unionType 1 takes a packaged icon chosen by grade name; other pads load an image URI
            // built by getPadSmallIconUri from their icons field.
            if (padBean.getUnionType() == 1) {
                viewHolder.mIvPadState.setImageResource(PadLevelHelper.getPadSmallIcon(padBean.getGradeName()));
            } else {
                viewHolder.mIvPadState.setImageURI(PadLevelHelper.getPadSmallIconUri(padBean.getIcons()));
            }
            setPadStateImage(padBean, viewHolder.mTvPadName);
            showOrHideRenewal(padBean, viewHolder.mTvRenewPad);
            setRenewBtnText(padBean, viewHolder.mTvRenewPad);
            initLeftTimeTextString(padBean, viewHolder.mTvPadRemainTime);
            initLeftTimeTextColor(padBean, viewHolder.mTvPadRemainTime);
            // position is captured here and later passed to onCheckPad, so the listener gets the
            // position at bind time, not at click time.
            initRenewBtnText(padBean, viewHolder.mTvControlPad, position);
            // Both lambdas capture padBean, so a click reports the pad this row was last bound to.
            viewHolder.mIvPadManage.setOnClickListener(v -> onClickPadManage(padBean, v));
            viewHolder.mTvRenewPad.setOnClickListener(v -> onClickRenewPad(padBean, v));

        }
    }

    /**
     * 云手机item列表的holder
     */
    public class PadListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pad_manage)
        public ImageView mIvPadManage;
        @BindView(R.id.icon_pad_state)
        public SimpleDraweeView mIvPadState;
        @BindView(R.id.tv_pad_name)
        public TextView mTvPadName;
        @BindView(R.id.tv_pad_remain_time)
        public TextView mTvPadRemainTime;
        @BindView(R.id.tv_control_pad)
        public TextView mTvControlPad;
        @BindView(R.id.tv_renew_pad)
        public TextView mTvRenewPad;
        @BindView(R.id.ll_pad_info)
        public LinearLayout mLlPadInfo;
        public View mView;

        public PadListViewHolder(View nearView) {
            super(nearView);
            this.mView = nearView;
            ButterKnife.bind(this, nearView);
        }
    }

    /**
     * 底部布局的加载提醒页面的holder
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.loading_Bar)
        public ProgressBar mLoadingBar;
        @BindView(R.id.tv_load_hint)
        public TextView mTvLoadHint;
        @BindView(R.id.footer_content)
        public RelativeLayout mFooterContentLayout;

        public BottomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        // +1:为底部footer余留空间
        return this.mPadList == null || this.mPadList.size() == 0 ? 0 : this.mPadList.size() + 1;
    }

    /**
     * 初始化数据
     */
    public void setData(List<PadBean> list) {
        // Clears and refills the adapter's list, with a full refresh after each step, so every row
        // and the footer are bound again from the new data.
        this.mPadList.clear();
        notifyDataSetChanged();
        this.mPadList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 设置底部加载状态并刷新列表
     *
     * @param loadStatus 加载状态 ：正在加载，加载更多，已无更多数据
     */
    public void setLoadMoreStatus(int loadStatus) {
        // Refreshes the whole list, not only the footer, so every visible row is rebound too.
        this.mLoadStatus = loadStatus;
        this.notifyDataSetChanged();
    }

    /**
     * 初始化剩余时间颜色，如果>3则显示普通色，否则显示黄色
     */
    private void initLeftTimeTextColor(PadBean bean, TextView view) {
        // Values above 3 use the regular colour and 3 or less use yellow, e.g. 4 is regular and 3
        // is yellow.
        int color = bean.getLeftOnlineTime() > 3 ? R.color.device_manage_dialog_pad_remain_time_color : R.color.basic_bg_gradual_yellow_r;
        view.setTextColor(mPadListFragment.getResources().getColor(color));
    }

    /**
     * 设置剩余时间文字，已过期时显示过期提示
     */
    private void initLeftTimeTextString(PadBean bean, TextView view) {
        String timeStr = bean.getLeftTime();
        String recoveryStatus = bean.getRecoveryStatus();
        // Only recoveryStatus "0" replaces the remaining time text with the expired message; null
        // or any other value shows getLeftTime() as is.
        if (!TextUtils.isEmpty(recoveryStatus) && "0".equals(recoveryStatus)) {
            view.setText("云手机已过期");
        } else {
            view.setText(timeStr);
        }
    }

    /**
     * 控制按钮text显示及设置点击事件，包含控制/更换
     */
    private void initRenewBtnText(PadBean padBean, TextView view, final int itemPos) {
        //判断应用可使用
        final boolean notEnabled = !TextUtils.equals(padBean.getEnableStatus(), "1");
        //判断云机是否被维护
        final boolean maintStatus = padBean.getMaintStatus() == 1;
        //状态： 0：过期
        final boolean isExpire = padBean.getPadStatus() == 0;
        // Expiry here means padStatus 0, not the time comparison isPadExpire makes for the state
        // icon, and a null enableStatus counts as not enabled, unlike in isPadExpire.
        final boolean isCanChange = padBean.getReplaceStatus() == 1;
        //默认展示控制
        view.setText("控制");
        // Text and visibility are reset before the checks because holders are reused; without
        // this, a row rebound from a hidden, expired pad could stay hidden.
        view.setVisibility(View.VISIBLE);
        // Disabled or maintained pads get grey styling whatever their expiry; otherwise expired
        // pads get red styling and show "更换" only when replaceStatus is 1, and live pads get
        // green.
        if (notEnabled || maintStatus) {
            //应用不可用或维护中，置灰
            view.setBackground(mContext.getResources().getDrawable(R.drawable.device_bg_stroke_grey_10));
            view.setTextColor(mContext.getResources().getColor(R.color.basic_bg_gray));
        } else {
            if (isExpire) {
                //过期
                if (isCanChange) {
                    //可以更换，展示按钮
                    view.setText("更换");
                } else {
                    //不可更换，隐藏按钮
                    view.setVisibility(View.GONE);
                }
                view.setBackground(mContext.getResources().getDrawable(R.drawable.device_bg_stroke_red_10));
                view.setTextColor(mContext.getResources().getColor(R.color.basic_bg_gradual_red_l));
            } else {
                view.setBackground(mContext.getResources().getDrawable(R.drawable.device_bg_stroke_green_10));
                view.setTextColor(mContext.getResources().getColor(R.color.device_pad_list_control_btn_color));
            }
        }
        // The click handler repeats the display rules from the same captured flags: disabled or
        // maintained pads do nothing, expired ones go to onRenewalPad or customerService by
        // replaceStatus, and live ones go to onCheckPad.
        view.setOnClickListener(v -> {
            if (ClickUtil.isFastDoubleClick()) {
                return;
            }
            if (null == mListener) {
                return;
            }
            if (notEnabled || maintStatus) {
                //应用不可用或维护中
                return;
            }
            if (isExpire) {
                if (isCanChange) {
                    //可更换
                    mListener.onRenewalPad(padBean);
                } else {
                    //不可更换
                    mListener.customerService();
                }
            } else {
                //未过期
                mListener.onCheckPad(itemPos);
            }
        });
    }

    /**
     * 设置状态图标
     */
    private void setPadStateImage(PadBean bean, TextView view) {
        Drawable stateDrawable = null;
        boolean isPadOverdue = isPadExpire(bean);
        int resId = PadTypeHelper.getPadStatusIcon(bean, isPadOverdue);
        // A resId of 0 leaves stateDrawable null, which removes any right-hand drawable a reused
        // row still showed.
        if (resId != 0) {
            stateDrawable = mContext.getResources().getDrawable(resId);
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum width and height.
            stateDrawable.setBounds(0, 0, stateDrawable.getMinimumWidth(), stateDrawable.getMinimumHeight());
        }
        view.setCompoundDrawables(null, null, stateDrawable, null);
    }

    /**
     * 设置续费开启按钮的文字
     */
    private void setRenewBtnText(PadBean bean, TextView view) {
        // The label is fixed, so each bind resets it to the same text regardless of the pad.
        view.setText("续费");
    }

    /**
     * 判断云手机是否过期
     */
    private boolean isPadExpire(PadBean bean) {
        // A fragment that is no longer alive makes every pad count as not expired.
        if (!LifeCycleChecker.isFragmentSurvival(mPadListFragment)) {
            return false;
        }
        // Pads whose enableStatus is set to something other than "1", or whose grant status is
        // "2", are never reported as expired.
        boolean isContentUnavailable = null != bean.getEnableStatus() && !"1".equals(bean.getEnableStatus());
        boolean isPadUnavailable = "2".equals(bean.getPadGrantStatus());
        if (isContentUnavailable || isPadUnavailable) {
            return false;
        }
        //云机过期时间
        long timeMillis = bean.getExpireTimeLong();
        long nowTime = mPadListFragment.getRemainingTime();
        // A pad is expired only when the fragment's getRemainingTime() value is strictly greater
        // than the pad's expire time; equal values count as not expired.
        return nowTime > timeMillis;
    }

    //云手机管理接口，重启，更换，管理，上传，恢复出厂等一系列云机管理事件
    private void onClickPadManage(PadBean bean, View view) {
        // Fast repeat taps are dropped, and nothing happens until a listener has been set.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        if (null != mListener) {
            mListener.onClickPadManage(bean);
        }
    }

    //云手机续费
    private void onClickRenewPad(PadBean bean, View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        if (null != mListener) {
            mListener.onClickRenewPad(bean);
        }
    }

    //清空云机数据
    public void clearAdapterData() {
        // After clearing, getItemCount returns 0, so the footer row is removed along with the
        // pads.
        mPadList.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置是否展示续费按钮
     */
    private void showOrHideRenewal(PadBean bean, TextView view) {
        if (bean != null) {
            // Grant status "2" hides the renew button; isPadExpire also treats that status as
            // never expired.
            if ("2".equals(bean.getPadGrantStatus())) {
                Rlog.d("pad2Item", "showOrHideRenewalBtn  9");
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            Rlog.d("pad2Item", "showOrHideRenewalBtn  1");
            view.setVisibility(View.GONE);
        }
    }

    //设置云机的接口
    public void setPadItemCheckListener(PadItemCheckListener listener) {
        // Every handler reads the listener at click time, so it may be set before or after rows
        // are bound.
        this.mListener = listener;
    }

    // Entry points for the shared click listener classes.
    public static void dispatchPadManageClick(PadListAdapter adapter, PadBean bean, View view) {
        // Runs the same path as a tap on the manage icon, including the fast-click check and the
        // null-listener check.
        adapter.onClickPadManage(bean, view);
    }

    public static void dispatchRenewPadClick(PadListAdapter adapter, PadBean bean, View view) {
        adapter.onClickRenewPad(bean, view);
    }
}
