// Stand-in for the Luban compressor's listener (top.zibin.luban.OnNewCompressListener), which no
// registry serves. Written from its caller, the picker's CompressEngine.
package top.zibin.luban;

import java.io.File;

public interface OnNewCompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
