/*
 * Turns clicks from the function dialogs into actions on the host play fragment and its presenter.
 * Most actions first hide the open dialogs through the presenter, then call the matching fragment
 * method, and several do nothing while the line-switch dialog is showing. The clipboard flow
 * chains dialogs: the list dialog is dismissed before a confirmation opens, and each outcome of
 * that confirmation dismisses it and reopens the same list instance with its own arguments bundle.
 * Upload waits for the storage permission callback, and screen-share toggling reads a per-pad
 * pause flag from shared preferences.
 */
package com.baidu.bcpoem.core.device.biz.play.funcdialogs;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.room.MultiCallback;

import com.baidu.bcpoem.base.uibase.dialog.BasicDialog;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.room.entity.ClipboardEntity;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.permission.PermissionMgr;
import com.baidu.bcpoem.core.device.activity.UploadManageActivity;
import com.baidu.bcpoem.core.device.biz.play.PlayDataHolder;
import com.baidu.bcpoem.core.device.dialog.ClipboardDialog;
import com.baidu.bcpoem.core.device.dialog.NewClipboardDialog;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.List;

import app.dispatch.DialogClickListener;

/**
 * 仅处理从 FuncDialog 或其他弹窗发起的操作回调事件
 */
public class FuncDialogEventHandler implements FuncDialogOnClickListener {

    private final SwPlayFragment mHostFragment;
    private final FuncDialogManagePresenter mPresenter;
    /**
     * Taken once from the fragment's activity at construction, so it is null if the fragment was
     * not attached then; the database calls below check it before use.
     */
    private final Context mContext;

    public FuncDialogEventHandler(SwPlayFragment mHostFragment, FuncDialogManagePresenter mPresenter) {
        this.mHostFragment = mHostFragment;
        this.mPresenter = mPresenter;
        this.mContext = mHostFragment.getActivity();
    }

    @Override
    public void doBack() {
        // Back, exit and share go straight to the fragment without hiding the dialogs first.
        mHostFragment.onDialogClickBack();
    }

    @Override
    public void doHome() {
        mPresenter.hideDialogsAnimated();
        mHostFragment.onDialogClickHome();
    }

    @Override
    public void doCallKeyboard() {
        mPresenter.hideDialogsAnimated();
        mHostFragment.onDialogClickKeyboard();
    }

    @Override
    public void doTask() {
        mPresenter.hideDialogsAnimated();
        mHostFragment.onDialogClickRecentTasks();
    }

    @Override
    public void doMore() {
        mPresenter.hideDialogsAnimated();
        showMoreMenu();
    }

    @Override
    public void doExit() {
        mHostFragment.onClickExitControl();
    }

    @Override
    public void doScreenShare() {
        mHostFragment.onDialogClickScreenShare();
    }

    private void showMoreMenu() {
        // The hide in doMore has already run when this returns early.
        if (mHostFragment.isSwitchLineDialogShowing()) return;
        mPresenter.showDefaultMoreFunctionDialog(mHostFragment.getActivity(), mHostFragment.getDirection(),
                mHostFragment.getMountState(), mHostFragment.getControlMode());
    }

    @Override
    public void onChangeToProfessionalMode() {
        mPresenter.hideDialogsAnimated();
        mHostFragment.onDialogClickProfessionalMode();
    }

    @Override
    public void toUpload() {
        mPresenter.hideDialogsAnimated();
        // Sampled before the permission request, so it records whether read/write access was
        // already held at the tap; upload() receives it and passes its negation to the upload
        // screen.
        final boolean byAlbum = PermissionMgr.checkWRPermission(mContext);
        PermissionMgr.getInstance(new PermissionMgr.PermissionCallback() {
            @Override
            public void permissionGranted(String permission) {
                upload(byAlbum);
            }

            @Override
            public void permissionRefuse(String permission) {
            }
        }).checkAndGetWRPermission(mPresenter.getHostFragment().getActivity(),
                "您没有开启文件读取权限，无法使用文件上传功能。请到系统设置-应用程序-权限下授权。");
    }

    @Override
    public void reBoot() {
        mPresenter.hideDialogsAnimated();
        mHostFragment.onDialogClickReboot();
    }

