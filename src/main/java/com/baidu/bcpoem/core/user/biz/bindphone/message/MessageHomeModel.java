/*
 * Sends message requests for the home screen and passes the results to its presenter. getMsgList
 * fetches one page of messages and gives its page data to HomeMessagePresenter only while the host
 * is still alive. batchMsgRed sends a list of notice ids to the server and ignores the reply. Both
 * register their subscriptions through addSubscribe. On a logged-out reply, both call
 * GlobalJumpUtil.loginOut with the model's context.
 */
package com.baidu.bcpoem.core.user.biz.bindphone.message;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.basic.global.UserGlobalDataHolder;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.home.biz.main.HomeMessagePresenter;
import com.baidu.bcpoem.core.user.bean.MessageListBean;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.List;

public class MessageHomeModel extends BaseActBizModel<HomeMessagePresenter> {


    public void batchMsgRed(List<Long> userNoticeIds) {
        if (null == mContext) {
            return;
        }
        // A null or empty id list returns early, so no request is made with nothing to mark.
        if (null == userNoticeIds || userNoticeIds.size() <= 0) {
            return;
        }
        addSubscribe(DataManager.instance().batchMsgRed(userNoticeIds).subscribeWith(new ObjectObserver<String>("batchMsgRed", String.class) {
            @Override
            public void onSuccess(String responseBean) {
            }

            @Override
            public void onErrorCode(String msg) {
            }

            @Override
            public void onLoginOut(String msg) {
                GlobalJumpUtil.loginOut(mContext);
            }
        }));
    }

    public void getMsgList() {
        // When not-logged-in use is allowed, no request is sent and the presenter receives
        // nothing.
        if (null == mContext || UserGlobalDataHolder.instance().allowNotLogin()) {
            return;
        }

        // The last two arguments are the page number and page size, so this asks for the first
        // page of 20 items.
        addSubscribe(DataManager.instance().getMsgList("force",0, 1, 20).subscribeWith(new ObjectObserver<MessageListBean>("getMsgList", MessageListBean.class) {
            @Override
            public void onSuccess(MessageListBean responseBean) {
                // The reply can arrive after the screen has closed; returning here keeps the
                // presenter from touching a dead host.
                if (null == mPresenter || !mPresenter.isHostSurvival()) {
                    return;
                }
                if (null == responseBean) {
                    return;
                }
                mPresenter.getMessageListSuccess(responseBean.getPageData());
            }

            @Override
            public void onErrorCode(String msg) {

            }

            @Override
            public void onLoginOut(String msg) {
                ToastHelper.show(msg);
                GlobalJumpUtil.loginOut(mContext);
            }
        }));

    }
}
