/*
 * Routes a view click to one of several handlers, using one listener class for all of them. The
 * constructor stores three untyped arguments and an integer kind. onClick casts the arguments to
 * the types that kind expects and forwards them, together with the clicked view. Kind 0 goes to
 * the bind-phone agreement handler and kind 1 to the gallery item handler. Kinds 2 and up open a
 * web page through GlobalJumpUtil, using the context of a LoginSmsActivity or a LoginFragment.
 */
package com.baidu.bcpoem.core.user.activity;

import android.view.View;

import com.baidu.bcpoem.base.uibase.activity.BaseActivity;
import com.baidu.bcpoem.base.uibase.fragment.BaseFragment;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.picturelib.adapter.holder.PreviewGalleryAdapter;
import com.baidu.bcpoem.picturelib.entity.LocalMedia;
import com.baidu.client.activity.LoginSmsActivity;
import com.baidu.client.fragment.LoginFragment;

/**
 * 按类型分发点击事件
 */
public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick, so it must match the types of the three stored objects.
     */
    public final int kind;
    /**
     * What these hold depends on kind; if an object has the wrong type, onClick throws a
     * ClassCastException.
     */
    public final Object first, second, third;

    public DispatchClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // Kind 2 casts first to LoginSmsActivity; any other value not listed, negatives included,
        // falls to the LoginFragment branch.
        switch (kind) {
            case 0:
                BindPhoneActivity.onAgreementLinkClicked((BindPhoneActivity) first, (String) second, (String) third, view);
                break;
            case 1:
                PreviewGalleryAdapter.handleItemClick((PreviewGalleryAdapter) first, (PreviewGalleryAdapter.ViewHolder) second, (LocalMedia) third, view);
                break;
            case 2: {
                BaseActivity activity = (LoginSmsActivity) first;
                GlobalJumpUtil.launchWeb(activity.mContext, (String) second, (String) third);
                break;
            }
            // For the web-page kinds, second and third are the two strings passed on to launchWeb.
            default: {
                BaseFragment fragment = (LoginFragment) first;
                GlobalJumpUtil.launchWeb(fragment.mContext, (String) second, (String) third);
                break;
            }
        }
    }
}
