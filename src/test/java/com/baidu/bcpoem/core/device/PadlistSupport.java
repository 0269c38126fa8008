package com.baidu.bcpoem.core.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.basic.AppHostUtil;
import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.bean.LoginRequestBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.BcpOemSdk;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.dialog.DevManageDialog;
import com.baidu.bcpoem.core.device.manager.RebootTaskManager;
import com.baidu.bcpoem.core.device.view.impl.PadGridListFragment;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.botian.ftyun.TestApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.Store;

/** What the pad tests share: a logged-in account, the home screen's pad grid, and reading what it shows. */
public final class PadlistSupport {
    /**
     * The server's own store, kept for the whole JVM; each test uses phone numbers of its own.
     */
    public static final Store STORE = TestApp.SERVER.store();
    public static final String PASSWORD = "pw123456";

    private PadlistSupport() {
    }

    /**
     * The consent the splash records, then the account's login through the app's account-login call
     * and its own setToken, as the login screen does.
     */
    public static void login(String phone) {
        Application app = RuntimeEnvironment.getApplication();
        CCSPUtil.put(app, "agree_private_agreement", true);
        CCSPUtil.put(app, "has_show_private_agreement", "1");
        BcpOemSdk.getInstance().agreePrivacy(true);
        // The network singletons outlive the app between tests of one JVM, and init pointed them at
        // the built-in host before reading the stored one: re-apply the host as the app's own call does.
        AppHostUtil.setHost(app);
        // Likewise the reboot-task manager: a poll a past test left scheduled went with that test's looper.
        RebootTaskManager.getInstance().clearAllTasks();
        ShadowEnvironment.addExternalDir("sdcard");
        STORE.addAccount(phone, PASSWORD);
        LoginRequestBean bean = new LoginRequestBean();
        bean.setPhone(phone);
        bean.setPassword(PASSWORD);
        // One-element arrays, because the observer can change them but cannot reassign a captured
        // local.
        String[] error = {null};
        boolean[] done = {false};
        DataManager.instance().checkLogin(bean, false).subscribeWith(new ObjectObserver<AccessTokenBean>("checkLogin", AccessTokenBean.class) {
            @Override
            public void onSuccess(AccessTokenBean token) {
                DataManager.instance().setToken(app, token);
                done[0] = true;
            }

            @Override
            public void onErrorCode(String msg) {
                error[0] = msg;
                done[0] = true;
            }
        });
        // The observer answers on the app's looper, which await runs.
        await(() -> done[0]);
        if (error[0] != null) {
            // A refused login fails the test with the server's message.
            throw new AssertionError(error[0]);
        }
    }

    /** Home, as the app opens it after login; waits until its pad grid has loaded. */
    public static HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // padFragment is looked up again on each poll, because the fragment is added only after
        // the activity is set up.
        await(() -> padFragment(home) != null && padFragment(home).isAdded() && !padFragment(home).isLoadingPadListData());
        return home;
    }

    public static PadGridListFragment padFragment(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof PadGridListFragment) {
                return (PadGridListFragment) f;
            }
        }
        return null;
    }

    /** The pad names the grid shows, in order. */
    public static List<String> shownNames(PadGridListFragment f) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = f.rvPadList;
        // A hidden grid counts as showing no pads.
        if (rv.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Only items laid out on screen are children, so pads scrolled out of view are not listed.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_pad_name);
            if (name != null) {
                out.add(name.getText().toString());
            }
        }
        return out;
    }

    /** The grid item view that shows this pad. */
    public static View itemOf(PadGridListFragment f, String name) {
        RecyclerView rv = f.rvPadList;
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(R.id.tv_pad_name);
            if (tv != null && name.equals(tv.getText().toString())) {
                return rv.getChildAt(i);
            }
        }
        // The failure names the pads that are shown.
        throw new AssertionError("no pad item " + name + " in " + shownNames(f));
    }

    /** Opens a pad's manage panel with its item's settings button, as the user does. */
    public static DevManageDialog openPanel(PadGridListFragment grid, String name) {
        View settings = itemOf(grid, name).findViewById(R.id.fab_setting);
        tap(settings);
        await(() -> shown(grid.getChildFragmentManager(), DevManageDialog.class) != null);
        DevManageDialog panel = shown(grid.getChildFragmentManager(), DevManageDialog.class);
        // The panel counts as open once its window shows the pad's name, not just once the
        // fragment is added.
        await(() -> panel.getDialog() != null && viewWithText(root(panel), name) != null);
        return panel;
    }

    /** The dialog (or other fragment) of this type that the manager holds, or null. */
    public static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            // isAdded() leaves out fragments that are still listed but already removed.
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The window content of a dialog fragment. */
    public static View root(DialogFragment dialog) {
        return dialog.getDialog().getWindow().getDecorView();
    }

    /** The first view under root showing this text. */
    public static View viewWithText(View root, String text) {
        // Exact text; unlike find in SettingsActivityTest, visibility is not checked.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing this text (or its clickable parent, as a row's own listener takes it). */
    public static void click(View root, String text) {
        // A timeout here is swallowed so that the failure below can list the texts that are shown.
        try {
            await(() -> viewWithText(root, text) != null);
        } catch (AssertionError e) {
            // told below, with what is shown instead
        }
        View v = viewWithText(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text + " in " + texts(root, new ArrayList<>()));
        }
        // Climbs to the nearest ancestor with a listener; stops at the top view, whose parent is
        // not a View.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /**
     * A click as the user gives it: past the double-click guards, then the app runs on (butterknife's
     * guard re-opens on a posted message, which must run before the test ends).
     */
    public static void tap(View v) {
        pauseForDoubleClickGuard();
        v.performClick();
        // Lets the guard's posted re-open message run before the next step.
        tick(100);
    }

    /** The texts shown under root (for a failure's message). */
    static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The text of the latest toast (the app's toasts are a custom view with one text). */
    public static String latestToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) {
            return null;
        }
        TextView tv = firstText(t.getView());
        return tv == null ? null : tv.getText().toString();
    }

    private static TextView firstText(View v) {
        if (v instanceof TextView) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The app's double-click guards go by the wall clock: a click follows the last one by 0.6 s. */
    public static void pauseForDoubleClickGuard() {
        try {
            // The guards read the wall clock, so real time must pass; tick then moves the looper's
            // clock by the same amount.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            // The interrupt flag is restored and the tap goes on.
            Thread.currentThread().interrupt();
        }
        tick(600);
    }

    /** Lets this much app time pass (the app's delays, polls and double-click guards run on it). */
    public static void tick(long millis) {
        // Advances the paused main looper's clock and runs whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the app (its clock moving on) until the condition holds; at most ~15 s of real time. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            // At most 751 rounds: 751 × 100 ms ≈ 75 s of app time, and 751 × 20 ms ≈ 15 s of real
            // sleep plus the work itself.
            if (i > 750) {
                throw new AssertionError("timed out");
            }
            tick(100);
            try {
                // Real time for work off the main thread, such as network calls, to go on.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
