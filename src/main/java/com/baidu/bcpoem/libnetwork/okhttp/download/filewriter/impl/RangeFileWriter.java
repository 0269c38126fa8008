/*
 * Resumes a download by writing the response body into the file from the offset held in the
 * DownloadInfo's alreadyLength, through a BufferedRandomAccessFile opened in "rw" mode. Missing
 * parent directories are made first, and bytes before the offset are not written by this class.
 * The lengths stored in the DownloadInfo are not changed here, and IOExceptions are printed and
 * rethrown after the streams are closed.
 */
package com.baidu.bcpoem.libnetwork.okhttp.download.filewriter.impl;

import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;
import com.baidu.bcpoem.libnetwork.okhttp.download.filewriter.AbstractFileWritter;
import com.baidu.bcpoem.libnetwork.okhttp.download.util.BufferedRandomAccessFile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * 断点续传写入的实现类
 */
public class RangeFileWriter extends AbstractFileWritter {
    //大/小文件的区分
    private static final int BIG_FILE_THRESHOLD = 40 * 1024 * 1024; // 小于BIG_FILE_THRESHOLD则认为是小文件
    public RangeFileWriter(DownloadInfo downloadInfo) {
        super(downloadInfo);
    }

    @Override
    public DownloadInfo writeToFile(ResponseBody responseBody, File file, DownloadInfo downloadInfo) throws Exception {
        InputStream is = null;
        BufferedRandomAccessFile bufferedRandomAccessFile = null;
        try {
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            is = responseBody.byteStream();
            // The limit is 40 × 1024 × 1024 = 41,943,040 bytes; an unknown length of -1 falls into
            // the first branch.
            if (responseBody.contentLength() < BIG_FILE_THRESHOLD){
                bufferedRandomAccessFile = new BufferedRandomAccessFile(file, "rw");
            } else {
                bufferedRandomAccessFile = new BufferedRandomAccessFile(file, "rw");
            }
            //从断点处开始下载
            bufferedRandomAccessFile.seek(this.downloadInfo.getAlreadyLength());
            int len;
            byte[] bytes = new byte[1024 * 4];
            // Each chunk goes to the current file position, which then moves past it, so a
            // 3000-byte body resumed at offset 5000 fills bytes 5000 to 7999.
            while ((len = is.read(bytes)) != -1) {
                bufferedRandomAccessFile.write(bytes, 0, len);
            }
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
                // The file is closed in its own finally, so a failure closing the input stream
                // does not skip closing the file.
                if (bufferedRandomAccessFile != null) {
                    try {
                        bufferedRandomAccessFile.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return downloadInfo;
    }
}
