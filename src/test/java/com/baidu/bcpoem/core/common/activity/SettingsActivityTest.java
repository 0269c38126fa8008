package com.baidu.bcpoem.core.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.NetworkInitor;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.BcpOemSdk;
import com.baidu.client.activity.LoginActivity;
import com.baidu.client.fragment.LoginFragment;
import com.botian.ftyun.TestApp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
/** Job 9: log out from the settings screen; the helpers here log in and work the screens for the account jobs. */
public class SettingsActivityTest {

    /** Logs in through the app's password login screen, as the user does; waits for the stored user id. */
    public static long logIn(String phone, String password) {
        // The store's id for this account; the wait below compares the stored userId against it.
        Application app = RuntimeEnvironment.getApplication();
        long id = TestApp.SERVER.store().addAccount(phone, password);
        // The consent the splash records on a first start, so the login screen opens as it does
        // after that start.
        CCSPUtil.put(app, "agree_private_agreement", true);
        CCSPUtil.put(app, "has_show_private_agreement", "1");
        BcpOemSdk.getInstance().agreePrivacy(true);
        // as the splash does on a first start: this JVM's network setup ran once, in an earlier test
        NetworkInitor.setBaseUrl(app, AppBuildConfig.hostAddress);
        // setup() takes the activity through create, start and resume, so its login fragment is in
        // place to fill in.
        LoginFragment login = Robolectric.buildActivity(LoginActivity.class).setup().get().loginFragment;
        login.mUsernameText.setText(phone);
        login.mPasswordText.setText(password);
        login.checkBox.setChecked(true);
        click(login.mLogin);
        // The stored userId reads 0 until the login has been saved, so this holds only once this
        // account is logged in.
        TestApp.await(() -> (long) CCSPUtil.get(app, "userId", 0L) == id);
        return id;
    }

    /** A click as the user makes it: the app ignores a second click within 500 ms of any other. */
    public static void click(View view) {
        try {
            // 600 ms clears the 500 ms guard with 100 ms to spare.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Runs posted work first, so the view is clicked in its current state.
        shadowOf(Looper.getMainLooper()).idle();
        // performClick returns true only when a listener ran, so a view with none fails here.
        assertTrue(view.performClick());
    }

    /** The fragment of this class the activity shows. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Runs pending fragment transactions, so a fragment just added is listed.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The text of the app's last toast (ToastHelper shows its own layout). */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown; the cast expects ToastHelper's layout with its
        // tv_toast text.
        return toast == null ? null : ((TextView) toast.getView().findViewById(com.botian.ftyun.R.id.tv_toast)).getText().toString();
    }

    /** A call another phone makes to the server stand-in (JSON body, optional token); answers the envelope. */
    public static JSONObject call(String path, String token, JSONObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestApp.SERVER.url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("MCI-ACCESS-TOKEN", "Bearer " + token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection throws IOException on an error status, so a 4xx or 5xx answer ends
            // up as UncheckedIOException.
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The window of the dialog fragment open in this fragment manager or a child one. */
    public static View dialog(FragmentManager manager) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : manager.getFragments()) {
            // getDialog() is non-null only once the dialog fragment has created its dialog.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
            // A fragment not attached throws IllegalStateException for its child manager, and a
            // child without a dialog throws AssertionError; both are passed over.
            try {
                return dialog(f.getChildFragmentManager());
            } catch (AssertionError | IllegalStateException notThere) {
                // keep looking
            }
        }
        throw new AssertionError("no dialog open");
    }

    /** The view showing this text under root (shown ones only). */
    public static View find(View view, String text) {
        // isShown() leaves out views that are hidden themselves or under a hidden parent;
        // contentEquals compares styled text as plain characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void logoutEndsTheSessionAndOpensSmsLogin() {
        Application app = RuntimeEnvironment.getApplication();
        logIn("13800071001", "pass71001");
        // A static flag: it stays set for the later tests run in this JVM.
        AppBuildConfig.supportAccountManage = true;
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.llLogout.getVisibility());

        click(settings.llLogout);
        // the confirmation dialog's "确认" button
        View confirm = find(dialog(settings.getSupportFragmentManager()), "确认");
        click(confirm);
        // Both must hold: the stored session gone and the settings screen closing.
        TestApp.await(() -> (long) CCSPUtil.get(app, "userId", 0L) == 0L && settings.isFinishing());

        assertNull(DataManager.instance().getAccessTokenBean());
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals("com.baidu.client.activity.LoginSmsActivity", next.getComponent().getClassName());
    }

    @Test
    public void sessionEndedElsewhereStillLeadsToLogin() {
        logIn("13800071002", "pass71002");
        // the server no longer knows this session (a logout on another screen, or a removed device)
        call("/client-api/user/account-logout", DataManager.instance().getAccessTokenBean().getAccessToken(), new JSONObject());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings.llLogout);
        click(find(dialog(settings.getSupportFragmentManager()), "确认"));
        // getNextStartedActivity takes each intent off the queue, so starts before the login
        // screen are passed over until it comes.
        TestApp.await(() -> {
            Intent next = shadowOf(settings).getNextStartedActivity();
            return next != null && "com.baidu.client.activity.LoginSmsActivity".equals(next.getComponent().getClassName());
        });
    }
}
