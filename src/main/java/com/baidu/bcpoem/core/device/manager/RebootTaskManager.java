/*
 * Tracks reboot, reset and new-device operations as tasks and polls the server for their status on
 * the main thread until the queue runs empty. addTask stores a task by id, marks its device code
 * as rebooting, starts the poll chain and pushes the current set of rebooting devices to the
 * weakly held fragment. Each poll groups the unfinished tasks by type, sends one status query per
 * type, copies the returned status onto the stored tasks and drops completed ones from both maps.
 * The task queue and the per-device status map are shared by every path, and the fragment and the
 * optional listener hear about additions, removals, completions and status changes.
 */
package com.baidu.bcpoem.core.device.manager;

import android.os.Handler;
import android.os.Looper;

import com.baidu.bcpoem.basic.bean.RebootTaskBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libnetwork.response.HttpResult;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 重启任务管理器 - 单例模式
 *
 */
public class RebootTaskManager {

    /**
     * Tag passed to every Rlog call in this class.
     */
    private static final String TAG = "RebootTaskManager";
    /**
     * Milliseconds between the end of one poll run and the next, given to postDelayed in
     * pollRunnable.
     */
    private static final int POLL_INTERVAL = 5000; // 5秒轮询间隔（固定，不使用指数退避）
    /**
     * At the 5000 ms spacing, 12 polls span 60 seconds.
     */
    private static final int MAX_POLL_COUNT = 12; // 最大轮询次数（1分钟）

    // 单例实例
    private static RebootTaskManager instance;

    // 任务队列管理
    private final Map<Long, RebootTaskBean> taskQueue = new ConcurrentHashMap<>(); // taskId -> Task（临时任务管理）

    // 全局设备重启状态管理
    private final ConcurrentHashMap<String, Boolean> globalRebootStatus = new ConcurrentHashMap<>(); // instanceCode -> 是否重启中

    /**
     * Bound to the main looper, so pollRunnable and its performStatusQuery calls always run on the
     * main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Built once in the constructor and reused, so removeCallbacks in stopPolling can find the
     * same instance that was posted.
     */
    private Runnable pollRunnable;
    /**
     * Guards against a second poll chain: startPollingIfNeeded posts only while this is false, and
     * stopPolling clears it before removing callbacks.
     */
    private boolean isPolling = false;

    // Fragment引用 - 弱引用设计
    private WeakReference<IPadFragment> fragmentRef;

    // 状态监听器
    private TaskStatusListener taskStatusListener;

    /**
     * 获取单例实例
     */
    public static synchronized RebootTaskManager getInstance() {
        // Lazy creation inside the synchronized method, so concurrent first calls still get one
        // shared manager.
        if (instance == null) {
            instance = new RebootTaskManager();
        }
        return instance;
    }

    /**
     * 私有构造函数
     */
    private RebootTaskManager() {
        // Must run before any addTask, because startPollingIfNeeded posts pollRunnable and would
        // otherwise post null.
        initPollRunnable();
    }

    /**
     * 添加重启任务
     * @param taskId 任务ID
     * @param instanceCode 设备实例码
     */
    public void addTask(long taskId, String instanceCode) {
        // Type 0 is the reboot type, matching case 0 in getTaskTypeDescription and
        // queryTaskStatusByType.
        addTask(taskId, instanceCode, 0);
    }

    /**
     * 添加重启任务 - 重载方法，支持任务类型
     * @param taskId 任务ID
     * @param instanceCode 设备实例码
     * @param taskType 任务类型
     */
    public void addTask(long taskId, String instanceCode, int taskType) {
        Rlog.d(TAG, "添加" + getTaskTypeDescription(taskType) + "任务: taskId=" + taskId + ", instanceCode=" + instanceCode);

        // 创建任务对象
        RebootTaskBean task = new RebootTaskBean(taskId, instanceCode, taskType);
        // A repeated taskId replaces the earlier task object, so its poll count and status start
        // over.
        taskQueue.put(taskId, task);

        // 记录全局重启状态
        globalRebootStatus.put(instanceCode, true);
        // Status is kept per device, not per task: two tasks on one device share a single entry.
        Rlog.d(TAG, "记录全局重启状态: " + instanceCode + " = true");

        // 启动轮询
        startPollingIfNeeded();

        // 触发数据驱动状态更新
        triggerDataDrivenStatusUpdate();

        // 通知监听器
        if (taskStatusListener != null) {
            // Listener is called last, after the fragment has already received the updated device
            // set.
            taskStatusListener.onTaskAdded(task);
        }
    }

