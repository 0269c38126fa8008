/*
 * Uploads one file block by block. execute stores the emitter and sends the first block. The
 * upload callback reads each response and returns an action, which either sends another block,
 * rebuilds the last block, or ends the file. Further blocks are posted to ExecuteHandler, which
 * calls doBlockRequest again after the current subscriber callback returns. When the upload ends
 * from inside the executor, the emitter is signalled and finishUpload closes the block file and
 * frees the slot in UploadManager. Block start and end statuses go to the callback around each
 * request.
 */
package com.baidu.bcpoem.libnetwork.okhttp.upload.block.multitask;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.baidu.bcpoem.libnetwork.okhttp.upload.block.BlockUpProgressListener;
import com.baidu.bcpoem.libnetwork.okhttp.upload.block.BlockUploadCallback;
import com.baidu.bcpoem.libnetwork.okhttp.upload.block.BlockUploadInfo;
import com.baidu.bcpoem.libnetwork.request.BlockPostFileRequest;
import com.baidu.bcpoem.libnetwork.retrofit.service.ServiceProvider;
import com.baidu.bcpoem.libnetwork.util.NLog;

import io.reactivex.ObservableEmitter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 描    述：每个文件的执行者
 */
public class UploadExecutor {

    private static final String TAG = "UploadExecutor";

    /**
     * Message code for ExecuteHandler; any other code is ignored there.
     */
    private static final int MSG_NEXT_BLOCK = 0x1001;

    private ExecuteHandler executeHandler = new ExecuteHandler(this);

    /**
     * Replaced on every block request, so stopUpload can only dispose the latest request.
     */
    private Disposable currentDisposable;              //上传中的订阅取消辅助类
    /**
     * Set by execute and read by every later signal, so execute must run before any block request.
     */
    private ObservableEmitter<UploadExecutor> resultEmitter;
    private BlockPostFileRequest request;
    private BlockUploadInfo uploadInfo;

    public UploadExecutor(BlockPostFileRequest request) {
        this.request = request;
        this.uploadInfo = request.getUploadInfo();
    }

