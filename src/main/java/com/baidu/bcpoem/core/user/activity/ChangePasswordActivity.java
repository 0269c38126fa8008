/*
 * Lets the user change their account password by entering the old password, a new one and a
 * confirmation. Three text watchers check whether each field holds at least 8 characters after
 * trimming. They enable the submit button only when all three pass, and they also show or hide
 * each field's eye and clear icons. A tap on submit re-checks the fields and hands the three
 * strings to the presenter. The canChange flag then blocks further submits until one of the three
 * view callbacks resets it. On success the user is logged out, other screens are flagged for
 * refresh, and the page closes with RESULT_OK.
 */
package com.baidu.bcpoem.core.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.ImageColorUtils;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.user.presenter.ChangePasswordPresenter;
import com.baidu.bcpoem.core.user.presenter.impl.ChangePasswordPresenterImp;
import com.baidu.bcpoem.core.user.view.ChangePasswordView;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.ActivityStackMgr;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

/**
 * 更改账号密码
 */
public class ChangePasswordActivity extends BaseMvpActivity<ChangePasswordPresenter> implements ChangePasswordView {
    @BindView(R.id.old_password)
    public AutoCompleteTextView mOldPassword;
    @BindView(R.id.old_delete_pwd)
    public ImageView mOldDeletePwd;
    @BindView(R.id.old_password_is_visible)
    public ImageView mOldPasswordVisible;
    @BindView(R.id.password)
    public AutoCompleteTextView mNewPassword;
    @BindView(R.id.delete_pwd)
    public ImageView mDeletePwd;
    @BindView(R.id.password_is_visible)
    public ImageView mPasswordVisible;
    @BindView(R.id.password_confirm)
    public AutoCompleteTextView mAgainNewPassword;
    @BindView(R.id.delete_pwd_confirm)
    public ImageView mDeletePwdConfirm;
    @BindView(R.id.password_is_visible_confirm)
    public ImageView mPasswordVisibleConfirm;
    @BindView(R.id.change_password)
    public Button mChangePassword;
    /**
     * These three flags record, per field, whether its trimmed text is at least 8 characters long;
     * each is written only by its own field's watcher, and the button is enabled only when a
     * watcher sees all three true.
     */
    private boolean mOldChange = false;
    private boolean mNewChange = false;
    private boolean mAgainChange = false;
    /**
     * True while no change request is pending; cleared just before the presenter call and set
     * again by changePwdSuccess, changePwdErrorCode and changePwdFail, so repeated taps during a
     * request send nothing.
     */
    private boolean canChange = true;
    /**
     * Snapshots of the three fields, taken when the submit button is tapped.
     */
    private String oldPassword;
    private String newPassword;
    private String againNewPassword;

    public ChangePasswordActivity() {
    }

    /**
     * @param context 上下文
     * @return 到达当前页面的intent
     */
    public static Intent getStartIntent(Context context) {
        // Builds an explicit intent with no extras; callers start it themselves.
        return new Intent(context, ChangePasswordActivity.class);
    }

    @Override
    public int getContentLayoutId() {
        // Outer page layout; the password form is the separate layout returned by
        // getMainViewLayoutId.
        return R.layout.basic_activity_new_layout;
    }

    @Override
    public int getMainViewLayoutId() {
        return R.layout.user_fragment_change_password;
    }


    @Override
    public ChangePasswordPresenter initPresenter() {
        return new ChangePasswordPresenterImp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the toolbar with an empty title, then paints its background white.
        setUpToolBar(R.id.title, "");
        View viewById = findViewById(R.id.toolbar);
        viewById.setBackgroundColor(getResources().getColor(R.color.basic_white));
        // Attaches the three text watchers that drive icon visibility and the button state.
        function();
        // Runs the show/hide toggle once on the old-password field, so its input type and eye icon
        // start from the state set here: visible, unless the layout type already equals
        // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD.
        visiblePwd(mOldPassword, mOldPasswordVisible);
    }