    @Override
    public void root() {
        mPresenter.hideDialogsAnimated();
        mHostFragment.onDialogClickRoot();
    }

    private void toShareScreen() {
        final PlayDataHolder holder = mHostFragment.dataHolder();
        final int dir = mHostFragment.getDirection();
        // CCSPUtil 缓存的值，若是true表示分享连接是暂停的，显示为"打开"分享
        final boolean isPauseShare = (boolean) CCSPUtil.get(mContext, "PAUSE_SHARE" + holder.mPadCode, false);

        // The presenter gets the stored flag before either branch runs, so it is updated even when
        // the player is not ready and the toggle fails.
        mPresenter.updateSharePause(isPauseShare);
        if (isPauseShare) { //打开分享
            // Example: a stored true means sharing is paused, so this branch resumes it with share
            // state 0; a stored false pauses it with state 1. A pad with no stored entry reads as
            // false.
            if (mHostFragment.isPlayerNotReadyForScreenShare(3)) {
                ToastHelper.show("打开分享失败", mHostFragment.getDirection());
            } else {
                Rlog.d("miniProgram", "调用打开分享");
                //打开分享
                ToastHelper.show("取消屏蔽，被分享用户可以看到云手机画面", dir);
                mPresenter.setShareScreenState(0);
            }
        } else { //暂停分享
            if (mHostFragment.isPlayerNotReadyForScreenShare(0)) {
                ToastHelper.show("断开分享失败", dir);
            } else {
                Rlog.d("miniProgram", "调用断开分享");
                //暂停分享并断开连接，
                ToastHelper.show("屏蔽成功，被分享用户无法看到云手机画面", dir);
                mPresenter.setShareScreenState(1);
            }
        }
    }

    private void upload(boolean checkWR) {
        final String currentPadCode = mHostFragment.dataHolder().mPadCode;
        // Without a current pad code nothing happens, and the fragment is not finished.
        if (TextUtils.isEmpty(currentPadCode)) {
            return;
        }
        final List<PadBean> padBeanList = mHostFragment.dataHolder().deviceBean.getPadList();
        GroupPadDetailBean groupPadDetailBean = null;
        // Finds the pad whose instance code equals the current pad code; if its user name is
        // empty, the pad name is copied into it on the shared bean before it is handed on. With no
        // match, null goes to the intent.
        for (PadBean padBean : padBeanList) {
            final GroupPadDetailBean pad = padBean;
            if (TextUtils.equals(currentPadCode, pad.getInstanceCode())) {
                if (TextUtils.isEmpty(pad.getUserInstanceName())) {
                    pad.setUserInstanceName(pad.getPadName());
                }
                groupPadDetailBean = pad;
                break;
            }
        }
        // noinspection ConstantConditions
        mHostFragment.finish();
        mHostFragment.launchActivity(UploadManageActivity.getStartIntent(mContext, groupPadDetailBean, !checkWR));
    }

    @Override
    public void clickScreenShare() {
        // A zero isShareScreen is treated as sharing not enabled, so only a toast is shown.
        if (mHostFragment.dataHolder().isShareScreen == 0) {
            ToastHelper.show("还未开启屏幕分享功能", mHostFragment.getDirection());
            return;
        }
        toShareScreen();
    }

    @Override
    public float[] getFloatViewPosition() {
        return mHostFragment.getFloatViewPosition();
    }


    @Override
    public void onClickShowSwitchPadList() {
        mHostFragment.onClickSwitchPad();
    }

    @Override
    public void onClickShowPadLine() {
        mHostFragment.onClickShowPadLine();
    }

    private void onCancelCleanAllClipboard(BasicDialog basicDialog, ClipboardDialog clipboardDialog) {
        // Dismisses the confirmation and reopens the same list dialog with the bundle it already
        // carries.
        basicDialog.dismiss();
        mHostFragment.openDialog(mHostFragment, clipboardDialog, clipboardDialog.getArgumentsBundle());
    }

    private void onConfirmCleanAllClipboard(BasicDialog basicDialog, ClipboardDialog clipboardDialog) {
        if (mContext != null) {
            // Clears the whole clipboard table. The toast below is shown whether or not the delete
            // ran, and its text says locked entries are not cleared.
            DataManager.instance().dbFetcher().deleteClipboardTable(mContext);
        }
        ToastHelper.show("被锁定的内容无法清空");
        basicDialog.dismiss();
        mHostFragment.openDialog(mHostFragment, clipboardDialog, clipboardDialog.getArgumentsBundle());
    }

