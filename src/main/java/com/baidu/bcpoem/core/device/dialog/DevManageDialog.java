/*
 * Shows a management dialog for one cloud phone: a header with its icon, short name and remaining
 * time, plus a grid of function keys for that phone. onCreate takes the PadBean from the arguments
 * or dismisses, and onStart binds the views and fills them only once the pad is known. Grid keys
 * are mapped to BaseManageFunc objects that PadFuncHolder registers from the PadManageListener
 * supplied by getObject(). A tap runs the matching function on the current pad and then dismisses.
 * dismiss releases the holder and the grid's copy listener before closing.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.bcpoem.base.uibase.BaseDialogFragment;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.helper.PadLevelHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.adapter.PadManageAdapter;
import com.baidu.bcpoem.core.device.biz.DeviceBizUtil;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.abs.BaseManageFunc;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.abs.PadFuncHolder;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;
import com.baidu.bcpoem.core.device.helper.PadManageListener;
import com.baidu.bcpoem.core.device.helper.PadStatusHelper;
import com.baidu.bcpoem.core.device.helper.PadTypeHelper;
import com.baidu.bcpoem.core.device.widget.DeviceRelativeLayout;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.sys.ClipboardUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DevManageDialog extends BaseDialogFragment {

    private PadBean mCurrentPad;
    private PadManageAdapter manageAdapter;

    private TextView mTvPadName;
    private TextView mTvPadAuthStatus;
    private TextView mTvRemainTime;
    private SimpleDraweeView mIvPadState;

    private DeviceRelativeLayout drlManage;

    /**
     * Grid keys in display order; the adapter is built on this same list instance, so clearing and
     * refilling it and then calling notifyDataSetChanged refreshes the grid, and click positions
     * index into it.
     */
    private final List<String> manageDataList = new ArrayList<>();
    private final PadFuncHolder mFuncHolder = new PadFuncHolder();

    /**
     * True only when the pad's control code equals one non-null entry of the global control code
     * list; a null pad, a null or empty list, or no match gives false. The result drives the
     * adapter's screen share flag.
     */
    private boolean getShareSwitch(PadBean padBean) {
        boolean isVulkanRender = false;
        List<String> controlCodeList = DeviceGlobalDataHolder.instance()
                .getControlCodeList();
        if (padBean != null
                && controlCodeList != null
                && controlCodeList.size() > 0) {
            for (String value : controlCodeList) {
                if (value != null && value.equals(padBean.getControlCode())) {
                    isVulkanRender = true;
                    break;
                }
            }
        }
        return isVulkanRender;
    }

    //初始化授权状态
    private void initAuthorizationStatus() {
        if (mTvPadAuthStatus == null) {
            return;
        }
        String padGrantStatus = mCurrentPad.getPadGrantStatus();
        switch (padGrantStatus) {
            case "1": {
                //已授权
                mTvPadAuthStatus.setText("已授权");
                mTvPadAuthStatus.setVisibility(View.VISIBLE);
                break;
            }
            case "2": {
                //被授权
                mTvPadAuthStatus.setText("被授权");
                mTvPadAuthStatus.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                mTvPadAuthStatus.setVisibility(View.GONE);
                //隐藏
                break;
            }
        }

    }

    private void initEvent() {
        initPadIcon();
        initPadName();
        initPadLeftTime();
        initManageGridView();
    }

    private void initLeftTimeTextColor() {
        if (mTvRemainTime == null) {
            return;
        }
        // A value above 3 gets the grey colour, and 3 or less (including 0 or negative) gets the
        // yellow one; for example, 4 shows grey and 3 shows yellow.
        if (mCurrentPad.getLeftOnlineTime() > 3) {
            mTvRemainTime.setTextColor(getContext().getResources().getColor(R.color.basic_color_67686e));
        } else {
            mTvRemainTime.setTextColor(getContext().getResources().getColor(R.color.basic_bg_gradual_yellow_r));
        }
    }

    private void initLeftTimeTextString() {
        if (mTvRemainTime == null) {
            return;
        }
        String leftTime = mCurrentPad.getLeftTime();
        String recoveryStatus = mCurrentPad.getRecoveryStatus();
        // Recovery status "0" replaces the time text with the expired message; any other or
        // missing status shows getLeftTime() as it is.
        if (!TextUtils.isEmpty(recoveryStatus) && "0".equals(recoveryStatus)) {
            mTvRemainTime.setText("云手机已过期");
        } else {
            mTvRemainTime.setText(leftTime);
        }
    }

    private void initManageGridView() {

        // The adapter is created once and then reused if onStart runs again, so it always stays
        // bound to manageDataList.
        if (manageAdapter == null) {
            manageAdapter = new PadManageAdapter(getActivity(), manageDataList);
        }

        Object object = this.getObject();
        // Functions are registered only when the host object implements PadManageListener;
        // otherwise the holder has nothing registered from here.
        if (object != null && object instanceof PadManageListener) {
            PadManageListener listener = (PadManageListener) object;
            mFuncHolder.registerFunctions(listener);
        }

        manageAdapter.setItemClickListener((v, position) -> {
            String serviceKey = manageDataList.get(position);
            BaseManageFunc manageFunc = mFuncHolder.getManageFunc(serviceKey);
            if (manageFunc != null) {
                // An empty user instance name is filled with the pad name before the call, which
                // changes the PadBean held by this dialog.
                if (mCurrentPad != null && TextUtils.isEmpty(mCurrentPad.getUserInstanceName())) {
                    mCurrentPad.setUserInstanceName(mCurrentPad.getPadName());
                }
                manageFunc.onFunctionCall(mCurrentPad);
            }
            // The dialog closes on every tap, even when no function is found for the key.
            dismiss();
        });

        if (drlManage != null) {
            drlManage.setAdapter(manageAdapter);
            if (mCurrentPad != null) {
                drlManage.setDeviceNo(mCurrentPad.getInstanceCode());
            }
            // The static method reference means the copy listener holds no reference to this
            // dialog.
            drlManage.registerCopyListener(DevManageDialog::copyCloudNumber);
        }

        // Runs after setAdapter, so the grid is filled from the current pad's data;
        // updateManageAdapter needs both manageAdapter and the pad to be non-null.
        updateManageAdapter(mCurrentPad);

    }

    private void initPadIcon() {
        if (mIvPadState != null) {
            // Union type 1 uses a local drawable resource, and any other value loads an image from
            // the URI built from the pad's icons.
            if (mCurrentPad.getUnionType() == 1) {
                mIvPadState.setImageResource(PadLevelHelper.getPadIcon(mCurrentPad));
            } else {
                mIvPadState.setImageURI(PadLevelHelper.getPadIconUri(mCurrentPad.getIcons()));
            }
        }
    }

    private void initPadLeftTime() {
        initLeftTimeTextColor();
        initLeftTimeTextString();
    }

    private void initPadName() {
        if (mTvPadName == null) {
            return;
        }
        mTvPadName.setText(DeviceBizUtil.getShortPadName(mCurrentPad));
    }

    private void initView() {
        // Relies on mContentView already being inflated by the base class when onStart runs.
        mIvPadState = mContentView.findViewById(R.id.icon_pad_state);
        mTvPadName = mContentView.findViewById(R.id.tv_pad_name);
        mTvPadAuthStatus = mContentView.findViewById(R.id.tv_pad_auth_state);
        mTvRemainTime = mContentView.findViewById(R.id.tv_pad_remain_time);
        drlManage = mContentView.findViewById(R.id.drl_manage);

        mContentView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    private static void copyCloudNumber(String str) {
        // Rapid repeat taps are dropped before any toast or clipboard write.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // "---" is treated like an empty value, as the placeholder for a missing number.
        if (TextUtils.isEmpty(str) || "---".equals(str)) {
            ToastHelper.show("复制内容为空");
        } else {
            ClipboardUtil.copy2Board(SingletonHolder.application, str);
            ToastHelper.show("云号复制成功");
        }
    }

    /**
     * Rebuilds the keys from the pad type. Root status 2 removes the "root" key, and only status 1
     * marks the adapter as rooted. For example, status 2 gives no root entry and isRoot false,
     * while status 1 keeps the entry and gives isRoot true.
     */
    private void updateManageAdapter(PadBean padBean) {
        manageDataList.clear();
        manageDataList.addAll(PadTypeHelper.getPadManageFunctions(padBean));
        if (padBean.getRootStatus() == 2) {
            manageDataList.remove("root");
        }
        int status = PadStatusHelper.getPadMaintainStatus(padBean);
        manageAdapter.setMaintainState(status);
        manageAdapter.setScreenShare(getShareSwitch(padBean));
        manageAdapter.setIsFree(padBean.getIsFree());
        manageAdapter.setIsRoot(padBean.getRootStatus() == 1);
        manageAdapter.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {
        if (mFuncHolder != null) {
            mFuncHolder.unregister();
        }
        if (drlManage != null) {
            drlManage.unregisterListener();
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument bundle or a non-PadBean value dismisses at once and leaves
        // mCurrentPad null; onStart checks for that.
        if (myArguments != null) {
            Serializable serializable = myArguments.getSerializable("key_dev_manage_dialog_pad_bean_value");
            if (serializable != null && serializable instanceof PadBean) {
                mCurrentPad = (PadBean) serializable;
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Needed because the dismiss in onCreate does not stop onStart from running; returning
        // here keeps the init methods from using a null pad.
        if (mCurrentPad == null) {
            dismiss();
            return;
        }
        initView();
        initEvent();
    }

    // Entry points for the merged listener classes.
    public static void onCopyClick(String str) {
        copyCloudNumber(str);
    }

    /**
     * The view argument is ignored; this only closes the given dialog.
     */
    public static void onDevManageClick(DevManageDialog dialog, View v) {
        dialog.dismiss();
    }
}
