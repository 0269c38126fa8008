/*
 * Holds an error code, two independent boolean flags and a time value, and serializes all four
 * into a JSON object string; both flags default to false and may both be true.
 */
package app.stream.report;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorCodeInfo {
    public int errorCode;
    public boolean sdkErrCode;
    public boolean serverErrCode;
    public long errTime;
    @Override
    public final String toString() {
        JSONObject stringBuilder = new JSONObject();
        try {
            stringBuilder.put("errorCode", this.errorCode);
            stringBuilder.put("serverErrCode", this.serverErrCode);
            stringBuilder.put("errTime", this.errTime);
            stringBuilder.put("sdkErrCode", this.sdkErrCode);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
