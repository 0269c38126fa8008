package restore;

import android.view.View;
import android.widget.TextView;

import com.baidu.bcpoem.libcommon.uiutil.BaseTimeCountUtil;
import com.baidu.client.activity.RestorePasswordActivity;
import com.botian.ftyun.R;

/**
 * 60 秒倒计时，每秒更新一次；结束后恢复找回密码页的"重新发送"按钮。
 */
public final class ButtonCountDownTimer extends BaseTimeCountUtil {
    public final RestorePasswordActivity activity;

    public ButtonCountDownTimer(RestorePasswordActivity activity, String countdownPrefix, TextView countDownView, TextView resendView) {
        // 60000 ms in all, ticking every 1000 ms: 60 updates of the count.
        super(countdownPrefix, "秒后可重新获取", countDownView, resendView, 60000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void afFinish() {
        // Cleared first, so a new count may start even when the button view is gone.
        activity.setCountingDown(false);
        // With no button view, only the counting flag is reset.
        if (activity.mAdTime != null) {
            activity.mAdTime.setTextColor(activity.getResources().getColor(R.color.base_app_common_color));
            activity.mAdTime.setVisibility(View.VISIBLE);
            activity.mAdTime.setEnabled(true);
            activity.mAdTime.setText("重新发送");
        }
    }
}
