/*
 * Pages a ViewPager with a small pool of fragments that are detached and reused, instead of
 * keeping one fragment per position. For each page, instantiateItem asks the pool for an id, which
 * creates a fragment through getNewFragment only when none is free. It then takes that same
 * fragment for the position and attaches it if the FragmentManager already holds its tag, or adds
 * it otherwise. destroyItem detaches the fragment and returns it to the pool. All attach, add and
 * detach calls share one transaction that finishUpdate commits.
 */
package com.baidu.bcpoem.base.uibase.adapter;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>更简洁的FragmentPagerAdapter</p><br>
 * <p>
 * 该adapter会对fragment进行回收和复用
 */
public abstract class RecyclerFragmentPagerAdapter extends FragmentPagerAdapter {
    private static final String TAG = "RecyclerFragmentPagerAdapter";

    private FragmentManager mFragmentManager;
    /**
     * One pool per adapter; it calls back into getNewFragment and notifyDataSetChanged.
     */
    private RecyclerPool recyclerPool = new RecyclerPool(this);
    /**
     * Opened lazily by instantiateItem or destroyItem and shared by every change in one update
     * pass until finishUpdate commits it.
     */
    private FragmentTransaction mCurTransaction = null;
    private Fragment mCurrentPrimaryItem = null;

    /**
     * While true, getCount reports 0; see clearState.
     */
    private boolean isClearingState = false;

