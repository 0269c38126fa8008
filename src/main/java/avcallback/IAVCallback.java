package avcallback;

/**
 * Output of the camera and mic capture the cloud phone asks for: encoded data to send back, log
 * lines, errors and a permission the host app must ask the user for.
 */
public interface IAVCallback {
    /** topic 199/212 = camera video, 211 = mic audio */
    void sendAVData(int topic, int sequenceNumber, byte[] bytes);

    void log(String msg);

    /**
     * A failure with its exception; onErr is the one used when there is none.
     */
    void log(Exception e, String msg);

    void onErr(String msg);

    /**
     * Receives the permission's name.
     */
    void onRequestPermission(String permission);
}
