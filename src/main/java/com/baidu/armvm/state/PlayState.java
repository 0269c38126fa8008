/*
 * Holds the flags of one playback session as plain int and boolean fields that callers set and
 * read from any thread. Each lifecycle field takes one of the three STATE_ constants, errorCode
 * holds an integer code, and receiveFirstFrame holds a single flag. The fields are volatile, so a
 * write on one thread is seen by later reads on another, but no group of fields changes together
 * atomically. clear returns most fields to their starting values so the object can be reused.
 */
package com.baidu.armvm.state;

/**
 * Desc: record the play state
 */
public class PlayState {
    /**
     * Values shared by every lifecycle field; STATE_INVALID is both the initial value and the
     * value clear restores.
     */
    public static final int STATE_INVALID = 0;
    public static final int STATE_START = 1;
    public static final int STATE_END = 2;

    /**
     * 播放开始状态
     */
    public volatile int startedState = STATE_INVALID;

    /**
     * 播放进行中状态
     */
    public volatile int playingState = STATE_INVALID;

    /**
     * 播放结束状态
     */
    public volatile int stoppingState = STATE_INVALID;

    /**
     * 播放释放状态
     */
    public volatile int releaseState = STATE_INVALID;

    /**
     * 重新连接
     */
    public volatile int reConnectingState = STATE_INVALID;

    /**
     * 暂停播放
     */
    public volatile int pauseState = STATE_INVALID;

    /**
     * 继续播放
     */
    public volatile int resumeState = STATE_INVALID;

    /**
     * 错误码
     */
    public volatile int errorCode = -1;

    /**
     * 是否rendered first frame
     */
    public volatile boolean receiveFirstFrame = false;

    /**
     * Resets the start, playing, stopping, reconnecting, pause and resume fields to STATE_INVALID
     * and errorCode to -1; releaseState and receiveFirstFrame keep whatever was last set.
     */
    public void clear() {
        startedState = STATE_INVALID;
        playingState = STATE_INVALID;
        stoppingState = STATE_INVALID;
        reConnectingState = STATE_INVALID;

        pauseState = STATE_INVALID;
        resumeState = STATE_INVALID;
        errorCode = -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getPauseState() {
        return pauseState;
    }

    public int getPlayingState() {
        return playingState;
    }

    public int getReConnectingState() {
        return reConnectingState;
    }

    public int getReleaseState() {
        return releaseState;
    }

    public int getResumeState() {
        return resumeState;
    }

    public int getStartedState() {
        return startedState;
    }

    public int getStoppingState() {
        return stoppingState;
    }

    public boolean isReceiveFirstFrame() {
        return receiveFirstFrame;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setPauseState(int pauseState) {
        this.pauseState = pauseState;
    }

    public void setPlayingState(int playingState) {
        this.playingState = playingState;
    }

    public void setReConnectingState(int reConnectingState) {
        this.reConnectingState = reConnectingState;
    }

    public void setReceiveFirstFrame(boolean receiveFirstFrame) {
        this.receiveFirstFrame = receiveFirstFrame;
    }

    public void setReleaseState(int releaseState) {
        this.releaseState = releaseState;
    }

    public void setResumeState(int resumeState) {
        this.resumeState = resumeState;
    }

    public void setStartedState(int startedState) {
        this.startedState = startedState;
    }

    public void setStoppingState(int stoppingState) {
        this.stoppingState = stoppingState;
    }
}
