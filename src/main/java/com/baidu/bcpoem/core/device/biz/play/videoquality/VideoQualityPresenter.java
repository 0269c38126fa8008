/*
 * Drives the play fragment's picture quality control, where quality is an int from 0 to 4 and 4
 * means automatic. initQualityUi sets the control's margins, enabled look and label, and loads the
 * stored quality into the fragment's data holder. A tap opens VideoQualityDialog with this
 * presenter as its listener. A choice then updates the data holder's mPlayQuality and the auto
 * flag, tells the fragment to switch, stores the value under a per-user preference key, and shows
 * the label and a toast. On each stop the current quality and the control mode derived from the
 * stored use mode go to statistics.
 */
package com.baidu.bcpoem.core.device.biz.play.videoquality;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.biz.play.PlayUtil;
import com.baidu.bcpoem.core.device.dialog.VideoQualityDialog;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class VideoQualityPresenter extends BaseFragBizPresenter<SwPlayFragment, BaseFragBizModel>
        implements VideoQualityDialog.VideoQualityListener {
    /**
     * True while automatic quality (value 4) is active. It is set from the current quality at
     * creation, by a dialog choice, and by setProfessionalQuality.
     */
    private boolean mIsAutoQuality = false;
    /**
     * Starts true; toastQualityChanged clears it once the fragment has started, and the setter can
     * reset it.
     */
    private boolean firstShowQualityTips = true;

    /**
     * 按是否可以切换清晰度初始化清晰度布局、可用状态和文字
     */
    public void initQualityUi(boolean isCanSwitchingDefinition) {
        // Margins are applied first, then the enabled state and colours, then the label; the label
        // step also loads the stored quality into the data holder.
        initQualityLayoutPosition();
        setEnableForQuality(isCanSwitchingDefinition);
        showInitialQualityText(isCanSwitchingDefinition);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        super.onCreateView(inflater, rootView, savedInstanceState);
        initEvent();
        initAutoQuality();
    }

    private void initAutoQuality() {
        // Only raises the flag, so it stays false when the current quality is not automatic.
        if (PlayUtil.isAutoQuality(mHostFragment.dataHolder().mPlayQuality)) {
            mIsAutoQuality = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        String pictureQuality = String.valueOf(mHostFragment.dataHolder().mPlayQuality); // 清晰度
        int playMode = (int) CCSPUtil.get(mContext, "PAD_USE_MODE", 0); // 播放模式
        // Maps the stored use mode to the reported control mode: 0 gives "2", 1 gives "3" and 2
        // gives "1"; any other or missing value keeps "2".
        String controlMode = "2"; // 操控方式
        if (playMode == 0) {
            controlMode = "2";
        } else if (playMode == 1) {
            controlMode = "3";
        } else if (playMode == 2) {
            controlMode = "1";
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("padCode", mHostFragment.dataHolder().mPadCode);
        jsonObject.put("pictureQuality", pictureQuality);
        jsonObject.put("controlMode", controlMode);
        // Each call of onStop sends one event carrying the pad code, quality and control mode.
        StatisticsHelper.statisticsStatInfo("PicQualityAndControlMode", jsonObject);
    }

    /**
     * 初始化清晰度布局
     */
    private void initQualityLayoutPosition() {
        LinearLayout.LayoutParams qualityParams =
                (LinearLayout.LayoutParams) mHostFragment.mLayoutVideoQuality.getLayoutParams();
        // Applies the same broad padding on the left and right and none on top and bottom. The
        // cast needs the control's parent to be a LinearLayout.
        qualityParams.setMargins((int) mHostFragment.getResources().getDimension(R.dimen.padding_broad),
                0, (int) mHostFragment.getResources().getDimension(R.dimen.padding_broad),
                0);
        mHostFragment.mLayoutVideoQuality.setLayoutParams(qualityParams);
    }

    private void initEvent() {
        mHostFragment.mLayoutVideoQuality.setOnClickListener(view -> onQualityLayoutClicked(view));
    }

    public static void onQualityLayoutClicked(VideoQualityPresenter presenter, View view) {
        presenter.onQualityLayoutClicked(view);
    }

    /**
     * 点击清晰度
     */
    private void onQualityLayoutClicked(View view) {
        // Taps are ignored while the line switch dialog is showing. Otherwise the quality dialog
        // is shown first and the function dialog is hidden after it.
        if (mHostFragment.isSwitchLineDialogShowing()) {
            return;
        }
        showQualityDialog();
        mHostFragment.hideFunctionDialog();
    }

    /**
     * 展示初始清晰度
     */
    private void showInitialQualityText(boolean isCanSwitchingDefinition) {
        if (!isCanSwitchingDefinition){
            return;
        }
        // The key is userId followed by "radioGroupChecked", so user 42 gives
        // "42radioGroupChecked" and no stored user gives "0radioGroupChecked". The read defaults
        // to 2 and becomes the current quality.
        mHostFragment.dataHolder().mPlayQuality = (int) CCSPUtil.get(
                mContext,
                CCSPUtil.get(mContext, "userId", 0L) + "radioGroupChecked",
                2);
        String tips = "";
        // Values outside 0..4 leave tips empty, so the label is cleared.
        switch (mHostFragment.dataHolder().mPlayQuality) {
            case 0:
                tips = "高清";
                break;
            case 1:
                tips = "普通";
                break;
            case 2:
                tips = "高速";
                break;
            case 3:
                tips = "极速";
                break;
            case 4:
                tips = "自动";
                break;
        }
        mHostFragment.mTvVideoQuality.setText(tips);
    }

    private void setEnableForQuality(boolean isCanSwitchingDefinition) {
        if (isCanSwitchingDefinition) {
            mHostFragment.mLayoutVideoQuality.setEnabled(true);
            mHostFragment.mTvVideoQuality.setBackgroundResource(R.drawable.device_stroke_rect_theme);
            mHostFragment.mTvVideoQuality.setTextColor(mHostFragment.getResources().getColor(R.color.base_text_common_obvious_color));
        } else {
            mHostFragment.mLayoutVideoQuality.setEnabled(false);
            mHostFragment.mTvVideoQuality.setBackgroundResource(R.drawable.basic_bg_fillet_transparency_side_67686e);
            mHostFragment.mTvVideoQuality.setTextColor(mHostFragment.getResources().getColor(R.color.basic_color_67686e));
        }
    }

    @Override
    public void onVideoQualitySelected(int videoQuality) {
        // Same per-user key that showInitialQualityText reads, so the choice comes back the next
        // time the UI is initialised.
        String checkKey = CCSPUtil.get(mContext, "userId", 0L) + "radioGroupChecked";
        // Each case updates the state and the fragment, saves the value, then sets the label and
        // shows a toast. Only 4 turns the auto flag on, and values outside 0..4 change nothing.
        switch (videoQuality) {
            case 0:
                onSelectQuality(0, false);
                CCSPUtil.put(mContext, checkKey, 0);
                setQuality("高清");
                break;
            case 1:
                onSelectQuality(1, false);
                CCSPUtil.put(mContext, checkKey, 1);
                setQuality("普通");
                break;
            case 2:
                onSelectQuality(2, false);
                CCSPUtil.put(mContext, checkKey, 2);
                setQuality("高速");
                break;
            case 3:
                onSelectQuality(3, false);
                CCSPUtil.put(mContext, checkKey, 3);
                setQuality("极速");
                break;
            case 4:
                onSelectQuality(4, true);
                CCSPUtil.put(mContext, checkKey, 4);
                setQuality("自动");
                break;
        }
    }

    /**
     * 选择清晰度
     */
    private void onSelectQuality(int quality, boolean isAutoQuality) {
        // Writes the shared quality and the auto flag, then asks the fragment to switch to this
        // quality.
        mHostFragment.dataHolder().mPlayQuality = quality;
        mIsAutoQuality = isAutoQuality;
        mHostFragment.setVideoQuality(quality);
    }

    private void setQuality(String quality) {
        mHostFragment.mTvVideoQuality.setText(quality);
        // The toast uses the fragment's current direction.
        ToastHelper.show("已将画质调整为 " + quality, mHostFragment.getDirection());
    }

    public void showQualityDialog() {
        VideoQualityDialog videoQualityDialog = new VideoQualityDialog();
        // This presenter is the dialog's listener, so a choice comes back through
        // onVideoQualitySelected.
        videoQualityDialog.setListener(this);
        videoQualityDialog.show(mHostFragment.getFragmentManager(), "VideoQualityDialog");
    }

    /**
     * 按当前画质设置画质文字
     */
    public void setProfessionalQuality() {
        TextView mTvProfessionalQuality = mHostFragment.mTvVideoQuality;
        // Unlike showInitialQualityText, this labels the quality already in the data holder. Value
        // 4 also sets the auto flag; other values leave it as it was.
        switch (mHostFragment.dataHolder().mPlayQuality) {
            case 0:
                mTvProfessionalQuality.setText("高清");
                break;
            case 1:
                mTvProfessionalQuality.setText("普通");
                break;
            case 2:
                mTvProfessionalQuality.setText("高速");
                break;
            case 3:
                mTvProfessionalQuality.setText("极速");
                break;
            case 4:
                mTvProfessionalQuality.setText("自动");
                mIsAutoQuality = true;
                break;
        }
    }

    public void toastQualityChanged(int videoQuality) {
        // Does nothing until the fragment reports it has started; after that the first-show flag
        // is cleared.
        if (!mHostFragment.isStartFlag()) {
            return;
        }
        firstShowQualityTips = false;
    }

    public void setFirstShowQualityTips(boolean firstShowQualityTips) {
        this.firstShowQualityTips = firstShowQualityTips;
    }
}
