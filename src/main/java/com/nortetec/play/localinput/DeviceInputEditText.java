/*
 * A bare View that reports itself as a text editor so the soft keyboard attaches to it. When a
 * helper has been set, the keyboard gets that InputConnectionHelper; otherwise it falls back to
 * View's default connection.
 */
package com.nortetec.play.localinput;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.nortetec.play.localinput.keyboard.InputConnectionHelper;

/**
 * 输入法连接的View
 */
public class DeviceInputEditText extends View {
    private InputConnectionHelper connectionHelper;

    public DeviceInputEditText(Context context) {
        super(context);
    }

    public DeviceInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeviceInputEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 需要返回true
     */
    @Override
    public boolean onCheckIsTextEditor() {
        // Without true, the input method would not treat this plain View as an editable target.
        return true;
    }

    /**
     * 创建输入法连接
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Disables the fullscreen extract UI and requests plain text input; set before the helper
        // check so both return paths get these attributes.
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT;
        if (connectionHelper != null) {
            return connectionHelper;
        }
        return super.onCreateInputConnection(outAttrs);
    }

    /**
     * Read only when the keyboard creates a connection, so a helper set afterwards takes effect on
     * the next onCreateInputConnection.
     */
    public void setConnectionHelper(InputConnectionHelper connectionHelper) {
        this.connectionHelper = connectionHelper;
    }
}
