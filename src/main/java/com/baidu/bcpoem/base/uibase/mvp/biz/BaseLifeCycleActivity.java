/*
 * Activity base that forwards its lifecycle callbacks to a list of BaseActBizPresenter objects.
 * Presenters come from getLifeCyclePresenters at onCreate, or later from addLifeCyclePresenter,
 * and each is given this activity as host. Every forwarded callback follows one order: the
 * framework super call, then sortPresenters with the callback name, then an optional hook, then
 * each presenter in sorted order. onDestroy empties the list after the final dispatch.
 */
package com.baidu.bcpoem.base.uibase.mvp.biz;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.baidu.bcpoem.base.uibase.activity.BaseLayoutActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 描述 生命周期分发控制基類
 * 务必务必需要继承此类，否则将导致控制失灵
 * 将生命周期交接至Presenter实现对基类生命周期的具体化处理
 */
public abstract class BaseLifeCycleActivity extends BaseLayoutActivity {

    /**
     * Sorted in place before each dispatch, so its order can change per callback. It must not be
     * modified while a dispatch loop iterates it, because the ArrayList iterator then throws
     * ConcurrentModificationException.
     */
    private List<BaseActBizPresenter> mLifeCyclerObservers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //在调用onCreate前需要调用init方法初始化需要处理生命周期的presenter
        initLifeCycleObservers();
        // Presenters already have their host and model before the framework onCreate runs,
        // although their own onCreate waits until after it.
        super.onCreate(savedInstanceState);
        // Example: if presenter B registered onCreate=10 and A registered nothing, B's onCreate
        // runs before A's, even if A was listed first.
        sortPresenters("onCreate");
        onBeforePresentersCreate();
        for (BaseActBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        sortPresenters("onStart");
        onBeforePresentersStart();
        for (BaseActBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        sortPresenters("onStop");
        onBeforePresentersStop();
        for (BaseActBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sortPresenters("onResume");
        onBeforePresentersResume();
        for (BaseActBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        sortPresenters("onPause");
        onBeforePresentersPause();
        for (BaseActBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onPause();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        sortPresenters("onRestart");
        onBeforePresentersRestart();
        for (BaseActBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onRestart();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sortPresenters("onNewIntent");
        onBeforePresentersNewIntent();
        for (BaseActBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onNewIntent(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sortPresenters("onActivityResult");
        // This hook runs after super and before the presenters get the result.
        onPresentersActivityResultFinish();
        for (BaseActBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        sortPresenters("onAttachedToWindow");
        // There is no hook call here, unlike onStart or onResume. The same holds for
        // onDetachedFromWindow, onSaveInstanceState, onRestoreInstanceState and
        // onMultiWindowModeChanged.
        for (BaseActBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onAttachedToWindow();
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        sortPresenters("onDetachedFromWindow");
        for (BaseActBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onDetachedFromWindow();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, so presenters are told only after the framework has
        // handled back, which by default may already be finishing the activity.
        super.onBackPressed();
        sortPresenters("onBackPressed");
        onBeforePresentersBackPressed();
        for (BaseActBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        sortPresenters("onSaveInstanceState");
        for (BaseActBizPresenter lifeObserver : mLifeCyclerObservers) {
            // Presenters write into the same Bundle the framework filled, so their keys must not
            // collide with the activity's or with each other's.
            lifeObserver.onSaveInstanceState(outState);
        }

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        sortPresenters("onRestoreInstanceState");
        for (BaseActBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        sortPresenters("onMultiWindowModeChanged");
        for (BaseActBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        }
    }

    @Override
    public void onDestroy() {
        // Presenters are destroyed after the framework onDestroy, and each one tears down its own
        // model.
        super.onDestroy();
        sortPresenters("onDestroy");
        onBeforePresentersDestroy();
        for (BaseActBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onDestroy();
        }
        // Clearing drops every presenter reference; callbacks arriving after this iterate an empty
        // list.
        mLifeCyclerObservers.clear();
    }

    /**
     * 需要生命周期分发的Presenter列表
     */
    public List<? extends BaseActBizPresenter> getLifeCyclePresenters() {
        // Default is empty, so without an override no presenter receives callbacks until
        // addLifeCyclePresenter adds one.
        return new ArrayList<>(0);
    }

    private void initLifeCycleObservers() {
        // There is no duplicate check here, unlike addLifeCyclePresenter, so two presenters of one
        // class can both be added.
        mLifeCyclerObservers.addAll(getLifeCyclePresenters());
        for (BaseActBizPresenter lifeObserver : mLifeCyclerObservers) {
            // Each presenter's setHostActiivty builds its model, so getBizModel runs once per
            // presenter here.
            lifeObserver.setHostActiivty(this);
        }
    }

    private void sortPresenters(String methodName) {
        for (BaseActBizPresenter lifeObserver : mLifeCyclerObservers) {
            // Every presenter must hold the same name before sorting, because compareTo looks up
            // priorities by the calling presenter's name.
            lifeObserver.setCurrentExecutingMethod(methodName);
        }
        // Collections.sort is stable, so presenters of equal priority keep the order in which they
        // were added.
        Collections.sort(mLifeCyclerObservers);
    }

    public void onBeforePresentersCreate() {

    }

    public void onBeforePresentersStart() {

    }

    public void onBeforePresentersStop() {

    }

    public void onBeforePresentersResume() {

    }

    public void onBeforePresentersPause() {

    }

    public void onBeforePresentersRestart() {

    }


    public void onBeforePresentersNewIntent() {

    }

    public void onPresentersActivityResultFinish() {

    }

    public void onBeforePresentersDestroy() {

    }

    //以下方法供子类动态添加presenter

    /**
     * 新增Presenter，已存在同类Presenter时不添加
     */
    public void addLifeCyclePresenter(BaseActBizPresenter presenter) {
        // Match is by exact class, so a subclass of a presenter already in the list is still
        // added. A presenter added here is given this activity and builds its model, and it
        // joins from the next dispatch.
        if (!checkPresenterExist(presenter.getClass())) {
            presenter.setHostActiivty(this);
            mLifeCyclerObservers.add(presenter);
        }
    }

    public void onBeforePresentersBackPressed() {

    }

    /**
     * 检查Presenter是否存在
     */
    public boolean checkPresenterExist(Class<?> presenterClazz) {
        if (presenterClazz == null) {
            // A null class reports true, treating it as already present.
            return true;
        }
        for (BaseActBizPresenter presenter : mLifeCyclerObservers) {
            // Uses == on Class objects, so only an instance of exactly this class matches.
            if (presenter.getClass() == presenterClazz) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取相应Presenter
     */
    public BaseActBizPresenter getPresenter(Class<?> presenterClazz) {
        if (presenterClazz == null) {
            return null;
        }
        for (BaseActBizPresenter presenter : mLifeCyclerObservers) {
            // Returns the first match in the current list order, which the last sort may have
            // changed. The caller must cast the result.
            if (presenter.getClass() == presenterClazz) {
                return presenter;
            }
        }
        return null;
    }

}
