package com.baidu.bcpoem.picturelib.loader;

import android.content.Context;

import com.baidu.bcpoem.picturelib.config.SelectorConfig;
import com.baidu.bcpoem.picturelib.entity.LocalMedia;
import com.baidu.bcpoem.picturelib.entity.LocalMediaFolder;
import com.baidu.bcpoem.picturelib.interfaces.OnQueryAllAlbumListener;
import com.baidu.bcpoem.picturelib.interfaces.OnQueryDataSourceListener;

/**
 * Reads the device's albums and their media for the picker; answers come on the main thread.
 */
public abstract class IBridgeMediaLoader {

    private final Context context;
    private final SelectorConfig config;

    /**
     * context must not be null, because getApplicationContext is called on it at once.
     */
    public IBridgeMediaLoader(Context context, SelectorConfig config) {
        // Keeps only the application context, so a loader that outlives its activity does not keep
        // that activity alive.
        this.context = context.getApplicationContext();
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    public SelectorConfig getConfig() {
        return config;
    }

    /**
     * Every album, the "all pictures" album first.
     */
    public abstract void loadAllAlbum(OnQueryAllAlbumListener<LocalMediaFolder> listener);

    /**
     * The media of one album (LocalMediaFolder.ALL for every album), newest first.
     */
    public abstract void loadAlbumMedia(long bucketId, OnQueryDataSourceListener<LocalMedia> listener);
}
