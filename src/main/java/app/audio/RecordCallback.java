package app.audio;

/**
 * Callback methods used to deal with audio data collection or recorder state change
 */
public interface RecordCallback {
    /**
     * used to deal with audio data collection.
     *
     * @param data collected data
     * @param recorderMode recorder mode
     */
    void onRecordData(byte[] data, int recorderMode);

 /**
  * used to deal with recorder state change.
  *
  * @param status current status of the recorder
  */
    void onStartRecordCallback(boolean status);
}
