/*
 * Collects one playback session's base facts (identifiers, versions, connection results and times,
 * first-frame times, stream settings, play duration and data usage) and serializes them, with the
 * nested device and decode-change records, into a JSON object string. The setters other than
 * setStopPlayTime are first-write-wins: each stores its argument only while the field still holds
 * its unset value, so later reports of the same event are ignored. setStopPlayTime feeds
 * updatePlayTime, which derives playTime from startPlayTime and referenceTime.
 */
package app.stream.report;

import android.text.TextUtils;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public final class StreamBaseInfo {
    public String sessionId;
    public String sdkVersion;
    public String soVersion;
    public String cloudPhoneType;
    public String packageName;
    public String padCode;
    public String logFile;
    /**
     * -1 means playback has not started; setStopPlayTime only computes a duration when this is
     * positive.
     */
    public long startPlayTime = -1;
    public DeviceInfo clientOsInfo = new DeviceInfo();
    /**
     * -1 marks a result not yet recorded; the matching setters accept a value only while this
     * sentinel is present.
     */
    public int tcpLinkConnectResult = -1;
    public long tcpConnectTime;
    public int signalLinkConnectResult = -1;
    public long signalConnectTime;
    public int webrtcLinkConnectResult = -1;
    public long webrtcLinkConnectTime;
    public long firstFrameTime;
    public long firstFrameReceiveTime;
    public long cloudEncodeType;
    public String sdkDecodeType;
    public int startBitrate;
    public int startFps;
    public String startResolution;
    public int bitrate;
    public int fps;
    public String resolution;
    public String videoStreamingType;
    public String streamingProtocol;
    public String outputFormat;
    public DecodeChangeInfo decodeChangeInfo;
    public String surfaceResolution;
    public long stopPlayTime;
    public long playTime;
    public long referenceTime;
    public long dataUsageBytes;
    public StreamBaseInfo() {
        this.cloudPhoneType = "android";
        this.videoStreamingType = "VideoStreaming";
    }
    /**
     * Both time setters treat any value of 0 or below as unset, so a negative first value does not
     * block a later positive one.
     */
    public final void setSignalConnectTime(long arg2) {
        if (this.signalConnectTime <= 0) {
            this.signalConnectTime = arg2;
        }
    }
    public final void setTcpConnectTime(long arg2) {
        if (this.tcpConnectTime <= 0) {
            this.tcpConnectTime = arg2;
        }
    }
    public final void setTcpLinkConnectResult(int arg2) {
        if (this.tcpLinkConnectResult == -1) {
            this.tcpLinkConnectResult = arg2;
        }
    }
    /**
     * Once a non-empty type is stored, later calls are ignored; storing null or an empty string
     * leaves the field open.
     */
    public final void setSdkDecodeType(String arg2) {
        if (TextUtils.isEmpty(this.sdkDecodeType)) {
            this.sdkDecodeType = arg2;
        }
    }
    public final void setSignalLinkConnectResult(int arg2) {
        if (this.signalLinkConnectResult == -1) {
            this.signalLinkConnectResult = arg2;
        }
    }
    public final void setStopPlayTime(long arg6) {
        // Writes when no stop time is stored yet, or when the new value is 0 or negative, which
        // lets a caller clear it after a stop was recorded. Example: startPlayTime 1000 and
        // argument 61000 give updatePlayTime(60000).
        if (this.stopPlayTime <= 0 || arg6 <= 0) {
            this.stopPlayTime = arg6;
            if (this.startPlayTime > 0) {
                this.updatePlayTime(arg6 - this.startPlayTime);
            }
        }
    }
    public final void updatePlayTime(long value) {
        // A positive playTime is kept against later positive values, but a value of 0 or below
        // always overwrites it.
        if (this.playTime > 0 && value > 0) {
            return;
        }
        // referenceTime is subtracted only when the result stays positive: value 60000 with
        // referenceTime 5000 gives 55000, while value 3000 with referenceTime 5000 falls through
        // and stores 3000 unchanged.
        if (value > 0 && value > this.referenceTime) {
            this.playTime = value - this.referenceTime;
            return;
        }
        this.playTime = value;
    }
    @Override
    public final String toString() {
        JSONObject stringBuilder = new JSONObject();
        try {
            stringBuilder.put("sdkType", "Android");
            stringBuilder.put("sdkVersion", this.sdkVersion);
            stringBuilder.put("soVersion", this.soVersion);
            stringBuilder.put("cloudPhoneType", this.cloudPhoneType);
            stringBuilder.put("sessionId", this.sessionId);
            // Nested records are turned into strings and parsed back so they appear as JSON
            // objects, not as quoted strings.
            stringBuilder.put("clientOsInfo", new JSONObject(this.clientOsInfo.toString()));
            stringBuilder.put("packageName", this.packageName);
            stringBuilder.put("padCode", this.padCode);
            stringBuilder.put("logFile", this.logFile);
            stringBuilder.put("startPlayTime", this.startPlayTime);
            stringBuilder.put("tcpLinkConnectResult", this.tcpLinkConnectResult);
            stringBuilder.put("tcpConnectTime", this.tcpConnectTime);
            stringBuilder.put("signalLinkConnectResult", this.signalLinkConnectResult);
            stringBuilder.put("signalConnectTime", this.signalConnectTime);
            stringBuilder.put("webrtcLinkConnectResult", this.webrtcLinkConnectResult);
            stringBuilder.put("webrtcLinkConnectTime", this.webrtcLinkConnectTime);
            stringBuilder.put("firstFrameTime", this.firstFrameTime);
            stringBuilder.put("firstFrameReceiveTime", this.firstFrameReceiveTime);
            stringBuilder.put("cloudEncodeType", this.cloudEncodeType);
            stringBuilder.put("sdkDecodeType", this.sdkDecodeType);
            stringBuilder.put("startBitrate", this.startBitrate);
            stringBuilder.put("startFps", this.startFps);
            stringBuilder.put("startResolution", this.startResolution);
            stringBuilder.put("bitrate", this.bitrate);
            stringBuilder.put("fps", this.fps);
            stringBuilder.put("resolution", this.resolution);
            stringBuilder.put("videoStreamingType", this.videoStreamingType);
            stringBuilder.put("streamingProtocol", this.streamingProtocol);
            stringBuilder.put("outputFormat", this.outputFormat);
            if (this.decodeChangeInfo != null) {
                stringBuilder.put("decodeChangeInfo", new JSONObject(this.decodeChangeInfo.toString()));
            }
            stringBuilder.put("surfaceResolution", this.surfaceResolution);
            stringBuilder.put("stopPlayTime", this.stopPlayTime);
            stringBuilder.put("playTime", this.playTime);
            stringBuilder.put("dataUsageMode", "Stream");
            // bytes to megabytes
            double bytesPerMegabyte = 1048576;
            // "#.##" keeps up to two decimals with the default locale's separator: 1572864 bytes
            // gives "1.5" and 5242880 gives "5".
            stringBuilder.put("dataUsage", new DecimalFormat("#.##").format(((double)this.dataUsageBytes)/bytesPerMegabyte));
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
    public final long getStartPlayTime() {
        return this.startPlayTime;
    }
}
