/*
 * Gates entry into a cloud phone's control screen behind an app-update check. needUpdateApp
 * records which item was clicked and asks the model for apps needing an update. The success
 * callback either proceeds at once or shows a reminder dialog. Submitting that dialog sends an
 * update request through the model, and closing it just proceeds. Every path ends in the host's
 * onEnterControlCheckSuccess with the stored clickIndex, and the update callbacks also show a
 * bottom toast.
 */
package com.baidu.bcpoem.core.device.biz.padlist.updateappremind;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.bean.UpdateAppBean;
import com.baidu.bcpoem.core.device.dialog.UpdateAppRemindDialog;
import com.baidu.bcpoem.core.device.view.impl.PadListFragment;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class UpdateAppRemindPresenter extends BaseFragBizPresenter<PadListFragment, UpdateAppRemindModel> {

    /**
     * Replaced with a new dialog each time a reminder is shown.
     */
    public UpdateAppRemindDialog mRemindDialog;

    /**
     * Shared state between needUpdateApp and every later callback. A second check started before
     * the first resolves overwrites it, so the earlier callbacks report the newer index.
     */
    private int clickIndex;

    @Override
    public UpdateAppRemindModel getBizModel() {
        // Returns a fresh model instance on each call.
        return new UpdateAppRemindModel();
    }


    public void needUpdateApp(String padCode, int clickIndex, long mountTime) {
        this.clickIndex = clickIndex;
        // With no model, no lookup is made and the host is never told to proceed.
        if (mModel != null) {
            mModel.findUpdateAppRemind(padCode, mountTime);
        }
    }

    public void findUpdateAppRemindSuccess(String padCode, UpdateAppBean appBean, long mountTime) {
        // A null bean, a null list or an empty list all mean there is nothing to update, so the
        // control screen opens straight away.
        if (appBean == null || appBean.getNeedUpdateApps() == null || appBean.getNeedUpdateApps().size() == 0) {
            mHostFragment.onEnterControlCheckSuccess(mountTime, clickIndex);
        } else {
            showUpdateAppRemindDialog(padCode, appBean, mountTime);
        }
    }

    /**
     * Called whatever the lookup's outcome, so the user is not left stuck before the control
     * screen.
     */
    public void findUpdateAppRemindFinal(long mountTime) {
        mHostFragment.onEnterControlCheckSuccess(mountTime, clickIndex);
    }

    private void showUpdateAppRemindDialog(String padCode, UpdateAppBean appBean, long mountTime) {
        mRemindDialog = new UpdateAppRemindDialog(appBean);
        mRemindDialog.setOnUpdateAppRemindListener(new UpdateAppRemindDialog.OnUpdateAppRemindListener() {
            @Override
            public void onClickSubmit(String describle) {
                // Turns a null or empty description into "", so the model never receives null.
                if (TextUtils.isEmpty(describle)) {
                    describle = "";
                }
                if (null != mModel) {
                    mModel.needUpdateApp(padCode, describle, mountTime);
                }
            }

            @Override
            public void onClickClose() {
                // Closing skips the update and continues into the control screen.
                mHostFragment.onEnterControlCheckSuccess(mountTime, clickIndex);
            }
        });

        mHostFragment.openDialog(mHostFragment, mRemindDialog, null);
    }

    /**
     * Proceeds first, so a failure while building the toast cannot block entry; such exceptions
     * are swallowed.
     */
    public void updateAppSuccess(long mountTime) {
        mHostFragment.onEnterControlCheckSuccess(mountTime, clickIndex);

        try {
            Context context = SingletonHolder.application;
            @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.basic_toast, null);
            ((TextView) view.findViewById(R.id.message)).setText("正在为您一键更新云手机应用");
            // The toast sits 64dp above the bottom edge.
            ToastHelper.buildCustomToast(view).setGravity(Gravity.BOTTOM, 0, DpToPxUtil.dip2px(context, 64)).setDuration(Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    public void updateAppFinal(long mountTime, String padCode) {
        // Proceeds as on success, then shows the failure toast at the same 64dp bottom offset.
        mHostFragment.onEnterControlCheckSuccess(mountTime, clickIndex);

        try {
            Context context = SingletonHolder.application;
            @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.basic_toast, null);
            ((TextView) view.findViewById(R.id.message)).setText("一键更新失败，您可尝试进入云手机后手动更新");
            ToastHelper.buildCustomToast(view).setGravity(Gravity.BOTTOM, 0, DpToPxUtil.dip2px(context, 64)).setDuration(Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }
}
