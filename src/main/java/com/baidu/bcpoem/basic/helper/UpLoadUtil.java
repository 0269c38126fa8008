/*
 * Uploads a local file to a pad. A speed check runs first: an MD5 of the whole file is sent, and a
 * returned file track lets the upload skip sending any data. Otherwise the file is sent in base64
 * blocks of 512,000 bytes, one request at a time, resuming from the entity's finished size. Each
 * accepted block is saved to the database before the next one is sent. After the last block, or a
 * successful speed check, the pad upload inserts done records and deletes the uploading record.
 * The listener, context and slice URL are static, so every instance shares them. Set the listener
 * before uploading.
 */
package com.baidu.bcpoem.basic.helper;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.R;
import com.baidu.bcpoem.basic.bean.NBlockPostFileRequest;
import com.baidu.bcpoem.basic.bean.TaskBeanDone;
import com.baidu.bcpoem.basic.bean.UploadFtpFileBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.DbFetcher;
import com.baidu.bcpoem.basic.data.db.room.constant.UploadFileEntityConstant;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadFileDoneEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileEntity;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.commonutil.EncoderHandler;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidu.bcpoem.libnetwork.okhttp.upload.block.BlockUploadInfo;

import java.util.ArrayList;
import java.util.List;

public class UpLoadUtil {
    private static final String TAG = "UpLoadUtil";
    //所传文件
    private UploadingFileEntity mUpFileBean;
    //服务器地址
    private String mUpLoadUrlHead = AppBuildConfig.hostAddress;

    /**
     * Static: each new instance overwrites it with its application context.
     */
    private static Context context;
    //分块上传大小
    private static final int BLOCK_SIZE = 500 * 1024;
    /**
     * Shared by all instances; it also gates whether the block chain continues.
     */
    public static ResponseListener listener;
    //极速上传 ，断点续传
    private static String mResumeUploadUrl;
    private DbFetcher dbFetcher;

    public UpLoadUtil(Context context, String oemId) {
        this.context = context.getApplicationContext();
        dbFetcher = DataManager.instance().dbFetcher();
        // When the host is the placeholder "无" the constructor returns early, leaving the slice
        // URL unset, so a later upload on this instance fails and is reported to the listener.
        if ("无".equals(mUpLoadUrlHead)) {
            ToastHelper.show("获取服务器地址失败");
            return;
        }
        mResumeUploadUrl = mUpLoadUrlHead + "/client-api/user/file/slice-upload";
    }

    /**
     * 判断文件是否在上传列表中
     */
    public static boolean containsKey(String id, List<UploadingFileEntity> files) {
        Rlog.d("add_upFile", "需要加入的文件路径：" + id);
        for (UploadingFileEntity upFileBean : files) {
            if (upFileBean != null && upFileBean.getUpFile() != null && upFileBean.getUpFile().getPath() != null) {
                Rlog.d("add_upFile", upFileBean.getFileName() + ":文件路径：" + upFileBean.getUpFile().getPath());
                if (upFileBean.getUpFile().getPath().equals(id)) {
                    Rlog.d("add_upFile", ": return true;：" + upFileBean.getUpFile().getName());
                    return true;
                }
            }
        }
        Rlog.d("add_upFile", ": return false;：");
        return false;
    }

    /**
     * 开始上传
     */
    public void starUpLoadFile(UploadingFileEntity fileBean) {
        mUpLoadUrlHead = AppBuildConfig.hostAddress;
        this.mUpFileBean = fileBean;
        // The UPLOADING state is saved before the speed check starts on a pool thread.
        this.mUpFileBean.setUpLoadFileState(UploadFileEntityConstant.UPLOADING);
        dbFetcher.updateUpLoadingTask(context, mUpFileBean);
        Rlog.d(TAG, "starUpLoadFile---" + String.valueOf(mUpFileBean));
        speedUpload();
    }

    /**
     * 暂停上传
     */
    public void setStop() {
        // Only changes the flag. okUpload checks it before each block, so a block already in
        // flight still finishes, but no further block is sent.
        if (mUpFileBean != null) {
            mUpFileBean.setUpLoadFileState(UploadFileEntityConstant.PAUSE);
        }
    }

    public void delete() {
        if (mUpFileBean != null) {
            mUpFileBean.setUpLoadFileState(UploadFileEntityConstant.PAUSE);
        }
    }

