/*
 * A started, unbound service that, while alive, listens for the login-result broadcast and opens
 * the screen that matches the result string carried in it. onCreate sets the static running flag
 * and registers loginResultReceiver, and onDestroy clears the flag and unregisters it, so the
 * receiver only reacts between those two calls. ensureServiceRunning reads that flag to decide
 * whether to start the service. Before each launch, isActivityTop looks at the top of the
 * foreground task so the same screen is not stacked a second time.
 */
package com.baidu.client.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.client.activity.LoginActivity;
import com.baidu.client.activity.LoginSmsActivity;
import com.baidu.client.activity.RegisterActivity;
import com.baidu.client.activity.RestorePasswordActivity;

import java.util.List;

public class OemSdkCallbackService  extends Service {
    public static final String TAG = "SdkCallbackService";

    /**
     * Static, so it describes the process's one instance; volatile, so callers of
     * ensureServiceRunning on any thread see the latest value written by the main-thread lifecycle
     * callbacks.
     */
    public static volatile boolean running = false;

    public OemSdkCallbackService() {}

    /**
     * 返回服务是否正在运行（在 onCreate/onDestroy 中维护的标志）
     **/
    public static boolean isServiceRunning() {
        return running;
    }


    // ========== 服务生命周期管理 ==========
/**
 * 确保Service正在运行，如果未运行则启动
 */
public static void ensureServiceRunning(Context context) {
    // The check and the start are not atomic, but startService on a service that is already
    // running only delivers another start command rather than creating a second instance.
    if (!isServiceRunning()) {
        Rlog.d(TAG, "Service未运行，正在启动...");
        context.startService(new Intent(context, OemSdkCallbackService.class));
    }
}

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only used through startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Rlog.d(TAG, "SdkCallbackService onCreate");
        running = true;
        // 注册广播接收器
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.baidu.bcpoem.ACTION_LOGIN_RESULT");
        
        // From Android 13 a runtime receiver must declare whether it is exported; it is registered
        // as not exported, and below 13 behind the app's signature permission, so only this app
        // can deliver the login result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(loginResultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(loginResultReceiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Rlog.d(TAG, "SdkCallbackService onDestroy");
        running =false;
        // 注销广播接收器
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so a failure here is logged instead of crashing teardown.
            unregisterReceiver(loginResultReceiver);
        } catch (Exception e) {
            Rlog.e(TAG, "注销广播接收器失败: " + e.getMessage());
        }
    }

    // ========== 广播接收器 ==========
    // 根据结果启动对应的目标Activity
    public BroadcastReceiver loginResultReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Rlog.d(TAG, "SdkCallbackService action: " + action);
            
            // A null or unrecognised result matches none of the branches below, so such a
            // broadcast is only logged.
            String result = intent.getStringExtra("com.baidu.bcpoem.DATA_LOGIN_RESULT");
            Rlog.d(TAG, "SdkCallbackService result: " + result);

            // 登出操作
            if (TextUtils.equals(result, "LOGIN_OUT")) {
                // 触发登出操作
                if (isActivityTop(LoginActivity.class, OemSdkCallbackService.this)) {
                    return;
                }
                // NEW_TASK is needed because this is started from a Service context rather than an
                // Activity; combined with CLEAR_TASK it empties the task first, so after logout
                // the login screen is the only one left and back cannot return to earlier screens.
                Intent startIntent = new Intent(OemSdkCallbackService.this, LoginActivity.class);
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(startIntent);
                // 注册操作
            } else if (TextUtils.equals(result, "REGISTER")) {
                // 触发注册操作
                if (isActivityTop(RegisterActivity.class, OemSdkCallbackService.this)) {
                    return;
                }
                // Only NEW_TASK is added here, unlike the logout branch, so screens already in the
                // task stay beneath the register screen.
                Intent startIntent = RegisterActivity.getStartIntent(OemSdkCallbackService.this, "sdk_register");
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startIntent);
                // 忘记密码操作
            } else if (TextUtils.equals(result, "FORGET_PASSWORD")) {
                // 触发忘记密码操作
                if (isActivityTop(RestorePasswordActivity.class, OemSdkCallbackService.this)) {
                    return;
                }
                // The intent carries no extras.
                Intent startIntent = new Intent(OemSdkCallbackService.this,RestorePasswordActivity.class);
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startIntent);
                // 短信登录操作
            } else if (TextUtils.equals(result, "LOGIN_SMS")) {
                // 触发短信登录操作
                if (isActivityTop(LoginSmsActivity.class, OemSdkCallbackService.this)) {
                    return;
                }
                Intent startIntent = new Intent(OemSdkCallbackService.this, LoginSmsActivity.class);
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startIntent);
            }
        }
    };


    /**
     * 判断指定的 Activity 是否在 Activity 栈顶
     *
     * @param targetActivityClass 需要判断的 Activity 类
     * @param context             上下文对象
     * @return true: 在栈顶，false: 不在栈顶
     */
    public static boolean isActivityTop(Class<?> targetActivityClass, Context context) {
        // Any missing input counts as "not on top", which lets the caller go ahead and start the
        // activity.
        if (targetActivityClass == null || context == null || TextUtils.isEmpty(targetActivityClass.getName())) {
            return false;
        }

        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                return false;
            }

            // 获取任务列表（最多获取 1 个，即当前栈顶活动）
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
            if (taskList == null || taskList.isEmpty()) {
                // 可能是权限限制导致返回空列表
                Rlog.w(TAG, "getRunningTasks返回空列表，可能是权限限制");
                // On an empty list the check answers false, so the duplicate guard fails open and
                // the target screen is started anyway.
                return false;
            }

            // 获取栈顶 Activity 信息
            ComponentName topActivity = taskList.get(0).topActivity;
            String topActivityClassName = topActivity.getClassName();

            // 比较类名
            return targetActivityClass.getName().equals(topActivityClassName);

        } catch (SecurityException e) {
            Rlog.w(TAG, "getRunningTasks权限被拒绝: " + e.getMessage());
            return false;
        } catch (Exception e) {
            Rlog.e(TAG, "检查Activity栈顶状态失败: " + e.getMessage());
            return false;
        }
    }
}
