package com.baidu.bcpoem.core.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.baidu.bcpoem.basic.dialog.NewVersionDialog;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.transaction.activity.AddActivationPadActivityTest;
import com.botian.ftyun.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AboutUsActivityTest {

    /**
     * Shared by all tests; any change to it must be undone after each test.
     */
    private static final Store STORE = TestApp.SERVER.store();

    @After
    public void noNewerClient() {
        // Resetting here keeps later tests seeing no newer client.
        STORE.latestVersion = null;
    }

    private static void tapCheck(AboutUsActivity a) throws InterruptedException {
        Thread.sleep(600); // a user's taps are further apart than the app's double-tap guard
        a.findViewById(R.id.rl_check_update).performClick();
    }

    private static boolean newVersionDialogShown(AboutUsActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewVersionDialog) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void checkForUpdateFromAbout() throws InterruptedException {
        AddActivationPadActivityTest.login("13834000001");
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();

        tapCheck(a);
        TestApp.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("当前已是最新版本", AddActivationPadActivityTest.toast());
        // When the app is up to date, only the toast appears, with no dialog.
        assertTrue(!newVersionDialogShown(a));

        // A version far above the app's makes the next check offer it.
        STORE.setLatestVersion("99.0.0", TestApp.SERVER.url() + "/files/app.apk", false, "修复问题", 51200);
        tapCheck(a);
        // The dialog appears only after the server answers.
        TestApp.await(() -> newVersionDialogShown(a));
    }
}
