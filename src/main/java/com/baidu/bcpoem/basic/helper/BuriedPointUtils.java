/*
 * Records a trail of visited Activities as comma-separated lines and keeps it, encrypted with
 * AESCoder, in a file whose size decides whether to keep writing, upload or discard. putActivity
 * queues work on the thread pool: it appends a line break and a record built by setStringBuffer,
 * and when storage may be written, canWrite rewrites the file with the whole encrypted buffer.
 * When the file has reached 500 KB, the next call decrypts and uploads it as a statistics event
 * and clears both file and buffer; at 600 KB or more both are dropped without upload. The
 * singleton's buffer is shared by all callers, and the two synchronized methods take turns on it.
 */
package com.baidu.bcpoem.basic.helper;

import android.app.Activity;

import com.baidu.bcpoem.base.utils.LocationUtils;
import com.baidu.bcpoem.basic.PhoneMessageUtil;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.aesc.AESCoder;
import com.baidu.bcpoem.libcommon.commonutil.FileUtils;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.SDCardUtil;
import com.baidu.bcpoem.libcommon.commonutil.SPUtils;
import com.baidu.bcpoem.libcommon.commonutil.TimeUtil;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.PermissionUtil;

import java.io.File;

/**
 * description:埋点工具类
 */
public class BuriedPointUtils {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile BuriedPointUtils instance;
    /**
     * The same static key encrypts in canWrite and decrypts the file read back, so changing it
     * leaves existing files unreadable.
     */
    public static String key = "YOUR_AES_KEY";
    /**
     * Holds every record since the last clear; the under-500 KB branch never empties it, so each
     * write holds the whole trail.
     */
    private StringBuffer stringBuffer = new StringBuffer();
    /**
     * Default version, replaced by setupVersionName for records appended afterwards.
     */
    private String versionName = "3.9.0";

    private int index = 0;
    /**
     * Instance creation time in milliseconds, written into every record to identify this trail;
     * index counts the records within it.
     */
    private long startId = System.currentTimeMillis();

    private BuriedPointUtils() {
    }

