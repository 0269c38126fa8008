package com.baidu.bcpoem.core.device.biz.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.armvm.api.SdkView;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.bean.ControlBean;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.LoginRequestBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.basic.dialog.CommonDialog;
import com.baidu.bcpoem.core.BcpOemSdk;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.activity.PlayActivity;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.oem.BuildConfig;
import com.botian.ftyun.TestApp;
import com.google.gson.Gson;
import com.nortetec.mci.StandInDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import videosize.VideoSizeHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class PlayTest {

    /** Logs in as LoginPresenter does: account-login, then the app's setToken. */
    private static void login(String phone) {
        Application app = RuntimeEnvironment.getApplication();
        BcpOemSdk.getInstance().agreePrivacy(true);
        TestApp.SERVER.store().addAccount(phone, "pass1234");
        LoginRequestBean bean = new LoginRequestBean();
        bean.setMerchantId(BuildConfig.MERCHANTID);
        bean.setClientId(BuildConfig.CLIENTID);
        bean.setPhone(phone);
        bean.setPassword("pass1234");
        AtomicReference<AccessTokenBean> token = new AtomicReference<>();
        DataManager.instance().checkLogin(bean, true).subscribeWith(
                new ObjectObserver<AccessTokenBean>("checkLogin", AccessTokenBean.class) {
                    @Override
                    public void onSuccess(AccessTokenBean t) {
                        token.set(t);
                    }

                    @Override
                    public void onErrorCode(String msg) {
                        throw new AssertionError(msg);
                    }
                });
        TestApp.await(() -> token.get() != null);
        DataManager.instance().setToken(app, token.get());
    }

    /** The groups as Home's DeviceGroupPresenter keeps them. */
    private static void loadGroups() {
        AtomicReference<List<GroupBean>> groups = new AtomicReference<>();
        DataManager.instance().getGroupList(null, null, null).subscribeWith(
                new ListObserver<GroupBean>("getGroupList", GroupBean.class) {
                    @Override
                    public void onSuccess(List<GroupBean> list) {
                        groups.set(list);
                    }

                    @Override
                    public void onErrorCode(String msg) {
                        throw new AssertionError(msg);
                    }
                });
        TestApp.await(() -> groups.get() != null);
        DeviceGlobalDataHolder.instance().setGroupBeanList(groups.get());
    }

    /**
     * The pad as the list shows it, with the connect info its tap fetches (PadListUpdateInfoModel:
     * session-connect-info into ControlBean), kept in DeviceGlobalDataHolder as the list keeps it.
     */
    private static PadBean padWithConnectInfo(String code) {
        loadGroups();
        AtomicReference<List<PadBean>> pads = new AtomicReference<>();
        DataManager.instance().getPadListByGroup(-1, null, null, null).subscribeWith(
                new ListObserver<PadBean>("getDeviceList", PadBean.class) {
                    @Override
                    public void onSuccess(List<PadBean> list) {
                        pads.set(list);
                    }

                    @Override
                    public void onErrorCode(String msg) {
                        throw new AssertionError(msg);
                    }
                });
        TestApp.await(() -> pads.get() != null);
        BcpOemSdk.preLoadSDK(); // as the list's getDeviceListSuccess does
        TestApp.await(() -> AppBuildConfig.soLoaded);
        PadBean pad = pads.get().stream().filter(p -> code.equals(p.getInstanceCode())).findFirst().get();
        AtomicReference<String> json = new AtomicReference<>();
        DataManager.instance().getConnectInfo(pad.getUserPadId()).subscribeWith(
                new ObjectObserver<String>("getPadUpdateInfo", String.class) {
                    @Override
                    public void onSuccess(String s) {
                        json.set(s);
                    }

                    @Override
                    public void onErrorCode(String msg) {
                        throw new AssertionError(msg);
                    }
                });
        TestApp.await(() -> json.get() != null);
        ControlBean controlBean = new Gson().fromJson(json.get(), ControlBean.class);
        controlBean.setData(json.get());
        pad.setControlBean(controlBean);
        DeviceBean deviceBean = new DeviceBean();
        deviceBean.getPadList().add(pad);
        DeviceGlobalDataHolder.instance().setDeviceBean(deviceBean);
        return pad;
    }

    private static ActivityController<PlayActivity> play(PadBean pad) {
        return Robolectric.buildActivity(PlayActivity.class, PlayActivity.getStartIntent(
                RuntimeEnvironment.getApplication(), pad, 0, DeviceGlobalDataHolder.instance().getGroupBeanList(),
                null, 0, DeviceGlobalDataHolder.instance().getControlCodeList(), false)).setup();
    }

    private static SdkView sdkView(SwPlayFragment fragment) {
        for (int i = 0; i < fragment.displayLayout.getChildCount(); i++) {
            if (fragment.displayLayout.getChildAt(i) instanceof SdkView) {
                return (SdkView) fragment.displayLayout.getChildAt(i);
            }
        }
        throw new AssertionError("no SdkView");
    }

    /** Logs in, gives the account a pad and opens it; returns once the session is connected. */
    private static PlayActivity open(String phone) {
        login(phone);
        String code = TestApp.SERVER.store().addPad(phone, "VIP", 24);
        PlayActivity activity = play(padWithConnectInfo(code)).get();
        // connected: the loading view goes away
        TestApp.await(() -> fragment(activity).mLoadingView.getVisibility() != View.VISIBLE);
        return activity;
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

        fragment.mProfessionalBack.performClick();
        TestApp.await(() -> !device.keys.isEmpty());
        assertEquals(158, device.keys.get(device.keys.size() - 1)[1]); // the stream's back key

        Thread.sleep(150); // past the fragment's double-click guard
        ShadowLooper.idleMainLooper(); // the click debouncer enables clicks again
        fragment.etInput.setText("hello");
        fragment.btnSubmit.performClick();
        TestApp.await(() -> device.text().contains("hello"));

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
}
