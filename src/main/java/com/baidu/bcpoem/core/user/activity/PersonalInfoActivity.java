/*
 * Shows the personal info fragment and also acts as the photo picker for the avatar. A picked or
 * cropped image path becomes a File, and its Uri is kept. The progress bar is shown, and a
 * non-empty file is sent to the upload presenter. Upload callbacks hide the progress bar, show the
 * new avatar for type 0 and set RESULT_OK. onActivityResult sends the results of screens opened
 * from here to the matching fragment refresh. The CompositeDisposable is shared with the presenter
 * and cleared in onDestroy.
 */
package com.baidu.bcpoem.core.user.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.user.presenter.UploadPhotoPresenter;
import com.baidu.bcpoem.core.user.presenter.impl.UploadPhotoPresenterImp;
import com.baidu.bcpoem.core.user.view.UploadPhotoView;
import com.baidu.bcpoem.core.user.view.impl.PersonalInfoFragment;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidu.bcpoem.photo.AbstractPhotoPickerActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

public class PersonalInfoActivity extends AbstractPhotoPickerActivity implements UploadPhotoView {
    /**
     * Also used as a request code in onActivityResult, where RESULT_OK triggers a data refresh.
     */
    public static final int RESULT_CODE_LOGOUT = 6666;
    private PersonalInfoFragment mFragment;
    private UploadPhotoPresenter uploadPhotoPresenter;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public static final int PERSON_INFO_REQUEST_CODE_MODIFY = 8888;
    public static final int RESULT_CODE_MODIFY_NICKNAME = 7777;

    @Override
    public int getContentLayoutId() {

        return R.layout.basic_activity_new_layout;
    }

    /**
     * Holds the last picked image so upLoadSuccess can show it after the upload finishes.
     */
    private Uri uri;

    private void upFile(File file) {
        // A missing or zero-length file is never uploaded, but the progress bar shown by
        // uploadPicture is still hidden.
        if (file.exists() && file.length() > 0) {
            uploadPhotoPresenter.upLoadPho(file);
        } else {
            mFragment.setProgressBarGone();
        }
    }

    public static Intent getStartIntent(Context context, Boolean isLogin) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);

        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state is not passed on, so the framework restores nothing and the fragment is
        // created again.
        super.onCreate(null);
        setUpToolBar(R.id.title, "个人信息");
        // The null checks keep an existing presenter and fragment from being replaced.
        if (uploadPhotoPresenter == null) {
            uploadPhotoPresenter = new UploadPhotoPresenterImp(getApplicationContext(), mCompositeDisposable, this);
        }
        if (mFragment == null) {
            mFragment = new PersonalInfoFragment();
        }
        setUpFragment(mFragment);
        StatisticsHelper.statisticsStatInfo("PersonalInfoActivity", null);
    }









    @Override
    public void onDestroy() {
        super.onDestroy();
        Rlog.d("momInfo", "PersonalInfoActivity_onDestroy");
        // Disposes whatever the presenter added to the shared container before the presenter's
        // view is detached.
        mCompositeDisposable.clear();
        if (uploadPhotoPresenter != null) {
            uploadPhotoPresenter.detachView();
        }
    }

    @Override
    public void onImageFromSDCard(String filePath) {
        uploadPicture(filePath);
    }

    @Override
    public void onImageCropped(String filePath) {
        uploadPicture(filePath);
    }

    @Override
    public String getImgFileSavePath() {
        // Images are saved under the app's internal files directory; the trailing slash lets file
        // names be appended directly.
        return SingletonHolder.application.getFilesDir().getAbsolutePath() + "/Oem/image/";
    }

    private void uploadPicture(String paths) {
        File      file = new File(paths);
        // The Uri is stored before the upload starts, because the success callback reads it.
        uri = Uri.fromFile(file);
        mFragment.setProgressBarVisible();
        upFile(file);
    }

    @Override
    public void upLoadSuccess(int type, String msg) {
        if (mFragment != null) {
            mFragment.setProgressBarGone();
            if (type == 0) {//头像
                mFragment.setCircleImageView(uri);
            }
            ToastHelper.showLong(msg);
            // Tells the calling screen that something on this page was uploaded.
            setResult(RESULT_OK);
        }
    }

    @Override
    public void upLoadFail() {
        mFragment.setProgressBarGone();
        ToastHelper.showLong("当前网络异常，请稍后再试");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 refreshes only the account balance, whatever the result code.
            case 1:
                mFragment.getAccountBalance();
                break;
            case PersonalInfoFragment.REQUEST_CODE_BIND_PHONE:
                mFragment.setBindPhone();
                break;
            case PERSON_INFO_REQUEST_CODE_MODIFY:
                // Only the nickname screen's 7777 result reloads the data; a plain back press does
                // not.
                if (resultCode == RESULT_CODE_MODIFY_NICKNAME) {
                    mFragment.updateData();
                }
                break;
            case RESULT_CODE_LOGOUT:
                if (resultCode == RESULT_OK) {
                    mFragment.updateData();
                }
                break;
            case PersonalInfoFragment.REQUEST_CODE_MODIFY_PASSWORD:
                // A successful password change closes this screen too.
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        InputMethodUtil.hideActivitySoftInput(this);
        // Skips the default back handling when the activity is already finishing.
        if (!isFinishing()) {
            super.onBackPressed();
        }
    }
}
