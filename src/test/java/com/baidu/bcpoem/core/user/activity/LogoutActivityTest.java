package com.baidu.bcpoem.core.user.activity;

import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.click;
import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.dialog;
import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.fragment;
import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.logIn;
import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.user.view.impl.PersonalInfoFragment;
import com.baidu.bcpoem.core.user.view.impl.RequestLogoutFragment;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 10: ask for the account's deletion with an SMS code, then take the request back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LogoutActivityTest {

    private static PersonalInfoFragment personalInfo() {
        PersonalInfoFragment info = fragment(Robolectric.buildActivity(PersonalInfoActivity.class).setup().get(),
                PersonalInfoFragment.class);
        // llLogout turning visible marks the personal info as loaded.
        TestApp.await(() -> info.llLogout.getVisibility() == View.VISIBLE);
        return info;
    }

    private static RequestLogoutFragment deletionScreen(PersonalInfoFragment info) {
        click(info.userLogout);
        Intent toLogout = shadowOf(info.getActivity()).getNextStartedActivity();
        assertEquals(LogoutActivity.class.getName(), toLogout.getComponent().getClassName());
        // Built from the started intent so the screen gets whatever extras the personal page put
        // in it.
        return fragment(Robolectric.buildActivity(LogoutActivity.class, toLogout).setup().get(), RequestLogoutFragment.class);
    }

    @Test
    public void deletionRequestedWithSmsCodeThenCancelled() {
        logIn("13800071201", "pw71201");
        RequestLogoutFragment request = deletionScreen(personalInfo());
        // step 1 shows the phone, the code field and the button that sends the code
        assertTrue(request.tvLogoutPhone.isShown() && request.etLogoutHint.isShown() && request.tvCountDown.isShown());
        // The middle four digits are masked: "13800071201" is shown as "138****1201".
        assertEquals("138****1201", request.tvLogoutPhone.getText().toString());
        click(request.tvCountDown);
        // Waits until the server has issued a code before it is typed in.
        TestApp.await(() -> TestApp.SERVER.smsCode("13800071201") != null);
        request.etLogoutHint.setText(TestApp.SERVER.smsCode("13800071201"));
        click(request.btNextStep1);
        TestApp.await(() -> request.llLogoutStep2.getVisibility() == View.VISIBLE);

        // the server holds the request: the personal page now offers to cancel it, with the time left
        PersonalInfoFragment info = personalInfo();
        assertEquals(View.VISIBLE, info.userLogoutCancle.getVisibility());
        assertEquals(View.GONE, info.userLogout.getVisibility());
        // Days and hours left, zero-padded. The expected text depends on little time passing
        // between the request and this line.
        assertEquals("06天23小时后完成注销", info.mUserLogoutTime.getText().toString());

        click(info.userLogoutCancle);
        // btn_02 confirms the cancel.
        click(dialog(info.getActivity().getSupportFragmentManager()).findViewById(R.id.btn_02));
        // The old page's llLogout going away marks the cancel as done. A fresh page then shows the
        // deletion offer again.
        TestApp.await(() -> info.llLogout.getVisibility() == View.GONE);
        PersonalInfoFragment after = personalInfo();
        assertEquals(View.VISIBLE, after.userLogout.getVisibility());
        assertEquals(View.GONE, after.userLogoutCancle.getVisibility());
    }

    @Test
    public void aWrongCodeIsRefused() {
        logIn("13800071202", "pw71202");
        RequestLogoutFragment request = deletionScreen(personalInfo());
        click(request.tvCountDown);
        TestApp.await(() -> TestApp.SERVER.smsCode("13800071202") != null);
        // A code sure to differ from the one sent: "111111" if the sent one happens to be
        // "000000".
        request.etLogoutHint.setText("000000".equals(TestApp.SERVER.smsCode("13800071202")) ? "111111" : "000000");
        click(request.btNextStep1);
        TestApp.await(() -> "验证码错误".equals(toastText()));
        assertEquals(View.VISIBLE, request.llLogoutStep1.getVisibility());
        // no request reached the server
        assertEquals(View.VISIBLE, personalInfo().userLogout.getVisibility());
    }
}
