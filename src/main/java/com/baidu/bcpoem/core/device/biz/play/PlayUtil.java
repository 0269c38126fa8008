/*
 * Static helpers for the cloud-phone play screen. They decide whether video may use hardware
 * decoding, handle leaving the screen with an optional confirmation dialog, and resolve and create
 * the folder for SDK logs. They also report play failures to statistics: a listed set of error
 * codes goes out as a detailed "padPlay" event, and all other codes go out as a network error. The
 * methods share no state, and each one can be called on its own.
 */
package com.baidu.bcpoem.core.device.biz.play;

import android.app.Activity;
import android.content.Context;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;


import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.adapter.LogHelper;
import com.baidu.bcpoem.basic.PhoneMessageUtil;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.device.dialog.EnterDialog;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.commonutil.HardDecoderHelper;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.SDCardUtil;

import java.io.File;

public class PlayUtil {

    /**
     * Quality code 4 is the only value treated as automatic quality; every other int returns
     * false.
     */
    public static boolean isAutoQuality(int quality) {
        return quality == 4;
    }

    /**
     * Hardware decoding is chosen only when every check passes in this order: SDK-level support,
     * an H.264 (video/avc) MediaCodec decoder, the device-level check, and not being in
     * multi-window mode. The first check that fails returns false.
     */
    public static boolean isUseHard(Activity context) {
        Rlog.d("toast", "isPhoneSdkVersionSupportHardDecoder：" + HardDecoderHelper.isPhoneSdkVersionSupportHardDecoder());
        Rlog.d("toast", "isSupportMobileHardDecoder：" + HardDecoderHelper.isSupportMobileHardDecoder());
        if (!HardDecoderHelper.isPhoneSdkVersionSupportHardDecoder()) {
            return false;
        }
        // 系统版本是否支持多窗口模式
        final int APIVersion = Build.VERSION.SDK_INT;
        if (!HardDecoderHelper.isSupportMediaCodecHardDecoder(MediaFormat.MIMETYPE_VIDEO_AVC)) {
            Rlog.d("toast", "isSupportMediaCodecHardDecoder：" + HardDecoderHelper.isSupportMediaCodecHardDecoder(MediaFormat.MIMETYPE_VIDEO_AVC));
            return false;
        }
        if (!HardDecoderHelper.isSupportMobileHardDecoder()) {
            return false;
        }
        // The SDK_INT guard keeps isInMultiWindowMode, which was added in API 24 (N), from running
        // on older systems. In split-screen a stat event is reported and the caller falls back to
        // software decoding.
        if (APIVersion >= Build.VERSION_CODES.N && context.isInMultiWindowMode()) {
            Rlog.d("toast", "this.isInMultiWindowMode()");
            //上报分屏使用
            StatisticsHelper.statisticsStatInfo("spiltScreenPlay", null);
            return false;
        }
        Rlog.d("toast", "DEVICE：" + Build.DEVICE);
        Rlog.d("toast", "useHard：" + true);
        return true;
    }

    /**
     * Does nothing when playFragment is null or the switch-line dialog is showing. Otherwise it
     * reads the "dialogplay_exit" preference, which defaults to false: false opens a confirmation
     * dialog whose OK button finishes the fragment, and true finishes it at once.
     */
    public static void exitControl(SwPlayFragment playFragment, Context context, String not_tips) {
        if (playFragment != null) {
            if (!playFragment.isSwitchLineDialogShowing()) {
                Boolean playExit = (Boolean) CCSPUtil.get(context, "dialogplay_exit", false);
                if (!playExit) {
                    EnterDialog enterDialog = new EnterDialog();
                    enterDialog.setOkClickeListener(playFragment::finish);
                    Bundle bundle = enterDialog.getArgumentsBundle("返回云手机列表", "返回云手机列表，云手机会不锁屏持续运行", "确定", "play_exit");
                    playFragment.openDialog(playFragment, enterDialog, bundle);
                } else {
                    playFragment.finish();
                }
            }
        }
    }

    /**
     * Builds storage root + SDCardUtil.rootPath + "sdk/". The root is external storage when it is
     * mounted and its directory exists, and otherwise the app's internal files directory. Because
     * the result ends in "/", callers can append a file name directly.
     */
    public static String getSDKLogFilePath() {
        String folderPath = null;
        String sdState = Environment.getExternalStorageState();
        boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(sdState)
                && (Environment.getExternalStorageDirectory().exists());
        if (sdCardExist) {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();

            folderPath = path + SDCardUtil.rootPath + "sdk/";

        } else {
            String path = SingletonHolder.application.getFilesDir().getAbsolutePath();
            folderPath = path + SDCardUtil.rootPath + "sdk/";
        }
        File file = new File(folderPath);
        // The folder is created on first use, and the path is returned in either case.
        if (!file.exists()) {
            //如果文件夹不存在，则创建新的文件夹
            file.mkdirs();
        }
        return folderPath;
    }

    /**
     * Every failure is logged first. Codes in the listed set are sent to postPlayNum with device
     * details; for example, 196613 becomes failCode "196613". Any other code goes to
     * statisticsCTLNetworkError with an empty second argument and the pad code.
     */
    public static void gatherControlFail(Activity context, String padCode, String serviceType, String padGrade, int errorCode, String errorInfo) {
        LogHelper.logPrefixed("PLAY_FAILED：", errorCode, "PlayerCallbackHandler");
        if (errorCode == 196613
                || errorCode == 196616
                || errorCode == 196618
                || errorCode == 196619
                || errorCode == 196621
                || errorCode == 196622
                || errorCode == 196623
                || errorCode == 196626
                || errorCode == 196653
                || errorCode == 196614
        ) {
            postPlayNum(context, padCode, serviceType, padGrade, String.valueOf(errorCode), errorInfo);
            return;
        }
        StatisticsHelper.statisticsCTLNetworkError(String.valueOf(errorCode), "", padCode);
    }

    /**
     * Packs screen metrics, SIM operator, pad code and grade, failure code and message, and
     * serviceType (under "playType") into one fastjson object, then reports it as the "padPlay"
     * stat event. An Activity is needed to read the device details.
     */
    public static void postPlayNum(Activity mActivity, String padCode, String serviceType, String padGrade, String failCode, String failMsg) {
        String metrics = PhoneMessageUtil.getMetrics(mActivity);
        String phoneSimOperator = PhoneMessageUtil.getPhoneSimOperator(mActivity);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("metrics", metrics);
        jsonObject.put("simOperatorInfo", phoneSimOperator);
        jsonObject.put("padCode", padCode);
        jsonObject.put("padGrade", padGrade);
        jsonObject.put("errorCode", failCode);
        jsonObject.put("errorInfo", failMsg);
        jsonObject.put("playType", serviceType);
        StatisticsHelper.statisticsStatInfo("padPlay", jsonObject);
    }
}
