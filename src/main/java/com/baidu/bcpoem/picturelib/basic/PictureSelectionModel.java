package com.baidu.bcpoem.picturelib.basic;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.baidu.bcpoem.picturelib.PictureSelectorFragment;
import com.baidu.bcpoem.picturelib.PictureSelectorSystemFragment;
import com.baidu.bcpoem.picturelib.config.SelectorConfig;
import com.baidu.bcpoem.picturelib.engine.CompressFileEngine;
import com.baidu.bcpoem.picturelib.engine.CropFileEngine;
import com.baidu.bcpoem.picturelib.engine.ImageEngine;
import com.baidu.bcpoem.picturelib.engine.UriToFileTransformEngine;
import com.baidu.bcpoem.picturelib.entity.LocalMedia;
import com.baidu.bcpoem.picturelib.interfaces.OnPermissionDeniedListener;
import com.baidu.bcpoem.picturelib.interfaces.OnPermissionsInterceptListener;
import com.baidu.bcpoem.picturelib.interfaces.OnResultCallbackListener;
import com.baidu.bcpoem.picturelib.interfaces.OnSelectLimitTipsListener;
import com.baidu.bcpoem.picturelib.interfaces.OnUnderMInterceptListener;
import com.baidu.bcpoem.picturelib.style.PictureSelectorStyle;

/**
 * Settings of an album run; forResult shows the picker over the activity.
 */
public class PictureSelectionModel {

    private final FragmentActivity activity;
    private final SelectorConfig config;
    private final boolean systemGallery;

    /**
     * systemGallery decides which page forResult shows. Building a model replaces the current
     * run's config (newInstance).
     */
    PictureSelectionModel(FragmentActivity activity, int chooseMode, boolean systemGallery) {
        this.activity = activity;
        this.systemGallery = systemGallery;
        this.config = SelectorConfig.newInstance();
        this.config.chooseMode = chooseMode;
    }

    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) {
        // A null style is ignored so the default stays. Pages read config.selectorStyle without a
        // null check, for example the album list's item background.
        if (style != null) {
            config.selectorStyle = style;
        }
        return this;
    }

    public PictureSelectionModel isPreviewFullScreenMode(boolean isFullScreen) {
        config.isPreviewFullScreenMode = isFullScreen;
        return this;
    }

    /**
     * SelectorConfig.SINGLE (1) or MULTIPLE (2).
     */
    public PictureSelectionModel setSelectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setMinSelectNum(int minSelectNum) {
        config.minSelectNum = minSelectNum;
        return this;
    }

    /**
     * Largest file that may be chosen, in bytes; 0 for no limit.
     */
    public PictureSelectionModel setSelectMaxFileSize(long fileSize) {
        config.selectMaxFileSize = fileSize;
        return this;
    }

    public PictureSelectionModel setSelectLimitTipsListener(OnSelectLimitTipsListener listener) {
        config.onSelectLimitTipsListener = listener;
        return this;
    }

    public PictureSelectionModel setPermissionDeniedListener(OnPermissionDeniedListener listener) {
        config.onPermissionDeniedListener = listener;
        return this;
    }

    public PictureSelectionModel setPermissionsInterceptListener(OnPermissionsInterceptListener listener) {
        config.onPermissionsEventListener = listener;
        return this;
    }

    public PictureSelectionModel setOnUnderMPermissionInterceptListener(OnUnderMInterceptListener listener) {
        config.onUnderMInterceptListener = listener;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean isPreviewImage) {
        config.isPreviewImage = isPreviewImage;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean isDisplayCamera) {
        config.isDisplayCamera = isDisplayCamera;
        return this;
    }

    public PictureSelectionModel setSandboxFileEngine(UriToFileTransformEngine engine) {
        config.sandboxFileEngine = engine;
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        config.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setCropEngine(CropFileEngine engine) {
        config.cropFileEngine = engine;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        config.compressFileEngine = engine;
        return this;
    }

    public PictureSelectionModel isEmptyResultReturn(boolean isEmptyReturn) {
        config.isEmptyResultReturn = isEmptyReturn;
        return this;
    }

    /**
     * GIFs are offered only when this is true, and it is off by default. Webp and bmp are on by
     * default. See SelectorConfig.accepts.
     */
    public PictureSelectionModel isGif(boolean isGif) {
        config.isGif = isGif;
        return this;
    }

    public PictureSelectionModel isWebp(boolean isWebp) {
        config.isWebp = isWebp;
        return this;
    }

    public PictureSelectionModel isBmp(boolean isBmp) {
        config.isBmp = isBmp;
        return this;
    }

    /**
     * Shows the picker; the listener hears the chosen media, or onCancel.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        config.onResultCallListener = listener;
        // Both pages are shown under PictureSelectorFragment.TAG.
        Fragment fragment = systemGallery ? new PictureSelectorSystemFragment() : new PictureSelectorFragment();
        PictureCommonFragment.show(activity, fragment, config, PictureSelectorFragment.TAG);
    }

    /**
     * The system's picker; the listener hears the chosen media, or onCancel.
     */
    public void forSystemResult(OnResultCallbackListener<LocalMedia> listener) {
        // Shows the system page whatever systemGallery says. forResult on a model from
        // openSystemGallery shows the same page.
        config.onResultCallListener = listener;
        PictureCommonFragment.show(activity, new PictureSelectorSystemFragment(), config, PictureSelectorFragment.TAG);
    }
}