    /**
     * 恢复上传
     */
    public void setContinue(UploadingFileEntity upFileBean) {
        // Skips the speed check and resumes from the saved finished size, using the MD5 and file
        // track already stored on the entity.
        this.mUpFileBean = upFileBean;
        mUpFileBean.setUpLoadFileState(UploadFileEntityConstant.UPLOADING);
        try {
            Rlog.d("uploadLogic", mUpFileBean.getFileName() + "   setContinue");
            postFile();
        } catch (Exception e) {
            if (null != listener) {
                listener.onFailure(e.getMessage(), mUpFileBean);
            }
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * 极速上传
     */
    public void speedUpload() {
        try {
            RFThreadPool.runInPool(() -> runSpeedUploadLocked());
        } catch (Exception e) {
            ToastHelper.show("解析文件异常");
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * 文件上传
     */
    public void postFile() {
        // A missing or zero-length file is reported to the listener as a success, its uploading
        // record is deleted, and a toast is shown.
        if (mUpFileBean.getUpFile().exists() && mUpFileBean.getUpFile().length() > 0) {
            okUpload();
        } else {
            if (null != listener) {
                listener.onSuccess(mUpFileBean);
            }
            dbFetcher.deleteUpLoadingFile(context, mUpFileBean.getPadCode(), mUpFileBean.getFilepath());
            ToastHelper.show(context.getResources().getString(R.string.basic_file_is_null));
        }
    }

    private void runSpeedUploadLocked() {
        // The lock is the path String object, so two uploads wait for each other only if they hold
        // that same instance.
        synchronized (mUpFileBean.getUpFile().getPath()) {
            requestSpeedUp();
        }
    }

    private void requestSpeedUp() {
        // Reads the whole file. The digest is kept on the entity for every later slice request.
        String fileMd5 = EncoderHandler.digestForFile(mUpFileBean.getUpFile(), "MD5");
        mUpFileBean.setMd5(fileMd5);
        DataManager.instance().checkSpeed(fileMd5, mUpFileBean.getFileName()).subscribe(new ObjectObserver<UploadFtpFileBean>("speedUpload", UploadFtpFileBean.class) {
            @Override
            public void onSuccess(UploadFtpFileBean bean) {
                // A non-empty file track means no data needs to be sent, so the upload goes
                // straight to the pad step.
                if (null != bean && !TextUtils.isEmpty(bean.getFileTrack())) {
                    Rlog.d(TAG, "requestSpeedUp---" + bean.getFileTrack());
                    mUpFileBean.setFileTrack(bean.getFileTrack());
                    uploadPad();
                } else {
                    try {
                        okUpload();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (null != listener) {
                            listener.onFailure(e.getMessage(), mUpFileBean);
                        }
                    }
                }
            }

            @Override
            public void onErrorCode(String message) {

            }

            @Override
            public void onErrorCode(int type, String message) {
                super.onErrorCode(type, message);
                // Type -1 ends the upload with a failure; any other error code falls back to a
                // normal block upload.
                if (type == -1) {
                    //秒传失败
                    Rlog.d("uploadLogic", "秒传失败");
                    if (null != listener) {
                        listener.onFailure(message, mUpFileBean);
                    }
                } else {
                    //秒传失败，正常上传
                    Rlog.d("uploadLogic", mUpFileBean.getFileName() + "开始正常上传");
                    postFile();
                }
            }
        });
    }

    /**
     * 普通上传
     */
    private void okUpload() {
        // Resumes from the saved offset, so a paused or restarted upload does not resend earlier
        // blocks.
        long startPosition = mUpFileBean.getFinishedSize();
        if (mUpFileBean.getUpLoadFileState() != UploadFileEntityConstant.PAUSE) {
            BlockUploadInfo info = new BlockUploadInfo.Builder()
                    .uploadUrl(mResumeUploadUrl)
                    .inputName("fileData")
                    .file(mUpFileBean.getFilepath())
                    .startPosition(startPosition)
                    .blockSize(BLOCK_SIZE)
                    .enableBase64()
                    .build();
            Rlog.d(TAG, "okUpload---" + String.valueOf(mUpFileBean));
            // 1 表示这是最后一块
            int finish = startPosition + BLOCK_SIZE > mUpFileBean.getUpFile().length() ? 1 : 0;
            NBlockPostFileRequest request = new NBlockPostFileRequest();
            request.setUploadInfo(info);
            DataManager.instance().sliceUpload(request.getFileData(), mUpFileBean.getMd5(), mUpFileBean.getFileTrack(), finish, mUpFileBean.getFileName()).subscribe(new ObjectObserver<UploadFtpFileBean>("sliceUpload", UploadFtpFileBean.class) {
                @Override
                public void onSuccess(UploadFtpFileBean bean) {
                    if (null != bean) {
                        String fileTrack = bean.getFileTrack();
                        if (TextUtils.isEmpty(fileTrack)) {
                            if (null != listener) {
                                listener.onFailure("网络异常，上传失败", mUpFileBean);
                            }
                        } else {
                            //进度条
                            mUpFileBean.setFileTrack(fileTrack);
                            // Always advances by a full block, so after the last block the saved
                            // size can exceed the file length, such as 1,536,000 for the file
                            // above.
                            mUpFileBean.setFinishedSize(startPosition + BLOCK_SIZE);
                            dbFetcher.updateUpLoadingTask(context, mUpFileBean);
                            // Both the next block and the final pad step run inside this check, so
                            // without a listener the upload stops here.
                            if (null != listener) {
                                if (finish == 1) {
                                    uploadPad();
                                } else {
                                    listener.onProgress(mUpFileBean, startPosition + BLOCK_SIZE, mUpFileBean.getUpFile().length());
                                    // The next request begins only after this response, from the
                                    // newly saved offset, so blocks go out strictly in order.
                                    okUpload();
                                }
                            }
                        }
                    } else {
                        if (null != listener) {
                            listener.onFailure("网络异常，上传失败", mUpFileBean);
                        }
                    }
                }

                @Override
                public void onErrorCode(String message) {
                    if (null != listener) {
                        listener.onFailure(message, mUpFileBean);
                    }
                }
            });
        }
    }

    private void uploadPad() {
        DataManager.instance().uploadPad(mUpFileBean.getPadCode(), mUpFileBean.getFileName(), mUpFileBean.getFileTrack(), mUpFileBean.getAutoInstall()).subscribe(new ListObserver<TaskBeanDone>("selectByConfigCodes", TaskBeanDone.class) {
            @Override
            public void onErrorCode(String message) {
                if (null != listener) {
                    listener.onFailure(message, mUpFileBean);
                }
            }

            @Override
            public void onSuccess(List<TaskBeanDone> list) {
                // Done records are written first. The uploading record is deleted only when a
                // listener is set.
                insertDoneTask(list);
                if (null != listener) {
                    listener.onSuccess(mUpFileBean);
                    dbFetcher.deleteUpLoadingFile(context, mUpFileBean.getPadCode(), mUpFileBean.getFilepath());
                }
            }
        });
    }

    /**
     * Builds one done entity for each returned task, each paired with the current file entity. A
     * null list writes nothing.
     */
    private void insertDoneTask(List<TaskBeanDone> taskBeanDoneList) {
        if (null != taskBeanDoneList) {
            ArrayList<UploadFileDoneEntity> beanDoneList = new ArrayList<>();
            for (int i = 0; i < taskBeanDoneList.size(); i++) {
                UploadFileDoneEntity beanDone = new UploadFileDoneEntity(taskBeanDoneList.get(i), mUpFileBean);
                Rlog.d(TAG, "insertDoneTask---" + String.valueOf(beanDone));
                beanDoneList.add(beanDone);
            }
            dbFetcher.insertUpLoadDoneTask(context, beanDoneList);
        }
    }

    public static UpLoadUtil getInstance(Context context, String oemId) {
        // Always builds a new instance, which resets the shared context and, when the host is
        // valid, the slice URL.
        return new UpLoadUtil(context, oemId);
    }

    public static void setHandlerListener(ResponseListener listenerContext) {
        listener = listenerContext;
    }

    public interface ResponseListener {
        void onSuccess(UploadingFileEntity upFileBean);

        void onProgress(UploadingFileEntity upFileBean, long finishedSize, long totalSize);

        void onFailure(String error, UploadingFileEntity upFileBean);
    }

}
