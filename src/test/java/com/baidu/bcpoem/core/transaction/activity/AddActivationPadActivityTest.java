package com.baidu.bcpoem.core.transaction.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.bean.LoginRequestBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.BcpOemSdk;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AddActivationPadActivityTest {

    /**
     * The test app's single server store. Each test uses its own phone number so accounts don't
     * collide.
     */
    private static final Store STORE = TestApp.SERVER.store();

    /** Logs in as the login screen does: account-login, then the app's own setToken. */
    public static void login(String phone) {
        BcpOemSdk.getInstance().agreePrivacy(true);
        STORE.addAccount(phone, "pw123456");
        LoginRequestBean bean = new LoginRequestBean();
        bean.setPhone(phone);
        bean.setPassword("pw123456");
        // One-element array so the observer can hand the token to the waiting lambda.
        AccessTokenBean[] token = new AccessTokenBean[1];
        DataManager.instance().checkLogin(bean, true).subscribeWith(new ObjectObserver<AccessTokenBean>("checkLogin", AccessTokenBean.class) {
            @Override
            public void onSuccess(AccessTokenBean t) {
                DataManager.instance().setToken(RuntimeEnvironment.getApplication(), t);
                token[0] = t;
            }

            @Override
            public void onErrorCode(String msg) {
                // A refused login fails the test at once.
                throw new AssertionError(msg);
            }
        });
        // Returns only after onSuccess, so setToken has run before the caller goes on.
        TestApp.await(() -> token[0] != null);
    }

    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Null when no toast has shown yet. Otherwise reads the text view of the app's own toast
        // layout.
        return t == null ? null : ((TextView) t.getView().findViewById(com.baidu.bcpoem.libcommon.R.id.tv_toast)).getText().toString();
    }

    private static Activity open(int jumpIndex, String padCode) {
        Activity a = Robolectric.buildActivity(AddActivationPadActivity.class,
                AddActivationPadActivity.getStartIntent(RuntimeEnvironment.getApplication(), jumpIndex, padCode)).setup().get();
        // Runs work posted during setup, so the screen is settled before input.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static void apply(Activity a, String code) {
        try {
            Thread.sleep(600); // a user's taps are further apart than the app's double-tap guard
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Lets anything queued during the wait run before new input.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.activation_code)).setText(code);
        a.findViewById(R.id.apply).performClick();
    }

    @Test
    public void activationCodeAddsCloudPhone() {
        String phone = "13826000001";
        login(phone);
        // This code grants a VIP pad of 24 hours.
        STORE.addActivationCode("ACT26-1", "VIP", 24);

        Activity a = open(AddActivationPadActivity.JUMP_ACTIVATION_ADD_PAD, null);
        apply(a, "ACT26-1");

        // The activity finishing is the sign the code was accepted.
        TestApp.await(a::isFinishing);
        assertEquals(1, STORE.padCodes(phone).size());
        assertEquals("VIP", STORE.pad(STORE.padCodes(phone).get(0)).getString("gradeName"));
        assertEquals("激活成功", toast());
        // Success goes on to the home screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void codeRenewsOnceAndUnknownOrUsedCodesAreRefused() {
        String phone = "13826000002";
        login(phone);
        String pad = STORE.addPad(phone, "VIP", 24);
        long expireAt = STORE.pad(pad).getLongValue("expireTimeLong");
        STORE.addActivationCode("ACT26-2", "VIP", 48);

        Activity renew = open(AddActivationPadActivity.JUMP_ACTIVATION_RENEW_PAD, pad);
        // Waits until the chosen pad's name has loaded before applying.
        TestApp.await(() -> pad.equals(((TextView) renew.findViewById(R.id.tv_select_device_name)).getText().toString()));
        apply(renew, "ACT26-2");
        TestApp.await(renew::isFinishing);
        // Renewal adds the code's hours to the old expiry, e.g. T becomes T + 48 * Store.HOUR.
        assertEquals(expireAt + 48 * Store.HOUR, STORE.pad(pad).getLongValue("expireTimeLong"));

        Activity add = open(AddActivationPadActivity.JUMP_ACTIVATION_ADD_PAD, null);
        // The same code a second time is refused as used.
        apply(add, "ACT26-2");
        TestApp.await(() -> "激活码已使用".equals(toast()));
        apply(add, "NO-SUCH-CODE");
        TestApp.await(() -> "激活码不存在".equals(toast()));
        // Refused codes make no pad and keep the screen open.
        assertEquals(1, STORE.padCodes(phone).size());
        assertTrue(!add.isFinishing());

        // an authorization code goes out only once the terms are agreed, and an unknown one is refused
        Activity auth = open(AddActivationPadActivity.JUMP_ACTIVATION_AUTHORIZATION_PAD, null);
        // Applying before the box is checked only gets the terms toast.
        apply(auth, "BADCODE");
        TestApp.await(() -> "请同意云手机授权协议!".equals(toast()));
        ((CheckBox) auth.findViewById(R.id.cb_agree_to_terms)).setChecked(true);
        apply(auth, "BADCODE");
        TestApp.await(() -> "授权码无效或已过期".equals(toast()));
    }
}
