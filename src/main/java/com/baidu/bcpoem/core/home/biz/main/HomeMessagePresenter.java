/*
 * Polls for notices while the home screen is in the foreground and shows them one at a time in a
 * dialog. onResume posts a message after 5 seconds. Handling that message fetches the list and
 * posts itself again 5 minutes later, and onPause clears the queue, so polling runs only between
 * resume and pause. onCreate also fetches once straight away. Results arrive in
 * getMessageListSuccess, and each acknowledged notice is marked read through the model.
 */
package com.baidu.bcpoem.core.home.biz.main;

import android.os.Bundle;
import android.os.Message;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.core.user.bean.NoticeMsgItemUIBean;
import com.baidu.bcpoem.core.user.biz.bindphone.message.MessageHomeModel;
import com.baidu.bcpoem.core.user.dialog.MessageDialog;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页消息接口处理
 */
public class HomeMessagePresenter extends BaseActBizPresenter<HomeActivity, MessageHomeModel>
        implements BaseOuterHandler.IMsgCallback {

    private static final String TAG = "HomeMessagePresenter";
    @Override
    public MessageHomeModel getBizModel() {
        return new MessageHomeModel();
    }

    /**
     * The what code of the single polling message; handleMessage ignores any other code.
     */
    public static final int MSG_SCREENSHOT_TOAST = 16;
    private BaseOuterHandler<HomeMessagePresenter> mHandler = new BaseOuterHandler<>(this);

    /**
     * Gates only the fetch calls; the timer keeps rescheduling while it is false.
     */
    private boolean showDialog = true;
    /**
     * 将消息标记为已读
     */
    public void batchMsgRedSuccess(NoticeMsgItemUIBean itemUIBean){
        if (null == mModel || null == itemUIBean) {
            return;
        }
        // Wraps the single notice id in a list, because the model call takes a batch.
        ArrayList<Long> callbackIdList = new ArrayList<>();
        callbackIdList.add(itemUIBean.getNoticeId());
        mModel.batchMsgRed(callbackIdList);
    }
    /**
     * Opens the dialog on the first notice, passing true when it is the only one. Each OK click
     * removes the head from this same list, marks it read and moves the dialog to the next notice,
     * so the list has to support removal and empties as the user clicks through. Example: with
     * three notices, two clicks update the dialog and the third only marks the last one read.
     */
    public void getMessageListSuccess(List<NoticeMsgItemUIBean> list) {
        if (null != list && list.size() > 0) {
            MessageDialog messageDialog = new MessageDialog();
            messageDialog.setOkClickListener(new MessageDialog.OkClickListener() {
                @Override
                public void onOkClicked() {
                    if (null != list && list.size() > 0) {
                        NoticeMsgItemUIBean noticeMsgItemUIBean = list.remove(0);
                        batchMsgRedSuccess(noticeMsgItemUIBean);
                        if (list.size() <= 0) {
                            return;
                        }
                        messageDialog.updateView(list.get(0), (list.size() <= 1));
                    }
                }
            });
            mHostActivity.openDialog(messageDialog, messageDialog.getArgumentsBundle(list.get(0), (list.size() <= 1)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != mModel && showDialog){
            mModel.getMsgList();
        }
    }

    public void getMsgList() {
        Rlog.d(TAG, "getMsgList");
        if (null == mHandler) {
            return;
        }
        // Clearing first keeps exactly one poll pending, so a manual call and a timer tick never
        // double the rate.
        mHandler.removeCallbacksAndMessages(null);
        Message message = mHandler.obtainMessage();
        message.what = MSG_SCREENSHOT_TOAST;
        mHandler.sendMessageDelayed(message, 5 * 60 * 1000);

        if (null != mModel && showDialog) {
            mModel.getMsgList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Rlog.d(TAG, "onResume");
        startGetMessage();
    }

    @Override
    public void onPause() {
        super.onPause();
        Rlog.d(TAG, "onPause");
        stopGetMessage();
    }

    /**
     * Restarts the cycle with a short first delay of 5 seconds instead of the 5-minute interval
     * used once polling is running.
     */
    public void startGetMessage() {
        if (null == mHandler) {
            return;
        }
        Rlog.d(TAG, "startGetMessage");
        mHandler.removeCallbacksAndMessages(null);
        Message message = mHandler.obtainMessage();
        message.what = MSG_SCREENSHOT_TOAST;
        mHandler.sendMessageDelayed(message, 5 * 1000);
    }

    public void stopGetMessage() {
        if (null == mHandler) {
            return;
        }
        mHandler.removeCallbacksAndMessages(null);
        Rlog.d(TAG, "stopGetMessage");
    }

    @Override
    public void onDestroy() {
        // The handler is dropped after it is cleared, and the scheduling methods check it for
        // null, so lifecycle calls after destroy do nothing.
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroy();
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_SCREENSHOT_TOAST) {
            getMsgList();
        }
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }
}
