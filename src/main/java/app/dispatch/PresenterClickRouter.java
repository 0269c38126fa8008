/*
 * Click listener that dispatches on a fixed integer kind to one of seventeen static handlers, each
 * called with the target cast to its class and the clicked view. Kinds 0 to 15 have explicit
 * cases, and any other value goes to the AlbumListPopWindow handler in the default branch. No
 * branch does work inline; each click is a single forwarded call. Several classes appear in both
 * this router and DeviceClickRouter with different handler methods, so the router class and the
 * kind together decide the action.
 */
package app.dispatch;

import android.view.View;

import com.baidu.bcpoem.basic.permission.PermissionRequestDialog;
import com.baidu.bcpoem.core.device.biz.padgrid.PadAddItem;
import com.baidu.bcpoem.core.device.biz.padlist.PadListViewPresenter;
import com.baidu.bcpoem.core.device.biz.play.disconnectbynoop.DisconnectNoticePresenter;
import com.baidu.bcpoem.core.device.biz.play.keyboard.KeyboardPresenter;
import com.baidu.bcpoem.core.device.biz.play.videoquality.VideoQualityPresenter;
import com.baidu.bcpoem.core.device.dialog.DeviceListDialog;
import com.baidu.bcpoem.core.device.dialog.UpdateAppRemindDialog;
import com.baidu.bcpoem.core.device.view.impl.PadListFragment;
import com.baidu.bcpoem.core.transaction.dialog.PaySelectionDialog;
import com.baidu.bcpoem.core.user.activity.LoginDeviceManagerActivity;
import com.baidu.bcpoem.core.user.helper.NewMachineLoginVerifyPage;
import com.baidu.bcpoem.core.user.view.impl.ModifyNickNameFragment;
import com.baidu.bcpoem.picturelib.PictureSelectorPreviewFragment;
import com.baidu.bcpoem.picturelib.adapter.holder.BaseRecyclerMediaHolder;
import com.baidu.bcpoem.picturelib.adapter.holder.PreviewAudioHolder;
import com.baidu.bcpoem.picturelib.dialog.AlbumListPopWindow;

public final class PresenterClickRouter implements View.OnClickListener {
    /**
     * Fixed at construction; it selects the branch for every click this instance receives.
     */
    public final int kind;
    /**
     * Must be an instance of the class named in the case chosen by kind, or the cast in onClick
     * throws ClassCastException.
     */
    public final Object target;

    public PresenterClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns at once, so exactly one handler runs per click.
        switch (kind) {
            case 0:
                // PermissionRequestDialog's request button is handled here, and its close button
                // through DeviceClickRouter kind 0.
                PermissionRequestDialog.onRequestClick((PermissionRequestDialog) target, view);
                return;
            case 1:
                PadAddItem.onAddClick((PadAddItem) target, view);
                return;
            case 2:
                PadListViewPresenter.handleRefreshClick((PadListViewPresenter) target, view);
                return;
            case 3:
                // Exit is handled here; the continue action for the same presenter goes through
                // DeviceClickRouter kind 2.
                DisconnectNoticePresenter.onExitClick((DisconnectNoticePresenter) target, view);
                return;
            case 4:
                KeyboardPresenter.onHideKeyboardClick((KeyboardPresenter) target, view);
                return;
            case 5:
                VideoQualityPresenter.onQualityLayoutClicked((VideoQualityPresenter) target, view);
                return;
            case 6:
                DeviceListDialog.onDeviceListClick((DeviceListDialog) target, view);
                return;
            case 7:
                // Close is handled here; submit on the same dialog goes through DeviceClickRouter
                // kind 8.
                UpdateAppRemindDialog.onCloseClicked((UpdateAppRemindDialog) target, view);
                return;
            case 8:
                PadListFragment.onBuyNewPadClick((PadListFragment) target, view);
                return;
            case 9:
                PaySelectionDialog.onCloseClicked((PaySelectionDialog) target, view);
                return;
            case 10:
                LoginDeviceManagerActivity.onDeviceManagerClick((LoginDeviceManagerActivity) target, view);
                return;
            case 11:
                NewMachineLoginVerifyPage.handleResendClick((NewMachineLoginVerifyPage) target, view);
                return;
            case 12:
                ModifyNickNameFragment.handleClearClick((ModifyNickNameFragment) target, view);
                return;
            case 13:
                // The same kind 13 in DeviceClickRouter calls onPreviewActionClick instead, so the
                // two routers stay distinct even with equal kinds.
                PictureSelectorPreviewFragment.onPreviewViewClick((PictureSelectorPreviewFragment) target, view);
                return;
            case 14:
                BaseRecyclerMediaHolder.onMediaItemClick((BaseRecyclerMediaHolder) target, view);
                return;
            case 15:
                PreviewAudioHolder.onAudioViewClick((PreviewAudioHolder) target, view);
                return;
            // Any kind above 15 or below 0 treats the target as an AlbumListPopWindow.
            default:
                AlbumListPopWindow.onAlbumViewClick((AlbumListPopWindow) target, view);
                return;
        }
    }
}