    private void cleanAllClipboard(ClipboardDialog clipboardDialog) {
        if (mHostFragment.isSwitchLineDialogShowing()) return;

        BasicDialog basicDialog = new BasicDialog();
        // OK routes through CleanClipboardDialogListener to confirmCleanAllClipboard, while cancel
        // goes straight to cancelCleanAllClipboard through a lambda. Both end by reopening
        // clipboardDialog.
        basicDialog.setOkClickListener(new CleanClipboardDialogListener(this, basicDialog, clipboardDialog));
        basicDialog.setCancelClickedListener(() -> cancelCleanAllClipboard(this, basicDialog, clipboardDialog));
        // Arguments are the request type, the prompt, three null slots, then the OK and Cancel
        // labels.
        Bundle bundle = basicDialog.getArgumentsBundle(BasicDialog.REQUEST_TYPE,
                "确定将剪贴板清空？",
                null,
                null,
                null,
                "确定", "取消");
        mHostFragment.openDialog(mHostFragment, basicDialog, bundle);
    }

    private void onCancelCleanOneClipboard(BasicDialog basicDialog, ClipboardDialog clipboardDialog) {
        basicDialog.dismiss();
        mHostFragment.openDialog(mHostFragment, clipboardDialog, clipboardDialog.getArgumentsBundle());
    }

    private void onConfirmDeleteOneClipboard(String clipContent, BasicDialog basicDialog, ClipboardDialog clipboardDialog) {
        if (mContext != null) {
            // Deletes by the content string itself, not by an id.
            DataManager.instance().dbFetcher().deleteClipboard(mContext, clipContent);
        }
        basicDialog.dismiss();
        mHostFragment.openDialog(mHostFragment, clipboardDialog, clipboardDialog.getArgumentsBundle());
    }

    private void cleanOneClipboard(String clipContent, ClipboardDialog clipboardDialog) {
        if (mHostFragment.isSwitchLineDialogShowing()) return;

        // The confirmation is built only when a context is available.
        if (mContext != null) {
            BasicDialog basicDialog = new BasicDialog();
            // OK carries the content to delete. Cancel reuses CleanClipboardDialogListener, whose
            // cancel path dismisses the confirmation and reopens the list.
            basicDialog.setOkClickListener(new DialogClickListener(this, clipContent, basicDialog, clipboardDialog));
            basicDialog.setCancelClickedListener(new CleanClipboardDialogListener(this, basicDialog, clipboardDialog));
            Bundle bundle = basicDialog.getArgumentsBundle(BasicDialog.REQUEST_TYPE,
                    "确定将此数据从剪贴板中删除？",
                    null,
                    null,
                    null,
                    "确定", "取消");
            mHostFragment.openDialog(mHostFragment, basicDialog, bundle);
        }
    }

    private void onChooseClipboardText(NewClipboardDialog clipboardDialog, String clipContent) {
        // Hands the chosen text to the fragment for sending, then closes the picker. It is reached
        // through chooseClipboardText.
        mHostFragment.sendClipboardText2Sdk(clipContent);
        clipboardDialog.dismiss();
    }

    private void lookOneClipboard(String clipContent) {
        if (mHostFragment.isSwitchLineDialogShowing()) return;
        // Looks the entry up by content through the application object rather than mContext.
        ClipboardEntity clipboardEntity = DataManager.instance().dbFetcher().getClipboardByContent(SingletonHolder.application, clipContent);
        if (clipboardEntity != null) {
            //更新锁定状态
            int state = clipboardEntity.getIsLock() == 1 ? 0 : 1;
            DataManager.instance().dbFetcher().updateClipboardLook(SingletonHolder.application, clipboardEntity.getId(), state);
        }
    }

