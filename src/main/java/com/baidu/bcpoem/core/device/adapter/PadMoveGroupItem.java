/*
 * Renders one group row that either offers a move into the group or lets the user pick the group,
 * depending on the page mode given at construction. onUpdateViews fills the name and pad count
 * from the GroupBean. When the mode is "MOVE", the more-group text is the only click target;
 * otherwise the whole row is clickable and a checkbox marks the group whose id equals the
 * preselected id. Clicks pass ClickUtil.isFastDoubleClick and are then reported to the optional
 * Callback. The @BindView fields must be filled by the matching binding class before onUpdateViews
 * runs.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;

public class PadMoveGroupItem implements AdapterItem<GroupBean> {
    private Callback mCallback;
    private String mPageMode;
    /**
     * Group id compared with each row's id to set the checkbox; it is fixed at construction, so a
     * tap does not change it.
     */
    private int mSelectGroupId;
    @BindView(R.id.cb_select)
    public CheckBox mCbSelect;
    @BindView(R.id.rl_group)
    public RelativeLayout mRlGroup;
    @BindView(R.id.tv_group_name)
    public TextView mTvGroupName;
    @BindView(R.id.tv_group_pad_num)
    public TextView mTvGroupPadNum;
    @BindView(R.id.tv_more_group)
    public TextView mTvMoreGroup;

    public PadMoveGroupItem(Callback callback, String pageMode, int groupId) {
        this.mCallback = callback;
        this.mPageMode = pageMode;
        this.mSelectGroupId = groupId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.device_layout_pad_move_group;
    }

    @Override
    public void initItemViews(View view) {
    }

    @Override
    public void onUpdateViews(final GroupBean model, int position) {
        this.mTvGroupName.setText(model.getGroupName());
        // The count is boxed as Long so %d accepts it; for example a pad count of 3 gives "共3台".
        this.mTvGroupPadNum.setText(String.format("共%d台", Long.valueOf(model.getPadCount())));
        if ("MOVE".equals(this.mPageMode)) {
            // Each branch sets one listener and clears the other, because a recycled item may
            // still hold the listener from the other mode.
            this.mTvMoreGroup.setOnClickListener(view -> moveGroupClick(model, view));
            this.mRlGroup.setOnClickListener(null);
            this.mTvMoreGroup.setVisibility(View.VISIBLE);
            this.mCbSelect.setVisibility(View.GONE);
            return;
        }
        this.mRlGroup.setOnClickListener(view -> groupItemClick(model, view));
        this.mTvMoreGroup.setOnClickListener(null);
        // The checkbox is set in both cases because a reused view may still show the previous
        // row's state.
        if (this.mSelectGroupId == model.getGroupId()) {
            this.mCbSelect.setChecked(true);
        } else {
            this.mCbSelect.setChecked(false);
        }
        this.mTvMoreGroup.setVisibility(View.GONE);
        this.mCbSelect.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSetViews() {
    }

    private void moveGroupClick(GroupBean model, View view) {
        if (!ClickUtil.isFastDoubleClick() && this.mCallback != null) {
            this.mCallback.clickMoveGroup(model);
        }
    }

    private void groupItemClick(GroupBean model, View view) {
        if (!ClickUtil.isFastDoubleClick()) {
            // Only this row's box is checked here; other rows keep what they show until they are
            // bound again.
            this.mCbSelect.setChecked(true);
            if (this.mCallback != null) {
                this.mCallback.clickGroupItem(model);
            }
        }
    }

    /**
     * Receives row clicks: clickGroupItem when the row is tapped in select mode, and
     * clickMoveGroup when the more-group text is tapped in "MOVE" mode.
     */
    public interface Callback {
        void clickGroupItem(GroupBean groupBean);

        void clickMoveGroup(GroupBean groupBean);
    }

    // Entry points for the shared click listener classes.
    public static void onMoveGroupClick(PadMoveGroupItem item, GroupBean model, View view) {
        item.moveGroupClick(model, view);
    }

    public static void onGroupItemClick(PadMoveGroupItem item, GroupBean model, View view) {
        item.groupItemClick(model, view);
    }
}
