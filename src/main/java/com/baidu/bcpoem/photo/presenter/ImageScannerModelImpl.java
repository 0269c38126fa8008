package com.baidu.bcpoem.photo.presenter;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.baidu.bcpoem.photo.bean.AlbumFolderInfo;
import com.baidu.bcpoem.photo.bean.ImageInfo;
import com.baidu.bcpoem.photo.bean.ImageScanResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds the device's pictures (MediaStore) and groups them by the folder that holds them, newest
 * first.
 */
public class ImageScannerModelImpl {

    /**
     * Newer files first.
     */
    public static int compareFiles(File f1, File f2) {
        return Long.compare(f2.lastModified(), f1.lastModified());
    }

    /**
     * Runs a MediaStore query: call it off the main thread.
     */
    public ImageScanResult scanImages(Context context) {
        Map<String, ArrayList<File>> albumImageListMap = new LinkedHashMap<>();
        ContentResolver resolver = context.getContentResolver();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            if (cursor != null) {
                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataIndex);
                    if (path == null) {
                        continue;
                    }
                    File file = new File(path);
                    File folder = file.getParentFile();
                    if (!file.exists() || folder == null) {
                        continue;
                    }
                    ArrayList<File> files = albumImageListMap.get(folder.getAbsolutePath());
                    if (files == null) {
                        files = new ArrayList<>();
                        albumImageListMap.put(folder.getAbsolutePath(), files);
                    }
                    files.add(file);
                }
            }
        }
        List<File> albumFolderList = new ArrayList<>();
        for (Map.Entry<String, ArrayList<File>> entry : albumImageListMap.entrySet()) {
            Collections.sort(entry.getValue(), ImageScannerModelImpl::compareFiles);
            albumFolderList.add(new File(entry.getKey()));
        }
        ImageScanResult result = new ImageScanResult();
        result.setAlbumFolderList(albumFolderList);
        result.setAlbumImageListMap(albumImageListMap);
        return result;
    }

    /**
     * One entry per folder, its newest picture as the cover.
     */
    public List<AlbumFolderInfo> toAlbumFolders(ImageScanResult result) {
        List<AlbumFolderInfo> folders = new ArrayList<>();
        for (File folder : result.getAlbumFolderList()) {
            List<File> files = result.getAlbumImageListMap().get(folder.getAbsolutePath());
            if (files == null || files.isEmpty()) {
                continue;
            }
            AlbumFolderInfo info = new AlbumFolderInfo();
            info.setFolderName(folder.getName());
            info.setFrontCover(files.get(0));
            info.setImageInfoList(ImageInfo.buildFromFileList(files));
            folders.add(info);
        }
        return folders;
    }
}