    private void openClipboard() {
        if (mHostFragment.isSwitchLineDialogShowing()) return;
        if (mContext != null) {
            Rlog.d("clipboard", ("android 版本：") + Build.VERSION.SDK_INT);
            // Android 10 (API 29) and later get NewClipboardDialog with an empty bundle and a
            // callback built from this handler and the dialog. Older versions get ClipboardDialog
            // wired to the listener below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NewClipboardDialog clipboardDialog = new NewClipboardDialog();
                clipboardDialog.setCallback(new MultiCallback(this, clipboardDialog, 8));
                mHostFragment.openDialog(mHostFragment, clipboardDialog, new Bundle());
            } else {
                ClipboardDialog clipboardDialog = new ClipboardDialog();
                clipboardDialog.setOnFunctionClickedListener(new ClipboardDialog.OnFunctionClickedListener() {
                    @Override
                    public List<ClipboardEntity> onRefreshData() {
                        // Reloads every stored entry whenever the dialog asks for fresh data.
                        return DataManager.instance().dbFetcher().queryClipboardAll(mContext);
                    }

                    @Override
                    public void onChooseClicked(String clipContent) {
                        mHostFragment.sendClipboardText2Sdk(clipContent);
                        clipboardDialog.dismiss();
                    }

                    @Override
                    public void onCleanClicked() {
                        Rlog.d("ClipboardService", "onCleanClicked:");
                        // The list is dismissed before the confirmation opens, and both outcomes
                        // of that confirmation reopen this same instance.
                        clipboardDialog.dismiss();
                        cleanAllClipboard(clipboardDialog);
                    }

                    @Override
                    public void onDeleteClicked(String clipContent) {
                        clipboardDialog.dismiss();
                        cleanOneClipboard(clipContent, clipboardDialog);
                    }

                    @Override
                    public void onLookClicked(String tag) {
                        // The tag is the clip content, used as the key for toggling its lock.
                        lookOneClipboard(tag);
                    }
                });
                mHostFragment.openDialog(mHostFragment, clipboardDialog, clipboardDialog.getArgumentsBundle());
            }
        }
    }

    // Entry points used by the dialog listener classes
    public static void confirmDeleteOneClipboard(FuncDialogEventHandler handler, String clipContent, BasicDialog basicDialog, ClipboardDialog clipboardDialog) {
        // Static wrappers give the listener classes in this package a way to reach the private
        // handlers, each taking the handler instance as its first argument.
        handler.onConfirmDeleteOneClipboard(clipContent, basicDialog, clipboardDialog);
    }

    public static void cancelCleanAllClipboard(FuncDialogEventHandler handler, BasicDialog basicDialog, ClipboardDialog clipboardDialog) {
        handler.onCancelCleanAllClipboard(basicDialog, clipboardDialog);
    }

    public static void chooseClipboardText(FuncDialogEventHandler handler, NewClipboardDialog clipboardDialog, String clipContent) {
        handler.onChooseClipboardText(clipboardDialog, clipContent);
    }

    public static void confirmCleanAllClipboard(FuncDialogEventHandler handler, BasicDialog basicDialog, ClipboardDialog clipboardDialog) {
        handler.onConfirmCleanAllClipboard(basicDialog, clipboardDialog);
    }

    public static void cancelCleanOneClipboard(FuncDialogEventHandler handler, BasicDialog basicDialog, ClipboardDialog clipboardDialog) {
        handler.onCancelCleanOneClipboard(basicDialog, clipboardDialog);
    }

    @Override
    public void jumpToCustomService() {
        // no implement
    }

    @Override
    public void onDismiss() {
        // Hands the fragment's current direction, mount state, control mode and line name to the
        // presenter.
        mPresenter.handleDialogDismiss(mHostFragment.getActivity(), mHostFragment.getDirection(),
                mHostFragment.getMountState(), mHostFragment.getControlMode(), mHostFragment.getCurrLineName());
    }

    @Override
    public void showClipboard() {
        // The clipboard dialog is opened before the presenter hides the function dialogs.
        openClipboard();
        mPresenter.hideDialogsAnimated();
    }

    public void onDestroy() {
        // no implement
    }

    @Override
    public void showQuality() {
        // Unlike doMore, the line-switch check comes before the hide, so nothing is hidden when it
        // returns early.
        if (mHostFragment.isSwitchLineDialogShowing()) return;
        mPresenter.hideDialogsAnimated();
        mHostFragment.onDialogClickQuality();
    }
}
