package com.baidu.bcpoem.picturelib.interfaces;

/**
 * A source path (key) and what became of it (value: the compressed or copied file's path, null
 * when it failed).
 */
public interface OnKeyValueResultCallbackListener {
    /**
     * Passing srcPath back lets one listener match each answer to its request.
     */
    void onCallback(String srcPath, String resultPath);
}
