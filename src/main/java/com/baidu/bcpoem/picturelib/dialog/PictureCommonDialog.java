package com.baidu.bcpoem.picturelib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.bcpoem.picturelib.lib.R;

/**
 * A question with "cancel" and "confirm"; the listener hears the confirm.
 */
public class PictureCommonDialog extends Dialog {

    public interface OnDialogEventListener {
        void onConfirm();
    }

    private final String content;
    private OnDialogEventListener eventListener;

    public PictureCommonDialog(Context context, String content) {
        super(context);
        this.content = content;
    }

    /**
     * Shown at once. A listener set afterwards is still heard, because it is read at click time.
     */
    public static PictureCommonDialog showDialog(Context context, String content) {
        PictureCommonDialog dialog = new PictureCommonDialog(context, content);
        dialog.show();
        return dialog;
    }

    public void setOnDialogEventListener(OnDialogEventListener listener) {
        this.eventListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and text are set on first show, since onCreate runs then.
        setContentView(R.layout.ps_common_dialog);
        ((TextView) findViewById(R.id.ps_tv_content)).setText(content);
        findViewById(R.id.ps_btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.ps_btn_commit).setOnClickListener(v -> {
            // The dialog is dismissed first, so it is closed when onConfirm runs. Cancel only
            // dismisses and tells no one.
            dismiss();
            if (eventListener != null) {
                eventListener.onConfirm();
            }
        });
    }
}
