/*
 * Wires a group header row's seven views into the matching fields of a
 * GroupManageAdapter.GroupBeanHolder, and clears them again on unbind. The constructor looks each
 * view up by resource id under the given root and casts it to the field's declared type. The
 * Butter Knife helpers reject a view that is missing or of another type, naming the field in their
 * message. unbind may be called only once per binding.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class GroupManageAdapter$GroupBeanHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which also marks this binding as spent.
   */
  private GroupManageAdapter.GroupBeanHolder target;

  public GroupManageAdapter$GroupBeanHolder_ViewBinding(GroupManageAdapter.GroupBeanHolder target,
      View source) {
    this.target = target;

    target.mRlGroup = Utils.castView(
        Utils.findRequiredView(source, R.id.rl_group, "field 'mRlGroup'"), R.id.rl_group, "field 'mRlGroup'", RelativeLayout.class);
    target.tvGroupName = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName'"), R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvCount = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_group_pad_num, "field 'tvCount'"), R.id.tv_group_pad_num, "field 'tvCount'", TextView.class);
    target.tvMoreGroup = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_more_group, "field 'tvMoreGroup'"), R.id.tv_more_group, "field 'tvMoreGroup'", TextView.class);
    target.rlOptGroup = Utils.castView(
        Utils.findRequiredView(source, R.id.rl_opt_group, "field 'rlOptGroup'"), R.id.rl_opt_group, "field 'rlOptGroup'", RelativeLayout.class);
    target.ivDeleteGroup = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_delete_group, "field 'ivDeleteGroup'"), R.id.iv_delete_group, "field 'ivDeleteGroup'", ImageView.class);
    target.ivChangeGroup = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_change_group, "field 'ivChangeGroup'"), R.id.iv_change_group, "field 'ivChangeGroup'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupManageAdapter.GroupBeanHolder target = this.target;
    if (target == null) {
      // A second unbind fails here instead of doing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropped before the fields are cleared, so the binding no longer holds the holder once unbind
    // returns.
    this.target = null;

    target.mRlGroup = null;
    target.tvGroupName = null;
    target.tvCount = null;
    target.tvMoreGroup = null;
    target.rlOptGroup = null;
    target.ivDeleteGroup = null;
    target.ivChangeGroup = null;
  }
}
