/*
 * A notification-message list screen that has no single MVP presenter: initPresenter returns null.
 * Its work is left to one MessageListPresenter instance, which the base class receives through
 * getLifeCyclePresenters. The activity itself only sets the title "通知消息" and exposes four bound
 * views.
 */
package com.baidu.bcpoem.core.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseMvpActivity2;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.user.biz.bindphone.message.MessageListPresenter;

import java.util.Arrays;
import java.util.List;

public class MessageListActivity extends BaseMvpActivity2 {


    public static Intent getStartIntent(Context context) {
        return new Intent(context, MessageListActivity.class);
    }

    /**
     * Created with the activity, so the same instance is returned each time the base class asks
     * for lifecycle presenters.
     */
    private MessageListPresenter messageListPresenter = new MessageListPresenter();

    @Override
    public int getContentLayoutId() {
        return R.layout.transaction_activity_message_list;
    }

    @Override
    public AbsPresenter initPresenter() {
        return null;
    }

    @Override
    public List<? extends BaseActBizPresenter> getLifeCyclePresenters() {
        // The list holds exactly this one presenter.
        return Arrays.asList(messageListPresenter);
    }

    /**
     * These fields are public because the generated binding assigns them directly.
     */
    @BindView(R.id.list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.x_refresh_container)
    public XRefreshView mXRefreshView;
    @BindView(R.id.text_hint)
    public TextView mTextHintView;
    @BindView(R.id.load_layout)
    public ConstraintLayout mLoadLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar(R.id.title, "通知消息");

    }

}
