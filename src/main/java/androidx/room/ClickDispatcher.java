package androidx.room;

import android.content.Context;
import android.view.View;

import com.baidu.armvm.mciwebrtc.MciHandlerException;
import com.baidu.armvm.videorender.webrtc.drawer.BaseGenericDrawer;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogBasic;
import com.baidu.bcpoem.basic.adapter.DeviceSelectAdapter;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.dialog.CommonListDialog;
import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.core.BcpOemSdk;
import com.baidu.bcpoem.core.common.activity.SettingsActivity;
import com.baidu.bcpoem.core.device.activity.UploadingListActivity;
import com.baidu.bcpoem.core.device.adapter.ClipDataItem;
import com.baidu.bcpoem.core.device.bean.SwitchLineBean;
import com.baidu.bcpoem.core.device.biz.padgrid.Pad2Item;
import com.baidu.bcpoem.core.device.biz.padgrid.Pad3Item;
import com.baidu.bcpoem.core.device.biz.padgrid.clickentercontrol.ItemClickEnterController;
import com.baidu.bcpoem.core.device.biz.padgrid.padexpire.ItemPadExpireController;
import com.baidu.bcpoem.core.device.biz.play.keyboard.KeyboardPresenter;
import com.baidu.bcpoem.core.device.biz.play.networklineswitch.NetworkLineSwitchPresenter;
import com.baidu.bcpoem.core.device.dialog.EnterDialog;
import com.baidu.bcpoem.core.device.dialog.PadLineDialog;
import com.baidu.bcpoem.core.device.dialog.ReplacePadDialog;
import com.baidu.bcpoem.core.device.helper.MediaHelper;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.core.device.widget.ClipPopupWindow;
import com.baidu.bcpoem.core.transaction.activity.OrderDetailsActivity;
import com.baidu.bcpoem.core.transaction.activity.OrderPadAssignmentActivity;
import com.baidu.bcpoem.core.transaction.biz.orderlist.OrderPaySubmitProcessPresenter;
import com.baidu.bcpoem.core.transaction.fragment.ActivationPadContinueFragment;
import com.baidu.bcpoem.core.user.helper.PictureSelectorHelper;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.photo.adapter.PhotoAlbumAdapter;
import com.baidu.bcpoem.photo.ui.AlbumFolderFragment;
import com.baidu.bcpoem.picturelib.PictureSelectorFragment;
import com.baidu.bcpoem.picturelib.PictureSelectorSystemFragment;
import com.baidu.bcpoem.picturelib.entity.LocalMediaFolder;
import com.baidu.bcpoem.picturelib.interfaces.OnQueryAlbumListener;
import com.baidu.bcpoem.picturelib.interfaces.OnRequestPermissionListener;
import com.baidu.bcpoem.picturelib.interfaces.OnUnderMInterceptListener;
import com.baidu.bcpoem.picturelib.interfaces.OnUnderMPermissionCallback;
import com.baidu.client.dialog.PrivateAgreementDialog;
import com.nortetec.commonplaysdk.PlayMCISdkManagerV2;
import com.nortetec.play.PlaySdkManager;

import app.account.presenter.SplashAgreementPresenter;

/**
 * One class stands in for many unrelated callback interfaces. Each instance pairs a target with a
 * type code, and only the callbacks that match that target's type should ever be invoked on it.
 */
