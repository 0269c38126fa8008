/*
 * Runs a remote-pad playback screen. It reads the pad, groups, quality, mount time and control
 * codes packed by getStartIntent, then swaps in the matching pad from the device list held by
 * DeviceGlobalDataHolder. After its checks pass, it installs a SwPlayFragment with hard or soft
 * decoding, as PlayUtil decides. The fragment's startup callbacks drive a PadSplashHelper overlay,
 * while volume keys, back presses and accelerometer orientation changes are forwarded to the
 * fragment. The orientation callback is added in onResume, the listener is stopped in onPause, and
 * the callback is removed and nulled in onDestroy.
 */
package com.baidu.bcpoem.core.device.activity;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.activity.BaseActivity;
import com.baidu.bcpoem.basic.bean.ControlBean;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.biz.play.PlayDataHolder;
import com.baidu.bcpoem.core.device.biz.play.PlayUtil;
import com.baidu.bcpoem.core.device.dialog.EnterDialog;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;
import com.baidu.bcpoem.core.device.helper.MediaHelper;
import com.baidu.bcpoem.core.device.helper.OnPadStartupListener;
import com.baidu.bcpoem.core.device.helper.PadSplashHelper;
import com.baidu.bcpoem.core.device.helper.PlayContainerUtil;
import com.baidu.bcpoem.core.device.manager.AutoRefreshManager;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.listener.AccelerometerListener;
import com.baidu.bcpoem.libcommon.uiutil.FragmentUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class PlayActivity extends BaseActivity implements OnPadStartupListener {

    /**
     * Decoder type handed to goDecoder and stored in PlayDataHolder; play picks one of these two
     * from PlayUtil.isUseHard.
     */
    public static final int DECODER_SOFT = 1;
    public static final int DECODER_HARD = 2;

    /**
     * Extra keys shared by getStartIntent (writer) and play (reader); values added with
     * intent.putExtra land in the same extras bundle that play reads back.
     */
    public static final String PAD_MAINREFRESH = "pad_mainrefresh";

    public static final String PAD_TAG = "pad";
    public static final String PAD_LIST_GROUP_TAG = "padListGroup";
    public static final String PAD_GROUP_BEAN_TAG = "padGroupBean";
    public static final String PAD_MOUNT_TIME = "mountTime";
    public static final String PLAY_QUALITY_TAG = "play_quality";
    public static final String CONTROL_CODE_LIST = "controlCodeList";

    @BindView(R.id.fl_content) public FrameLayout playContainer;

    private PadSplashHelper mPadSplashHelper;

    private PadBean mPad;
    private int mPlayQuality;
    private List<GroupBean> groupBeanList;
    private GroupBean groupBean;
    private ControlBean mControlBean;
    private DeviceBean deviceBean;
    private long mountTime;
    /**
     * Last orientation reported by the accelerometer callback, used to orient toasts; it stays
     * UNDEFINED until the first callback arrives.
     */
    private int mDirection = Configuration.ORIENTATION_UNDEFINED;
    private List<String> controlCodeList;

    /**
     * Exit confirmation dialog reused on every second back press; it is dismissed in onPause and
     * nulled in onDestroy.
     */
    private EnterDialog basicDialog = new EnterDialog();
    private SwPlayFragment swPlayFragment;
    /**
     * Read from PAD_MAINREFRESH; when true, finish relaunches the main pad list refresh.
     */
    private boolean needRefresh;
    /**
     * Time of the last back press that showed the hint; starting at 0 makes the first press always
     * count as a first press.
     */
    public long exitTime;
    //是否注册传感器
    private boolean isRegistered;

    /**
     * Stores each new orientation and passes it to the fragment's popup views; it is set to null
     * in onDestroy so that a later onResume will not register it again.
     */
    public AccelerometerListener.ScreenChangedCallBack changedCallBack = new AccelerometerListener.ScreenChangedCallBack() {
        @Override
        public void directionChangedCallBack(int orientation) {
            mDirection = orientation;
            if (swPlayFragment != null) swPlayFragment.setPopupViewDirection(orientation);
        }
    };


    /**
     * controlCodeStrings must be non-null because its size is read, and groupBeanList must be a
     * Serializable list, since it is cast before being stored; the next automatic refresh is
     * skipped once before the intent is built.
     */
    public static Intent getStartIntent(Context context, PadBean padBean, int quality, List<GroupBean> groupBeanList, GroupBean groupBean, long mountTime, List<String> controlCodeStrings, boolean isMainRefresh) {
        AutoRefreshManager.getInstance().skipNextRefreshOnce();
        Intent intent = new Intent(context, PlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(PAD_TAG, padBean);
        bundle.putSerializable(PAD_LIST_GROUP_TAG, (Serializable) groupBeanList);
        bundle.putSerializable(PAD_GROUP_BEAN_TAG, groupBean);
        // Sized exactly to the list so that toArray fills this array instead of allocating a new
        // one.
        String[] controlArrayString = new String[controlCodeStrings.size()];
        controlCodeStrings.toArray(controlArrayString);
        bundle.putStringArray(CONTROL_CODE_LIST, controlArrayString);
        intent.putExtras(bundle);
        intent.putExtra(PLAY_QUALITY_TAG, quality);
        intent.putExtra(PAD_MOUNT_TIME, mountTime);
        intent.putExtra(PAD_MAINREFRESH, isMainRefresh);
        Rlog.d("playDemo","主营");
        return intent;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.device_activity_play;
    }

    /**
     * Forces portrait, builds a PlayDataHolder from the arguments plus further fields of mPad,
     * registers this activity as the startup listener so splash callbacks arrive, and puts the
     * fragment into R.id.fragmentContainer; mPad must already be set by play.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private synchronized void goDecoder(DeviceBean deviceBean, List<GroupBean> groupBeans, String uploadServer2,
                                        String anInstanceCode, GroupBean groupBean2, int adPlayTime2,
                                        String padGrantStatus, int free, long mountTime, String padName, int decoderType, String idcCode) {
        setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
        // For example, grant status "2" gives shareScreen 0 whatever the pad says, while any other
        // status keeps the pad's own share-screen value.
        int shareScreen = "2".equals(padGrantStatus) ? 0 : mPad.getIsShareScreen();
        swPlayFragment = SwPlayFragment.newInstance(new PlayDataHolder(
                deviceBean, groupBeans, uploadServer2, anInstanceCode, free, groupBean2, adPlayTime2, mPlayQuality, mPad.getPadType(), padGrantStatus, shareScreen, mPad.getUserPadId(), mPad.getMountStatus(), mountTime, padName, decoderType, mPad.getGradeName(), controlCodeList, idcCode, mPad.getRootStatus(), mPad));
        swPlayFragment.setOnPadStartupListener(this);
        FragmentUtil.setupActivityFragment(this, R.id.fragmentContainer, swPlayFragment);
    }

    /**
     * Used as the OK action of the exit dialog.
     */
    private void finishSwPlayFragmentNow() {
        if (swPlayFragment != null) {
            swPlayFragment.finish();
        }
    }

    /**
     * Unpacks the start intent, validates the pad, optionally shows the splash, then starts
     * decoding; each early return first finishes the activity, except for the not-logged-in case.
     */
    private void play() {
        Bundle bundle = getIntent().getExtras();
        mPad = bundle.getParcelable(PAD_TAG);
        mControlBean = mPad.getControlBean();

        deviceBean = DeviceGlobalDataHolder.instance().getDeviceBean();
        groupBean = (GroupBean) bundle.getSerializable(PAD_GROUP_BEAN_TAG);
        groupBeanList = (List<GroupBean>) bundle.getSerializable(PAD_LIST_GROUP_TAG);
        mountTime = bundle.getLong(PAD_MOUNT_TIME, 0L);
        // Read before any early finish, so that finish already knows whether to relaunch the list.
        needRefresh = bundle.getBoolean(PAD_MAINREFRESH, false);
        // Falls back to GRADE_LEVEL_AUTO (0) when no quality was passed.
        mPlayQuality = bundle.getInt(PLAY_QUALITY_TAG, GRADE_LEVEL_AUTO);
        // Arrays.asList yields a fixed-size list backed by the array; controlCodeList stays null
        // when no codes were passed.
        if (getIntent().getStringArrayExtra(CONTROL_CODE_LIST) != null)
            controlCodeList = Arrays.asList(bundle.getStringArray(CONTROL_CODE_LIST));

        if (deviceBean == null || deviceBean.getPadList() == null) {
            ToastHelper.show("设备异常", mDirection);
            finish();
            return;
        }
        // Replaces the unparcelled pad with the device list's entry that has the same instance
        // code; when several entries match, the last one wins.
        for (PadBean padBean : deviceBean.getPadList()) {
            if (padBean != null && padBean.getInstanceCode().equals(mPad.getInstanceCode())) {
                mPad = padBean;
            }
        }

        // Aborts when the mount status is set and is not 2, and no mount time was passed (0 by
        // default).
        if (mPad != null && mPad.getMountStatus() != null && mPad.getMountStatus() != 2 && mountTime == 0) {
            ToastHelper.show("连接云手机失败，请重连。错误码:2106004", mDirection);
            finish();
            return;
        }
        // Created for every pad, but shown at once only for IOS VIP pads; other pads get it later
        // through padStartupBegin.
        mPadSplashHelper = new PadSplashHelper(this);
        if (mPad != null && "IOS".equals(mPad.getPadType()) && "VIP".equals(mPad.getGradeName())) {
            mPadSplashHelper.show((ViewGroup) findViewById(R.id.fl_content));
            mPadSplashHelper.startup();
        }
        Rlog.d("padNet", "Controls().size():"+deviceBean.getControlList().size());
        // A user who is not logged in gets no fragment, yet the activity is not finished.
        if (DataManager.instance().getSpFetcher().isUserNotLogin()) return;
        if (mPad != null) {
            String anInstanceCode = mPad.getInstanceCode();
            int adPlayTime2 = mPad.getAdPlayTime();

            String padGrantStatus = mPad.getPadGrantStatus();
            String padName = mPad.getPadName();
            String idcCode = mPad.getIdcCode();
            int free = mPad.getIsFree();

            String uploadServer2 = mPad.getUploadServer();
            if (PlayUtil.isUseHard(this)) {
                Rlog.d("playDXVA","goHardDecoder");
                goDecoder(deviceBean, groupBeanList, uploadServer2, anInstanceCode, groupBean, adPlayTime2, padGrantStatus, free, mountTime, padName, DECODER_HARD, idcCode);
            } else {
                Rlog.d("playDXVA","goSoftDecoder");
                goDecoder(deviceBean, groupBeanList, uploadServer2, anInstanceCode, groupBean, adPlayTime2, padGrantStatus, free, mountTime, padName, DECODER_SOFT, idcCode);
            }

            // Logs the first control endpoint only; the lookup assumes the first control entry has
            // at least one info item.
            if (mControlBean != null && mPad != null
                    && mControlBean.getControlList() != null && mControlBean.getControlList().size() > 0) {
                Rlog.d("padNet", "控制IP:" + mControlBean.getControlList().get(0).getControlInfoList().get(0).getControlIp());
                Rlog.d("padNet", "控制端口:" + mControlBean.getControlList().get(0).getControlInfoList().get(0).getControlPort());
                Rlog.d("padNet", "机房域名:" + mPad.getIdcDomainName());
            }
        }
    }

    /**
     * super.finish runs first; the splash is then reset, and the main list is relaunched when
     * needRefresh was set.
     */
    @Override
    public void finish() {
        super.finish();
        if (mPadSplashHelper != null)
            mPadSplashHelper.resetSplash();
        if (needRefresh)
            GlobalJumpUtil.launchMainRefreshPad(this);
    }

    @Override
    public void onBackPressed() {
        Rlog.d("playActivity","onBackPressed exitTime = "+exitTime);
        // Two presses within 3000 ms exit: a press at t shows the hint, a press at t+2000 takes
        // the exit path, but a press at t+4000 counts as a first press again.
        if (System.currentTimeMillis() - exitTime > 3000) {
            ToastHelper.show("再按一次返回云手机列表", mDirection);
            // 启动画面未显示时，显示浮窗
            if (mPadSplashHelper == null || !mPadSplashHelper.isShowing()) {
                if (swPlayFragment != null) swPlayFragment.showFloatView();
            }
            exitTime = System.currentTimeMillis();
        } else {
            // The dialog is null only after onDestroy has run.
            if(basicDialog == null){
               return;
            }
            basicDialog.setOkClickeListener(() -> finishSwPlayFragmentNow());
            // Unless the "dialogplay_exit" preference is true, the dialog asks first and its OK
            // finishes the fragment; otherwise the fragment is finished directly.
            if (!(Boolean) CCSPUtil.get(mContext, "dialogplay_exit", false)) {
                openDialog(basicDialog, basicDialog.getArgumentsBundle("返回云手机列表", "返回云手机列表，云手机会不锁屏持续运行", "确定", "play_exit"));
                return;
            }
            if (swPlayFragment != null) {
                swPlayFragment.finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Media status is reset and the container registered before play creates the fragment.
        MediaHelper.resetStatus();
        PlayContainerUtil.setPlayContainer(this, playContainer);
        play();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing and nulling the callback keeps a later onResume from registering it again.
        AccelerometerListener.newInstance().removeScreenChangedCallBack(changedCallBack);
        changedCallBack = null;
        Rlog.d("momInfo", "playActivity_onDestroy");
        MediaHelper.resetStatus();
        if (mPadSplashHelper != null) {
            mPadSplashHelper.destroy();
            mPadSplashHelper = null;
        }
        if (basicDialog != null) {
            basicDialog = null;
        }
    }

    /**
     * Volume keys go to the fragment and return false, so they are reported as unhandled; every
     * other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Rlog.d("onKeyDwn","onKeyDown");
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (swPlayFragment != null) swPlayFragment.onClickVolumeUp();
                return false;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (swPlayFragment != null) swPlayFragment.onClickVolumeDown();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The accelerometer listener is stopped while paused and restarted in onResume, but only
        // while the callback still exists.
        AccelerometerListener.newInstance().stop();
        if (basicDialog != null) {
            basicDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if(changedCallBack != null) {
            AccelerometerListener.newInstance().start(getApplicationContext());
            AccelerometerListener.newInstance().addScreenChangedCallBack(changedCallBack);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes are forwarded so that MediaHelper can track whether playback is in front.
        MediaHelper.onPlayActivityFocusChanged(hasFocus);
    }

    @Override
    public void padStartupBegin() {
        if (mPadSplashHelper != null) {
            mPadSplashHelper.resetSplash();
            mPadSplashHelper.showDefaultStartupImage();
            mPadSplashHelper.show((ViewGroup) findViewById(R.id.fl_content));
            mPadSplashHelper.startup();
        }

    }

    @Override
    public void padStartupComplete(boolean isSucState) {
        if (mPadSplashHelper != null) {
            // Passes the startup result on to the splash helper, if one exists.
            mPadSplashHelper.startupComplete(isSucState);
        }
    }

    public enum Delayed {
        SMOOTH, SLOW, BLOCK
    }

    /**
     * Quality levels carried in PLAY_QUALITY_TAG; AUTO is the default used by play.
     */
    public static final int GRADE_LEVEL_AUTO = 0;

    public static final int GRADE_LEVEL_HD = 1;

    public static final int GRADE_LEVEL_ORDINARY = 2;

    public static final int GRADE_LEVEL_HS = 3;

    public static final int GRADE_LEVEL_LS = 4;
}
