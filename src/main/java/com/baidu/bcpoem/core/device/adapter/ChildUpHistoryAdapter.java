/*
 * Shows finished upload records as RecyclerView rows and keeps a per-row checked flag for bulk
 * selection. The adapter holds the caller's list by reference and writes the flag straight onto
 * its entities, so getUploadHistoryList always reflects the current selection. Edit mode is a flag
 * set from outside with setEditMode; rows only change look when rebound, for example through
 * setAllCheck or setNotifyHistoryList, which both call notifyDataSetChanged. Outside edit mode a
 * long press checks its row and calls the listener's onLongClick; in edit mode a tap toggles the
 * row and calls onCheckBoxChange.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.basic.data.db.room.entity.UploadFileDoneEntity;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ChildUpHistoryAdapter extends RecyclerView.Adapter<ChildUpHistoryAdapter.ItemHolder> {
    // données
    private List<UploadFileDoneEntity> upHistoryList;

    /**
     * May be null; every call site checks it first.
     */
    private OnCheckBoxChangeListener checkBoxChangeListener;
    /**
     * Read when a row is bound and again inside the long-click listener.
     */
    private boolean mEditMode = false;

    /**
     * The list must not be null, since getItemCount calls size on it.
     */
    public ChildUpHistoryAdapter(Context context, List<UploadFileDoneEntity> upHistoryList) {
        this.upHistoryList = upHistoryList;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.device_item_up_history_child, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, @SuppressLint("RecyclerView") final int position) {
        // With an empty list getItemCount is 0 and no bind happens, so this mostly guards a list
        // emptied between a count and a bind.
        if (upHistoryList.size() > 0) {
            UploadFileDoneEntity fileBean = upHistoryList.get(position);
            Rlog.d("uploading", "onBindViewHolder  fileBean  :" + fileBean.getFileName() + "  mEditMode :" + mEditMode);
            if (mEditMode) {
                holder.cbEditor.setVisibility(View.VISIBLE);
                holder.cbEditor.setChecked(fileBean.isChecked());
                // The listener captures the bound position; the size check skips taps on positions
                // that no longer exist after the list shrank.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (upHistoryList.size() > position) {
                            // Both lines invert the checkbox's current state: if it shows checked,
                            // the entity is set to false, then the box is set to false, so both
                            // end with the same new value.
                            upHistoryList.get(position).setChecked(!holder.cbEditor.isChecked());
                            holder.cbEditor.setChecked(!holder.cbEditor.isChecked());
                            if (checkBoxChangeListener != null) {
                                checkBoxChangeListener.onCheckBoxChange();
                            }
                        }
                    }
                });
            } else {
                holder.cbEditor.setVisibility(View.GONE);
                // Clears a tap listener left on a holder recycled from an edit-mode bind. A
                // long-click listener left from an earlier bind is not removed in edit mode, but
                // its own mEditMode check makes it do nothing there.
                holder.itemView.setOnClickListener(null);
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (!mEditMode && upHistoryList.size() > position) {
                            upHistoryList.get(position).setChecked(true);
                            holder.cbEditor.setChecked(true);
                            if (checkBoxChangeListener != null) {
                                checkBoxChangeListener.onLongClick();
                            }
                        }
                        return false;
                    }
                });
            }
            // 隐藏未读标志
            holder.ivUnReadTag.setVisibility(View.GONE);
            //设置文件操作状态
            holder.tvFileState.setText(fileBean.getUploadStatusStr());
            // 设置文件名
            holder.tvFileName.setText(fileBean.getFileName());
            // 设置文件日期
            holder.tvFileDate.setText(fileBean.getCreateTimeStr());
            // 设置文件图标
            holder.ivFileIcon.setImageURI("file://" + fileBean.getFileIcon());
            // 设置目标云手机信息
            holder.tvPadName.setText(TextUtils.isEmpty(fileBean.getPadCode()) ?
                    "" : String.format("云手机：%s", fileBean.getPadCode()));
        }
    }

    @Override
    public int getItemCount() {
        return upHistoryList.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so an id does not stay with an entity when rows are added or
        // removed.
        return i;
    }

    /**
     * 获取list集合数据
     */
    public List<UploadFileDoneEntity> getUploadHistoryList() {
        // Returns the live list, not a copy; changes made through it show on the next rebind.
        return upHistoryList;
    }


    /**
     * 设置复选框点击事件监听
     */
    public void setOnCheckBoxChangeListener(OnCheckBoxChangeListener checkBoxChangeListener) {
        this.checkBoxChangeListener = checkBoxChangeListener;
    }

    /**
     * 复选框状态改变监听
     */
    public interface OnCheckBoxChangeListener {

        /**
         * Called after any row's checked flag changes through a tap or setAllCheck.
         */
        void onCheckBoxChange();

        /**
         * Called after a long press outside edit mode has checked its row.
         */
        void onLongClick();
    }

    /**
     * itemView 绑定
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * This field hides RecyclerView.ViewHolder's own itemView; inside this adapter itemView
         * means the rl_item_uploading layout.
         */
        @BindView(R.id.rl_item_uploading)
        public RelativeLayout itemView;
        @BindView(R.id.cb_editor)
        public CheckBox cbEditor;
        @BindView(R.id.sd_file_icon)
        public SimpleDraweeView ivFileIcon;
        @BindView(R.id.iv_unread_tag)
        public ImageView ivUnReadTag;
        @BindView(R.id.tv_file_name)
        public TextView tvFileName;
        @BindView(R.id.tv_file_date)
        public TextView tvFileDate;
        @BindView(R.id.tv_file_state_info)
        public TextView tvFileState;
        @BindView(R.id.pad_name)
        public TextView tvPadName;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated ItemHolder binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 全选或取消全选
     */
    public void setAllCheck(boolean isCheck) {
        // The listener fires once per entity, not once per call: a list of 3 entries gives 3
        // onCheckBoxChange calls.
        for (UploadFileDoneEntity banner : getUploadHistoryList()) {
            banner.setChecked(isCheck);
            if (checkBoxChangeListener != null) {
                checkBoxChangeListener.onCheckBoxChange();
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * 设置编辑模式标记
     */
    public void setEditMode(boolean mode) {
        Rlog.d("uploading", "ChildUpHistoryAdapter set  mEditMode :" + mEditMode);
        // Only stores the flag; callers must trigger a rebind for checkboxes and listeners to
        // switch.
        this.mEditMode = mode;
    }

    /**
     * 刷新列表数据
     */
    public void setNotifyHistoryList(List<UploadFileDoneEntity> upHistoryList) {
        // Replaces the reference rather than copying, then rebinds every row.
        this.upHistoryList = upHistoryList;
        this.notifyDataSetChanged();
    }

    /**
     * Entry point for the shared long-click listener class: outside edit mode a long press checks
     * the row and tells the listener, which switches the list to edit mode. The press is left
     * unconsumed.
     */
    public static boolean handleLongClick(ChildUpHistoryAdapter adapter, int position, ItemHolder holder, View v) {
        // Same rule as the inline long-click listener: a position at or past the list size changes
        // nothing and fires no callback.
        if (!adapter.mEditMode && adapter.upHistoryList.size() > position) {
            adapter.upHistoryList.get(position).setChecked(true);
            holder.cbEditor.setChecked(true);
            if (adapter.checkBoxChangeListener != null) {
                adapter.checkBoxChangeListener.onLongClick();
            }
        }
        return false;
    }
}
