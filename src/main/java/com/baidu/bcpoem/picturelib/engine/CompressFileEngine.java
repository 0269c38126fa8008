package com.baidu.bcpoem.picturelib.engine;

import android.content.Context;
import android.net.Uri;

import com.baidu.bcpoem.picturelib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

/**
 * Compresses the chosen pictures; each source is answered through call (source, compressed path).
 */
public interface CompressFileEngine {
    /**
     * The pictures come in as Uris in source. Results come back through call, not as a return
     * value.
     */
    void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call);
}
