/*
 * Turns user actions on the play screen into calls on a PlayMCISdkManagerV2 passed to each method.
 * Every public method first checks that player is non-null, so calls made before a player exists
 * do nothing. Navigation, volume and editing actions send fixed key codes through sendKeyEvent.
 * Text goes out as NUL-terminated bytes. Assist queries and toggles travel as transparent
 * messages. Quality changes map a level index through
 * PlayerManagePresenter.VIDEO_QUALITY_MAP_2_SDK.
 */
package com.baidu.bcpoem.core.device.biz.play.playermanage;

import android.text.TextUtils;

import com.baidu.bcpoem.core.device.bean.VideoQualityLevel;
import com.baidu.bcpoem.core.device.biz.play.PlayUtil;
import com.baidu.bcpoem.core.device.global.RRAssistConst;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.nortetec.commonplaysdk.PlayMCISdkManagerV2;

import java.util.Arrays;

/**
 * Sends key events, input text and control messages to the player SDK.
 */
class PlayerMsgSender {
    private static final int SEND_KEY_DOWN = 1;
    private static final int SEND_KEY_UP = 2;

    /**
     * Like every key method here, this passes -1 as the first sendKeyEvent argument and a fixed
     * code as the second.
     */
    public void onVolumeUp(PlayMCISdkManagerV2 player) {
        Rlog.d("iv_add_voice", "iv_add_voice");
        if (player != null) {
            player.sendKeyEvent(-1, 115);
        }
    }

    public void onVolumeDown(PlayMCISdkManagerV2 player) {
        Rlog.d("iv_del_voive", "iv_del_voive");
        if (player != null) {
            player.sendKeyEvent(-1, 114);
        }
    }

    /*
     * 发送系统键盘按键
     */
    public void callKeyboard(PlayMCISdkManagerV2 player) {
        if (player != null) {
            // Two key events go out in this order, 42 then 57, as one action.
            player.sendKeyEvent(-1, 42);
            player.sendKeyEvent(-1, 57);
        }
    }

    public void onHomeClicked(PlayMCISdkManagerV2 player) {
        if (player != null) {
            player.sendKeyEvent(-1, 172);
        }
    }

    public void onBackClicked(PlayMCISdkManagerV2 player) {
        if (player != null) {
            player.sendKeyEvent(-1, 158);
        }
    }

    public void onRecentTasksClicked(PlayMCISdkManagerV2 player) {
        if (player != null) {
            player.sendKeyEvent(-1, 122);
        }
    }

    public void sendInputStr(String inputMsg, PlayMCISdkManagerV2 player) {
        if (player != null) {
            // A NUL terminator is added before encoding. A null inputMsg becomes the text "null"
            // plus the terminator by Java string concatenation. getBytes() without a charset uses
            // the platform default encoding.
            inputMsg = inputMsg + "\0";
            if (!TextUtils.isEmpty(inputMsg)) {
                Rlog.d("PlayerMsgSender", "发送文本到输入框：" + inputMsg + ", bytes " + Arrays.toString(inputMsg.getBytes()));
                player.sendInputString(inputMsg.getBytes());
            }
        }
    }

    public void callReturnKey(PlayMCISdkManagerV2 player) {
        if (player != null) {
            Rlog.d("PlayerMsgSender", "回车");
            player.sendKeyEvent(-1, 173);
        }
    }

    public void callForwardCursor(PlayMCISdkManagerV2 player) {
        if (player != null) {
            Rlog.d("PlayerMsgSender", "光标前进");
            player.sendKeyEvent(-1, 175);
        }
    }

    public void callBackCursor(PlayMCISdkManagerV2 player) {
        if (player != null) {
            Rlog.d("PlayerMsgSender", "光标退格");
            player.sendKeyEvent(-1, 174);
        }
    }

    public void callDelKey(PlayMCISdkManagerV2 player) {
        if (player != null) {
            Rlog.d("PlayerMsgSender", "删除");
            player.sendKeyEvent(-1, 127);
        }
    }

    public void sendClipboardText2Sdk(String text, PlayMCISdkManagerV2 player) {
        if (player != null) {
            // A null or empty text returns before anything is copied to the remote side.
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // Sent with the same NUL terminator and default-charset encoding as sendInputStr.
            player.copyToRemote((text + "\0").getBytes());
            Rlog.d("ClipboardService", "发送文本到sdk:" + text);
        }
    }

    public void queryRRAssistState(PlayMCISdkManagerV2 player) {
        if (player != null) {
            // The query and the toggle below use the same transparent channel: a constant request
            // code, an empty payload and the target "rr-script".
            player.sendTransparentMsgReq(RRAssistConst.RR_ASSIST_QUERY, "", "rr-script");  //查询当前状态
        }
    }

    public void onRRAssistClicked(PlayMCISdkManagerV2 player) {
        if (player != null) {
            player.sendTransparentMsgReq(RRAssistConst.RR_ASSIST_BUTTON_CLICK, "", "rr-script");  //开关切换
        }
    }

    /**
     * 设置清晰度等级
     */
    public void setVideoQuality(int quality, PlayMCISdkManagerV2 player) {
        try {
            if (player != null) {
                // quality is used directly as an index into the map, so a value outside the array
                // throws. The catch below prints the message, and the level is left unchanged.
                player.setVideoLevel(PlayerManagePresenter.VIDEO_QUALITY_MAP_2_SDK[quality]);
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    public void setVideoQuality(VideoQualityLevel quality, PlayMCISdkManagerV2 player) {
        try {
            if (player != null) {
                // Auto-quality levels only turn on SDK auto control and never call setVideoLevel.
                // Otherwise auto control is switched off before the mapped level is set.
                if (PlayUtil.isAutoQuality(quality.getLevel())) {
                    player.setAutoControlVideoQuality(true);
                    Rlog.d("Player", "mAutoControlVideoQuality=true");
                } else {
                    player.setAutoControlVideoQuality(false);
                    player.setVideoLevel(PlayerManagePresenter.VIDEO_QUALITY_MAP_2_SDK[quality.getLevel()]);
                    // Reads the level back from the player after setting it.
                    Rlog.d("Player", "videoLevel=" + player.getVideoLevel());
                }
            }
        } catch (Exception e) {
            // Also catches a NullPointerException from a null quality and an out-of-range level
            // index.
            SystemPrintUtil.out(e.getMessage());
        }
    }
}
