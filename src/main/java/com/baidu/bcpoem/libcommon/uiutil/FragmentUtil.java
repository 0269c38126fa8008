/*
 * Opens BaseDialog instances and places fragments into an activity's container, returning early
 * instead of failing when inputs are null or the host is gone. Dialogs are shown under their
 * class's simple name as tag, so BaseDialog.show will not add a second dialog of the same class
 * while one is present. Fragment placement commits with state loss allowed and runs
 * asynchronously.
 */
package com.baidu.bcpoem.libcommon.uiutil;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;

public class FragmentUtil
{
    /**
     * 显示dialog
     */
    public static void openDialog(Fragment targetFragment, BaseDialog dialog, Bundle args)
    {
        if (null == targetFragment
                || null == dialog)
        {
            return;
        }
        if (null == targetFragment.getActivity()
                || targetFragment.getActivity().isDestroyed())
        {
            // A target without an activity, or with a destroyed one, ends the call before any
            // arguments are set.
            return;
        }
        if (null != args && targetFragment.isAdded() && !dialog.isVisible()
                && !dialog.isAdded() && !dialog.isRemoving())
        {
            // Arguments and the target are set only while the target fragment is added and the
            // dialog is not yet attached.
            dialog.setArguments(args);
            // setTargetFragment lets the dialog reach the opener through getTargetFragment.
            dialog.setTargetFragment(targetFragment, -1);
        }

        // This check is separate from the one above, so a null args still opens the dialog without
        // touching its arguments.
        if (!dialog.isAdded() && !dialog.isVisible() && !dialog.isRemoving())
        {
            dialog.show(targetFragment.getFragmentManager(), dialog.getClass().getSimpleName());
        }
    }

    /**
     * Same rules as above, without a target fragment and without any check on the host activity.
     */
    public static void openDialog(FragmentManager fragmentManager, BaseDialog dialog, Bundle args)
    {
        if (null == fragmentManager
                || null == dialog)
        {
            return;
        }
        if (null != args
                && !dialog.isVisible()
                && !dialog.isAdded()
                && !dialog.isRemoving())
        {
            dialog.setArguments(args);
        }

        if (!dialog.isAdded() && !dialog.isVisible() && !dialog.isRemoving())
        {
            dialog.show(fragmentManager, dialog.getClass().getSimpleName());
        }
    }

    /**
     * 在activity中设置fragment
     */
    public static void setupActivityFragment(FragmentActivity activity, int containerId, Fragment fragment)
    {
        if (activity == null || fragment == null)
        {
            return;
        }
        // A missing container view logs an error and returns before any transaction.
        if (activity.findViewById(containerId) == null)
        {
            Rlog.e("setupActivityFragment", "this activity doesn't contain a layout with id of 'fragmentContainer'");
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(containerId);
        // Adds only into an empty container, so calling this again, or after the activity is
        // recreated with its fragments restored, does not stack a second fragment; the passed
        // fragment is then unused.
        if (currentFragment == null)
        {
            fragmentManager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
        }
    }

    /**
     * 在activity中更换fragment
     */
    public static void updateActivityFragment(FragmentActivity activity, int containerId, Fragment fragment)
    {
        if (activity == null || fragment == null)
        {
            return;
        }
        if (activity.findViewById(containerId) == null)
        {
            Rlog.e("updateActivityFragment", "this activity doesn't contain a layout with id of 'fragmentContainer'");
            return;
        }
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // replace removes the fragments sitting in the container and adds the new one, unlike
        // setupActivityFragment which keeps an existing one.
        ft.replace(containerId, fragment);
        ft.commitAllowingStateLoss();
    }
}