    /**
     * 移除重启任务
     * @param taskId 任务ID
     */
    public void removeTask(long taskId) {
        // Removing an unknown id does nothing but still falls through to the empty-queue check
        // below.
        RebootTaskBean task = taskQueue.remove(taskId);
        if (task != null) {
            Rlog.d(TAG, "移除重启任务: taskId=" + taskId);

            // 清除全局重启状态
            String instanceCode = task.getInstanceCode();
            // Clears the device entry even if another queued task targets the same device code.
            globalRebootStatus.remove(instanceCode);
            Rlog.d(TAG, "清除全局重启状态: " + instanceCode);

            // 触发数据驱动状态更新
            triggerDataDrivenStatusUpdate();

            // 通知监听器
            if (taskStatusListener != null) {
                taskStatusListener.onTaskRemoved(task);
            }
        }

        // 检查是否还有任务需要轮询
        if (taskQueue.isEmpty()) {
            // Ends the poll chain right away instead of waiting for pollRunnable to notice the
            // empty queue.
            stopPolling();
        }
    }

    /**
     * 清除所有任务
     */
    public void clearAllTasks() {
        Rlog.d(TAG, "清理所有重启任务");
        taskQueue.clear();
        globalRebootStatus.clear();
        // Neither the fragment nor the listener is notified here, unlike removeTask.
        stopPolling();
    }

    /**
     * 获取所有任务
     * @return 任务列表
     */
    public List<RebootTaskBean> getAllTasks() {
        // Returns a snapshot list; adding or removing tasks later does not change it.
        return new ArrayList<>(taskQueue.values());
    }

    /**
     * 获取任务队列大小
     * @return 任务数量
     */
    public int getTaskQueueSize() {
        return taskQueue.size();
    }

    /**
     * 检查设备是否正在重启
     * @param instanceCode 设备实例码
     * @return 是否正在重启
     */
    public boolean isDeviceRebooting(String instanceCode) {
        // Device codes never added, or already cleared, yield false.
        return globalRebootStatus.getOrDefault(instanceCode, false);
    }

    /**
     * 获取所有重启中的设备
     * @return 重启中设备的实例码集合
     */
    public Set<String> getAllRebootingDevices() {
        // Builds a fresh set each call, so callers such as the fragment can hold it without seeing
        // later map changes.
        Set<String> rebootingDevices = new HashSet<>();
        for (Map.Entry<String, Boolean> entry : globalRebootStatus.entrySet()) {
            // Every entry is written as true in addTask, so in practice this collects every key of
            // the map.
            if (entry.getValue()) {
                rebootingDevices.add(entry.getKey());
            }
        }
        return rebootingDevices;
    }

    /**
     * 轮询是否正在进行
     * @return 是否正在轮询
     */
    public boolean isPolling() {
        return isPolling;
    }

    // ==================== Fragment管理方法 ====================

    /**
     * 设置当前Fragment引用 - 弱引用设计
     * @param fragment 当前活跃的Fragment
     */
    public void setFragment(IPadFragment fragment) {
        // 清理旧的引用
        if (this.fragmentRef != null) {
            IPadFragment oldFragment = this.fragmentRef.get();
            if (oldFragment != null) {
                Rlog.d(TAG, "清理旧Fragment引用: " + oldFragment.getFragmentName());
            }
        }

        // 设置新的弱引用
        this.fragmentRef = new WeakReference<>(fragment);
        // A null fragment still replaces the old reference, which makes both sync paths skip the
        // fragment until a new one is set.
        if (fragment != null) {
            Rlog.d(TAG, "注册新Fragment: " + fragment.getFragmentName());
            // 注册时不立即同步状态，同步在数据加载后进行
            Rlog.d(TAG, "Fragment注册完成，状态同步将在数据加载后进行");
        }
    }

