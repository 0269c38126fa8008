/*
 * Fills a grid of APK entries the user can pick for upload; tapping a cell checks or unchecks it.
 * The running selection count and total size live in the DeviceDataHolder singleton, so each check
 * adds one and the item's size and each uncheck subtracts them; these totals must stay in step
 * with the entities' checked flags. A tap is refused if the APK path is already in the holder's
 * uploading list, if the file alone passes the single-file limit, or if five files are already
 * chosen or the total would pass the overall limit. Every accepted change is reported to the
 * listener with the path and the new state.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.DbFetcher;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadApkEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileEntity;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.DeviceDataHolder;
import com.baidu.bcpoem.libcommon.commonutil.FileSizeUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ChlidGridViewApkAdapter extends BaseAdapter {
    /**
     * Used only to inflate cells.
     */
    private Context mContext;
    /**
     * Public and held by reference, so outside code sees and can change the same list the grid
     * shows.
     */
    public List<UploadApkEntity> itemGridList;
    private OnCheckBoxChangeListener checkBoxChangeListener;
    private DbFetcher dbFetcher;
    private String padCode;

    public ChlidGridViewApkAdapter(Context mContext, List<UploadApkEntity> apkList) {
        this.mContext = mContext;
        this.itemGridList = apkList;
        this.dbFetcher = DataManager.instance().dbFetcher();
    }

    @Override
    public int getCount() {
        // Assumes a non-null list, unlike getView, which checks for null.
        return itemGridList.size();
    }

    @Override
    public Object getItem(int i) {
        return itemGridList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ItemHolder holder;
        // Standard view reuse: a new cell stores its holder as the view tag, and a recycled cell
        // gets it back from there.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.device_item_upload_apk_child, parent, false);
           holder = new ItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        // Set on every getView call so the listener captures this call's position and holder, not
        // those from the cell's earlier use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemGridList != null && position < itemGridList.size() && itemGridList.get(position) != null) {
                    List<UploadingFileEntity> uloadingFileEntityList = DeviceDataHolder.instance().getUploadingFileList();
                    // A path already being uploaded cannot be toggled either way, so unchecking it
                    // is refused as well.
                    if (contains(uloadingFileEntityList, itemGridList.get(position).getApkPath())) {
                        ToastHelper.show("该选中正在上传，请勿重复勾选");
                        return;
                    }
                    if (itemGridList.get(position).isChecked()) {
                        itemGridList.get(position).setChecked(false);
                        // The checkbox's visibility, not its checked state, shows selection in
                        // this grid.
                        holder.checkbox.setVisibility(View.GONE);
                        // 上传数量 -1
                        int uploadCount = DeviceDataHolder.instance().getUploadCount();
                        // 总文件大小-单文件大小
                        long syncFileSize = DeviceDataHolder.instance().getUploadSize() - itemGridList.get(position).getSize();
                        DeviceDataHolder.instance().setUploadCount(uploadCount - 1);
                        Rlog.d("upFile", " apk  setUploadCount  -:" + (uploadCount - 1));
                        DeviceDataHolder.instance().setUploadSize(syncFileSize);
                        if (checkBoxChangeListener != null) {
                            checkBoxChangeListener.onCheckBoxChange(itemGridList.get(position).getApkPath(), false);
                        }
                    } else {
                        // A rejected file stays unchecked and leaves both totals unchanged.
                        if (FileSizeUtil.isLargeFile(itemGridList.get(position).getSize(), 2048L)) { // 2G
                            ToastHelper.show("上传单个文件不能大于2G");
                        } else {
                            // Count read before adding this file; at 5 the check below refuses a
                            // sixth.
                            int uploadCount = DeviceDataHolder.instance().getUploadCount();
                            // Checks the totals with this file added: a sixth file is refused,
                            // and so is any file that would take the total past 5120 MB.
                            if (uploadCount >= 5
                                    || FileSizeUtil.isLargeFile(DeviceDataHolder.instance().getUploadSize() /*已选文件大小*/ + itemGridList.get(position).getSize(), 5120L)) { // 文件数量不能超过5个 或者 文件总大小不能大于5G
                                ToastHelper.show("上传文件数量不能超过5个或大于5G");
                            } else {
                                itemGridList.get(position).setChecked(true);
                                holder.checkbox.setVisibility(View.VISIBLE);
                                // 上传数量 +1
                                int currentUploadCount = DeviceDataHolder.instance().getUploadCount();
                                // 总文件大小+单文件大小
                                long syncFileSize = DeviceDataHolder.instance().getUploadSize() + itemGridList.get(position).getSize();
                                DeviceDataHolder.instance().setUploadCount(currentUploadCount + 1);
                                Rlog.d("upFile", " apk  setUploadCount  +:" + (currentUploadCount + 1));
                                DeviceDataHolder.instance().setUploadSize(syncFileSize);
                                if (checkBoxChangeListener != null) {
                                    checkBoxChangeListener.onCheckBoxChange(itemGridList.get(position).getApkPath(), true);
                                }
                            }
                        }
                    }
                }
            }
        });

        // Stays null for a position past the end, in which case the checkbox keeps whatever
        // visibility the recycled cell had.
        UploadApkEntity banner = null;
        try {
            if (itemGridList != null) {
                if (position < itemGridList.size()) {
                    banner = itemGridList.get(position);
                }
            }

        } catch (Exception e) {
        }
        if (banner != null) {
            if (banner.isChecked()) {
                holder.checkbox.setVisibility(View.VISIBLE);
            } else {
                holder.checkbox.setVisibility(View.GONE);
            }
        }

        // 填充应用图标、名称和大小
        if (itemGridList != null && itemGridList.size() > 0) {
            UploadApkEntity uploadApkEntity = itemGridList.get(position);
            if (uploadApkEntity != null) {
                String apkName = uploadApkEntity.getApkName();
                String apkSize = uploadApkEntity.getApkSize();
                // With no icon path the icon view is left as it is.
                if (uploadApkEntity.getIconDrawable() != null) {
                    holder.icon.setImageURI("file://" + uploadApkEntity.getIconDrawable());
                }
                holder.name.setText(apkName);
                holder.size.setText(apkSize);
            }
        }
        return convertView;
    }

    /**
     * Linear scan with an exact string match on the path. The list must not be null, and each
     * entry's path must not be null, since equals is called on it.
     */
    private boolean contains(List<UploadingFileEntity> uloadingFileEntityList, String apkPath) {
        for (UploadingFileEntity uploadingFileEntity : uloadingFileEntityList) {
            Rlog.d("upFile", " contains  uploadingFileEntity.getFilepath():" + uploadingFileEntity.getFilepath());
            if (uploadingFileEntity.getFilepath().equals(apkPath)) {
                Rlog.d("upFile", " contains true):" + apkPath);
                return true;
            }
        }
        return false;
    }


    /**
     * Plain holder kept in the cell's tag; the generated ItemHolder binding class fills its
     * fields.
     */
    public static class ItemHolder {
        @BindView(R.id.upload_child_icon)
        public SimpleDraweeView icon;
        @BindView(R.id.upload_apk_name)
        public TextView name;
        @BindView(R.id.upload_apk_size)
        public TextView size;
        @BindView(R.id.check_box)
        public CheckBox checkbox;
        @BindView(R.id.upload_child_layout)
        public RelativeLayout itemView;

        public ItemHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener; null turns reporting off, since every call site checks it
     * first.
     */
    public void setOnCheckBoxChangeListener(OnCheckBoxChangeListener checkBoxChangeListener) {
        this.checkBoxChangeListener = checkBoxChangeListener;
    }

    /**
     * 复选框状态改变监听
     */
    public interface OnCheckBoxChangeListener {
        /**
         * Receives the APK path and its new checked state after the shared totals have been
         * updated.
         */
        void onCheckBoxChange(String path, boolean isChecked);
    }
}
