/*
 * Shows a template inside a dialog. The template gives the layout id, binds and fills the inflated
 * root view from the DialogConfig, and receives the two button listeners. The config arrives in
 * the arguments under PARAM_TAG, is read into mParam by getBundleData, and is saved again in
 * onSaveInstanceState for recreation. setTemplate and the listener setters have to be called
 * before the view is built, because getContentLayoutId and inflateView read those fields; without
 * a template the dialog dismisses itself.
 */
package com.baidu.bcpoem.base.uibase.dialog.helper;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.baidu.bcpoem.base.R;
import com.baidu.bcpoem.base.uibase.dialog.config.DialogConfig;
import com.baidu.bcpoem.base.uibase.dialog.template.Template;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

/**
 * 通用dialog，有两个按钮且提示内容为文字或自定义布局。
 * 操作步骤：
 * 1.创建对应配置param类
 * 2.创建布局（可以使用提供的布局）
 * 3.创建模板并实现bindTemplateView、initTemplateView
 */
public class DialogBasic<T extends Template> extends BaseDialog {
    public static final String PARAM_TAG = "PARAM";

    /**
     * Only DIALOG_GRAVITY_BOTTOM changes anything in setWindow. This value, and any other, leaves
     * the window gravity untouched.
     */
    public static final int DIALOG_GRAVITY_CENTER = 1;
    public static final int DIALOG_GRAVITY_BOTTOM = 2;
    /**
     * 对应的配置参数
     */
    private DialogConfig mParam;
    private T mTemplate;


    /**
     * 按钮1点击事件监听
     */
    private DialogButtonClickListener clickListener1;
    /**
     * 按钮2点击事件监听
     */
    private DialogButtonClickListener clickListener2;
    /**
     * dialog的模板加载完成监听
     */
    private OnTemplateLoadCompleteListener<T> onTemplateLoadCompleteListener;

    @SuppressLint("ValidFragment")
    public DialogBasic() {
    }

    /**
     * A null bundle leaves mParam as it was, so a call with no saved state does not wipe a config
     * already read from the arguments.
     */
    private void getBundleData(Bundle savedInstanceState) {
        if (null != savedInstanceState)
            mParam = (DialogConfig) savedInstanceState.getSerializable(PARAM_TAG);
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {
        getBundleData(savedInstanceState);
    }

    /**
     * Returns 0 and dismisses when no template was set; otherwise the template decides the layout.
     */
    @Override
    public int getContentLayoutId() {
        if (null == mTemplate) {
            dismiss();
            return 0;
        }
        return mTemplate.getTemplateLayoutId();
    }


    /**
     * 将模板的View加载到当前的Dialog的view上。
     */
    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Views are bound before they are filled from mParam, and the completion callback runs
        // last, so it gets a template that is fully set up.
        if (null != mTemplate) {
            mTemplate.bindTemplateView(mRootView);
            mTemplate.initTemplateView(mRootView, mParam);
            mTemplate.initTemplateListener(this, clickListener1, clickListener2);
            if (null != onTemplateLoadCompleteListener) {
                onTemplateLoadCompleteListener.templateLoadComplete(DialogBasic.this, mTemplate);
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void initBefore() {
        // requestWindowFeature only takes effect if it is made before the window's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Reads the config that DialogHelper placed in the arguments. mParam must be non-null
        // after this, since the next line and setWindow both dereference it.
        getBundleData(getArguments());
        setCancelable(mParam.cancelable);
    }

    public void setClickListener1(DialogButtonClickListener clickListener1) {
        this.clickListener1 = clickListener1;
    }

    public void setClickListener2(DialogButtonClickListener clickListener2) {
        this.clickListener2 = clickListener2;
    }

    public void setOnTemplateLoadCompleteListener(OnTemplateLoadCompleteListener<T> onTemplateLoadCompleteListener) {
        this.onTemplateLoadCompleteListener = onTemplateLoadCompleteListener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBundleData(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the config is saved. The template and the listeners are plain fields and are not
        // written to the bundle.
        outState.putSerializable(PARAM_TAG, mParam);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != mTemplate) {
            mTemplate.destroy();
        }
    }

    @Override
    public void setWindow() {
        Window window = getDialog().getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            // The window spans the full width and wraps its height. dialogWidth and dialogHeight
            // from the config are not applied here; they reach the template inside mParam.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            //底部dialog：靠底显示并使用底部弹出动画
            if (mParam.dialogGravity == DIALOG_GRAVITY_BOTTOM) {
                params.gravity = Gravity.BOTTOM;
                window.setWindowAnimations(R.style.base_style_anim_dialog_bottom);
            }
            window.setAttributes(params);
        }
    }

    /**
     * 设置模板
     */
    public void setTemplate(T mTemplate) {
        this.mTemplate = mTemplate;
    }

    public interface DialogButtonClickListener {
        void click(BaseDialog baseDialog, View v);
    }

    /**
     * dialog的模板加载完成监听
     *
     * @param <T> 模板泛型
     */
    public interface OnTemplateLoadCompleteListener<T extends Template> {
        void templateLoadComplete(DialogBasic<T> baseDialog, T template);
    }
}
