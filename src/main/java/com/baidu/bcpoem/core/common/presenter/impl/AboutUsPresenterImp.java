/*
 * Asks the server for the latest client version. Then it either toasts that the client is current,
 * or builds an UpdateInfo and hands it to the AppVersionManager singleton to run the update flow.
 * On that singleton it also replaces the download-done callback with one that turns timing, speed
 * and result into a JSON log sent to statistics. Error codes are shown as toasts, and a logout
 * response routes the user through GlobalJumpUtil.loginOut. mContext has to be a FragmentActivity,
 * because the update path casts it.
 */
package com.baidu.bcpoem.core.common.presenter.impl;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.VersionBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.common.presenter.AboutUsPresenter;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.version.AppVersionManager;
import com.baidu.bcpoem.core.version.bean.UpdateInfo;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.TimeUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.text.DecimalFormat;

public class AboutUsPresenterImp extends AboutUsPresenter {

    @Override
    public void checkVersion(Activity activity, String apkType) {
        Rlog.d("ApkCondition", "apkType:" + apkType);
        addSubscribe(DataManager.instance().checkVersion().subscribeWith(new ObjectObserver<VersionBean>("checkVersion", VersionBean.class) {
            @Override
            public void onSuccess(VersionBean versionBean) {
                // Writes "0" to the validNewClient preference on every successful response, before
                // deciding whether an update is needed.
                CCSPUtil.put(SingletonHolder.application, "validNewClient", "0");
                String versionName = AppBuildConfig.versionName;
                Rlog.d("upClient", "currentVersion:" + versionName);
                // Only 1 counts as current; any other value, including 0, goes to the update path.
                if (versionBean.getIsNewClient() == 1) {//已是最新版
                    ToastHelper.show(mContext.getResources().getString(R.string.common_not_update));
                } else {
                    // Parses the size text as a long, divides by 1024 and formats it to two
                    // decimals with an MB suffix. For example, "51200" becomes "50.00MB". Null or
                    // non-numeric text makes parseLong throw here.
                    String packageSizeString = new DecimalFormat("0.00").format(Long.parseLong(versionBean.getFileSize()) / 1024.0) + "MB";
                    UpdateInfo updateInfo = new UpdateInfo();
                    updateInfo.setUpdateLevel(versionBean.getUpdateMust());
                    updateInfo.setDownloadUrl(versionBean.getUpdateUrl());
                    updateInfo.setPackageSize(packageSizeString);
                    updateInfo.setUpdateContent(versionBean.getVersionDesc());
                    updateInfo.setVersionName(versionBean.getVersionCode());
                    // Casts mContext, so a context that is not a FragmentActivity throws
                    // ClassCastException at this point.
                    AppVersionManager.getInstance().checkAppVersion((FragmentActivity) mContext, updateInfo);
                    // Clears the quit listener and replaces whatever download-done listener the
                    // singleton held before, so only the latest check logs downloads.
                    AppVersionManager.getInstance().setOnQuitDownloadListener(null);
                    AppVersionManager.getInstance().setOnDownloadDoneListener((startTime, endTime, fileSize, done, failureCause) -> {
                        // Elapsed time is divided by 1000 and speed is size/1024 over that time.
                        // For example, start 0, end 4000 and size 2048000 give 4.0s and 500.0
                        // kb/s. Equal start and end give float division by zero, which produces
                        // Infinity or NaN instead of throwing.
                        float time = (endTime - startTime) / 1000.0f;
                        float speed = (fileSize / 1024f) / time;
                        // Records a success or failure text in the log depending on the done flag.
                        String downloadResult = done ? "成功" : "失败";

                        JSONObject downloadLog = new JSONObject();
                        downloadLog.put("downloadStartTime", TimeUtil.longToDateTime(startTime));
                        downloadLog.put("timeConsuming", time + "s");
                        downloadLog.put("currentVersion", versionName);
                        downloadLog.put("netWorkSpeed", speed + "kb/s");
                        downloadLog.put("downloadSize", fileSize / 1024 + "kb");
                        downloadLog.put("downloadResult", downloadResult);
                        downloadLog.put("failureCause", failureCause);
                        Rlog.d("AppVersionManager", "DownloadDone  downloadLog:" + downloadLog);
                        StatisticsHelper.statisticsStatInfo("downloadInfo", downloadLog);
                    });
                }
            }

            @Override
            public void onErrorCode(String errorCode) {
                // Shows the raw error code string itself as the toast text.
                ToastHelper.show(errorCode);
            }

            @Override
            public void onLoginOut(String errorCode) {
                GlobalJumpUtil.loginOut(mContext);
            }
        }));
    }
}
