/*
 * Base for dialog fragments that fixes the order of subclass hooks and guards showing and
 * dismissing against a missing or finishing host. onCreateView restores saved state, calls
 * initBefore, inflates getContentLayoutId, binds ButterKnife views and only then calls
 * inflateView, so subclasses can use bound views there. The Dialog is captured in onCreateView or
 * onStart and handed to DialogUtil on detach to recycle its stored messages. Every dialog's window
 * is resized to 95% of the screen width in onStart.
 */
package com.baidu.bcpoem.libcommon.uiutil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有dialog的通用基类
 * 生命周期：
 * onAttach() -> onCreate() -> onCreateView() -> onViewCreated() -> onStart() -> onResume() -> onPause() -> onStop() -> onDestroyView() -> onDestroy() -> onDetach()
 */
public abstract class BaseDialog extends DialogFragment
{
    // 当前的Activity
    public Activity mActivity;

    public View mRootView;

    public Unbinder unbinder;

    /**
     * Dialog captured while the fragment is attached, kept so onDetach can pass it to DialogUtil
     * and then clear it.
     */
    private Dialog mySavedDialog = null;

    @Override
    public void onAttach(Context activity)
    {
        super.onAttach(activity);
    }

    /**
     * 关闭弹窗
     */
    public void requestComplete()
    {
        dismiss();
    }

    @Override
    public void dismiss()
    {
        // Does nothing until onActivityCreated has set mActivity, or once the host is finishing;
        // dismissAllowingStateLoss avoids the exception a plain dismiss raises after the host's
        // state is saved.
        if (null != mActivity && !mActivity.isFinishing())
        {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        mActivity = getActivity();
        // The base setup runs only when the host exists and is not destroyed; otherwise it is
        // skipped.
        if (null != mActivity && !mActivity.isDestroyed())
        {
            super.onActivityCreated(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // 获取保存的数据
        if (savedInstanceState != null)
        {
            // Restored state is applied before initBefore and inflation, so both can rely on it.
            initOrRestoreState(savedInstanceState);
        }
        initBefore();
        if (!isAddContainer())
        {
            // Inflating without a parent drops the layout root's layout parameters; isAddContainer
            // switches to passing the container as parent.
            mRootView = inflater.inflate(getContentLayoutId(), null);
        }
        else
        {
            mRootView = inflater.inflate(getContentLayoutId(), container);
        }
        // Binding happens before inflateView so subclass code there sees injected views; the
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, mRootView);
        inflateView(inflater, container, savedInstanceState);
        mySavedDialog = getDialog();
        return mRootView;
    }

    /**
     * 布局加载完成后初始化视图
     */
    public abstract void inflateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState);

    public abstract void initOrRestoreState(Bundle savedInstanceState);

    /**
     * 加载布局前的初始化操作
     */
    public abstract void initBefore();

    public abstract int getContentLayoutId();

    public boolean isAddContainer()
    {
        return false;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Relies on onCreateView having run, since unbinder is only set there.
        unbinder.unbind();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Recycles the captured dialog's show, dismiss and cancel messages, then drops the
        // reference so the fragment no longer holds the dialog.
        DialogUtil.preventDialogMemLeak(mySavedDialog);
        mySavedDialog = null;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onStart()
    {
        // Sizing happens before super.onStart, which shows the dialog, so it appears at its final
        // width.
        setWindow();
        super.onStart();
        // Fallback for when onCreateView captured no dialog.
        if (null == mySavedDialog)
        {
            mySavedDialog = getDialog();
        }
    }

    @Override
    public void setArguments(Bundle bundle)
    {
        try
        {
            // The base call throws when the fragment is already added and its state saved; the
            // exception is printed and a non-null bundle still reaches initOrRestoreState, so that
            // hook can run both here and from onCreateView.
            super.setArguments(bundle);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        if (bundle != null)
        {
            initOrRestoreState(bundle);
        }
    }

    /**
     * 全局dialog统一设置宽度
     */
    public void setWindow()
    {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Window window = getDialog().getWindow();
        if (window != null)
        {
            // Width is 95% of the screen width with the fraction truncated: 1080 px gives 1080 -
            // 54 = 1026; height keeps the window's current value.
            int width = metrics.widthPixels - (int) (metrics.widthPixels * 0.05f);
            window.setLayout(width, getDialog().getWindow().getAttributes().height);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag)
    {
        try
        {
            // Refuses to add when this instance is already added or being removed, or when any
            // fragment already uses the tag, so repeated calls show one dialog.
            if (!this.isAdded() && !this.isRemoving()
                    && manager.findFragmentByTag(tag) == null)
            {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
                // Runs the transaction at once, so a show call right after this finds the tag
                // taken.
                manager.executePendingTransactions();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