    /**
     * 同步重启状态到Fragment - 直接调用设备列表方法
     * 过滤空任务状态，避免时序问题
     */
    public void syncRebootStatusToFragment() {
        // 过滤空任务状态：如果没有重启任务，不进行状态同步
        if (globalRebootStatus.isEmpty()) {
            // Unlike triggerDataDrivenStatusUpdate, this path never sends an empty set to the
            // fragment.
            Rlog.d(TAG, "无重启任务，跳过状态同步");
            return;
        }

        // get() returns null once the fragment has been collected, which is treated the same as no
        // fragment.
        IPadFragment fragment = fragmentRef != null ? fragmentRef.get() : null;
        if (fragment != null && fragment.isFragmentSurvival()) {
            // 在同步前调用checkStatusConsistency确保数据一致性
            checkStatusConsistency();

            Rlog.d(TAG, "同步重启状态: " + fragment.getFragmentName() + ", 重启设备数量: " + globalRebootStatus.size());

            // 获取重启中的设备列表并通知Fragment
            Set<String> rebootingDevices = getAllRebootingDevices();
            // Runs after checkStatusConsistency, so devices with no queued task have already been
            // dropped from the set.
            fragment.syncAllRebootStatus(rebootingDevices);

            Rlog.d(TAG, "状态同步完成: " + rebootingDevices);
        } else {
            Rlog.d(TAG, "Fragment不可用，无法同步状态");
        }
    }


    // ==================== 私有方法 ====================

    /**
     * 启动轮询（如果需要）
     */
    private void startPollingIfNeeded() {
        // Requires both conditions: an empty queue never starts polling, and an active chain is
        // never doubled.
        if (!isPolling && !taskQueue.isEmpty()) {
            Rlog.d(TAG, "启动重启状态轮询");
            isPolling = true;
            // Posted without delay, so the first status query happens on the next main-loop turn
            // rather than 5000 ms later.
            mainHandler.post(pollRunnable);
        }
    }


    /**
     * 停止轮询
     */
    private void stopPolling() {
        // Calling this when not polling is a no-op, which lets pollRunnable and removeTask both
        // call it freely.
        if (isPolling) {
            Rlog.d(TAG, "停止重启状态轮询");
            isPolling = false;
            // Removes a pending delayed run; a run already executing still finishes its current
            // query.
            mainHandler.removeCallbacks(pollRunnable);
        }
    }

    /**
     * 触发数据驱动状态更新 - 将重启中的设备同步给Fragment
     */
    private void triggerDataDrivenStatusUpdate() {
        // Called after every add, removal and completion, so the fragment always gets the full
        // current set rather than a single change.
        IPadFragment fragment = fragmentRef != null ? fragmentRef.get() : null;
        if (fragment != null && fragment.isFragmentSurvival()) {
            // 使用新的数据驱动状态更新方法
            Set<String> rebootingDevices = getAllRebootingDevices();
            // May pass an empty set, which tells the fragment that no device is rebooting.
            fragment.syncAllRebootStatus(rebootingDevices);

            Rlog.d(TAG, "触发数据驱动状态更新完成: " + fragment.getFragmentName() +
                  ", 重启设备数量: " + rebootingDevices.size());
        } else {
            Rlog.d(TAG, "Fragment不可用，无法触发数据驱动更新");
        }
    }

    /**
     * 更新Fragment中对应设备的重启状态
     */
    @Deprecated
    private void updatePadItemRebootStatus(String instanceCode, boolean isRebooting) {
        // 废弃直接调用Fragment方法，改为触发数据驱动更新
        Rlog.d(TAG, "🚫 updatePadItemRebootStatus已废弃，使用数据驱动方式: " + instanceCode + ", isRebooting=" + isRebooting);
        // Ignores both arguments apart from logging and sends the whole device set instead.
        triggerDataDrivenStatusUpdate();
    }

