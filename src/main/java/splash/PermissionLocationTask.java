package splash;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.client.activity.SplashActivity;

import java.util.List;

/**
 * Runs off the main thread once location access is granted: reads the last known location and
 * reports it (locality, longitude, latitude) through SplashActivity.getGeographical.
 */
public final class PermissionLocationTask implements Runnable {
    public final SplashState state;

    public PermissionLocationTask(SplashState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        SplashActivity activity = state.activity;
        // The state's activity may be cleared; then nothing is looked up or reported.
        if (activity == null) {
            return;
        }
        try {
            LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) {
                return;
            }
            Location location = null;
            // Only enabled providers are asked; the newest fix wins, so a network fix 5 s newer
            // beats an older GPS one.
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
            if (location == null) {
                return;
            }
            // Stays empty with no geocoder or no locality; the coordinates are reported anyway.
            String locality = "";
            if (Geocoder.isPresent()) {
                // The geocoder may block on the network, one reason this runs off the main thread;
                // one result is enough.
                List<Address> addresses = new Geocoder(activity).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                    locality = addresses.get(0).getLocality();
                }
            }
            activity.getGeographical(locality, String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()));
        } catch (Exception e) {
            Rlog.d("SplashLogic", "location:" + e.getMessage());
        }
    }
}
