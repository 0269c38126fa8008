/*
 * Handles the group list adapter's per-group events for GroupManageActivity. Rename and delete
 * open dialogs whose confirmations call the activity's presenter, and selection changes show or
 * hide the move bar. It reads the activity's public view fields and presenter directly, so it
 * relies on the activity's bindings and presenter already being in place. The presenter's results
 * go back to the activity's GroupManageView methods, not to this class.
 */
package com.baidu.bcpoem.core.device.activity;

import android.view.View;

import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.adapter.GroupManageAdapter;
import com.baidu.bcpoem.core.device.dialog.ModifyNameDialog;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

class GroupManageCallback implements GroupManageAdapter.GroupManageAdapterCallback {

	/**
	 * Held for the lifetime of the callback; used for dialogs, resources, views and the presenter.
	 */
	public final GroupManageActivity manageActivity;

	public GroupManageCallback(GroupManageActivity activity) {
		this.manageActivity = activity;
	}

	@Override
	public void changeGroup(GroupBean groupBean) {
		StatisticsHelper.statisticsStatInfo("click_modify_group_btn", null);
		ModifyNameDialog modifyNameDialog = new ModifyNameDialog();
		// The OK handler keeps this dialog and group, so the rename applies to the group whose row
		// was tapped.
		modifyNameDialog.setOkClickListener(newName -> changeGroupFromDialog(modifyNameDialog, groupBean, newName));
		// The current group name fills the input field; the other strings are the title, the hint
		// and the text shown for empty input.
		manageActivity.openDialog(modifyNameDialog, modifyNameDialog.getArgumentsBundle("修改分组名",
				groupBean.getGroupName(), "请输入分组名称", "分组名称不能为空", null, null));
	}

	@Override
	public void deleteGroup(GroupBean groupBean) {
		StatisticsHelper.statisticsStatInfo("click_delete_group_btn", null);
		// 删除分组
		NewCommonDialog dialog = new NewCommonDialog();
		dialog.isContentCenter(true);
		// Only OK is wired here, so cancelling just closes the dialog and sends no request.
		dialog.setOkClickeListener(() -> GroupManageCallback.this.deleteGroupFromDialog(groupBean));
		manageActivity.openDialog(dialog, dialog.getArgumentsBundle("删除分组", String.format(manageActivity.getResources().getString(R.string.device_group_delete_tip),
				groupBean.getGroupName()), "确认", "取消"));
	}

	@Override
	public void setSelectedPadSize(int selected) {
		// Selection updates that arrive after the activity is gone are ignored, so its views are
		// not touched.
		if (!LifeCycleChecker.isActivitySurvival(manageActivity)) {
			return;
		}
		// The move bar shows only when at least one pad is selected; for example, 3 makes it
		// visible with the count 3 in the tip, and 0 hides it.
		manageActivity.mLlPadMoveGroup.setVisibility(selected == 0 ? View.GONE : View.VISIBLE);
		manageActivity.tvSelectedTip.setText(String.format("已选择%d台云手机", selected));
	}

	/**
	 * Same order as the add flow: hide the keyboard, logging any failure, then dismiss the dialog,
	 * then send the rename if a presenter exists.
	 */
	private void changeGroupFromDialog(ModifyNameDialog modifyNameDialog, GroupBean groupBean, String newName) {
		try {
			InputMethodUtil.hideActivitySoftInput(manageActivity);
		} catch (Exception e) {
			SystemPrintUtil.out(e.getMessage());
		}
		modifyNameDialog.dismiss();
		if (manageActivity.mPresenter != null) {
			manageActivity.mPresenter.changeGroupName(groupBean, newName);
		}
	}

	private void deleteGroupFromDialog(GroupBean groupBean) {
		if (manageActivity.mPresenter != null) {
			// The group's name is passed along with the bean so the presenter call carries the
			// name as well as the group.
			manageActivity.mPresenter.deleteGroup(groupBean, groupBean.getGroupName());
		}
	}

	// Entry point for the shared dialog listener class.
	public static void deleteGroupFromDialog(GroupManageCallback callback, GroupBean groupBean) {
		callback.deleteGroupFromDialog(groupBean);
	}
}
