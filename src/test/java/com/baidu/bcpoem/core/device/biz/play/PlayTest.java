package com.baidu.bcpoem.core.device.biz.play;

import static com.baidu.bcpoem.core.device.PadlistSupport.PASSWORD;
import static com.baidu.bcpoem.core.device.PadlistSupport.STORE;
import static com.baidu.bcpoem.core.device.PadlistSupport.await;
import static com.baidu.bcpoem.core.device.PadlistSupport.click;
import static com.baidu.bcpoem.core.device.PadlistSupport.itemOf;
import static com.baidu.bcpoem.core.device.PadlistSupport.login;
import static com.baidu.bcpoem.core.device.PadlistSupport.padFragment;
import static com.baidu.bcpoem.core.device.PadlistSupport.root;
import static com.baidu.bcpoem.core.device.PadlistSupport.shown;
import static com.baidu.bcpoem.core.device.PadlistSupport.shownNames;
import static com.baidu.bcpoem.core.device.PadlistSupport.startHome;
import static com.baidu.bcpoem.core.device.PadlistSupport.tap;
import static com.baidu.bcpoem.core.device.PadlistSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.baidu.armvm.api.SdkView;
import com.baidu.bcpoem.basic.dialog.CommonDialog;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.activity.PlayActivity;
import com.baidu.bcpoem.core.device.dialog.EnterDialog;
import com.baidu.bcpoem.core.device.dialog.EnterPadDialog;
import com.baidu.bcpoem.core.device.view.impl.PadGridListFragment;
import com.baidu.bcpoem.core.device.view.impl.PadListFragment;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.botian.ftyun.TestApp;
import com.nortetec.mci.StandInDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

import videosize.VideoSizeHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w360dp-h1600dp")
public class PlayTest {

