/*
 * Writes a whole response body into its file from the first byte, replacing what the file held,
 * and records the body's declared length and the number of bytes actually written in the
 * DownloadInfo. Missing parent directories are made first. An IOException is printed and rethrown
 * once the streams have been closed, so the caller still sees the failure.
 */
package com.baidu.bcpoem.libnetwork.okhttp.download.filewriter.impl;

import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;
import com.baidu.bcpoem.libnetwork.okhttp.download.filewriter.AbstractFileWritter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 整个文件一次写入的实现类
 */
public class NormalFileWriter extends AbstractFileWritter {
    public NormalFileWriter(DownloadInfo downloadInfo) {
        super(downloadInfo);
    }

    @Override
    public DownloadInfo writeToFile(ResponseBody responseBody, File file, DownloadInfo downloadInfo) throws Exception {
        InputStream is = null;
        OutputStream os = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            is = responseBody.byteStream();
            os = new FileOutputStream(file);
            bufferedOutputStream = new BufferedOutputStream(os);

            // contentLength is -1 when the server sent no length, and that -1 is stored as the
            // total as is.
            long totalLength = responseBody.contentLength();
            downloadInfo.setTotalLength(totalLength);
            long alreadyLength = 0L;
            int len;
            byte[] bytes = new byte[1024 * 4];
            // read may return fewer than 4096 bytes, so only len bytes are written and counted; a
            // 10000-byte body read as 4096, 4096 and 1808 bytes gives alreadyLength 10000.
            while ((len = is.read(bytes)) != -1) {
                bufferedOutputStream.write(bytes, 0, len);
                alreadyLength += len;
            }
            bufferedOutputStream.flush();
            // Set only after the loop ends normally, so on a failure the info keeps its old
            // alreadyLength but already has the new total.
            downloadInfo.setAlreadyLength(alreadyLength);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            // 下载完成，并关闭所有的流
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // os is flushed and closed before the buffered wrapper; the wrapper's buffer was
                // already flushed to os after the read loop.
                try {
                    if (os != null) {
                        os.flush();
                        os.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (bufferedOutputStream != null) {
                            bufferedOutputStream.flush();
                            bufferedOutputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return downloadInfo;
    }
}
