/*
 * Uploads one local file to BOS object storage in 500 KB appended blocks, then reports the stored
 * object to the server so that it becomes a finished task. starUpLoadFile marks the entity as
 * uploading and asks the server, by MD5, whether the file is already stored; if it is, only the
 * report step runs. Otherwise getBosConfig fetches a BOS config, either fresh or for resuming an
 * earlier object key, and bosUpload starts a pool worker that appends the blocks. After each block
 * the worker saves the finished size to the database and notifies the static listener, so a later
 * run can resume from the object's length. setStop and delete set the entity state to PAUSE, which
 * the worker loop checks before each block.
 */
package com.baidu.bcpoem.basic.helper;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.R;
import com.baidu.bcpoem.basic.bean.BosConfigBean;
import com.baidu.bcpoem.basic.bean.CheckBosFileBean;
import com.baidu.bcpoem.basic.bean.TaskBeanDone;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.DbFetcher;
import com.baidu.bcpoem.basic.data.db.room.constant.UploadFileEntityConstant;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadFileDoneEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileEntity;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidubce.BceServiceException;
import com.baidubce.services.bos.BosClient;
import com.baidubce.services.bos.BosClientConfiguration;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.baidubce.auth.DefaultBceSessionCredentials;
import com.baidubce.BceClientException;
import com.baidubce.services.bos.model.AppendObjectRequest;
import com.baidubce.services.bos.model.AppendObjectResponse;
import app.net.request.RepeatableInputStream;

public class BosUpLoadUtil {

    /**
     * Static, so the single listener set through setHandlerListener receives progress, success and
     * failure calls from every instance.
     */
    public static ResponseListener listener;
    /**
     * Static and overwritten with the application context by each constructor, so all instances
     * share the one set last.
     */
    private static Context context;
    private static final String TAG = "BosUpLoadUtil";
    private DbFetcher dbFetcher;
    //分块大小500KB
    private static final int BLOCK_SIZE = 500 * 1024;
    /**
     * Rebuilt in every worker run from the session credentials in bosConfig; uploadFail clears it.
     */
    private BosClient bosClient;
    /**
     * Assigned only in getBosConfig's success callbacks; bosUpload reports failure at once while
     * it is null.
     */
    private BosConfigBean bosConfig;
    /**
     * True means no worker is running; bosUpload sets it false before starting a worker, which
     * sets it back to true in its finally block.
     */
    private AtomicBoolean uploadStop = new AtomicBoolean(true);
    /**
     * Entity being uploaded; it is replaced by starUpLoadFile and setContinue, and its state field
     * is the stop signal that the worker loop reads.
     */
    private UploadingFileEntity mUpFileBean;

    /**
     * The path argument is not kept; only the application context and the database fetcher are
     * stored.
     */
    public BosUpLoadUtil(Context context, String path) {
        this.context = context.getApplicationContext();
        dbFetcher = DataManager.instance().dbFetcher();
    }