    public static BuriedPointUtils getInstance() {
        if (instance == null) {
            synchronized (BuriedPointUtils.class) {
                if (instance == null) {
                    instance = new BuriedPointUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 添加至stringBuffer中
     */
    private synchronized void setStringBuffer(Activity mActivity) {
        // Nothing is appended for a finishing or destroyed Activity or before privacy agreement,
        // though the caller has already added the line break.
        if (null == mActivity || mActivity.isFinishing()) {  //如果Acitvity没有了不再添加
            return;
        }
        if (mActivity.isDestroyed()) return;
        if (!SingletonHolder.agreePrivacy) return;
        String uniqueCUID = PhoneMessageUtil.getUniqueCUID(mActivity);
        String brand = PhoneMessageUtil.getDeviceBrand() +
                PhoneMessageUtil.getSystemModel() +
                PhoneMessageUtil.getSystemVersion();
        String imei = PhoneMessageUtil.getPhoneImei(mActivity.getApplicationContext());
        String ip = PhoneMessageUtil.getIPAddress(mActivity.getApplicationContext());
        String mac = PhoneMessageUtil.getPhoneMobileMAC(mActivity.getApplicationContext());
        //唯一标识
        stringBuffer.append(uniqueCUID);
        // Field order: id, startId, index, Activity simple name, time, brand+model+OS version,
        // "android", versionName, IMEI, MAC, IP, userId.
        stringBuffer.append(",");
        stringBuffer.append(startId);   //轨迹起始id
        stringBuffer.append(",");
        // Post-increment, so the first record gets 0, the second 1, and so on for the life of the
        // instance.
        stringBuffer.append(index++);   //顺序（从0开始计）
        stringBuffer.append(",");
        Rlog.d("trajectory", "add activity :" + mActivity.getClass().getSimpleName());
        stringBuffer.append(mActivity.getClass().getSimpleName());  //模块
        stringBuffer.append(",");
        stringBuffer.append(TimeUtil.getStringDate("yyyy-MM-dd HH:mm:ss:SSS"));  //开始时间
        stringBuffer.append(",");
        stringBuffer.append(brand);		//手机型号
        stringBuffer.append(",");
        stringBuffer.append("android");	//手机系统
        stringBuffer.append(",");
        stringBuffer.append(versionName);	//应用版本
        stringBuffer.append(",");
        stringBuffer.append(imei);		//设备ID
        stringBuffer.append(",");
        stringBuffer.append(mac);		//mac
        stringBuffer.append(",");
        stringBuffer.append(ip);	//IP地址
        stringBuffer.append(",");
        // 用户Id
        if (!mActivity.isDestroyed() && !mActivity.isFinishing()) {
            stringBuffer.append(SPUtils.get(mActivity, "userId", 0L));   //用户ID
        } else {
            stringBuffer.append("error");   //用户ID
        }
    }

    /**
     * 按文件大小写入、上传或删除轨迹文件
     */
    public synchronized void canWrite(Activity activity) {
        // Path of the trail file, rebuilt from LocationUtils on each call.
        String path = LocationUtils.getInstance(activity.getApplicationContext()).getBuriedPointPath();
        File file = new File(path);
        // Does nothing unless more than 5 * 1024 * 1024 = 5,242,880 bytes are free.
        if (SDCardUtil.getAvailableSDCardSize() > 5 * 1024 * 1024) {
            try {
                // The file is cleared and rewritten with the whole buffer, not appended to; for
                // example, a 300 KB file is overwritten, a 550 KB file is uploaded and a 650 KB
                // file is deleted.
                if (file.length() < 500 * 1024) {
                    //小于500k可写入
                    String value = AESCoder.encryptWithBase64(stringBuffer.toString(), key);
                    FileUtils.clearInfoForFile(path);   //清空文件内容
                    FileUtils.writeTextToFile(value, path);       //添加入文件内容
                    Rlog.d("trajectory", "小于500k write info :" + value);
                } else if (file.length() < 600 * 1024) {
                    //小于600k则读取文件、上传、删除
                    String readString = FileUtils.readString(path);
                    Rlog.d("trajectory", "小于600k read info :" + readString);
                    // The decrypted file is uploaded, then the file is deleted and the buffer
                    // emptied, so a new trail starts.
                    String decrypt = AESCoder.decryptWithBase64(readString, key);
                    upUserTrajectory(decrypt);
                    Rlog.d("trajectory", "小于600k，上传后删除");
                    file.delete();
                    stringBuffer.delete(0, stringBuffer.length());
                } else {
                    Rlog.d("trajectory", "大于600k，直接删除");
                    file.delete();
                    stringBuffer.delete(0, stringBuffer.length());
                }
            } catch (Exception e) {
                SystemPrintUtil.out(e.getMessage());
            } catch (OutOfMemoryError err) {
                SystemPrintUtil.out(err.getMessage());
            }
        }
    }

    /**
     * 添加至stringBuffer中
     */
    public void putActivity(final Activity mActivity) {
        // Runs on the pool thread, where PermissionUtil decides whether the file write happens.
        RFThreadPool.runInPool(new Runnable() {
            @Override
            public void run() {
                if (null == stringBuffer) {
                    return;
                }
                try {
                    //每条记录前加换行符，保持数据都是一行一行的
                    stringBuffer.append("\r\n");
                    setStringBuffer(mActivity);
                    if (PermissionUtil.canReadWriteSDCard(mActivity)) {
                        canWrite(mActivity);           //写入文件操作
                    }
                } catch (Exception e) {
                    SystemPrintUtil.out(e.getMessage());
                }
            }
        });
    }

    /**
     * 上传用户轨迹
     */
    public void upUserTrajectory(String info) {
        Rlog.d("trajectory", "up info :" + info);
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        params.put("info", info);
        // Sent as the "user_trajectory" statistics event, with the trail text under "info".
        StatisticsHelper.statisticsStatInfo("user_trajectory", params);
    }

    /**
     * Same as the other putActivity, but the caller decides whether the file may be written.
     */
    public void putActivity(final Activity mActivity, final boolean canReadWriteSDCard) {
        RFThreadPool.runInPool(new Runnable() {
            @Override
            public void run() {
                if (null == stringBuffer) {
                    return;
                }
                try {
                    stringBuffer.append("\r\n");
                    setStringBuffer(mActivity);
                    if (canReadWriteSDCard) {
                        canWrite(mActivity);           //写入文件操作
                    }
                } catch (Exception e) {
                    SystemPrintUtil.out(e.getMessage());
                }
            }
        });
    }

    public void setupVersionName(String versionName) {
        this.versionName = versionName;
    }

}
