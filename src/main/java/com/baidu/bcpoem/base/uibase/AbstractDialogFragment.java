/*
 * Template dialog fragment whose subclasses supply the layout, gravity, size and cancelability
 * through abstract methods. These values are read once in onCreate. onCreateView hides the title,
 * inflates the layout and passes the view to initContentView. onStart then applies the window
 * attributes and binds any click listeners that were queued earlier. The dialog reference is kept
 * in mSavedDialog and cleared in onDetach after DialogUtil.preventDialogMemLeak runs.
 */
package com.baidu.bcpoem.base.uibase;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.baidu.bcpoem.base.R;
import com.baidu.bcpoem.libcommon.uiutil.DialogUtil;

public abstract class AbstractDialogFragment extends DialogFragment {
    // 内容布局 ID
    private int layoutId;
    // 视图
    public View mContentView;
    // 是否可以取消
    private boolean isCancellable = true;

    private int gravity;
    private int width;
    private int height;

    /**
     * Holds listeners registered before the view exists, keyed by view id. A second registration
     * for the same id replaces the first, and the entries are never removed, so every onStart
     * binds them again.
     */
    private SparseArray<View.OnClickListener> viewClickListeners = new SparseArray<>();

    // 保存 Dialog，用于处理内存泄露问题
    private Dialog mSavedDialog = null;

    public abstract int contentLayoutId();

    // 初始化 View
    public abstract void initContentView(View mContentView);

    public abstract int gravity();

    public abstract int width();

    public abstract int height();

    // 是否可以取消
    public abstract boolean cancelable();

    // 初始化参数
    private void initArguments() {

        // This runs in onCreate, before any view exists, so these overrides must return constants
        // rather than read views.
        layoutId = contentLayoutId();
        gravity = gravity();
        width = width();
        height = height();
        isCancellable = cancelable();
    }

    // 监听器
    private void setupClickListeners() {
        // mContentView is set by now, so each entry is bound directly; an id that is not found in
        // the layout is skipped without notice.
        for (int i = 0; i < viewClickListeners.size(); i++) {
            int key = viewClickListeners.keyAt(i);
            View.OnClickListener onClickListener = viewClickListeners.valueAt(i);
            setOnClickListener(key, onClickListener);
        }
    }

    private void setupView() {
        // 设置参数
        if (getDialog() == null) {
            return;
        }

        if (getDialog().getWindow() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();

        // A value of 0 means unset: gravity() 0 gives CENTER, and width() 0 gives WRAP_CONTENT, so
        // a literal size of 0 cannot be requested.
        params.gravity = (gravity == 0) ? Gravity.CENTER : gravity;
        params.width = (width == 0) ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
        params.height = (height == 0) ? ViewGroup.LayoutParams.WRAP_CONTENT : height;

        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 一个简单的弹出动画
        if (gravity == Gravity.BOTTOM) {
            window.setWindowAnimations(R.style.base_ui_style_anim_dialog_bottom);
        }

        setCancelable(isCancellable);

        setupClickListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 隐藏标题栏
        if (getDialog() != null) {
            // The title feature must be requested before the dialog's content is set, which
            // happens after this view is returned.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        // attachToRoot is false because DialogFragment attaches the returned view to the dialog
        // itself.
        mContentView = inflater.inflate(layoutId, container, false);
        initContentView(mContentView);

        mSavedDialog = getDialog();
        return mContentView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        DialogUtil.preventDialogMemLeak(this);

        mSavedDialog = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        setupView();

        // Refills the reference when onCreateView ran without a dialog, or when onDetach cleared
        // it and the fragment started again.
        if (mSavedDialog == null) {
            mSavedDialog = getDialog();
        }
    }

    @SuppressWarnings("SameParameterValue")
    public void setOnClickListener(int viewId, View.OnClickListener onClickListener) {
        // Before onCreateView the listener is queued for setupView, and afterwards it is bound at
        // once.
        if (mContentView == null) {
            viewClickListeners.put(viewId, onClickListener);
            return;
        }

        View view = mContentView.findViewById(viewId);
        if (view == null) {
            return;
        }

        view.setOnClickListener(onClickListener);
    }
}
