/*
 * Keeps one process-wide scheduler that refreshes the cloud device list while a list fragment is
 * shown. startAutoRefresh stores the fragment in a weak reference, may fire one refresh at once,
 * then starts a Timer that every five minutes checks the fragment is still alive and posts the
 * refresh to the main thread. The refresh only asks the hosting HomeActivity to request device
 * data, and only for the two pad list fragment types. stopAutoRefresh cancels the timer and drops
 * the reference; skipNextRefreshOnce sets a one-shot flag that the next start reads and clears.
 */
package com.baidu.bcpoem.core.device.manager;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.baidu.bcpoem.core.device.view.impl.PadGridListFragment;
import com.baidu.bcpoem.core.device.view.impl.PadListFragment;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 自动刷新管理器 - 负责5分钟定时刷新云机列表
 *
 */
public class AutoRefreshManager {

    private static final String TAG = "AutoRefreshManager";
    
    // 自动刷新间隔：5分钟（毫秒）
    private static final long REFRESH_INTERVAL = 300_000L;
    
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile AutoRefreshManager instance;
    
    // 定时器相关
    private Timer refreshTimer;
    
    // 当前活跃的Fragment
    private WeakReference<Fragment> currentFragmentRef;
    
    // 下一次启动时是否跳过立即刷新
    private boolean skipNextImmediateRefresh = false;
    

    
    // 主线程Handler
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    private AutoRefreshManager() {
        // 私有构造方法
    }
    
    /**
     * 获取单例实例
     */
    public static AutoRefreshManager getInstance() {
        // The outer check avoids locking once the instance exists; the inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (AutoRefreshManager.class) {
                if (instance == null) {
                    instance = new AutoRefreshManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * 检查Fragment是否有效且存活
     */
    private boolean isFragmentAlive(Fragment fragment) {
        // Every condition must hold; getActivity() is checked for null before isFinishing() is
        // called on it.
        return fragment != null 
                && fragment.isAdded()
                && !fragment.isDetached()
                && !fragment.isRemoving()
                && fragment.getActivity() != null
                && !fragment.getActivity().isFinishing()
                && LifeCycleChecker.isFragmentSurvival(fragment);
    }
    

    
    /**
     * 启动定时刷新器
     */
    private void startRefreshTimer() {
        // Fixed rate: the first run comes after REFRESH_INTERVAL, then one run every
        // REFRESH_INTERVAL counted from the scheduled times, so a delayed run is followed by
        // catch-up runs.
        refreshTimer = new Timer("AutoRefresh-Timer");
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // 检查Fragment有效性
                Fragment fragment = (currentFragmentRef != null) ? currentFragmentRef.get() : null;
                // When the fragment was collected or is no longer alive, the task cancels itself
                // and posts nothing.
                if (fragment == null || !isFragmentAlive(fragment)) {
                    Rlog.d(TAG, "Fragment已销毁，取消定时器");
                    cancel();
                    return;
                }
                
                // 在主线程执行刷新操作
                mainHandler.post(() -> {
                    final Fragment aliveFragment = fragment;
                    Rlog.d(TAG, "执行5分钟定时刷新: " + aliveFragment.getClass().getSimpleName());
                    triggerDataRefresh(aliveFragment);
                });
            }
        }, REFRESH_INTERVAL, REFRESH_INTERVAL);
        
        Rlog.d(TAG, "启动5分钟定时刷新定时器");
    }
    
    /**
     * 触发数据刷新
     */
    private void triggerDataRefresh(Fragment fragment) {
        // This guard covers both the immediate call from startAutoRefresh and the posted timer
        // call.
        if (fragment == null || !isFragmentAlive(fragment)) {
            return;
        }
        
        // 仅云机列表类Fragment触发刷新
        if (fragment instanceof PadGridListFragment || fragment instanceof PadListFragment) {
            // 通过HomeActivity触发设备刷新请求
            com.baidu.bcpoem.core.home.activity.HomeActivity activity =
                (com.baidu.bcpoem.core.home.activity.HomeActivity) fragment.getActivity();
            // Only PadGridListFragment and PadListFragment reach this point; for any other
            // fragment the timer still runs but each tick does nothing.
            if (activity != null) {
                activity.notifyDeviceRequest();
            }
        }
    }
    
    /**
     * 获取当前Fragment名称（用于调试）
     */
    public String getCurrentFragmentName() {
        Fragment fragment = (currentFragmentRef != null) ? currentFragmentRef.get() : null;
        // "None" is the value the test helper compares against to detect a missing fragment.
        return fragment != null ? fragment.getClass().getSimpleName() : "None";
    }
    
    /**
     * 检查自动刷新是否正在进行
     */
    public boolean isAutoRefreshActive() {
        Fragment fragment = (currentFragmentRef != null) ? currentFragmentRef.get() : null;
        // True only when a timer exists and the referenced fragment is still alive.
        return refreshTimer != null && fragment != null && isFragmentAlive(fragment);
    }

    /**
     * 启动自动刷新：
     * 1) 先取消旧任务，避免重复调度；
     * 2) 立即触发一次刷新，除非已通过 skipNextRefreshOnce 设置跳过一次；
     * 3) 启动固定速率的定时刷新。
     */
    public void startAutoRefresh(Fragment fragment) {
        // Returns before stopping anything, so a null argument leaves a running refresh in place.
        if (fragment == null) {
            Rlog.w(TAG, "Fragment为null，无法启动自动刷新");
            return;
        }
        
        // 停止之前的刷新任务（若存在），保证不会有多条定时任务并行运行造成重复刷新
        stopAutoRefresh();
        
        // 设置新的Fragment引用，使用弱引用避免生命周期延长导致的内存泄漏
        currentFragmentRef = new WeakReference<>(fragment);
        
        Rlog.d(TAG, "启动自动刷新: " + fragment.getClass().getSimpleName());
        
        // 读取并重置“跳过下一次立即刷新”的一次性开关
        final boolean skip = skipNextImmediateRefresh;
        // Reading and clearing the flag before branching makes it affect exactly one start: after
        // skipNextRefreshOnce(), the first start skips the immediate refresh and the second
        // refreshes at once.
        skipNextImmediateRefresh = false;
        
        if (!skip) {
            // 立即执行一次刷新
            triggerDataRefresh(fragment);
        } else {
            Rlog.d(TAG, "跳过本次立即刷新: " + fragment.getClass().getSimpleName());
        }
        
        // 启动5分钟定时刷新（固定速率），由定时器负责周期性触发刷新
        startRefreshTimer();
    }
    
    /**
     * 停止自动刷新
     */
    public void stopAutoRefresh() {
        if (refreshTimer != null) {
            // Cancelling drops the scheduled task and ends the timer thread; setting the field to
            // null makes isAutoRefreshActive report false and lets the next start create a new
            // Timer.
            refreshTimer.cancel();
            refreshTimer = null;
            Rlog.d(TAG, "停止自动刷新定时器");
        }
        
        // 清理Fragment引用，释放资源以避免潜在泄漏
        if (currentFragmentRef != null) {
            Fragment fragment = currentFragmentRef.get();
            if (fragment != null) {
                Rlog.d(TAG, "清理Fragment引用: " + fragment.getClass().getSimpleName());
            }
            currentFragmentRef = null;
        }
    }
    
    /**
     * 设置下一次启动自动刷新时不立即执行刷新
     */
    public void skipNextRefreshOnce() {
        // Only startAutoRefresh reads this flag; stopAutoRefresh does not clear it, so a pending
        // skip survives a stop until the next start.
        skipNextImmediateRefresh = true;
    }
    

}
