/*
 * Hosts one of two editing fragments in a shared layout, chosen by the type extra. For "nickName",
 * the toolbar text view becomes a save button. A click trims the fragment's input and checks it
 * against the original nickname, then asks the presenter to update it. Presenter callbacks end the
 * loading shown by the fragment and show a message. On success the activity sets the nickname
 * result code that PersonalInfoActivity checks, then finishes. The loading helper is taken from
 * the fragment when the button is clicked, so the callbacks rely on that click having happened.
 */
package com.baidu.bcpoem.core.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.user.presenter.ModifyPresenter;
import com.baidu.bcpoem.core.user.presenter.impl.ModifyPresenterImp;
import com.baidu.bcpoem.core.user.view.ModifyView;
import com.baidu.bcpoem.core.user.view.impl.ModifyNickNameFragment;
import com.baidu.bcpoem.core.user.view.impl.ModifyUserFragment;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;
import com.baidu.bcpoem.libcommon.uiutil.LoadingUtils;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class ModifyActivity extends BaseMvpActivity<ModifyPresenter> implements ModifyView {

    /**
     * Keys of the intent extras read in onCreate.
     */
    public static final String NICK_NAME = "nick";

    public static final String MODIFY_TYPE = "type";
    public static final String PAD_CODE = "pad_code";

    /**
     * Bound by ModifyActivity_ViewBinding from the tv_function view.
     */
    @BindView(R.id.tv_function)
    public TextView mSaveView;
    private ModifyNickNameFragment mNickFragment;
    private String mOriginalNickname;
    private String nickname;
    private LoadingUtils loadingUtils;
    private String type;
    private String padName;
    private String mPadCode;

    /**
     * menuType should be "nickName" or "userName"; any other non-null value sets up no fragment.
     */
    public static Intent getStartIntent(Context context, String menuType, String nickName, String padCode) {
        Intent intent = new Intent(context, ModifyActivity.class);
        Bundle        bundle = new Bundle();
        intent.putExtras(bundle);
        intent.putExtra(MODIFY_TYPE, menuType);
        intent.putExtra(NICK_NAME, nickName);
        intent.putExtra(PAD_CODE, padCode);
        return intent;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.basic_activity_new_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra(MODIFY_TYPE);
        mPadCode = getIntent().getStringExtra(PAD_CODE);
        // type must not be null, because a switch on a null String throws NullPointerException.
        switch (type) {
            case "nickName":
                mSaveView.setText("完成");
                mSaveView.setVisibility(View.VISIBLE);
                mOriginalNickname = getIntent().getStringExtra(NICK_NAME);
                mNickFragment = new ModifyNickNameFragment();
                // With no nickname extra, the save button gets no listener and no title is set,
                // though the fragment is still added.
                if (mOriginalNickname != null) {
                    mSaveView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //防双击
                            if (ClickUtil.isFastDoubleClick()) {
                                return;
                            }
                            // Trims the input, so "  abc " becomes "abc" and input of only spaces
                            // becomes "", which is rejected below.
                            nickname = mNickFragment.getNickName().trim();
                            loadingUtils = mNickFragment.getLoadingUtils();
                            if ("".equals(nickname)) {
                                ToastHelper.show("修改昵称数据不能为空!");
                            } else if (mOriginalNickname.equals(nickname)){
                                ToastHelper.show("未修改昵称");
                            } else {
                                upNickData(nickname);
                            }
                        }
                    });
                    // An empty original nickname means none is set yet, so the title and prompt
                    // switch to the first-time mode.
                    if ("".equals(mOriginalNickname)) {
                        setUpToolBar(R.id.title, "设置昵称");
                        mNickFragment.showPrompt(true,type);
                    } else {
                        setUpToolBar(R.id.title, "修改昵称");
                        mNickFragment.showPrompt(false,type);
                    }
                    mNickFragment.setNickName(mOriginalNickname);
                }
                setUpFragment(mNickFragment);
                break;
            case "userName":
                setUpToolBar(R.id.title, "账号管理");
                setUpFragment(new ModifyUserFragment());
                break;
        }
    }



    /**
     * loadingUtils was set in the click handler just before this call, so it is not null here.
     */
    private void upNickData(String nickname) {
        loadingUtils.starLoad("正在修改");
        mPresenter.updateNickName(nickname);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the shared save view, which was only shown for the nickname mode.
        mSaveView.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        InputMethodUtil.hideActivitySoftInput(this);
    }



    @Override
    public void updateNickErrorCode(JSONObject jsonObject) {
        // The error message is read from the "msg" key of the server response.
        ToastHelper.show(jsonObject.getString("msg"));
        loadingUtils.successLoad();
    }

    @Override
    public void updateNickSuccess(String msg) {
        ToastHelper.show(msg);
        loadingUtils.successLoad();
        // Flags that personal info must be reloaded, and returns 7777 so that PersonalInfoActivity
        // can match it under request code 8888.
        GlobalUtil.needRefreshPersonalInfo = true;
        InputMethodUtil.hideActivitySoftInput(this);
        setResult(PersonalInfoActivity.RESULT_CODE_MODIFY_NICKNAME);
        finish();
    }

    @Override
    public void updateNickFail(String msg) {
        loadingUtils.successLoad();
        ToastHelper.show(msg);
    }

    /**
     * Left empty; loading is shown through the fragment's LoadingUtils instead.
     */
    @Override
    public void startLoad() {

    }

    @Override
    public void endLoad() {

    }

    @Override
    public ModifyPresenter initPresenter() {
        return new ModifyPresenterImp();
    }
}