    /**
     * 处理任务完成的清理工作
     */
    private void handleTaskCompleted(RebootTaskBean task) {
        // The task has not left taskQueue yet; cleanupCompletedTasks removes it afterwards.
        String instanceCode = task.getInstanceCode();
        String taskTypeDesc = task.getTaskTypeDescription();
        String executeStatus = task.getExecuteStatus();

        // 根据完成状态记录日志
        if ("success".equals(executeStatus)) {
            Rlog.d(TAG, taskTypeDesc + "任务成功完成: " + instanceCode);
        } else if (task.isTimeout()) {
            Rlog.d(TAG, taskTypeDesc + "任务超时完成: " + instanceCode);
        }

        // 清理全局重启状态
        globalRebootStatus.remove(instanceCode);
        Rlog.d(TAG, "清理全局重启状态: " + instanceCode);

        // 触发数据驱动状态更新
        triggerDataDrivenStatusUpdate();

        // 通知监听器
        if (taskStatusListener != null) {
            // Completion is reported before onTaskStatusUpdated when this is reached from
            // handleStatusQueryResponse.
            taskStatusListener.onTaskCompleted(task);
        }
    }

    /**
     * 执行状态查询
     */
    private void performStatusQuery() {
        // Can be reached with an empty queue only if tasks are removed between scheduling and
        // running.
        if (taskQueue.isEmpty()) {
            return;
        }

        // 按任务类型分组查询
        Map<Integer, List<Long>> tasksByType = new HashMap<>();

        // Example: tasks 101 and 102 of type 0 and 103 of type 1 give {0: [101, 102], 1: [103]},
        // so two requests are sent.
        for (RebootTaskBean task : taskQueue.values()) {
            // Tasks already marked completed are neither queried nor counted again.
            if (!task.isCompleted()) {
                int taskType = task.getTaskType();
                List<Long> typeTaskIds = tasksByType.get(taskType);
                if (typeTaskIds == null) {
                    typeTaskIds = new ArrayList<>();
                    tasksByType.put(taskType, typeTaskIds);
                }
                typeTaskIds.add(task.getTaskId());

                // 更新轮询计数
                task.incrementPollCount();
                // Poll count and time are raised when the request is sent, not when a reply
                // arrives, so failed requests still count.
                task.setLastPollTime(System.currentTimeMillis());
            }
        }

        // Every queued task was already completed; cleanup is left to the next response or error
        // handler.
        if (tasksByType.isEmpty()) {
            return;
        }

        // 为每种任务类型发送状态查询
        for (Map.Entry<Integer, List<Long>> entry : tasksByType.entrySet()) {
            // Each type gets its own request, and replies may arrive in any order.
            queryTaskStatusByType(entry.getKey(), entry.getValue());
        }
    }

    /**
     * 按任务类型查询状态
     */
    private void queryTaskStatusByType(int taskType, List<Long> taskIds) {
        Rlog.d(TAG, "查询" + getTaskTypeDescription(taskType) + "状态: taskIds=" + taskIds.toString());

        Observable<HttpResult<String>> networkCall;
        String queryName;

        // 根据任务类型选择API
        switch (taskType) {
            // Type codes here must stay in step with getTaskTypeDescription and the values passed
            // to addTask.
            case 0:
                networkCall = DataManager.instance().queryRebootStatus(taskIds);
                queryName = "queryRebootStatus";
                break;
            case 1:
                networkCall = DataManager.instance().queryResetStatus(taskIds);
                queryName = "queryResetStatus";
                break;
            case 2:
                networkCall = DataManager.instance().queryNewDeviceStatus(taskIds);
                queryName = "queryNewDeviceStatus";
                break;
            // No request is sent, so tasks of this type get no status update from this round.
            default:
                Rlog.e(TAG, "未知任务类型: " + taskType);
                return;
        }

        // The reply is parsed as a list of RebootTaskBean and routed either to onSuccess or
        // onErrorCode.
        networkCall.subscribeWith(new ListObserver<RebootTaskBean>(queryName, RebootTaskBean.class) {
            @Override
            public void onSuccess(List<RebootTaskBean> data) {
                // Responses can name task ids from any type; they are matched against the whole
                // queue.
                handleStatusQueryResponse(data);
            }

            @Override
            public void onErrorCode(String error) {
                // Only the ids in this failed batch are checked, so other types are unaffected by
                // this error.
                Rlog.e(TAG, "查询" + getTaskTypeDescription(taskType) + "状态失败1111: " + error);

                // 网络失败后检查超时任务
                checkAndHandleTimeoutTasks(taskIds);

                // 清理已完成任务
                cleanupCompletedTasks();
            }
        });
    }

