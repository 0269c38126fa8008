package com.baidu.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.libcommon.commonutil.SPUtils;
import com.botian.ftyun.R;
import com.baidu.client.fragment.LoginFragmentTest;
import com.botian.ftyun.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 4: log in by SMS code on LoginSmsActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LoginSmsActivityTest {

    private Application app;

    @Before
    public void agreePrivacy() {
        app = RuntimeEnvironment.getApplication();
        LoginFragmentTest.startAgreed();
    }

    @Test
    public void smsCodeLoginStoresTokenAndOpensHome() throws Exception {
        long id = TestApp.SERVER.store().addAccount("13800004001", "pw");
        LoginSmsActivity activity = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();

        activity.mPhoneText.setText("13800004001");
        click(activity.mGetCode);
        // Waits for both the issued code and the success toast, so the code request has fully
        // returned.
        TestApp.await(() -> TestApp.SERVER.store().lastSmsCode("13800004001") != null && "短信发送成功".equals(toastText()));
        activity.mCodeText.setText(TestApp.SERVER.store().lastSmsCode("13800004001"));
        // The terms are checked only now. The second test shows login is refused without them.
        click(activity.mAgreementCheck);
        click(activity.mLogin);

        TestApp.await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        AccessTokenBean token = (AccessTokenBean) SPUtils.getBeanFromPrefences(app, "mci_access_token");
        assertNotNull(token.getAccessToken());
        assertEquals(id, CCSPUtil.get(app, "userId", 0L));
    }

    @Test
    public void unagreedTermsOrWrongCodeKeepTheUserHere() throws Exception {
        TestApp.SERVER.store().addAccount("13800004002", "pw");
        LoginSmsActivity activity = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();

        activity.mPhoneText.setText("13800004002");
        click(activity.mGetCode);
        TestApp.await(() -> TestApp.SERVER.store().lastSmsCode("13800004002") != null && "短信发送成功".equals(toastText()));
        String wrong = "000000".equals(TestApp.SERVER.store().lastSmsCode("13800004002")) ? "111111" : "000000";
        activity.mCodeText.setText(wrong);
        click(activity.mLogin);
        // Refused on the screen before any request, and the login stays enabled.
        assertEquals("the terms must be agreed first", activity.getString(R.string.user_check_agreement_first), toastText());
        assertTrue(activity.loginEnabled);

        click(activity.mAgreementCheck);
        click(activity.mLogin);
        TestApp.await(() -> activity.loginEnabled);
        // The server's refusal keeps the screen open, starts nothing and stores no token.
        assertEquals("验证码错误", toastText());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(SPUtils.getBeanFromPrefences(app, "mci_access_token"));
    }

    /** A user's tap: after the app's double-tap guard (500 ms) has passed. */
    static void click(View view) throws InterruptedException {
        // 510 ms clears the 500 ms double-tap guard with a margin. Idling before and after runs
        // the pending main-thread work on each side of the tap.
        Thread.sleep(510);
        shadowOf(Looper.getMainLooper()).idle();
        // performClick fires even on a disabled view, so this makes sure the tap is one a user
        // could make.
        assertTrue(view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the app's last toast (ToastHelper shows its own layout). */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown. The text is read from tv_toast in the app's own toast
        // layout.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }
}
