/*
 * Routes several callback interfaces through one object built from a target and an integer kind.
 * In accept, kind chooses one of six handlers. It covers download and upload errors, bandwidth
 * results and a timer tick, and casts the received value to the type that branch expects. The
 * click, media-size and subscribe callbacks always call one handler each and pass kind along.
 * ObservableOnSubscribe lets this object be the source of an Observable, with the emitter handed
 * to the connection message handler.
 */
package com.baidu.bcpoem.basic.helper;

import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.basic.listener.StatisticsCallBack;
import com.baidu.bcpoem.core.device.bean.SwitchLineBean;
import com.baidu.bcpoem.core.device.biz.play.disconnectbynoop.DisconnectNoticePresenter;
import com.baidu.bcpoem.core.device.biz.play.networklineswitch.NetworkLineSwitchPresenter;
import com.baidu.bcpoem.core.device.biz.play.playermanage.sdkmsghandler.ConnectionMsgHandler;
import com.baidu.bcpoem.core.device.dialog.SwitchLineDialog;
import com.baidu.bcpoem.libnetwork.okhttp.upload.normal.UploadInfo;
import com.baidu.bcpoem.libnetwork.response.HttpResult;
import com.baidu.bcpoem.picturelib.PictureSelectorPreviewFragment;
import com.baidu.bcpoem.picturelib.interfaces.OnCallbackListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Shared listener that forwards to the handler selected by kind.
 */
public final class DispatchingListener implements
        io.reactivex.functions.Consumer<Object>,
        SwitchLineDialog.OkClickListener,
        ObservableOnSubscribe,
        OnCallbackListener {

    public final int kind;
    public final Object target;

    public DispatchingListener(Object object, int id) {
        this.kind = id;
        this.target = object;
    }

    @Override
    public void accept(Object e) {
        // Any kind other than 0 to 4 lands on the timer branch, which expects a Long, as an
        // interval emission would give.
        switch (kind) {
            case 0:
                FileDownloader.handleDownloadError((FileDownloader) target, (Throwable) e);
                return;
            case 1:
                Up39LoadUtil.onUploadHandlerError((Up39LoadUtil) target, (Throwable) e);
                return;
            case 2:
                StatisticsHelper.onUploadBandWidthError((UploadInfo) target, (Throwable) e);
                return;
            case 3:
                StatisticsHelper.onDownloadBandWidthResult((StatisticsCallBack) target, (HttpResult) e);
                return;
            case 4:
                StatisticsHelper.onGetUploadBandWidthResult((String) target, (HttpResult) e);
                return;
            default:
                DisconnectNoticePresenter.onTimerTick((DisconnectNoticePresenter) target, (Long) e);
                return;
        }
    }

    @Override
    public void onCall(Object data) {
        PictureSelectorPreviewFragment.onMediaSizeLoaded((PictureSelectorPreviewFragment) target, kind, (int[]) data);
    }

    @Override
    public void onOkClicked(SwitchLineBean lineBean) {
        NetworkLineSwitchPresenter.onSwitchLineOkClicked((NetworkLineSwitchPresenter) target, kind, lineBean);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Runs when the Observable is subscribed, once for each subscriber.
        ConnectionMsgHandler.subscribePlayerMessage((ConnectionMsgHandler) target, kind, emitter);
    }
}
