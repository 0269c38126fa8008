/*
 * Shows one RecyclerView row per album folder, with the folder's cover image and a title made of
 * its name and image count. onCreateViewHolder inflates the row and MyViewHolder binds its views,
 * then onBindViewHolder fills them from the AlbumFolderInfo at that position. A listener set
 * through setOnItemClickListener receives the folder name when a row is tapped.
 */
package com.baidu.bcpoem.photo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.GalleryImageView;
import com.baidu.bcpoem.photo.R;
import com.baidu.bcpoem.photo.bean.AlbumFolderInfo;
import com.baidu.bcpoem.photo.bean.ImageInfo;
import com.baidu.bcpoem.photo.utils.FrescoImageLoader;

import java.util.List;

public class PhotoAlbumAdapter extends RecyclerView.Adapter<PhotoAlbumAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Kept by reference as passed in; a null list is reported as zero rows by getItemCount.
     */
    private List<AlbumFolderInfo> mAlbumFolderInfoList;

    /**
     * Read only at bind time, so rows bound before a listener is set get no click handlers until
     * they are bound again.
     */
    private OnItemClickListener mOnItemClickListener;

    public PhotoAlbumAdapter(Context context, List<AlbumFolderInfo> albumFolderInfoList) {
        this.mContext = context;
        this.mAlbumFolderInfoList = albumFolderInfoList;
    }

    @Override
    public int getItemCount() {
        if (null == mAlbumFolderInfoList) {
            return 0;
        }
        return mAlbumFolderInfoList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        AlbumFolderInfo albumFolderInfo = mAlbumFolderInfoList.get(position);
        String folderName = albumFolderInfo.getFolderName();
        List<ImageInfo> imageInfoList = albumFolderInfo.getImageInfoList();
        // Name followed by the image count in parentheses, e.g. folder "Camera" holding 12 images
        // gives "Camera(12)".
        String folderNameTitle = new StringBuilder(folderName).append("(").append(imageInfoList.size()).append(")").toString();
        viewHolder.textView.setText(folderNameTitle);

        String imagePath = albumFolderInfo.getFrontCover().toURI().toString();
        // Load failures are caught so the row still gets its title and click handlers; an ordinary
        // exception is printed, while running out of memory is logged and a garbage collection is
        // requested.
        try {
            FrescoImageLoader.getInstance(mContext).disPlayImage(mContext, imagePath, viewHolder.imageView);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        } catch (OutOfMemoryError oome) {
            Rlog.d("", "error occured while displaying image in PhotoAlbumAdapter");
            System.gc();
        }

        if (null != mOnItemClickListener) {
            // The image and the whole row both report a tap with the row view, the bound position
            // and the folder name; a tap that ClickUtil.isFastDoubleClick reports as a fast double
            // click is ignored.
            viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ClickUtil.isFastDoubleClick()){
                        return;
                    }
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, folderName);
                }
            });

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ClickUtil.isFastDoubleClick()){
                        return;
                    }
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, folderName);
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.photo_item_albumfoler, parent, false));
        return holder;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        public GalleryImageView imageView;

        @BindView(R.id.textview)
        public TextView textView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields before onBindViewHolder can read them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 点击回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String albumFolder);
    }

    /**
     * 设置点击事件监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
