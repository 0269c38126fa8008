/*
 * Limits how many block uploads run at once. Subscribing to the Observable from enqueue puts an
 * UploadTask into a bounded waiting queue. scheduleNext then moves waiting tasks to the running
 * list while fewer than sConcurrentCount are running. A finished executor calls
 * notifyUploadFinish, which frees its slot and starts the next waiting task. Disposing a
 * subscription stops its upload if running, or removes it if waiting.
 */
package com.baidu.bcpoem.libnetwork.okhttp.upload.block.multitask;

import com.baidu.bcpoem.libnetwork.okhttp.download.multitask.DownloadManager;
import com.baidu.bcpoem.libnetwork.okhttp.upload.block.BlockUploadInfo;
import com.baidu.bcpoem.libnetwork.util.NLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

/**
 * 描    述：文件上传管理器
 */


public class UploadManager {

    private static final String TAG = "UploadManager";

    /**
     * Read only when a manager is constructed, so a change takes effect through
     * configUploadManager.
     */
    private static int sConcurrentCount = 3;
    private static int sMaxTaskCount = 128;

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built manager.
     */
    private static volatile UploadManager sInstance;

    private BlockingQueue<UploadTask> taskQueue;
    private List<UploadTask> runningTasks;

    /**
     * Stops the current manager's tasks and replaces the singleton, so the new limits apply to a
     * fresh queue and running list.
     */
    public static void configUploadManager(int concurrentCount, int maxTaskCount) {
        sConcurrentCount = concurrentCount;
        sMaxTaskCount = maxTaskCount;
        if (sInstance != null) {
            sInstance.stopAll();
        }
        synchronized (DownloadManager.class) {
            if (sInstance != null) {
                sInstance.stopAll();
            }
            sInstance = new UploadManager();
        }
    }

    public static UploadManager getInstance() {
        if (sInstance == null) {
            synchronized (DownloadManager.class) {
                if (sInstance == null) {
                    sInstance = new UploadManager();
                }
            }
        }
        return sInstance;
    }

    private UploadManager() {
        // The capacity bounds waiting tasks only; offer returns false once it is full.
        taskQueue = new LinkedBlockingQueue<>(sMaxTaskCount);
        runningTasks = new ArrayList<>(sConcurrentCount);
    }

    /**
     * Nothing is queued until subscription, and each subscription queues its own task for the same
     * executor.
     */
    public synchronized Observable<BlockUploadInfo> enqueue(final UploadExecutor executor) {
        return Observable.create(new ObservableOnSubscribe<UploadExecutor>() {
            @Override
            public void subscribe(ObservableEmitter<UploadExecutor> emitter) {
                // Runs on an io thread because of subscribeOn below.
                onSubscribe(executor, emitter);
            }
        }).map(new Function<UploadExecutor, BlockUploadInfo>() {
            @Override
            public BlockUploadInfo apply(UploadExecutor executor) {
                return executor.getUploadInfo();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(new Action() {
                    @Override
                    public void run() {
                        // On dispose, stops a running upload or drops a waiting one.
                        onStopUpload(executor);
                        NLog.e(TAG, "\n onDispose: " + executor.getUploadInfo().getFile().getFilePath());
                    }
                });
    }

    private void onSubscribe(UploadExecutor executor, ObservableEmitter<UploadExecutor> emitter) {
        try {
            UploadTask task = new UploadTask(executor, emitter);
            if (taskQueue.offer(task)) {
                //加入等待队列
                scheduleNext();
            } else {
                // Example: with a capacity of 128 and 128 tasks waiting, the next subscriber gets
                // this error.
                emitter.onError(new IllegalStateException("running task too many!"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts at most one task per call. Example: with a limit of 3 and 3 running, nothing starts
     * until notifyUploadFinish removes one.
     */
    private synchronized void scheduleNext() {
        if (runningTasks.size() >= sConcurrentCount) {
            return;
        }
        if (taskQueue.size() == 0) {
            return;
        }
        UploadTask task = taskQueue.poll();
        if (task != null) {
            runningTasks.add(task);
            // The first block request starts on the calling thread.
            task.getExecutor().execute(task.getEmitter());
        }
    }

    private synchronized void onStopUpload(UploadExecutor executor) {
        UploadTask task = findRunningTaskByExecutor(executor);
        if (task != null) {
            //正常执行中的组件
            task.getExecutor().stopUpload();
            runningTasks.remove(task);
        } else {
            //当前组件是排队状态
            task = findPendingTaskByExecutor(executor);
            if (task != null) {
                taskQueue.remove(task);
            }
        }
    }

    /**
     * Called by the executor when its upload ends, so the freed slot passes to the next waiting
     * task.
     */
    public synchronized void notifyUploadFinish(UploadExecutor executor) {
        try {
            NLog.e(TAG, "notifyDownloadFinish: " + Thread.currentThread().getName());
            UploadTask task = findRunningTaskByExecutor(executor);
            if (task != null) {
                runningTasks.remove(task);
            }
            scheduleNext();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private UploadTask findRunningTaskByExecutor(UploadExecutor executor) {
        for (UploadTask task : runningTasks) {
            // UploadExecutor does not override equals, so this matches the same instance.
            if (task.getExecutor().equals(executor)) {
                return task;
            }
        }
        return null;
    }

    private UploadTask findPendingTaskByExecutor(UploadExecutor executor) {
        for (UploadTask task : taskQueue) {
            if (task.getExecutor().equals(executor)) {
                return task;
            }
        }
        return null;
    }

    /**
     * Waiting tasks are dropped and running uploads stopped; no emitter is signalled here.
     */
    public void stopAll() {
        taskQueue.clear();
        for (UploadTask task : runningTasks) {
            task.getExecutor().stopUpload();
        }
        runningTasks.clear();
    }
}
