/*
 * Shows and edits the signed-in user's profile. The presenter loads the user info. A successful
 * load stores it in mUserInfo, and initData then fills the nickname, email, phone,
 * account-deletion state and avatar, and caches the avatar and nickname in shared preferences.
 * Taps go through onViewClicked, which drops fast double clicks and then opens edit screens for a
 * result through the host activity, checks a permission before opening the picture picker, or asks
 * for confirmation before cancelling a pending deletion. The host PersonalInfoActivity receives
 * the picked image and drives the progress bar and avatar through the public setters.
 */
package com.baidu.bcpoem.core.user.view.impl;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.dialog.config.MessageDialogConfig;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogHelper;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogStyleUtils;
import com.baidu.bcpoem.base.uibase.dialog.template.MessageTemplate;
import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.global.UserGlobalDataHolder;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.basic.permission.PermissionMgr;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.dialog.PictureSelectorDialog;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.user.activity.LogoutActivity;
import com.baidu.bcpoem.core.user.activity.ModifyActivity;
import com.baidu.bcpoem.core.user.activity.PersonalDataActivity;
import com.baidu.bcpoem.core.user.activity.PersonalInfoActivity;
import com.baidu.bcpoem.core.user.helper.PictureSelectorHelper;
import com.baidu.bcpoem.core.user.presenter.AbsPersonalInfoContract;
import com.baidu.bcpoem.core.user.presenter.impl.PersonalInfoPresenterImp;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.ActivityStackMgr;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidu.bcpoem.picturelib.entity.LocalMedia;
import com.baidu.bcpoem.picturelib.interfaces.OnResultCallbackListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class PersonalInfoFragment extends BaseMvpFragment<AbsPersonalInfoContract.AbsPersonalInfoPresenter> implements AbsPersonalInfoContract.PersonalInfoView {

    /**
     * Request codes for the host's result handling; the password code is passed to
     * launchChangePasswordForResult below.
     */
    public static final int REQUEST_CODE_BIND_EMAIL = 0x01;
    public static final int REQUEST_CODE_BIND_PHONE = 0x02;
    public static final int REQUEST_CODE_MODIFY_PASSWORD = 0x03;
    /**
     * Null until the first getUserInfoSuccess, so every click path that reads it checks it first.
     */
    private UserInfo mUserInfo;

    @BindView(R.id.icon_portrait)
    public SimpleDraweeView mImageView;
    @BindView(R.id.nick_name)
    public TextView mNickName;
    @BindView(R.id.user_nick_name)
    public LinearLayout userNickNameItem;
    @BindView(R.id.user_personal_data)
    public LinearLayout userPersonalDataItem;
    @BindView(R.id.user_email_num)
    public TextView mUserEmail;
    @BindView(R.id.user_email)
    public LinearLayout userEmailItem;
    @BindView(R.id.change_password)
    public LinearLayout userChangePwItem;
    @BindView(R.id.progress)
    public ProgressBar mProgressBar;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.ll_logout)
    public LinearLayout llLogout;
    @BindView(R.id.user_logout)
    public LinearLayout userLogout;
    @BindView(R.id.user_logout_cancle)
    public LinearLayout userLogoutCancle;
    @BindView(R.id.user_logout_time)
    public TextView mUserLogoutTime;

    @Override
    public int getContentLayoutId() {
        return R.layout.user_fragment_personal_info;
    }

    @Override
    public void inflateView(View view) {
        // Starts the first load when the view is inflated; the answer comes back through
        // getUserInfoSuccess, getUserInfoFail or getUserInfoLoginOut.
        getAccountBalance();
    }


    @Override
    public AbsPersonalInfoContract.AbsPersonalInfoPresenter initPresenter() {
        return new PersonalInfoPresenterImp();
    }

    /**
     * Turns an epoch-millisecond deletion finish time into days and hours left. Example: a finish
     * time 2 days 5 hours from now gives day 2 and hours 5, so the result is "02" plus the day
     * text, 5 and the hours text. An empty input returns an empty string.
     */
    private String formatTime(String date) {
        if (TextUtils.isEmpty(date)) return "";
        // Long.parseLong throws NumberFormatException if the stored value is not numeric.
        long deleteFinishTime = Long.parseLong(date);
        long diff = deleteFinishTime - System.currentTimeMillis();
        // 86,400,000 ms in one day.
        long dayTime = 24 * 60 * 60 * 1000;
        long day = diff / dayTime;
        // Whole hours left after the whole days are removed.
        long hours = (diff - day * dayTime) / (60 * 60 * 1000);
        String strDay;
        // Pads the day count to two digits, so 3 becomes "03".
        if (day < 10) {
            strDay = "0" + day;
        } else {
            strDay = day + "";
        }
        String strHours;
        if (hours < 10) {
            strHours = "" + hours;
        } else {
            strHours = "" + hours;
        }
        // When under one day remains, day is 0 and only the hours part is shown.
        if (day <= 0) {
            return strHours + "小时后完成注销";
        }
        return strDay + "天" + strHours + "小时后完成注销";
    }

    /**
     * Public hook that lets the host re-request the user info, for example after an edit screen
     * returns.
     */
    public void updateData() {
        if (mPresenter != null) {
            mPresenter.getUserInfo();
        }
    }

    /**
     * Requires mUserInfo to be non-null; only getUserInfoSuccess calls it, right after assigning
     * the field.
     */
    private void initData() {
        // Nickname falls back to the globally held bound phone, and then to an empty text in the
        // tag colour.
        if (mUserInfo.getNickName() != null && !"".equals(mUserInfo.getNickName().trim())) {
            mNickName.setText(mUserInfo.getNickName().trim());
            mNickName.setTextColor(getResources().getColor(R.color.user_personal_info_text));
        } else if (UserGlobalDataHolder.instance().getUserBindPhone() != null
                && !"".equals(UserGlobalDataHolder.instance().getUserBindPhone().trim())) {
            mNickName.setText(UserGlobalDataHolder.instance().getUserBindPhone());
            mNickName.setTextColor(getResources().getColor(R.color.user_personal_info_text));
        } else {
            mNickName.setText("");
            mNickName.setTextColor(getResources().getColor(R.color.basic_text_tag));
        }


        if (mUserInfo.getUserEmail() != null && !"".equals(mUserInfo.getUserEmail().trim())) {
            mUserEmail.setText(mUserInfo.getUserEmail());
            mUserEmail.setTextColor(getResources().getColor(R.color.user_personal_info_text));
        } else {
            mUserEmail.setTextColor(getResources().getColor(R.color.basic_text_tag));
            mUserEmail.setText("");
        }

        if (mUserInfo.getPhone() != null && !"".equals(mUserInfo.getPhone().trim())) {
            tvPhone.setText(mUserInfo.getPhone());
            tvPhone.setTextColor(getResources().getColor(R.color.user_personal_info_text));
        } else {
            tvPhone.setText("");
            tvPhone.setTextColor(getResources().getColor(R.color.basic_text_tag));
        }

        // The deletion row shows only when the build allows it. An empty deleteTime means no
        // deletion is pending; otherwise the cancel row and the countdown are shown.
        if (AppBuildConfig.supportLogout) {
            llLogout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(mUserInfo.getDeleteTime())) {
                userLogout.setVisibility(View.VISIBLE);
                userLogoutCancle.setVisibility(View.GONE);
                mUserLogoutTime.setVisibility(View.GONE);
            } else {
                userLogout.setVisibility(View.GONE);
                userLogoutCancle.setVisibility(View.VISIBLE);
                mUserLogoutTime.setVisibility(View.VISIBLE);
                mUserLogoutTime.setText(formatTime(mUserInfo.getDeleteFinishTime()));
            }
        } else {
            llLogout.setVisibility(View.GONE);
        }

        String url = mUserInfo.getAvatarUrl();
        mImageView.setImageURI(Uri.parse(url));
        // Loading ends here, so the spinner is hidden once the data is drawn.
        mProgressBar.setVisibility(View.GONE);
        // Caches the avatar URL and the trimmed nickname under fixed preference keys for other
        // screens to read.
        CCSPUtil.put(mContext, "user_avatar", url);
        CCSPUtil.put(mContext, "user_nickname", mUserInfo.getNickName() != null ? mUserInfo.getNickName().trim() : "");
    }

    @OnClick({R.id.icon_portrait, R.id.user_nick_name, R.id.user_personal_data, R.id.user_email, R.id.change_password, R.id.user_logout, R.id.user_logout_cancle, R.id.user_phone})
    public void onViewClicked(View view) {
        // Drops a repeat tap that comes too soon after the previous one.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.icon_portrait:
                if (getActivity() == null) return;
                PermissionMgr.getInstance(new PermissionMgr.PermissionCallback() {
                    @Override
                    public void permissionGranted(String permissionName) {
                        // Picking goes ahead only in PersonalInfoActivity, because thirdPick casts
                        // the activity to that type.
                        if (getActivity() != null && getActivity() instanceof PersonalInfoActivity) {
                            thirdPick();
                        }
                    }

                    @Override
                    public void permissionRefuse(String permissionName) {
                    }
                }).checkAndGetWRPermission(getActivity(), getString(R.string.user_photo_no_permission_tip));
                break;
            case R.id.user_nick_name:
                if (mUserInfo == null || getActivity() == null) {
                    ToastHelper.show(getResources().getString(R.string.user_manage_info_fail));
                    return;
                }
                // Started from the activity, so the result arrives in the activity's
                // onActivityResult under PERSON_INFO_REQUEST_CODE_MODIFY.
                getActivity().startActivityForResult(ModifyActivity.getStartIntent(mContext, "nickName", mUserInfo.getNickName() == null ? "" : mUserInfo.getNickName().trim(), null), PersonalInfoActivity.PERSON_INFO_REQUEST_CODE_MODIFY);
                break;
            case R.id.user_personal_data:
                if (mUserInfo == null) {
                    ToastHelper.show(getResources().getString(R.string.user_manage_info_fail));
                    return;
                }
                launchActivity(PersonalDataActivity.getStartIntent(mContext));
                break;
            case R.id.change_password:
                if (mUserInfo == null || getActivity() == null) {
                    ToastHelper.show(getResources().getString(R.string.user_manage_info_fail));
                    return;
                }
                // Logs a statistics event before opening the password screen.
                StatisticsHelper.statisticsStatInfo("click_modify_password", null);
                String phone = mUserInfo != null ? mUserInfo.getPhone() : "";
                GlobalJumpUtil.launchChangePasswordForResult(getActivity(), phone, REQUEST_CODE_MODIFY_PASSWORD);
                break;
            case R.id.user_logout:
                // PersonalInfoActivity.RESULT_CODE_LOGOUT serves as the request code for the
                // deletion screen.
                getActivity().startActivityForResult(LogoutActivity.getStartIntent(mContext, mUserInfo.getPhone() == null ? "" : mUserInfo.getPhone().trim()), PersonalInfoActivity.RESULT_CODE_LOGOUT);
                break;
            case R.id.user_logout_cancle:
                // The confirm listener calls the presenter, so without one no dialog is shown.
                if (mPresenter == null) return;
                MessageDialogConfig config = new MessageDialogConfig()
                        .setContent("是否取消注销？")
                        .setBtnText1("")
                        .setBtnText2("")
                        .setCancelable(true);
                new DialogHelper<>(DialogStyleUtils.getNoTitleStyleMessageDialog(mContext, config), new MessageTemplate())
                        .setListener1((baseDialog, data) -> {
                            baseDialog.dismiss();
                        })
                        .setListener2((baseDialog, data) -> {
                            mPresenter.requestCancleLogout();
                            baseDialog.dismiss();
                        })
                        .show(this);
                break;
        }
    }


    @Override
    public void getUserInfoFail(String errorMsg) {
        if (mContext != null) {
            ToastHelper.show(errorMsg);
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        // Stores the info before drawing it, because initData reads the field.
        mUserInfo = userInfo;
        initData();
    }

    /**
     * 三方选择
     */
    public void thirdPick() {
        Bundle bundle = PictureSelectorDialog.getArgumentBundle(true);
        PictureSelectorHelper.showSelectPictureDialog(getChildFragmentManager(), bundle, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first selected item's path is used; it goes to the host activity for
                // upload.
                if (result != null && result.size() > 0) {
                    Rlog.i("thirdPick", "头像上传路径：" + result.get(0).getAvailablePath());
                    ((PersonalInfoActivity) getActivity()).onImageFromSDCard(result.get(0).getAvailablePath());
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /*动画隐藏*/
    public void setProgressBarGone() {
        // Views are null after unbind, so the host can call this safely after the view is gone.
        if (mProgressBar != null)
            mProgressBar.setVisibility(View.GONE);
    }

    /*动画显示*/
    public void setProgressBarVisible() {
        if (mProgressBar != null)
            mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Lets the host show the new avatar at once, before any reload.
     */
    public void setCircleImageView(Uri url) {
        if (mImageView != null) {
            mImageView.setImageURI(url);
        }
    }

    @Override
    public void getUserInfoLoginOut(String errorMsg) {
        // The session is no longer valid: show the message, pop the stack back to this class name,
        // go to the login flow and close the host.
        if (mActivity != null) {
            ToastHelper.show(errorMsg);
            ActivityStackMgr.getInstance().exitToActivity(getClass().getName());
            GlobalJumpUtil.loginOut(mContext);
            finishActivity();
        }
    }

    /**
     * Requests the user info through the presenter, the same as updateData.
     */
    public void getAccountBalance() {
        if (mPresenter != null) {
            mPresenter.getUserInfo();
        }
    }


    @Override
    public void cancleLogoutFail(String msg) {
        if (mContext != null) {
            ToastHelper.show(msg);
        }
    }

    /**
     * Reads the cached bound phone through the application context; a stored null shows as empty
     * text.
     */
    public void setBindPhone() {
        Context context = SingletonHolder.application;
        String userBindPhone = (String) CCSPUtil.get(context, "userBindPhone", "");
        if (userBindPhone==null){
            userBindPhone = "";
        }
        tvPhone.setText(userBindPhone);
    }

    @Override
    public void cancleLogoutSuccess(String msg) {
        ToastHelper.show(msg);
        // Hides the whole deletion section once the cancel succeeds.
        llLogout.setVisibility(View.GONE);
    }

    /**
     * Closes the given dialog whatever view was clicked.
     */
    public static void onDialogButtonClick(com.baidu.bcpoem.libcommon.uiutil.BaseDialog baseDialog, View view) {
        baseDialog.dismiss();
    }
}
