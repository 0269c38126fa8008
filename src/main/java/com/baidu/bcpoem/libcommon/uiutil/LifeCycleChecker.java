/*
 * Reports whether an activity, or the activity hosting a fragment, is present and neither
 * destroyed nor finishing.
 */
package com.baidu.bcpoem.libcommon.uiutil;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class LifeCycleChecker
{
    /**
     * Fragment Activity 生命周期是否安全
     */
    public static boolean isFragmentSurvival(Fragment fragment)
    {
        if (null == fragment)
        {
            return false;
        }
        // Only the host activity is checked; the fragment's own added or detached state is not.
        Activity activity = fragment.getActivity();
        return null != activity && !activity.isDestroyed() && !activity.isFinishing();
    }

    /**
     * 判断activity是否安全
     */
    public static boolean isActivitySurvival(Activity activity)
    {
        if (null == activity)
        {
            return false;
        }
        return !activity.isDestroyed() && !activity.isFinishing();
    }
}
