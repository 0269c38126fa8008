/*
 * Decides when to start or stop microphone recording for the play fragment from SDK microphone
 * notifications. initPermission loads three stored settings, and both onAutioInput and
 * handleGrantChange need all of them to allow recording: total permission 1, pad permission 1 and
 * switch "1". A start notice that arrives without control is remembered and replayed by
 * handleGrantChange. A missing permission shows a toast once, until resetPermissionToasted clears
 * the flag.
 */
package com.baidu.bcpoem.core.device.biz.play.playermanage.sdkmsghandler;

import android.content.Context;

import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.device.biz.play.playermanage.PlayerManagePresenter;
import com.baidu.bcpoem.core.device.helper.MediaHelper;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class AudioMsgHandler extends BaseMsgHandler {

    /**
     * Loaded in initPermission. Only the value 1 allows recording. The total defaults to 0 when
     * nothing is stored, and the pad value defaults to 1.
     */
    private int microphoneTotalPermission;
    private int padMicrophonePermission;
    /**
     * Set by a start notice received without control, and cleared by any notice received with
     * control.
     */
    private boolean isNeedAudioWhenGetControl = false;
    private String mMicrophoneSwitch = "0"; // 是否开启录音
    private boolean microphonePermissionToasted = false;

    public AudioMsgHandler(SwPlayFragment activity, PlayerManagePresenter presenter) {
        super(activity, presenter);
    }

    /**
     * Starts or stops audio recording on the microphone notification from the SDK.
     */
    public void onAutioInput(int messageType, boolean isControl) {
        Rlog.d("AudioRecord", "麦克风通知状态:" + messageType + " isControl:" + isControl);
        // Without control nothing starts or stops. The handler only remembers whether the latest
        // notice was a start (1); any other type clears the memory.
        if (!isControl) {
            //非操控
            Rlog.d("AudioRecord", "but not controlling, then return");
            isNeedAudioWhenGetControl = messageType == 1 ? true : false;
            return;
        }
        isNeedAudioWhenGetControl = false;  //重置
        //处理已在操控的自动获取音频的场景
        //0=关闭，1=开启
        if (messageType == 1) {
            if (microphoneTotalPermission == 1
                    && padMicrophonePermission == 1
                    && "1".equals(mMicrophoneSwitch)) {
                MediaHelper.checkPermissionThenRecord(mHostFragment.getActivity(), mHostFragment, player, mHostFragment.dataHolder().mPadCode);
            } else {
                // Here the toast also needs the switch to be "1". For example, total 1, pad 0 and
                // switch "1" shows the toast once, while switch "0" stays silent.
                if (!microphonePermissionToasted && "1".equals(mMicrophoneSwitch)) {
                    ToastHelper.show("请在我的云手机-设置-管理云手机权限管理中打开权限");
                    microphonePermissionToasted = true;
                }
            }
        } else if (messageType == 0) {
            MediaHelper.stopAudioRecord();
        }
    }

    /**
     * Starts recording deferred until control was granted.
     */
    public void handleGrantChange() {
        // The flag is not cleared here, so each later call tries again until onAutioInput resets
        // it.
        if (!isNeedAudioWhenGetControl) {
            return;
        }
        if (microphoneTotalPermission == 1
                && padMicrophonePermission == 1
                && "1".equals(mMicrophoneSwitch)) {
            MediaHelper.checkPermissionThenRecord(mHostFragment.getActivity(), mHostFragment, player, mHostFragment.dataHolder().mPadCode);
        } else if (!microphonePermissionToasted) {
            ToastHelper.show("请在我的云手机-设置-管理云手机权限管理中打开权限");
            microphonePermissionToasted = true;
        }
    }

    public void initPermission(Context context) {
        mMicrophoneSwitch = (String) CCSPUtil.get(context, "permission_pad_microphone", "0");
        // Keys are built by concatenation. With userId 42 and pad code P1, the total permission is
        // read from "microphone42" and the pad permission from "microphone42P1".
        microphoneTotalPermission = (int) CCSPUtil.get(context, "microphone" + mHostFragment.dataHolder().userId, 0);
        padMicrophonePermission = (int) CCSPUtil.get(context, "microphone" + mHostFragment.dataHolder().userId + mHostFragment.dataHolder().mPadCode, 1);
    }

    /**
     * Lets the permission toast appear again on the next failed attempt.
     */
    public void resetPermissionToasted() {
        microphonePermissionToasted = false;
    }
}
