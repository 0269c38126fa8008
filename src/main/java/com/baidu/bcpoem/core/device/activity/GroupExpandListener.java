/*
 * Forwards an ExpandableListView group-expand event, with the expanded group position, to one of
 * three owners chosen by id. Id 0 goes to GroupManageActivity, id 1 to SelectPadListFragment, and
 * any other id to SelectGroupListPresenter. The untyped target must match its id, or the cast
 * fails when a group is expanded.
 */
package com.baidu.bcpoem.core.device.activity;

import android.widget.ExpandableListView;

import com.baidu.bcpoem.core.device.view.impl.SelectPadListFragment;
import com.baidu.bcpoem.core.transaction.biz.renew.selectgrouplist.SelectGroupListPresenter;

public final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    // Selects which handler the callback is forwarded to.
    public final int id;
    public final Object target;

    @Override
    public final void onGroupExpand(int i) {
        switch (this.id) {
            case 0:
                GroupManageActivity.onGroupExpand((GroupManageActivity) this.target, i);
                return;
            case 1:
                SelectPadListFragment.onGroupExpand((SelectPadListFragment) this.target, i);
                return;
            default:
                // Covers id 2 and any other unlisted value.
                SelectGroupListPresenter.handleGroupExpand((SelectGroupListPresenter) this.target, i);
                return;
        }
    }

    public GroupExpandListener(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }
}