    public RecyclerFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        mFragmentManager = fm;
    }

    public abstract int getItemCount();

    /**
     * 新建一个fragment
     */
    @Nullable
    public abstract Fragment getNewFragment();

    @SuppressLint("CommitTransaction")
    private Object instantiateItemCached(@NonNull ViewGroup container, int position) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }


        // Must run before getItem: nextItemId makes sure the free list is not empty and returns
        // the hashCode of its first fragment, which obtain then removes. Without it obtain would
        // throw on an empty list.
        final long itemId = getItemId(position);

        String name = makeFragmentName(container.getId(), itemId);
        Fragment fragment = getItem(position);
        //如果已经初始化过，则直接拿来用，旧的fragment会被回收掉，相信FragmentManager的内存管理
        Fragment newFrag = mFragmentManager.findFragmentByTag(name);
        if (newFrag != null) {
            mCurTransaction.attach(newFrag);
            fragment = newFrag;
        } else {
            try {
                mCurTransaction.add(container.getId(), fragment,
                        name);
            } catch (Exception e) {
                Rlog.e(TAG, "mCurTransaction.add: " + e.getMessage());
            }
        }
        // Pages other than the current primary start hidden; setPrimaryItem shows the chosen one.
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }


    public void clearState() {
        // Makes getCount return 0 during the notifyDataSetChanged that removeFragmentFromManager
        // issues, so the pager sees no pages while the fragments are removed. Any pending
        // transaction is dropped without being committed.
        isClearingState = true;
        RecyclerPool.clearPoolState(recyclerPool, mFragmentManager);
        mCurTransaction = null;
        mCurrentPrimaryItem = null;
        isClearingState = false;
    }

    @SuppressLint("CommitTransaction")
    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // Detaching rather than removing keeps the fragment and its tag in the manager, so a later
        // instantiateItem can reattach it.
        mCurTransaction.detach((Fragment) object);
        Rlog.d(TAG, "destroyItem, position: " + (position) + ", " + object.hashCode());
        // Goes back to the end of the free list while index 0 is handed out next, so the earliest
        // released fragment is reused first.
        RecyclerPool.recycleItem(recyclerPool, ((Fragment) object), position);
        onDestroyItem(object, position);
    }

    public void onDestroyItem(@NonNull Object object, int position) {

    }

    @SuppressLint("CommitTransaction")
    @Override
    public final void finishUpdate(@NonNull ViewGroup container) {
        try {
            if (mCurTransaction != null) {
                // Commits synchronously so fragments added in this pass can be found by tag in the
                // next pass; errors here or in onFinishUpdate are only logged.
                mCurTransaction.commitNowAllowingStateLoss();
                mCurTransaction = null;
            }
            onFinishUpdate(container);
        } catch (Exception e) {
            Rlog.e(TAG, "finishUpDate Exception: " + e.getMessage());
        }


    }

    public void onFinishUpdate(@NonNull ViewGroup container) {

    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object object = instantiateItemCached(container, position);
        Rlog.d(TAG, "instantiateItem, position: " + (position) + ",  " + object.hashCode());
        onInstantiatedItem(object, position);
        return object;
    }

    /**
     * 实例化instantiateItem时的回调
     */
    public void onInstantiatedItem(Object object, int position) {

    }


    @Override
    public final void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = ((Fragment) object);
        // Acts only when the page changes; the previous primary loses its menu visibility and
        // user-visible hint.
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            mCurrentPrimaryItem = fragment;
        }
    }

    private static String makeFragmentName(int viewId, long id) {
        // For example, container id 7 and id 123 give "android:switcher:7:123".
        return "android:switcher:" + viewId + ":" + id;
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        return RecyclerPool.obtainItem(recyclerPool, position);
    }

    @CheckResult
    public Fragment getItemNullable(int position) {
        // Returns the fragment currently placed at position, or null if that page is not
        // instantiated.
        return RecyclerPool.peekItem(recyclerPool, position);
    }

    @Override
    public final long getItemId(int position) {
        // The id belongs to whichever fragment heads the free list, not to the position, and the
        // call may create a fragment, so it only has meaning right before getItem.
        return RecyclerPool.nextItemIdOf(recyclerPool);
    }

    @Override
    public int getCount() {
        return isClearingState ? 0 : getItemCount();
    }

    public List<Fragment> getAllItems() {
        // Returns the pool's own list of every fragment created since the last clearState.
        return RecyclerPool.listAllItems(recyclerPool);
    }

    public static class RecyclerPool {

        /**
         * Maps position to fragment for the pages that are currently instantiated.
         */
        private SparseArray<Fragment> instantiatedFrags = new SparseArray<>();
        /**
         * Fragments created or released but not yet placed; index 0 is the next one handed out.
         */
        private List<Fragment> freeFrags = new ArrayList<>(3);
        /**
         * Every fragment created; emptied only by clearState.
         */
        private List<Fragment> allFrags = new ArrayList<>();
        private RecyclerFragmentPagerAdapter adapter;

        private RecyclerPool(RecyclerFragmentPagerAdapter adapter) {
            this.adapter = adapter;
        }

        private long nextItemId() {
            long ret;
            if (freeFrags.size() == 0) {
                //没有Free的，需要new一个
                Fragment fragment = adapter.getNewFragment();
                Rlog.d(TAG, "nextItemId: create new,  " + fragment.hashCode());
                freeFrags.add(fragment);
                allFrags.add(fragment);
                ret = fragment.hashCode();
            } else {
                Fragment fragment = freeFrags.get(0);
                ret = fragment.hashCode();
                Rlog.d(TAG, "nextItemId: from cache,  " + (ret));
            }
            return ret;
        }

        private Fragment obtain(int position) {
            Fragment fragment = freeFrags.remove(0);
            // Replaces any earlier mapping at this position.
            instantiatedFrags.put(position, fragment);
            Rlog.d(TAG, "obtain:  " + fragment.hashCode());
            return fragment;
        }

        private void revert(Fragment fragment, int position) {
            Rlog.d(TAG, "revert item: " + fragment.hashCode());
            freeFrags.add(fragment);
            instantiatedFrags.remove(position);
        }

        private Fragment getItem(int position) {
            return instantiatedFrags.get(position);
        }

        private void removeFragmentFromManager(@Nullable FragmentManager fm) {
            // With no manager, nothing is removed and no notify happens, because the return comes
            // before the try.
            if (fm == null) {
                return;
            }
            try {
                FragmentTransaction mCurTransaction = fm.beginTransaction();
                for (int i = 0; i < instantiatedFrags.size(); i++) {
                    mCurTransaction.remove(instantiatedFrags.valueAt(i));
                }

                for (Fragment fragment : freeFrags) {
                    mCurTransaction.remove(fragment);
                }
                // Plain commit, so the removals run asynchronously.
                mCurTransaction.commit();
            } catch (Exception e) {
                Rlog.e(TAG, "removeFragmentFromManager: " + e.getMessage());
            } finally {
                try {
                    // Runs even when the removal fails, while clearState's flag keeps getCount at
                    // 0.
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Rlog.e(TAG, "removeFragmentFromManager: " + e.getMessage());
                }
            }

        }

        private void clearState(FragmentManager fm) {
            // The lists are emptied only after the removal transaction has been built from them.
            removeFragmentFromManager(fm);
            instantiatedFrags.clear();
            freeFrags.clear();
            allFrags.clear();
        }

        private List<Fragment> getAllItems() {
            return allFrags;
        }

        public static void clearPoolState(@NonNull RecyclerPool recyclerPool, @Nullable FragmentManager fragmentManager) {
            recyclerPool.clearState(fragmentManager);
        }

        @NonNull
        public static List<Fragment> listAllItems(@NonNull RecyclerPool recyclerPool) {
            return recyclerPool.getAllItems();
        }

        @Nullable
        public static Fragment peekItem(@NonNull RecyclerPool recyclerPool, int position) {
            return recyclerPool.getItem(position);
        }

        public static long nextItemIdOf(@NonNull RecyclerPool recyclerPool) {
            return recyclerPool.nextItemId();
        }

        @NonNull
        public static Fragment obtainItem(@NonNull RecyclerPool recyclerPool, int position) {
            return recyclerPool.obtain(position);
        }

        public static void recycleItem(@NonNull RecyclerPool recyclerPool, @Nullable Fragment fragment, int position) {
            recyclerPool.revert(fragment, position);
        }
    }
}
