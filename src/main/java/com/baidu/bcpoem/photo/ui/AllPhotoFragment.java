/*
 * Shows a list of images, passed in as fragment arguments, as a three-column grid and sends a
 * tapped image to a crop helper. newInstance stores the list as a Serializable argument, and
 * inflateView reads it back before calling initAdapter. initAdapter sets up the grid, the click
 * callback and a scroll listener. While a fling settles, Fresco's process-wide image pipeline is
 * paused if the heap is large, and it is resumed on other scroll states or in onDestroy.
 * handleItemClick turns the file path into a Uri, starts cropping and keeps the result path that
 * getFilePath returns.
 */
package com.baidu.bcpoem.photo.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.fragment.BaseFragment;
import com.baidu.bcpoem.base.widget.DividerItemDecoration;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.photo.R;
import com.baidu.bcpoem.photo.adapter.PhotoAlbumGridAdapter;
import com.baidu.bcpoem.photo.bean.ImageInfo;
import com.baidu.bcpoem.photo.utils.CircleImageUtil;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class AllPhotoFragment extends BaseFragment {

    /**
     * Bundle key shared by newInstance, which writes the image list, and inflateView, which reads
     * it.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * 每 1 MB 多少字节
     */
    private static final int MB_BYTE_COUNT = 1024 * 1024;

    /**
     * 内存占用达到 Memory Class 的该比例时，快速滑动中暂停加载图片
     */
    private static final float PAUSE_LOADING_THRESHOLD = 0.5f;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    /**
     * Stays null when arguments are missing, and is then handed to the adapter as is.
     */
    private List<ImageInfo> mImageInfoList;

    private String mFolder;
    /**
     * Null until a crop call returns a non-null Uri.
     */
    private String absolutePicPath;

    /**
     * 系统Memory Class的大小
     */
    private int memoryClassInMegabytes = 0;

    private void initAdapter() {
        PhotoAlbumGridAdapter photoAlbumGridAdapter = new PhotoAlbumGridAdapter(mImageInfoList);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        photoAlbumGridAdapter.setOnItemClickLitener(new PhotoAlbumGridAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, String path) {
                handleItemClick( view, position, path);
            }
        });
        mRecyclerView.setAdapter(photoAlbumGridAdapter);

        //监听滑动暂停加载图片
        ActivityManager activityManager = (ActivityManager) mContext.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            memoryClassInMegabytes = activityManager.getMemoryClass();
        }
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the settling (fling) state pauses loading, while idle and dragging both
                // resume it, so images load again once the list stops or is touched.
                if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                    resumeImageLoading();
                } else {
                    pauseImageLoading();
                }
            }
        });
    }

    private void handleItemClick(View view, int position, String path) {
        Uri mImageUri = null;
        File file = new File(path);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mImageUri = FileProvider.getUriForFile(
                        mContext,
                        AppBuildConfig.authority,
                        file);
            } else {
                mImageUri = Uri.fromFile(file);
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }

        Rlog.d("actionCrop", "onItemClick:" + file.length());

        if (mImageUri == null) {
            return;
        }

        // Request code 1; when the helper returns a Uri, its path becomes what getFilePath
        // reports.
        Uri result = CircleImageUtil.startActionCrop(mImageUri, getActivity(), 1);
        if(result!=null) {
            absolutePicPath = result.getPath();
        }
    }

    public static AllPhotoFragment newInstance(List<ImageInfo> param1) {
        AllPhotoFragment fragment = new AllPhotoFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, (Serializable) param1);
        fragment.setArguments(args);
        return fragment;
    }

    private void pauseImageLoading() {
        // The long division truncates to whole MB before the float conversion. For example, 100 MB
        // of allocated heap against a 192 MB class gives 0.52 ≥ 0.5, so loading pauses, while 90
        // MB gives 0.47, so it does not.
        float totalMemory = Runtime.getRuntime().totalMemory() / MB_BYTE_COUNT;
        if (memoryClassInMegabytes != 0
                && (totalMemory / memoryClassInMegabytes) >= PAUSE_LOADING_THRESHOLD
                && !Fresco.getImagePipeline().isPaused()) {
            // The pipeline is shared by the whole process, so this pause also stops image loads on
            // other screens until resume is called.
            Fresco.getImagePipeline().pause();
        }
    }

    private void resumeImageLoading() {
        if (Fresco.getImagePipeline().isPaused()) {
            Fresco.getImagePipeline().resume();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.photo_fragment_all_layout;
    }

    @Override
    public void inflateView(View contentView) {
        if (getArguments() != null) {
            // Unchecked cast; the list type is trusted to match what newInstance stored.
            mImageInfoList = (List<ImageInfo>) getArguments().getSerializable(ARG_PARAM1);
            if (mImageInfoList != null) {
                StringBuilder builder = new StringBuilder("二级目录  inflateView mAlbumFolderInfoList:");
                builder.append(mImageInfoList.size());
                Rlog.d("AlbumPhoto", builder.toString());
            }
        }
        // Runs even when the list is null, so the adapter must cope with a null list.
        initAdapter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the fragment dies mid-fling, the shared pipeline would otherwise stay paused for
        // every other screen.
        try {
            //页面销毁时恢复被暂停的图片加载
            if (Fresco.getImagePipeline().isPaused()) {
                Fresco.getImagePipeline().resume();
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }



    /**
     * Path of the last crop result, or null if no crop has produced one.
     */
    public String getFilePath(){
        return absolutePicPath;
    }
}
