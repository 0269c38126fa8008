/*
 * Measures the round-trip delay of three network lines and offers a line-switch dialog when one of
 * them is fast. check2TestNetworkDelay averages five capped RTT samples and calls
 * startTestNetDelay(-1) when the average exceeds 300 ms; callers can also start a test with a
 * connection error code. A test runs three concurrent io-thread probes that add results to
 * switchLineBeans and starts a 1.5 s NetDelayTimer. When the timer finishes, it drops unfinished
 * probes and then either shows the dialog or, for a real error code, shows a toast and closes the
 * fragment. init must run first, and setLines must run before a test starts.
 */
package com.baidu.bcpoem.core.device.biz.play.networklineswitch;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.baidu.bcpoem.base.utils.LocationUtils;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.IdcDomainInfo;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.NetDelayHelper;
import com.baidu.bcpoem.core.device.IpPortUtil;
import com.baidu.bcpoem.core.device.bean.SwitchLineBean;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.commonutil.FileUtils;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 线路延时检测器
 */
class LinesDelayDetector {
    private SwPlayFragment mHostFragment;
    private NetworkLineSwitchPresenter mPresenter;
    private Context mContext;
    private NetDelayTimer netDelayTimer;
    /**
     * Set by setLines and null before that. Each is a domain that IpPortUtil splits into IP and
     * port.
     */
    private String cuLine, ctLine, cmccLine;
    /**
     * Toggled by setNeedCalDelay; while false, RTT samples are ignored.
     */
    private boolean needCalDelay = true;
    /**
     * delayCount counts samples in the current window and DELAY_TIME_SUM holds their capped total.
     * DELAY_TIME_VALUE is the average, in ms, above which a test starts.
     */
    private int delayCount = 0, DELAY_TIME_SUM = 0, DELAY_TIME_VALUE = 300;
    /**
     * Caps each sample so that one spike adds at most 500 ms to the window.
     */
    private int DELAY_TIME_MAX = 500;
    private String filePath = LocationUtils.getInstance(SingletonHolder.application).getThreeLineSwitchPath();
    /**
     * Filled from io threads by handleTimeResultAsync and read by NetDelayTimer.onFinish. It is
     * cleared when a new test starts or a pad is selected.
     */
    private final List<SwitchLineBean> switchLineBeans = new ArrayList<>();
    /**
     * Holds the three probe subscriptions of the current test. It is cleared when the timer
     * finishes and disposed in onDestroy.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void init(SwPlayFragment hostFragment, NetworkLineSwitchPresenter presenter) {
        mHostFragment = hostFragment;
        mPresenter = presenter;
        mContext = mHostFragment.getActivity();
    }

    public void onDestroy() {
        if (netDelayTimer != null) {
            netDelayTimer.cancel();
            netDelayTimer = null;
        }
        mCompositeDisposable.dispose();
    }

    public void setLines(IdcDomainInfo idcDomainInfo){
        cmccLine = idcDomainInfo.getCmccLine();
        cuLine = idcDomainInfo.getCuLine();
        ctLine = idcDomainInfo.getCtLine();
    }

    /**
     * errCode -1 means the test was started by high delay rather than a connection error.
     */
    public void startTestNetDelay(int errCode) {
        Rlog.d("switchLine","errorCode:" + errCode);
        FileUtils.writeTextToFile("errorCode:" + errCode + "\r\n", filePath);
        if (mPresenter.isSwitchLineDialogShowing()) {
            return;
        }
        // A test is already running. A real error code replaces the timer's code so the outcome
        // reports it; -1 keeps whatever code is there.
        if (netDelayTimer != null) {
            if (errCode != -1) {
                netDelayTimer.setErrCode(errCode);
            }
            return;
        }

        mPresenter.setSwitchLine(false);
        switchLineBeans.clear();
        Rlog.d("switchLine","clear data");

        // 分别检测三条线路的延时
        int packageSize = (Integer) CCSPUtil.get(mContext, "net_test_package_size", 8);
        // The three probes run at the same time. packageSize comes from preferences and defaults
        // to 8.
        detectLine(packageSize, cmccLine, "cmccLine", "移动");
        detectLine(packageSize, cuLine, "cuLine", "联通");
        detectLine(packageSize, ctLine, "ctLine", "电信");

        // Only the 1.5 s deadline matters; onTick is empty.
        netDelayTimer = new NetDelayTimer(1500, 1000);
        netDelayTimer.setErrCode(errCode);
        // The pad code is recorded at the start so onFinish can ignore results if the pad changed
        // during the test.
        netDelayTimer.setPadCode(mHostFragment.dataHolder().mPadCode);
        netDelayTimer.start();
    }

    public void onPadItemSelected() {
        switchLineBeans.clear();
    }

