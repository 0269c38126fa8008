/*
 * Builds and shows a DialogBasic from a config and a template. The constructor creates the dialog
 * and gives it the template, and the listener setters pass straight through to that dialog. show
 * writes the config into a fresh Bundle under PARAM_TAG and hands the dialog and the bundle to
 * DialogUtil.openDialog.
 */
package com.baidu.bcpoem.base.uibase.dialog.helper;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.baidu.bcpoem.base.uibase.dialog.config.DialogConfig;
import com.baidu.bcpoem.base.uibase.dialog.template.Template;
import com.baidu.bcpoem.base.utils.ui.DialogUtil;

public final class DialogHelper<T extends DialogConfig, D extends Template> {
    private T config;
    /**
     * There is one dialog per helper, and both show overloads return this same instance.
     */
    private DialogBasic<D> commonDialog = new DialogBasic<>();


    public DialogHelper(T config, D template) {
        this.config = config;
        commonDialog.setTemplate(template);
    }

    /**
     * The bundle is built at each show call, so config changes made after construction but before
     * show are included.
     */
    private Bundle getArgumentsBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(DialogBasic.PARAM_TAG, config);
        return bundle;
    }

    public DialogBasic<D> show(FragmentActivity activity) {
        DialogUtil.openDialog(activity, commonDialog, getArgumentsBundle());
        return commonDialog;
    }

    public DialogBasic<D> show(Fragment fragment) {
        DialogUtil.openDialog(fragment, commonDialog, getArgumentsBundle());
        return commonDialog;
    }

    /**
     * inflateView reads the listeners when the view is built, so set them before calling show.
     */
    public DialogHelper<T, D> setListener1(DialogBasic.DialogButtonClickListener listener) {
        commonDialog.setClickListener1(listener);
        return DialogHelper.this;
    }

    public DialogHelper<T, D> setListener2(DialogBasic.DialogButtonClickListener listener) {
        commonDialog.setClickListener2(listener);
        return DialogHelper.this;
    }

    public DialogHelper<T, D> setOnTemplateLoadCompleteListener(DialogBasic.OnTemplateLoadCompleteListener<D> listener) {
        commonDialog.setOnTemplateLoadCompleteListener(listener);
        return DialogHelper.this;
    }
}
