/*
 * Builds the list of selectable network lines (a default line and up to three carrier lines) from
 * either a ControlInfoBean or a RemoteControlBean, and measures each line's delay asynchronously.
 * createLineList produces one bean per usable line. startCheckLineDelayTask runs a blocking delay
 * probe on the io scheduler and hands the result to updateDelayTime on the main thread.
 * updateDelayTime stores the delay in the bean, notifies the callback and appends a log line to a
 * file. All probe subscriptions go into one CompositeDisposable owned by the static instance, so
 * stopAllCheckLineDelayTask cancels every pending probe at once.
 */
package com.baidu.bcpoem.core.device.helper;

import android.text.TextUtils;

import com.baidu.bcpoem.base.utils.LocationUtils;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.ControlInfoBean;
import com.baidu.bcpoem.basic.bean.RemoteControlBean;
import com.baidu.bcpoem.basic.helper.NetDelayHelper;
import com.baidu.bcpoem.basic.helper.P2pUtil;
import com.baidu.bcpoem.core.device.IpPortUtil;
import com.baidu.bcpoem.core.device.bean.ExSwitchLineBean;
import com.baidu.bcpoem.libcommon.commonutil.FileUtils;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.BackpressureStrategy;

import java.util.ArrayList;
import java.util.List;

public class PadLineHelper {

    /**
     * 实例
     */
    private static PadLineHelper mHelper;
    /**
     * 用于线路处理
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * 构造
     */
    private PadLineHelper() {
    }

    /**
     * 单例
     *
     * @return helper
     */
    public static PadLineHelper getInstance() {
        // Lazily creates the instance on the first call; every later call returns the same object,
        // and so the same disposable set.
        if (mHelper == null) {
            mHelper = new PadLineHelper();
        }
        return mHelper;
    }

    /**
     * 创建拨号项列表
     *
     * @param controlInfoBean 控制信息
     * @param defaultName     默认名称
     * @param ctName          电信名称
     * @param cmccName        移动名称
     * @param cuName          联通名称
     * @return 拨号项列表
     */
    public List<ExSwitchLineBean> createLineList(ControlInfoBean controlInfoBean,
            String defaultName,
            String ctName, String cmccName, String cuName) {
        // Lines are added in a fixed order: default, ct, cmcc, cu. A line is included only when
        // its field in the bean is non-empty, so an empty bean yields an empty list.
        List<ExSwitchLineBean> lineList = new ArrayList<>();
        // 默认
        if (!TextUtils.isEmpty(controlInfoBean.getControlIp())) {
            // The default line uses the empty string as its key, which getNameByLineName sends to
            // its default branch.
            lineList.add(new ExSwitchLineBean(getNameByLineName(""), "", -1, defaultName));
        }
        // 电信
        if (!TextUtils.isEmpty(controlInfoBean.getCtLine())) {
            lineList.add(new ExSwitchLineBean(getNameByLineName("ctLine"), "ctLine", -1, ctName));
        }
        // 移动
        if (!TextUtils.isEmpty(controlInfoBean.getCmccLine())) {
            lineList
                    .add(new ExSwitchLineBean(getNameByLineName("cmccLine"), "cmccLine", -1, cmccName));
        }
        // 联通
        if (!TextUtils.isEmpty(controlInfoBean.getCuLine())) {
            lineList.add(new ExSwitchLineBean(getNameByLineName("cuLine"), "cuLine", -1, cuName));
        }
        return lineList;
    }

