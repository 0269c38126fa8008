package com.baidu.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.room.entity.UserEntity;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.BcpOemSdk;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.libcommon.commonutil.SPUtils;
import com.baidu.bcpoem.libcommon.commonutil.StringHelper;
import com.botian.ftyun.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

/** Job 2: a returning user is logged in again by the splash with the account the last login stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AutoLoginTest {

    private Application app;

    /** A device where the terms were accepted and this version's home screen was reached before. */
    @Before
    public void returningDevice() {
        app = RuntimeEnvironment.getApplication();
        // Gives the test environment an external storage directory.
        ShadowEnvironment.addExternalDir("sdcard");
        CCSPUtil.put(app, "agree_private_agreement", true);
        CCSPUtil.put(app, "has_show_private_agreement", "1");
        CCSPUtil.put(app, "versionName", AppBuildConfig.versionName);
        BcpOemSdk.getInstance().agreePrivacy(true);
    }

    @Test
    public void storedAccountIsLoggedInAgainAndLandsOnHome() {
        long id = TestApp.SERVER.store().addAccount("13800002001", "pass2001");
        storeLogin(id, "13800002001", "pass2001");

        assertEquals(HomeActivity.class.getName(), startSplashUntilItLeaves());
        AccessTokenBean token = (AccessTokenBean) SPUtils.getBeanFromPrefences(app, "mci_access_token");
        // The token's userId is the account id as a string.
        assertEquals("the stand-in's token for this account", String.valueOf(id), token.getUserId());
        assertFalse(token.getAccessToken().isEmpty());
    }

    @Test
    public void wrongStoredPasswordGoesHomeWithoutToken() {
        long id = TestApp.SERVER.store().addAccount("13800002002", "pass2002");
        // The stored password differs from the server's, so the splash's login is refused. The
        // splash still goes home, with no token saved.
        storeLogin(id, "13800002002", "changed-elsewhere");

        assertEquals(HomeActivity.class.getName(), startSplashUntilItLeaves());
        assertNull(SPUtils.getBeanFromPrefences(app, "mci_access_token"));
    }

    /** What the app's password login keeps of the account (UserInfoObserver): prefs and the Room user row. */
    private void storeLogin(long userId, String phone, String password) {
        // The prefs keep the plain password, while the Room row keeps its MD5.
        CCSPUtil.put(app, "userId", userId);
        CCSPUtil.put(app, "userBindPhone", phone);
        CCSPUtil.put(app, "username", phone);
        CCSPUtil.put(app, "password", password);
        CCSPUtil.put(app, "login_type", "0");
        DataManager.instance().dbFetcher().insertNewUserIntoDataBase(app,
                new UserEntity(String.valueOf(userId), phone, StringHelper.convertMD5(password)));
    }

    /** Starts the launcher and lets the splash (its 2 s picture included) run until it starts the next screen. */
    private String startSplashUntilItLeaves() {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        TestApp.await(() -> {
            // Advances the clock in 100 ms steps so the splash's delayed work, such as the 2 s
            // picture, runs. peek leaves the intent in place for the caller.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        // Takes, and so consumes, the intent that was found.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }
}
