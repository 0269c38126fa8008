/*
 * Adapts three static handlers to the RxJava Consumer interface. The kind chosen at construction
 * decides whether an accepted value is discarded as block-upload info, recorded as an info result
 * in statistics, or logged as an error.
 */
package com.baidu.bcpoem.basic.helper;

import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.device.helper.PadLineHelper;
import com.baidu.bcpoem.libnetwork.okhttp.upload.block.BlockUploadInfo;
import com.baidu.bcpoem.libnetwork.response.HttpResult;

import io.reactivex.functions.Consumer;

/**
 * 回调消费者
 */
public final class CallbackConsumer implements Consumer {
    public final int kind;

    public CallbackConsumer(int kind){
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        // The value is cast to the type the chosen handler expects, so a mismatched value throws
        // ClassCastException. Any kind other than 0 or 1 goes to the error logger.
        switch (kind) {
            case 0 : Up39LoadUtil.discardBlockInfo((BlockUploadInfo) value); return;
            case 1 : StatisticsHelper.onInfoResult((HttpResult) value); return;
            default : PadLineHelper.logError((Throwable) value); return;
        }
    }

    public static final CallbackConsumer UPLOAD_CALLBACK = new CallbackConsumer(0);
    public static final CallbackConsumer STATISTICS_CALLBACK = new CallbackConsumer(1);
    public static final CallbackConsumer ERROR_CALLBACK = new CallbackConsumer(2);
}
