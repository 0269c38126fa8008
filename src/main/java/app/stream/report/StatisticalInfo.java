/*
 * Accumulates streaming quality statistics (network delay, packet loss, received-frame delay and
 * reconnect figures, plus bucketed counts of delay and playback frame rate) as public fields that
 * other code updates, and renders them as a JSON object string. Fields start at zero except for a
 * few seeded defaults: delayThreshold 100, packetLossThreshold 0.001, packetLossMinRate 100 and
 * reconnectMinNum 8. The text fields are StringBuilders that are written out as plain strings.
 */
package app.stream.report;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatisticalInfo {
    public int delayThreshold = 100;
    public long netWorkDelayNum;
    public int netWorkDelayMaxValue;
    public int netWorkDelayAverageValue;
    public long netWorkDelaySum;
    public long networkDelayTotalCount;
    /**
     * Delay histogram counters, one per band named in the field, next to networkDelayTotalCount;
     * toString writes every one, so a new band also needs its own put below.
     */
    public long networkDelay30LowCount;
    public long networkDelay30to50Count;
    public long networkDelay50to70Count;
    public long networkDelay70to100Count;
    public long networkDelay100to150Count;
    public long networkDelay150to200Count;
    public long networkDelay200to300Count;
    public long networkDelay300HighCount;
    public long playbackfpsTotalCount;
    /**
     * Playback frame-rate histogram laid out the same way as the delay bands, with
     * playbackfpsTotalCount alongside; toString writes all nine.
     */
    public long playbackfps5LowCount;
    public long playbackfps5to10Count;
    public long playbackfps10to15Count;
    public long playbackfps15to20Count;
    public long playbackfps20to25Count;
    public long playbackfps25to30Count;
    public long playbackfps30to60Count;
    public long playbackfps60HighCount;
    public float packetLossThreshold = 0.001F;
    public int packetLossRateNum;
    public float packetLossRateMaxValue;
    public float packetLossAverageValue;
    public float packetLossSum;
    public int packetLossMinRate = 100;
    public long receiveFrameDelayNum;
    public int receiveFrameDelayMaxValue;
    public int receiveFrameDelayAverageValue;
    public long receiveFrameDelaySum;
    public StringBuilder qualityChangeInfo;
    public int reconnectNum;
    public int reconnectMaxNum;
    // 8 marks that no minimum has been recorded yet
    public int reconnectMinNum = 8;
    public int reconnectAverageNum;
    public long reconnectSum;
    public long reconnectMaxTime;
    public long reconnectMinTime;
    public int reconnectMinAverageTime;
    public StringBuilder reconnectHistoryNum;
    public StringBuilder reconnectHistoryTime;
    public long reconnectTimeSum;
    @Override
    public final String toString() {
        JSONObject stringBuilder = new JSONObject();
        try {
            stringBuilder.put("netWorkDelayNum", this.netWorkDelayNum);
            stringBuilder.put("netWorkDelayMaxValue", this.netWorkDelayMaxValue);
            stringBuilder.put("netWorkDelayAverageValue", this.netWorkDelayAverageValue);
            stringBuilder.put("packetLossRateNum", this.packetLossRateNum);
            // Floats go in through put(String, double); a NaN or infinite packet-loss value makes
            // put throw JSONException, and the catch then leaves out every key after it.
            stringBuilder.put("packetLossRateMaxValue", this.packetLossRateMaxValue);
            stringBuilder.put("packetLossAverageValue", this.packetLossAverageValue);
            stringBuilder.put("receiveFrameDelayNum", this.receiveFrameDelayNum);
            stringBuilder.put("receiveFrameDelayMaxValue", this.receiveFrameDelayMaxValue);
            stringBuilder.put("receiveFrameDelayAverageValue", this.receiveFrameDelayAverageValue);
            // The builder itself is passed, so JSONObject writes its current text; a null builder
            // removes the key instead.
            stringBuilder.put("qualityChangeInfo", this.qualityChangeInfo);
            stringBuilder.put("reconnectNum", this.reconnectNum);
            stringBuilder.put("reconnectMaxNum", this.reconnectMaxNum);
            // Reports 0 while the seed is still in place: a recorded minimum of 3 is written as 3,
            // and an untouched field is written as 0 rather than 8.
            stringBuilder.put("reconnectMinNum", this.reconnectMinNum == 8 ? 0 : this.reconnectMinNum);
            stringBuilder.put("reconnectAverageNum", this.reconnectAverageNum);
            stringBuilder.put("reconnectMaxTime", this.reconnectMaxTime);
            stringBuilder.put("reconnectMinTime", this.reconnectMinTime);
            stringBuilder.put("reconnectMinAverageTime", this.reconnectMinAverageTime);
            // The history builders are checked for null because toString() is called on them;
            // without the check an unset history would throw NullPointerException, which the
            // JSONException catch does not handle.
            if (this.reconnectHistoryNum != null) {
                stringBuilder.put("reconnectHistoryNum", this.reconnectHistoryNum.toString());
            }
            if (this.reconnectHistoryTime != null) {
                stringBuilder.put("reconnectHistoryTime", this.reconnectHistoryTime.toString());
            }
            stringBuilder.put("networkDelayTotalCount", this.networkDelayTotalCount);
            stringBuilder.put("networkDelay30LowCount", this.networkDelay30LowCount);
            stringBuilder.put("networkDelay30to50Count", this.networkDelay30to50Count);
            stringBuilder.put("networkDelay50to70Count", this.networkDelay50to70Count);
            stringBuilder.put("networkDelay70to100Count", this.networkDelay70to100Count);
            stringBuilder.put("networkDelay100to150Count", this.networkDelay100to150Count);
            stringBuilder.put("networkDelay150to200Count", this.networkDelay150to200Count);
            stringBuilder.put("networkDelay200to300Count", this.networkDelay200to300Count);
            stringBuilder.put("networkDelay300HighCount", this.networkDelay300HighCount);
            stringBuilder.put("playbackfpsTotalCount", this.playbackfpsTotalCount);
            stringBuilder.put("playbackfps5LowCount", this.playbackfps5LowCount);
            stringBuilder.put("playbackfps5to10Count", this.playbackfps5to10Count);
            stringBuilder.put("playbackfps10to15Count", this.playbackfps10to15Count);
            stringBuilder.put("playbackfps15to20Count", this.playbackfps15to20Count);
            stringBuilder.put("playbackfps20to25Count", this.playbackfps20to25Count);
            stringBuilder.put("playbackfps25to30Count", this.playbackfps25to30Count);
            stringBuilder.put("playbackfps30to60Count", this.playbackfps30to60Count);
            stringBuilder.put("playbackfps60HighCount", this.playbackfps60HighCount);
        }
        catch (JSONException e) {
            // Keys put before the failure are kept, so the returned string may be a partial
            // object.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
