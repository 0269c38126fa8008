package com.botian.ftyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.core.web.activity.WebActivity;
import com.baidu.bcpoem.libcommon.commonutil.SPUtils;
import com.baidu.client.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, as a user sees it on a first start: the launcher splash asks for the privacy terms, the
 * user agrees, and the app goes on to the home screen. Prints the home screen's texts and writes a picture
 * of it to target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /** The device's shared storage, which the splash's storage check looks at (the host has none). */
    @Before
    public void addSharedStorage() {
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @Test
    public void firstStartAcceptsTheTermsAndReachesTheHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher entry in the manifest must be the splash, or the start this test walks
        // through is not the real one.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();

        // The terms pop-up over the terms page: the user taps its OK, then the page's agree.
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("PrivateAgreementDialog");
        assertNotNull("privacy pop-up shown", dialog);
        // The dialog's view is created on a later main-looper pass, so it may not exist yet.
        TestApp.await(() -> dialog.getView() != null);
        click(dialog.getView().findViewById(R.id.tv_agree));
        // Tapping OK in the pop-up stores the agreement at once.
        assertEquals(true, CCSPUtil.get(app, "agree_private_agreement", false));

        // The page's 《用户使用协议》 opens the agreement the server names (once its answer is in).
        TestApp.await(() -> AppBuildConfig.userAgreementUrl != null);
        TextView terms = splash.flPrivateAgreement.findViewById(R.id.tv_privacy_content);
        Spanned text = (Spanned) terms.getText();
        // The test taps the title's last occurrence in the text, since that is the one whose span
        // it clicks.
        int at = text.toString().lastIndexOf("《用户使用协议》");
        // The span is clicked directly, not through click(), so this pause keeps the double-click
        // guard from dropping it.
        Thread.sleep(600);
        // The span is looked up over the title's first character. [0] throws when that character
        // has no clickable span.
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(terms);
        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(TestApp.SERVER.url() + "/statement/userUseAgreement", web.getStringExtra(WebActivity.COMMON_WEB_URL));

        click(splash.flPrivateAgreement.findViewById(R.id.tv_privacy_agree));
        // The default "2" makes a missing key fail, rather than pass as "1".
        assertEquals("1", CCSPUtil.get(app, "has_show_private_agreement", "2"));

        // The splash asks the server for the merchant's settings; home builds its tabs once, from what is
        // known when it opens, so the answer is awaited first (the stand-in's merchant sells cloud phones).
        TestApp.await(() -> app.getSharedPreferences(SPUtils.FILE_NAME, 0).contains("key_support_purchase" + AppBuildConfig.merchantId));
        // The splash starts home itself, and here home is built from the intent the splash sent.
        Activity home = startNext(app, HomeActivity.class);
        // The test waits for three tabs, the count that the three tab texts asserted below need.
        TestApp.await(() -> ((HomeActivity) home).mTlMainTab.getTabCount() >= 3);

        List<String> texts = new ArrayList<>();
        collectTexts(home.getWindow().getDecorView(), texts);
        System.out.println("Home screen:");
        texts.forEach(System.out::println);
        // The path is relative to the working directory of the test run.
        writePicture(home.getWindow().getDecorView(), new File("target/home-screen.png"));

        // On failure the message lists every text that was found.
        assertTrue(texts.toString(), texts.contains("云手机"));
        assertTrue(texts.toString(), texts.contains("购买云手机"));
        assertTrue(texts.toString(), texts.contains("我的"));
    }

    /** A user's tap, after the pause that the app's double-click guard asks between two taps. */
    static void click(View view) throws InterruptedException {
        // 600 ms is more than the 500 ms guard between taps. performClick is true only when a
        // click listener ran.
        Thread.sleep(600);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the next activity the app started, as the system would, after checking its class. */
    static <T extends Activity> T startNext(Application app, Class<T> expected) {
        // Starts are recorded on the application, and getNextStartedActivity takes the intent off
        // that list.
        TestApp.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    static void collectTexts(View view, List<String> out) {
        // Gone, invisible or off-screen views are skipped with their children, so only text a user
        // could see is collected.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed, and blank ones are left out.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    static void writePicture(View decor, File file) throws Exception {
        // createBitmap throws for a zero width or height, so the decor must already be laid out.
        // Native graphics mode draws real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The result of mkdirs is not checked. If "target" cannot be made, the stream below throws
        // instead.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }
}
