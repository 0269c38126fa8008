/*
 * Bundles a session's base info, statistics and optional error record, and serializes them as one
 * JSON object with each part nested under its own key. The constructor creates the base and
 * statistics parts; errorCodeInfo stays null, and so absent from the output, until a caller
 * assigns one.
 */
package app.stream.report;

import org.json.JSONObject;

public final class StreamReport {
    public ErrorCodeInfo errorCodeInfo;
    public StreamBaseInfo baseInfo;
    public StatisticalInfo statisticalInfo;
    public boolean isReported;
    public StreamReport() {
        this.statisticalInfo = new StatisticalInfo();
        this.isReported = false;
        this.baseInfo = new StreamBaseInfo();
    }
    @Override
    public final String toString() {
        JSONObject stringBuilder = new JSONObject();
        try {
            if (this.baseInfo != null) {
                stringBuilder.put("baseInfo", new JSONObject(this.baseInfo.toString()));
            }
            if (this.statisticalInfo != null) {
                stringBuilder.put("statisticalInfo", new JSONObject(this.statisticalInfo.toString()));
            }
            if (this.errorCodeInfo != null) {
                stringBuilder.put("errorCodeInfo", new JSONObject(this.errorCodeInfo.toString()));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
