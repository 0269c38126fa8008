/*
 * Runs downloads with a cap on how many are active at once. Subscribing to the Observable from
 * enqueue puts a task in a bounded waiting queue. scheduleNext moves tasks into the running list
 * while fewer than sConcurrentCount are running, and download starts a ranged request whose body
 * RangeFileWriter writes and whose result goes to the task's emitter. Each finish or error calls
 * notifyDownloadFinish, which saves or deletes the database record, frees the slot and schedules
 * the next task; disposing a subscription stops its task. The methods that touch the queue and the
 * running list synchronize on the single instance.
 */
package com.baidu.bcpoem.libnetwork.okhttp.download.multitask;

import android.text.TextUtils;

import com.baidu.bcpoem.libnetwork.NetworkManager;
import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;
import com.baidu.bcpoem.libnetwork.okhttp.download.db.dao.DownloadDao;
import com.baidu.bcpoem.libnetwork.okhttp.download.db.dao.DownloadDaoImpl;
import com.baidu.bcpoem.libnetwork.okhttp.download.filewriter.impl.RangeFileWriter;
import com.baidu.bcpoem.libnetwork.okhttp.download.util.FileChecker;
import com.baidu.bcpoem.libnetwork.retrofit.service.ServiceProvider;
import com.baidu.bcpoem.libnetwork.util.NLog;
import com.baidu.bcpoem.libnetwork.util.URLUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/***
 * 下载任务管理器
 */
public class DownloadManager {
    private static final String TAG = "DownloadManager";
    //最大可等待任务数为128
    private static final int MAX_TASK_COUNT = 128;
    /**
     * Maximum number of running tasks, read on every scheduleNext call. The ArrayList capacity
     * given in the constructor is only an initial size, not a limit.
     */
    private static int sConcurrentCount = 2;

    //多余的任务都放应到队列中等待
    private BlockingQueue<DownTask> taskQueue;
    //正在运行的下载任务（不能随意出列）
    private List<DownTask> runningTasks;

    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private static volatile DownloadManager sInstance;

    private DownloadManager() {
        taskQueue = new LinkedBlockingQueue<>(MAX_TASK_COUNT);
        runningTasks = new ArrayList<>(sConcurrentCount);
    }

