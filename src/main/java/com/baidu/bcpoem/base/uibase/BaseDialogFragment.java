/*
 * Dialog fragment configured through a Bundle instead of overrides. Builder creates a subclass by
 * reflection and stores the layout id, gravity, size, cancelability and the caller's nested bundle
 * as fragment arguments. onCreate reads them back, preferring saved instance state, and
 * onSaveInstanceState writes the same keys, so the settings survive recreation. onStart applies
 * the window attributes and binds queued click listeners. show adds the fragment only once per
 * tag, and dismiss goes through dismissAllowingStateLoss, which swallows errors and clears the
 * queued listeners.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.bcpoem.base.R;
import com.baidu.bcpoem.libcommon.uiutil.DialogUtil;

public class BaseDialogFragment extends DialogFragment {

    private int layoutId; // 内容布局 ID
    private int gravity;
    private int width;
    private int height;//设置界面大小
    /**
     * The caller's nested bundle is passed through unchanged for subclasses to read; it is saved
     * and restored with the other keys.
     */
    public Bundle myArguments;  // 界面参数
    public View mContentView; // 视图
    private boolean cancellable = true; // 是否可以取消
    // 保存 Dialog，用于处理内存泄露问题
    private Dialog mSavedDialog = null;
    /**
     * mObject is not written to outState, so it becomes null when the system recreates the
     * fragment.
     */
    private Object mObject;    // 携带一些其他类型的参数

    /**
     * Listeners registered before inflation are stored by view id; a later registration for the
     * same id overwrites the earlier one.
     */
    private SparseArray<View.OnClickListener> viewClickListeners = new SparseArray<>();

    // 优先从保存的状态中恢复参数, 否则使用 getArguments()
    private void initArguments(Bundle savedInstanceState) {
        // Saved state takes priority over the original arguments; both carry the same keys because
        // onSaveInstanceState mirrors the Builder.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        // With neither source present, the defaults stay in place: layoutId 0, sizes 0 and
        // cancellable true.
        if (savedInstanceState == null) {
            return;
        }

        // No default is given here, so a missing key yields layoutId 0.
        layoutId = savedInstanceState.getInt("layoutId");
        gravity = savedInstanceState.getInt("gravity", 0);
        width = savedInstanceState.getInt("width", 0);
        height = savedInstanceState.getInt("height", 0);
        myArguments = savedInstanceState.getBundle("arguments");
        cancellable = savedInstanceState.getBoolean("cancellable", true);
    }

    // 监听器
    private void setupClickListeners() {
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

        // Zeros from an unset Builder field mean defaults; for example, Builder().width(600) gives
        // width 600, WRAP_CONTENT height and CENTER gravity.
        params.gravity = (gravity == 0) ? Gravity.CENTER : gravity;
        params.width = (width == 0) ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
        params.height = (height == 0) ? ViewGroup.LayoutParams.WRAP_CONTENT : height;

        window.setAttributes(params);

        //必须设置成透明的。否则动画的时候有黑框的闪烁
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //一个简单的弹出动画
        if (gravity == Gravity.BOTTOM) {
            // 设置动画入场 出场
            window.setWindowAnimations(R.style.base_ui_style_anim_dialog_bottom);
        }

        // Cancelability is applied here on every start, using the value restored from the bundle.
        setCancelable(cancellable);
        setupClickListeners();
    }

    @Override
    public void dismissAllowingStateLoss() {

        // Any exception from the framework dismiss is swallowed, so this call never throws.
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            // The DialogFragment may just not be associated with an activity.
        }

        // Clearing the queue means that showing the same instance again will not rebind listeners
        // registered before inflation.
        viewClickListeners.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 隐藏标题栏
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        mContentView = inflater.inflate(layoutId, container, false);
        // Keeps the dialog instance that existed when the view was created; onDetach clears this
        // reference.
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
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones that Builder.build writes and initArguments reads, or
        // restored dialogs lose their settings.
        super.onSaveInstanceState(outState);
        //save params
        outState.putInt("layoutId", layoutId);
        outState.putInt("gravity", gravity);
        outState.putInt("width", width);
        outState.putInt("height", height);

        outState.putBundle("arguments", myArguments);
        outState.putBoolean("cancellable", cancellable);
    }

    @Override
    public void onStart() {
        super.onStart();
        setupView();
        if (mSavedDialog == null) {
            mSavedDialog = getDialog();
        }
    }

    public void setOnClickListener(int viewId, View.OnClickListener onClickListener) {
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

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Nothing happens if this instance is already added or being removed, or if another
            // fragment already holds the tag; this stops a rapid second show from creating a
            // duplicate dialog.
            if (!this.isAdded() && !this.isRemoving()) {
                Fragment fragment = manager.findFragmentByTag(tag);
                if (fragment == null) {
                    FragmentTransaction ft = manager.beginTransaction();
                    ft.add(this, tag);
                    // commitAllowingStateLoss lets the add go through even after the activity has
                    // saved its state, and executePendingTransactions makes it run now, so isAdded
                    // is already true when show returns.
                    ft.commitAllowingStateLoss();
                    manager.executePendingTransactions();
                }
            }
        } catch (Exception e) {
            // Failures are only printed, so the caller cannot tell that the dialog did not appear.
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Routing through the override means dismiss also clears the queued listeners and never
        // throws.
        this.dismissAllowingStateLoss();
    }

    public Object getObject() {
        return mObject;
    }

    public void setObject(Object obj) {
        this.mObject = obj;
    }

    /**
     * Collects the dialog settings and writes them into the argument bundle of a newly created
     * subclass instance. Fields left unset stay 0, which setupView reads as defaults, and
     * cancellable starts as true.
     */
    public static class Builder {

        private Class<? extends BaseDialogFragment> successor;

        private int width;
        private int height;
        private int layoutId;
        private int gravity;
        private boolean cancellable = true;
        private Bundle arguments;

        public Builder bundle(Bundle arguments) {
            this.arguments = arguments;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder layoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder with(Class<? extends BaseDialogFragment> successor) {
            this.successor = successor;
            return this;
        }

        public Builder cancellable(boolean cancellable) {
            this.cancellable = cancellable;
            return this;
        }

        /**
         * Throws IllegalArgumentException when no subclass was given. When reflection fails, the
         * cause is printed and a NullPointerException is thrown, so build never returns null.
         */
        public BaseDialogFragment build() throws NullPointerException {
            if (successor == null) {
                throw new IllegalArgumentException("BaseDialogFragment: subclass must not be null!");
            }
            BaseDialogFragment fragment;
            try {
                // Class.newInstance needs an accessible no-argument constructor on the subclass,
                // or one of the caught exceptions is raised.
                fragment = successor.newInstance();
                Bundle bundle = new Bundle();
                bundle.putInt("layoutId", layoutId);
                bundle.putInt("gravity", gravity);
                bundle.putInt("width", width);
                bundle.putInt("height", height);
                bundle.putBundle("arguments", arguments);
                bundle.putBoolean("cancellable", cancellable);
                // The settings travel as fragment arguments, so they also reach instances that the
                // system recreates.
                fragment.setArguments(bundle);
                return fragment;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Fragment.InstantiationException e) {
                e.printStackTrace();
            } catch (java.lang.InstantiationException e) {
                //java.lang.InstantiationException: can't instantiate class
                e.printStackTrace();
            }
            throw new NullPointerException("BaseDialogFragment: Instantiate fragment instance failed.");
        }
    }
}
