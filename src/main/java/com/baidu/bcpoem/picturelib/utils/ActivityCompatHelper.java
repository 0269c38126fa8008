package com.baidu.bcpoem.picturelib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Whether an image may still be loaded for a context (its activity is not finishing or gone).
 */
public class ActivityCompatHelper {

    public static boolean assertValidRequest(Context context) {
        Activity activity = findActivity(context);
        if (activity != null) {
            // For an activity, loading is refused once it is finishing or destroyed.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // No activity in the chain (for example the application context): loading is allowed
        // whenever context is non-null.
        return context != null;
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrappers until an Activity is found. A null context leaves the loop at
        // once and yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
