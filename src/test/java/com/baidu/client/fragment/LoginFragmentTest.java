package com.baidu.client.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.BcpOemSdk;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.libcommon.commonutil.SPUtils;
import com.baidu.client.activity.LoginActivity;
import com.botian.ftyun.R;
import com.botian.ftyun.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/** Job 3: log in with phone + password on LoginActivity / LoginFragment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LoginFragmentTest {

    private Application app;

    @Before
    public void agreePrivacy() {
        app = RuntimeEnvironment.getApplication();
        startAgreed();
    }

    /** The app as started after the user agreed to the privacy terms at the splash. */
    public static void startAgreed() {
        CCSPUtil.put(RuntimeEnvironment.getApplication(), "agree_private_agreement", true);
        CCSPUtil.put(RuntimeEnvironment.getApplication(), "has_show_private_agreement", "1");
        BcpOemSdk.getInstance().agreePrivacy(true);
    }

    @Test
    public void loginWithPhoneAndPasswordStoresTokenAndOpensHome() throws Exception {
        long id = TestApp.SERVER.store().addAccount("13800003001", "secret1");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        login(activity, "13800003001", "secret1");

        TestApp.await(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        AccessTokenBean token = (AccessTokenBean) SPUtils.getBeanFromPrefences(app, "mci_access_token");
        assertNotNull(token.getAccessToken());
        assertEquals(id, CCSPUtil.get(app, "userId", 0L));
        assertEquals("13800003001", CCSPUtil.get(app, "username", ""));
        // the password is not kept as typed
        assertFalse("secret1".equals(CCSPUtil.get(app, "password", "")));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() throws Exception {
        TestApp.SERVER.store().addAccount("13800003002", "secret2");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        login(activity, "13800003002", "wrong");
        TestApp.await(() -> activity.loginFragment.loginEnabled);
        assertEquals("账号或密码错误", toastText());

        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(SPUtils.getBeanFromPrefences(app, "mci_access_token"));
    }

    private void login(LoginActivity activity, String phone, String password) throws InterruptedException {
        LoginFragment fragment = activity.loginFragment;
        fragment.mUsernameText.setText(phone);
        fragment.mPasswordText.setText(password);
        if (!fragment.checkBox.isChecked()) {
            click(fragment.checkBox);
        }
        assertTrue(fragment.mLogin.isEnabled());
        click(fragment.mLogin);
    }

    /** A user's tap: after the app's double-tap guard (500 ms) has passed. */
    static void click(View view) throws InterruptedException {
        Thread.sleep(510);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The text of the app's last toast (ToastHelper shows its own layout). */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }
}
