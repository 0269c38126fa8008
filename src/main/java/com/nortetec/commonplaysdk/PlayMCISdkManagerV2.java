/*
 * Entry point built on the core SDK. When the caller's option map lacks "autoCheckH265", preLoad
 * adds it as true and then delegates; a null map is passed on unchanged.
 */
package com.nortetec.commonplaysdk;

import android.app.Activity;
import android.app.Application;

import com.nortetec.coresdk.CoreSdk;

import java.util.HashMap;

public class PlayMCISdkManagerV2 extends CoreSdk {
    public PlayMCISdkManagerV2(Activity activity) {
        super(activity);
    }

    public static void preLoad(Application app, HashMap<String,Object> optMap) {
        if(optMap != null && !optMap.containsKey("autoCheckH265")) {
            optMap.put("autoCheckH265", true);
        }
        CoreSdk.preLoad(app, optMap);
    }
}
