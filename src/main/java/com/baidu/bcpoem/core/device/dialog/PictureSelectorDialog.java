/*
 * Shows a bottom-anchored, full-width dialog that lets the user take a photo, pick from the album,
 * or cancel. A caller builds the arguments with getArgumentBundle, then calls showDialog, which
 * builds the fragment, attaches the result listener and shows it. onCreateView copies the count,
 * size and crop limits from the arguments into fields, and onStart wires the three text views to
 * the click handlers. Camera and album clicks hand those fields and the listener to
 * PictureSelectorHelper and then dismiss the dialog.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.baidu.bcpoem.base.uibase.BaseDialogFragment;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.user.helper.PictureSelectorHelper;
import com.baidu.bcpoem.picturelib.entity.LocalMedia;
import com.baidu.bcpoem.picturelib.interfaces.OnResultCallbackListener;

/**
 * @Description 设备图片选择对话框
 */
public class PictureSelectorDialog extends BaseDialogFragment {
    /**
     * Defaults stay in effect when no arguments are present; 15 * 1024 * 1024 is 15,728,640 bytes,
     * computed in int without overflow.
     */
    private int maxSelectNumber = 1;
    private long maxSelectSize = 15 * 1024 * 1024;
    private TextView mTvCamera;
    private TextView mTvAlbum;
    private TextView mTvCancel;
    private boolean isCut = false;
    private OnResultCallbackListener<LocalMedia> onResultCallbackListener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The keys read here must match the ones written by getArgumentBundle, or the defaults are
        // used silently. They are read before super.onCreateView.
        if (myArguments != null) {
            maxSelectNumber = myArguments.getInt("maxSelectNum", 1);
            maxSelectSize = myArguments.getLong("maxSelectSize", 15 * 1024 * 1024);
            isCut = myArguments.getBoolean("isCut", false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Views are looked up on every onStart, so listeners are re-attached each time the dialog
        // starts. The null checks let a layout that lacks one of these ids still work.
        mTvCamera = mContentView.findViewById(R.id.photo_tv);
        mTvAlbum = mContentView.findViewById(R.id.photo_album_tv);
        mTvCancel = mContentView.findViewById(R.id.cancel_tv);
        if (null != mTvCamera) {
            mTvCamera.setOnClickListener(this::handleCameraClick);
        }
        if (null != mTvAlbum) {
            mTvAlbum.setOnClickListener(this::handleAlbumClick);
        }
        if (null != mTvCancel) {
            mTvCancel.setOnClickListener(this::handleCancelClick);
        }
    }

    /**
     * @param maxSelectNum  选择最大数量
     * @param maxSelectSize 选择最大图片大小限制(默认15m)
     * @param isCut         是否裁剪
     * @return 生成的bundle
     */
    public static Bundle getArgumentBundle(int maxSelectNum, long maxSelectSize, boolean isCut) {
        Bundle bundle = new Bundle();
        bundle.putInt("maxSelectNum", maxSelectNum);
        bundle.putLong("maxSelectSize", maxSelectSize);
        bundle.putBoolean("isCut", isCut);
        return bundle;
    }

    /**
     * @param isCut 是否裁剪
     * @return 生成的bundle
     */
    public static Bundle getArgumentBundle(boolean isCut) {
        // Delegates down the overload chain: getArgumentBundle(true) becomes (1, true), which
        // becomes (1, 15728640, true).
        return getArgumentBundle(1, isCut);
    }

    /**
     * @param maxSelectNum 选择最大数量
     * @param isCut        是否裁剪
     * @return 生成的bundle
     */
    public static Bundle getArgumentBundle(int maxSelectNum, boolean isCut) {
        return getArgumentBundle(maxSelectNum, 15 * 1024 * 1024, isCut);
    }

    public void setOnResultCallbackListener(OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        this.onResultCallbackListener = onResultCallbackListener;
    }

    public static PictureSelectorDialog showDialog(FragmentManager fragmentManager, Bundle bundle, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        PictureSelectorDialog dialog = (PictureSelectorDialog) new Builder()
                .with(PictureSelectorDialog.class)
                .gravity(Gravity.BOTTOM)
                .layoutId(R.layout.device_dialog_common_select_picture_layout)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .cancellable(true)
                .bundle(bundle)
                .build();
        // The listener is set after build and before show, so it is in place before any button can
        // be tapped.
        dialog.setOnResultCallbackListener(onResultCallbackListener);
        dialog.show(fragmentManager, "PictureSelectorDialog");
        return dialog;
    }

    private void handleCameraClick(View v) {
        // With no listener the click only dismisses, because PictureSelectorHelper needs a
        // callback to deliver results to.
        if (null != onResultCallbackListener) {
            PictureSelectorHelper.openCamera(requireActivity(), isCut, onResultCallbackListener);
        }
        dismiss();
    }

    private void handleAlbumClick(View v) {
        if (null != onResultCallbackListener) {
            PictureSelectorHelper.showPictureSelectorView(requireActivity(), maxSelectNumber, maxSelectSize, isCut, onResultCallbackListener);
        }
        dismiss();
    }

    private void handleCancelClick(View v) {
        dismiss();
    }

    // Entry points for the shared click listener classes.
    public static void onCameraClick(PictureSelectorDialog dialog, View v) {
        dialog.handleCameraClick(v);
    }

    public static void onAlbumClick(PictureSelectorDialog dialog, View v) {
        dialog.handleAlbumClick(v);
    }

    public static void onCancelClick(PictureSelectorDialog dialog, View v) {
        dialog.handleCancelClick(v);
    }
}
