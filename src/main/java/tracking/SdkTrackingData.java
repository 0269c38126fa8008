package tracking;

import com.alibaba.fastjson.JSON;

/**
 * Tracking data of a play session, sent with the SDK's statistics (its toString is JSON).
 */
public class SdkTrackingData {
    public BaseInfo baseInfo = new BaseInfo();
    /**
     * Null until the session ends with an error.
     */
    public ErrInfo errInfo;
    public TrackingConfig config = new TrackingConfig();
    public boolean videoLevelChanged;

    /** last play info (or WebRTC performance line) the stream reported */
    public String playInfo;
    /** last video quality change the stream reported */
    public String videoQuality;
    public float packetLost;

    /**
     * The mean frame gap is total over count, e.g. 3 gaps totalling 120 ms give 40 ms.
     */
    public long frameIntervalCount;
    public long frameIntervalTotal;
    public int maxFrameInterval;
    public long stutterCount;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
