/*
 * Shows a bottom-anchored sheet that lists payment modes. Callers go through show, which turns
 * down a null or empty list with a toast and otherwise stores the arguments. onStart then builds
 * the adapter from those arguments and wires up the close icon. The adapter gets the caller's
 * listener plus an internal one that disables the close icon and dismisses after 500 ms through a
 * shared Handler. Both dismissal paths clear pending Handler callbacks and adapter listeners, then
 * dismiss with state loss allowed.
 */
package com.baidu.bcpoem.core.transaction.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.base.uibase.AbstractDialogFragment;
import com.baidu.bcpoem.basic.bean.PayMode;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.transaction.adapter.PaySelectionAdapter;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.List;

/**
 * 选择支付方式弹窗
 */
public class PaySelectionDialog extends AbstractDialogFragment {

    private ImageView    mIconClose;
    private TextView     mTvTitle;
    private RecyclerView mRecyclerView;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment. The
     * close path sets it to null, which is why both dismissal paths null-check it.
     */
    private Handler mDismissDelayHandler = new Handler();
    //默认选中项
    private String                     defaultPayModeName;
    private PaySelectionAdapter        adapter;
    private List<PayMode>              payModeList;
    private PaySelectionAdapter.OnItemClickListener onItemClickListener;
    //只显示百度支付
    private boolean isBaiduOnly;

    /**
     * Runs on every onStart, so each start rebuilds the adapter from the fields set by show.
     */
    private void initView() {
        ConstraintLayout mLayoutDialogTitle = mContentView.findViewById(R.id.layout_dialog_title);
        mIconClose = mLayoutDialogTitle.findViewById(R.id.icon_close);
        mTvTitle = mLayoutDialogTitle.findViewById(R.id.tv_dialog_title);
        mTvTitle.setText("请选择支付方式");
        mRecyclerView = mContentView.findViewById(R.id.recycler_view_pay_selection);
        LinearLayoutManager managerOnePic = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(managerOnePic);
        adapter = new PaySelectionAdapter(getActivity(), defaultPayModeName,
                payModeList, new PaySelectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PayMode mode) {
                // Removing the close listener stops a close tap from competing with the pending
                // delayed dismissal.
                mIconClose.setOnClickListener(null);
                // The 500 ms delay keeps the sheet on screen briefly after a pick. Either
                // dismissal path clears the posted runnable.
                mDismissDelayHandler.postDelayed(PaySelectionDialog.this::dismissDialogNow, 500);
            }
        }, isBaiduOnly);
        // The caller's listener is registered in addition to the internal one passed to the
        // constructor.
        adapter.addOnItemClickListener(onItemClickListener);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        initView();
        initEvent();
    }

    /**
     * Unlike the close path, this keeps the Handler and only drops its queued callbacks. Any
     * exception from dismissal is printed and then swallowed.
     */
    private void dismissDialogNow() {
        if (mDismissDelayHandler != null) {
            mDismissDelayHandler.removeCallbacksAndMessages(null);
        }
        if (adapter != null) {
            adapter.removeListeners();
        }
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    public void show(FragmentManager fragmentManager, String defaultPayModeName, List<PayMode> payModeList, PaySelectionAdapter.OnItemClickListener onItemClickListener) {
        show(fragmentManager, defaultPayModeName, payModeList, onItemClickListener, false);
    }


    /**
     * Must run before the dialog starts, because onStart reads these fields. With a null or empty
     * list nothing is stored and nothing is shown.
     */
    public void show(FragmentManager fragmentManager, String defaultPayModeName, List<PayMode> payModeList, PaySelectionAdapter.OnItemClickListener onItemClickListener, boolean isBaiduOnly) {
        if (payModeList == null || payModeList.size() == 0) {
            ToastHelper.show("数据异常!");
            return;
        }
        this.isBaiduOnly = isBaiduOnly;
        this.payModeList = payModeList;
        this.defaultPayModeName = defaultPayModeName;
        this.onItemClickListener = onItemClickListener;
        super.show(fragmentManager, "PaySelection");
    }

    @Override
    public int width() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int height() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int gravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int contentLayoutId() {
        return R.layout.transaction_dialog_layout_pay_selection;
    }

    @Override
    public void initContentView(View contentView) {

    }

    private void initEvent() {
        mIconClose.setOnClickListener(this::onCloseButtonClicked);
    }

    /**
     * Clears the Handler's queue and then drops the Handler, removes the adapter listeners, and
     * dismisses. Any failure is only printed.
     */
    private void onCloseButtonClicked(View v) {
        if (mDismissDelayHandler != null) {
            mDismissDelayHandler.removeCallbacksAndMessages(null);
            mDismissDelayHandler = null;
        }
        if (adapter != null) {
            adapter.removeListeners();
        }
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * Static entry point that forwards to the private close handler of the given dialog.
     */
    public static void onCloseClicked(PaySelectionDialog dialog, View view) {
        dialog.onCloseButtonClicked(view);
    }
}
