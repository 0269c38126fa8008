/*
 * Shows uploads as an expandable list: group 0 holds in-progress uploads and every other group
 * holds the upload history. Each group has exactly one child row, which embeds a RecyclerView over
 * that group's whole list. The two nested adapters are built on the first child bind that has rows
 * and are reused afterwards. Their row callbacks are forwarded to the listeners set on this
 * adapter. Callers push data, edit mode, checked counts and the history hint through setters that
 * redraw via notifyDataSetChanged, while setItemProgress refreshes a single uploading row. In edit
 * mode each header shows a select-all checkbox driven by the counts from setGroupChecked.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.base.uibase.manager.WrapContentLinearLayoutManager;
import com.baidu.bcpoem.basic.data.db.room.constant.UploadFileEntityConstant;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadFileDoneEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileEntity;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.util.List;

public class UploadListAdapter extends BaseExpandableListAdapter {
    private ContinueUpListener mContinueUpListener;
    /**
     * Group 0 data; handed to the nested uploading adapter when it is built, and its entries are
     * modified in place by setItemProgress.
     */
    private List<UploadingFileEntity> uploadingList;
    /**
     * Data for every group other than 0; replaced by setNotifyHistoryList and passed on to the
     * nested history adapter at the next child bind.
     */
    private List<UploadFileDoneEntity> uploadHistoryList;
    /**
     * Group titles; its size is the group count, and any index above 0 shows history.
     */
    private List<String> parentList;
    private Context mContext;
    private boolean editMode;
    /**
     * Checked row counts for the uploading and history groups, exactly as last given to
     * setGroupChecked; the adapter never counts checked rows itself.
     */
    private int loadingCheckedNum = 0;
    private int historyCheckedNum = 0;
    /**
     * Nested adapters stay null until their group's child is first bound with at least one row,
     * then are kept and refreshed.
     */
    private ChildRecyclerViewAdapter uploadingAdapter;
    private ChildUpHistoryAdapter upHistoryAdapter;
    private OnCheckBoxChangeListener checkBoxChangeListener;
    /**
     * When non-empty, an empty history group shows this text with a reload button instead of the
     * plain no-history state.
     */
    private String historyListHint;
    private OnReloadClickListener onReloadClickListener;

    /**
     * Holder for a group header, kept in the view's tag so a recycled header skips the view
     * lookups.
     */
    public static class GroupHolder {
        @BindView(R.id.rl_title_bar)
        public RelativeLayout rlTitleBar;
        @BindView(R.id.cb_editor)
        public CheckBox checkBox;
        @BindView(R.id.upload_group_text)
        public TextView title;
        @BindView(R.id.iv_unread_tag)
        public ImageView ivUnReadTag;
        @BindView(R.id.upload_group_arrow)
        public ImageView arrow;

        public GroupHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a group's single child row: the RecyclerView for the list plus an empty-state
     * container with icon, hint and reload text.
     */
    public static class ChildHolder {
        @BindView(R.id.rv_uploading_child)
        public RecyclerView recyclerView;
        @BindView(R.id.rl_load_empty)
        public RelativeLayout ivDefaultEmpty;
        @BindView(R.id.tv_default_hint)
        public TextView tvHint;
        @BindView(R.id.iv_default_empty)
        public ImageView ivHint;
        @BindView(R.id.tv_reload)
        public TextView tvReload;

        public ChildHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public UploadListAdapter(List<UploadingFileEntity> uploadingList, List<UploadFileDoneEntity> uploadHistoryList,
                             List<String> parentList, Context context) {
        this.uploadingList = uploadingList;
        this.uploadHistoryList = uploadHistoryList;
        this.parentList = parentList;
        mContext = context;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition indexes the group's list directly, even though each group reports only one
        // child.
        if (groupPosition == 0) {
            return uploadingList.get(childPosition);
        } else {
            return uploadHistoryList.get(childPosition);
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        // Both groups share the same child layout, so a recycled view from one group can be
        // rebound for the other through the holder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.device_layout_uploading_child, parent, false);
            childHolder = new ChildHolder(convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        // The RecyclerView is reconfigured on every bind, so even a recycled view gets a fresh
        // layout manager and animator.
        childHolder.recyclerView.setHasFixedSize(true);
        childHolder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        childHolder.recyclerView.setItemAnimator(new DefaultItemAnimator());
        childHolder.recyclerView.setNestedScrollingEnabled(false);
        SimpleItemAnimator animator = (SimpleItemAnimator) childHolder.recyclerView.getItemAnimator();
        // Change animations are off so that notifyItemChanged calls from setItemProgress redraw
        // the progress row in place instead of cross-fading it on each update.
        animator.setSupportsChangeAnimations(false);
        if (groupPosition == 0) {
            if (uploadingList.size() > 0) {
                if (uploadingAdapter == null) {
                    uploadingAdapter = new ChildRecyclerViewAdapter(mContext, uploadingList);
                    // Continue, upload-again and pause actions from a row reach
                    // mContinueUpListener when one is set; otherwise only the log line runs.
                    uploadingAdapter.setContinueUpListener(new ChildRecyclerViewAdapter.ContinueUpListener() {
                        @Override
                        public void onContinue(UploadingFileEntity localFile) {
                            Rlog.d("uploading", "UploadListAdapter   继续上传");
                            if (mContinueUpListener != null) {
                                mContinueUpListener.onContinue(localFile);
                            }
                        }

                        @Override
                        public void onAgainUp(UploadingFileEntity localFile) {
                            Rlog.d("uploading", "UploadListAdapter   重新上传");
                            if (mContinueUpListener != null) {
                                mContinueUpListener.onAgainUp(localFile);
                            }
                        }

                        @Override
                        public void onSuspend(UploadingFileEntity localFile) {
                            Rlog.d("uploading", "UploadListAdapter   暂停上传");
                            if (mContinueUpListener != null) {
                                mContinueUpListener.onSuspend(localFile);
                            }
                        }
                    });
                    // Checkbox and long-press events from rows are passed on to the outer checkbox
                    // listener, which the caller uses to track checked counts.
                    uploadingAdapter.setOnCheckChangeListener(new ChildRecyclerViewAdapter.OnCheckChangeListener() {
                        @Override
                        public void onCheckBoxChange() {
                            if (checkBoxChangeListener != null) {
                                checkBoxChangeListener.onCheckBoxChange();
                            }
                        }

                        @Override
                        public void onLongClick() {
                            if (checkBoxChangeListener != null) {
                                checkBoxChangeListener.onLongClick();
                            }
                        }
                    });
                } else {
                    uploadingAdapter.notifyDataSetChanged();
                }
                childHolder.recyclerView.setAdapter(uploadingAdapter);
                childHolder.recyclerView.setVisibility(View.VISIBLE);
                childHolder.ivDefaultEmpty.setVisibility(View.GONE);
            } else {
                // With no uploads, the list is hidden and the empty-state container shows an
                // in-progress-empty hint.
                childHolder.recyclerView.setVisibility(View.GONE);
                childHolder.ivDefaultEmpty.setVisibility(View.VISIBLE);
                childHolder.tvHint.setText("暂无进行中的任务");
            }
        } else {
            if (uploadHistoryList.size() > 0) {
                if (upHistoryAdapter == null) {
                    upHistoryAdapter = new ChildUpHistoryAdapter(mContext, uploadHistoryList);
                    // Edit mode is copied only when the adapter is created; later changes arrive
                    // through setEditMode.
                    upHistoryAdapter.setEditMode(editMode);
                    upHistoryAdapter.setOnCheckBoxChangeListener(new ChildUpHistoryAdapter.OnCheckBoxChangeListener() {
                        @Override
                        public void onCheckBoxChange() {
                            if (checkBoxChangeListener != null) {
                                checkBoxChangeListener.onCheckBoxChange();
                            }
                        }

                        @Override
                        public void onLongClick() {
                            if (checkBoxChangeListener != null) {
                                checkBoxChangeListener.onLongClick();
                            }
                        }
                    });
                } else {
                    // setNotifyHistoryList on this adapter only swaps the field, so this is where
                    // the new history list reaches the nested adapter.
                    upHistoryAdapter.setNotifyHistoryList(uploadHistoryList);
                    upHistoryAdapter.notifyDataSetChanged();
                }
                childHolder.recyclerView.setAdapter(upHistoryAdapter);
                childHolder.recyclerView.setVisibility(View.VISIBLE);
                childHolder.ivDefaultEmpty.setVisibility(View.GONE);
            } else {
                childHolder.recyclerView.setVisibility(View.GONE);
                childHolder.ivDefaultEmpty.setVisibility(View.VISIBLE);
                // An empty history group starts with the load-fail icon. With a hint, the icon
                // stays and a reload button appears that goes through AdapterClickListener kind 1
                // to handleChildReload. Without a hint, it switches to the empty icon and a
                // no-history message and hides the reload button.
                childHolder.ivHint.setImageResource(R.drawable.basic_icon_load_fail);
                if (!TextUtils.isEmpty(historyListHint)) {
                    childHolder.tvHint.setText(historyListHint);
                    childHolder.tvReload.setVisibility(View.VISIBLE);
                    childHolder.tvReload.setOnClickListener(new AdapterClickListener(this, childHolder, 1));
                } else {
                    childHolder.ivHint.setImageResource(R.drawable.basic_icon_load_empty);
                    childHolder.tvHint.setText("暂无上传历史");
                    childHolder.tvReload.setVisibility(View.GONE);
                }
            }
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child: the row that embeds the RecyclerView for the whole
        // list.
        return 1;
    }

    private void handleChildReload(ChildHolder childHolder, View v) {
        // A fast repeat tap is ignored. Without a reload listener nothing changes; with one, the
        // empty-state container is hidden first and then the listener is asked to reload.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        if (onReloadClickListener != null) {
            childHolder.ivDefaultEmpty.setVisibility(View.GONE);
            onReloadClickListener.onReloadClick();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the group positions, which hasStableIds reports as stable.
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.device_item_upload_apk_group, parent, false);
            // The background is cleared only when a new header is inflated; recycled headers keep
            // what was set then.
            convertView.setBackground(null);
            groupHolder = new GroupHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // Set on every bind, for new and recycled headers alike, so fast repeat taps are filtered
        // before the list acts on them.
        convertView.setOnTouchListener(UploadListAdapter::dispatchGroupTouch);
        if (groupPosition == 0) {
            // The title is the group name followed by the item count, e.g. a name with 3 uploads
            // shows as name(3).
            groupHolder.title.setText(parentList.get(groupPosition) + "(" + uploadingList.size() + ")");
        } else {
            groupHolder.title.setText(parentList.get(groupPosition) + "(" + uploadHistoryList.size() + ")");
            groupHolder.ivUnReadTag.setVisibility(View.GONE);
        }
        if (editMode) {
            // The listener is detached before setChecked, so these programmatic updates do not run
            // the select-all logic below.
            groupHolder.checkBox.setOnCheckedChangeListener(null);
            if (groupPosition == 0) {
                // The header is checked only when all rows are checked and the list is non-empty.
                // For example, 3 uploads with 3 checked ticks it, while 0 uploads leaves it
                // unticked and not clickable.
                if (loadingCheckedNum >= uploadingList.size() && uploadingList.size() > 0) {
                    groupHolder.checkBox.setChecked(true);
                } else {
                    groupHolder.checkBox.setChecked(false);
                }
                if (uploadingList.size() == 0) {
                    groupHolder.checkBox.setClickable(false);
                } else {
                    groupHolder.checkBox.setClickable(true);
                }
            } else {
                if (historyCheckedNum >= uploadHistoryList.size() && uploadHistoryList.size() > 0) {
                    groupHolder.checkBox.setChecked(true);
                } else {
                    groupHolder.checkBox.setChecked(false);
                }
                if (uploadHistoryList.size() == 0) {
                    groupHolder.checkBox.setClickable(false);
                } else {
                    groupHolder.checkBox.setClickable(true);
                }
            }
            groupHolder.checkBox.setVisibility(View.VISIBLE);
            // This runs only on user taps, since the listener is detached during programmatic
            // updates. Ticking selects every row in the group's nested adapter, and nothing
            // happens before that adapter exists.
            groupHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (groupPosition == 0) {
                    if (uploadingAdapter != null) {
                        if (isChecked) {
                            uploadingAdapter.setAllCheck(isChecked);
                        } else {
                            // Unticking clears the uploading rows only when none is left
                            // unchecked. For example, 4 uploads with 4 checked gives 0 and clears
                            // them all, while 4 with 3 checked leaves them.
                            if (uploadingList.size() - loadingCheckedNum == 0) {
                                uploadingAdapter.setAllCheck(isChecked);
                            }
                        }
                    }
                } else {
                    if (upHistoryAdapter != null) {
                        if (isChecked) {
                            upHistoryAdapter.setAllCheck(isChecked);
                        } else {
                            // For history, rows are cleared unless exactly one is left unchecked.
                            // For example, 5 rows with 4 checked are kept, while 5 with 5 or with
                            // 3 checked are cleared.
                            if (uploadHistoryList.size() - historyCheckedNum != 1) {
                                upHistoryAdapter.setAllCheck(isChecked);
                            }
                        }
                    }
                }
            });
        } else {
            groupHolder.checkBox.setVisibility(View.GONE);
        }
        if (isExpanded) {
            // An expanded group marks its title bar selected and turns the arrow 180 degrees;
            // collapsing restores both.
            groupHolder.rlTitleBar.setSelected(true);
            groupHolder.arrow.setRotation(180f);
        } else {
            groupHolder.rlTitleBar.setSelected(false);
            groupHolder.arrow.setRotation(0);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The embedded child row itself is never selectable in the list.
        return false;
    }

    public List<UploadFileDoneEntity> getUploadHistoryList() {
        // Returns null until the history group's child has been bound with at least one row, since
        // the nested adapter is created there.
        if (upHistoryAdapter != null) {
            return upHistoryAdapter.getUploadHistoryList();
        }
        return null;
    }

    public List<UploadingFileEntity> getUploadingList() {
        // Returns null until the uploading group's child has been bound with at least one row.
        if (uploadingAdapter != null) {
            return uploadingAdapter.getUploadingList();
        }
        return null;
    }

    /**
     * Pushes the flag to whichever nested adapters exist, then redraws so headers show or hide
     * their checkboxes. A history adapter created later picks the flag up at construction.
     */
    public void setEditMode(boolean mediEdit) {
        editMode = mediEdit;
        if (uploadingAdapter != null) {
            uploadingAdapter.setEditMode(editMode);
        }
        if (upHistoryAdapter != null) {
            upHistoryAdapter.setEditMode(editMode);
        } else {
            Rlog.d("uploading", "upHistoryAdapter == null");
        }
        notifyDataSetChanged();
    }

    public void setUploadingList(List<UploadingFileEntity> uploadingList) {
        // Replaces the uploading data and hands it straight to the nested adapter if one has been
        // built.
        this.uploadingList = uploadingList;
        if (uploadingAdapter != null) {
            uploadingAdapter.setUploadingList(uploadingList);
        }
        notifyDataSetChanged();
    }

    public void setNotifyHistoryList(List<UploadFileDoneEntity> dataList) {
        // Only swaps the field; the nested history adapter receives the list at the next child
        // bind.
        uploadHistoryList = dataList;
        notifyDataSetChanged();
    }

    public void setGroupChecked(int loadingNum, int historyNum) {
        // These counts decide whether each header checkbox shows as all-checked on the next
        // redraw.
        loadingCheckedNum = loadingNum;
        historyCheckedNum = historyNum;
        notifyDataSetChanged();
    }

    public void setOnCheckBoxChangeListener(OnCheckBoxChangeListener listener) {
        this.checkBoxChangeListener = listener;
    }

    public void setHistoryListHint(String hint) {
        // A non-empty hint turns the empty history state into an error with a reload button; an
        // empty or null hint restores the plain no-history message.
        this.historyListHint = hint;
        notifyDataSetChanged();
    }

    public void setContinueUpListener(ContinueUpListener continueUpListener) {
        this.mContinueUpListener = continueUpListener;
    }

    public interface ContinueUpListener {
        void onContinue(UploadingFileEntity localFile);

        void onAgainUp(UploadingFileEntity localFile);

        void onSuspend(UploadingFileEntity localFile);
    }

    public interface OnCheckBoxChangeListener {
        void onCheckBoxChange();

        void onLongClick();
    }

    public interface OnReloadClickListener {
        void onReloadClick();
    }

    public void setOnReloadClickListener(OnReloadClickListener listener) {
        this.onReloadClickListener = listener;
    }

    /**
     * 单独更新某条上传数据的进度和状态
     */
    public void setItemProgress(int position, long upFinishedSize, long upAllSize) {
        // Does nothing before the nested uploading adapter exists or when position is past the end
        // of the list.
        if (uploadingAdapter != null && position < uploadingList.size()) {
            // A paused entry stays PAUSE even when progress arrives; any other state becomes
            // UPLOADING.
            if (uploadingList.get(position).getUpLoadFileState() != UploadFileEntityConstant.PAUSE) {
                uploadingList.get(position).setUpLoadFileState(UploadFileEntityConstant.UPLOADING);
            }
            uploadingList.get(position).setFinishedSize(upFinishedSize);
            uploadingList.get(position).setGrossSize(upAllSize);
            // Only this row is redrawn, not the whole list.
            uploadingAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Only an ACTION_DOWN that is not a fast repeat returns false, letting the list handle the
     * tap. A fast repeat DOWN and every other event are consumed, so a quick second tap does not
     * toggle the group again.
     */
    private static boolean handleGroupTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (ClickUtil.isFastDoubleClick()) {
                Rlog.d("upFileClick", "return false;");
                return true;
            }
            Rlog.d("upFileClick", "return true;");
            return false;
        }
        Rlog.d("upFileClick", "!= MotionEvent.ACTION_DOWN:" + event.getAction());
        return true;
    }

    /**
     * Static entry used as the header's touch listener through a method reference in getGroupView.
     */
    public static boolean dispatchGroupTouch(View view, MotionEvent event) {
        return handleGroupTouch(view, event);
    }

    /**
     * Static entry that AdapterClickListener kind 1 uses to reach the private reload handler.
     */
    public static void dispatchChildReload(UploadListAdapter adapter, ChildHolder childHolder, View v) {
        adapter.handleChildReload(childHolder, v);
    }
}
