package splash;

import com.baidu.bcpoem.libcommon.commonutil.SDCardUtil;
import com.baidu.client.activity.SplashActivity;

/**
 * What the splash init found out: the activity and whether storage access was granted.
 */
public class SplashState {
    public SplashActivity activity;
    /**
     * False until storage access is granted.
     */
    public boolean permissionGranted;

    public SplashState(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs in the pool once storage access is granted: makes the app's folder (logs, pictures)
     * ready.
     */
    public static void prepareStorage(SplashState state) {
        SplashActivity activity = state.activity;
        // A state whose activity was cleared makes no folder.
        if (activity == null) {
            return;
        }
        SDCardUtil.makeRootDirectory(SDCardUtil.getFilePath(activity, ""));
    }
}
