/*
 * Holds the settings for a dialog whose body is a separate layout: title text and style, two
 * independent button groups, border flags, a layout id and a content background. Each setter
 * assigns one field and returns this. The overrides of inherited setters call the base version and
 * then return this again, so a chain that mixes base and own setters keeps the CustomDialogConfig
 * type. DialogConfig is Serializable, so all of these fields go with the config into the Bundle
 * that DialogHelper builds under DialogBasic.PARAM_TAG.
 */
package com.baidu.bcpoem.base.uibase.dialog.config;

public class CustomDialogConfig extends DialogConfig {

    /**
     * Unset fields keep Java defaults: a null title, 0 for size and colour, and false for the
     * border. DialogStyleUtils.getSingleBtnStyleCustomDialog fills the title size and colour but
     * never the title text.
     */
    public String title;
    public float titleSize;
    public int titleColor;
    public boolean titleBorder;

    /**
     * Fields ending in 1 and 2 describe two separate buttons. They are only stored here and are
     * read by the template that receives this config through initTemplateView.
     */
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
     * Stays 0 until it is set, and DialogStyleUtils never sets it, so the caller has to supply the
     * layout id.
     */
    public int customContentViewId;

    public int contentBg;

    public CustomDialogConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public CustomDialogConfig setTitleSize(float titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public CustomDialogConfig setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    /**
     * Narrows the return type so that calls such as setDialogSize(...).setTitle(...) still
     * compile.
     */
    @Override
    public CustomDialogConfig setDialogSize(int dialogWidth, int dialogHeight) {
        super.setDialogSize(dialogWidth, dialogHeight);
        return this;
    }

    @Override
    public CustomDialogConfig setDialogWidth(int dialogWidth) {
        super.setDialogWidth(dialogWidth);
        return this;
    }

    @Override
    public CustomDialogConfig setDialogHeight(int dialogHeight) {
        super.setDialogHeight(dialogHeight);
        return this;
    }

    public CustomDialogConfig setBtnText1(String btnText1) {
        this.btnText1 = btnText1;
        return this;
    }

    public CustomDialogConfig setBtnTextSize1(float btnTextSize1) {
        this.btnTextSize1 = btnTextSize1;
        return this;
    }

    public CustomDialogConfig setBtnTextColor1(int btnTextColor1) {
        this.btnTextColor1 = btnTextColor1;
        return this;
    }

    public CustomDialogConfig setBtnBg1(int btnBg1) {
        this.btnBg1 = btnBg1;
        return this;
    }

    public CustomDialogConfig setBtnText2(String btnText2) {
        this.btnText2 = btnText2;
        return this;
    }

    public CustomDialogConfig setBtnTextSize2(float btnTextSize2) {
        this.btnTextSize2 = btnTextSize2;
        return this;
    }

    public CustomDialogConfig setBtnTextColor2(int btnTextColor2) {
        this.btnTextColor2 = btnTextColor2;
        return this;
    }

    public CustomDialogConfig setBtnBg2(int btnBg2) {
        this.btnBg2 = btnBg2;
        return this;
    }

    public CustomDialogConfig setCustomContentViewId(int customContentViewId) {
        this.customContentViewId = customContentViewId;
        return this;
    }

    public CustomDialogConfig setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    public CustomDialogConfig setDialogBackground(int dialogBackground) {
        super.setDialogBackground(dialogBackground);
        return this;
    }

    public CustomDialogConfig setContentBg(int contentBg) {
        this.contentBg = contentBg;
        return this;
    }

    public CustomDialogConfig setDialogGravity(int dialogGravity) {
        super.setDialogGravity(dialogGravity);
        return this;
    }

    public CustomDialogConfig setTitleBorder(boolean titleBorder) {
        this.titleBorder = titleBorder;
        return this;
    }

    public CustomDialogConfig setButtonBorder(boolean buttonBorder) {
        this.buttonBorder = buttonBorder;
        return this;
    }
}
