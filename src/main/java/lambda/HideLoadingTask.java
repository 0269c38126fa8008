package lambda;

import android.view.View;

import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.client.activity.SplashActivity;

/**
 * Work posted to a view's queue once it is laid out; the id picks the target and what is done.
 * 9: SwPlayFragment hides its loading view. 17: the splash shows its ad container once init has
 * run.
 */
public final class HideLoadingTask implements Runnable {
    public final Object target;
    public final int id;

    public HideLoadingTask(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void run() {
        // Any other id does nothing. target must be the type its id expects, or the cast throws.
        switch (id) {
            case 9:
                SwPlayFragment.hideLoading((SwPlayFragment) target);
                break;
            case 17:
                SplashActivity activity = (SplashActivity) target;
                // The splash may be finishing or gone when the posted task runs, so its state is
                // checked first.
                if (LifeCycleChecker.isActivitySurvival(activity) && activity.adsContainer != null) {
                    activity.adsContainer.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
