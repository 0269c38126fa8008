/*
 * Writes diagnostic snapshots of the AutoRefreshManager and RebootTaskManager singletons to Rlog,
 * along with a fixed script of the expected lifecycle steps. The status, coordination and timing
 * methods each read isAutoRefreshActive, getCurrentFragmentName, getTaskQueueSize and isPolling on
 * their own, so their snapshots can differ if state changes between calls. Only
 * checkTimingCorrectness returns a result; the rest only log. printFullStatusReport runs all four
 * in turn.
 */
package com.baidu.bcpoem.core.device.manager;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;

/**
 * 自动刷新功能测试辅助类
 *
 */
public class AutoRefreshTestHelper {
    
    private static final String TAG = "AutoRefreshTestHelper";
    
    /**
     * 打印自动刷新状态信息
     */
    public static void printAutoRefreshStatus() {
        AutoRefreshManager manager = AutoRefreshManager.getInstance();
        RebootTaskManager rebootManager = RebootTaskManager.getInstance();
        
        Rlog.d(TAG, "=== 自动刷新状态 ===");
        Rlog.d(TAG, "自动刷新活跃: " + manager.isAutoRefreshActive());
        Rlog.d(TAG, "当前Fragment: " + manager.getCurrentFragmentName());
        Rlog.d(TAG, "重启任务数量: " + rebootManager.getTaskQueueSize());
        Rlog.d(TAG, "重启轮询状态: " + rebootManager.isPolling());
        Rlog.d(TAG, "==================");
    }
    
    /**
     * 验证自动刷新与重启状态机的协调工作
     */
    public static void verifyRefreshAndRebootCoordination() {
        Rlog.d(TAG, "=== 验证自动刷新与重启状态协调 ===");
        
        AutoRefreshManager refreshManager = AutoRefreshManager.getInstance();
        RebootTaskManager rebootManager = RebootTaskManager.getInstance();
        
        boolean autoRefreshActive = refreshManager.isAutoRefreshActive();
        String currentFragment = refreshManager.getCurrentFragmentName();
        int taskQueueSize = rebootManager.getTaskQueueSize();
        boolean isPolling = rebootManager.isPolling();
        
        Rlog.d(TAG, "自动刷新活跃: " + autoRefreshActive);
        Rlog.d(TAG, "当前Fragment: " + currentFragment);
        Rlog.d(TAG, "重启任务数量: " + taskQueueSize);
        Rlog.d(TAG, "重启轮询中: " + isPolling);
        
        // 验证协调状态
        if (autoRefreshActive && taskQueueSize > 0) {
            Rlog.d(TAG, "✓ 正常状态: 自动刷新和重启任务并行运行");
            Rlog.d(TAG, "✓ 预期行为: 自动刷新完成后会同步重启状态");
        } else if (autoRefreshActive && taskQueueSize == 0) {
            Rlog.d(TAG, "✓ 正常状态: 只有自动刷新，无重启任务");
        } else if (!autoRefreshActive && taskQueueSize > 0) {
            Rlog.w(TAG, "⚠ 注意: 有重启任务但无自动刷新（Fragment可能已暂停）");
        } else {
            Rlog.d(TAG, "✓ 正常状态: 无自动刷新，无重启任务");
        }
        
        Rlog.d(TAG, "================================");
    }
    