    @OnClick({
            R.id.old_delete_pwd, R.id.old_password_is_visible,
            R.id.delete_pwd, R.id.password_is_visible,
            R.id.delete_pwd_confirm, R.id.password_is_visible_confirm,
            R.id.change_password
    })
    public void onViewClicked(View view) {
        // Drops taps that ClickUtil judges too close to the previous one; this check comes on top
        // of the debouncing listener installed by the view binding.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        // The checks run in order and only the first failure is shown; e.g. old "abc12345", new
        // "newpass1", confirm "newpass2" passes both empty checks and stops at the mismatch toast.
        if (id == R.id.change_password) {
            oldPassword = mOldPassword.getText().toString();
            newPassword = mNewPassword.getText().toString();
            againNewPassword = mAgainNewPassword.getText().toString();
            // These checks test only for empty text and equality; the 8-character rule lives in
            // the watchers, which decide whether the button is enabled.
            if ("".equals(oldPassword)) {
                ToastHelper.show(getResources().getString(R.string.user_must_fill_in_old_password));
            } else if ("".equals(newPassword)) {
                ToastHelper.show(getResources().getString(R.string.user_must_fill_in_password));
            } else if (!newPassword.equals(againNewPassword)) {
                ToastHelper.show(getResources().getString(R.string.user_password_and_confirm_inconsistent));
            } else {
                // Clears canChange before calling the presenter, so a second valid tap while the
                // request is pending is ignored; againNewPassword is passed along although it
                // already equals newPassword here.
                if (canChange) {
                    canChange = false;
                    changPassWord(oldPassword, newPassword, againNewPassword);
                }
            }
        } else if (id == R.id.delete_pwd) {
            // The remaining six ids each pair one field with its clear or show/hide icon.
            deletePwd(mNewPassword, mPasswordVisible);
        } else if (id == R.id.password_is_visible) {
            visiblePwd(mNewPassword, mPasswordVisible);
        } else if (id == R.id.old_delete_pwd) {
            deletePwd(mOldPassword, mOldPasswordVisible);
        } else if (id == R.id.old_password_is_visible) {
            visiblePwd(mOldPassword, mOldPasswordVisible);
        } else if (id == R.id.delete_pwd_confirm) {
            deletePwd(mAgainNewPassword, mPasswordVisibleConfirm);
        } else if (id == R.id.password_is_visible_confirm) {
            visiblePwd(mAgainNewPassword, mPasswordVisibleConfirm);
        }
    }

