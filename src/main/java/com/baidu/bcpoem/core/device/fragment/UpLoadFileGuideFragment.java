/*
 * Shows two entries that open the upload file manager, one with "AllFile" and one with
 * "OneDayFile". It passes along any pads from the host activity's intent and the activity's upload
 * APK list. The code only works inside UploadManageActivity, because inflateView casts getActivity
 * to it. The manager is started for a result with request code 3.
 */
package com.baidu.bcpoem.core.device.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.fragment.BaseFragment;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.activity.UploadFileManageActivity;
import com.baidu.bcpoem.core.device.activity.UploadManageActivity;
import com.baidu.bcpoem.core.device.bean.FileMangePageBean;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;

import java.util.ArrayList;

public class UpLoadFileGuideFragment extends BaseFragment {

    @BindView(R.id.rl_locality_file)
    public RelativeLayout rlLocalityFile;

    @BindView(R.id.rl_lately_file)
    public RelativeLayout rlLatelyFile;

    @BindView(R.id.ll_load_empty)
    public LinearLayout llLoadEmpty;

    @BindView(R.id.ll_file_guide)
    public LinearLayout llFileGuide;
    /**
     * Set in inflateView. launcherUploadFileManage does nothing while this is null.
     */
    private UploadManageActivity activity;

    @Override
    public int getContentLayoutId() {
        return R.layout.device_fragment_file_guide;
    }

    @Override
    public void inflateView(View view) {
        activity = (UploadManageActivity) getActivity();
    }

    @OnClick(
            {
                    R.id.rl_locality_file, R.id.rl_lately_file
            })
    public void onViewClicked(View view) {
        // A rapid second tap is ignored without any feedback.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.rl_locality_file) {
            launcherUploadFileManage("AllFile");
        } else if (id == R.id.rl_lately_file) {
            launcherUploadFileManage("OneDayFile");
        }
    }

    /**
     * 跳转到上传文件管理
     */
    private void launcherUploadFileManage(String recentlyTime) {
        if (activity == null) {
            return;
        }
        // Stays null when the intent has no "pads" extra, and FileMangePageBean then receives null
        // for the pads.
        ArrayList padBeans = null;
        if (activity.getIntent().hasExtra("pads")) {
            padBeans = activity.getIntent().getParcelableArrayListExtra("pads");
        }
        launchActivityForResult(
                UploadFileManageActivity.getStartIntent(mContext, new FileMangePageBean(padBeans, recentlyTime, activity.getUpApkList())), 3);
    }


}
