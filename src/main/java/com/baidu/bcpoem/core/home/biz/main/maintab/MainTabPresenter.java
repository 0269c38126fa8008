package com.baidu.bcpoem.core.home.biz.main.maintab;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's bottom tabs: 云手机, then 购买云手机 (or 激活云手机 when the build sells no
 * pads), then 我的, matching the pages of HomeViewPagerPresenter. A selected tab shows its
 * highlighted icon and tells the activity, which switches the page. Icons sent from the server
 * (setCustomIcon) replace the built-in ones.
 */
public class MainTabPresenter extends BaseActBizPresenter<HomeActivity, BaseActBizModel> {
    private static final String KEY_GAME_CLICK_TIME = "main_tab_game_click_time";

    private final List<String> mTitles = new ArrayList<>();
    private final List<Integer> mNormalIcons = new ArrayList<>();
    private final List<Integer> mSelectedIcons = new ArrayList<>();
    private List<Bitmap> mCustomNormal;
    private List<Bitmap> mCustomSelected;
    private TabLayout mTabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTabLayout = mHostActivity.mTlMainTab;
        initTabs();
    }

    private void initTabs() {
        mTitles.clear();
        mNormalIcons.clear();
        mSelectedIcons.clear();
        addTabInfo("云手机", R.drawable.app_main_icon_cloud_phone, R.drawable.app_main_icon_cloud_phone_selected);
        if (AppBuildConfig.supportPurchase) {
            addTabInfo("购买云手机", R.drawable.app_main_icon_select_purchase, R.drawable.app_main_icon_select_purchase_selected);
        } else {
            addTabInfo("激活云手机", R.drawable.app_main_icon_select_activation, R.drawable.app_main_icon_select_activation_selected);
        }
        addTabInfo("我的", R.drawable.app_main_icon_me, R.drawable.app_main_icon_me_selected);
        if (mTabLayout == null) {
            return;
        }
        mTabLayout.removeAllTabs();
        LayoutInflater inflater = LayoutInflater.from(mHostActivity);
        for (int i = 0; i < mTitles.size(); i++) {
            View tabView = inflater.inflate(R.layout.app_item_main_tab, mTabLayout, false);
            ((TextView) tabView.findViewById(R.id.tv_tab_name)).setText(mTitles.get(i));
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(tabView), i == 0);
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabIcons();
                int position = tab.getPosition();
                mHostActivity.onTabSelected(position, mTitles.get(position));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        updateTabIcons();
    }

    private void addTabInfo(String title, int normalIcon, int selectedIcon) {
        mTitles.add(title);
        mNormalIcons.add(normalIcon);
        mSelectedIcons.add(selectedIcon);
    }

    private void updateTabIcons() {
        if (mTabLayout == null) {
            return;
        }
        int selected = mTabLayout.getSelectedTabPosition();
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab == null || tab.getCustomView() == null) {
                continue;
            }
            View tabView = tab.getCustomView();
            ImageView icon = tabView.findViewById(R.id.iv_tab_icon);
            TextView title = tabView.findViewById(R.id.tv_tab_name);
            boolean isSelected = i == selected;
            title.setSelected(isSelected);
            List<Bitmap> custom = isSelected ? mCustomSelected : mCustomNormal;
            if (custom != null && i < custom.size() && custom.get(i) != null) {
                icon.setImageBitmap(custom.get(i));
            } else {
                icon.setImageResource(isSelected ? mSelectedIcons.get(i) : mNormalIcons.get(i));
            }
        }
    }

    /**
     * Server icons for the tabs, in tab order; a missing entry keeps the built-in icon.
     */
    public void setCustomIcon(List<Bitmap> normalBitmapList, List<Bitmap> highLightBitmapList) {
        mCustomNormal = normalBitmapList;
        mCustomSelected = highLightBitmapList;
        updateTabIcons();
    }

    /**
     * Back to the first tab (the cloud phones).
     */
    public void resetTabLayout() {
        selectTab(0);
    }

    /**
     * Selects the customer service tab when the build has one.
     */
    public void selectServiceTab() {
        selectTab(mTitles.indexOf("客服"));
    }

    /**
     * Remembers when the game tab's red dot was last clicked, so it stays hidden until there is
     * news again, and hides the dots shown now.
     */
    public void setGameRedDotClick() {
        CCSPUtil.put(SingletonHolder.application, KEY_GAME_CLICK_TIME, System.currentTimeMillis());
        if (mTabLayout == null) {
            return;
        }
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                View dot = tab.getCustomView().findViewById(R.id.iv_red_dot);
                if (dot != null) {
                    dot.setVisibility(View.GONE);
                }
            }
        }
    }

    private void selectTab(int position) {
        if (mTabLayout == null || position < 0 || position >= mTabLayout.getTabCount()) {
            return;
        }
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
        updateTabIcons();
    }
}