    /**
     * 处理状态查询响应
     */
    private void handleStatusQueryResponse(List<RebootTaskBean> tasks) {
        // A null or empty response updates no status; tasks that have reached their timeout are
        // completed and cleaned up, the rest are polled again on the next cycle.
        if (tasks == null || tasks.isEmpty()) {
            Rlog.d(TAG, "状态查询响应为空");
            // Passes every queued id, not just the ids that were queried, so all completed tasks
            // get their completion handling.
            checkAndHandleTimeoutTasks(new ArrayList<>(taskQueue.keySet()));
            cleanupCompletedTasks();
            return;
        }

        // Any exception stops the loop and skips cleanup for this round; the tasks stay queued and
        // are polled again.
        try {
            // 简化判断逻辑：直接使用executeStatus和executeResult字段
            for (RebootTaskBean response : tasks) {
                // Response objects are only a carrier: their fields are copied onto the stored
                // task, which keeps its own poll count.
                long taskId = response.getTaskId();
                String executeStatus = response.getExecuteStatus();
                String executeResult = response.getExecuteResult();  // 错误原因
                String instanceCode = response.getInstanceCode();

                // 获取记录管理的任务
                RebootTaskBean task = taskQueue.get(taskId);
                // The status is applied before isCompleted is checked, so the completion test sees
                // the fresh server values.
                if (task != null) {
                    // 简化判断：直接更新状态
                    task.setExecuteStatus(executeStatus);
                    task.setExecuteResult(executeResult);

                    Rlog.d(TAG, "任务状态更新: taskId=" + taskId + ", status=" + executeStatus +
                          ", pollCount=" + task.getPollCount() + ", instanceCode=" + instanceCode);

                    // 检查任务是否完成
                    if (task.isCompleted()) {
                        // Completed tasks remain in the queue until cleanupCompletedTasks runs
                        // after the loop.
                        handleTaskCompleted(task);
                    }

                    // 通知监听器
                    if (taskStatusListener != null) {
                        // Called for every matched task, including one just completed.
                        taskStatusListener.onTaskStatusUpdated(task);
                    }
                } else {
                    // Happens when a task was removed or cleared while its query was in flight.
                    Rlog.w(TAG, "收到未知任务的状态更新: taskId=" + taskId);
                }
            }

            // 清理已完成任务
            cleanupCompletedTasks();

        } catch (Exception ex) {
            Rlog.e(TAG, "处理状态查询响应失败: " + ex.getMessage());
        }
    }

