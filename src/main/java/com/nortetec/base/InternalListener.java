package com.nortetec.base;

/**
 * Events a player and its data source hand back to the PlaySdkManager that runs them.
 */
public interface InternalListener {
    void noSupportVideoStream(String mime);

    void onFirstFrameRendered(String decodeMode, String currentDecodeType, boolean isLocalKeyboard);

    /** @return true when the manager took the error over (the caller then reports nothing more) */
    boolean errCodeNotify(int errCode);

    void videoDecodeTypeNotify(String mimeType);

    /**
     * from and to are the protocol modes before and after the change.
     */
    void protocolModeChangeNotify(String from, String to);
}
