/*
 * Hosts the activation-code flows on one screen and chooses the fragment shown from the jump index
 * in its start intent: adding a pad, renewing a given pad, adding an authorization pad, or by
 * default a guide fragment. The guide fragment is given a message handler, and the messages
 * handled in handleMessage switch to the add or renew fragment. The isBackPressed flag links these
 * paths: when it is true, the back arrow and the back key leave the screen, and when it is false
 * they return to the guide fragment instead.
 */
package com.baidu.bcpoem.core.transaction.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.activity.BaseLayoutActivity;
import com.baidu.bcpoem.base.uibase.fragment.BaseFragment;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.transaction.fragment.ActivationPadContinueFragment;
import com.baidu.bcpoem.core.transaction.fragment.AddActivationPadFragment;
import com.baidu.bcpoem.core.transaction.fragment.AddAuthorizationPadFragment;
import com.baidu.bcpoem.core.transaction.fragment.GuideActivationCodeFragment;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;

/**
 * <p>
 * 添加激活码 页面
 */
public class AddActivationPadActivity extends BaseLayoutActivity implements BaseOuterHandler.IMsgCallback{

    /**
     * Extra keys written by getStartIntent and read in onCreate.
     */
    public static final String KEY_JUMP_INDEX = "key_jump_index";
    public static final String KEY_RENEW_PAD = "renewPadCode";
    /**
     * A missing extra, or an index that matches none of these constants, takes the guide path,
     * just as -1 does.
     */
    public static final int JUMP_ACTIVATION_GUIDE =  -1;
    public static final int JUMP_ACTIVATION_ADD_PAD = 1;
    /**
     * 0x02 equals 2, so the index values are -1, 1, 2 and 3.
     */
    public static final int JUMP_ACTIVATION_RENEW_PAD = 0x02;
    public static final int JUMP_ACTIVATION_AUTHORIZATION_PAD = 3;
    @BindView(R.id.title)
    public TextView mTitleView;
    private GuideActivationCodeFragment mGuideActivationCodeFragment;
    /**
     * Removed and set to null in onDestroy, so messages still queued at that point are dropped.
     */
    private BaseOuterHandler<AddActivationPadActivity> mPadHandler = new BaseOuterHandler<>(this);

    /**
     * For example, getStartIntent(ctx, JUMP_ACTIVATION_RENEW_PAD, "A") makes onCreate show
     * ActivationPadContinueFragment with renew code "A"; the other indexes ignore the code.
     */
    public static Intent getStartIntent(Context context, int jumpIndex, String renewPadCode) {
        Intent intent = new Intent(context, AddActivationPadActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_JUMP_INDEX, jumpIndex);
        bundle.putString(KEY_RENEW_PAD,renewPadCode);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Reuses one guide fragment across calls and refreshes its title and handler. It sets
     * isBackPressed to true so the next back leaves the screen instead of returning here again.
     */
    public BaseFragment createFragment() {
        mTitleView.setText(getResources().getString(R.string.transaction_device_active));
        if (mGuideActivationCodeFragment == null) {
            mGuideActivationCodeFragment = new GuideActivationCodeFragment();
        }
        mGuideActivationCodeFragment.setMessageHandler(mPadHandler);
        isBackPressed = true;
        return mGuideActivationCodeFragment;
    }

    /**
     * True means back closes the screen; false means back reloads the guide fragment. Only
     * handleMessage sets it to false.
     */
    private boolean isBackPressed = true;

    @Override
    public int getContentLayoutId() {
        return R.layout.basic_activity_new_layout;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public void setBackPressed(boolean backPressed) {
        isBackPressed = backPressed;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar back arrow follows the same rule as the back key below and also hides the
        // soft keyboard.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBackPressed) {
                    onBackPressed();
                } else {
                    updateFragment(createFragment());
                }
                InputMethodUtil.hideActivitySoftInput(AddActivationPadActivity.this);
            }
        });

        int jumpIndex = getIntent().getIntExtra(KEY_JUMP_INDEX, JUMP_ACTIVATION_GUIDE);
        String renewPadCode = getIntent().getStringExtra(KEY_RENEW_PAD);
        if(jumpIndex == JUMP_ACTIVATION_ADD_PAD){
            getTitleView().setText(getResources().getString(R.string.transaction_activation_code_pad_add));
            updateFragment(new AddActivationPadFragment());
            setBackPressed(true);
        }else if(jumpIndex == JUMP_ACTIVATION_RENEW_PAD){
            getTitleView().setText(getResources().getString(R.string.transaction_activation_code_pad_continue));
            ActivationPadContinueFragment activationPadContinueFragment = new ActivationPadContinueFragment();
            activationPadContinueFragment.setSelectRenewPadCode(renewPadCode);
            updateFragment(activationPadContinueFragment);
            setBackPressed(true);
        }else if(jumpIndex == JUMP_ACTIVATION_AUTHORIZATION_PAD){
            getTitleView().setText(getResources().getString(R.string.transaction_authorization_code_pad_add));
            updateFragment(new AddAuthorizationPadFragment());
            setBackPressed(true);
        }else{
            // Only the guide path uses setUpFragment; the other three use updateFragment and set
            // isBackPressed explicitly.
            setUpFragment(createFragment());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked because this method clears mPadHandler. Pending messages are removed so
        // handleMessage is not reached after destroy.
        if (mPadHandler != null) {
            mPadHandler.removeCallbacksAndMessages(null);
            mPadHandler = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only the first down event of a back press acts; repeats from holding the key, with a
        // repeat count above zero, are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            if (isBackPressed) {
                onBackPressed();
            } else {
                updateFragment(createFragment());
            }
        }
        // Returns false in every case, including after back was handled.
        return false;
    }

    @Override
    public void handleMessage(Message msg) {
        // 256 shows the add fragment and 512 shows the continue fragment without any renew code;
        // any other what value is ignored.
        switch (msg.what) {
            case 256:
                getTitleView().setText(getResources().getString(R.string.transaction_activation_code_pad_add));
                updateFragment(new AddActivationPadFragment());
                // Makes the next back return to the guide fragment rather than close the screen.
                setBackPressed(false);
                break;
            case 512:
                getTitleView().setText(getResources().getString(R.string.transaction_activation_code_pad_continue));
                updateFragment(new ActivationPadContinueFragment());
                setBackPressed(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        InputMethodUtil.hideActivitySoftInput(this);
        // Hides the keyboard in any case, then skips the default back handling once the activity
        // is already finishing.
        if (!isFinishing()) {
            super.onBackPressed();
        }
    }
}
