/*
 * Base settings shared by every dialog config: size, cancelability, window background and
 * placement. It is Serializable because DialogBasic saves and restores it through a Bundle under
 * PARAM_TAG, and subclass fields travel with it. Setters assign one field and return this.
 */
package com.baidu.bcpoem.base.uibase.dialog.config;

import com.baidu.bcpoem.base.uibase.dialog.helper.DialogBasic;

import java.io.Serializable;

public class DialogConfig implements Serializable {

    public int dialogWidth;
    public int dialogHeight;
    public boolean cancelable;
    public int dialogBackground;
    /**
     * Starts at DIALOG_GRAVITY_CENTER. DialogBasic.setWindow treats this like any value other than
     * DIALOG_GRAVITY_BOTTOM and leaves the window gravity as it is.
     */
    public int dialogGravity = DialogBasic.DIALOG_GRAVITY_CENTER;

    public DialogConfig setDialogSize(int dialogWidth, int dialogHeight) {
        this.dialogWidth = dialogWidth;
        this.dialogHeight = dialogHeight;
        return this;
    }

    public DialogConfig setDialogWidth(int dialogWidth) {
        this.dialogWidth = dialogWidth;
        return this;
    }

    public DialogConfig setDialogHeight(int dialogHeight) {
        this.dialogHeight = dialogHeight;
        return this;
    }

    public DialogConfig setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogConfig setDialogBackground(int dialogBackground) {
        this.dialogBackground = dialogBackground;
        return this;
    }

    public DialogConfig setDialogGravity(int dialogGravity) {
        this.dialogGravity = dialogGravity;
        return this;
    }
}