    public static DownloadManager getInstance() {
        if (null == sInstance) {
            synchronized (DownloadManager.class) {
                if (null == sInstance) {
                    sInstance = new DownloadManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 下载完成后，重新启动新任务
     */
    private synchronized void notifyDownloadFinish(DownloadInfo downloadInfo) {
        try {
            NLog.e(TAG, "notifyDownloadFinish: " + Thread.currentThread().getName());
            // The record is saved first. The task is then found with DownloadInfo.equals and
            // removed, freeing its slot before scheduleNext runs; if it is not in the running
            // list, only scheduling happens.
            onDownloadStopped(downloadInfo);
            DownTask task = findRunningTaskByInfo(downloadInfo);
            //如果运行任务中包含，那么需要删掉
            if (task != null) {
                runningTasks.remove(task);
            }
            //调度下一个新的任务
            scheduleNext();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDownloadStopped(final DownloadInfo downloadInfo) {
        Observable.create(new ObservableOnSubscribe<DownloadInfo>() {
            @Override
            public void subscribe(ObservableEmitter<DownloadInfo> observer) {
                try {
                    DownloadDao downloadDao = DownloadDaoImpl.getInstance(NetworkManager.getInstance().getContext());
                    // A completed download with a known total has its row removed. Anything else,
                    // including a total of 0, is inserted or updated.
                    if (downloadInfo.getTotalLength() != 0 && downloadInfo.getTotalLength() == downloadInfo.getAlreadyLength()) {
                        downloadDao.delete(downloadInfo);
                    } else {
                        downloadDao.updateOrInsert(downloadInfo);
                    }
                } catch (Exception e) {
                    NLog.e(TAG, "handle onDownloadStopped exception: " + e.getMessage());
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 下载任务订阅后，需要将任务放入队列中等待（放入队列可能会失败，如果失败则任务将不会被订阅！）
     *
     * @param observer      消息订阅者
     * @param downloadInfo  下载任务
     */
    private synchronized void onSubscribe(DownloadInfo downloadInfo, ObservableEmitter<DownloadInfo> observer) {
        NLog.e(TAG, "onSubscribe: " + Thread.currentThread().getName());
        try {
            DownTask task = new DownTask(downloadInfo, observer);

            // offer does not block: with 128 tasks already waiting it returns false, and the
            // subscriber gets an IllegalStateException instead of a task.
            if (taskQueue.offer(task)) {
                /*
                 * 下载任务加入等待队列后，需要发射events信号，告知监听者（应用）
                 */
                if (downloadInfo.getProgressListener() != null) {
                    // onWaiting runs on the subscribing io thread, and the task may start
                    // immediately afterwards in scheduleNext.
                    downloadInfo.getProgressListener().onWaiting(downloadInfo);
                }
                scheduleNext();
            } else {
                IllegalStateException exception = new IllegalStateException("running task too many!");
                observer.onError(exception);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private synchronized void scheduleNext() {
        // Each call starts at most one task. With the default count of 2, for example, a third
        // task stays queued until notifyDownloadFinish removes one of the two running tasks.
        if (runningTasks.size() >= sConcurrentCount || taskQueue.size() == 0) {
            return;
        }

        NLog.e(TAG, "scheduleNext: " + Thread.currentThread().getName());

        DownTask task = taskQueue.poll();
        if (task != null) {
            ObservableEmitter<DownloadInfo> observer = task.getEmitter();
            // download may throw for an empty URL or path; the task is then not added to the
            // running list, and its subscriber gets the error.
            try {
                task.setDisposable(download(task.getDownloadInfo(), observer));
            } catch (Exception e) {
                observer.onError(e);
                return;
            }
            runningTasks.add(task);
        }
    }

    /*
     * 通知停止下载
     */
    private synchronized void stopDownload(DownloadInfo downloadInfo) {
        //如果任务正在运行，则停止进行
        DownTask task = findRunningTaskByInfo(downloadInfo);
        // Disposing the request cancels it, so its consumers no longer run and
        // notifyDownloadFinish is not reached. The record is therefore saved here and the slot
        // freed, but this path does not call scheduleNext.
        if (task != null) {
            //取消任务以终止
            task.getDisposable().dispose();
            onDownloadStopped(downloadInfo);
            runningTasks.remove(task);
        } else {
            //查找未进入运行队列的任务
            task = findPendingTaskByInfo(downloadInfo);
            // A waiting task has no request yet, so removing it from the queue is enough.
            if (null != task) {
                //若任务存在于队列中，则删除之
                taskQueue.remove(task);
            }
        }
    }

    /**
     * Nothing is queued until the returned Observable is subscribed. Each subscription creates its
     * own task, so subscribing twice queues the same DownloadInfo twice. Events are delivered on
     * the main thread.
     */
    public synchronized Observable<DownloadInfo> enqueue(final DownloadInfo downloadInfo) {
        return Observable.create(new ObservableOnSubscribe<DownloadInfo>() {
            @Override
            public void subscribe(ObservableEmitter<DownloadInfo> observer) throws Exception {
                onSubscribe(downloadInfo, observer);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        stopDownload(downloadInfo);
                        NLog.e(TAG, "\n onDispose: " + downloadInfo.getFileUrl());
                        if (downloadInfo.getProgressListener() != null) {
                            downloadInfo.getProgressListener().onDispose(downloadInfo);
                        }
                    }
                });
    }

    private Disposable download(final DownloadInfo downloadInfo,
                                final ObservableEmitter<DownloadInfo> emitter) {
        String fileUrl = downloadInfo.getFileUrl();
        String fileLocalPath = downloadInfo.getFileLocalPath();
        // An empty URL or path throws here; scheduleNext catches the exception and passes it to
        // the subscriber.
        if (TextUtils.isEmpty(fileUrl) || TextUtils.isEmpty(fileLocalPath)) {
            throw new IllegalArgumentException("url and fileLocalPath must not be null");
        }
        DownloadDao downloadDao = DownloadDaoImpl.getInstance(NetworkManager.getInstance().getContext());
        // The stored record is queried before the local-file check and before alreadyLength is
        // read for the Range header.
        downloadDao.query(downloadInfo);
        // When FileChecker accepts the local file, no request is made. The info is emitted and the
        // slot freed on an io thread, and the returned Disposable belongs to that small
        // Observable.
        if (FileChecker.checkIfLocalFileSuccess(downloadInfo)) {
            return Observable.create(new ObservableOnSubscribe<Void>() {
                @Override
                public void subscribe(ObservableEmitter<Void> observer) throws Exception {
                    emitter.onNext(downloadInfo);
                    DownloadManager.getInstance().notifyDownloadFinish(downloadInfo);
                }
            }).subscribeOn(Schedulers.io()).subscribe();
        }
        // The range starts at the bytes already held: alreadyLength 500 gives "bytes=500-", and a
        // new download requests from "bytes=0-".
        String range = "bytes=" + downloadInfo.getAlreadyLength() + "-";
        // The request and RangeFileWriter both run on io threads. On success or error alike,
        // notifyDownloadFinish saves progress and starts the next task.
        return ServiceProvider.instance().downloadService(downloadInfo)
                .download(range, URLUtil.getUrlWithoutBase(fileUrl))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new RangeFileWriter(downloadInfo))
                .subscribe(new Consumer<DownloadInfo>() {
                    @Override
                    public void accept(DownloadInfo info) throws Exception {
                        emitter.onNext(info);
                        DownloadManager.getInstance().notifyDownloadFinish(info);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        emitter.onError(throwable);
                        DownloadManager.getInstance().notifyDownloadFinish(downloadInfo);
                    }
                });

    }

    /**
     * Public way to start a waiting task, for example after a disposal freed a slot or after the
     * concurrency count was raised. Exceptions are printed, not thrown.
     */
    public synchronized void notifyNextDownload() {
        try {
            scheduleNext();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized like the other mutators; the disposed tasks' progress is not saved here.
     */
    public synchronized void stopAll() {
        // Unlike disposal through enqueue, this sends no onDispose to any listener.
        taskQueue.clear();
        for (DownTask t : runningTasks) {
            t.getDisposable().dispose();
        }
        runningTasks.clear();
    }

    private synchronized DownTask checkIfTaskExist(final DownloadInfo downloadInfo) {
        //查找是否正在下载
        DownTask task = findRunningTaskByInfo(downloadInfo);
        if (task != null) return task;
        //查找未进入运行队列的任务
        return findPendingTaskByInfo(downloadInfo);
    }

    //通过DownloadInfo从总任务列表来找对应的DownTask
    private DownTask findRunningTaskByInfo(DownloadInfo downloadInfo) {
        // Matches by DownloadInfo.equals and takes the first match; null means the download is not
        // running.
        DownTask task = null;
        for (DownTask t : runningTasks) {
            if (t.getDownloadInfo().equals(downloadInfo)) {
                task = t;
                break;
            }
        }
        return task;
    }

    private DownTask findPendingTaskByInfo(DownloadInfo downloadInfo) {
        DownTask task = null;
        for (DownTask t : taskQueue) {
            if (t.getDownloadInfo().equals(downloadInfo)) {
                task = t;
                break;
            }
        }
        return task;
    }

    /**
     * Takes effect at the next scheduleNext call. Lowering the count never stops running tasks,
     * and raising it starts more only when scheduleNext runs again.
     */
    public static void setsConcurrentCount(int count) {
        sConcurrentCount = count;
    }
}
