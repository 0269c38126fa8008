/*
 * Routes several callback interfaces through one object. The constructor stores a target and an
 * integer kind, and each interface method casts the target, and any incoming data, to the types
 * its handler expects before calling a static handler on another class. For the RxJava Consumer,
 * kind chooses between five handlers. The other interface methods each call a single handler and
 * pass kind along as an extra argument. If kind, target and data types don't match, the mismatch
 * shows up only when the callback fires, as a ClassCastException.
 */
package com.baidu.bcpoem.basic.helper;

import androidx.fragment.app.Fragment;

import com.baidu.bcpoem.base.uibase.dialog.BasicDialog;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.basic.permission.PermissionMgr;
import com.baidu.bcpoem.core.device.activity.UploadFileManageActivity;
import com.baidu.bcpoem.core.device.biz.play.networklineswitch.NetworkLineSwitchPresenter;
import com.baidu.bcpoem.core.device.dialog.SwitchLineDialog;
import com.baidu.bcpoem.core.user.helper.PictureSelectorHelper;
import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;
import com.baidu.bcpoem.libnetwork.okhttp.upload.normal.UploadInfo;
import com.baidu.bcpoem.libnetwork.response.HttpResult;
import com.baidu.bcpoem.picturelib.PictureSelectorPreviewFragment;
import com.baidu.bcpoem.picturelib.basic.PictureCommonFragment;
import com.baidu.bcpoem.picturelib.interfaces.OnCallbackListener;
import com.baidu.bcpoem.picturelib.interfaces.OnRequestPermissionListener;

/**
 * Shared callback that forwards to the handler selected by kind.
 */
public final class DispatchingCallback implements
        io.reactivex.functions.Consumer<Object>,
        SwitchLineDialog.CancelClickedListener,
        BasicDialog.OkClickListener,
        OnCallbackListener,
        OnRequestPermissionListener {

    /**
     * Chooses the branch in accept; the other callbacks pass it through unread.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match the kind the object was built
     * with.
     */
    public final Object target;

    public DispatchingCallback(Object object, int id) {
        this.kind = id;
        this.target = object;
    }

    @Override
    public void accept(Object data) throws Exception {
        // Kind 4 and any value outside 0 to 3, negatives included, reach the default upload-file
        // branch.
        switch (kind) {
            case 0:
                FileDownloader.handleDownloadInfo((FileDownloader) target, (DownloadInfo) data);
                return;
            case 1:
                StatisticsHelper.onUploadBandWidthResult((UploadInfo) target, (HttpResult) data);
                return;
            case 2:
                StatisticsHelper.onGetUploadBandWidthError((String) target, (Throwable) data);
                return;
            case 3:
                PermissionMgr.onFloatWindowPermissionResult((PermissionMgr) target, (Boolean) data);
                return;
            default:
                UploadFileManageActivity.handleUploadFile((UploadFileManageActivity) target, (String) data);
                return;
        }
    }

    @Override
    public void onCall(Object data) {
        PictureSelectorPreviewFragment.onMediaSizeResolved((PictureSelectorPreviewFragment) target, kind, (int[]) data);
    }

    @Override
    public void onCall(String[] permissionNames, boolean isResult) {
        PictureCommonFragment.onPermissionRequestResult((PictureCommonFragment) target, kind, permissionNames, isResult);
    }

    @Override
    public void onCancelClicked() {
        NetworkLineSwitchPresenter.onSwitchLineCancelClicked((NetworkLineSwitchPresenter) target, kind);
    }

    @Override
    public void onOkClicked() {
        PictureSelectorHelper.CustomOnPermissionDeniedListener.goToAppSettings((Fragment) target, kind);
    }
}
