/*
 * Fills a caller's MessageDialogConfig or CustomDialogConfig with a fixed look: title and content
 * text size and colour, content background and gravity, button text size, colour and background
 * drawable, and the dialog size. Every method writes into the object passed in and returns that
 * same object. Values set earlier for these fields are therefore overwritten, and caller overrides
 * have to come after the call. None of the methods sets the title, button or content text. The
 * width is always the shorter screen side minus a dp margin, so it stays the same in portrait and
 * landscape.
 */
package com.baidu.bcpoem.base.uibase.dialog.helper;

import android.content.Context;
import android.view.Gravity;

import com.baidu.bcpoem.base.R;
import com.baidu.bcpoem.base.uibase.dialog.config.CustomDialogConfig;
import com.baidu.bcpoem.base.uibase.dialog.config.MessageDialogConfig;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;
import com.baidu.bcpoem.libcommon.sys.DisplayUtil;

/**
 * A null config fails on the first setter call, because each method chains straight off its
 * argument.
 */
public final class DialogStyleUtils {
    /**
     * 获取默认单按钮样式的配置
     *
     * @param context       上下文
     * @param messageDialog 外部设置的dialog属性
     * @return 设置后的配置
     */
    public static MessageDialogConfig getDefaultSingleBtnStyle2MessageDialog(
            Context context, MessageDialogConfig messageDialog) {
        // Screen size is read through the application context on every call, so the result follows
        // the display as it is at call time.
        int screenWidth = DisplayUtil.getScreenWidth(context.getApplicationContext());
        int screenHeight = DisplayUtil.getScreenHeight(context.getApplicationContext());

        // Sets the title, content and button 1 only; button 2 fields are untouched. For a 1080 by
        // 2340 screen where dip2px(context, 60) gives 180, the width is min(1080, 2340) - 180 =
        // 900. The height is dip2px(context, 188).
        messageDialog
                //标题
                .setTitleSize(18)
                .setTitleColor(0xFF4A4A4A)
                .setContentColor(0xFF7E8086)
                .setContentSize(15)
                .setContentBg(0xFFF6F8FB)
                .setContentGravity(Gravity.CENTER)
                //设置按钮
                .setBtnTextColor1(0xFF9B9B9B)
                .setBtnBg1(R.drawable.base_bg_fillet_haft_bottom_dee2e8)
                .setBtnTextSize1(17)
                .setDialogSize(Math.min(screenWidth, screenHeight) - DpToPxUtil.dip2px(context.getApplicationContext(), 60), DpToPxUtil.dip2px(context.getApplicationContext(), 188));
        // Returning the argument lets a caller pass in a new config and keep using the result in a
        // further chain or in a DialogHelper.
        return messageDialog;
    }


    /**
     * 获取默认2按钮样式的配置
     *
     * @param context       上下文
     * @param messageDialog 外部设置的dialog属性
     * @return 设置后的配置
     */
    public static MessageDialogConfig getDefaultStyle2MessageDialog(Context context, MessageDialogConfig messageDialog) {
        // Both sides are read because either one may be the shorter.
        int screenWidth = DisplayUtil.getScreenWidth(context.getApplicationContext());
        int screenHeight = DisplayUtil.getScreenHeight(context.getApplicationContext());

        // Uses the same title and content look as the single-button style above, but gives button
        // 1 a different background and styles button 2 as well. The height stays at
        // dip2px(context, 188).
        messageDialog
                //标题
                .setTitleSize(18)
                .setTitleColor(0xFF4A4A4A)
                .setContentColor(0xFF7E8086)
                .setContentSize(15)
                .setContentBg(0xFFF6F8FB)
                .setContentGravity(Gravity.CENTER)
                //设置按钮
                .setBtnTextColor1(0xFF9B9B9B)
                .setBtnBg1(R.drawable.base_bg_fillet_new_common_dialog_bottom_left)
                .setBtnTextSize1(17)
                .setBtnTextColor2(0xFF4A4A4A)
                .setBtnBg2(R.drawable.base_bg_fillet_new_common_dialog_bottom_right)
                .setBtnTextSize2(17)
                .setDialogSize(Math.min(screenWidth, screenHeight) - DpToPxUtil.dip2px(context.getApplicationContext(), 60), DpToPxUtil.dip2px(context.getApplicationContext(), 188));
        return messageDialog;
    }

