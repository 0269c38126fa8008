/*
 * Feeds an expandable list whose groups are the names in parentList; each group has one child row,
 * a grid of the UploadApkEntity items stored under that name in childMap. getGroupView shows the
 * name with its item count and turns the arrow when expanded. getChildView either fills the grid
 * with a new ChlidGridViewApkAdapter or shows an empty or failed-load panel. A check change in any
 * grid goes to dispatchSameApkChecked, which marks every entity with that APK path in all groups,
 * refreshes the list and then tells the check-box listener.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.basic.data.db.room.entity.UploadApkEntity;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.widget.MeasuredGridView;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApkManageAdapter extends BaseExpandableListAdapter {

    /**
     * Held by reference from the caller and keyed by group name. Every name in parentList needs an
     * entry, because several methods call get(...).size() with no null check.
     */
    private final ConcurrentHashMap<String, CopyOnWriteArrayList<UploadApkEntity>> childMap;
    private final CopyOnWriteArrayList<String> parentList;
    private final Context mContext;
    /**
     * When non-empty, an empty first group shows this text with a reload button instead of the
     * plain empty message.
     */
    private String likeListHint;
    private OnCheckBoxClickListener checkBoxClickListener;
    private OnReloadClickListener onReloadClickListener;

    public ApkManageAdapter(ConcurrentHashMap<String, CopyOnWriteArrayList<UploadApkEntity>> childMap,
                            CopyOnWriteArrayList<String> parentList, Context context) {
        this.childMap = childMap;
        this.parentList = parentList;
        mContext = context;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group always has exactly one child row, the grid holding all its entities. An empty
        // group still gets this row so it can show the empty panel.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition indexes the group's entity list, so with a single child row this returns
        // the first entity. On an empty list it throws IndexOutOfBoundsException.
        return childMap.get(parentList.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // getCombinedChildId packs the group and child positions into one long id.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // Views are recycled: on first use a row is inflated and its holder is kept in the tag;
        // after that, the stored holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.device_item_upload_apk_group, parent, false);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        // For example, a group "Games" with 3 entities reads "Games(3)".
        holder.title.setText(parentList.get(groupPosition) + "(" + childMap.get(parentList.get(groupPosition)).size() + ")");
        // Both branches set both properties because a recycled row may still carry the other
        // state. The 180-degree turn flips the arrow while the group is open.
        if (isExpanded) {
            holder.rlTitleBar.setSelected(true);
            holder.arrow.setRotation(180);
        } else {
            holder.rlTitleBar.setSelected(false);
            holder.arrow.setRotation(0);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.device_layout_upload_apk_child, parent, false);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // A new grid adapter is built on every bind around the group's live list. Check states
        // changed by setSameApkChecked therefore appear when notifyDataSetChanged rebinds the row.
        if (childMap.get(parentList.get(groupPosition)).size() > 0) {
            ChlidGridViewApkAdapter adapter = new ChlidGridViewApkAdapter(mContext, childMap.get(parentList.get(groupPosition)));
            adapter.setOnCheckBoxChangeListener((apkPath, isChecked) -> dispatchSameApkChecked(apkPath, isChecked));
            holder.gridView.setVisibility(View.VISIBLE);
            holder.ivDefaultEmpty.setVisibility(View.GONE);
            holder.gridView.setAdapter(adapter);
        } else {
            holder.gridView.setVisibility(View.GONE);
            holder.ivDefaultEmpty.setVisibility(View.VISIBLE);
            // Only group 0 can show the failed-load state, and only while likeListHint is
            // non-empty. Setting it to null or "" brings back the plain empty message.
            if (groupPosition == 0 && !TextUtils.isEmpty(likeListHint)) {
                holder.tvHint.setText(likeListHint);
                holder.tvReload.setVisibility(View.VISIBLE);
                holder.ivHint.setImageResource(R.drawable.basic_icon_load_fail);
                // The listener is replaced on every bind, so it always acts on this holder's
                // panel. Fast repeat taps are dropped, and with no reload listener set a tap does
                // nothing.
                holder.tvReload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtil.isFastDoubleClick()) return;
                        if (onReloadClickListener != null) {
                            holder.ivDefaultEmpty.setVisibility(View.GONE);
                            onReloadClickListener.onReloadClick();
                        }
                    }
                });
            } else {
                // tvReload is hidden again because a recycled row may still show it from the
                // failed-load branch.
                holder.ivHint.setImageResource(R.drawable.basic_icon_load_empty);
                holder.tvHint.setText("暂时木有应用哟");
                holder.tvReload.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    public void setLikeListHint(String likeListHint) {
        this.likeListHint = likeListHint;
    }

    /**
     * CheckBox同步   （同名）
     *
     */
    private void dispatchSameApkChecked(String apkPath, boolean isChecked) {
        //设置已选的apk
        setSameApkChecked(apkPath, isChecked);
        // The listener runs only after all matching entities are updated, so it can read the new
        // check states.
        if (checkBoxClickListener != null)
            checkBoxClickListener.onCheckBoxClick();
    }

    /**
     * 设置选择的apk ，这里同名路径一样的也更新下 UI
     */
    private void setSameApkChecked(String apkPath, boolean isChecked) {
        // Covers every group, so the same path in any group gets the new check state.
        for (int i = 0; i < parentList.size(); i++) {
            // get returns null for a name that has no list in childMap, and the loop below then
            // throws.
            CopyOnWriteArrayList<UploadApkEntity> list = childMap.get(parentList.get(i));
            for (UploadApkEntity entity : list) {
                // equals is called on the argument, so a null apkPath throws, while an entity
                // whose path is null simply does not match.
                if (apkPath.equals(entity.getApkPath())) {
                    Rlog.d("upLoading", "setSameApkChecked  :" + entity.getApkName());
                    entity.setChecked(isChecked);
                }
            }
        }
        // Rebinds the visible rows so every grid that holds this path shows the new state.
        notifyDataSetChanged();
    }

    /**
     * Views inside one child row, filled by ButterKnife.bind through
     * ApkManageAdapter$ChildHolder_ViewBinding.
     */
    public static class ChildHolder {
        @BindView(R.id.mgv_upload_child)
        public MeasuredGridView gridView;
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

    /**
     * Views of one group header row, filled by ButterKnife.bind through
     * ApkManageAdapter$GroupHolder_ViewBinding.
     */
    public static class GroupHolder {
        @BindView(R.id.rl_title_bar)
        public RelativeLayout rlTitleBar;
        @BindView(R.id.upload_group_text)
        public TextView title;
        @BindView(R.id.upload_group_arrow)
        public ImageView arrow;

        public GroupHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Called after a grid check change has been applied to all entities with the same path.
     */
    public interface OnCheckBoxClickListener {
        void onCheckBoxClick();
    }

    /**
     * Called when the reload button on group 0's failed-load panel is tapped.
     */
    public interface OnReloadClickListener {
        void onReloadClick();
    }


    public void setOnCheckBoxClickListener(OnCheckBoxClickListener onCheckBoxClickListener) {
        this.checkBoxClickListener = onCheckBoxClickListener;
    }

    public void setOnReloadClickListener(OnReloadClickListener onReloadClickListener) {
        this.onReloadClickListener = onReloadClickListener;
    }

    // Entry point for the shared click listener class: the reload button of the hint shown when
    // the APK list failed to load.
    public static void dispatchReloadClick(ApkManageAdapter adapter, ChildHolder holder, View v) {
        // Same steps as the inline reload listener in getChildView: drop fast repeat taps, hide
        // the holder's empty panel, then call the reload listener if one is set.
        if (ClickUtil.isFastDoubleClick()) return;
        if (adapter.onReloadClickListener != null) {
            holder.ivDefaultEmpty.setVisibility(View.GONE);
            adapter.onReloadClickListener.onReloadClick();
        }
    }
}
