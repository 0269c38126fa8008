/*
 * Countdown for the register screen's resend control: the BaseTimeCountUtil base receives the
 * prefix, suffix text, both views and the timing, and when the run ends afFinish turns
 * mTvCountDown back into an enabled resend button.
 */
package login;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.baidu.bcpoem.libcommon.uiutil.BaseTimeCountUtil;
import com.baidu.client.fragment.RegisterFragment;
import com.botian.ftyun.R;

/**
 * 60 秒倒计时，每秒更新一次；结束后恢复"重新发送"按钮。
 */
public final class RegisterCountDownTimer extends BaseTimeCountUtil {
    public final RegisterFragment fragment;

    public RegisterCountDownTimer(RegisterFragment fragment, String countdownPrefix, TextView countDownView, TextView resendView) {
        // 60000 ms total at a 1000 ms step gives 60 one-second steps.
        super(countdownPrefix, "秒后可重新获取", countDownView, resendView, 60000L, 1000L);
        this.fragment = fragment;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void afFinish() {
        // Cleared before the null check, so the fragment's counting flag resets even when
        // mTvCountDown is null.
        fragment.setCountingDown(false);
        if (fragment.mTvCountDown != null) {
            fragment.mTvCountDown.setTextColor(fragment.getResources().getColor(R.color.base_app_common_color));
            fragment.mTvCountDown.setVisibility(View.VISIBLE);
            fragment.mTvCountDown.setEnabled(true);
            fragment.mTvCountDown.setText("重新发送");
        }
    }
}
