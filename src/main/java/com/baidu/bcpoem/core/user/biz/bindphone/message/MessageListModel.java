/*
 * Fetches pages of messages for MessageListPresenter and marks the unread items of each page as
 * read. getMsgList passes the page to the presenter. It then collects the notice ids with read
 * status 0 and hands them to batchMsgRed, whose success reply lets the presenter update those
 * items. Each callback checks that the presenter exists and its host is alive before calling it. A
 * logged-out reply is reported to the presenter when possible, and then GlobalJumpUtil.loginOut is
 * called.
 */
package com.baidu.bcpoem.core.user.biz.bindphone.message;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.user.bean.MessageListBean;
import com.baidu.bcpoem.core.user.bean.NoticeMsgItemUIBean;

import java.util.ArrayList;
import java.util.List;

public class MessageListModel extends BaseActBizModel<MessageListPresenter> {

    public void batchMsgRed(List<Long> userNoticeIds) {
        if (null == mContext) {
            return;
        }
        // A null or empty list returns early; for example, a page whose items all have read status
        // 1 sends no request.
        if (null == userNoticeIds || userNoticeIds.size() <= 0) {
            return;
        }
        addSubscribe(DataManager.instance().batchMsgRed(userNoticeIds).subscribeWith(new ObjectObserver<String>("batchMsgRed", String.class) {
            @Override
            public void onSuccess(String result) {
                if (null != mPresenter && mPresenter.isHostSurvival()) {
                    // The same id list that was sent is passed back, so the presenter updates
                    // exactly those items.
                    mPresenter.batchMsgRedSuccess(userNoticeIds);
                }
            }

            @Override
            public void onErrorCode(String msg) {
            }

            @Override
            public void onLoginOut(String msg) {
                if (null != mPresenter && mPresenter.isHostSurvival()) {
                    mPresenter.batchMsgRedError(msg);
                }
                GlobalJumpUtil.loginOut(mContext);
            }
        }));
    }

    public void getMsgList(int pageNo, int pageSize) {
        if (null == mContext) {
            return;
        }

        // The first two arguments are null here, unlike the home screen's call; only the page
        // number and page size vary.
        addSubscribe(DataManager.instance().getMsgList(null, null, pageNo, pageSize).subscribeWith(new ObjectObserver<MessageListBean>("getMsgList", MessageListBean.class) {
            @Override
            public void onSuccess(MessageListBean responseBean) {
                if (null == mPresenter || !mPresenter.isHostSurvival()) {
                    return;
                }
                if (responseBean == null) {
                    // A null body still reaches the presenter as null, so the presenter shows its
                    // empty or end-of-list state and stops the refresh or load-more.
                    mPresenter.getMessageListSuccess(null);
                } else {
                    mPresenter.getMessageListSuccess(responseBean.getPageData());

                    ArrayList<Long> userNoticeIds = new ArrayList<>();
                    // Items are shown first and marked read afterwards; for example, a page with
                    // read statuses 0, 1, 0 sends the two status-0 ids.
                    for (NoticeMsgItemUIBean noticeMsgItemUIBean : responseBean.getPageData()) {
                        if (noticeMsgItemUIBean.getReadStatus() == 0) {
                            userNoticeIds.add(noticeMsgItemUIBean.getNoticeId());
                        }
                    }
                    batchMsgRed(userNoticeIds);
                }
            }

            @Override
            public void onErrorCode(String msg) {
                if (null == mPresenter || !mPresenter.isHostSurvival()) {
                    return;
                }
                mPresenter.getMessageListErrorCode(msg);
            }

            @Override
            public void onLoginOut(String msg) {
                if (null != mPresenter && mPresenter.isHostSurvival()) {
                    mPresenter.getMessageListErrorCode(msg);
                }
                GlobalJumpUtil.loginOut(mContext);
            }
        }));

    }
}
