package com.baidu.bcpoem.core.device.activity;

import static com.baidu.bcpoem.core.device.activity.ManageSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.dialog.ModifyNameDialog;
import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

/** Job 23: add, rename and delete groups, and move a pad into a group. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class GroupManageActivityTest {

    private static GroupManageActivity open() {
        GroupManageActivity a = Robolectric.buildActivity(GroupManageActivity.class).setup().get();
        // Loaded once the default group is listed.
        TestApp.await(() -> a.mListView.getExpandableListAdapter().getGroupCount() > 0);
        return a;
    }

    private static ArrayList<String> names(GroupManageActivity a) {
        ArrayList<String> out = new ArrayList<>();
        ExpandableListAdapter adapter = a.mListView.getExpandableListAdapter();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            out.add(((GroupBean) adapter.getGroup(i)).getGroupName());
        }
        return out;
    }

    private static View header(GroupManageActivity a, int position) {
        // A view made fresh for this position rather than the one on screen; clicks on it reach
        // the adapter's listeners.
        return a.mListView.getExpandableListAdapter().getGroupView(position, false, null, a.mListView);
    }

    private static void enterName(GroupManageActivity a, String name) {
        ModifyNameDialog d = shown(a, ModifyNameDialog.class);
        ((EditText) in(d, R.id.msg_content)).setText(name);
        click(in(d, R.id.tv_ok));
        TestApp.await(() -> true);
    }

    @Test
    public void groupsAreAddedRenamedAndDeletedOnTheServer() {
        login("13802300001");
        GroupManageActivity a = open();
        click(a.mTvAddGroup);
        enterName(a, "工作");
        // The new group comes second, after the default group.
        TestApp.await(() -> names(a).size() == 2);
        assertEquals("分组工作新增成功", lastToast());
        assertEquals("工作", names(a).get(1));

        click(header(a, 1).findViewById(R.id.iv_change_group));
        enterName(a, "游戏");
        TestApp.await(() -> names(a).contains("游戏"));
        assertEquals("分组名称已修改为游戏", lastToast());

        click(header(a, 1).findViewById(R.id.iv_delete_group));
        click(in(shown(a, NewCommonDialog.class), R.id.ok));
        TestApp.await(() -> names(a).size() == 1);
        assertEquals("分组游戏删除成功", lastToast());
    }

    @Test
    public void emptyOrTakenNamesAreRefusedAndTheDefaultGroupCannotBeEdited() {
        login("13802300002");
        GroupManageActivity a = open();
        // The default group at position 0 has its edit controls hidden.
        assertEquals(View.GONE, header(a, 0).findViewById(R.id.rl_opt_group).getVisibility());

        click(a.mTvAddGroup);
        // A name of only spaces counts as empty: the dialog stays open and shows its hint.
        enterName(a, "   ");
        ModifyNameDialog d = shown(a, ModifyNameDialog.class);
        assertEquals(View.VISIBLE, in(d, R.id.tips).getVisibility());
        assertEquals(a.getString(R.string.device_group_add_empty_hint), ((TextView) in(d, R.id.tips)).getText().toString());
        // Closed here so the next add opens a fresh dialog.
        click(in(d, R.id.tv_cancel));

        click(a.mTvAddGroup);
        // A name already in use is refused by the server, so the toast is awaited and the count
        // stays at 1.
        enterName(a, names(a).get(0));
        TestApp.await(() -> "分组名称已存在".equals(lastToast()));
        assertEquals(1, names(a).size());
    }

    @Test
    public void aPadMovedToAnotherGroupIsInItOnTheServer() {
        String phone = "13802300003";
        login(phone);
        String code = store().addPad(phone, "VIP", 24);
        GroupManageActivity m = open();
        click(m.mTvAddGroup);
        enterName(m, "办公");
        TestApp.await(() -> names(m).size() == 2);
        // The server's id for the new group, checked against the pad's groupId at the end.
        long target = ((GroupBean) m.mListView.getExpandableListAdapter().getGroup(1)).getGroupId();

        ArrayList<GroupPadDetailBean> pads = new ArrayList<>(Collections.singletonList(padBean(code)));
        SelectGroupActivity s = Robolectric.buildActivity(SelectGroupActivity.class,
                SelectGroupActivity.getStartIntent(RuntimeEnvironment.getApplication(), pads)).setup().get();
        // Two rows: the default group and the new one.
        TestApp.await(() -> s.mRecyclerView.getAdapter() != null && s.mRecyclerView.getAdapter().getItemCount() == 2);
        click(row(s.mRecyclerView, 1).findViewById(R.id.tv_more_group));
        NewCommonDialog confirm = shown(s, NewCommonDialog.class);
        assertEquals("确认将这1台云手机移入到办公分组中？", ((TextView) in(confirm, R.id.msg_content)).getText().toString());
        click(in(confirm, R.id.ok));
        TestApp.await(s::isFinishing);
        assertEquals("已成功移入办公分组", lastToast());
        // The picker reports RESULT_OK when the move succeeds.
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertEquals(target, store().pad(code).getLongValue("groupId"));
    }
}
