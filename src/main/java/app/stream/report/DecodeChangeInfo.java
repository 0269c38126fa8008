/*
 * Holds one decoder-type change record in public fields set directly by callers, and renders it as
 * a JSON object string through toString.
 */
package app.stream.report;

import org.json.JSONException;
import org.json.JSONObject;

public final class DecodeChangeInfo {
    public long changeStartTime;
    public long changeEndTime;
    public int changeResult;
    public long changeTime;
    public String originalType;
    public String targetType;
    public String historicalInfo;

    @Override
    public final String toString() {
        JSONObject stringBuilder = new JSONObject();
        try {
            stringBuilder.put("changeStartTime", this.changeStartTime);
            stringBuilder.put("changeEndTime", this.changeEndTime);
            stringBuilder.put("changeTime", this.changeTime);
            // The key is spelled changResult, so consumers of the JSON read the result under that
            // name.
            stringBuilder.put("changResult", this.changeResult);
            // JSONObject.put drops a key whose value is null, so unset string fields are absent
            // from the output rather than written as null.
            stringBuilder.put("originalType", this.originalType);
            stringBuilder.put("targetType", this.targetType);
            stringBuilder.put("historicalInfo", this.historicalInfo);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
