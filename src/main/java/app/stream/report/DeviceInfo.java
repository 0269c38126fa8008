/*
 * Snapshots the running device's build properties when constructed and serializes them, together
 * with a decoder name that callers set later, into a JSON object string. The values are read from
 * android.os.Build once, so an instance reflects the device at creation time.
 */
package app.stream.report;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo {
    /**
     * Not filled by the constructor; it stays null, and is therefore left out of the JSON, until a
     * caller assigns it.
     */
    public String decodeName;
    public String product;
    public String version;
    public String maker;
    public String brand;
    public int sdkInt;
    public String model;
    public String cpuAbi;
    public String fingerprint;
    public String hardware;
    public String display;

    public DeviceInfo() {
        this.sdkInt = Build.VERSION.SDK_INT;
        this.brand = Build.BRAND;
        this.model = Build.MODEL;
        this.cpuAbi = Build.CPU_ABI;
        this.fingerprint = Build.FINGERPRINT;
        this.product = Build.PRODUCT;
        this.version = Build.VERSION.RELEASE;
        this.maker = Build.MANUFACTURER;
        this.hardware = Build.HARDWARE;
        this.display = Build.DISPLAY;
    }

    @Override
    public final String toString() {
        // Each call builds a fresh JSONObject, so StreamBaseInfo can parse the returned string
        // back into a nested object.
        JSONObject stringBuilder = new JSONObject();
        try {
            stringBuilder.put("sdkInt", this.sdkInt);
            stringBuilder.put("brand", this.brand);
            stringBuilder.put("model", this.model);
            stringBuilder.put("cpuAbi", this.cpuAbi);
            stringBuilder.put("fingerprint", this.fingerprint);
            stringBuilder.put("product", this.product);
            stringBuilder.put("version", this.version);
            stringBuilder.put("maker", this.maker);
            stringBuilder.put("hardware", this.hardware);
            stringBuilder.put("display", this.display);
            stringBuilder.put("decodeName", this.decodeName);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
