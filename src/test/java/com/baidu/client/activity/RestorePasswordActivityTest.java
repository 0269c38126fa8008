package com.baidu.client.activity;

import static com.baidu.client.activity.LoginSmsActivityTest.click;
import static com.baidu.client.activity.LoginSmsActivityTest.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.baidu.client.fragment.LoginFragmentTest;
import com.botian.ftyun.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Job 6: reset the password by SMS on RestorePasswordActivity (type 0, from "forgot password"). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class RestorePasswordActivityTest {

    @Before
    public void agreePrivacy() {
        // Each test starts as the app is after the user agreed to the privacy terms at the splash.
        LoginFragmentTest.startAgreed();
    }

    @Test
    public void resetBySmsCodeChangesTheServerPassword() throws Exception {
        TestApp.SERVER.store().addAccount("13800006001", "oldpass6");
        RestorePasswordActivity activity = open();

        sendCode(activity, "13800006001");
        // The code is read from the store only after the send toast, since the store holds it only
        // once the server has answered.
        TestApp.await(() -> "短信发送成功".equals(toastText()));
        typeCode(activity, TestApp.SERVER.store().lastSmsCode("13800006001"));
        activity.mPasswordText.setText("newpass6");
        click(activity.mBtnConfirm);

        // The reset call answers on another thread, so the finish is awaited rather than checked
        // at once.
        TestApp.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A login code of 0 means the new password is accepted, and a non-zero code means the old
        // one is refused.
        assertEquals(0, serverLoginCode("13800006001", "newpass6"));
        assertNotEquals(0, serverLoginCode("13800006001", "oldpass6"));
    }

    @Test
    public void unknownPhoneOrWrongCodeShowsServerMessageAndKeepsPassword() throws Exception {
        TestApp.SERVER.store().addAccount("13800006002", "oldpass6");
        RestorePasswordActivity activity = open();

        // This number is never added to the store, so the server answers that it is not
        // registered.
        sendCode(activity, "13800006999");
        TestApp.await(() -> "该手机号未注册".equals(toastText()));

        activity = open();
        sendCode(activity, "13800006002");
        TestApp.await(() -> "短信发送成功".equals(toastText()));
        // This picks a code other than the one sent: "000000", or "111111" when "000000" happens
        // to be the code sent.
        typeCode(activity, "000000".equals(TestApp.SERVER.store().lastSmsCode("13800006002")) ? "111111" : "000000");
        activity.mPasswordText.setText("newpass6");
        click(activity.mBtnConfirm);
        TestApp.await(() -> "验证码错误".equals(toastText()));

        // The activity stays open after a wrong code, and the old password still logs in.
        assertFalse(activity.isFinishing());
        assertEquals(0, serverLoginCode("13800006002", "oldpass6"));
    }

    private static RestorePasswordActivity open() {
        // Type 0 is the "forgot password" flow that the class comment names.
        return Robolectric.buildActivity(RestorePasswordActivity.class,
                RestorePasswordActivity.getStartIntent(RuntimeEnvironment.getApplication(), "", 0)).setup().get();
    }

    private static void sendCode(RestorePasswordActivity activity, String phone) throws InterruptedException {
        activity.mUsernameText.setText(phone);
        click(activity.mNxtButton);
    }

    /** Types the code digit by digit into the code boxes, as a user does. */
    private static void typeCode(RestorePasswordActivity activity, String code) {
        // Each character goes into its own child box. A code longer than the boxes hits a missing
        // child and throws.
        for (int i = 0; i < code.length(); i++) {
            ((EditText) activity.mVcivCode.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    /** The code the stand-in answers to a password login (0 = the password is right). */
    private static int serverLoginCode(String phone, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestApp.SERVER.url() + "/client-api/user/account-login").openConnection();
        // With output on, HttpURLConnection sends a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // The phone and password go into the JSON unescaped, so they must contain no quote or
            // backslash.
            out.write(("{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an HTTP error status, so a refused login has to come back as a
        // non-zero "code".
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getIntValue("code");
        }
    }
}
