/*
 * Routes a click to one of seventeen handlers, picked by the integer kind fixed at construction.
 * Each numbered case casts the stored target to the type its handler expects and calls that
 * class's static method with the target and the clicked view. The default branch does its work
 * inline, handling the splash-ad skip on an AdsPresenter. The caller must pair each kind with a
 * target of the matching type; a mismatch shows up only at click time, as a ClassCastException.
 * Kinds 0 to 15 have explicit cases, and every other value, including negatives, falls to the
 * default.
 */
package app.dispatch;

import android.os.Message;
import android.view.View;

import com.baidu.bcpoem.basic.permission.PermissionRequestDialog;
import com.baidu.bcpoem.core.device.adapter.PlayerDeviceTabAdapter;
import com.baidu.bcpoem.core.device.biz.play.disconnectbynoop.DisconnectNoticePresenter;
import com.baidu.bcpoem.core.device.biz.play.reboot.RebootPresenter;
import com.baidu.bcpoem.core.device.biz.play.rrassist.RRAssistPresenter;
import com.baidu.bcpoem.core.device.dialog.DevManageDialog;
import com.baidu.bcpoem.core.device.dialog.PadLineDialog;
import com.baidu.bcpoem.core.device.dialog.PictureSelectorDialog;
import com.baidu.bcpoem.core.device.dialog.UpdateAppRemindDialog;
import com.baidu.bcpoem.core.device.view.impl.PadGridListFragment;
import com.baidu.bcpoem.core.transaction.activity.OrderDetailsActivity;
import com.baidu.bcpoem.core.user.activity.LoginNewUserActivity;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.picturelib.PictureSelectorFragment;
import com.baidu.bcpoem.picturelib.PictureSelectorPreviewFragment;
import com.baidu.bcpoem.picturelib.adapter.holder.PreviewAudioHolder;
import com.baidu.bcpoem.picturelib.dialog.AlbumListPopWindow;
import com.baidu.client.presenter.AdsPresenter;

import java.util.Objects;

public final class DeviceClickRouter implements View.OnClickListener {
    /**
     * Receiver passed to the chosen handler; its runtime type must match kind, and only the cast
     * in onClick checks this.
     */
    public final Object target;
    /**
     * Picks the branch in onClick; it is final, so one router instance always sends clicks to the
     * same handler.
     */
    public final int kind;

    public DeviceClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns at once, so exactly one handler runs per click.
        switch (kind) {
            case 0:
                PermissionRequestDialog.onCloseClick((PermissionRequestDialog) target, view);
                return;
            case 1:
                PlayerDeviceTabAdapter.onTabClick((PlayerDeviceTabAdapter) target, view);
                return;
            case 2:
                DisconnectNoticePresenter.onContinueClick((DisconnectNoticePresenter) target, view);
                return;
            case 3:
                RebootPresenter.dispatchRebootClick((RebootPresenter) target, view);
                return;
            case 4:
                RRAssistPresenter.dispatchRRAssistClick((RRAssistPresenter) target, view);
                return;
            case 5:
                DevManageDialog.onDevManageClick((DevManageDialog) target, view);
                return;
            case 6:
                PadLineDialog.handleRootClick((PadLineDialog) target, view);
                return;
            case 7:
                PictureSelectorDialog.onAlbumClick((PictureSelectorDialog) target, view);
                return;
            case 8:
                UpdateAppRemindDialog.onSubmitClicked((UpdateAppRemindDialog) target, view);
                return;
            case 9:
                PadGridListFragment.callBindFreeTrial((PadGridListFragment) target, view);
                return;
            case 10:
                OrderDetailsActivity.showDeleteConfirmDialog((OrderDetailsActivity) target, view);
                return;
            case 11:
                LoginNewUserActivity.onLoginViewClick((LoginNewUserActivity) target, view);
                return;
            case 12:
                PictureSelectorFragment.onSelectorViewClick((PictureSelectorFragment) target, view);
                return;
            case 13:
                PictureSelectorPreviewFragment.onPreviewActionClick((PictureSelectorPreviewFragment) target, view);
                return;
            case 14:
                PreviewAudioHolder.onAudioActionClick((PreviewAudioHolder) target, view);
                return;
            case 15:
                AlbumListPopWindow.onAlbumActionClick((AlbumListPopWindow) target, view);
                return;
            default: {
                // Any kind above 15 or below 0 arrives here and treats the target as an
                // AdsPresenter.
                AdsPresenter presenter = (AdsPresenter) target;
                // A null target fails here with NullPointerException, before any field is read.
                Objects.requireNonNull(presenter);
                Rlog.d("SplashLogic", "skipAdView onClick");
                // The countdown timer is cancelled only when both the splash view and its timer
                // exist, so a skip before the timer is set up goes on without error.
                if (presenter.splashAdView != null && presenter.splashAdView.getTime() != null) {
                    presenter.splashAdView.getTime().cancel();
                }
                // With no handler the skip is only logged; the timer cancel above has already
                // happened.
                if (presenter.handler == null) {
                    Rlog.d("SplashLogic", "updateHandler null");
                    return;
                }
                // Sends a message with what set to 0; the presenter's Handler decides what a skip
                // does next.
                Message message = new Message();
                message.what = 0;
                presenter.handler.sendMessage(message);
                return;
            }
        }
    }
}
