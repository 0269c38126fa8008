package com.baidu.bcpoem.pay;

import android.app.Activity;
import android.content.Intent;

/**
 * Checks on intents before they are started.
 */
public class IntentUtil {

    /**
     * True when some installed app (a browser) can open the intent.
     */
    public static boolean canStartBrowser(Intent intent, Activity activity) {
        // False on a null activity or intent; nothing is started here.
        return activity != null && intent != null
                && intent.resolveActivity(activity.getPackageManager()) != null;
    }
}