    /**
     * 开启线路较验任务
     *
     * @param lineBean 线路详情
     * @param reqUrl   请求路径
     * @param timeout  超时时间
     * @param callback 回调
     */
    public void startCheckLineDelayTask(ExSwitchLineBean lineBean, String reqUrl, int timeout,
            DelayCallback callback) {
        // The bean's line value is parsed by IpPortUtil into host and port, and is also passed on
        // whole to NetDelayHelper.
        String line = lineBean.getLine();
        //任意线路较验
        Disposable disposable = Flowable.<Integer>create(emitter -> {
            Rlog.d("switchLine", "test line");
            emitter.onNext(NetDelayHelper
                    .getNetDelay(IpPortUtil.getIp(line), IpPortUtil.getPort(line), timeout, reqUrl,
                            line).getNetDelay());
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(delay -> updateDelayTime(lineBean, callback, delay),
                        throwable -> logError(throwable));
        // Keeping the subscription here is what lets stopAllCheckLineDelayTask cancel it; the set
        // holds it until cleared.
        mCompositeDisposable.add(disposable);
    }

    /**
     * Uses the same order, keys and labels as the ControlInfoBean overload. Here a line is present
     * only when P2pUtil.checkIpAndPort accepts that line's P2P control info; the default line is
     * looked up with the key "".
     */
    public List<ExSwitchLineBean> createLineList(RemoteControlBean controlInfoBean,
            String defaultName,
            String ctName, String cmccName, String cuName) {
        List<ExSwitchLineBean> lineList = new ArrayList<>();
        // 默认
        if (P2pUtil.checkIpAndPort(P2pUtil.getP2pControlInfo(controlInfoBean, ""))) {
            lineList.add(new ExSwitchLineBean(getNameByLineName(""), "", -1, defaultName));
        }
        // 电信
        if (P2pUtil.checkIpAndPort(P2pUtil.getP2pControlInfo(controlInfoBean, "ctLine"))) {
            lineList.add(new ExSwitchLineBean(getNameByLineName("ctLine"), "ctLine", -1, ctName));
        }
        // 移动
        if (P2pUtil.checkIpAndPort(P2pUtil.getP2pControlInfo(controlInfoBean, "cmccLine"))) {
            lineList.add(
                    new ExSwitchLineBean(getNameByLineName("cmccLine"), "cmccLine", -1, cmccName));
        }
        // 联通
        if (P2pUtil.checkIpAndPort(P2pUtil.getP2pControlInfo(controlInfoBean, "cuLine"))) {
            lineList.add(new ExSwitchLineBean(getNameByLineName("cuLine"), "cuLine", -1, cuName));
        }
        return lineList;
    }

    /**
     * 停止所有的线路较验任务
     */
    public void stopAllCheckLineDelayTask() {
        // clear() disposes every queued probe but leaves the set usable, so new probes can still
        // be started afterwards.
        mCompositeDisposable.clear();
    }

    /**
     * 根据定义的线路获取线路名称
     *
     * @param lineName 线路
     * @return 线路名称
     */
    public String getNameByLineName(String lineName) {
        String name;
        // Any key other than the three carrier keys, including "", gets the default label; a null
        // key throws NullPointerException, as any switch on a null String does.
        switch (lineName) {
            case "ctLine":
                name = "电信";
                break;
            case "cuLine":
                name = "联通";
                break;
            case "cmccLine":
                name = "移动";
                break;
            default:
                name = "默认";
                break;
        }
        return name;
    }


    /**
     * 线路延迟回调
     */
    public interface DelayCallback {
        /**
         * 延迟回调函数
         *
         * @param lineBean 要切换的线路
         */
        void delayTime(ExSwitchLineBean lineBean);
    }

    /**
     * 更新延迟时间
     *
     * @param lineBean 线路详情
     * @param callback 回调
     * @param delay    延迟时间
     */
    public static void updateDelayTime(ExSwitchLineBean lineBean, DelayCallback callback,
            Integer delay) {
        // The delay is stored before the callback fires, so the callback reads the new value. The
        // log text is the line info, a space and the delay; for example, info "X" with delay 35
        // gives "X 35".
        lineBean.setTime(delay);
        String logInfo = String.format("%s %s", lineBean.getLineInfo(), delay);
        Rlog.d("switchLine", logInfo);
        if (null != callback) {
            callback.delayTime(lineBean);
        }

        // The same text is appended, with CRLF, to the file at the three-line-switch path from
        // LocationUtils; this happens even when no callback was given.
        String threeLineSwitchPath = LocationUtils
                .getInstance(SingletonHolder.application)
                .getThreeLineSwitchPath();
        FileUtils.writeTextToFile(logInfo + "\r\n", threeLineSwitchPath);
    }

    /**
     * 记录线路较验错误
     *
     * @param throwable throwable
     */
    public static void logError(Throwable throwable) {
        // Only the throwable's message is logged; the stack trace is not.
        Rlog.e("switchLine", throwable.getMessage());
    }


}
