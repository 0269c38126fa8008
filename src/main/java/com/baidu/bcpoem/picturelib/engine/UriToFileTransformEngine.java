package com.baidu.bcpoem.picturelib.engine;

import android.content.Context;

import com.baidu.bcpoem.picturelib.interfaces.OnKeyValueResultCallbackListener;

/**
 * Copies a picked file (a content:// path) into the app's own folder; call gets (source, copy).
 */
public interface UriToFileTransformEngine {
    /**
     * Answers through call rather than a return value, so the copy may finish later on another
     * thread.
     */
    void onUriToFileAsyncTransform(Context context, String srcPath, String mimeType, OnKeyValueResultCallbackListener call);
}