    /**
     * 获取默认底部对齐2按钮样式的配置
     *
     * @param context       上下文
     * @param messageDialog 外部设置的dialog属性
     * @return 设置后的配置
     */
    public static MessageDialogConfig getDefaultStyleMessage2Dialog(Context context, MessageDialogConfig messageDialog) {
        // This is the only style with a 30 dp side margin instead of 60, so the dialog is wider.
        // Where dip2px(context, 30) gives 90 on a 1080-wide screen, the width is 1080 - 90 = 990.
        int screenWidth = DisplayUtil.getScreenWidth(context.getApplicationContext());
        int screenHeight = DisplayUtil.getScreenHeight(context.getApplicationContext());

        // The only style that sets DIALOG_GRAVITY_BOTTOM, which makes DialogBasic.setWindow place
        // the window at the bottom. It is also the only one that sets cancelable; the others leave
        // cancelable as the caller set it, false by default. Content is start-aligned and
        // vertically centred, and the height is dip2px(context, 260).
        messageDialog
                //标题
                .setTitleSize(18)
                .setTitleColor(0xFF4A4A4A)
                .setContentColor(0xFF7E8086)
                .setContentSize(14)
                .setContentBg(0xFFFFFFFF)
                .setContentGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                .setDialogGravity(DialogBasic.DIALOG_GRAVITY_BOTTOM)
                //设置按钮
                .setBtnTextColor1(0xFFFFFFFF)
                .setBtnBg1(R.drawable.base_common_btn_primary)
                .setBtnTextSize1(16)
                .setBtnTextColor2(0xFF9B9B9B)
                .setBtnBg2(R.drawable.base_common_btn_fillet_gray_4)
                .setBtnTextSize2(16)
                .setCancelable(true)
                .setDialogSize(Math.min(screenWidth, screenHeight) - DpToPxUtil.dip2px(context.getApplicationContext(), 30), DpToPxUtil.dip2px(context.getApplicationContext(), 260));
        return messageDialog;
    }


    /**
     * 获取默认2按钮样式的配置
     *
     * @param context       上下文
     * @param messageDialog 外部设置的dialog属性
     * @return 设置后的配置
     */
    public static MessageDialogConfig getDefaultStyleMessageDialog(Context context, MessageDialogConfig messageDialog) {
        int screenWidth = DisplayUtil.getScreenWidth(context.getApplicationContext());
        int screenHeight = DisplayUtil.getScreenHeight(context.getApplicationContext());

        // Unlike the other two-button styles, this one does not set contentBg or contentGravity,
        // so they keep their earlier values, which are 0 on a fresh config. The height is
        // dip2px(context, 240).
        messageDialog
                //标题
                .setTitleSize(18)
                .setTitleColor(0xFF4A4A4A)
                .setContentColor(0xFF7E8086)
                .setContentSize(15)
                //设置按钮
                .setBtnTextColor1(0xFF9B9B9B)
                .setBtnBg1(R.drawable.base_bg_fillet_new_common_dialog_bottom_left)
                .setBtnTextSize1(16)
                .setBtnTextColor2(0xFF4A4A4A)
                .setBtnBg2(R.drawable.base_bg_fillet_new_common_dialog_bottom_right)
                .setBtnTextSize2(16)
                .setDialogSize(Math.min(screenWidth, screenHeight) - DpToPxUtil.dip2px(context.getApplicationContext(), 60), DpToPxUtil.dip2px(context.getApplicationContext(), 240));
        return messageDialog;
    }

    /**
     * 获取默认无标题2按钮样式的配置
     *
     * @param context       上下文
     * @param messageDialog 外部设置的dialog属性
     * @return 设置后的配置
     */
    public static MessageDialogConfig getNoTitleStyle2MessageDialog(Context context,
                                                                    MessageDialogConfig messageDialog) {
        int screenWidth = DisplayUtil.getScreenWidth(context.getApplicationContext());
        int screenHeight = DisplayUtil.getScreenHeight(context.getApplicationContext());

        // No title fields are touched, so a title set by the caller keeps its own look. Content is
        // only vertically centred, and the height drops to dip2px(context, 160).
        messageDialog
                .setContentColor(0xFF7E8086)
                .setContentSize(15)
                .setContentGravity(Gravity.CENTER_VERTICAL)
                //设置按钮
                .setBtnTextColor1(0xFF9B9B9B)
                .setBtnBg1(R.drawable.base_bg_fillet_new_common_dialog_bottom_left)
                .setBtnTextSize1(17)
                .setBtnTextColor2(0xFF4A4A4A)
                .setBtnBg2(R.drawable.base_bg_fillet_new_common_dialog_bottom_right)
                .setBtnTextSize2(17)
                .setDialogSize(Math.min(screenWidth, screenHeight) - DpToPxUtil.dip2px(context.getApplicationContext(), 60), DpToPxUtil.dip2px(context.getApplicationContext(), 160));
        return messageDialog;
    }


    /**
     * 获取默认无标题单按钮样式的配置
     *
     * @param context       上下文
     * @param messageDialog 外部设置的dialog属性
     * @return 设置后的配置
     */
    public static MessageDialogConfig getNoTitleSingleBtnStyleMessageDialog(Context context,
                                                                            MessageDialogConfig messageDialog) {
        int screenWidth = DisplayUtil.getScreenWidth(context.getApplicationContext());
        int screenHeight = DisplayUtil.getScreenHeight(context.getApplicationContext());

        // A no-title variant with button 1 only and a content size of 16; button 2 fields stay as
        // they were.
        messageDialog
                .setContentColor(0xFF7E8086)
                .setContentSize(16)
                .setContentGravity(Gravity.CENTER_VERTICAL)
                //设置按钮
                .setBtnTextColor1(0xFF9B9B9B)
                .setBtnBg1(R.drawable.base_bg_fillet_haft_bottom_dee2e8)
                .setBtnTextSize1(17)
                .setDialogSize(Math.min(screenWidth, screenHeight) - DpToPxUtil.dip2px(context.getApplicationContext(), 60), DpToPxUtil.dip2px(context.getApplicationContext(), 160));
        return messageDialog;
    }

