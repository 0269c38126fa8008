package com.baidu.bcpoem.core.user.activity;

import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.click;
import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.find;
import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.fragment;
import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.logIn;
import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.room.entity.UserEntity;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.common.activity.SettingsActivity;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.core.user.view.impl.LoginNewUserFragment;
import com.baidu.bcpoem.core.user.view.impl.ModifyUserFragment;
import com.baidu.bcpoem.libcommon.commonutil.StringHelper;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job 8: switch to a saved account, or add one, from Settings → account management. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ModifyActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens account management in the "userName" mode, the same mode Settings sends (checked in
     * the first test).
     */
    private ModifyUserFragment accountList() {
        return fragment(Robolectric.buildActivity(ModifyActivity.class,
                ModifyActivity.getStartIntent(app, "userName", null, null)).setup().get(), ModifyUserFragment.class);
    }

    /** The list row of this saved account. */
    private static View row(ModifyUserFragment list, String phone) {
        // Only laid-out rows are searched. A missing account fails the test at once rather than
        // returning null.
        for (int i = 0; i < list.mUserList.getChildCount(); i++) {
            if (find(list.mUserList.getChildAt(i), phone) != null) {
                return list.mUserList.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + phone);
    }

    private List<String> savedPhones() {
        List<String> out = new ArrayList<>();
        // Read from the Room user table, where every account logged in on this device is saved.
        for (UserEntity u : DataManager.instance().dbFetcher().queryUserInfoFromDatabase(app)) {
            out.add(u.getUsername());
        }
        return out;
    }

    /**
     * Fills the add-account form and taps login. The screen is returned so the caller can wait for
     * it to finish or check that it stays.
     */
    private LoginNewUserActivity addAccount(Intent intent, String phone, String password) {
        LoginNewUserActivity add = Robolectric.buildActivity(LoginNewUserActivity.class, intent).setup().get();
        LoginNewUserFragment form = fragment(add, LoginNewUserFragment.class);
        form.mUserName.setText(phone);
        form.mPassword.setText(password);
        click(form.mLogin);
        return add;
    }

    @Test
    public void switchesToASavedAccountAndAddsANewOne() {
        // The second login makes 71102 the current account, so tapping 71101 is a real switch.
        long first = logIn("13800071101", "pwA71101");
        logIn("13800071102", "pwB71102");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings.llSwitchAccount);
        Intent toAccounts = shadowOf(settings).getNextStartedActivity();
        assertEquals("userName", toAccounts.getStringExtra(ModifyActivity.MODIFY_TYPE));

        ModifyActivity accounts = Robolectric.buildActivity(ModifyActivity.class, toAccounts).setup().get();
        ModifyUserFragment list = fragment(accounts, ModifyUserFragment.class);
        click(row(list, "13800071101"));
        // Waits for both the stored userId change and the screen closing; either one alone can
        // come first.
        TestApp.await(() -> (long) CCSPUtil.get(app, "userId", 0L) == first && accounts.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(accounts).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13800071101", CCSPUtil.get(app, "username", ""));

        click(accountList().mAddNewUser);
        // Taken from the application, which records starts from any activity, because
        // accountList() keeps no handle on its screen.
        Intent toAdd = shadowOf(app).getNextStartedActivity();
        // Created on the server only now, before the add form logs in with it.
        long third = TestApp.SERVER.store().addAccount("13800071103", "pwC71103");
        LoginNewUserActivity add = addAccount(toAdd, "13800071103", "pwC71103");
        TestApp.await(() -> (long) CCSPUtil.get(app, "userId", 0L) == third && add.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        // Order is not checked, only that all three accounts are saved.
        assertTrue(savedPhones().containsAll(List.of("13800071101", "13800071102", "13800071103")));
    }

    @Test
    public void staleSavedPasswordWrongNewPasswordAndRemovedAccount() {
        long first = logIn("13800071111", "pwA71111");
        logIn("13800071112", "pwB71112");
        TestApp.SERVER.store().addAccount("13800071113", "pwC71113");
        // the saved password no longer matches the server's: the switch fails and sends to login
        DataManager.instance().dbFetcher().updateUserPassword(app, String.valueOf(first), StringHelper.convertMD5("changed"));
        ModifyUserFragment list = accountList();
        click(row(list, "13800071111"));
        TestApp.await(() -> list.getActivity().isFinishing());
        assertEquals("请重新登录！", toastText());
        assertEquals("com.baidu.client.activity.LoginSmsActivity",
                shadowOf(list.getActivity()).getNextStartedActivity().getComponent().getClassName());

        // a wrong password when adding: the server's message, and the screen stays
        LoginNewUserActivity add = addAccount(LoginNewUserActivity.getStartIntent(app, true), "13800071113", "wrong");
        TestApp.await(() -> "账号或密码错误".equals(toastText()));
        assertFalse(add.isFinishing());
        // A refused login saves no account.
        assertFalse(savedPhones().contains("13800071113"));

        // removing a saved account (not the first row) takes it off the list and out of the database
        ModifyUserFragment again = accountList();
        View row = row(again, "13800071111");
        // right_view removes the row. The checks follow without waiting, because the removal is
        // done by the time click returns.
        click(row.findViewById(R.id.right_view));
        assertFalse(savedPhones().contains("13800071111"));
        assertEquals(null, find(again.mUserList, "13800071111"));
    }
}
