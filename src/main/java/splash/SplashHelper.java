package splash;

import com.baidu.client.activity.SplashActivity;

/**
 * Holds the splash activity and its init state for SplashInitPresenter.
 */
public class SplashHelper {
    public SplashActivity activity;
    /**
     * Null until set; the constructor fills only the activity.
     */
    public SplashState state;

    public SplashHelper(SplashActivity activity) {
        this.activity = activity;
    }
}
