/*
 * Presenter base for a fragment, with the same optional model and per-callback priority sort as
 * the activity variant. setHostFragment stores the fragment, takes its activity as mContext and
 * builds the model. The lifecycle hooks are empty for subclasses to override, and onDestroy tears
 * the model down. compareTo uses the callback name set by setCurrentExecutingMethod to rank
 * presenters.
 */
package com.baidu.bcpoem.base.uibase.mvp.biz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用的Fragment Presenter基类，由该基类完成对生命周期的实际分发
 * 这里需要注意内存泄漏问题，mContext和mHostFragment实际为activity和fragment，
 * 在执行回收操作时，为了避免内存泄露，务必置空
 */
public abstract class BaseFragBizPresenter<F extends BaseLifeCycleFragment,
        M extends BaseFragBizModel>
        implements Comparable<BaseFragBizPresenter> {

    public F mHostFragment;
    public M mModel;
    /**
     * Set from the host fragment's getActivity(), while the model gets the fragment's
     * getContext(); the two come from different calls.
     */
    public Context mContext;
    private Map<String, Integer> lifecyclePrioritys = new HashMap<>();

    public M getBizModel() {
        // Default has no model. Returning null leaves mModel null and makes onDestroy skip model
        // cleanup.
        return null;
    }

    public F getHostFragment() {
        return mHostFragment;
    }

    public boolean isHostSurvival() {
        return LifeCycleChecker.isFragmentSurvival(mHostFragment);
    }

    public void setHostFragment(F fragment) {
        this.mHostFragment = fragment;
        if (mHostFragment != null) {
            // A null fragment leaves mContext unchanged from any earlier value.
            mContext = mHostFragment.getActivity();
        }
        this.mModel = getBizModel();
        if (mModel != null) {
            // If getBizModel returns a model, fragment must be non-null here, or this call throws
            // NullPointerException.
            mModel.setContext(fragment.getContext());
            mModel.setPresenter(BaseFragBizPresenter.this);
        }
    }

    public void onCreate(Bundle savedInstanceState) {

    }

    public void onAttach(Context context) {

    }

    public void onDetach() {

    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void setUserVisibleHint(boolean isVisibleToUser) {

    }

    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    public void onViewStateRestored(Bundle savedInstanceState) {

    }

    public void onBeforeCreateView() {

    }

    public void onCreateView(LayoutInflater inflater, View contentView, Bundle savedInstanceState) {

    }

    public void onResume() {

    }


    public void onPause() {

    }

    public void onSaveInstanceState(Bundle outState) {

    }

    public void onActivityCreated(Bundle savedInstanceState) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {

    }

    public void onDestroyView() {

    }

    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        // After this, compareTo called on this presenter returns 0.
        mCurrentExecutingMethod = null;
    }

    public void onBackPressed() {

    }

    private String mCurrentExecutingMethod = null;

    public void setCurrentExecutingMethod(String executingMethod) {
        this.mCurrentExecutingMethod = executingMethod;
    }

    /**
     * 针对不同的方法，设置优先级
     *
     * @param methodName
     * @param priority   越大，优先级越高
     */
    public void setMethodPriority(String methodName, int priority) {
        // Priorities are per presenter, so the same name may carry different values in different
        // presenters.
        this.lifecyclePrioritys.put(methodName, priority);
    }

    private Map<String, Integer> getLifecyclePriorities() {
        return this.lifecyclePrioritys;
    }

    /**
     * 按当前执行方法的优先级排序，未设置时优先级为1
     */
    @Override
    public int compareTo(BaseFragBizPresenter o) {
        if (o != null && this.mCurrentExecutingMethod != null) {
            int priority = this.lifecyclePrioritys.get(mCurrentExecutingMethod) == null ? 1 : this.lifecyclePrioritys.get(mCurrentExecutingMethod);
            int requestPriority = o.getLifecyclePriorities().get(mCurrentExecutingMethod) != null ?
                    (Integer) o.getLifecyclePriorities().get(mCurrentExecutingMethod) : 1;
            // The result is o's priority minus this one's, which gives a descending sort. With
            // this at 3 and o at 7, the result is 4, placing o first. Names unset on either side
            // count as 1.
            return requestPriority - priority;
        }
        return 0;
    }
}
