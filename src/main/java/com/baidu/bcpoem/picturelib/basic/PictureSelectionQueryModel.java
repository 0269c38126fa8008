package com.baidu.bcpoem.picturelib.basic;

import android.content.Context;

import com.baidu.bcpoem.picturelib.config.SelectorConfig;
import com.baidu.bcpoem.picturelib.entity.LocalMedia;
import com.baidu.bcpoem.picturelib.entity.LocalMediaFolder;
import com.baidu.bcpoem.picturelib.interfaces.OnQueryDataSourceListener;
import com.baidu.bcpoem.picturelib.loader.IBridgeMediaLoader;
import com.baidu.bcpoem.picturelib.loader.LocalMediaLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's pictures without showing the picker.
 */
public class PictureSelectionQueryModel {

    private final Context context;
    private final SelectorConfig config;

    public PictureSelectionQueryModel(Context context, int chooseMode) {
        this.context = context;
        // A plain SelectorConfig, not newInstance, so the query leaves the current picker run's
        // config as it is.
        this.config = new SelectorConfig();
        this.config.chooseMode = chooseMode;
    }

    /**
     * Every picture, newest first.
     */
    public void obtainMediaData(OnQueryDataSourceListener<LocalMedia> listener) {
        IBridgeMediaLoader loader = new LocalMediaLoader(context, config);
        // Two steps: the albums are read first, then the media of the first album.
        loader.loadAllAlbum(result -> handleAllAlbumQueried(this, loader, listener, result));
    }

    /**
     * The albums are known: the first ("all pictures") album's media are read and handed on.
     */
    public static void handleAllAlbumQueried(PictureSelectionQueryModel model, IBridgeMediaLoader loader,
                                             OnQueryDataSourceListener<LocalMedia> listener, List<LocalMediaFolder> folders) {
        // With no listener, no media is read.
        if (listener == null) {
            return;
        }
        // No albums, or a null list: the listener gets an empty list, not an error.
        if (folders == null || folders.isEmpty()) {
            listener.onComplete(new ArrayList<>());
            return;
        }
        loader.loadAlbumMedia(folders.get(0).getBucketId(), listener);
    }
}
