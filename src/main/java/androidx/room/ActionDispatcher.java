package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.view.View;

import com.baidu.bcpoem.base.uibase.dialog.BasicDialog;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogBasic;
import com.baidu.bcpoem.basic.helper.permission.PermissionsMgr;
import com.baidu.bcpoem.core.device.activity.ChangePadActivity;
import com.baidu.bcpoem.core.device.activity.PadNewInfoActivity;
import com.baidu.bcpoem.core.device.activity.PadTransferActivity;
import com.baidu.bcpoem.core.device.dialog.DevManageDialog;
import com.baidu.bcpoem.core.device.widget.DeviceRelativeLayout;
import com.baidu.bcpoem.core.home.biz.main.BatchOpPopPresenter;
import com.baidu.bcpoem.core.home.biz.main.checkversion.CheckVersionPresenter;
import com.baidu.bcpoem.core.user.view.impl.PersonalInfoFragment;
import com.baidu.bcpoem.core.version.AppVersionManager;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.nortetec.base.check265.DecodeH265;

import java.util.List;

/**
 * Each instance is stateless apart from kind. The shared constants below can therefore be reused
 * across callers and threads.
 */
public final class ActionDispatcher implements androidx.arch.core.util.Function<Object, Object>, io.reactivex.functions.Function<Object, Object>, DialogBasic.DialogButtonClickListener, DeviceRelativeLayout.OnCopyClickListener, AppVersionManager.OnQuitDownloadListener, BasicDialog.OkClickListener, DecodeH265.DecodeH265Callback {
    /**
     * Each constant's kind number decides which switch branch runs. Renumbering one changes its
     * behaviour in every interface method.
     */
    public static final ActionDispatcher ALT_CLICK_FIVE = new ActionDispatcher(15);
    public static final ActionDispatcher ALT_CLICK_FOUR = new ActionDispatcher(14);
    public static final ActionDispatcher ALT_CLICK_ONE = new ActionDispatcher(11);
    public static final ActionDispatcher ALT_CLICK_THREE = new ActionDispatcher(13);
    public static final ActionDispatcher ALT_CLICK_TWO = new ActionDispatcher(12);
    public static final ActionDispatcher BATCH_OP_CLICK = new ActionDispatcher(10);
    public static final ActionDispatcher CHANGE_PAD_FIRST_CLICK = new ActionDispatcher(5);
    public static final ActionDispatcher CHANGE_PAD_SECOND_CLICK = new ActionDispatcher(6);
    public static final ActionDispatcher PAD_INFO_CLICK = new ActionDispatcher(7);
    public static final ActionDispatcher PAD_TRANSFER_CLICK = new ActionDispatcher(8);
    public static final ActionDispatcher PERMISSION_CHECKER = new ActionDispatcher(4);
    public static final ActionDispatcher PERSONAL_INFO_CLICK = new ActionDispatcher(9);
    public static final ActionDispatcher STATEMENT_EXECUTOR = new ActionDispatcher(3);

    // Selects which callback body a shared instance runs.
    public final int kind;

    /**
     * Kinds 0 to 2 have no named constant. They are reachable only through this constructor.
     */
    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument type depends on the kind. Kinds 0 to 2 need a Database, kind 3 needs a
        // Statement, and all others need a List. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteDatabase) obj).getVersion();
            case 1:
                return ((SupportSQLiteDatabase) obj).isDatabaseIntegrityOk();
            case 2:
                return ((SupportSQLiteDatabase) obj).getPath();
            case 3:
                return ((SupportSQLiteStatement) obj).simpleQueryForLong();
            default:
                // Kind 4 and every kind not listed above end up here.
                return PermissionsMgr.convertPermissionList((List) obj);
        }
    }

    @Override
    public final void click(BaseDialog baseDialog, View view) {
        // Kinds 5 to 8 and 10 are matched. Kind 9 and any other unmatched kind, including 11 to
        // 15, reach PersonalInfoFragment.
        switch (this.kind) {
            case 5:
                ChangePadActivity.onChangeConfirmClick(baseDialog, view);
                return;
            case 6:
                ChangePadActivity.onChangeResultClick(baseDialog, view);
                return;
            case 7:
                PadNewInfoActivity.onDialogButtonClick(baseDialog, view);
                return;
            case 8:
                PadTransferActivity.dismissDialog(baseDialog, view);
                return;
            case 10:
                BatchOpPopPresenter.onDialogButtonClick(baseDialog, view);
                return;
            default:
                PersonalInfoFragment.onDialogButtonClick(baseDialog, view);
                return;
        }
    }

    /**
     * These remaining callbacks ignore kind, so any instance behaves the same when they are
     * called.
     */
    @Override
    public final void onOkClicked() {
        AppVersionManager.onUpdateOkClicked();
    }

    @Override
    public final void onCopyClick(String str) {
        DevManageDialog.onCopyClick(str);
    }

    @Override
    public final void onDecode(boolean supported) {
        DecodeH265.onDecodeResult(supported);
    }

    @Override
    public final void quitDownload() {
        CheckVersionPresenter.onQuitDownload();
    }
}
