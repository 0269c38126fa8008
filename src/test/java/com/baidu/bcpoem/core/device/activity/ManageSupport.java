package com.baidu.bcpoem.core.device.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.base.uibase.dialog.helper.DialogBasic;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.bean.LoginRequestBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.oem.BuildConfig;
import com.botian.ftyun.TestApp;

import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.Store;

/** Steps the manage tests share: a logged-in account (as the login screen leaves it) and dialog / list clicks. */
public final class ManageSupport {

    /**
     * Every account login() registers gets this password; tests that add an account first must use
     * it too, or the login request will not match.
     */
    public static final String PASSWORD = "pw123456";

    private ManageSupport() {
    }

    /**
     * The in-process server's data. Tests seed accounts and pads here and read back what the app's
     * requests changed.
     */
    public static Store store() {
        return TestApp.SERVER.store();
    }

    /** Registers the phone on the server, logs in through the app's request and keeps what the login screen keeps. */
    public static void login(String phone) {
        // These two flags and agreePrivacy(true) leave the privacy agreement accepted, as the
        // login screen does, so screens opened afterwards start from the agreed state.
        CCSPUtil.put(SingletonHolder.application, "agree_private_agreement", true);
        CCSPUtil.put(SingletonHolder.application, "has_show_private_agreement", "1");
        com.baidu.bcpoem.core.BcpOemSdk.getInstance().agreePrivacy(true);
        // The account is added before checkLogin so the login request has an account to match.
        store().addAccount(phone, PASSWORD);
        LoginRequestBean request = new LoginRequestBean();
        request.setMerchantId(BuildConfig.MERCHANTID);
        request.setClientId(BuildConfig.CLIENTID);
        request.setPhone(phone);
        request.setPassword(PASSWORD);
        AtomicReference<AccessTokenBean> token = new AtomicReference<>();
        // onSuccess stores the token through setToken. The later await makes getUserInfo go out
        // only after that has run.
        DataManager.instance().checkLogin(request, true).subscribeWith(
                new ObjectObserver<AccessTokenBean>("checkLogin", AccessTokenBean.class) {
                    @Override
                    public void onSuccess(AccessTokenBean bean) {
                        DataManager.instance().setToken(SingletonHolder.application, bean);
                        token.set(bean);
                    }

                    @Override
                    public void onErrorCode(String msg) {
                        // Any error answer fails the step with the server's message instead of
                        // returning a half-logged-in state.
                        throw new AssertionError(msg);
                    }
                });
        // Blocks until onSuccess has run, which orders setToken before the user-info request.
        TestApp.await(() -> token.get() != null);
        AtomicReference<UserInfo> info = new AtomicReference<>();
        DataManager.instance().getUserInfo().subscribeWith(new ObjectObserver<UserInfo>("getUserInfo", UserInfo.class) {
            @Override
            public void onSuccess(UserInfo bean) {
                // userBindPhone and userId are the two values the login screen keeps for later
                // screens.
                CCSPUtil.put(SingletonHolder.application, "userBindPhone", phone);
                CCSPUtil.put(SingletonHolder.application, "userId", bean.getUserID());
                info.set(bean);
            }

            @Override
            public void onErrorCode(String msg) {
                throw new AssertionError(msg);
            }
        });
        // Returns only once user info is stored, so callers can open screens straight away.
        TestApp.await(() -> info.get() != null);
    }

    /** A pad as the app's list call hands it to the screens. */
    public static PadBean padBean(String instanceCode) {
        // Asks the app's list call for this one instance code and returns the first entry. An
        // empty answer throws IndexOutOfBoundsException at get(0).
        AtomicReference<List<PadBean>> out = new AtomicReference<>();
        DataManager.instance().getPadListByGroup(-1L, Collections.singletonList(instanceCode), null, null)
                .subscribeWith(new ListObserver<PadBean>("getDeviceList", PadBean.class) {
                    @Override
                    public void onSuccess(List<PadBean> list) {
                        out.set(list);
                    }

                    @Override
                    public void onErrorCode(String msg) {
                        throw new AssertionError(msg);
                    }
                });
        TestApp.await(() -> out.get() != null);
        return out.get().get(0);
    }

    /** The message dialog (DialogHelper + MessageTemplate) the activity shows now, or null. */
    public static DialogBasic<?> dialog(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Walks from the most recently added fragment back, so the dialog on top wins when several
        // are added. isAdded() skips fragments already removed.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof DialogBasic && fragments.get(i).isAdded()) {
                return (DialogBasic<?>) fragments.get(i);
            }
        }
        return null;
    }

    public static String dialogText(FragmentActivity activity) {
        DialogBasic<?> d = dialog(activity);
        // Gives null when no dialog is shown rather than failing.
        return d == null ? null : ((TextView) in(d, R.id.tv_content)).getText().toString();
    }

    /** Clicks button 1 or 2 of the dialog shown. */
    public static void clickDialog(FragmentActivity activity, int button) {
        DialogBasic<?> d = dialog(activity);
        // Any value other than 1 clicks btn_02. With no dialog shown, d is null and in() throws
        // NullPointerException.
        click(in(d, button == 1 ? R.id.btn_01 : R.id.btn_02));
    }

    /** The shown dialog fragment of this class (ModifyNameDialog, NewCommonDialog ...), or null. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (type.isInstance(fragments.get(i)) && fragments.get(i).isAdded()) {
                return type.cast(fragments.get(i));
            }
        }
        return null;
    }

    /** A view of a shown dialog fragment. */
    public static <V extends View> V in(Fragment dialog, int id) {
        // BaseDialog keeps its views in mRootView; other fragments use their own view.
        View root = dialog instanceof com.baidu.bcpoem.libcommon.uiutil.BaseDialog
                ? ((com.baidu.bcpoem.libcommon.uiutil.BaseDialog) dialog).mRootView : dialog.getView();
        V v = root == null ? null : root.findViewById(id);
        // A DialogFragment's content may live only in its Dialog window, so that is searched when
        // the fragment view has no match. A null getDialog() throws here.
        if (v == null && dialog instanceof androidx.fragment.app.DialogFragment) {
            v = ((androidx.fragment.app.DialogFragment) dialog).getDialog().findViewById(id);
        }
        return v;
    }

    /** Clicks the list row at this position (its item view). */
    public static void clickRow(RecyclerView rv, int position) {
        click(row(rv, position));
    }

    /** The list row at this position, laid out. */
    public static View row(RecyclerView rv, int position) {
        // A RecyclerView in a test has no size until measured and laid out, and it binds no rows
        // before that. Rows that do not fit in 1080x1920 get no holder, and .itemView then throws
        // NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Text of the app's last toast (ToastHelper shows it in its own view). */
    public static String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            // Null when no toast has been shown yet.
            return null;
        }
        // The text is read from ToastHelper's own tv_toast view, not from the Toast's text.
        TextView tv = t.getView().findViewById(R.id.tv_toast);
        return tv.getText().toString();
    }

    /** A user's tap: waits out the double-click guard, clicks, and lets the main thread run what it posted. */
    public static void click(View v) {
        pause();
        v.performClick();
        // Runs what the click posted to the main looper, so its effects are visible when click()
        // returns.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits out the app's double-click guard (ClickUtil, 500 ms) before the next click. */
    public static void pause() {
        try {
            // 520 ms is the 500 ms guard plus a 20 ms margin.
            Thread.sleep(520);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