    /**
     * Sends one block: reports START, builds the multipart parts, posts them, then hands the
     * response to handleBlockSuccess or fails the whole file on error.
     */
    private void doBlockRequest() {
        BlockUploadCallback callback = uploadInfo.getUploadCallback();
        if (callback != null) {
            callback.onUploadBlockStatus(uploadInfo, BlockUploadCallback.BLOCK_UPLOAD_STATUS_START);
        }
        Map<String, RequestBody> parts;
        try {
            parts = request.buildParts();
        } catch (RuntimeException e) {
            // The block could not be read, so the whole file fails instead of sending an empty
            // part.
            resultEmitter.tryOnError(e);
            finishUpload();
            endBlockUploadStatus();
            return;
        }
        // The request runs on an io thread and its result arrives on the main thread. The
        // disposable is kept so stopUpload can cancel the request.
        currentDisposable = ServiceProvider.instance().uploadService(request.getBaseUrl())
                .postFile(request.getUrl(), parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        NLog.e(TAG, "accept");
                        //Block成功，合并处理
                        if (getUploadInfo() != null) {
                            BlockUploadCallback callback = getUploadInfo().getUploadCallback();
                            if (callback == null) {
                                validProgressCallback();
                                handleBlockSuccess(s);
                                return;
                            }
                            validProgressCallback();
                            handleBlockSuccess(s);
                            endBlockUploadStatus();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        //Block请求失败，上传整体失败
                        validProgressCallback();
                        resultEmitter.onError(throwable);
                        finishUpload();
                        endBlockUploadStatus();
                    }
                });
    }

    /**
     * The upload has ended: the block file is closed and the manager is told, so a queued task
     * can start.
     */
    private void finishUpload() {
        request.closeBlockFile();
        UploadManager.getInstance().notifyUploadFinish(this);
    }

    private void endBlockUploadStatus() {
        BlockUploadCallback callback = uploadInfo.getUploadCallback();
        if (callback != null) {
            callback.onUploadBlockStatus(uploadInfo, BlockUploadCallback.BLOCK_UPLOAD_STATUS_END);
        }
    }

    /**
     * The callback's action decides the next step. Only ACTION_NEXT with bytes left, and
     * ACTION_REPEAT, keep the upload going. Every other result signals the emitter and calls
     * finishUpload.
     */
    private void handleBlockSuccess(String response) {
        BlockUploadCallback callback = uploadInfo.getUploadCallback();
        if (callback == null) {
            resultEmitter.onError(
                    new Exception("Upload interrupted for null BlockUploadCallback"));
            finishUpload();
        } else {
            //根据返回的结果，提交上传处理结果
            final int action = callback.onHandleNextBlock(response, request.getParamMap(), uploadInfo);
            switch (action) {
                case BlockUploadCallback.ACTION_NEXT: {
                    // Example: with a total of 10 MB, 10 MB already sent ends the file, but 8 MB
                    // sent schedules another block.
                    if (uploadInfo.getFile().getAlreadyLength() == uploadInfo.getFile().getTotalLength()) {
                        NLog.e(TAG, "file upload finished???");
                        // The executor is emitted with onNext and the stream is not completed;
                        // UploadManager maps it to its BlockUploadInfo.
                        resultEmitter.onNext(this);
                        finishUpload();
                    } else {
                        //还有剩余数据，继续下一次上传
                        NLog.e(TAG, "continue next block...");
                        scheduleNextBlock();
                    }
                    break;
                }
                case BlockUploadCallback.ACTION_REPEAT: {
                    //回退一次，该block重新生成
                    request.dropLastBlock();
                    scheduleNextBlock();
                    break;
                }
                case BlockUploadCallback.ACTION_STOP: {
                    NLog.e(TAG, "file upload stopped???");
                    // Emits the executor like a finished file, without completing the stream.
                    resultEmitter.onNext(this);
                    finishUpload();
                    break;
                }
                case BlockUploadCallback.ACTION_SUCCESS: {
                    NLog.e(TAG, "file upload stopped???");
                    // Only this action completes the stream, so subscribers see onComplete and no
                    // item.
                    resultEmitter.onComplete();
                    finishUpload();
                    break;
                }
                default: {
                    NLog.e(TAG, "file upload default???");
                    // Unknown actions end the upload the same way ACTION_STOP does.
                    resultEmitter.onNext(this);
                    finishUpload();
                    break;
                }
            }
        }
    }

    /**
     * Sends the next block through a message rather than calling it directly from inside the
     * subscriber callback.
     */
    private void scheduleNextBlock() {
        if (executeHandler == null) {
            return;
        }
        executeHandler.sendEmptyMessage(MSG_NEXT_BLOCK);
    }

    private void validProgressCallback() {
        BlockUpProgressListener progressListener = uploadInfo.getBlockUpProgressListener();
        if (progressListener != null) {
            progressListener.validProgressCallback();
        }
    }

    /**
     * Called by UploadManager.scheduleNext once the task gets a running slot.
     */
    public void execute(ObservableEmitter<UploadExecutor> resultEmitter) {
        this.resultEmitter = resultEmitter;
        doBlockRequest();
    }

    public BlockUploadInfo getUploadInfo() {
        return uploadInfo;
    }

    /**
     * The block file is closed; only an in-flight request is disposed and reported with status 2,
     * and if it has already finished, nothing else happens.
     */
    public void stopUpload() {
        request.closeBlockFile();
        if (currentDisposable != null && !currentDisposable.isDisposed()) {
            currentDisposable.dispose();
            BlockUploadCallback callback = uploadInfo.getUploadCallback();
            if (callback != null) {
                callback.onUploadBlockStatus(uploadInfo, BlockUploadCallback.BLOCK_UPLOAD_STATUS_STOP);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    public class ExecuteHandler extends Handler {

        /**
         * A cleared reference makes handleMessage drop the message.
         */
        private SoftReference<UploadExecutor> softExecutor;

        public ExecuteHandler(UploadExecutor executor) {
            super();
            softExecutor = new SoftReference<>(executor);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UploadExecutor executor = softExecutor.get();
            if (executor == null) {
                return;
            }
            if (msg.what == MSG_NEXT_BLOCK) {
                //继续上传下个block
                doBlockRequest();
            }
        }
    }
}
