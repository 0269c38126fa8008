package com.baidu.bcpoem.picturelib.config;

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

import java.util.ArrayList;

/**
 * The settings of one picker run, made by PictureSelectionModel and read by its pages; the run in
 * progress is the current one (getInstance).
 */
public final class SelectorConfig {

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /**
     * Starts non-null, so getInstance never returns null, even before any run is built.
     */
    private static SelectorConfig current = new SelectorConfig();

    public int chooseMode = SelectMimeType.ofImage();
    /**
     * Defaults allow several choices, up to 9, of images only, with GIFs left out.
     */
    public int selectionMode = MULTIPLE;
    public int maxSelectNum = 9;
    public int minSelectNum = 0;
    public long selectMaxFileSize = 0;
    public boolean isPreviewFullScreenMode = true;
    public boolean isPreviewImage = true;
    public boolean isDisplayCamera = true;
    public boolean isEmptyResultReturn = false;
    public boolean isGif = false;
    public boolean isWebp = true;
    public boolean isBmp = true;
    public boolean isOnlyCamera = false;
    public boolean isCheckOriginalImage = false;
    public int pageSize = 60;

    public PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
    public ImageEngine imageEngine;
    public CropFileEngine cropFileEngine;
    public CompressFileEngine compressFileEngine;
    public UriToFileTransformEngine sandboxFileEngine;
    public OnSelectLimitTipsListener onSelectLimitTipsListener;
    public OnPermissionDeniedListener onPermissionDeniedListener;
    public OnPermissionsInterceptListener onPermissionsEventListener;
    public OnUnderMInterceptListener onUnderMInterceptListener;
    public OnResultCallbackListener<LocalMedia> onResultCallListener;

    /**
     * What the user has chosen so far, in the order chosen.
     */
    public final ArrayList<LocalMedia> selectedResult = new ArrayList<>();

    public static SelectorConfig getInstance() {
        return current;
    }

    /**
     * Starts a new run with fresh settings.
     */
    public static SelectorConfig newInstance() {
        // Replaces current. A model built earlier keeps its own config, which is then no longer
        // what getInstance returns.
        current = new SelectorConfig();
        return current;
    }

    public boolean isSingle() {
        return selectionMode == SINGLE;
    }

    /**
     * Whether the picker offers this kind of file.
     */
    public boolean accepts(String mimeType) {
        // The tests only exclude, so null or a type none of them names passes. For example,
        // image/gif with isGif false gives false. image/x-ms-bmp is caught by the bmp test.
        if (!isGif && PictureMimeType.isHasGif(mimeType)) {
            return false;
        }
        if (!isWebp && PictureMimeType.isHasWebp(mimeType)) {
            return false;
        }
        return isBmp || !PictureMimeType.isHasBmp(mimeType);
    }

    /**
     * Drops the run's listeners and choices once it has ended.
     */
    public void destroy() {
        // Only the result listener and the choices are dropped. Engines and the other listeners
        // stay set.
        onResultCallListener = null;
        selectedResult.clear();
    }
}
