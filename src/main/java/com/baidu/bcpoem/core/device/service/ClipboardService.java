package com.baidu.bcpoem.core.device.service;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.DbFetcher;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

/**
 * Keeps the clipboard history the clipboard dialog offers for pasting into a cloud phone: every
 * text the user copies on the device is stored; a text already stored only gets a new time, so it
 * moves to the top. Started once by BcpOemSdk.
 */
public class ClipboardService extends Service {
    private static final String TAG = "ClipboardService";

    private ClipboardManager mClipboardManager;
    private final ClipboardManager.OnPrimaryClipChangedListener mListener = this::onClipChanged;

    @Override
    public void onCreate() {
        super.onCreate();
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (mClipboardManager != null) {
            mClipboardManager.addPrimaryClipChangedListener(mListener);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (mClipboardManager != null) {
            mClipboardManager.removePrimaryClipChangedListener(mListener);
        }
        super.onDestroy();
    }

    private void onClipChanged() {
        if (mClipboardManager == null || !mClipboardManager.hasPrimaryClip()) {
            return;
        }
        ClipData clip = mClipboardManager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return;
        }
        CharSequence text = clip.getItemAt(0).coerceToText(this);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.toString().trim())) {
            return;
        }
        String content = text.toString();
        Context appContext = getApplicationContext();
        // The database is written off the main thread.
        RFThreadPool.runInPool(() -> {
            DbFetcher dbFetcher = DataManager.instance().dbFetcher();
            if (dbFetcher.getClipboardByContent(appContext, content) != null) {
                dbFetcher.updateClipboardTime(appContext, content);
            } else {
                dbFetcher.insertClipboard(appContext, content);
            }
            Rlog.d(TAG, "clipboard saved, length=" + content.length());
        });
    }
}
