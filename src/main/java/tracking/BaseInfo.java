package tracking;

import com.alibaba.fastjson.JSON;

/**
 * What one play session is tracked by: its times, results, the stream it got and what went wrong.
 */
public class BaseInfo {
    public String sdkVersion;
    public String soVersion;
    public String logDir;
    public String cloudPhoneType;
    public String videoStreamingType;

    public String padCode;
    public String dstPadCode;
    public String sessionId;
    public String protocolType;
    public long encodeType;
    public String resolution;
    public String viewResolution;
    public int fps;
    public int bitrate;
    public String decodeType;
    public String decoderName;
    public String videoFormat;

    /**
     * -1 until the session starts; setStopTime only computes a duration once this is positive.
     */
    public long startTime = -1;
    public long stopTime;
    /**
     * Result codes stay -1 until the step reports; costs stay 0.
     */
    public int connectCode = -1;
    public long connectCost;
    public int loginCode = -1;
    public long loginCost;
    public int playCode = -1;
    public long playCost;
    public int iceConnectCode = -1;
    public long iceConnectTime;
    public long firstFrameTime;
    public long firstFrameCost;

    public long playDuration;
    public long pauseDuration;
    public long foregroundDuration;
    public long backgroundDuration;

    public int reconnectCount;
    public String reconnectInfo;
    public int switchCount;
    public String switchInfo;
    public String errorInfo;

    public StreamStats streamStats = new StreamStats();
    public CloudPlayInfo cloudPlayInfo = new CloudPlayInfo();

    public long getStartTime() {
        return startTime;
    }

    public void setDecodeType(String decodeType) {
        this.decodeType = decodeType;
    }

    /** the session ends: its play time runs from the start to this time */
    public void setStopTime(long time) {
        stopTime = time;
        // Start 1000 and stop 4000 give 3000 ms; an unknown start or an earlier stop leaves
        // playDuration as it was.
        if (startTime > 0 && time > startTime) {
            playDuration = time - startTime;
        }
    }

    /** result of the TCP connection to the control node */
    public void setTcpConnectState(int code) {
        connectCode = code;
    }

    public void setTcpConnectCost(long cost) {
        connectCost = cost;
    }

    /** result of the websocket handshake (the login to the cloud phone) */
    public void setWsShakeState(int code) {
        loginCode = code;
    }

    public void setWsShakeCost(long cost) {
        loginCost = cost;
    }

    @Override
    public String toString() {
        // Every public field and the nested stats go into the JSON, so renaming a field renames
        // its key.
        return JSON.toJSONString(this);
    }
}