    /** The dialog of this type that Home or one of its pages shows, once it is up. */
    private static <T extends DialogFragment> T dialog(HomeActivity home, Class<T> type) {
        Supplier<T> find = () -> {
            T d = shown(home.getSupportFragmentManager(), type);
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (d == null && f.isAdded()) {
                    d = shown(f.getChildFragmentManager(), type);
                }
            }
            return d;
        };
        await(() -> find.get() != null && find.get().getDialog() != null);
        return find.get();
    }

    /**
     * After a tap on a cloud phone: confirms the enter prompt and the mobile-data prompt (the test host is
     * off wifi), then opens the play screen the tap started; returns once the session is connected.
     */
    private static PlayActivity enter(HomeActivity home) {
        click(root(dialog(home, EnterPadDialog.class)), "确定");
        click(root(dialog(home, EnterDialog.class)), "继续控制");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), next.getComponent().getClassName());
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class, next).setup().get();
        // connected: the loading view goes away
        TestApp.await(() -> fragment(activity).mLoadingView.getVisibility() != View.VISIBLE);
        return activity;
    }

    /** Logs in with two cloud phones and taps the second on Home's grid; returns its play screen, connected. */
    private static PlayActivity open(String phone) {
        STORE.addAccount(phone, PASSWORD);
        STORE.addPad(phone, "VIP", 24);
        String code = STORE.addPad(phone, "VIP", 24);
        login(phone);
        HomeActivity home = startHome();
        PadGridListFragment grid = padFragment(home);
        await(() -> shownNames(grid).size() == 2);
        tap(itemOf(grid, code).findViewById(R.id.click_view));
        PlayActivity activity = enter(home);
        assertEquals(code, fragment(activity).dataHolder().mPadCode);
        return activity;
    }

    private static SdkView sdkView(SwPlayFragment fragment) {
        for (int i = 0; i < fragment.displayLayout.getChildCount(); i++) {
            if (fragment.displayLayout.getChildAt(i) instanceof SdkView) {
                return (SdkView) fragment.displayLayout.getChildAt(i);
            }
        }
        throw new AssertionError("no SdkView");
    }

    private static SwPlayFragment fragment(PlayActivity activity) {
        return (SwPlayFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** The text of the last toast (ToastHelper shows its own view). */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder builder = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                builder.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return builder.toString();
    }

    @Test
    public void connectsAndInputReachesDevice() throws InterruptedException {
        PlayActivity activity = open("13800160001");
        SwPlayFragment fragment = fragment(activity);
        StandInDevice device = StandInDevice.of(fragment.dataHolder().mPadCode);

        View screen = sdkView(fragment).getSwDisplay();
        // the window gives the stream view its surface (Robolectric creates none by itself)
        SurfaceHolder holder = ((SurfaceView) screen).getHolder();
        for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) screen).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceChanged(holder, PixelFormat.RGBA_8888, 720, 1280);
        }
        TestApp.await(() -> VideoSizeHolder.Holder.INSTANCE.frameWidth > 0); // a frame of the stream is shown
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 200, 0));
        TestApp.await(() -> device.touches.size() >= 2);

        Thread.sleep(150); // past the fragment's double-click guard (the last click was the enter prompt's)
        ShadowLooper.idleMainLooper();
        fragment.mProfessionalBack.performClick();
        TestApp.await(() -> !device.keys.isEmpty());
        assertEquals(158, device.keys.get(device.keys.size() - 1)[1]); // the stream's back key

        Thread.sleep(150); // past the fragment's double-click guard
        ShadowLooper.idleMainLooper(); // the click debouncer enables clicks again
        fragment.etInput.setText("hello");
        fragment.btnSubmit.performClick();
        TestApp.await(() -> device.text().contains("hello"));

        Thread.sleep(150); // past the fragment's double-click guard
        ShadowLooper.idleMainLooper();
        fragment.etInput.setText("你好");
        fragment.btnSubmit.performClick();
        TestApp.await(() -> device.text().contains("1你好\0")); // the type marker 1 (Chinese), then the text

        fragment.sendClipboardText2Sdk("copied text"); // what a clipboard entry's choice calls
        TestApp.await(() -> "copied text\0".equals(device.clipboard));
        ShadowLooper.idleMainLooper(); // let the click debouncer enable clicks again, as the running app would
    }

    @Test
    public void rebootFromPlayScreenReachesServer() throws InterruptedException {
        PlayActivity activity = open("13800160002");
        SwPlayFragment fragment = fragment(activity);
        fragment.mLLRebootProfessional.performClick();
        Thread.sleep(600); // past the dialog's double-click guard
        ShadowLooper.idleMainLooper();
        CommonDialog dialog = (CommonDialog) fragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommonDialog).findFirst()
                .orElseGet(() -> (CommonDialog) activity.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof CommonDialog).findFirst().get());
        dialog.getDialog().findViewById(R.id.ok).performClick();
        TestApp.await(() -> lastToast().contains("将在一分钟内完成重启"));
        assertTrue(lastToast().startsWith(fragment.dataHolder().mPadCode));
    }

    @Test
    public void cloudPhoneEndingSessionShowsReason() {
        // the pad expired: the reason shows and the play screen closes
        PlayActivity expired = open("13800160003");
        StandInDevice.of(fragment(expired).dataHolder().mPadCode).disconnect(196619);
        TestApp.await(expired::isFinishing);
        assertTrue(lastToast().contains("云手机已过期"));

        // a session to be renewed: the app asks the server for new connect info (connect-replace) and connects again
        PlayActivity renewed = open("13800160004");
        SwPlayFragment fragment = fragment(renewed);
        String oldSession = fragment.dataHolder().mControlBean.getSessionId();
        StandInDevice.of(fragment.dataHolder().mPadCode).disconnect(196668);
        TestApp.await(() -> lastToast().contains("错误码:196668"));
        TestApp.await(() -> !oldSession.equals(fragment.dataHolder().mControlBean.getSessionId()));
        TestApp.await(() -> fragment.mLoadingView.getVisibility() != View.VISIBLE);
        assertTrue(!renewed.isFinishing());
    }

    @Test
    public void continueAfterSecondIdleDisconnectKeepsPlaying() throws InterruptedException {
        // the cloud phone cuts an idle session: the notice counts down; the user switches to the other phone
        PlayActivity activity = open("13800160006");
        SwPlayFragment fragment = fragment(activity);
        String first = fragment.dataHolder().mPadCode;
        StandInDevice.of(first).disconnect(196614);
        long noticeShown = System.currentTimeMillis();
        TestApp.await(() -> fragment.mContinuePlayTip.getText().toString().equals("继续控制(9s)"));
        fragment.mProfessionalPrev.performClick();
        TestApp.await(() -> !first.equals(fragment.dataHolder().mPadCode));
        TestApp.await(() -> fragment.mLoadingView.getVisibility() != View.VISIBLE);

        // that one is cut too while the notice still counts down; the user chooses to continue
        StandInDevice.of(fragment.dataHolder().mPadCode).disconnect(196614);
        TestApp.await(() -> fragment.mContinuePlayTip.getText().toString().equals("继续控制(10s)"));
        fragment.mContinuePlayTip.performClick();
        assertEquals(View.GONE, fragment.mDropMenuTip.getVisibility());
        // past the end of the first countdown: the play screen stays
        TestApp.await(() -> activity.isFinishing() || System.currentTimeMillis() > noticeShown + 12_000);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void tapInListModeOpensThePlayScreen() {
        String phone = "13800160005";
        STORE.addAccount(phone, PASSWORD);
        String code = STORE.addPad(phone, "VIP", 24);
        login(phone);
        HomeActivity home = startHome();
        tap(home.ivPadMore);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "列表模式");
        Supplier<PadListFragment> list = () -> shown(home.getSupportFragmentManager(), PadListFragment.class);
        await(() -> list.get() != null && viewWithText(list.get().mRcvPadList, code) != null);
        click(list.get().mRcvPadList, "控制");
        assertEquals(code, fragment(enter(home)).dataHolder().mPadCode);
    }
}