    private void detectLine(int packageSize, String boxIp, String lineName, String lineVal){
        // Each probe emits one delay value on an io thread, and that value is handled on an io
        // thread.
        Disposable disposable = Flowable.create(emitter ->
                emitter.onNext(runLineTestAsync(packageSize, boxIp, lineName)), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(result -> handleTimeResultAsync((int) result, lineName, lineVal));
        mCompositeDisposable.add(disposable);
    }

    private void handleTimeResultAsync(int time, String lineName, String lineVal) {
        // -9999 is the value runLineTestAsync returns once the fragment is gone, so no result is
        // recorded.
        if (time == -9999 || mPresenter == null || !mPresenter.isHostSurvival()) {
            return;
        }
        SwitchLineBean currLine = mPresenter.getCurrLine();
        String pingStr = lineVal + "      " + time + "ms";
        // The line that matches the presenter's current line is labelled as the current one in the
        // dialog text.
        if(currLine!=null && TextUtils.equals(currLine.getLineName(),lineName)){
            pingStr = lineVal + "      " + time + "ms    当前线路";
        }
        // No result is recorded if the io thread has been interrupted.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        switchLineBeans.add(new SwitchLineBean(pingStr, lineName, time));
        Rlog.d("switchLine",pingStr);
        FileUtils.writeTextToFile(pingStr + "\r\n",filePath);
    }

    private Integer runLineTestAsync(int packageSize, String domain, String mode) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return -9999;
        }
        Rlog.d("switchLine", "test " + mode);
        String boxIp = IpPortUtil.getIp(domain);//盒子ip
        int port = IpPortUtil.getPort(domain);//测试端口
        String padcode = mHostFragment.dataHolder().mPadCode;
        return NetDelayHelper.getNetDelay(boxIp, port, packageSize, padcode, domain).getNetDelay();
    }

    public void setNeedCalDelay(boolean needCalDelay) {
        this.needCalDelay = needCalDelay;
    }

    /**
     * A window takes five samples, and the sixth call evaluates and resets without adding its own
     * RTT. Example: 200, 400, 900, 300 and 350 become 200, 400, 500, 300 and 350, a sum of 1750
     * and an average of 350, which is over 300, so a test starts.
     */
    public void check2TestNetworkDelay(int rtt, boolean frameResponsed) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        // No sampling while a test's timer is running.
        if (!needCalDelay || !frameResponsed || netDelayTimer != null) {
            return;
        }
        if (delayCount < 5) {
            DELAY_TIME_SUM = DELAY_TIME_SUM + (Math.min(rtt, DELAY_TIME_MAX));
            delayCount = delayCount + 1;
        } else if (delayCount == 5) {
            if ((DELAY_TIME_SUM / 5) > DELAY_TIME_VALUE) {
                Rlog.d("switchLine","5s延时：" +DELAY_TIME_SUM / 5);
                FileUtils.writeTextToFile("5s延时：" +DELAY_TIME_SUM / 5 + "\r\n", filePath);
                startTestNetDelay(-1);
            }
            delayCount = 0;
            DELAY_TIME_SUM = 0;
        }
    }

    public class NetDelayTimer extends CountDownTimer {
        /**
         * Stays -1 for delay-triggered tests unless startTestNetDelay passes a real code.
         */
        public int errCode = -1;
        public String padCode;

        public NetDelayTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            //do nothing
        }

        @Override
        public void onFinish() {
            if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) return;
            if (mPresenter != null) {
                Rlog.d("switchLine","1.5s倒计时结束");
                Rlog.d("switchLine", "end errorCode:" + errCode);
                FileUtils.writeTextToFile("1.5s倒计时结束" + "\r\n", filePath);
                // Disposing the probes still running keeps late results out of the list. Setting
                // netDelayTimer to null lets the next startTestNetDelay begin a new test.
                mCompositeDisposable.clear();
                netDelayTimer = null;
                if (!TextUtils.equals(padCode, mHostFragment.dataHolder().mPadCode)) {
                    // PadCode已变更，不再处理
                    return;
                }
                // If any line measured under 100 ms, the dialog shows the whole list; otherwise
                // the outcome depends on errCode.
                if (switchLineBeans.size() > 0) {
                    Rlog.d("switchLine", "成功线路数：" + switchLineBeans.size());
                    for (SwitchLineBean b : switchLineBeans) {
                        if (b != null && b.getTime() < 100) {
                            mPresenter.showSwitchLineDialog(errCode, switchLineBeans);
                            return;
                        }
                    }
                }

                // A test started by high delay ends quietly when no line is fast. A real error
                // code shows a toast and closes the fragment.
                if (LifeCycleChecker.isFragmentSurvival(mHostFragment)
                        && errCode != -1) {
                    ToastHelper.show("连接云手机失败，请重连。错误码:" + errCode, mHostFragment.getDirection());
                    mHostFragment.finish();
                }
            }
        }

        public void setErrCode(int errCode) {
            this.errCode = errCode;
        }

        public void setPadCode(String padCode) {
            this.padCode = padCode;
        }
    }
}
