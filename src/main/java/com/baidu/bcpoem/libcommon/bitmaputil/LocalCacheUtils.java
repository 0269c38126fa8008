package com.baidu.bcpoem.libcommon.bitmaputil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.baidu.bcpoem.libcommon.aesc.Md5Util;
import com.baidu.bcpoem.libcommon.commonutil.SDCardUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Bitmaps kept as files under <external storage>/BcpOem/cache/image/, named by the MD5 of their
 * url.
 */
public class LocalCacheUtils {

    private static String cacheDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + SDCardUtil.rootPath + "cache/image/";
    }

    private static File fileFor(String url) {
        // The file name is Md5Util.encode(url), so the same url always maps to the same file.
        return new File(cacheDir(), Md5Util.encode(url));
    }

    public Bitmap getBitmapFromLocal(String url) {
        File file = fileFor(url);
        // A missing file gives null. An existing file that fails to decode also gives null from
        // decodeFile.
        if (!file.exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    public void setBitmapToLocal(String url, Bitmap bitmap) {
        // A null url or bitmap writes nothing.
        if (url == null || bitmap == null) {
            return;
        }
        File file = fileFor(url);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, and the quality value 100 is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