    /**
     * 检查时序正确性
     */
    public static boolean checkTimingCorrectness() {
        Rlog.d(TAG, "=== 检查时序正确性 ===");
        
        boolean isCorrect = true;
        
        AutoRefreshManager refreshManager = AutoRefreshManager.getInstance();
        
        // 检查1：状态一致性
        boolean autoRefreshActive = refreshManager.isAutoRefreshActive();
        String currentFragment = refreshManager.getCurrentFragmentName();
        
        // Compares against the "None" value getCurrentFragmentName returns for an absent or
        // collected fragment; since isAutoRefreshActive already needs a live fragment, this branch
        // is reached only if the reference is cleared or collected between the two calls.
        if (autoRefreshActive && "None".equals(currentFragment)) {
            Rlog.e(TAG, "✗ 错误: 自动刷新活跃但无Fragment引用");
            isCorrect = false;
        } else if (autoRefreshActive) {
            Rlog.d(TAG, "✓ 正确: 自动刷新与Fragment引用一致");
        }
        
        // 检查2：重启任务与轮询状态一致性
        RebootTaskManager rebootManager = RebootTaskManager.getInstance();
        int taskQueueSize = rebootManager.getTaskQueueSize();
        boolean isPolling = rebootManager.isPolling();
        
        // Queued tasks without polling only warn and leave isCorrect true; polling with an empty
        // queue is the only case here that sets it to false, e.g. size 0 and polling true gives an
        // error.
        if (taskQueueSize > 0 && !isPolling) {
            Rlog.w(TAG, "⚠ 警告: 有重启任务但未轮询（可能正常，取决于任务状态）");
        } else if (taskQueueSize == 0 && isPolling) {
            Rlog.e(TAG, "✗ 错误: 无重启任务但仍在轮询");
            isCorrect = false;
        } else {
            Rlog.d(TAG, "✓ 正确: 重启任务与轮询状态一致");
        }
        
        Rlog.d(TAG, "时序检查结果: " + (isCorrect ? "✓ 正确" : "✗ 有问题"));
        Rlog.d(TAG, "====================");
        
        // False if either the fragment check or the polling check failed; warnings alone leave it
        // true.
        return isCorrect;
    }
    
    /**
     * 模拟Fragment生命周期测试
     */
    public static void simulateFragmentLifecycleTest() {
        // Only logs; none of the methods it names are called, so it checks nothing.
        Rlog.d(TAG, "=== 模拟Fragment生命周期测试（简化方案）===");
        
        Rlog.d(TAG, "模拟Fragment.onResume():");
        Rlog.d(TAG, "1. RebootTaskManager.setFragment() - 注册Fragment（不立即同步）");
        Rlog.d(TAG, "2. setUserVisibleHint(getUserVisibleHint()) - 统一触发可见性逻辑");
        
        Rlog.d(TAG, "模拟setUserVisibleHint(true):");
        Rlog.d(TAG, "3. AutoRefreshManager.startAutoRefresh() - 启动自动刷新");
        Rlog.d(TAG, "4. 立即触发getDeviceData() - 开始数据加载");
        
        Rlog.d(TAG, "模拟Tab切换离开:");
        Rlog.d(TAG, "5. setUserVisibleHint(false) - Fragment不可见");
        Rlog.d(TAG, "6. AutoRefreshManager.stopAutoRefresh() - 停止自动刷新");
        
        Rlog.d(TAG, "模拟Tab切换回来:");
        Rlog.d(TAG, "7. setUserVisibleHint(true) - Fragment可见");
        Rlog.d(TAG, "8. AutoRefreshManager.startAutoRefresh() - 重新启动自动刷新");
        Rlog.d(TAG, "9. 立即触发getDeviceData() - 刷新数据");
        
        Rlog.d(TAG, "模拟数据加载完成:");
        Rlog.d(TAG, "10. onRequestPadListDone() - 数据加载完成");
        Rlog.d(TAG, "11. RebootTaskManager.syncRebootStatusToFragment() - 同步重启状态");
        Rlog.d(TAG, "12. UI显示最新数据 + 正确的重启状态");
        
        Rlog.d(TAG, "==============================");
    }
    
    /**
     * 打印完整的状态报告
     */
    public static void printFullStatusReport() {
        // Runs the status print, coordination check, timing check and lifecycle script in that
        // order; the boolean from checkTimingCorrectness is not used here.
        Rlog.d(TAG, "=== 完整状态报告 ===");
        
        // 打印基础状态
        printAutoRefreshStatus();
        
        // 验证协调
        verifyRefreshAndRebootCoordination();
        
        // 检查时序
        checkTimingCorrectness();
        
        // 模拟生命周期
        simulateFragmentLifecycleTest();
        
        Rlog.d(TAG, "==================");
    }
}
