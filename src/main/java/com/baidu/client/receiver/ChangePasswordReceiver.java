package com.baidu.client.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.bcpoem.libcommon.uiutil.ActivityStackMgr;
import com.baidu.client.activity.RestorePasswordActivity;

/**
 * Broadcast receiver responsible for handling password change requests.
 * It determines the current top activity and launches the {@link RestorePasswordActivity}.
 * If a result is required, it starts the activity for result using the provided request code.
 *
 */
public class ChangePasswordReceiver extends BroadcastReceiver {

    /**
     * Called when the broadcast is received. Extracts the username and request code from the intent extras.
     * Finds the current top-most activity that is neither finishing nor destroyed to use as the context for
     * launching the password restoration flow.
     *
     * @param context Context in which the receiver is running.
     * @param intent  Intent containing action and extras such as username and request code.
     */
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Only this action is handled; any other action delivered to the receiver is ignored
        // without starting anything.
        if (!"com.baidu.bcpoem.ACTION_CHANGE_PASSWORD".equals(intent.getAction())) {
            return;
        }
        final String userName = intent.getStringExtra("com.baidu.bcpoem.EXTRA_CHANGE_PASSWORD_USERNAME");
        // A missing request code reads as -1, which later selects a plain start instead of a start
        // for result.
        final int requestCode = intent.getIntExtra("com.baidu.bcpoem.EXTRA_CHANGE_PASSWORD_REQUEST_CODE", -1);
        Activity top = null;
        try {
            final Activity candidate = ActivityStackMgr.getInstance().topActivity();
            // A finishing or destroyed activity cannot launch another one, so such a top activity
            // is treated as absent and the application context path is used.
            if (candidate != null && !candidate.isFinishing() && !candidate.isDestroyed()) {
                top = candidate;
            }
        } catch (final Exception ignore) {
        }
        // A null or empty username is normalized to an empty string before it is passed on.
        final String targetUser = TextUtils.isEmpty(userName) ? "" : userName;
        if (top != null) {
            final Intent overrideIntent =
                    RestorePasswordActivity.getStartIntent(
                            top, targetUser, 1);
            if (requestCode >= 0) {
                top.startActivityForResult(overrideIntent, requestCode);
            } else {
                top.startActivity(overrideIntent);
            }
        } else {
            final Intent overrideIntent =
                    RestorePasswordActivity.getStartIntent(
                            context.getApplicationContext(),
                            targetUser,
                            1);
            // The application context has no task of its own, so a new task is required to start
            // an activity from it.
            overrideIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(overrideIntent);
        }
    }
}
