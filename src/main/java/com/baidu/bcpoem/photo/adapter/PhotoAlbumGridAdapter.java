/*
 * Shows a grid of image files, one cell per ImageInfo, each loading its file into a
 * GalleryImageView. The Context is not passed to the constructor but taken from the parent in
 * onCreateViewHolder, which RecyclerView calls before binding any holder it creates. A listener
 * set with setOnItemClickLitener receives the file path of a tapped image.
 */
package com.baidu.bcpoem.photo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.GalleryImageView;
import com.baidu.bcpoem.photo.R;
import com.baidu.bcpoem.photo.bean.ImageInfo;
import com.baidu.bcpoem.photo.utils.FrescoImageLoader;

import java.util.List;

public class PhotoAlbumGridAdapter extends RecyclerView.Adapter<PhotoAlbumGridAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * A null list is reported as zero cells.
     */
    private List<ImageInfo> mImageInfoList;

    private OnItemClickLitener mOnItemClickLitener;

    public PhotoAlbumGridAdapter(List<ImageInfo> mDatas) {
        this.mImageInfoList = mDatas;
    }

    @Override
    public int getItemCount() {
        if (null == mImageInfoList) {
            return 0;
        }
        return mImageInfoList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ImageInfo imageInfo = mImageInfoList.get(position);

        String imagePath = imageInfo.getImageFile().toURI().toString();
        // As in PhotoAlbumAdapter, load errors are swallowed so the cell is still bound:
        // exceptions are printed, and out-of-memory is logged with a garbage collection request.
        try {
            FrescoImageLoader.getInstance(mContext).disPlayImage(mContext, imagePath, holder.imageView);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        } catch (OutOfMemoryError oome) {
            Rlog.d("", "error occured while displaying image in PhotoAlbumGridAdapter");
            System.gc();
        }

        if (null != mOnItemClickLitener) {
            // Only the image gets a click handler, not the whole cell; it passes the row view, the
            // bound position and the file's path, and drops taps that ClickUtil reports as fast
            // double clicks.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ClickUtil.isFastDoubleClick()){
                        return;
                    }
                    mOnItemClickLitener.onItemClick(holder.itemView, position, imageInfo.getImageFile().getPath());
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here because the constructor takes no Context; onBindViewHolder needs it for the
        // image loader.
        mContext = parent.getContext();
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.photo_item_simple_list, parent, false));
        return holder;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        public GalleryImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 点击回调接口
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position, String filePath);
    }

    /**
     * 设置点击事件监听器
     */
    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.mOnItemClickLitener = listener;
    }
}
