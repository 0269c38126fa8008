package com.baidu.bcpoem.base.utils.ui;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.FragmentUtil;

/**
 * Opens dialogs from an activity or a fragment (tagged by the dialog's simple class name), and
 * tells whether one is up.
 */
public class DialogUtil {

    /**
     * Not opened once the activity is finishing or destroyed, as the transaction would fail.
     */
    public static void openDialog(FragmentActivity activity, BaseDialog dialog, Bundle args) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        FragmentUtil.openDialog(activity.getSupportFragmentManager(), dialog, args);
    }

    public static void openDialog(Fragment fragment, BaseDialog dialog, Bundle args) {
        FragmentUtil.openDialog(fragment, dialog, args);
    }

    /**
     * True when this dialog, or one of its class under its tag, is added to the activity.
     */
    public static boolean isDialogShowed(FragmentActivity activity, DialogFragment dialog) {
        if (activity == null || dialog == null) {
            return false;
        }
        // isAdded covers this very instance. The tag lookup then finds an earlier instance of the
        // same class, since dialogs are tagged by simple class name.
        if (dialog.isAdded()) {
            return true;
        }
        // Two dialog classes with the same simple name in different packages share a tag and count
        // as each other.
        Fragment tagged = activity.getSupportFragmentManager()
                .findFragmentByTag(dialog.getClass().getSimpleName());
        return tagged != null && tagged.isAdded();
    }
}
