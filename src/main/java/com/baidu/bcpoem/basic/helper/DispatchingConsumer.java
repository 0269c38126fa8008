/*
 * RxJava Consumer that carries one extra argument beside its target. Kind 0 reports a failed file
 * upload for the entity held in arg. Any other kind treats arg as a String and the received value
 * as an Integer for a line-node update. Target and arg are cast on each call, so they must match
 * the kind.
 */
package com.baidu.bcpoem.basic.helper;

import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileEntity;
import com.baidu.bcpoem.core.version.VerNetworkHelper;

/**
 * Shared consumer with one extra argument that forwards to the handler selected by kind.
 */
public final class DispatchingConsumer implements io.reactivex.functions.Consumer<Object> {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchingConsumer(Object object, Object arg, int id) {
        this.kind = id;
        this.target = object;
        this.arg = arg;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                Up39LoadUtil.onUploadFileError((Up39LoadUtil) target, (UploadingFileEntity) arg, (Throwable) object);
                return;
            default:
                VerNetworkHelper.onLineNodesUpdated((VerNetworkHelper) target, (String) arg, (Integer) object);
                return;
        }
    }
}
