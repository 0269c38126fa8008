package play;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Shows the player's error (code and message) in a dialog on the UI thread; its one button runs
 * the given listener.
 */
public final class PlayErrorRunnable implements Runnable {
    public final Activity activity;
    public final int code;
    public final String msg;
    public final DialogInterface.OnClickListener listener;

    public PlayErrorRunnable(Activity activity, int code, String msg, DialogInterface.OnClickListener listener) {
        this.activity = activity;
        this.code = code;
        this.msg = msg;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // A finishing or destroyed activity can no longer host a dialog, so the error is dropped
        // rather than shown.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Not cancelable: the button is the only way out, so once shown the listener always gets
        // its click.
        new AlertDialog.Builder(activity).setNegativeButton("确定", listener)
                .setMessage(msg + " (" + code + ")").setCancelable(false).create().show();
    }
}
