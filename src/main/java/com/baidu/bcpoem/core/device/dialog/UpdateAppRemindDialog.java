/*
 * Shows two grids of apps taken from an UpdateAppBean: apps to install, whose items get no
 * callback, and apps needing an update, whose items report selection changes back to the dialog.
 * The bean comes through the constructor. inflateView sizes the scroll area, then sets visibility,
 * layout managers and click handlers, then attaches adapters. Each toggle calls selectUpdateApp,
 * which refreshes the grid and enables submit only while something is selected. Submit passes the
 * selected package names to OnUpdateAppRemindListener and close just notifies it; both then
 * dismiss with state loss allowed.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.base.uibase.adapter.BaseRvAdapter;
import com.baidu.bcpoem.base.widget.LimitMaxHeightScrollView;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.adapter.UpdateAppRemindItem;
import com.baidu.bcpoem.core.device.bean.UpdateAppBean;
import com.baidu.bcpoem.core.device.bean.UpdateAppInfoBean;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.widget.InnerRecyclerView;

import java.util.List;

@SuppressLint("ValidFragment")
public class UpdateAppRemindDialog extends BaseDialog implements UpdateAppRemindItem.UpdateAppRemindItemCallback {
    public static final String KEY_UPDATE_APP_BEAN = "key_update_app_bean";
    @BindView(R.id.sv_content)
    public LimitMaxHeightScrollView mScrollView;
    @BindView(R.id.ll_install_app)
    public LinearLayout mInstallAppLayout;
    @BindView(R.id.rcv_install_app)
    public InnerRecyclerView mInstallAppRcvList;
    @BindView(R.id.ll_need_update_app)
    public LinearLayout mNeedUpdateLayout;
    @BindView(R.id.rcv_need_update_app)
    public InnerRecyclerView mNeedUpdateRcvList;
    @BindView(R.id.tv_submit_update_app)
    public TextView mTvSubmitUpdateApp;
    @BindView(R.id.tv_close_update_app)
    public TextView mTvCloseUpdateApp;
    /**
     * Source of both lists; initEvent and initAdapter dereference it, so it must be non-null.
     */
    private final UpdateAppBean mUpdateList;
    private BaseRvAdapter<UpdateAppInfoBean> mInstallAppAdapter;
    private BaseRvAdapter<UpdateAppInfoBean> mNeedUpdateAppAdapter;
    private OnUpdateAppRemindListener mListener;

    @SuppressLint("ValidFragment")
    public UpdateAppRemindDialog(UpdateAppBean updateList) {
        mUpdateList = updateList;
    }

    /**
     * Each list gets an adapter only when it is non-null and non-empty; otherwise its adapter
     * field stays null.
     */
    private void initAdapter() {
        if (mUpdateList.getInstallApps() != null && mUpdateList.getInstallApps().size() != 0) {
            mInstallAppAdapter = new BaseRvAdapter<UpdateAppInfoBean>(mUpdateList.getInstallApps()) {
                @Override
                public AdapterItem<UpdateAppInfoBean> onCreateItem(int type) {
                    return new UpdateAppRemindItem(null, false);
                }
            };
            mInstallAppRcvList.setAdapter(mInstallAppAdapter);
        }

        // Update items receive this dialog as callback and true, unlike install items, so only
        // this grid reports selections back.
        if (mUpdateList.getNeedUpdateApps() != null && mUpdateList.getNeedUpdateApps().size() != 0) {
            mNeedUpdateAppAdapter = new BaseRvAdapter<UpdateAppInfoBean>(mUpdateList.getNeedUpdateApps()) {
                @Override
                public AdapterItem<UpdateAppInfoBean> onCreateItem(int type) {
                    return new UpdateAppRemindItem(UpdateAppRemindDialog.this, true);
                }
            };
            mNeedUpdateRcvList.setAdapter(mNeedUpdateAppAdapter);
        }
    }

    private void initEvent() {
        setCancelable(false);
        // The install section is hidden when empty, but the update section is never hidden here
        // and always gets a 4-column grid.
        if (mUpdateList.getInstallApps() == null || mUpdateList.getInstallApps().size() == 0) {
            mInstallAppLayout.setVisibility(View.GONE);
        } else {
            mInstallAppLayout.setVisibility(View.VISIBLE);
            mInstallAppRcvList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        }

        mNeedUpdateRcvList.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        // Click handlers are set here by hand, not through the view binding.
        mTvSubmitUpdateApp.setOnClickListener(v -> onSubmitClicked(v));
        mTvCloseUpdateApp.setOnClickListener(v -> onCloseClicked(v));
    }

    /**
     * 提交按钮点击事件
     */
    private void onSubmitClicked(View view) {
        if (mListener != null) {
            mListener.onClickSubmit(getSelectPageNames());
        }
        // Dismissal follows the callback in both handlers, so the listener runs while the dialog
        // is still showing.
        dismiss();
    }

    /**
     * 关闭按钮点击事件
     */
    private void onCloseClicked(View view) {
        if (mListener != null) {
            mListener.onClickClose();
        }
        dismiss();
    }

    /**
     * dismissAllowingStateLoss lets the dialog close even after the host has saved its state; any
     * exception is printed and dropped.
     */
    @Override
    public void dismiss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception ex) {
            SystemPrintUtil.out(ex.getMessage());
        }
    }


    /**
     * Walks the update list in order and appends each selected item's package name. For example,
     * three items with the first and third selected give those two names in that order; with no
     * adapter, no data or no selection the result is empty.
     */
    public String getSelectPageNames() {
        if (mNeedUpdateAppAdapter == null) {
            return "";
        }
        List<UpdateAppInfoBean> data = mNeedUpdateAppAdapter.getData();
        if (data == null || data.size() == 0) {
            return "";
        }
        String result = "";
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()) {
                if (TextUtils.isEmpty(result)) {
                    result = new StringBuilder(result).append(data.get(i).getPackageName()).toString();
                } else {
                    result = new StringBuilder(result).append("").append(data.get(i).getPackageName()).toString();
                }
            }
        }
        return result;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.device_dialog_update_app_remind;
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order of setup: the scroll height first, then visibility, layout managers and click
        // handlers, then adapters; all rely on the bound view fields already being set.
        initView();
        initEvent();
        initAdapter();
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {
    }

    public void setOnUpdateAppRemindListener(OnUpdateAppRemindListener listener) {
        mListener = listener;
    }

    @Override
    public void initBefore() {
        // Returns early without a dialog; without a window or activity the title is still removed,
        // but layout and background are left unchanged.
        if (getDialog() == null) {
            return;
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window == null || getActivity() == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // Centered, full width and content height, over a transparent background.
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The whole grid is redrawn, and the submit state is recomputed from every item's selection
     * rather than from position alone.
     */
    @Override
    public void selectUpdateApp(int position) {
        mNeedUpdateAppAdapter.notifyDataSetChanged();
        if (TextUtils.isEmpty(getSelectPageNames())) {
            mTvSubmitUpdateApp.setBackground(getResources().getDrawable(R.drawable.basic_bg_fillet_gray_4));
            // With no selection the submit button turns gray and stops responding to taps.
            mTvSubmitUpdateApp.setClickable(false);
        } else {
            mTvSubmitUpdateApp.setBackground(getResources().getDrawable(R.drawable.basic_common_red_button_bg));
            mTvSubmitUpdateApp.setClickable(true);
        }
    }

    private void initView() {
        // Caps the scroll area at the px_660 dimension, so long lists scroll inside it.
        mScrollView.setMaxHeight(getActivity().getResources().getDimensionPixelSize(R.dimen.px_660));
    }

    /**
     * Receives the outcome: one of the two methods runs per button tap, before the dialog
     * dismisses.
     */
    public interface OnUpdateAppRemindListener {
        /**
         * 点击提交时回调
         *
         * @param versions 选中应用的包名
         */
        void onClickSubmit(String versions);

        void onClickClose();
    }

    // Entry points for the merged listener classes.
    public static void onSubmitClicked(UpdateAppRemindDialog dialog, View view) {
        dialog.onSubmitClicked(view);
    }

    public static void onCloseClicked(UpdateAppRemindDialog dialog, View view) {
        dialog.onCloseClicked(view);
    }
}
