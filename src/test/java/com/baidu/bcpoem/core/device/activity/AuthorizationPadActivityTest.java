package com.baidu.bcpoem.core.device.activity;

import static com.baidu.bcpoem.core.device.activity.ManageSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.core.R;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 25: authorize another account to use a cloud phone, see it in authorization manage, cancel it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AuthorizationPadActivityTest {

    private static AuthorizationPadActivity open(String code) {
        AuthorizationPadActivity a = Robolectric.buildActivity(AuthorizationPadActivity.class,
                AuthorizationPadActivity.getStartIntent(RuntimeEnvironment.getApplication(), code, true)).setup().get();
        // Set up only once the device name shows this pad's code.
        TestApp.await(() -> code.equals(a.tvDeviceName.getText().toString()));
        return a;
    }

    @Test
    public void anAccountGrantIsKeptOnTheServerListedAndCancelled() {
        String owner = "13802500001";
        String friend = "13802500002";
        // The friend must exist on the server; a number with no account gets "被授权账号不存在".
        store().addAccount(friend, PASSWORD);
        login(owner);
        String code = store().addPad(owner, "VIP", 240);
        AuthorizationPadActivity a = open(code);
        a.etInputDays.setText("3");
        a.etInputPhone.setText(friend);
        click(a.cbAgreeToTerms);
        click(a.findViewById(R.id.tv_confirm_auth));
        TestApp.await(() -> a.llAuthorizationInfo.getVisibility() == View.VISIBLE);
        assertEquals("已授权", a.tvAuthorizationState.getText().toString());
        assertEquals(friend, a.tvAuthorizationPhone.getText().toString());
        assertEquals("账号授权", a.tvAuthorizationAccount.getText().toString());
        // 1 once granted; it returns to 0 after the cancel below.
        assertEquals(1, store().pad(code).getIntValue("authorizationStatus"));

        AuthorizationManageActivity manage = Robolectric.buildActivity(AuthorizationManageActivity.class).setup().get();
        RecyclerView list = manage.mContentViews.get(0).findViewById(R.id.list);
        TestApp.await(() -> list.getAdapter() != null
                && ((BaseRecyclerAdapter<?>) list.getAdapter()).getAdapterItemCount() == 1);
        View row = row(list, 0);
        assertEquals(code, ((TextView) row.findViewById(R.id.pad_code)).getText().toString());
        assertEquals("指定账号", ((TextView) row.findViewById(R.id.authorization_mode)).getText().toString());
        // A row opens the authorization screen for a result.
        click(row);
        assertEquals(AuthorizationPadActivity.class.getName(),
                shadowOf(manage).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // The cancel is made on the first screen, which is still open.
        click(a.llCancleInfo);
        click(in(shown(a, NewCommonDialog.class), R.id.ok));
        TestApp.await(() -> "已取消授权".equals(lastToast()));
        assertEquals(0, store().pad(code).getIntValue("authorizationStatus"));
    }

    @Test
    public void theFormRefusesMissingDaysTermsOrPhoneAndAnUnknownAccount() {
        String owner = "13802500003";
        login(owner);
        String code = store().addPad(owner, "VIP", 240);
        AuthorizationPadActivity a = open(code);
        View confirm = a.findViewById(R.id.tv_confirm_auth);
        // The checks come in this order: days, terms, phone format, then the server. The first
        // three toast at once, so they need no await.
        click(confirm);
        assertEquals("请输入授权天数", lastToast());
        a.etInputDays.setText("3");
        click(confirm);
        assertEquals("请先阅读并同意授权协议", lastToast());
        click(a.cbAgreeToTerms);
        // Too short to pass as a phone number.
        a.etInputPhone.setText("1380250");
        click(confirm);
        assertEquals("请输入正确的手机号", lastToast());
        // Well formed, but no account has this number.
        a.etInputPhone.setText("13802599999");
        click(confirm);
        TestApp.await(() -> "被授权账号不存在".equals(lastToast()));
        // A refused grant shows no grant details and leaves the server status at 0.
        assertFalse(a.llAuthorizationInfo.getVisibility() == View.VISIBLE);
        assertEquals(0, store().pad(code).getIntValue("authorizationStatus"));

        // by code: the server hands out a code the screen shows
        click(a.cbCodeSelect);
        click(confirm);
        TestApp.await(() -> a.llAuthorizationInfo.getVisibility() == View.VISIBLE);
        // The code is whatever the server hands out, so only its presence is checked.
        assertTrue(a.tvAuthorizationCode.getText().length() > 0);
        assertEquals("授权码授权", a.tvAuthorizationAccount.getText().toString());
    }
}
