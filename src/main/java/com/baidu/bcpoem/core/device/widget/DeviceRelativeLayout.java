/*
 * Inflates a management panel into this layout: a four-column grid of entries, a device number
 * line and a copy button. The caller supplies the grid adapter, the device number and the copy
 * listener. A click on the copy button hands the stored device number to that listener.
 * getManagerViewHeigth estimates the panel height from the number of grid entries.
 */
package com.baidu.bcpoem.core.device.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.uiutil.widget.InnerRecyclerView;

/**
 * 设备view
 **/
public class DeviceRelativeLayout extends LinearLayout {
    /**
     * 管理栏
     **/
    private InnerRecyclerView innerRecyclerView;
    private TextView tvDeviceNo;
    private ImageView imgvCopy;
    private TextView tvCopy;
    private LinearLayout copyBtn;
    /**
     * The last value passed to setDeviceNo, possibly null. It is read when the copy button is
     * clicked.
     */
    private String strDeviceNo;

    public DeviceRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /*
     * 初始化view
     */
    private void initView(Context context) {
        // Inflated with this view as root and attached, so the panel's views become children of
        // this layout.
        final View view = LayoutInflater.from(context).inflate(R.layout.device_layout_manage, this);
        innerRecyclerView = view.findViewById(R.id.pad_manage_inner_recycler_view);
        // The four columns here must match the divisor of 4 used in getManagerViewHeigth.
        innerRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        tvDeviceNo = view.findViewById(R.id.tv_device_no);
        tvCopy = view.findViewById(R.id.tv_manage_copy);
        imgvCopy = view.findViewById(R.id.imgv_manage_copy);
        copyBtn = view.findViewById(R.id.ll_copy_btn);
    }

    /*
     * 获取需要展示项目的总高度
     */
    public float getManagerViewHeigth() {
        // Returns 0 until an adapter has been set.
        if (innerRecyclerView == null
                || innerRecyclerView.getContext() == null
                || innerRecyclerView.getAdapter() == null) {
            return 0f;
        }
        RecyclerView.Adapter adapter = innerRecyclerView.getAdapter();
        float itemHeight = innerRecyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.base_px_210);
        // The row count is the item count divided by 4, rounded up. Example: 10 items give 3 rows,
        // so the height is 3 × base_px_210 plus twice padding_larger.
        float allItemHeight = (adapter.getItemCount() % 4 == 0 ? adapter.getItemCount() / 4 : (adapter.getItemCount() / 4) + 1) * itemHeight
                + innerRecyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.padding_larger) * 2;
        // The device number area height is added last. It is read as a fractional dimension, while
        // the two values above are whole pixel sizes.
        return allItemHeight + innerRecyclerView.getContext().getResources().getDimension(R.dimen.device_dp_cloud_no_height);
    }

    //复制事件回调接口
    public interface OnCopyClickListener {
        void onCopyClick(String deviceNo);
    }

    /**
     * 注册复制点击监听器
     */
    public void registerCopyListener(final OnCopyClickListener listener) {
        if (copyBtn != null) {
            // The listener is captured when registered. A later call replaces it, because the
            // button holds only one click handler.
            copyBtn.setOnClickListener(v -> handleCopyClick(listener, v));
        }
    }

    private void handleCopyClick(OnCopyClickListener listener, View v) {
        if (listener != null) {
            // The device number is read at click time, so it reflects the latest setDeviceNo call
            // and not the value when the listener was registered.
            listener.onCopyClick(strDeviceNo);
        }
    }

    // Entry point for the shared click listener class.
    public static void forwardCopyClick(DeviceRelativeLayout layout, OnCopyClickListener listener, View v) {
        // The layout must not be null; the call goes straight to the same handler as a button
        // click.
        layout.handleCopyClick(listener, v);
    }


    /**
     * @brief 取消监听
     */
    public void unregisterListener() {
        if (tvCopy != null) {
            tvCopy.setOnClickListener(null);
        }
        if (imgvCopy != null) {
            imgvCopy.setOnClickListener(null);
        }
    }

    /**
     * @brief 适配器
     */
    public void setAdapter(RecyclerView.Adapter mAdapter) {
        if (innerRecyclerView != null) {
            innerRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * @brief 设备号
     */
    public void setDeviceNo(String strDeviceNo) {
        // The text view is updated only for a non-null number. The stored field is still set to
        // null, so a later copy click passes null to the listener.
        if (strDeviceNo != null && tvDeviceNo != null) {
            tvDeviceNo.setText("云号：" + strDeviceNo);
        }
        this.strDeviceNo = strDeviceNo;
    }

    public int getHeaderHeight() {
        // Truncates the fractional part of the estimated height.
        return (int) getManagerViewHeigth();
    }

    public interface OnCompleteListener {
        void onComplete();
    }
}
