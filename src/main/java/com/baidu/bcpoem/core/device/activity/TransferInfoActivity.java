/*
 * Shows one transfer record passed in the launching intent as a TransferWorkflow: recipient
 * account, device count, workflow id, time, and an outcome title and icon chosen from the status
 * text. The page closes at once if the extra is missing or reading it throws. It has no presenter;
 * the back button closes the page and the copy button puts the shown workflow id on the clipboard.
 */
package com.baidu.bcpoem.core.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.basic.bean.TransferWorkflow;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.sys.ClipboardUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class TransferInfoActivity extends BaseMvpActivity {

    private TransferWorkflow mTransferWorkflow;   //转移工作流信息

    @BindView(R.id.tv_transfer_account_value)
    public TextView mAccountValue;      //转移目标账号

    @BindView(R.id.tv_transfer_phone_count_value)
    public TextView mPhoneCountValue;  //转移设备数

    @BindView(R.id.tv_transfer_id_value)
    public TextView mIdValue;      //转移id

    @BindView(R.id.tv_transfer_time_value)
    public TextView mTimeValue;      //转移时间

    @BindView(R.id.iv_transfer_state)
    public ImageView mStateValue;   //转移状态

    @BindView(R.id.tv_transfer_title)
    public TextView mTitleValue;    //转移结果


    public static Intent getStartIntent(Context context, TransferWorkflow transferWorkflow) {
        Intent intent = new Intent(context, TransferInfoActivity.class);
        // Uses the key "transferWorkflow", the same key onCreate checks for and reads.
        intent.putExtra("transferWorkflow", transferWorkflow);
        return intent;
    }

    @Override
    public AbsPresenter initPresenter() {
        // No presenter is needed, since everything shown comes from the intent.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception while reading the extra closes the page just like a missing extra, and
        // each return keeps initView from running on a finishing page.
        try {
            if (getIntent() != null && getIntent().hasExtra("transferWorkflow")) {
                mTransferWorkflow = getIntent().getParcelableExtra("transferWorkflow");
            } else {
                finish();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        initView();

    }

    private void initView() {
        if (mTransferWorkflow != null) {
            mAccountValue.setText(mTransferWorkflow.getRecipient());
            // The count gets the unit "台" appended, e.g. 3 shows as "3台".
            mPhoneCountValue.setText(mTransferWorkflow.getCount() + "台");
            mIdValue.setText(mTransferWorkflow.getWorkflowId());
            mTimeValue.setText(mTransferWorkflow.getTransferTime());
            // Status is matched by substring in the order success, fail, partially, so a status
            // containing both "partially" and "success" counts as success; anything unmatched
            // shows the in-progress title with the partial icon.
            if (mTransferWorkflow != null && mTransferWorkflow.getTransferStatus().contains("success")) {
                mTitleValue.setText("转移成功");
                mStateValue.setImageResource(R.drawable.device_icon_transfer_success);
            } else if (mTransferWorkflow != null && mTransferWorkflow.getTransferStatus().contains("fail")) {
                mTitleValue.setText("转移失败");
                mStateValue.setImageResource(R.drawable.device_icon_transfer_fail);
            } else if (mTransferWorkflow != null && mTransferWorkflow.getTransferStatus().contains("partially")) {
                mTitleValue.setText("部分成功");
                mStateValue.setImageResource(R.drawable.device_icon_transfer_partially);
            } else {
                mTitleValue.setText("执行中");
                mStateValue.setImageResource(R.drawable.device_icon_transfer_partially);
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.device_layout_transfer_success;
    }


    /**
     * One handler serves both buttons, told apart by view id.
     */
    @OnClick({R.id.back, R.id.tv_transfer_id_copy})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tv_transfer_id_copy) {
            // Copies the id as currently shown in mIdValue, which initView set from the workflow.
            ClipboardUtil.copy2Board(this, mIdValue.getText().toString());
            ToastHelper.show("复制成功");
        }
    }
}
