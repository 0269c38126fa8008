package com.baidu.bcpoem.picturelib.loader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.baidu.bcpoem.picturelib.config.PictureMimeType;
import com.baidu.bcpoem.picturelib.config.SelectorConfig;
import com.baidu.bcpoem.picturelib.entity.LocalMedia;
import com.baidu.bcpoem.picturelib.entity.LocalMediaFolder;
import com.baidu.bcpoem.picturelib.interfaces.OnQueryAllAlbumListener;
import com.baidu.bcpoem.picturelib.interfaces.OnQueryDataSourceListener;
import com.baidu.bcpoem.picturelib.utils.SortUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads pictures from MediaStore on a worker thread.
 */
public class LocalMediaLoader extends IBridgeMediaLoader {

    /**
     * One static worker is shared by all loaders. Queries therefore run one at a time in the order
     * requested, and a later load never overtakes an earlier one.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * queryMedia reads these columns by index 0 to 9. Reordering this array means changing those
     * indexes too.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED};

    /**
     * Answers are posted to the main thread so listeners may touch views directly.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LocalMediaLoader(Context context, SelectorConfig config) {
        super(context, config);
    }

    @Override
    public void loadAllAlbum(OnQueryAllAlbumListener<LocalMediaFolder> listener) {
        EXECUTOR.execute(() -> {
            List<LocalMedia> all = queryMedia(LocalMediaFolder.ALL);
            // LinkedHashMap keeps folders in the order their first item appears in the list that
            // queryMedia returns.
            Map<Long, LocalMediaFolder> folders = new LinkedHashMap<>();
            for (LocalMedia media : all) {
                LocalMediaFolder folder = folders.get(media.getBucketId());
                if (folder == null) {
                    folder = new LocalMediaFolder();
                    folder.setBucketId(media.getBucketId());
                    folder.setFolderName(media.getParentFolderName());
                    // The first item met becomes the cover. Given queryMedia's order, that is also
                    // the folder's first item.
                    folder.setFirstImagePath(media.getPath());
                    folder.setFirstMimeType(media.getMimeType());
                    folders.put(media.getBucketId(), folder);
                }
                // Per-folder albums only count their items; their data list stays empty.
                folder.setFolderTotalNum(folder.getFolderTotalNum() + 1);
            }
            List<LocalMediaFolder> result = new ArrayList<>();
            LocalMediaFolder allFolder = new LocalMediaFolder();
            allFolder.setBucketId(LocalMediaFolder.ALL);
            // The ALL album is always present and first, even with no pictures. In that case its
            // cover path and MIME type stay null.
            allFolder.setFolderName(getContext().getString(com.baidu.bcpoem.picturelib.lib.R.string.ps_camera_roll));
            allFolder.setFolderTotalNum(all.size());
            allFolder.setData(all);
            if (!all.isEmpty()) {
                allFolder.setFirstImagePath(all.get(0).getPath());
                allFolder.setFirstMimeType(all.get(0).getMimeType());
            }
            result.add(allFolder);
            result.addAll(folders.values());
            // The list is posted only after it is complete, so the listener never sees a
            // half-built result.
            mainHandler.post(() -> listener.onComplete(result));
        });
    }

    @Override
    public void loadAlbumMedia(long bucketId, OnQueryDataSourceListener<LocalMedia> listener) {
        EXECUTOR.execute(() -> {
            List<LocalMedia> media = queryMedia(bucketId);
            mainHandler.post(() -> listener.onComplete(media));
        });
    }

    private List<LocalMedia> queryMedia(long bucketId) {
        List<LocalMedia> list = new ArrayList<>();
        // ALL means no filter. Any other id filters by BUCKET_ID, passed as a selection argument
        // rather than pasted into the SQL.
        String selection = bucketId == LocalMediaFolder.ALL ? null : MediaStore.Images.Media.BUCKET_ID + "=?";
        String[] args = bucketId == LocalMediaFolder.ALL ? null : new String[]{String.valueOf(bucketId)};
        try (Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PROJECTION, selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // ContentResolver.query may return null; that counts as no pictures.
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                String mimeType = cursor.getString(2);
                // Rows are filtered by MIME type here in Java rather than in the selection, so
                // every row is read and checked.
                if (!PictureMimeType.isHasImage(mimeType) || !getConfig().accepts(mimeType)) {
                    continue;
                }
                long id = cursor.getLong(0);
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                LocalMedia media = new LocalMedia();
                media.setId(id);
                media.setPath(uri.toString());
                // DATA is deprecated on newer Android and may be empty. getAvailablePath then
                // falls back to the content URI in path.
                media.setRealPath(cursor.getString(1));
                media.setMimeType(mimeType);
                media.setWidth(cursor.getInt(3));
                media.setHeight(cursor.getInt(4));
                media.setSize(cursor.getLong(5));
                media.setFileName(cursor.getString(6));
                media.setBucketId(cursor.getLong(7));
                media.setParentFolderName(cursor.getString(8));
                // MediaStore DATE_ADDED is in seconds, not milliseconds.
                media.setDateAddedTime(cursor.getLong(9));
                list.add(media);
            }
        } catch (SecurityException e) {
            // Not allowed to read pictures: an empty list.
        }
        // Sorted again after the query's DATE_ADDED DESC order, so SortUtils decides the final
        // order. After a SecurityException this sorts an empty list.
        Collections.sort(list, SortUtils::compareMedia);
        return list;
    }
}
