package com.baidu.bcpoem.picturelib.basic;

import androidx.fragment.app.FragmentActivity;

import com.baidu.bcpoem.picturelib.PictureSelectorFragment;
import com.baidu.bcpoem.picturelib.config.SelectorConfig;
import com.baidu.bcpoem.picturelib.engine.CompressFileEngine;
import com.baidu.bcpoem.picturelib.engine.CropFileEngine;
import com.baidu.bcpoem.picturelib.entity.LocalMedia;
import com.baidu.bcpoem.picturelib.interfaces.OnPermissionDeniedListener;
import com.baidu.bcpoem.picturelib.interfaces.OnPermissionsInterceptListener;
import com.baidu.bcpoem.picturelib.interfaces.OnResultCallbackListener;
import com.baidu.bcpoem.picturelib.interfaces.OnSelectLimitTipsListener;

/**
 * Settings of a camera-only run; forResult opens the camera and hands back the picture taken.
 */
public class PictureSelectionCameraModel {

    private final FragmentActivity activity;
    private final SelectorConfig config;

    /**
     * Each call makes a fresh config the current run (SelectorConfig.newInstance), which replaces
     * any run built before.
     */
    PictureSelectionCameraModel(FragmentActivity activity, int chooseMode) {
        this.activity = activity;
        this.config = SelectorConfig.newInstance();
        this.config.chooseMode = chooseMode;
        // Camera only, single choice and a limit of 1: the one picture taken is the whole result.
        // No setter here changes these.
        this.config.isOnlyCamera = true;
        this.config.selectionMode = SelectorConfig.SINGLE;
        this.config.maxSelectNum = 1;
    }

    public PictureSelectionCameraModel setCropEngine(CropFileEngine engine) {
        config.cropFileEngine = engine;
        return this;
    }

    public PictureSelectionCameraModel setCompressEngine(CompressFileEngine engine) {
        config.compressFileEngine = engine;
        return this;
    }

    public PictureSelectionCameraModel setSelectLimitTipsListener(OnSelectLimitTipsListener listener) {
        config.onSelectLimitTipsListener = listener;
        return this;
    }

    public PictureSelectionCameraModel setPermissionsInterceptListener(OnPermissionsInterceptListener listener) {
        config.onPermissionsEventListener = listener;
        return this;
    }

    public PictureSelectionCameraModel setPermissionDeniedListener(OnPermissionDeniedListener listener) {
        config.onPermissionDeniedListener = listener;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        // The listener is stored in config before the picker is shown, so the page finds it when
        // it starts.
        config.onResultCallListener = listener;
        PictureCommonFragment.show(activity, new PictureSelectorFragment(), config, PictureSelectorFragment.TAG);
    }
}
