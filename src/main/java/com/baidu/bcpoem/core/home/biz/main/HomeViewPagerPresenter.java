/*
 * Builds and drives the home screen's pager of fragments, which cannot be swiped: index 0 holds a
 * pad fragment from either the grid presenter or the list presenter, then comes the purchase page,
 * an optional service page, and the "me" page last. onCreate attaches a page-change listener and
 * fills mFragments, creating the adapter once. Later display-mode changes rebuild the list through
 * resetFragmentItem. A tab click records the clicked tab and the target page index and then calls
 * setCurrentItem. The listener copies the clicked tab, updates the title bar, and forces the pager
 * back to the recorded page index whenever the two differ.
 */
package com.baidu.bcpoem.core.home.biz.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.baidu.bcpoem.base.uibase.adapter.BaseFragmentPagerAdapter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.utils.FileLogger;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.listener.MainUpdateBtnInfoCallback;
import com.baidu.bcpoem.core.BcpOemSdk;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.core.home.view.MeFragment;
import com.baidu.bcpoem.core.transaction.fragment.SelectPurchasePadFragment;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.NoTouchViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomeViewPagerPresenter extends BaseActBizPresenter<HomeActivity, BaseActBizModel> {

    private static final String TAG = "HomeViewPagerPresenter";
    /**
     * Same object as mHostActivity, assigned in init; the anonymous classes reach it through the
     * static accessors.
     */
    private HomeActivity mainActivity;
    private NoTouchViewPager fragmentViewPager;
    /**
     * Created once over the live mFragments list, so the pages change by editing that list and
     * then calling notifyDataSetChanged.
     */
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private MainUpdateBtnInfoCallback mainCallBack = null;
    /**
     * Ordered list backing the pager: pad fragment first, "me" last. The jump methods and tab
     * handling depend on its size, usually 3 without a service page and 4 with one.
     */
    private List<Fragment> mFragments;
    /**
     * Tab index passed to the most recent onTabSelected; the page listener uses it to decide title
     * visibility.
     */
    private int mClickedTabPosition = 0;
    /**
     * Page index the pager must show; every jump sets it before setCurrentItem so the page
     * listener does not pull the pager back.
     */
    private int mCurrentPagePosition = 0;
    /**
     * Snapshot of the clicked tab taken on each page selection and read through
     * getTabIndexForPager.
     */
    private int mCurrentPageTabPosition = 0;
    private Fragment padListFragment;// 云手机 list
    private Fragment selectPurchaseFragment; // 选购页面
    private Fragment serviceFragment; // 客服
    private Fragment meFragment;
    private Fragment discoverFragment;
    private Fragment padGroupFragment;
    private Fragment taskFragment;
    /**
     * Set in init to 24dp converted to pixels; iconHeight copies it, giving a square size.
     */
    private int iconWidth = 0;
    private int iconHeight = 0;
    /**
     * Last filler state requested through the callback; page 0 shows the filler only while this is
     * true.
     */
    private boolean padFillerShow = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init must run first: it reads fragmentViewPager and attaches the listener, and it
        // dereferences the pager without a null check, so the activity's pager must already exist.
        super.onCreate(savedInstanceState);
        init();
        setUpViewPagerFragments();
    }

    private void init() {
        mainActivity = mHostActivity;
        fragmentViewPager = mainActivity.fragmentViewPager;
        setupViewPagerListener();
        // For example, at a display density of 3.0, 24dp becomes 72 pixels.
        iconWidth = DpToPxUtil.dip2px(mainActivity, 24.0F);
        iconHeight = iconWidth;
    }

    private void removeOldFragments() {
        // If the activity is no longer alive, nothing is removed and mFragments is left untouched.
        if (!LifeCycleChecker.isActivitySurvival(mainActivity)) return;
        FragmentManager mFragmentManager = mainActivity.getSupportFragmentManager();
        if (mFragmentManager != null && mFragments != null && mFragments.size() != 0) {
            // All fragments are removed in a single transaction; commit schedules it rather than
            // running it immediately.
            try {
                FragmentTransaction ft = mFragmentManager.beginTransaction();
                for (Fragment mFragment : mFragments) {
                    ft.remove(mFragment);
                }
                ft.commit();
            } catch (Exception e) {
                Rlog.e(TAG, "removeOldFragments: " + e.getMessage());
            } finally {
                // Runs even when the transaction throws, so the list is always emptied and the
                // adapter told, and the pager drops the pages.
                mFragments.clear();
                if (fragmentPagerAdapter != null) {
                    try {
                        fragmentPagerAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Rlog.e(TAG, "removeOldFragments: " + e.getMessage());
                    }
                }
            }
        }
    }

    public Fragment getPadGroupFragment() {
        return padGroupFragment;
    }

    public Fragment getPadListFragment() {
        return padListFragment;
    }

    /**
     * Unlike setUpViewPagerFragments, which reuses existing fragments, this always creates new
     * pad, purchase and "me" instances. It adds no service page, so the result has at most three
     * pages.
     */
    private void resetFragmentItem() {
        if (mFragments == null) {
            Rlog.d("main_tab", "mFragments == null");
            return;
        }
        removeOldFragments();
        // Needed in addition to the clear inside removeOldFragments, which returns early when the
        // activity is gone or the list is already empty; without it the new pages would be
        // appended to the old ones.
        mFragments.clear();
        // The mode flag chooses the presenter; only one of the two pad fragments is placed in the
        // list. If the presenter returns null, no pad page is added and every later index shifts
        // down by one.
        if (mHostActivity.isPadListShowReviewModel()) {
            padGroupFragment = mHostActivity.getPadGridFragmentPresenter().newPadListFragment(mainCallBack);
            // 云手机
            if (padGroupFragment != null) {
                Rlog.d("main_tab", "云手机:" + padGroupFragment.hashCode());
                mFragments.add(padGroupFragment);
            }
        } else {
            // The grid is switched off before the list fragment is built, since the grid fragment
            // is not shown in this mode.
            doOnOffPadGrid(false);
            padListFragment = mHostActivity.getPadListFragmentPresenter().newPadListFragment(mainCallBack);
            // 云手机
            if (padListFragment != null) {
                Rlog.d("main_tab", "云手机:" + padListFragment.hashCode());
                mFragments.add(padListFragment);
            }
        }


        selectPurchaseFragment = new SelectPurchasePadFragment();
        Rlog.d("main_tab", "购买云手机:" + selectPurchaseFragment.hashCode());
        mFragments.add(selectPurchaseFragment);

        //我的
        Rlog.d("main_tab", "我的");
        meFragment = new MeFragment();
        mFragments.add(meFragment);

        if (fragmentPagerAdapter != null) {
            Rlog.d("padListFragment", "notifyDataSetChanged");
            fragmentPagerAdapter.notifyDataSetChanged();
        }
        // Called after the list and adapter are updated so the tab icons match the new page set.
        mHostActivity.resetTabIcons();
    }

    /**
     * Position 0 shows the title bar, shows the filler only if padFillerShow is set, and allows
     * the message dialog; any other position hides all three. The page listener passes the clicked
     * tab index here, not the page index.
     */
    private void setMainTitleVisibility(int position) {
        if (mHostActivity.fragmentViewPager == null) return;
        Rlog.d("main_tab_index", "setMainTitleVisibility: " + position);
        if (position == 0) {
            Rlog.d("main_tab_index", "rlMainTitleLayout: VISIBLE");
            mHostActivity.rlMainTitleLayout.setVisibility(View.VISIBLE);
            if (padFillerShow) {
                mHostActivity.rlPadFiller.setVisibility(View.VISIBLE);
            }
            mHostActivity.setShowMessageDialog(true);
        } else {
            mHostActivity.rlMainTitleLayout.setVisibility(View.GONE);
            mHostActivity.rlPadFiller.setVisibility(View.GONE);
            mHostActivity.setShowMessageDialog(false);
            Rlog.d("main_tab_index", "rlMainTitleLayout: GONE");
        }
    }


    private void setUpViewPagerFragments() {
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        }
        // Callback handed to the pad fragment. Each method checks that the activity is still alive
        // before touching its views.
        mainCallBack = new MainUpdateBtnInfoCallback() {
            @Override
            public void checkAndSetPadGridRow(int seatType) {
                if (!LifeCycleChecker.isActivitySurvival(mainActivity)) return;
                mHostActivity.checkAndSetPadGridRow(seatType);
            }

            @Override
            public void padListRefresh() {
                if (!LifeCycleChecker.isActivitySurvival(mainActivity)) return;
                FileLogger.log2File("设备列表刷新");
                getMainActivity(HomeViewPagerPresenter.this).padListRefresh();
            }

            @Override
            public void showOrHidePadFiller(boolean isShow) {
                // The flag is stored before the survival check, so the request is kept even when
                // the views cannot be updated now.
                setPadFillerShow(HomeViewPagerPresenter.this, isShow);
                if (!LifeCycleChecker.isActivitySurvival(mainActivity)) return;
                // For example, with the pager on page 2 and isShow true, the filler stays GONE,
                // but the stored flag lets setMainTitleVisibility show it when tab 0 is selected
                // later.
                getMainActivity(HomeViewPagerPresenter.this).rlPadFiller.setVisibility(getCurrentPagePosition(HomeViewPagerPresenter.this) == 0 && isShow ? View.VISIBLE : View.GONE);
            }

            @Override
            public void getFestivalIconInfo() {
                if (!LifeCycleChecker.isActivitySurvival(mainActivity)) return;
            }

        };
        // Existing fragment instances are reused if they are already set, so calling this again
        // does not create duplicates of those objects. Each call still appends them to mFragments.
        if (mHostActivity.isPadListShowReviewModel()) {
            if (padGroupFragment == null) {
                padGroupFragment = mHostActivity.getPadGridFragmentPresenter().newPadListFragment(mainCallBack);
            }
            if (padGroupFragment != null) {
                Rlog.d("main_tab", "云手机:" + padGroupFragment.hashCode());
                mFragments.add(padGroupFragment);
            }
        } else {
            doOnOffPadGrid(false);
            if (padListFragment == null) {
                padListFragment = mHostActivity.getPadListFragmentPresenter().newPadListFragment(mainCallBack);
            }
            // 云手机
            if (padListFragment != null) {
                Rlog.d("main_tab", "云手机:" + padListFragment.hashCode());
                mFragments.add(padListFragment);
            }
        }


        if (selectPurchaseFragment == null) {
            selectPurchaseFragment = new SelectPurchasePadFragment();
        }
        if (selectPurchaseFragment != null) {
            Rlog.d("main_tab", "购买云手机页:" + selectPurchaseFragment.hashCode());
            mFragments.add(selectPurchaseFragment);
        }

        // Only added when already set; its presence makes the size 4 and moves "me" to index 3.
        if (serviceFragment != null) {
            mFragments.add(serviceFragment);
        }

        //我的
        if (meFragment == null) {
            meFragment = new MeFragment();
            Rlog.d("main_tab", "我的");
        }
        if (meFragment != null) {
            mFragments.add(meFragment);
        }
        if (fragmentViewPager != null) {
            fragmentViewPager.setScanScroll(false);
            // A limit of 3 on each side keeps all of up to four pages alive, so switching tabs
            // does not recreate fragments.
            fragmentViewPager.setOffscreenPageLimit(3);

            // On repeated calls the existing adapter is only notified, because it already wraps
            // the same list instance.
            if (fragmentPagerAdapter == null) {
                fragmentPagerAdapter = new BaseFragmentPagerAdapter(mainActivity.getSupportFragmentManager(), mFragments);
                fragmentViewPager.setAdapter(fragmentPagerAdapter);
            } else {
                fragmentPagerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 跳转云手机
     */
    public void jumpPad() {
        if (fragmentViewPager != null) {
            // Setting the target before moving means the listener sees matching indices and leaves
            // the pager where it is.
            mCurrentPagePosition = 0;
            fragmentViewPager.setCurrentItem(0, false);
        }
    }

    /**
     * 跳转购买中心
     */
    public void jumpPurchaseCenter() {
        // With exactly four pages the purchase page sits at index 1 after the pad page; with any
        // other size nothing happens.
        if (fragmentViewPager != null && mFragments.size() == 4) {
            mCurrentPagePosition = 1;
            fragmentViewPager.setCurrentItem(1, false);
        }
    }

    /**
     * 跳转激活中心
     */
    public void jumpActivationCenter() {
        // Only for the three-page layout; the page at index 1 is then treated as the activation
        // page.
        if (fragmentViewPager != null && mFragments.size() == 3) {
            mCurrentPagePosition = 1;
            fragmentViewPager.setCurrentItem(1, false);
        }
    }

    /**
     * 跳转客服页
     */
    public void jumpServiceCenter() {
        if (fragmentViewPager != null && mFragments.size() == 4) {
            mCurrentPagePosition = 2;
            fragmentViewPager.setCurrentItem(2, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10000 is ignored here; all others are forwarded with the argument order
        // onMainActivityResult expects, result code first.
        if (requestCode != 10000) {
            onMainActivityResult(resultCode, requestCode);
        }
    }

    /**
     * The match is on the tab's label text, so a label not listed here only updates
     * mClickedTabPosition. The service, discover and "me" targets are computed from the end of the
     * list, so they hold for both layouts. For example, "客服" goes to page 2 with four pages and
     * page 1 with three, and "我的" goes to size minus 1.
     */
    public void onTabSelected(int position, String tabText) {
        mClickedTabPosition = position;
        if ("客服".equals(tabText)) {
            // 客服
            doOnOffPadGrid(false);
            if (fragmentViewPager != null) {
                mCurrentPagePosition = mFragments.size() - 2;
                fragmentViewPager.setCurrentItem(mFragments.size() - 2, false);
            }
            mainActivity.overridePendingTransition(R.anim.basic_transition_right_in, R.anim.basic_transition_right_out);
        } else if ("交易".equals(tabText)) {
            // 交易
            doOnOffPadGrid(false);
            mainActivity.overridePendingTransition(R.anim.basic_transition_right_in, R.anim.basic_transition_right_out);
        } else if ("发现".equals(tabText)) {
            // 发现
            doOnOffPadGrid(false);
            // The size check keeps the index computed next at 1 or above, so it never lands on the
            // pad page.
            if (fragmentViewPager != null && mFragments.size() > 2) {
                mCurrentPagePosition = mFragments.size() - 2;
                fragmentViewPager.setCurrentItem(mFragments.size() - 2, false);
            }
            mainActivity.overridePendingTransition(R.anim.basic_transition_right_in, R.anim.basic_transition_right_out);
        } else if ("云手机".equals(tabText)) {
            // Only the "云手机" tab turns the grid on; every other tab turns it off.
            doOnOffPadGrid(true);
            // 云手机
            if (fragmentViewPager != null) {
                mCurrentPagePosition = 0;
                fragmentViewPager.setCurrentItem(0, false);
            }
            mainActivity.overridePendingTransition(R.anim.basic_slide_in_from_right, R.anim.basic_slide_out_from_left);
        } else if ("购买云手机".equals(tabText)) {
            doOnOffPadGrid(false);
            // When the SDK has a custom purchase handler, that handler receives a JSON argument
            // and the pager stays where it is.
            if (BcpOemSdk.getInstance().customPurchasePageCallback != null) {
                BcpOemSdk.getInstance().customPurchasePageCallback.openCustomPurchasePage("{\"type\": \"new\"}");
            } else {
                // 选购
                if (fragmentViewPager != null) {
                    mCurrentPagePosition = 1;
                    fragmentViewPager.setCurrentItem(1, false);
                }
                mainActivity.overridePendingTransition(R.anim.basic_slide_in_from_right, R.anim.basic_slide_out_from_left);
            }
        }  else if ("使用激活码".equals(tabText)) {
            doOnOffPadGrid(false);
            // 激活码激活
            if (fragmentViewPager != null) {
                mCurrentPagePosition = 1;
                fragmentViewPager.setCurrentItem(1, false);
            }
            mainActivity.overridePendingTransition(R.anim.basic_slide_in_from_right, R.anim.basic_slide_out_from_left);
        } else if ("激活云手机".equals(tabText)) {
            doOnOffPadGrid(false);
            // 激活
            if (fragmentViewPager != null) {
                mCurrentPagePosition = 1;
                fragmentViewPager.setCurrentItem(1, false);
            }
            mainActivity.overridePendingTransition(R.anim.basic_slide_in_from_right, R.anim.basic_slide_out_from_left);
        }else if ("福利".equals(tabText)) {
            doOnOffPadGrid(false);
            // 福利
            if (fragmentViewPager != null) {
                mCurrentPagePosition = 1;
                fragmentViewPager.setCurrentItem(1, false);
            }
            mainActivity.overridePendingTransition(R.anim.basic_slide_in_from_right, R.anim.basic_slide_out_from_left);
        } else if ("我的".equals(tabText)) {
            // 我的
            doOnOffPadGrid(false);
            if (fragmentViewPager != null) {
                mCurrentPagePosition = mFragments.size() - 1;
                fragmentViewPager.setCurrentItem(mFragments.size() - 1, false);
            }
            mainActivity.overridePendingTransition(R.anim.basic_transition_right_in, R.anim.basic_transition_right_out);
        }
    }

    /**
     * Forwards the on/off state to the grid presenter regardless of which pad fragment is
     * currently in the list.
     */
    private void doOnOffPadGrid(boolean isOpen) {
        mHostActivity.getPadGridFragmentPresenter().callPadGridOnOff(isOpen);
    }

    public void onMainActivityResult(int resultCode, int requestCode) {
        // Results other than RESULT_OK are ignored. The refresh flags are global and are read
        // elsewhere, not acted on here.
        if (resultCode == Activity.RESULT_OK) {
            Rlog.d("LoginRefresh", "onActivityResult:requestCode:" + requestCode);
            switch (requestCode) {
                case 2:
                    // Request 2 marks the pad list for refresh only when some pad fragment exists;
                    // both 2 and 4 mark personal info for refresh.
                    if (getPadGroupFragment() != null || getPadListFragment() != null) {
                        GlobalUtil.needRefreshPadList = true;
                    }
                    GlobalUtil.needRefreshPersonalInfo = true;
                    break;
                case 4:
                    GlobalUtil.needRefreshPersonalInfo = true;
                    break;
                // Request 3 hides the gift tag on the "me" page; the cast holds because meFragment
                // is only ever created as a MeFragment.
                case 3:
                    //隐藏我的页面的红点
                    if (((MeFragment) meFragment).ivTagGift != null) {
                        (((MeFragment) meFragment).ivTagGift).setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * 程序进入前台时，第一次发起优惠券领取申请
     * 目标：优惠券领取
     */
    @Override
    public void onStart() {
        super.onStart();
        // The one-shot flag is consumed on the first start after it is set. The static
        // isOneRequest additionally limits completionReadCoupon to one call across HomeActivity
        // instances until something else resets it.
        if (GlobalUtil.needRefreshOneRequest) {
            GlobalUtil.needRefreshOneRequest = false;
            if (!HomeActivity.isOneRequest) {
                HomeActivity.isOneRequest = true;
                mainActivity.completionReadCoupon();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 云手机显示模式改变后的回调
     */
    public void padListModelChange() {
        resetFragmentItem();
    }

    public void setPagerPosition(int mPagerPosition) {
        // Only records the target index without moving the pager; the listener enforces it on the
        // next page selection.
        this.mCurrentPagePosition = mPagerPosition;
    }

    public int getTabIndexForPager() {
        return mCurrentPageTabPosition;
    }

    /**
     * 监听viewpager
     */
    private void setupViewPagerListener() {
        // For example, after a tap on "我的" with four pages, the clicked tab is 3 and the target is
        // 3. If the pager then selects 3, the title bar is hidden and nothing else happens. If it
        // selects any other page, setCurrentItem(3) moves it back, this time with the default
        // animation.
        fragmentViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Rlog.d("main_tab", "onPageSelected: " + position);
                // The clicked tab is captured here, so getTabIndexForPager reflects the tab as of
                // the last actual page change.
                setCurrentPageTabPosition(HomeViewPagerPresenter.this, getClickedTabPosition(HomeViewPagerPresenter.this));
                int pagerPosition = getCurrentPagePosition(HomeViewPagerPresenter.this);
                Rlog.d("main_tab", "tabIndex: " + getClickedTabPosition(HomeViewPagerPresenter.this) + ", pagerIndex=" + pagerPosition);
                updateMainTitleVisibility(HomeViewPagerPresenter.this, getClickedTabPosition(HomeViewPagerPresenter.this));
                if (pagerPosition != position) {
                    Rlog.d("main_tab", "onPageSelected fragmentViewPager.setCurrentItem: " + pagerPosition);
                    getFragmentViewPager(HomeViewPagerPresenter.this).setCurrentItem(pagerPosition);
                }
            }
        });

    }


    /**
     * Static accessors give the anonymous callback and listener access to this instance's private
     * fields and methods.
     */
    public static NoTouchViewPager getFragmentViewPager(HomeViewPagerPresenter homeViewPagerPresenter) {
        return homeViewPagerPresenter.fragmentViewPager;
    }

    public static int getClickedTabPosition(HomeViewPagerPresenter homeViewPagerPresenter) {
        return homeViewPagerPresenter.mClickedTabPosition;
    }

    public static int getCurrentPagePosition(HomeViewPagerPresenter homeViewPagerPresenter) {
        return homeViewPagerPresenter.mCurrentPagePosition;
    }

    public static HomeActivity getMainActivity(HomeViewPagerPresenter homeViewPagerPresenter) {
        return homeViewPagerPresenter.mainActivity;
    }

    public static void updateMainTitleVisibility(HomeViewPagerPresenter homeViewPagerPresenter, int position) {
        homeViewPagerPresenter.setMainTitleVisibility(position);
    }

    public static void setCurrentPageTabPosition(HomeViewPagerPresenter homeViewPagerPresenter, int mClickedTabPosition) {
        homeViewPagerPresenter.mCurrentPageTabPosition = mClickedTabPosition;
    }

    /**
     * Only stores the flag; the views change in the callback or on the next call to
     * setMainTitleVisibility.
     */
    public static void setPadFillerShow(HomeViewPagerPresenter homeViewPagerPresenter, boolean isShow) {
        homeViewPagerPresenter.padFillerShow = isShow;
    }
}
