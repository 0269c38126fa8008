/*
 * Serves a ViewPager from prebuilt page views and a parallel list of titles. Each view is its own
 * page key, so the same objects are added to and removed from the container whenever the pager
 * asks.
 */
package com.baidu.bcpoem.base.uibase.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseTabListPagerAdapter extends PagerAdapter {
    private List<View> mPagerContentViews;
    private List<String> mPagerTitles;


    public BaseTabListPagerAdapter() {
        mPagerContentViews = new ArrayList<>();
        mPagerTitles = new ArrayList<>();
    }

    /**
     * Appends to both lists together so index i names the same page in each; it does not call
     * notifyDataSetChanged itself.
     */
    public void addView(View pagerContentView, String pagerName) {
        mPagerContentViews.add(pagerContentView);
        mPagerTitles.add(pagerName);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View pagerContentView = mPagerContentViews.get(position);
        container.addView(pagerContentView);
        return mPagerContentViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mPagerContentViews.get(position));
    }

    @Override
    public int getCount() {
        return mPagerContentViews.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPagerTitles.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A reference match works because instantiateItem returns the view itself as the key.
        return view == object;
    }

}