    /**
     * Starts the append loop on a thread-pool worker; because of the compareAndSet guard, a call
     * made while a worker is running returns without doing anything.
     */
    private void bosUpload() {
        if (bosConfig == null) {
            Rlog.d(TAG, "bosConfig is null");
            uploadFail();
            return;
        }
        if (!uploadStop.compareAndSet(true, false)) {
            return;
        }
        Runnable uploadWorkerRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    uploadStop.set(false);
                    BosClientConfiguration config = new BosClientConfiguration();
                    //初始化一个BosClient
                    DefaultBceSessionCredentials sessionCredentials = new DefaultBceSessionCredentials(bosConfig.getAccessKey(), bosConfig.getSecretAccessKey(), bosConfig.getSessionToken());
                    config.setCredentials(sessionCredentials);
                    config.setEndpoint(bosConfig.getEndpoint());
                    // The access key, secret and session token all come from the server-issued
                    // config, so the client is tied to that config.
                    bosClient = new BosClient(config);
                    File upFile = mUpFileBean.getUpFile();
                    long fileLength = upFile.length();
                    Rlog.d(TAG, "fileLength: " + fileLength);

                    // Bytes already on the server; it stays zero for a fresh object.
                    long finishedSize = 0;
                    String targetKey = "";
                    // A fresh upload (nothing finished or no remembered key) writes to the key
                    // from the config and remembers it in fileTrack; otherwise the remembered key
                    // is reused.
                    if (mUpFileBean.getFinishedSize() == 0 || TextUtils.isEmpty(mUpFileBean.getFileTrack())) {
                        targetKey = bosConfig.getBosFilePath();
                        mUpFileBean.setFileTrack(targetKey);
                    } else {
                        targetKey = mUpFileBean.getFileTrack();
                        try {
                            // The resume point is the object's current length on BOS, not the
                            // stored finishedSize, so the next append starts where the server's
                            // copy ends even if the database value is behind.
                            finishedSize = bosClient.getObjectMetadata(bosConfig.getBucketName(), targetKey).getContentLength();
                        } catch (BceServiceException m) {
                            Rlog.d(TAG, "getObjectMetadata ErrorCode: " + m.getErrorCode());
                            Rlog.d(TAG, "getObjectMetadata RequestId: " + m.getRequestId());
                            Rlog.d(TAG, "getObjectMetadata StatusCode: " + m.getStatusCode());
                            Rlog.d(TAG, "getObjectMetadata Message: " + m.getMessage());
                            Rlog.d(TAG, "getObjectMetadata ErrorType: " + m.getErrorType());
                            // When the object's metadata cannot be read, progress and key are
                            // reset and saved, and getBosConfig is called; with finishedSize now 0
                            // it requests a fresh config, and the return leads to the finally
                            // block.
                            mUpFileBean.setFinishedSize(0);
                            mUpFileBean.setFileTrack("");
                            //数据库更新
                            dbFetcher.updateUpLoadingTask(context, mUpFileBean);
                            getBosConfig();
                            return;
                        }
                    }

                    // Reports the starting point (0 or the resume offset) before any block is
                    // sent.
                    if (listener != null) {
                        listener.onProgress(mUpFileBean , finishedSize, mUpFileBean.getUpFile().length());
                    }

                    String targetKeyPri = targetKey;
                    Rlog.d(TAG, "targetKey: " + targetKey);
                    AppendObjectResponse appendObjectResponse = null;
                    // The loop is entered only when the resume offset does not exceed the local
                    // file length.
                    boolean read = finishedSize <= mUpFileBean.getUpFile().length() ? true : false;
                    BlockFileReaderUtil reader = new BlockFileReaderUtil(mUpFileBean.getFilepath());
                    // 状态8表示任务已删除或停止
                    while (read && mUpFileBean.getUpLoadFileState() != UploadFileEntityConstant.PAUSE) {
                        byte[] b = reader.getBlock(finishedSize, BLOCK_SIZE);
                        Rlog.d(TAG, String.format("readByte = %d startPosition= %d", b.length, finishedSize));

                        // The first block creates the appendable object with the simple overload;
                        // later blocks pass the current offset explicitly in an
                        // AppendObjectRequest.
                        if (finishedSize == 0) {
                            appendObjectResponse = bosClient.appendObject(bosConfig.getBucketName(), targetKeyPri, b);
                        } else {
                            AppendObjectRequest appendObjectRequest = new AppendObjectRequest(bosConfig.getBucketName(), targetKeyPri, RepeatableInputStream.fromBytes(b));
                            appendObjectRequest.setOffset(finishedSize);
                            appendObjectResponse = bosClient.appendObject(appendObjectRequest);
                        }

                        if (appendObjectResponse == null) {
                            Rlog.d(TAG, "appendObjectResponse == null");
                            uploadFail();
                            break;
                        }
                        Rlog.d(TAG, String.format("appendObjectResponse offset = %d md5 = %s eTag= %s ", appendObjectResponse.getNextAppendOffset(), appendObjectResponse.getContentMd5(), appendObjectResponse.getETag()));
                        // The next offset comes from the server response, not from adding b.length
                        // locally; after a first block of 512000 bytes the offset becomes 512000
                        // and the next read starts there.
                        finishedSize = appendObjectResponse.getNextAppendOffset();
                        // Saved after every block so that a later run can resume without resending
                        // finished blocks.
                        mUpFileBean.setFinishedSize(finishedSize );
                        //数据库更新
                        dbFetcher.updateUpLoadingTask(context, mUpFileBean);
                        if (listener != null) {
                            listener.onProgress(mUpFileBean,  finishedSize,  mUpFileBean.getUpFile().length());
                        }
                        // The loop ends once the offset reaches the local length, for example when
                        // the third append of a 1,200,000-byte file reports 1,200,000.
                        read = finishedSize < mUpFileBean.getUpFile().length() ? true : false;
                    }
                    reader.closeBlockFile();
                    // Only a loop that ended by reaching the file length goes on to the server
                    // report; a PAUSE or a null response leaves read true, so the run ends and
                    // keeps the saved offset.
                    if (read == false) {
                        bosUploadPad();
                    }
                } catch (BceServiceException m) {
                    Rlog.d(TAG, "Error ErrorCode: " + m.getErrorCode());
                    Rlog.d(TAG, "Error RequestId: " + m.getRequestId());
                    Rlog.d(TAG, "Error StatusCode: " + m.getStatusCode());
                    Rlog.d(TAG, "Error Message: " + m.getMessage());
                    Rlog.d(TAG, "Error ErrorType: " + m.getErrorType());
                    uploadFail();
                } catch (BceClientException a) {
                    Rlog.d(TAG, "BceClientException Error Message: " + a.getMessage());
                    uploadFail();
                } catch (IOException e) {
                    Rlog.d(TAG, "IOException Error Message: " + e.getMessage());
                    uploadFail();
                } catch (Exception e) {
                    SystemPrintUtil.out(e.getMessage());
                    uploadFail();
                } finally {
                    // Runs on every exit path, including the early return after a metadata error,
                    // so that a later bosUpload can start a new worker.
                    uploadStop.set(true);
                }
            }
        };
        RFThreadPool.runInPool(uploadWorkerRunnable);
    }

    /**
     * Sends the MD5, pad code, file name, stored object key and auto-install flag to the server;
     * on success it stores the returned done tasks and, when a listener is set, reports success
     * and deletes the uploading row for this pad and path.
     */
    private void bosUploadPad() {
        DataManager.instance().bosUpload(mUpFileBean.getMd5(), mUpFileBean.getPadCode(), mUpFileBean.getFileName(), mUpFileBean.getFileTrack(), mUpFileBean.getAutoInstall()).subscribe(new ListObserver<TaskBeanDone>("bosUpload", TaskBeanDone.class) {
            @Override
            public void onSuccess(List<TaskBeanDone> beans) {
                insertDoneTask(beans);
                if (listener != null) {
                    listener.onSuccess(mUpFileBean);
                    dbFetcher.deleteUpLoadingFile(context, mUpFileBean.getPadCode(), mUpFileBean.getFilepath());
                }
            }

            @Override
            public void onErrorCode(String s) {
                if (listener != null) {
                    listener.onFailure(s, mUpFileBean);
                }
            }

        });
    }


    /**
     * 判重
     */
    public static boolean containsKey(String filepath, List<UploadingFileEntity> items) {
        // Compares each entry's exact file path string with filepath; entries that are null or
        // lack a file or path are skipped, and an empty list gives false.
        Rlog.d(TAG, "需要加入的文件路径：" + filepath);
        for (UploadingFileEntity item : items) {
            if (item == null || item.getUpFile() == null || item.getUpFile().getPath() == null) continue;
            Rlog.d(TAG, item.getFileName() + ":文件路径：" + item.getUpFile().getPath());
            if (item.getUpFile().getPath().equals(filepath)) {
                Rlog.d(TAG, ": return true;：" + item.getUpFile().getName());
                return true;
            }
        }
        Rlog.d(TAG, ": return false;");
        return false;
    }

    /**
     * 找到上传目录及对应的名称
     */
    private void getBosConfig() {
        // Same test as in bosUpload: with no progress or no remembered key, a new config is
        // requested by file name; otherwise a resume config is requested by the remembered object
        // key. Either success stores the config and calls bosUpload.
        if (mUpFileBean.getFinishedSize() == 0 || TextUtils.isEmpty(mUpFileBean.getFileTrack())) {
            DataManager.instance().getBosConfig(mUpFileBean.getFileName()).subscribe(new ObjectObserver<BosConfigBean>("getBosConfig", BosConfigBean.class) {
                @Override
                public void onErrorCode(String s) {
                    uploadFail();
                }

                @Override
                public void onSuccess(BosConfigBean bosConfigBean) {
                    bosConfig = bosConfigBean;
                    bosUpload();
                }
            });

        } else {
            DataManager.instance().getResumeBosConfig(mUpFileBean.getFileTrack()).subscribe(new ObjectObserver<BosConfigBean>("getResumeBosConfig", BosConfigBean.class) {
                @Override
                public void onErrorCode(String s) {
                    uploadFail();
                }

                @Override
                public void onSuccess(BosConfigBean bosConfigBean) {
                    bosConfig = bosConfigBean;
                    bosUpload();
                }
            });
        }
    }

    private void insertDoneTask(List<TaskBeanDone> beans) {
        // A null list inserts nothing; otherwise each returned task is paired with the current
        // entity, and all of them are inserted in one call.
        if (beans != null) {
            ArrayList<UploadFileDoneEntity> items = new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                UploadFileDoneEntity data = new UploadFileDoneEntity(beans.get(i), mUpFileBean);
                Rlog.d(TAG, "insertDoneTask---" + data.toString());
                items.add(data);
            }
            dbFetcher.insertUpLoadDoneTask(context, items);
        }
    }

    /**
     * 按md5检查是否可以秒传
     */
    private void requestBosSpeedUp() {
        // Asks the server by MD5 whether the file is already stored. A non-empty stored path
        // becomes fileTrack and only bosUploadPad runs, with no bytes sent; an empty result goes
        // straight to getBosConfig; status -1 is reported as a failure, and any other status code
        // falls back to bosPostFile.
        DataManager.instance().checkBosUpload(mUpFileBean.getMd5()).subscribe(new ObjectObserver<CheckBosFileBean>("checkBosUpload", CheckBosFileBean.class) {
            @Override
            public void onErrorCode(String s) {

            }

            @Override
            public void onErrorCode(int statusCode, String errMsg) {
                if (statusCode == -1) {
                    Rlog.d(TAG, "秒传失败");
                    if (listener != null) {
                        listener.onFailure(errMsg, mUpFileBean);
                    }
                } else {
                    Rlog.d(TAG, mUpFileBean.getFileName() + "开始正常上传");
                    bosPostFile();
                }
            }

            @Override
            public void onSuccess(CheckBosFileBean bosFileBeans) {
                if (bosFileBeans != null && !TextUtils.isEmpty(bosFileBeans.getBosFilePath())) {
                    Rlog.d(TAG, "requestSpeedUp---" + bosFileBeans.getBosFilePath());
                    mUpFileBean.setFileTrack(bosFileBeans.getBosFilePath());
                    bosUploadPad();
                    ToastHelper.show("秒传成功");
                } else {
                    try {
                        getBosConfig();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Drops the client reference and reports a generic network-failure message; the entity state
     * and the database row are left as they were.
     */
    private void uploadFail() {
        if (bosClient != null) {
            bosClient = null;
        }
        if (listener != null) {
            listener.onFailure("网络异常，上传失败", mUpFileBean);
        }
    }


    /**
     * A missing or empty local file counts as done: the listener gets success, the uploading row
     * is deleted and a toast is shown; any other file goes on to the config fetch.
     */
    public void bosPostFile() {
        if (!mUpFileBean.getUpFile().exists() || mUpFileBean.getUpFile().length() <= 0) {
            if (listener != null) {
                listener.onSuccess(mUpFileBean);
            }
            dbFetcher.deleteUpLoadingFile(context, mUpFileBean.getPadCode(), mUpFileBean.getFilepath());
            ToastHelper.show(context.getResources().getString(R.string.basic_file_is_null));
        } else {
            getBosConfig();
        }
    }

    /**
     * Creates a new instance on every call; the token is passed as the constructor's path
     * argument.
     */
    public static BosUpLoadUtil getInstance(Context context, String token) {
        return new BosUpLoadUtil(context, token);
    }

    public static void setHandlerListener(ResponseListener lst) {
        BosUpLoadUtil.listener = lst;
    }

    /**
     * Has the same effect as setStop: the entity is marked PAUSE so that the worker loop ends
     * before its next block.
     */
    public void delete() {
        if (mUpFileBean != null) {
            mUpFileBean.setUpLoadFileState(UploadFileEntityConstant.PAUSE);
        }
    }

    public void setStop() {
        if (mUpFileBean != null) {
            mUpFileBean.setUpLoadFileState(UploadFileEntityConstant.PAUSE);
        }
    }

    /**
     * Runs the upload flow again for the given entity only when no worker is running; its stored
     * finishedSize and fileTrack decide whether getBosConfig asks for a resume config. Exceptions
     * are reported to the listener.
     */
    public void setContinue(UploadingFileEntity upFile) {
        mUpFileBean = upFile;
        try {
            Rlog.d(TAG, mUpFileBean.getFileName() + "   setContinue");
            if (uploadStop.get()) {
                bosPostFile();
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onFailure(e.getMessage(), mUpFileBean);
            }
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * 开始上传文件
     */
    public void starUpLoadFile(UploadingFileEntity upFile) {
        // UPLOADING is set and saved before the MD5 check, which also replaces an earlier PAUSE so
        // that the worker loop can run.
        mUpFileBean = upFile;
        mUpFileBean.setUpLoadFileState(UploadFileEntityConstant.UPLOADING);
        dbFetcher.updateUpLoadingTask(context, mUpFileBean);
        Rlog.d(TAG, "starUpLoadFile---" + mUpFileBean);
        requestBosSpeedUp();
    }

    public interface ResponseListener {
        /**
         * Called from the pool worker with the bytes confirmed by the server and the local file
         * length.
         */
        void onProgress(UploadingFileEntity upFile, long finishedSize, long fileSize);

        void onSuccess(UploadingFileEntity task);

        void onFailure(String errorMessage, UploadingFileEntity upFile);
    }

}