    /**
     * Installs one watcher per field; the three differ only in which field, icons and flag they
     * use, and each enables the button only if the other two flags are already true.
     */
    private void function() {
        mOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //密码可见操作图标
                visibleOperateImage(mOldPassword, mOldPasswordVisible, mOldDeletePwd);

                // Uses the trimmed length, so "  1234567 " counts as 7 and fails, while "12345678"
                // passes.
                if (mOldPassword.getText().toString().trim().length() >= 8) {
                    //密码输入正确后，密码框校验通过
                    setOldChanged(true);
                    //如果相关的内容都验证通过了，按钮变为可用
                    if (isNewChanged() && isAgainChanged()) {
                        //按钮变为可以
                        setButtonValid();
                    }
                } else {//密码输入错误，校验不通过
                    // A short field disables the button at once, whatever the other two flags say.
                    setButtonLose();
                    setOldChanged(false);
                }
            }
        });

        mNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //密码可见操作图标
                visibleOperateImage(mNewPassword, mPasswordVisible, mDeletePwd);

                // Same rule as the old-password watcher, but it needs the old and confirm flags to
                // enable the button.
                if (mNewPassword.getText().toString().trim().length() >= 8) {
                    //密码输入正确后，密码框校验通过
                    setNewChanged(true);
                    //如果相关的内容都验证通过了，按钮变为可用
                    if (isOldChanged() && isAgainChanged()) {
                        //按钮变为可以
                        setButtonValid();
                    }
                } else {//密码输入错误，校验不通过
                    setButtonLose();
                    setNewChanged(false);
                }
            }
        });

        mAgainNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //密码可见操作图标
                visibleOperateImage(mAgainNewPassword, mPasswordVisibleConfirm, mDeletePwdConfirm);

                if (mAgainNewPassword.getText().toString().trim().length() >= 8) {
                    //密码输入正确后，密码框校验通过
                    setAgainChanged(true);
                    //如果相关的内容都验证通过了，按钮变为可用
                    if (isNewChanged() && isOldChanged()) {
                        //按钮变为可以
                        setButtonValid();
                    }
                } else {//密码输入错误，校验不通过
                    setButtonLose();
                    setAgainChanged(false);
                }
            }
        });
    }

    /**
     * 设置按钮可以有焦点
     */
    private void setButtonValid() {
        // The enabled state and the background are switched together, here and in setButtonLose,
        // so the look matches whether the button takes clicks.
        mChangePassword.setEnabled(true);
        mChangePassword.setBackgroundResource(R.drawable.user_bg_fillet_red_side_white);
    }

    /**
     * 设置按钮不可以有焦点
     */
    private void setButtonLose() {
        mChangePassword.setEnabled(false);
        mChangePassword.setBackgroundResource(R.drawable.basic_bg_fillet_brown);
    }

    /**
     * 可见密码框
     *
     * @param mEdit    EditText
     * @param textview ImageView
     */
    private void visiblePwd(AutoCompleteTextView mEdit, ImageView textview) {
        if (mEdit == null || textview == null) {
            return;
        }
        // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD is exactly what the else branch stores, so this
        // test reads "currently shown as plain text". Any other type, including the layout's own,
        // is treated as hidden and switched to visible.
        if (mEdit.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            // Switches back to masked text input and shows the closed-eye icon.
            mEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            textview.setImageResource(R.drawable.user_icon_password_gone);
        } else {
            mEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // The open-eye icon is applied through ImageColorUtils rather than set directly on the
            // view.
            ImageColorUtils.setImageThemeColor(textview, R.drawable.user_icon_password_visible);

        }
        // Puts the cursor after the last character, because replacing the input type can move it.
        mEdit.setSelection(mEdit.getText().length());
    }

    /**
     * 是否显示可见密码的小眼睛
     *
     * @param mEdit   AutoCompleteTextView
     * @param imageis ImageView
     * @param imageif ImageView
     */
    private void visibleOperateImage(AutoCompleteTextView mEdit, ImageView imageis, ImageView imageif) {
        if (mEdit == null) {
            return;
        }
        // The eye icon shows only when the field has text; the clear icon follows the same rule
        // but is optional, so a null imageif just skips it.
        if (mEdit.length() == 0) {
            imageis.setVisibility(View.GONE);
        } else {
            imageis.setVisibility(View.VISIBLE);
        }
        if (imageif == null) {
            return;
        }
        if (mEdit.length() > 0) {
            imageif.setVisibility(View.VISIBLE);
        } else {
            imageif.setVisibility(View.GONE);
        }
    }

    /**
     * 删除密码
     *
     * @param mEdit    AutoCompleteTextView
     * @param textview ImageView
     */
    private void deletePwd(AutoCompleteTextView mEdit, ImageView textview) {
        if (mEdit == null || textview == null) {
            return;
        }
        textview.setVisibility(View.VISIBLE);
        // Clearing the text fires the field's watcher, which sees length 0, hides the eye and
        // clear icons again, clears the field's flag and disables the button.
        mEdit.setText("");
    }

    /**
     * Plain accessors for the three per-field flags, with no side effects.
     */
    private boolean isOldChanged() {
        return mOldChange;
    }

    private void setOldChanged(boolean mOldChange) {
        this.mOldChange = mOldChange;
    }

    private boolean isNewChanged() {
        return mNewChange;
    }

    private void setNewChanged(boolean mNewChange) {
        this.mNewChange = mNewChange;
    }

    private boolean isAgainChanged() {
        return mAgainChange;
    }

    private void setAgainChanged(boolean mAgainChange) {
        this.mAgainChange = mAgainChange;
    }

    private void changPassWord(String oldPwd, String newPwd, String againPwd) {
        // The ChangePasswordView callbacks below each set canChange back to true, which allows the
        // next submit.
        mPresenter.changePassword(oldPwd, newPwd, againPwd);
    }

    @Override
    public void changePwdSuccess() {
        ToastHelper.show("修改密码成功,需要重新登录");
        Rlog.e("tao_game", "loginOut changePwdSuccess:");
        // Stores Auto_login as false before logging out, so the user has to sign in again with the
        // new password.
        CCSPUtil.put(mContext, "Auto_login", false);
        // Flags personal info and the pad, task and message lists for reload by other screens.
        GlobalUtil.needRefreshPersonalInfo = true;
        GlobalUtil.needRefreshPadList = true;
        GlobalUtil.needRefreshTaskList = true;
        GlobalUtil.needRefreshMessageList = true;
        ActivityStackMgr.getInstance().finishActivityByName("CustomerServiceActivity");//关闭在线客服
        GlobalJumpUtil.loginOut(mContext);
        // RESULT_OK tells the starting activity that the change went through.
        setResult(RESULT_OK);
        finish();
        canChange = true;
    }

    @Override
    public void changePwdErrorCode(JSONObject errorReason) {
        // Shows the msg field of the error object as the toast text, then allows submitting again.
        ToastHelper.show(errorReason.getString("msg"));
        canChange = true;
    }

    @Override
    public void changePwdFail(String msg) {
        // Unlike the error-code path, the message arrives here as a ready string.
        ToastHelper.show(msg);
        canChange = true;
    }
}
