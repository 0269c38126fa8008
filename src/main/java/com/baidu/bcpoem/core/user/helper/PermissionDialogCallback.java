/*
 * Turns the closing of the permission dialogs into ending the picture screen. Closing the
 * permission request dialog goes through one PictureSelectorHelper listener class, and pressing
 * cancel on the basic dialog goes through another. Both finish the fragment given at construction.
 */
package com.baidu.bcpoem.core.user.helper;

import androidx.fragment.app.Fragment;

import com.baidu.bcpoem.base.uibase.dialog.BasicDialog;
import com.baidu.bcpoem.basic.permission.PermissionRequestDialog;

/*
* 处理拍照或相册权限弹框关闭的情况
* */
public final class PermissionDialogCallback implements PermissionRequestDialog.CloseCallback, BasicDialog.CancelClickedListener {

    public final Fragment fragment;
    public PermissionDialogCallback(Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClose() {
        PictureSelectorHelper.CustomOnPermissionsInterceptListener.finishPictureFragment(this.fragment);
    }

    @Override
    public final void onCancelClicked() {
        PictureSelectorHelper.CustomOnPermissionDeniedListener.finishPictureFragment(this.fragment);
    }
}
