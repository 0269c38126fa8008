/*
 * Uploads a local file for a pad code to an upload host: it first tries an instant upload keyed by
 * the file's MD5 and SHA digests, and falls back to a resumable block upload. starUpLoadFile marks
 * the entity as uploading and checks the uploaded-file count against 30. It then hashes the file
 * on a pool thread; a resultCode of -1 from the instant-upload request leads through postFile to
 * okUpload, which posts 512000-byte Base64 blocks starting at the entity's finished size. Each
 * block reply passes through handleBlockResult, which saves progress in the database and returns
 * the code that tells the upload library to continue, end or stop. Each instance works on one
 * current entity in mUpFileBean, and setStop or delete set its state to stop so the next check
 * halts the upload. The static listener, shared by every instance, receives progress, success and
 * failure.
 */
package com.baidu.bcpoem.basic.helper;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.R;
import com.baidu.bcpoem.basic.bean.ErrorBean;
import com.baidu.bcpoem.basic.bean.Md5AndSha1Bean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.DbFetcher;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadFileDoneEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileEntity;
import com.baidu.bcpoem.basic.data.http.rxobserver.BaseJSONObserver;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.commonutil.EncoderHandler;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidu.bcpoem.libnetwork.NetworkManager;
import com.baidu.bcpoem.libnetwork.okhttp.upload.block.BlockUploadCallback;
import com.baidu.bcpoem.libnetwork.okhttp.upload.block.BlockUploadInfo;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class Up39LoadUtil {

    /**
     * Bytes sent per block (500 × 1024); also the threshold for deciding whether the next block is
     * the last one.
     */
    private final static int BLOCK_SIZE = 512000;
    /**
     * Holds the application context, so the instance does not keep the caller's context.
     */
    private Context context;
    /**
     * Static, so one listener serves every instance; setHandlerListener replaces it, and each
     * callback site null-checks it first.
     */
    public static ResponseListener listener;
    private DbFetcher dbFetcher;

    /**
     * Raw resultInfo string from the count request, parsed as an int and compared with 30.
     */
    private String mUploadedCount;
    /**
     * The task currently being uploaded; starUpLoadFile and setContinue replace it, and all
     * callbacks read and update this shared object.
     */
    private UploadingFileEntity mUpFileBean;

    /**
     * Last status code passed to onUploadBlockStatus; it stays -1 until the first callback, and
     * the poll in checkBlockAndContinue waits while it equals 0.
     */
    private final AtomicInteger nextBlockComplete = new AtomicInteger(-1);

    /**
     * Active poll subscription, or null when no poll is running; stopCheckBlock resets it to null
     * so a later poll can start.
     */
    private io.reactivex.disposables.Disposable disposable = null;
    /**
     * Set only by starUpLoadFile; okUpload and requestSpeedUp send it as padCode.
     */
    private String mPadCode;

    /**
     * Base address of the upload host, set by starUpLoadFile; every request URL here is this value
     * plus a path.
     */
    private String mUpLoadUrlHead;

    /**
     * 初始化设置监听
     *
     * @param mListener 回调
     */
    public static void setHandlerListener(ResponseListener mListener) {
        listener = mListener;
    }

    private Up39LoadUtil(Context context) {
        this.context = context.getApplicationContext();
        dbFetcher = DataManager.instance().dbFetcher();
    }

    /**
     * 获取Up39LoadUtil对象，上传文件逻辑，秒传都从这里进入
     *
     * @param context 上下文
     * @return Up39LoadUtil
     */
    public static Up39LoadUtil getInstance(Context context) {
        // Each call builds a separate instance with its own state, so a caller that wants to stop
        // or resume a given upload must keep the same instance.
        return new Up39LoadUtil(context);
    }

    /**
     * Linear scan that reports whether any entity's file path equals path exactly; entries with a
     * null entity, file or path are skipped, and an empty list gives false.
     */
    public static boolean containsKey(String path, List<UploadingFileEntity> upFileList) {
        Rlog.d("add_upFile", "需要加入的文件路径：" + path);

        for (UploadingFileEntity mUpBean : upFileList) {
            if (mUpBean != null && mUpBean.getUpFile() != null && mUpBean.getUpFile().getPath() != null) {
                Rlog.d("add_upFile", mUpBean.getFileName() + ":" + "文件路径：" + mUpBean.getUpFile().getPath());
                if (mUpBean.getUpFile().getPath().equals(path)) {
                    Rlog.d("add_upFile", ": return true;：" + mUpBean.getUpFile().getName());
                    return true;
                }
            }
        }
        Rlog.d("add_upFile", ": return false;：");
        return false;
    }

    /**
     * Codes returned to the upload library from handleBlockResult: 0 means send the next block, 3
     * means the file is complete, and 2 means stop.
     */
    private final static int REQUEST_NEXT_BLOCK_TASK_TYPE_STOP = 2;
    private final static int REQUEST_NEXT_BLOCK_TASK_TYPE_OK = 0;
    private final static int REQUEST_NEXT_BLOCK_TASK_TYPE_END_OK = 3;

    /**
     * Values stored in the entity's upload state, which okUpload and handleBlockResult check
     * before doing more work.
     */
    private final static int UPLOAD_TASK_STATS_UP_OK = 0;
    private final static int UPLOAD_TASK_STATS_STOP = 8;
    private final static int UPLOAD_TASK_STATS_UPLOADING = 9;

    /**
     * Interprets one block reply and returns the next-step code. For example, with total 1,200,000
     * and 1,024,000 already sent, a "2" reply sets start=1024000, and because 176,000 remaining is
     * at most BLOCK_SIZE, it sets finish=1.
     */
    private int handleBlockResult(JSONObject result, Map<String, String> params, BlockUploadInfo uploadInfo) {
        final long uploadedSize = uploadInfo.getFile().getAlreadyLength();
        final long toUploadSize = uploadInfo.getFile().getTotalLength();
        final String code = result.getString("resultCode");

        Rlog.d("uploadLogic", "handleBlockResult:" + code + "--->  " + result.toJSONString());

        Rlog.d("uploadLogic", "mUpFileBean:" + mUpFileBean.toString());
        // Finished size is saved only on "2" or "0", so a resumed upload restarts after the last
        // block the server accepted.
        if (TextUtils.equals(code, "2") || TextUtils.equals(code, "0")) {
            mUpFileBean.setFinishedSize(uploadedSize);
        }

        // A stop requested through setStop or delete is seen here between blocks; the progress is
        // still saved, so a later setContinue can resume.
        if (mUpFileBean.getUpLoadFileState() == UPLOAD_TASK_STATS_STOP) {
            dbFetcher.updateUpLoadingTask(context, mUpFileBean);
            Rlog.d("uploadLogic", "stop:");
            return REQUEST_NEXT_BLOCK_TASK_TYPE_STOP;
        }

        int result_code = REQUEST_NEXT_BLOCK_TASK_TYPE_STOP;
        // Case "2" is matched even though it is written after default, because Java selects the
        // case label by value, not by position.
        switch (code) {
            case "0": //传输结束
                Rlog.d("uploadLogic", mUpFileBean.getFileName() + "   一个文件上传完");
                String uploadId = result.getString("uploadId");
                mUpFileBean.setUploadId(uploadId);
                mUpFileBean.setUpLoadFileState(UPLOAD_TASK_STATS_UP_OK);
                result_code = REQUEST_NEXT_BLOCK_TASK_TYPE_END_OK;
                if (listener != null) {
                    listener.onProgress(mUpFileBean, toUploadSize, toUploadSize);
                }

                break;
            default://数据块传输失败
                if (listener != null) {
                    listener.onFailure(result.getString("resultInfo"), mUpFileBean);
                }
                Rlog.d("uploadLogic", mUpFileBean.getFileName() + "分段上传失败");
                break;
            case "2"://数据块传输成功,准备接收下一块
                if (listener != null) {
                    listener.onProgress(mUpFileBean, uploadedSize, toUploadSize);
                }

                Rlog.d("uploadLogic", "    listener.onProgress" + "");
                result_code = REQUEST_NEXT_BLOCK_TASK_TYPE_OK;
                // These entries in params change the request for the next block: start is the
                // offset already sent, and finish says whether it is the last block.
                params.put("start", String.valueOf(uploadInfo.getFile().getAlreadyLength()));
                if ((uploadInfo.getFile().getTotalLength() - uploadInfo.getFile().getAlreadyLength()) <= BLOCK_SIZE) {
                    Rlog.d("uploadLogic", mUpFileBean.getFileName() + "   下一块是否为最后一块：是");
                    params.put("finish", String.valueOf(1));
                } else {
                    Rlog.d("uploadLogic", mUpFileBean.getFileName() + "   下一块是否为最后一块：否");
                    params.put("finish", String.valueOf(0));
                }
                break;
        }
        // Runs for the "0", "2" and failure replies alike, so the database always holds the latest
        // state and finished size.
        dbFetcher.updateUpLoadingTask(context, mUpFileBean);
        return result_code;
    }

    /**
     * Copies the current entity into a one-element list of done records, which the database helper
     * inserts.
     */
    private void insertDoneTask() {

        List<UploadFileDoneEntity> entities = new ArrayList<>();
        UploadFileDoneEntity entity = new UploadFileDoneEntity(mUpFileBean);
        entities.add(entity);
        dbFetcher.insertUpLoadDoneTask(context, entities);
        Rlog.d("insertDoneTask", "entity---" + entity.toString());
        Rlog.d("insertDoneTask", "setHistoryCheck---" + mUpFileBean.toString());
    }

    /**
     * Polls every 500 ms on the main thread, starting at once. Only one poll runs per instance,
     * since a second call is ignored while disposable is set.
     */
    public void checkBlockAndContinue(UploadingFileEntity upFile) {

        if (disposable == null) {
            disposable = Observable.interval(0, 500L, TimeUnit.MILLISECONDS)
                    .map(Up39LoadUtil::nextPollTime)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            t -> onCheckBlockTick(upFile, t),
                            t -> onCheckBlockError(upFile, t));
        }
    }

    /**
     * Adds 500 to the tick index (tick 0 gives 500, tick 1 gives 501); the result is used only in
     * the log line.
     */
    private static Long nextPollTime(Long previous) {
        return previous + 500L;
    }

    private void onCheckBlockTick(UploadingFileEntity upFile, Long count) throws Exception {
        Rlog.d("uploadLogic", "checkBlockAndContinue:count=" + count);
        // The poll acts on the first tick whose recorded status is not 0. Because the status
        // starts at -1, the first tick resumes at once unless a block callback has already set it
        // to 0.
        if (nextBlockComplete.get() != REQUEST_NEXT_BLOCK_TASK_TYPE_OK) {
            Rlog.d("uploadLogic", "checkBlockAndContinue:count=" + count+" 完毕");
            setContinue(upFile);
            stopCheckBlock();
        }
    }

    /**
     * On a stream error the upload is still resumed and the poll ended, the same as a normal
     * finish.
     */
    private void onCheckBlockError(UploadingFileEntity upFile, Throwable throwable) throws Exception {
        Rlog.d("uploadLogic", "checkBlockAndContinue:throwable=" + throwable.getMessage());
        setContinue(upFile);
        stopCheckBlock();
    }

    /**
     * Used as the onError handler of the block upload stream; the listener always gets a fixed
     * network-error message, and the throwable is not passed on.
     */
    private void notifyUploadError(Throwable exception) throws Exception {
        if (listener != null) {
            Rlog.d("uploadLogic", mUpFileBean.getFileName() + "分段上传失败");
            listener.onFailure( "网络异常，上传失败", mUpFileBean);
        }
    }

    /**
     * Used as the onComplete handler of the block upload. It moves the task from the uploading
     * table to the done table after notifying success.
     */
    private void notifyUploadSuccess() throws Exception {
        if (listener != null) {
            Rlog.d("uploadLogic", mUpFileBean.getFileName() + "   正常上传成功");
            listener.onSuccess(mUpFileBean);
        }
        dbFetcher.deleteUpLoadingFile(context, mUpFileBean.getPadCode(), mUpFileBean.getFilepath());
        insertDoneTask();
    }

    /**
     * Runs on a pool thread and holds a lock on the path String object while hashing and sending
     * the instant-upload request.
     */
    private void requestSpeedUpSync() {
        synchronized (mUpFileBean.getUpFile().getPath()) {
            Up39LoadUtil.this.requestSpeedUp();
        }
    }

    /**
     * onNext handler for the block upload stream; the emitted values are ignored, and only error
     * and completion are acted on.
     */
    static void discardBlockInfo(BlockUploadInfo blockUploadInfo) {

    }

    private void okUpload() {

        // Resumes from the saved finished size, so a task restarted by setContinue does not resend
        // blocks the server already confirmed.
        final long startPosition = mUpFileBean.getFinishedSize();

        if (mUpFileBean.getUpLoadFileState() == UPLOAD_TASK_STATS_STOP) {

            return;
        }

        final String fileName = mUpFileBean.getFileName();
        final int autoInstall = mUpFileBean.getAutoInstall();
        final String packageName = mUpFileBean.getPackageName();

        Rlog.d("uploadLogic", fileName + "正常上传:okUpload");
        // A missing file is reported as a failure without touching the database, so the task
        // remains in the uploading list.
        if (!fileIsExists(mUpFileBean.getFilepath())){
            if (listener != null) {
                listener.onFailure("该文件不存在，可删除任务重新上传",mUpFileBean);
            }
            return;
        }
        //        上传文件的地址
        String blockPostFileUrl = mUpLoadUrlHead + "/upload/resumeUpload.html";

        BlockUploadInfo blockUploadInfo = new BlockUploadInfo.Builder()
                .uploadUrl(blockPostFileUrl)
                .inputName("fileData")
                .file(mUpFileBean.getFilepath())
                .startPosition(startPosition)
                .blockSize(BLOCK_SIZE)
                .enableBase64()
                .build();

        // Decides the finish flag of the first request. A 300,000-byte file starting at 0 gives
        // 512000 > 300000, so finish is "1"; a 1,000,000-byte file gives finish "0".
        final boolean hasMultiBlocks = (startPosition + BLOCK_SIZE) <= mUpFileBean.getUpFile().length();
        Rlog.d("uploadLogic", mUpFileBean.getFileName() + "  hasMultiBlocks = " + hasMultiBlocks);

        Rlog.d("uploadLogic", "md5 = " + mUpFileBean.getMd5() + "  fileTrack = " + mUpFileBean.getFileTrack());

        // Captured once, so a later change of the stored user id does not affect the check in
        // onUploadBlockStatus.
        String userId = DataManager.instance().getUserId();
        NetworkManager.getInstance()
                .postFileBlock()
                .url(blockPostFileUrl)
                .uploadInfo(blockUploadInfo)
                .baseUrl(AppBuildConfig.sjHost)
                .param("sessionId", DataManager.instance().getSessionId())
                .param("userId", DataManager.instance().getUserId())
                .param("padCode", mPadCode)
                .param("fileName", fileName)
                .param("autoInstall", autoInstall + "")
                .param("packageName", packageName)
                .param("start", String.valueOf(startPosition))
                .param("finish", hasMultiBlocks ? "0" : "1")
                .param("md5", mUpFileBean.getMd5())
                .param("fileTrack", mUpFileBean.getFileTrack())
                .callback(new BlockUploadCallback() {

                    @Override
                    public int onHandleNextBlock(final String response, Map<String, String> params, BlockUploadInfo uploadInfo) {

                        final JSONObject result = JSON.parseObject(response);
                        Rlog.d("upFile", "onHandleNextBlock");
                        return handleBlockResult(result, params, uploadInfo);
                    }

                    @Override
                    public void onProgress(BlockUploadInfo progressUploadInfo) {
                        Rlog.d("upFile", "onProgress：" + progressUploadInfo.getBlockSize());
                    }

                    @Override
                    public void onUploadBlockStatus(BlockUploadInfo statusBlockUploadInfo, int statusCode) {

                        // With no user id, the task is stopped as the first block starts, and
                        // handleBlockResult then returns the stop code.
                        if (statusCode == BlockUploadCallback.BLOCK_UPLOAD_STATUS_START && TextUtils.isEmpty(userId)) {

                            Up39LoadUtil.this.setStop();
                        }
                        Rlog.d("upFile", "onUploadBlockStatus:" + statusCode);
                        // Publishes the library's status for the poll in checkBlockAndContinue to
                        // read from the main thread; the atomic makes that cross-thread read safe.
                        nextBlockComplete.set(statusCode);
                    }
                })
                .execute()
                .subscribe(
                        Up39LoadUtil::discardBlockInfo,
                        this::notifyUploadError,//网络异常，上传失败
                        this::notifyUploadSuccess);
    }

    /**
     * Resumes an existing task on this instance; padCode and host come from an earlier
     * starUpLoadFile on the same instance. Any exception from postFile goes to the listener's
     * onFailure.
     */
    public void setContinue(UploadingFileEntity upFile) {
        mUpFileBean = upFile;
        mUpFileBean.setUpLoadFileState(UPLOAD_TASK_STATS_UPLOADING);
        try {
            Rlog.d("uploadLogic", mUpFileBean.getFileName() + "   setContinue");
            postFile();
        } catch (Exception e) {
            if (listener != null) {
                listener.onFailure(e.getMessage(),mUpFileBean);
            }
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * Returns false for a missing path or when creating the File throws, for example when strFile
     * is null.
     */
    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Only sets the state flag. The running upload halts at the next check in handleBlockResult or
     * okUpload, not at once.
     */
    public void setStop() {
        if (mUpFileBean != null) {
            mUpFileBean.setUpLoadFileState(UPLOAD_TASK_STATS_STOP);
        }
    }

    public void starUpLoadFile(String padCode, UploadingFileEntity upFile, String upLoadHost) {
        // A host of "无" is treated as a failed address lookup: a toast is shown and nothing is
        // saved or sent.
        if ("无".equals(upLoadHost)) {
            ToastHelper.show("获取服务器地址失败");
            return;
        }
        mPadCode = padCode;
        mUpLoadUrlHead = upLoadHost;
        String speedUrl = mUpLoadUrlHead + "/upload/selectCount.html";

        mUpFileBean = upFile;
        mUpFileBean.setUpLoadFileState(UPLOAD_TASK_STATS_UPLOADING);
        Rlog.d("uploadLogic", mUpFileBean + "updateUpLoadingTask UPLOADING ");
        // The uploading state is saved before the count check, so it stays saved even if the count
        // request fails.
        dbFetcher.updateUpLoadingTask(context, mUpFileBean);
        uploadScriptCount(speedUrl, mPadCode);
    }

    /**
     * Moves the digest work off the caller's thread. The catch only covers errors from submitting
     * to the pool, not failures inside requestSpeedUpSync.
     */
    private void speedUpload() {
        try {
            RFThreadPool.runInPool(this::requestSpeedUpSync);
        } catch (Exception e) {
            ToastHelper.show("解析文件异常");
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * 检测文件数量
     */
    private void uploadScriptCount(String url, String mPadCode) {
        Rlog.d("uploadLogic", mUpFileBean.getFileName() + "检测已经上传脚本的个数");
        DataManager.instance()
                .upload39ScriptCount(url, mPadCode)
                .subscribe(new BaseJSONObserver("uploadScriptCount") {
                    @Override
                    public void onSuccess(JSONObject result) {
                        mUploadedCount = result.getString("resultInfo");
                        // The limit is strict: "29" continues to the instant upload, while "30" or
                        // more fails with the monthly-limit message.
                        if (Integer.parseInt(mUploadedCount) < 30) {
                            Rlog.d("uploadLogic", mUpFileBean.getFileName() + "开始秒传");
                            speedUpload();
                        } else {
                            if (listener != null) {
                                listener.onFailure("每月最多上传30个文件", mUpFileBean);
                            }
                        }
                    }

                    @Override
                    public void onErrorCode(JSONObject result) {
                        Rlog.d("uploadLogic", "检测数量失败");
                        if (listener != null) {
                            listener.onFailure(result.getString("resultInfo"), mUpFileBean);
                        }
                    }

                    @Override
                    public void onFail(ErrorBean errorBean) {
                        Rlog.d("uploadLogic", "检测数量失败");
                        if (listener != null) {
                            listener.onFailure(errorBean.getErrorMsg(), mUpFileBean);
                        }
                    }
                });
    }

    /**
     * Same effect as setStop. Removing the database record is left to the caller.
     */
    public void delete() {
        if (mUpFileBean != null) {
            mUpFileBean.setUpLoadFileState(UPLOAD_TASK_STATS_STOP);
        }
    }

    /**
     * An empty or missing file is not uploaded. It is reported to the listener as a success, its
     * uploading record is deleted, and a toast is shown.
     */
    private void postFile() throws Exception {
        if (mUpFileBean.getUpFile().exists() && mUpFileBean.getUpFile().length() > 0) {
            okUpload();
        } else {

            if (listener != null) {
                listener.onSuccess(mUpFileBean);
            }

            dbFetcher.deleteUpLoadingFile(context, mUpFileBean.getPadCode(), mUpFileBean.getFilepath()); //do on postFile
            ToastHelper.show(context.getResources().getString(R.string.basic_file_is_null));
        }

    }


    /**
     * Reads the whole file twice, once for MD5 and once for SHA, so it can take a long time on
     * large files; this is why it runs on a pool thread.
     */
    private void requestSpeedUp() {
        String md5 = EncoderHandler.digestForFile(mUpFileBean.getUpFile(), "MD5");
        String sha1 = EncoderHandler.digestForFile(mUpFileBean.getUpFile(), "SHA");
        Md5AndSha1Bean md5AndSha1Bean = new Md5AndSha1Bean(md5, sha1);
        String uploadUrl = mUpLoadUrlHead + "/upload/speedUpload.html";
        DataManager.instance()
                .speed39Upload(uploadUrl, mPadCode, mUpFileBean.getFileName(), md5AndSha1Bean.getMD5(),
                        md5AndSha1Bean.getSHA1(), mUpFileBean.getAutoInstall() + "", mUpFileBean.getPackageName())
                .subscribe(new BaseJSONObserver("speedUpload") {
                    @Override
                    public void onSuccess(JSONObject json) {
                        Rlog.d("uploadLogic", mUpFileBean.getFileName() + " 秒传成功 json:" + json.toString());
                        // After an instant-upload success, the uploading record is deleted before
                        // the done record is inserted, and the listener sees full progress just
                        // before success.
                        dbFetcher.deleteUpLoadingFile(context, mUpFileBean.getPadCode(), mUpFileBean.getFilepath());
                        if (json.containsKey("uploadId")) {
                            String uploadId = json.getString("uploadId");
                            mUpFileBean.setUploadId(uploadId);
                        }
                        insertDoneTask();
                        if (listener != null) {
                            listener.onProgress(mUpFileBean, mUpFileBean.getTotalSize(), mUpFileBean.getTotalSize());
                            listener.onSuccess(mUpFileBean);
                        }
                        ToastHelper.show(json.getString("resultInfo"));

                    }

                    @Override
                    public void onErrorCode(JSONObject result) {
                        Rlog.d("uploadLogic", mUpFileBean.getFileName() + "  json:" + result.toString());
                        try {
                            // getInteger returns null when resultCode is absent, and unboxing it
                            // throws; the catch below turns that into an onFailure call.
                            int resultCode = result.getInteger("resultCode");
                            // A -1 code means the server could not match the digests, so the full
                            // block upload starts through postFile. Any other code is reported as
                            // a failure.
                            if (resultCode == -1) {
                                Rlog.d("uploadLogic", mUpFileBean.getFileName() + "开始正常上传");
                                postFile();
                            } else {
                                Rlog.d("uploadLogic", "秒传失败");
                                if (listener != null) {
                                    listener.onFailure(result.getString("resultInfo"), mUpFileBean);
                                }
                            }
                        } catch (Exception e) {
                            if (listener != null) {
                                listener.onFailure(e.getMessage(), mUpFileBean);
                            }
                            SystemPrintUtil.out(e.getMessage());
                        }
                    }

                    @Override
                    public void onFail(ErrorBean errorBean) {
                        if (listener != null) {
                            listener.onFailure(errorBean.getErrorMsg(), mUpFileBean);
                        }

                    }
                });

    }

    /**
     * Safe to call when no poll is active; clearing the field lets checkBlockAndContinue start a
     * new poll later.
     */
    private void stopCheckBlock() {
        Rlog.d("uploadLogic", "stopCheckBlock");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    /**
     * 更新进度
     */
    public interface ResponseListener {
        /**
         * 成功回调
         */
        void onSuccess(UploadingFileEntity upFileBean);

        /**
         * 更新上传百分比
         */
        void onProgress(UploadingFileEntity upFileBean, long finishedSize, long totalSize);

        /**
         * 失败回调
         */
        void onFailure(String errorMsg, UploadingFileEntity upFileBean);
    }

    /**
     * Static form of nextPollTime with the same +500 result.
     */
    public static Long mapLongValue(Long previous) {
        return nextPollTime(previous);
    }

    /**
     * Static wrappers that call the private handlers on a given instance and print any exception's
     * message instead of rethrowing it.
     */
    public static void onCheckBlockTick(Up39LoadUtil util, UploadingFileEntity upFile, Long count) {
        try {
            util.onCheckBlockTick(upFile, count);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    public static void onUploadFileError(Up39LoadUtil util, UploadingFileEntity upFile, Throwable throwable) {
        try {
            util.onCheckBlockError(upFile, throwable);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    public static void onUploadHandlerError(Up39LoadUtil util, Throwable throwable) {
        try {
            util.notifyUploadError(throwable);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    public static void onExecuteUpFtpComplete(Up39LoadUtil util) {
        try {
            util.notifyUploadSuccess();
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }
}