public final class ClickDispatcher
        implements androidx.arch.core.util.Function<Object, Object>, BaseGenericDrawer.DataCallback, CommonListDialog.CommonListItemClickListener, DialogBasic.DialogButtonClickListener, ClipPopupWindow.OnClickListener, ReplacePadDialog.OnReplacePadListener, EnterDialog.OnCancelClickedListener, NewCommonDialog.OkClickeListener, EnterDialog.OkClickeListener, PadLineDialog.OnSelectLineListener, com.redfinger.libvideorecord.RecordDataListener, NewCommonDialog.onDismissListener, DeviceSelectAdapter.DeviceSelectListener, OnUnderMInterceptListener, PhotoAlbumAdapter.OnItemClickListener, OnQueryAlbumListener, OnRequestPermissionListener, PrivateAgreementDialog.OkClickListener, MciHandlerException.WebrtcException {
    public final Object target;

    // Selects which callback body a shared instance runs.
    public final int type;

    /**
     * The target must have the class that the chosen type's callbacks cast it to. Otherwise the
     * first callback throws ClassCastException.
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Forwards recorded bytes unchanged. Only the first length bytes of data are meant to be read.
     */
    public final void writeBuffer(byte[] data, int length) {
        MediaHelper.sendCameraData((PlayMCISdkManagerV2) this.target, data, length);
    }

    @Override
    public final Object apply(Object obj) {
        // Type 0 treats the target as an SQL string, runs it and yields null. Any other type
        // treats the target as a RoomDatabase whose invalidation tracker is set up on the database.
        if (this.type != 0) {
            ((RoomDatabase) this.target).internalInitInvalidationTracker((androidx.sqlite.db.SupportSQLiteDatabase) obj);
            return null;
        }
        ((androidx.sqlite.db.SupportSQLiteDatabase) obj).execSQL((String) this.target);
        return null;
    }

    @Override
    public final void click(BaseDialog baseDialog, View view) {
        // Only type 4 is matched here. Every other type, not just one code, falls to
        // KeyboardPresenter, so its target must be a KeyboardPresenter.
        switch (this.type) {
            case 4:
                UploadingListActivity.onDialogButtonClick((UploadingListActivity) this.target, baseDialog, view);
                return;
            default:
                KeyboardPresenter.onDialogButtonClick((KeyboardPresenter) this.target, baseDialog, view);
                return;
        }
    }

    @Override
    public final void selectedLine(SwitchLineBean switchLineBean) {
        NetworkLineSwitchPresenter.onLineSelected((NetworkLineSwitchPresenter) this.target, switchLineBean);
    }

    @Override
    public final void onCancelClicked(boolean checked) {
        ItemClickEnterController.onEnterCancelClicked((ItemClickEnterController) this.target, checked);
    }

    @Override
    public final void onComplete(Object obj) {
        PictureSelectorFragment.onAlbumQueried((PictureSelectorFragment) this.target, (LocalMediaFolder) obj);
    }

    @Override
    public final void onDismiss() {
        OrderPaySubmitProcessPresenter.onDialogDismissed((OrderPaySubmitProcessPresenter) this.target);
    }

    @Override
    public final void jniCallJavaException(Exception exception, String message) {
        PlaySdkManager.onJniException((PlaySdkManager) this.target, exception, message);
    }

    @Override
    public final void onOkClicked() {
        // Codes 9, 10, 14 and 15 are matched here. Every other code lands in the default branch,
        // which requires a SplashAgreementPresenter target.
        switch (this.type) {
            case 9:
                ItemPadExpireController.onExpireOkClicked((ItemPadExpireController) this.target);
                return;
            case 10:
                ((SwPlayFragment) this.target).finish();
                return;
            case 14:
                OrderDetailsActivity.onDialogOkClicked((OrderDetailsActivity) this.target);
                return;
            case 15:
                OrderPadAssignmentActivity.onDialogOkClicked((OrderPadAssignmentActivity) this.target);
                return;
            default:
                // The flag is saved before the SDK is told, so the stored agreement exists even if
                // the SDK call throws.
                CCSPUtil.put(((SplashAgreementPresenter) this.target).mHostActivity, "agree_private_agreement", Boolean.TRUE);
                BcpOemSdk.getInstance().agreePrivacy(true);
                return;
        }
    }

    @Override
    public final void onItemSelected(int i) {
        SettingsActivity.onListItemSelected((SettingsActivity) this.target, i);
    }

    @Override
    public final void onSelectPosition(int i) {
        ActivationPadContinueFragment.onPositionSelected((ActivationPadContinueFragment) this.target, i);
    }

    @Override
    public final void disposePermission(OnUnderMPermissionCallback onUnderMPermissionCallback) {
        PictureSelectorHelper.onUnderMPermission((Context) this.target, onUnderMPermissionCallback);
    }

    @Override
    public final void replacePad(boolean confirmed) {
        // Only type 6 routes to Pad2Item. Every other type is sent to Pad3Item, so its target must
        // be a Pad3Item.
        switch (this.type) {
            case 6:
                Pad2Item.onReplacePad((Pad2Item) this.target, confirmed);
                return;
            default:
                Pad3Item.onDisabledReplaceConfirm((Pad3Item) this.target, confirmed);
                return;
        }
    }

    @Override
    public final void onCall(String[] permissions, boolean granted) {
        PictureSelectorSystemFragment.onPermissionResult((PictureSelectorSystemFragment) this.target, permissions, granted);
    }

    @Override
    public final void onClick(View view) {
        ClipDataItem.onClipClick((ClipDataItem) this.target, view);
    }

    @Override
    public final void onItemClick(View view, int i, String str) {
        AlbumFolderFragment.onFolderItemClick((AlbumFolderFragment) this.target, view, i, str);
    }
}
