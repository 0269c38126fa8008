package com.baidu.bcpoem.libcommon.uiutil.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that holds its owner weakly and hands each message to the owner's
 * handleMessage, so a pending message does not keep an activity, fragment or view alive.
 */
public class BaseOuterHandler<T extends BaseOuterHandler.IMsgCallback> extends Handler {

    private final WeakReference<T> mOuter;

    public BaseOuterHandler(T outer) {
        // Tied to the main looper, so handleMessage runs on the main thread whichever thread made
        // the handler.
        super(Looper.getMainLooper());
        mOuter = new WeakReference<>(outer);
    }

    @Override
    public void handleMessage(Message msg) {
        T outer = mOuter.get();
        // Once the owner has been collected, messages are dropped without notice.
        if (outer != null) {
            outer.handleMessage(msg);
        }
    }

    public interface IMsgCallback {
        void handleMessage(Message msg);
    }
}