    /**
     * 获取默认无标题2按钮样式的配置
     *
     * @param context       上下文
     * @param messageDialog 外部设置的dialog属性
     * @return 设置后的配置
     */
    public static MessageDialogConfig getNoTitleStyleMessageDialog(Context context, MessageDialogConfig messageDialog) {
        // The ternary below picks the shorter side just as Math.min does. A 2340 by 1080 landscape
        // screen gives 1080, and equal sides give that same value.
        int screenWidth = DisplayUtil.getScreenWidth(context.getApplicationContext());
        int screenHeight = DisplayUtil.getScreenHeight(context.getApplicationContext());

        // Same as getNoTitleStyle2MessageDialog except for a content size of 16 and content
        // centred both ways.
        messageDialog
                .setContentColor(0xFF7E8086)
                .setContentSize(16)
                .setContentGravity(Gravity.CENTER)
                //设置按钮
                .setBtnTextColor1(0xFF9B9B9B)
                .setBtnBg1(R.drawable.base_bg_fillet_new_common_dialog_bottom_left)
                .setBtnTextSize1(17)
                .setBtnTextColor2(0xFF4A4A4A)
                .setBtnBg2(R.drawable.base_bg_fillet_new_common_dialog_bottom_right)
                .setBtnTextSize2(17)
                .setDialogSize((screenWidth >= screenHeight ? screenHeight : screenWidth) - DpToPxUtil.dip2px(context.getApplicationContext(), 60), DpToPxUtil.dip2px(context.getApplicationContext(), 160));
        return messageDialog;
    }


    /**
     * 获取默认自定义单按钮样式的配置
     *
     * @param context       上下文
     * @param customDialog 外部设置的custom dialog属性
     * @return 设置后的配置
     */
    public static CustomDialogConfig getSingleBtnStyleCustomDialog(Context context, CustomDialogConfig customDialog) {
        int screenWidth = DisplayUtil.getScreenWidth(context.getApplicationContext());
        int screenHeight = DisplayUtil.getScreenHeight(context.getApplicationContext());

        // CustomDialogConfig has no content text fields, so only the title look, the content
        // background and button 1 are styled; the layout id and the title text come from the
        // caller. The width is the shorter side minus dip2px(context, 60), and the height is
        // dip2px(context, 240).
        customDialog
                //标题
                .setTitleSize(18)
                .setTitleColor(0xFF4A4A4A)
                .setContentBg(0xFFF6F8FB)
                .setBtnTextColor1(0xFF4A4A4A)
                .setBtnBg1(R.drawable.base_bg_fillet_haft_bottom_dee2e8)
                .setBtnTextSize1(16)
                .setDialogSize((screenWidth >= screenHeight ? screenHeight : screenWidth) - DpToPxUtil.dip2px(context.getApplicationContext(), 60), DpToPxUtil.dip2px(context.getApplicationContext(), 240));
        return customDialog;
    }

    /**
     * 获取默认单按钮样式的配置
     *
     * @param context       上下文
     * @param messageDialog 外部设置的dialog属性
     * @return 设置后的配置
     */
    public static MessageDialogConfig getSingleBtnStyleMessageDialog(Context context, MessageDialogConfig messageDialog) {
        int screenWidth = DisplayUtil.getScreenWidth(context.getApplicationContext());
        int screenHeight = DisplayUtil.getScreenHeight(context.getApplicationContext());

        // Gravity.NO_GRAVITY is 0, the same as an unset contentGravity, but writing it here still
        // replaces any value set before the call. The title, content background, button 1 and
        // height match getSingleBtnStyleCustomDialog.
        messageDialog
                //标题
                .setTitleSize(18)
                .setTitleColor(0xFF4A4A4A)
                .setContentColor(0xFF7E8086)
                .setContentSize(15)
                .setContentBg(0xFFF6F8FB)
                .setContentGravity(Gravity.NO_GRAVITY)
                .setBtnTextColor1(0xFF4A4A4A)
                .setBtnBg1(R.drawable.base_bg_fillet_haft_bottom_dee2e8)
                .setBtnTextSize1(16)
                .setDialogSize((screenWidth >= screenHeight ? screenHeight : screenWidth) - DpToPxUtil.dip2px(context.getApplicationContext(), 60), DpToPxUtil.dip2px(context.getApplicationContext(), 240));
        return messageDialog;
    }
}
