package app.audio;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * holds the audio recorder and its callback, and checks recording permissions.
 */
public final class RecordManager {

    public AudioRecorder recorder = null;

    public RecordCallback callback = null;
    public long timeoutMillis = 500L;

    /**
     * The instance is created when this holder class is first used.
     */
    public static final class InstanceHolder {
        public static RecordManager instance = new RecordManager();
    }

    /**
     * check whether all given permissions are granted
     *
     * @param context operation context
     * @param permissions permission name
     * @return whether it has permissions
     */
    public final boolean hasPermissions(Context context, String... permissions) {
        if (context == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

}
