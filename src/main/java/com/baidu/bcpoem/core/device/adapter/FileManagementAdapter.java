/*
 * Shows a list of UploadFileEntity rows for picking files to upload, with folders as arrow rows
 * and plain files as checkable rows. onCreateViewHolder inflates each row and MyViewHolder binds
 * its views, then onBindViewHolder fills them and installs a click handler. Clicking a file
 * toggles its checked flag and updates the selection count and total size kept in
 * DeviceDataHolder, refusing files already in its uploading list or over the size and count
 * limits. Any click not stopped by the uploading check is then passed to the listener set with
 * setOnItemClickListener.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.basic.data.db.room.entity.UploadFileEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileEntity;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.DeviceDataHolder;
import com.baidu.bcpoem.libcommon.commonutil.FileSizeUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.List;

public class FileManagementAdapter extends RecyclerView.Adapter<FileManagementAdapter.MyViewHolder> {

    /**
     * Receives the clicked row's entity after the adapter has applied its own selection logic.
     */
    public interface OnItemClickListener {
        void onItemClick(UploadFileEntity file);
    }

    private Context mContext;
    private List<UploadFileEntity> upFileBeanList;
    private OnItemClickListener itemClickListener;

    public FileManagementAdapter(Context context, List<UploadFileEntity> list) {
        mContext = context;
        upFileBeanList = list;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Swaps only the backing list reference; the RecyclerView is not notified here, so the caller
     * has to refresh it for the new rows to show.
     */
    public void setUpFileBeanList(List<UploadFileEntity> list) {
        upFileBeanList = list;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_file_img)
        public ImageView fileIcon;
        @BindView(R.id.file_name)
        public TextView fileName;
        @BindView(R.id.file_size)
        public TextView fileSize;
        @BindView(R.id.icon_arrow)
        public ImageView iconArrow;
        @BindView(R.id.checkbox)
        public CheckBox checkBox;
        @BindView(R.id.iv_line)
        public ImageView ivLine;

        public MyViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }

    @Override public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
            LayoutInflater.from(mContext).inflate(R.layout.device_item_file_name, parent, false);
        return new MyViewHolder(view);
    }

    @Override public void onBindViewHolder(MyViewHolder holder, int position) {
        UploadFileEntity fileEntity = upFileBeanList.get(position);
        holder.fileName.setText(fileEntity.getFileName());
        holder.fileSize.setText(FileSizeUtil.getFormatSize(fileEntity.getFileSize()));
        // Folder rows get an arrow and no checkbox; INVISIBLE rather than GONE keeps the size
        // view's space in the layout.
        if (fileEntity.isFolder()) {
            holder.fileIcon.setImageResource(R.drawable.device_icon_file_folder);
            holder.iconArrow.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.GONE);
            holder.fileSize.setVisibility(View.INVISIBLE);
        } else {
            // The suffix test is case-sensitive, so notes.txt gets the text icon while NOTES.TXT
            // falls through to the unknown icon.
            if (fileEntity.getFileName().endsWith(".txt")) {
                holder.fileIcon.setImageResource(R.drawable.device_icon_file_txt);
            } else if (fileEntity.getFileName().endsWith(".zip")) {
                holder.fileIcon.setImageResource(R.drawable.device_icon_file_zip);
            } else {
                holder.fileIcon.setImageResource(R.drawable.device_icon_file_unknown);
            }
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.iconArrow.setVisibility(View.GONE);
            holder.fileSize.setVisibility(View.VISIBLE);
        }
        // The handler uses the position and entity captured when this row was bound, while
        // DeviceDataHolder's count and size are shared by all rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                List<UploadingFileEntity> uploadingFileEntityList =
                    DeviceDataHolder.instance().getUploadingFileList();
                if (upFileBeanList == null) return;
                // A file whose path is already in the uploading list is refused before any state
                // changes, and the listener is not called.
                if (position < upFileBeanList.size()
                    && contains(uploadingFileEntityList, upFileBeanList.get(position).getFilepath())) {
                    ToastHelper.show("该选中正在上传，请勿重复勾选");
                    return;
                }
                //可选
                if (upFileBeanList.size() > position) {
                    // Folder clicks skip selection entirely and go straight to the listener below.
                    if (!fileEntity.isFolder()) {
                        //说明该item是选中的，取消选中操作
                        if (holder.checkBox.isChecked()) {
                            // Deselecting reverses the selection step: the count drops by one and
                            // the file's size comes off the running total.
                            fileEntity.setChecked(false);
                            holder.checkBox.setChecked(false);
                            int count = DeviceDataHolder.instance().getUploadCount() - 1;
                            long size = DeviceDataHolder.instance().getUploadSize() - fileEntity.getFileSize();
                            DeviceDataHolder.instance().setUploadCount(count);
                            DeviceDataHolder.instance().setUploadSize(size);
                            Rlog.d("add_upFile", " file: "+fileEntity.getFileName()+" setUploadCount  去除:" + count);
                            Rlog.d("add_upFile", " file: "+fileEntity.getFileName()+"  setUploadSize  去除:" + size);

                        } else {
                            //为选中
                            //1、判断单个文件是否大于2G
                            if (FileSizeUtil.isLargeFile(fileEntity.getFileSize(), 2 * 1024)) {
                                // The single-file threshold passed above is 2 * 1024 = 2048; an
                                // oversized file is only reported and stays unchecked.
                                ToastHelper.show("上传单个文件不能大于2G");
                            } else {//2、数量不能超过5个 ,全部文件不能超过5G
                                // Selection needs both limits: fewer than 5 already chosen and the
                                // running total, with this file added, not over 5G.
                                if (DeviceDataHolder.instance().getUploadCount() < 5
                                    && !FileSizeUtil.isLargeFile(DeviceDataHolder.instance().getUploadSize() + fileEntity.getFileSize(),5*1024)) {
                                    // With 4 files already chosen, 4 < 5 lets a fifth in and the
                                    // count becomes 5; a sixth click then fails 5 < 5 and only
                                    // shows the message below.
                                    fileEntity.setChecked(true);
                                    holder.checkBox.setChecked(true);
                                    int count = DeviceDataHolder.instance().getUploadCount() + 1;
                                    long size = DeviceDataHolder.instance().getUploadSize()+fileEntity.getFileSize();
                                    DeviceDataHolder.instance().setUploadCount(count);
                                    DeviceDataHolder.instance().setUploadSize(size);

                                    Rlog.d("add_upFile", " file: "+fileEntity.getFileName()+"   setUploadCount  加入:" + count);
                                    Rlog.d("add_upFile", " file: "+fileEntity.getFileName()+"   setUploadSize  加入:" + size);

                                } else {
                                    // Hitting either limit leaves the file unchecked, yet the
                                    // listener below still runs.
                                    ToastHelper.show("上传文件数量不能超过5个或大于5G");
                                }
                            }
                        }
                    }
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(fileEntity);
                }
            }
        });
        // Only the last row hides its divider line.
        if (position == upFileBeanList.size() - 1) { //不显示下划线
            holder.ivLine.setVisibility(View.GONE);
        } else {    //显示下划线
            holder.ivLine.setVisibility(View.VISIBLE);
        }
        // Recycled holders keep the previous row's checkbox state, so file rows reset it from the
        // entity's checked flag after every bind.
        if (upFileBeanList.size() > position && !fileEntity.isFolder()) {
            holder.checkBox.setChecked(fileEntity.isChecked());
            Rlog.d("upFile", "适配器:  :" + fileEntity.getFileName() + " setChecked " + fileEntity.isChecked());
        }
    }

    /**
     * Linear scan returning true at the first uploading entry whose file path equals the given
     * path, and false for an empty list.
     */
    private boolean contains(List<UploadingFileEntity> list, String uploadingChoice) {
        for (UploadingFileEntity file : list) {
            if (file.getFilepath().equals(uploadingChoice)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the backing list directly, so the list given to the constructor or setUpFileBeanList
     * must not be null.
     */
    @Override public int getItemCount() {
        return upFileBeanList.size();
    }
}
