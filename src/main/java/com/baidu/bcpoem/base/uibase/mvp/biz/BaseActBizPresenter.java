/*
 * Presenter base that receives activity lifecycle callbacks forwarded by BaseLifeCycleActivity and
 * owns an optional model built by getBizModel. Before each dispatch, the activity stores the
 * callback name in every presenter and sorts them, and compareTo orders presenters by the priority
 * each registered for that name. Every callback is an empty hook except onDestroy, which tears
 * down the model.
 */
package com.baidu.bcpoem.base.uibase.mvp.biz;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用的Presenter基类，由该基类完成对生命周期的实际分发
 */
public abstract class BaseActBizPresenter<A extends BaseLifeCycleActivity, M extends BaseActBizModel> implements
        Comparable<BaseActBizPresenter> {

    public A mHostActivity;
    public M mModel;
    /**
     * Maps a callback name such as "onResume" to its priority; names absent here count as 1.
     */
    private Map<String, Integer> lifecyclePrioritys = new HashMap<>();

    public M getBizModel() {
        // Default has no model. When this returns null, setHostActiivty wires nothing and
        // onDestroy skips the model.
        return null;
    }

    public A getHostActivity() {
        return mHostActivity;
    }

    public boolean isHostSurvival() {
        return LifeCycleChecker.isActivitySurvival(mHostActivity);
    }

    public void setHostActiivty(A activity) {
        mHostActivity = activity;
        // The host is stored first, so getBizModel may already use mHostActivity.
        mModel = getBizModel();
        if (mModel != null) {
            mModel.setContext(mHostActivity);
            mModel.setPresenter(BaseActBizPresenter.this);
        }
    }

    public void onCreate(Bundle savedInstanceState) {

    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onRestart() {

    }

    public void onNewIntent(Intent intent) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onAttachedToWindow() {

    }

    public void onBackPressed() {

    }

    public void onDetachedFromWindow() {

    }

    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        // Clearing the name makes compareTo called on this presenter return 0 afterwards.
        mCurrentExecutingMethod = null;
    }

    public void onSaveInstanceState(Bundle outState) {

    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {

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
        // A second call for the same name replaces the earlier priority.
        this.lifecyclePrioritys.put(methodName, priority);
    }

    private Map<String, Integer> getLifecyclePriorities() {
        return this.lifecyclePrioritys;
    }

    /**
     * 按当前执行方法的优先级排序，未设置时优先级为1
     */
    @Override
    public int compareTo(BaseActBizPresenter o) {
        if (o != null && this.mCurrentExecutingMethod != null) {
            int priority = this.lifecyclePrioritys.get(mCurrentExecutingMethod) == null ? 1 : this.lifecyclePrioritys.get(mCurrentExecutingMethod);
            int requestPriority = o.getLifecyclePriorities().get(mCurrentExecutingMethod) != null ?
                    (Integer) o.getLifecyclePriorities().get(mCurrentExecutingMethod) : 1;
            // Higher priority sorts first. If this has 5 and o has none (1), the result is 1 - 5 =
            // -4, so this comes before o. Both lookups use this presenter's current method name.
            return requestPriority - priority;
        }
        // With no current method name or a null o, the presenters compare equal. Because
        // Collections.sort is stable, they keep their list order.
        return 0;
    }
}
