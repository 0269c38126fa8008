package state;

import com.baidu.armvm.state.PlayState;

/**
 * The states a play session shares between PlaySdkManager, its data source, players and displays.
 */
public class CommonStates {
    public PlayState playState = new PlayState();

    /** an error of this session has been reported (cleared by start/resume/reconnect) */
    public volatile boolean isReportErrCode = false;
    /**
     * -1 while the session has no error code.
     */
    public volatile int errCode = -1;
    /**
     * -1 until an error is marked reported.
     */
    public volatile long errTime = -1;
    public volatile long reconnectingTime = -1;

    public volatile boolean hardDecodeErrorHandled = false;
    public volatile boolean needRestartHardDecode = false;
    public volatile boolean reconnectable = true;

    /** input (touch, keys, controller) may be sent to the cloud phone */
    public volatile boolean controlEvent = true;
    public volatile boolean notScreenRotation = false;
    public volatile boolean useEvaData = false;
    public volatile boolean checkYuvCut = false;
    public volatile int onlineType = 0;

    public volatile boolean stopped = false;
    public volatile boolean skipVideoDecode = false;
    public volatile boolean noVideoCheckDisabled = false;

    public PlayState getPlayState() {
        return playState;
    }

    public boolean canSendTouch() {
        return controlEvent;
    }

    public boolean isErrorReportable() {
        return isReportErrCode;
    }

    /**
     * Changes the code only; it neither marks it reported nor stamps a time.
     */
    public void updateErrCode(int code) {
        errCode = code;
        // playState is a public field and may be null; the code is kept here regardless.
        if (playState != null) {
            playState.setErrorCode(code);
        }
    }

    /** marks the session's error as reported, with its code and time */
    public void setErrorCode(int code) {
        isReportErrCode = true;
        errTime = System.currentTimeMillis();
        updateErrCode(code);
    }

    /**
     * Same as setErrorCode: the flag, the time and the code.
     */
    public void recordErrorCode(int code) {
        setErrorCode(code);
    }

    public void setReconnectTime(long time) {
        reconnectingTime = time;
    }
}
