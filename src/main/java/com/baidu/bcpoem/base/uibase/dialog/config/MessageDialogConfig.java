/*
 * Holds the settings for a dialog whose body is a block of text. It has the same title, two-button
 * and border fields as the custom variant, plus the text itself and its size, colour, background,
 * gravity and line spacing. Setters assign one field and return this, and the inherited size,
 * cancelable, background and gravity setters are overridden to return MessageDialogConfig so
 * chains keep this type. DialogStyleUtils fills most of the look fields in one call and leaves the
 * title, button texts and content for the caller.
 */
package com.baidu.bcpoem.base.uibase.dialog.config;

public class MessageDialogConfig extends DialogConfig {

    public String title;
    public float titleSize;
    public int titleColor;
    public boolean titleBorder;

    public String btnText1;
    public float btnTextSize1;
    public int btnTextColor1;
    public int btnBg1;

    public String btnText2;
    public float btnTextSize2;
    public int btnTextColor2;
    public int btnBg2;

    public boolean buttonBorder;

    /**
     * Typed as CharSequence rather than String, so styled text can be passed as well as plain
     * text.
     */
    public CharSequence content;
    public float contentSize;
    public int contentColor;
    public int contentBg;
    /**
     * Left at 0 unless set, and 0 is Gravity.NO_GRAVITY.
     * DialogStyleUtils.getDefaultStyleMessageDialog does not set this field, so that style keeps
     * whatever value was here before.
     */
    public int contentGravity;
    /**
     * Given explicit start values so that a config that never calls the spacing setters carries a
     * multiplier of 1.0 and an extra of 0.0, rather than the Java default of 0 for the multiplier.
     */
    public float contentLineSpacingMul = 1.0f;
    public float contentLineSpacingAdd = 0.0f;

    public MessageDialogConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialogConfig setTitleSize(float titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public MessageDialogConfig setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    /**
     * Returning MessageDialogConfig lets a chain continue with setContent, setTitle and the other
     * own setters after a size call.
     */
    @Override
    public MessageDialogConfig setDialogSize(int dialogWidth, int dialogHeight) {
        super.setDialogSize(dialogWidth, dialogHeight);
        return this;
    }

    @Override
    public MessageDialogConfig setDialogWidth(int dialogWidth) {
        super.setDialogWidth(dialogWidth);
        return this;
    }

    @Override
    public MessageDialogConfig setDialogHeight(int dialogHeight) {
        super.setDialogHeight(dialogHeight);
        return this;
    }

    public MessageDialogConfig setBtnText1(String btnText1) {
        this.btnText1 = btnText1;
        return this;
    }

    public MessageDialogConfig setBtnTextSize1(float btnTextSize1) {
        this.btnTextSize1 = btnTextSize1;
        return this;
    }

    public MessageDialogConfig setBtnTextColor1(int btnTextColor1) {
        this.btnTextColor1 = btnTextColor1;
        return this;
    }

    public MessageDialogConfig setBtnBg1(int btnBg1) {
        this.btnBg1 = btnBg1;
        return this;
    }

    public MessageDialogConfig setBtnText2(String btnText2) {
        this.btnText2 = btnText2;
        return this;
    }

    public MessageDialogConfig setBtnTextSize2(float btnTextSize2) {
        this.btnTextSize2 = btnTextSize2;
        return this;
    }

    public MessageDialogConfig setBtnTextColor2(int btnTextColor2) {
        this.btnTextColor2 = btnTextColor2;
        return this;
    }

    public MessageDialogConfig setBtnBg2(int btnBg2) {
        this.btnBg2 = btnBg2;
        return this;
    }

    public MessageDialogConfig setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public MessageDialogConfig setContentSize(float contentSize) {
        this.contentSize = contentSize;
        return this;
    }

    public MessageDialogConfig setContentColor(int contentColor) {
        this.contentColor = contentColor;
        return this;
    }

    public MessageDialogConfig setContentBg(int contentBg) {
        this.contentBg = contentBg;
        return this;
    }

    public MessageDialogConfig setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
        return this;
    }

    public MessageDialogConfig setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    public MessageDialogConfig setDialogBackground(int dialogBackground) {
        super.setDialogBackground(dialogBackground);
        return this;
    }

    public MessageDialogConfig setTitleBorder(boolean titleBorder) {
        this.titleBorder = titleBorder;
        return this;
    }

    public MessageDialogConfig setButtonBorder(boolean buttonBorder) {
        this.buttonBorder = buttonBorder;
        return this;
    }

    /**
     * DialogStyleUtils.getDefaultStyleMessage2Dialog calls this in the middle of a chain and
     * follows it with setBtnTextColor1. That only compiles because this override returns
     * MessageDialogConfig.
     */
    public MessageDialogConfig setDialogGravity(int dialogGravity) {
        super.setDialogGravity(dialogGravity);
        return this;
    }

    public MessageDialogConfig setContentLineSpacingMul(float contentLineSpacingMul) {
        this.contentLineSpacingMul = contentLineSpacingMul;
        return this;
    }

    public MessageDialogConfig setContentLineSpacingAdd(float contentLineSpacingAdd) {
        this.contentLineSpacingAdd = contentLineSpacingAdd;
        return this;
    }
}
