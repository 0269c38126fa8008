/*
 * Lets one Consumer class stand in for three different callbacks, each needing two captured
 * context objects plus the emitted value.
 */
package com.baidu.bcpoem.basic.helper;

import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileEntity;
import com.baidu.bcpoem.core.device.bean.ExSwitchLineBean;
import com.baidu.bcpoem.core.device.helper.PadLineHelper;
import com.baidu.bcpoem.core.version.VerNetworkHelper;

import io.reactivex.functions.Consumer;

/**
 * 委托消费者
 * 按 kind 将 accept 收到的值连同 target、arg 一起交给对应的静态处理方法.
 */
public final class DelegatingConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DelegatingConsumer(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target=target;
        this.arg=arg;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 expects a Long value; kind 1 and any other kind expect an Integer. Target and arg
        // must match the casts for the chosen kind, or ClassCastException is thrown.
        switch (kind) {
            case 0: Up39LoadUtil.onCheckBlockTick((Up39LoadUtil) target, (UploadingFileEntity) arg, (Long) value); return;
            case 1: PadLineHelper.updateDelayTime((ExSwitchLineBean) target, (PadLineHelper.DelayCallback) arg, (Integer) value); return;
            default: VerNetworkHelper.updateNetTip((VerNetworkHelper) target, (String) arg, (Integer) value); return;
        }
    }
}
