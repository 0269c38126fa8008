package com.baidu.bcpoem.core.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.BcpOemSdk;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.libcommon.commonutil.SPUtils;
import com.baidu.client.fragment.LoginFragmentTest;
import com.botian.ftyun.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 7: the host app enters with an auth code (BcpOemSdk.bcpOemStart -> AuthHelper.authOem). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AuthHelperTest {

    private Application app;
    /**
     * An array, so the anonymous callback can write the outcome the test reads.
     */
    private final String[] result = new String[1];
    private final BcpOemSdk.BcpOemCallback callback = new BcpOemSdk.BcpOemCallback() {
        @Override
        public void onSuccess() {
            result[0] = "ok";
        }

        @Override
        public void onError(int code, String message) {
            result[0] = code + " " + message;
        }
    };

    @Before
    public void agreePrivacy() {
        app = RuntimeEnvironment.getApplication();
        // Privacy is agreed first, so the start is not held back by the terms page.
        LoginFragmentTest.startAgreed();
    }

    @Test
    public void hostAuthCodeLogsInAndOpensHome() {
        // Each test uses its own phone number, so accounts in the shared server store don't clash.
        long id = TestApp.SERVER.store().addAccount("13800007001", "pw");
        String code = TestApp.SERVER.store().issueThirdPartyCode("13800007001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        BcpOemSdk.getInstance().bcpOemStart(host, code, "host-device", "host-device-id", callback);

        // The callback comes after the server answers; the test waits for it before asserting.
        TestApp.await(() -> result[0] != null);
        assertEquals("ok", result[0]);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        AccessTokenBean token = (AccessTokenBean) SPUtils.getBeanFromPrefences(app, "mci_access_token");
        assertNotNull(token.getAccessToken());
        // The stored user id must be the server's id for the code's account.
        assertEquals(id, CCSPUtil.get(app, "userId", 0L));
    }

    @Test
    public void unknownCodeIsReportedToTheHost() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        BcpOemSdk.getInstance().bcpOemStart(host, "no-such-code", "host-device", "host-device-id", callback);

        TestApp.await(() -> result[0] != null);
        // The host gets the login-fail code with the server's message, not an exception.
        assertEquals(AuthError.AUTH_ERROR_AUTH_LOGIN_FAIL + " 授权码无效", result[0]);
        assertNull(shadowOf(host).getNextStartedActivity());
        // A failed code leaves no token behind and opens no page.
        assertNull(SPUtils.getBeanFromPrefences(app, "mci_access_token"));
    }
}
