/*
 * Routes callbacks from RxJava, dialogs, the options picker and the pad-replacement dialog to
 * static helper methods on other classes, passing along the two objects captured at construction.
 * Each interface method casts target and argument to the types its helper expects. A listener
 * therefore only works for the one callback it was built for; a mismatched pair fails with
 * ClassCastException when that callback fires. Only replacePad reads kind, which chooses among
 * three pad helpers; every other callback ignores it.
 */
package com.baidu.bcpoem.basic.data.http;

import android.view.View;

import com.baidu.bcpoem.base.uibase.dialog.helper.DialogBasic;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.bean.PayMode;
import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.basic.dialog.NewVersionDialog;
import com.baidu.bcpoem.basic.helper.permission.PermissionsMgr;
import com.baidu.bcpoem.basic.permission.PermissionMgr;
import com.baidu.bcpoem.core.device.biz.padgrid.Pad2Item;
import com.baidu.bcpoem.core.device.biz.padgrid.Pad4Item;
import com.baidu.bcpoem.core.device.dialog.ReplacePadDialog;
import com.baidu.bcpoem.core.transaction.biz.purchase.PaySubmitProcessPresenter;
import com.baidu.bcpoem.core.user.view.impl.PersonalDataFragment;
import com.baidu.bcpoem.core.version.AppVersionManager;
import com.baidu.bcpoem.core.version.bean.UpdateInfo;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.widget.OptionsPickerView;
import com.baidu.bcpoem.picturelib.PictureSelectorPreviewFragment;
import com.baidu.bcpoem.picturelib.dialog.PictureCommonDialog;
import com.baidu.bcpoem.picturelib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.List;

/** 共用的回调实现，把各个回调转发到 target/argument 对应的处理方法 */
public final class DelegateListener implements ObservableOnSubscribe, ObservableTransformer, DialogBasic.DialogButtonClickListener, ReplacePadDialog.OnReplacePadListener, NewCommonDialog.OkClickeListener, OptionsPickerView.OnOptionsSelectListener, NewVersionDialog.CancelClickedListener, PictureCommonDialog.OnDialogEventListener {
    /**
     * Selects the helper in replacePad: 3 and 4 pick their own branches, and any other value falls
     * through to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    /**
     * Stores the three values as given. The callback that is later invoked decides what target and
     * argument must be cast to.
     */
    public DelegateListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Takes argument before target and types target as String. This suits callbacks that read
     * target back as a String, such as click and replacePad kinds 3 and default.
     */
    public DelegateListener(Object argument, String target, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Wraps the upstream Observable in the permission request built from the PermissionsMgr in
     * target and the permission names array in argument.
     */
    @Override
    public final ObservableSource apply(Observable upstream) {
        final PermissionsMgr permissionsMgr = (PermissionsMgr) this.target;
        final String[] array = (String[]) this.argument;
        return PermissionsMgr.composePermissionRequest(permissionsMgr, array, upstream);
    }

    /**
     * Dialog button handler: argument holds the PermissionMgr and target the String passed on
     * together with the dialog and the clicked view.
     */
    @Override
    public final void click(BaseDialog baseDialog, View view) {
        final PermissionMgr permissionMgr = (PermissionMgr) this.argument;
        final String target = (String) this.target;
        PermissionMgr.callNoPermissionDismissLambda(permissionMgr, target, baseDialog,
                view);
    }

    /**
     * Forwards the new-version dialog's cancel to AppVersionManager together with the UpdateInfo
     * held in argument.
     */
    @Override
    public final void onCancelClicked() {
        final AppVersionManager appVersionManager = (AppVersionManager) this.target;
        final UpdateInfo argument = (UpdateInfo) this.argument;
        AppVersionManager.onNewVersionCancelClicked(appVersionManager, argument);
    }

    @Override
    public final void onConfirm() {
        final PictureSelectorPreviewFragment pictureSelectorPreviewFragment = (PictureSelectorPreviewFragment) this.target;
        final LocalMedia localMedia = (LocalMedia) this.argument;
        PictureSelectorPreviewFragment.onDialogConfirm(pictureSelectorPreviewFragment,
                localMedia);
    }

    /**
     * Hands the PayMode held in argument to the presenter in target.
     */
    @Override
    public final void onOkClicked() {
        final PaySubmitProcessPresenter paySubmitProcessPresenter = (PaySubmitProcessPresenter) this.target;
        final PayMode argument = (PayMode) this.argument;
        PaySubmitProcessPresenter.selectPayModeAndReport(paySubmitProcessPresenter,
                argument);
    }

    /**
     * The three picker indexes and the view pass through unchanged, together with the option list
     * held in argument.
     */
    @Override
    public final void onOptionsSelect(final int n, final int n2, final int n3, final View view) {
        final PersonalDataFragment personalDataFragment = (PersonalDataFragment) this.target;
        final List<String> list = (List<String>) this.argument;
        PersonalDataFragment.onGenderSelected(personalDataFragment, list, n, n2, n3,
                view);
    }

    @Override
    public final void replacePad(final boolean b) {
        // target and argument swap roles between branches: kind 3 reads the Pad2Item from
        // argument, while kind 4 reads the Pad4Item from target.
        switch (this.kind) {
            case 3:
                Pad2Item.forwardReplacePad((Pad2Item) this.argument, (String) this.target, b);
                return;
            case 4:
                Pad4Item.forwardReplacePadRenewal((Pad4Item) this.target, (PadBean) this.argument, b);
                return;
            // Catches every kind other than 3 and 4, so an unexpected kind still reaches this
            // helper rather than being ignored.
            default:
                Pad4Item.forwardRenewalPadFailLambda((Pad4Item) this.argument, (String) this.target, b);
                return;
        }
    }

    /**
     * Runs on subscription. Both captured values must be Strings, and the emitter receives
     * whatever HttpFetcher emits for them.
     */
    @Override
    public final void subscribe(final ObservableEmitter ObservableEmitter) {
        HttpFetcher.fetchOnSubscribe((String) this.target, (String) this.argument, ObservableEmitter);
    }
}
