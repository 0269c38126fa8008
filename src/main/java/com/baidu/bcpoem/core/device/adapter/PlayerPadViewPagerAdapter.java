/*
 * Pages a list of device list fragments and lets the whole list be swapped. The old fragments are
 * cleared and removed from the fragment manager before the new list is installed and the pager is
 * refreshed.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.bcpoem.core.device.view.impl.PlayDeviceListFragment;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

import java.util.List;

public class PlayerPadViewPagerAdapter extends FragmentPagerAdapter {
    private List<PlayDeviceListFragment> fragmentList;

    public PlayerPadViewPagerAdapter(FragmentManager fm, List<PlayDeviceListFragment> fragments) {
        super(fm);
        this.fragmentList = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as changed, so after notifyDataSetChanged the pager drops
        // all its pages and rebuilds them from the current list.
        return POSITION_NONE;
    }

    public void deleteCache(FragmentManager manager) {
        try {
            if (fragmentList != null) {
                FragmentTransaction transaction = manager.beginTransaction();
                for (PlayDeviceListFragment fragment : fragmentList) {
                    fragment.cleanData();
                    transaction.remove(fragment);
                }
                transaction.commit();
                // Runs the removal right away, so the old fragments are gone from the manager
                // before the pager asks for new ones.
                manager.executePendingTransactions();
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    public void setFragmentList(FragmentManager manager, List<PlayDeviceListFragment> fragments) {
        // Order matters: the old fragments must be removed while fragmentList still points to
        // them.
        deleteCache(manager);
        this.fragmentList = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