    /**
     * 清理已完成的任务
     */
    private void cleanupCompletedTasks() {
        // Iterator removal is supported on the concurrent map's entry set and avoids a separate
        // list of ids.
        Iterator<Map.Entry<Long, RebootTaskBean>> iterator = taskQueue.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<Long, RebootTaskBean> entry = iterator.next();
            RebootTaskBean task = entry.getValue();

            // 已完成的任务从队列和全局状态中移除
            if (task.isCompleted()) {
                // Drops the task from the queue; the next pollRunnable run stops polling if this
                // empties it.
                iterator.remove();
                String instanceCode = task.getInstanceCode();
                // Also clears the device entry, even where handleTaskCompleted has already removed
                // it.
                globalRebootStatus.remove(instanceCode);

                Rlog.d(TAG, "清理已完成任务: taskId=" + task.getTaskId());
                Rlog.d(TAG, "清理全局重启状态: " + instanceCode);
            }
        }
    }

    /**
     * 检查并处理超时任务
     */
    private void checkAndHandleTimeoutTasks(List<Long> taskIds) {
        // Called with the failed batch after a query error, or with every queued id after an empty
        // reply.
        Rlog.d(TAG, "checkAndHandleTimeoutTasks: taskId=" + taskIds);
        for (Long taskId : taskIds) {
            RebootTaskBean task = taskQueue.get(taskId);
            // Ids no longer in the queue are skipped, and incomplete tasks wait for a later poll.
            if (task != null && task.isCompleted()) {
                Rlog.d(TAG, "网络失败后发现超时任务: taskId=" + taskId + ", pollCount=" + task.getPollCount());
                // Clears the device status and notifies the fragment and listener; queue removal
                // follows in cleanupCompletedTasks.
                handleTaskCompleted(task);
            }
        }
    }

    /**
     * 检查状态一致性 - 清理全局状态中没有对应任务的设备
     */
    private void checkStatusConsistency() {
        // 获取设备集合检测问题
        Set<String> taskQueueDevices = new HashSet<>();
        // Several tasks on one device collapse to one code, matching the single entry in
        // globalRebootStatus.
        for (RebootTaskBean task : taskQueue.values()) {
            taskQueueDevices.add(task.getInstanceCode());
        }

        // Copied so the loop below can remove from the live map without iterating it.
        Set<String> globalStatusDevices = new HashSet<>(globalRebootStatus.keySet());

        // 发现问题才执行修复
        if (!taskQueueDevices.equals(globalStatusDevices)) {
            Rlog.w(TAG, "状态不一致检测:");
            Rlog.w(TAG, "taskQueue设备: " + taskQueueDevices);
            Rlog.w(TAG, "globalRebootStatus设备: " + globalStatusDevices);

            // 清理globalRebootStatus中多余的设备
            for (String device : globalStatusDevices) {
                // Only devices with a status entry but no queued task are dropped; a queued device
                // missing from the map is left as is.
                if (!taskQueueDevices.contains(device)) {
                    globalRebootStatus.remove(device);
                    Rlog.w(TAG, "清理多余的全局状态: " + device);
                }
            }
        }
    }

    /**
     * 获取任务类型描述
     */
    private String getTaskTypeDescription(int taskType) {
        // Labels used only for log text.
        switch (taskType) {
            case 0:
                return "重启";
            case 1:
                return "重置";
            case 2:
                return "一键新机";
            default:
                return "未知操作";
        }
    }

    // ==================== 轮询Runnable初始化 ====================

    /**
     * 初始化轮询Runnable - 固定5秒间隔
     */
    private void initPollRunnable() {
        // Anonymous class so that postDelayed(this, ...) can reschedule the same instance that
        // stopPolling removes.
        pollRunnable = new Runnable() {
            @Override
            public void run() {
                // Each run queries and then schedules the next run 5000 ms later, whether or not
                // the query has replied.
                if (!taskQueue.isEmpty()) {
                    performStatusQuery();
                    // 使用固定5秒间隔，不使用指数退避
                    mainHandler.postDelayed(this, POLL_INTERVAL);
                } else {
                    // Clears isPolling, so a later addTask can start a fresh chain.
                    stopPolling();
                }
            }
        };
    }

    // ==================== 任务状态监听器 ====================

    /**
     * 任务状态监听器接口
     */
    public interface TaskStatusListener {
        /**
         * 任务添加回调
         * @param task 添加的任务
         */
        void onTaskAdded(RebootTaskBean task);

        /**
         * 任务移除回调
         * @param task 移除的任务
         */
        void onTaskRemoved(RebootTaskBean task);

        /**
         * 任务完成回调
         * @param task 完成的任务
         */
        void onTaskCompleted(RebootTaskBean task);

        /**
         * 任务状态更新回调
         * @param task 更新的任务
         */
        void onTaskStatusUpdated(RebootTaskBean task);
    }

    /**
     * 设置任务状态监听器
     * @param listener 监听器
     */
    public void setTaskStatusListener(TaskStatusListener listener) {
        // Only one listener is kept; setting another replaces it, and null turns notifications
        // off.
        this.taskStatusListener = listener;
    }

}
