/*
 * Shows a list of file upload tasks in a RecyclerView, one row per UploadingFileEntity, with an
 * icon, name, size, phone name, progress bar and a state button. onBindViewHolder fills each row
 * and wires its listeners. Taps on the state button go to handleStateClick, which changes the task
 * state, writes it through DataManager's db fetcher and calls the ContinueUpListener; updateStatus
 * then redraws the row for the new state. In edit mode each row shows a checkbox whose state is
 * kept on its entity, so selection survives rebinding, and setUploadingList carries it into a new
 * list by file path.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.room.constant.UploadFileEntityConstant;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileEntity;
import com.baidu.bcpoem.basic.helper.pay.AmountUtils;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Description : 文件上传 适配器
 */
public class ChildRecyclerViewAdapter extends RecyclerView.Adapter<ChildRecyclerViewAdapter.ItemHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied. Check states live on these entities and are changed in place.
     */
    private List<UploadingFileEntity> uploadingList;
    /**
     * When true, rows show the checkbox instead of the state button. setEditMode only stores the
     * flag, so rows change on their next bind.
     */
    private boolean mEditMode = false;
    private OnCheckChangeListener checkBoxChangeListener;
    private ContinueUpListener mContinueUpListener;

    public ChildRecyclerViewAdapter(Context context, List<UploadingFileEntity> list) {
        this.mContext = context;
        this.uploadingList = list;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_item_uploading_child, parent, false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int i) {
        // Guards against binding with an emptied list. The position i and the entity are captured
        // in the listeners below as they are at this bind.
        if (uploadingList.size() > 0) {
            final UploadingFileEntity deviceEntity = uploadingList.get(i);
            //编辑模式
            if (mEditMode) {
                //显示选框
                holder.cbEditor.setVisibility(View.VISIBLE);
                holder.ivFunction.setVisibility(View.GONE);
                holder.cbEditor.setChecked(deviceEntity.isCheckState());
                // In edit mode a tap anywhere on the row toggles its selection.
                holder.itemView.setOnClickListener(v -> toggleItemCheck(i, holder, v));
            } else {
                //正常模式
                holder.cbEditor.setVisibility(View.GONE);
                holder.ivFunction.setVisibility(View.VISIBLE);
                // Removes the toggle set in edit mode, because RecyclerView reuses holders between
                // rows.
                holder.itemView.setOnClickListener(null);//取消监听
                holder.itemView.setOnLongClickListener(v -> onItemLongClick(i, holder, v));
            }
            if (deviceEntity.getUpFile().getPath().contains(".apk")) {
                holder.ivFileIcon.setImageURI("file://" + deviceEntity.getUpFileIcon());
            } else {
                Uri uri = Uri.parse("android.resource://" + SingletonHolder.application.getPackageName() + "/"
                        + R.drawable.device_icon_upload_file);
                holder.ivFileIcon.setImageURI(uri);
            }

            holder.tvFileName.setText(deviceEntity.getFileName());
            holder.tvFileSize.setText(AmountUtils.convertFileSize(deviceEntity.getTotalSize()));
            holder.tvPadName.setText(String.format("云手机：%s", deviceEntity.getPadName()));
            // Set before updateStatus, which can override it: the failure state resets the bar to
            // 0.
            setProgress(holder, deviceEntity.getFinishedSize(), deviceEntity.getTotalSize());
            holder.ivFunction.setOnClickListener(v -> handleStateClick(deviceEntity, holder, v));

            if (uploadingList != null) {
                updateStatus(deviceEntity, holder);
            }
        }
    }

    /**
     * 选框点击事件监听
     */
    private void toggleItemCheck(final int position, final ItemHolder itemHolder, View view) {
        // Both reads of isChecked happen before the box flips, so the entity and the box end in
        // the same new state. For example, an unchecked box first sets the entity to true and then
        // becomes checked.
        uploadingList.get(position).setCheckState(!itemHolder.cbEditor.isChecked());
        itemHolder.cbEditor.setChecked(!itemHolder.cbEditor.isChecked());
        if (checkBoxChangeListener != null) {
            checkBoxChangeListener.onCheckBoxChange();
        }
    }

    /**
     * Acts only outside edit mode and only when a check listener is set. It preselects the pressed
     * row, then calls the listener. The bounds check guards against a position captured at an
     * earlier bind. Returning false leaves the long press unconsumed.
     */
    private boolean onItemLongClick(final int position, final ItemHolder itemHolder, View view) {
        if (!mEditMode && checkBoxChangeListener != null) {
            if (position < uploadingList.size()) {
                uploadingList.get(position).setCheckState(true);
            }
            itemHolder.cbEditor.setChecked(true);
            checkBoxChangeListener.onLongClick();
        }
        return false;
    }

    /**
     * WAIT or UPLOADING pauses, PAUSE resumes, and UPLOAD_FAILURE retries. Any other state, such
     * as PARSED, only shows a toast. Taps that ClickUtil.isFastDoubleClick flags are ignored.
     */
    private void handleStateClick(UploadingFileEntity fileEntity, ItemHolder itemHolder, View view) {
        if (ClickUtil.isFastDoubleClick()) {// 快速点击，则不做操作
            return;
        }
        Rlog.d("uploadLogic", "功能键 点击前状态" + fileEntity.getUpLoadFileState());
        if (UploadFileEntityConstant.WAIT == fileEntity.getUpLoadFileState() || UploadFileEntityConstant.UPLOADING == fileEntity.getUpLoadFileState()) {
            Rlog.d("uploadLogic", "暂停下载:" + fileEntity.getFileName());
            // The pause is set on the entity even with no listener, but it is persisted and
            // reported only when a listener is set.
            fileEntity.setUpLoadFileState(UploadFileEntityConstant.PAUSE);
            if (mContinueUpListener != null) {
                DataManager.instance().dbFetcher().updateUpLoadingTask(SingletonHolder.application, fileEntity);
                mContinueUpListener.onSuspend(fileEntity);
            }
        } else if (UploadFileEntityConstant.PAUSE == fileEntity.getUpLoadFileState()) {
            Rlog.d("uploadLogic", "继续上传:" + fileEntity.getFileName());
            if (mContinueUpListener != null) {
                // UPLOADING is the state that is persisted. The in-memory entity is then set to
                // WAIT, so the row redraws as waiting before onContinue is called.
                fileEntity.setUpLoadFileState(UploadFileEntityConstant.UPLOADING);
                DataManager.instance().dbFetcher().updateUpLoadingTask(SingletonHolder.application, fileEntity);
                fileEntity.setUpLoadFileState(UploadFileEntityConstant.WAIT);
                updateStatus(fileEntity, itemHolder);
                mContinueUpListener.onContinue(fileEntity);
            }
        } else if (UploadFileEntityConstant.UPLOAD_FAILURE == fileEntity.getUpLoadFileState()) {
            Rlog.d("uploadLogic", "重新下载:" + fileEntity.getFileName());
            if (mContinueUpListener != null) {
                fileEntity.setUpLoadFileState(UploadFileEntityConstant.UPLOADING);
                DataManager.instance().dbFetcher().updateUpLoadingTask(SingletonHolder.application, fileEntity);
                fileEntity.setUpLoadFileState(UploadFileEntityConstant.WAIT);
                updateStatus(fileEntity, itemHolder);
                mContinueUpListener.onAgainUp(fileEntity);
            }
        } else {
            ToastHelper.show("正在解析应用,请稍后再试");
        }
    }


    /**
     * Sets every entity's check state. The listener is called once per entity, so a list of 5
     * fires it 5 times and an empty list never fires it. notifyDataSetChanged then rebinds the
     * rows so the checkboxes match.
     */
    public void setAllCheck(boolean isChecked) {
        for (UploadingFileEntity fileEntity : uploadingList) {
            fileEntity.setCheckState(isChecked);
            if (checkBoxChangeListener != null) {
                checkBoxChangeListener.onCheckBoxChange();
            }
        }
        notifyDataSetChanged();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * This field hides RecyclerView.ViewHolder.itemView. In this adapter, holder.itemView is
         * this LinearLayout, so row listeners are set on it rather than on the root view passed to
         * super.
         */
        @BindView(R.id.ll_item_uploading)
        public LinearLayout itemView;
        @BindView(R.id.pb_uploading)
        public ProgressBar progressBar;
        @BindView(R.id.cb_editor)
        public CheckBox cbEditor;
        @BindView(R.id.file_icon)
        public SimpleDraweeView ivFileIcon;
        @BindView(R.id.file_name)
        public TextView tvFileName;
        @BindView(R.id.file_total_size)
        public TextView tvFileSize;
        @BindView(R.id.file_state_info)
        public TextView tvFileState;
        @BindView(R.id.iv_upload_function)
        public ImageView ivFunction;
        @BindView(R.id.pad_name)
        public TextView tvPadName;

        public ItemHolder(View view) {
            super(view);
            // Fills the fields above through the matching ViewBinding class. A missing or mistyped
            // view throws here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 设置当前任务状态
     */
    public void updateStatus(UploadingFileEntity fileEntity, ItemHolder itemHolder) {
        Rlog.d("uploading", fileEntity.getFileName() + "  state :" + fileEntity.getUpLoadFileState());
        int state = fileEntity.getUpLoadFileState();
        // Any state not listed leaves the views as they were. Only UPLOADING and PAUSE swap the
        // progress drawable and hide the state text. WAIT and PARSED both show the pause icon.
        switch (state) {
            case UploadFileEntityConstant.UPLOADING://上传中
                itemHolder.tvFileState.setVisibility(View.GONE);
                itemHolder.progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.device_progress_uploading));
                itemHolder.ivFunction.setImageResource(R.drawable.device_icon_pause);
                break;
            case UploadFileEntityConstant.PAUSE://暂停上传
                itemHolder.tvFileState.setVisibility(View.GONE);
                itemHolder.progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.device_progress_upload_pause));
                itemHolder.ivFunction.setImageResource(R.drawable.device_icon_play);
                break;
            case UploadFileEntityConstant.UPLOAD_FAILURE://上传失败
                itemHolder.tvFileState.setText("上传失败");
                itemHolder.tvFileState.setVisibility(View.VISIBLE);
                itemHolder.progressBar.setProgress(0);
                itemHolder.ivFunction.setImageResource(R.drawable.device_icon_reset);
                break;
            case UploadFileEntityConstant.WAIT://等待
                Rlog.d("uploadANR", "mIsParsed = false;");
                itemHolder.tvFileState.setText("等待");
                itemHolder.tvFileState.setVisibility(View.VISIBLE);
                itemHolder.ivFunction.setImageResource(R.drawable.device_icon_pause);
                break;
            case UploadFileEntityConstant.PARSED://开始解析
                Rlog.d("uploadANR", " mIsParsed = true;");
                itemHolder.tvFileState.setText("正在解析应用");
                itemHolder.tvFileState.setVisibility(View.VISIBLE);
                itemHolder.ivFunction.setImageResource(R.drawable.device_icon_pause);
                break;
        }
    }

    /**
     * 设置上传进度
     */
    public void setProgress(ItemHolder holder, long finishedSize, long totalSize) {
        // Float division avoids integer truncation: 250 of 1000 bytes gives 0.25, then 25. With
        // totalSize 0 and finishedSize 0, the result is NaN, which casts to 0. With totalSize 0
        // and a nonzero finishedSize, the result is Infinity, which casts to Integer.MAX_VALUE and
        // is skipped by the check below.
        float picProgress = finishedSize * 1.0f / totalSize;
        int progress = (int) (picProgress * 100);
        if (progress <= 100 && holder.progressBar != null) {
            holder.progressBar.setProgress(progress);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id.
        return position;
    }

    @Override
    public int getItemCount() {
        return uploadingList.size();
    }

    public List<UploadingFileEntity> getUploadingList() {
        return uploadingList;
    }

    /**
     * Copies each old entity's check state onto the new entity with an equal file path, comparing
     * every pair; if several old entities share a path, the last one wins. The new list replaces
     * the old one without any notify call, so the caller must refresh the adapter.
     */
    public void setUploadingList(List<UploadingFileEntity> uploadingList) {
        //保持之前的 选择状态
        for (UploadingFileEntity deviceEntity : uploadingList) {
            for (UploadingFileEntity childDeviceEntity : this.uploadingList) {
                if (deviceEntity.getFilepath().equals(childDeviceEntity.getFilepath())) {
                    deviceEntity.setCheckState(childDeviceEntity.isCheckState());
                }
            }
        }

        this.uploadingList = uploadingList;
    }

    public void setContinueUpListener(ContinueUpListener mContinueUpListener) {
        this.mContinueUpListener = mContinueUpListener;
    }

    /**
     * 修改编辑状态
     */
    public void setEditMode(boolean mEditMode) {
        this.mEditMode = mEditMode;
    }

    public interface ContinueUpListener {
        void onContinue(UploadingFileEntity fileEntity);

        void onSuspend(UploadingFileEntity fileEntity);

        void onAgainUp(UploadingFileEntity fileEntity);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener checkBoxChangeListener) {
        this.checkBoxChangeListener = checkBoxChangeListener;
    }

    public interface OnCheckChangeListener {
        void onLongClick();

        void onCheckBoxChange();
    }

    // Entry point for the shared listener classes.
    public static void toggleItemCheck(ChildRecyclerViewAdapter childRecyclerViewAdapter, int position, ItemHolder itemHolder, View view) {
        childRecyclerViewAdapter.toggleItemCheck(position, itemHolder, view);
    }

    // Entry point for the shared listener classes.
    public static boolean onItemLongClick(ChildRecyclerViewAdapter childRecyclerViewAdapter, int position, ItemHolder itemHolder, View view) {
        return childRecyclerViewAdapter.onItemLongClick(position, itemHolder, view);
    }

    // Entry point for the shared listener classes.
    public static void handleStateClick(ChildRecyclerViewAdapter childRecyclerViewAdapter, UploadingFileEntity fileEntity, ItemHolder itemHolder, View view) {
        childRecyclerViewAdapter.handleStateClick(fileEntity, itemHolder, view);
    }
}
