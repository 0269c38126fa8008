package com.baidu.client.fragment;

import static com.baidu.client.fragment.LoginFragmentTest.click;
import static com.baidu.client.fragment.LoginFragmentTest.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.libcommon.commonutil.SPUtils;
import com.baidu.client.activity.RegisterActivity;
import com.botian.ftyun.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 5: register on RegisterActivity / RegisterFragment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class RegisterFragmentTest {

    private Application app;

    @Before
    public void agreePrivacy() {
        app = RuntimeEnvironment.getApplication();
        LoginFragmentTest.startAgreed();
    }

    @Test
    public void registerWithSmsCodeCreatesAccountLogsInAndOpensHome() throws Exception {
        RegisterFragment fragment = open();

        next(fragment, "13800005001", "newpass5");
        TestApp.await(() -> fragment.mLayoutVerification.getVisibility() == View.VISIBLE);
        typeCode(fragment, TestApp.SERVER.store().lastSmsCode("13800005001"));
        click(fragment.mRegisterLogin);

        TestApp.await(() -> shadowOf(fragment.getActivity()).peekNextStartedActivity() != null);
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        AccessTokenBean token = (AccessTokenBean) SPUtils.getBeanFromPrefences(app, "mci_access_token");
        assertNotNull(token.getAccessToken());
        // the account now exists on the server and is the one the app keeps as logged in
        assertEquals(TestApp.SERVER.store().addAccount("13800005001", "other"), (long) CCSPUtil.get(app, "userId", 0L));
        // the password is not kept as typed
        assertFalse("newpass5".equals(CCSPUtil.get(app, "password", "")));
    }

    @Test
    public void takenPhoneOrWrongCodeShowsServerMessageAndStays() throws Exception {
        TestApp.SERVER.store().addAccount("13800005002", "pw");
        RegisterFragment fragment = open();

        next(fragment, "13800005002", "newpass5");
        TestApp.await(() -> "该手机号已注册".equals(toastText()));
        assertNotEquals(View.VISIBLE, fragment.mLayoutVerification.getVisibility());

        fragment.mAtUserName.setText("13800005003");
        next(fragment, "13800005003", "newpass5");
        TestApp.await(() -> fragment.mLayoutVerification.getVisibility() == View.VISIBLE);
        typeCode(fragment, "000000".equals(TestApp.SERVER.store().lastSmsCode("13800005003")) ? "111111" : "000000");
        click(fragment.mRegisterLogin);
        TestApp.await(() -> "验证码错误".equals(toastText()));

        assertFalse(fragment.getActivity().isFinishing());
        assertNull(shadowOf(fragment.getActivity()).getNextStartedActivity());
        assertNull(SPUtils.getBeanFromPrefences(app, "mci_access_token"));
    }

    private RegisterFragment open() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class,
                RegisterActivity.getStartIntent(app, "login")).setup().get();
        return activity.registerFragment;
    }

    private static void next(RegisterFragment fragment, String phone, String password) throws InterruptedException {
        fragment.mAtUserName.setText(phone);
        fragment.mPassword.setText(password);
        click(fragment.mNext);
    }

    /** Types the code digit by digit into the code boxes, as a user does. */
    private static void typeCode(RegisterFragment fragment, String code) {
        for (int i = 0; i < code.length(); i++) {
            ((EditText) fragment.mVcivCode.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }
}
