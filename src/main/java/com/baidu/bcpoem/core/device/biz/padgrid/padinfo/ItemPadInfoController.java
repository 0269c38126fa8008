/*
 * Drives the info display of one cloud phone item in the grid. It maps a PadBean's grant status
 * and state flags onto PadItemView calls, and requests a pad replacement through DataManager,
 * reporting the new instance code to the view. Status-change messages go through a
 * BaseOuterHandler bound to this controller. onDestroy clears the handler and disposes the held
 * subscriptions, so no message or network result reaches the view after the item is torn down.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.padinfo;

import android.os.Message;

import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.bean.ReplacePadBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.device.biz.padgrid.ItemPadController;
import com.baidu.bcpoem.core.device.biz.padgrid.PadItemView;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import io.reactivex.disposables.Disposable;

/**
 *
 * 带信息的云手机控制器
 */
public class ItemPadInfoController extends ItemPadController implements BaseOuterHandler.IMsgCallback {

    private BaseOuterHandler<ItemPadInfoController> mHandler = new BaseOuterHandler<>(this);
    private static final int PAD_STATUS_CHANGE = 9;
    private Disposable disposable;
    private Disposable renewDisposable;

    public ItemPadInfoController(PadItemView padItemView) {
        super(padItemView);
    }

    public void getPadDetail(String padCode, final String instanceCode){
        getPadDetailFail("");
    }

    /**
     * Posts a PAD_STATUS_CHANGE with status false, so handleMessage takes only its logging branch.
     * The null check covers calls made after onDestroy has cleared the handler.
     */
    private void getPadDetailFail(String message){
        if (mHandler == null) {
            return;
        }
        Message msg = mHandler.obtainMessage();
        msg.obj = false;
        msg.what = PAD_STATUS_CHANGE;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // Pending messages are dropped before the handler is nulled, so a queued status change
            // cannot call back into a destroyed item.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (disposable != null){
            disposable.dispose();
            disposable = null;
        }
        if (renewDisposable != null){
            renewDisposable.dispose();
            renewDisposable = null;
        }
    }


    /**
     * 初始化云机授权状态
     */
    public void initAuthorizationStatus(PadBean padBean){
        // The grant status must be non-null, since a switch on a null String throws
        // NullPointerException. "3" and any unknown code both hide the authorization label.
        switch (padBean.getPadGrantStatus()){
            case "1":
                padItemView.setPadAuthState("已授权",true);
                break;
            case "2":
                padItemView.setPadAuthState("被授权",true);
                break;
            case "3":
            default:
                padItemView.setPadAuthState("",false);
                break;
        }
    }

    /**
     * 初始化云手机状态
     */
    public void initPadStatus(PadBean padBean) {
        //云手机是否在维护中
        boolean padIsRepairing = "1".equals(padBean.getEnableStatus());
        //云机是否在维护中
        boolean maintStatus = padBean.getMaintStatus() == 1;
        /**
         * 企业 禁用状态
         */
        boolean ormExpired = padBean.getPadStatus()==0;
        /**
         * 深度重启
         */
        boolean restart = padBean.getDepthRestartStatus() == 1;
        /**
         * 0=未接收 1=已接收
         */
        boolean recipientAck = padBean.getRecipientAck() == 0;
        // The branch order sets the precedence, so only the first matching state is shown. For
        // example, a pad with padStatus 0 and maintStatus 1 is shown as disabled, not as under
        // maintenance.
        if (ormExpired) {
            padItemView.initDisabledPad(padBean);
        } else if (recipientAck) {
            //转接中
            padItemView.initTransferObstacle(padBean);
        } else if (maintStatus) {
            //云机是否在维护中
            padItemView.initMaintainingPad(padBean);
        } else if (restart) {
            //深度重启中
            padItemView.initDepthRestart(padBean);
        } else {
            padItemView.initNormalPad(padBean);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case PAD_STATUS_CHANGE:
                // msg.obj must hold a Boolean, because the cast unboxes it.
                boolean status = (boolean) msg.obj;
                if (status){
                    Rlog.d("PadBean", "onclick,lianxihuifu");
                    ToastHelper.show("云手机已经恢复，请刷新云手机列表");
                }else {
                    Rlog.d("PadBean", "onclick,lianxixiaoneng");
                }
                break;
        }
    }

    public void renewalPad(String padCode, boolean offline){
        // The earlier replacement request is disposed so that only the latest one can update the
        // view.
        if (renewDisposable != null){
            renewDisposable.dispose();
        }
        renewDisposable = DataManager.instance().replacePad(padCode).subscribeWith(new ObjectObserver<ReplacePadBean>("replacePad",ReplacePadBean.class) {
            @Override
            public void onSuccess(ReplacePadBean replacePadResp) {
                // A null response is ignored silently, so neither a toast nor a view update
                // happens.
                if (replacePadResp != null){
                    ToastHelper.show("云机已更换为" + replacePadResp.getNewInstanceCode());
                    padItemView.renewalPadSuccess(replacePadResp.getNewInstanceCode());
                }
            }
            @Override
            public void onErrorCode(String msg) {
            }
            @Override
            public void onErrorCode(int code,String msg) {
                // The server message is shown for the coded error form; the message-only form is
                // ignored.
                ToastHelper.show(msg);
            }
        });
    }
}
