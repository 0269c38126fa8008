/*
 * Keeps one process-wide list of activities in the order they were added, so the last entry counts
 * as the top, and offers ways to finish them in bulk, by class-name keyword, or all but a match,
 * or all before killing the process. The list is created lazily by addActivity or topActivity and
 * stays null until then, so every reader checks it first. Entries leave the list only through
 * removeActivity, exitToActivity and finishActivityByName; finishing an activity any other way
 * leaves it listed.
 */
package com.baidu.bcpoem.libcommon.uiutil;

import android.app.Activity;
import android.os.Process;
import android.text.TextUtils;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * activity 堆栈管理
 */
public class ActivityStackMgr
{
    private static ActivityStackMgr activityCollector;

    private List<Activity> allActivities;

    /**
     * Creates the single instance on the first call; synchronized so two threads cannot each
     * create one.
     */
    public static synchronized ActivityStackMgr getInstance()
    {
        if (null == activityCollector)
        {
            activityCollector = new ActivityStackMgr();
        }
        return activityCollector;
    }

    /**
     * 将activity加入到堆栈中
     */
    public void addActivity(Activity activity)
    {
        if (null == allActivities)
        {
            allActivities = new ArrayList<Activity>(1);
        }
        // Duplicates are not checked, so adding the same activity twice lists it twice.
        allActivities.add(activity);
    }

    /**
     * 关掉程序
     */
    public void exitApp()
    {
        if (allActivities != null)
        {
            synchronized (this)
            {
                // Finishes every listed activity whatever its state; the list is not cleared
                // because the process is killed next.
                for (Activity activity : allActivities)
                {
                    activity.finish();
                }
            }
        }
        // 最后杀死本程序
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    /**
     * 退到某个activity
     */
    public synchronized void exitToActivity(String activityName)
    {
        if (allActivities != null && allActivities.size() > 0)
        {
            Iterator<Activity> it = allActivities.iterator();
            while (it.hasNext())
            {
                Activity act = it.next();
                Rlog.v("exit To Activity: ", act.toString());
                // Matches against the fully qualified class name and keeps activities whose name
                // contains the argument, finishing and dropping the rest; for example
                // "MainActivity" keeps a.b.MainActivity and closes everything else. An empty
                // argument matches every name, so nothing is closed.
                if (!act.getClass().getName().contains(activityName))
                {
                    // An activity that is already finishing is not finished again but is still
                    // removed.
                    if(!act.isFinishing())
                    {
                        act.finish();
                    }
                    it.remove();
                }
            }
        }
    }

    /**
     * 在堆栈中查找移除指定的activity
     *
     * @param activityKeywords activity名字的关键字，输入需要结束的activity的名字
     */
    public void finishActivityByName(String activityKeywords)
    {
        if (null == allActivities
                || TextUtils.isEmpty(activityKeywords))
        {
            return;
        }
        synchronized (this)
        {
            Iterator<Activity> iter = allActivities.iterator();
            while (iter.hasNext())
            {
                Activity item = iter.next();
                // Unlike exitToActivity this matches the simple class name, and entries that are
                // null, destroyed or already finishing stay in the list untouched.
                if (null != item
                        && !item.isDestroyed()
                        && !item.isFinishing()
                        && item.getClass().getSimpleName().contains(activityKeywords))
                {
                    item.finish();
                    iter.remove();
                }
            }
        }
    }

    public void finishAllActivities()
    {
        if (allActivities != null)
        {
            synchronized (this)
            {
                // Finishes without removing, so the entries stay listed until removeActivity drops
                // them.
                for (Activity activity : allActivities)
                {
                    if (null != activity
                            && !activity.isDestroyed()
                            && !activity.isFinishing())
                    {
                        activity.finish();
                    }
                }
            }
        }
    }

    /**
     * 将某个Activity移出
     */
    public void removeActivity(Activity activity)
    {
        if (null != allActivities)
        {
            // Removes only the first equal entry; an activity that is not listed is ignored.
            allActivities.remove(activity);
        }
    }

    /**
     * With an empty list, null is returned; the last
     * added activity counts as the top.
     */
    public Activity topActivity()
    {
        if (null == allActivities)
        {
            allActivities = new ArrayList<Activity>(1);
        }
        if (allActivities.isEmpty())
        {
            return null;
        }
        return allActivities.get(allActivities.size() - 1);
    }

    /**
     * Returns the live list itself, or null before the first addActivity or topActivity call.
     */
    public List<Activity> getAllActivities()
    {
        return allActivities;
    }
}
