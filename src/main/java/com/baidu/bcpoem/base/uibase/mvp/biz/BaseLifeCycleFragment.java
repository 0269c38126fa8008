package com.baidu.bcpoem.base.uibase.mvp.biz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.bcpoem.base.uibase.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 描述 Fragment生命周期分发控制基类
 * The fragment's lifecycle is handed on to the presenters of getLifeCyclePresenters(), sorted
 * for each method by the priorities they set (BaseFragBizPresenter.setMethodPriority).
 */
public abstract class BaseLifeCycleFragment extends BaseFragment {

    private List<BaseFragBizPresenter> mLifeCyclerObservers = new ArrayList<>();
    private boolean observersInited;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The presenters get the host once it is attached, so their mContext is the activity.
        if (!observersInited) {
            observersInited = true;
            mLifeCyclerObservers.addAll(getLifeCyclePresenters());
            for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
                lifeObserver.setHostFragment(this);
            }
        }
        sortPresenters("onAttach");
        for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onAttach(context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sortPresenters("onCreate");
        for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onCreate(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sortPresenters("onBeforeCreateView");
        for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onBeforeCreateView();
        }
        // The base inflates and binds the views, then inflateView runs; the presenters see the
        // bound views.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        sortPresenters("onCreateView");
        for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onCreateView(inflater, contentView, savedInstanceState);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sortPresenters("onViewCreated");
        for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onViewCreated(view, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        sortPresenters("onActivityCreated");
        for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onActivityCreated(savedInstanceState);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        sortPresenters("onViewStateRestored");
        for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onViewStateRestored(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        sortPresenters("onStart");
        for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sortPresenters("onResume");
        for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        sortPresenters("onPause");
        for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        sortPresenters("onStop");
        for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onStop();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        sortPresenters("setUserVisibleHint");
        for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        sortPresenters("onSaveInstanceState");
        for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sortPresenters("onActivityResult");
        for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        sortPresenters("onMultiWindowModeChanged");
        for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onMultiWindowModeChanged(isInMultiWindowMode);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        sortPresenters("onDestroyView");
        for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onDestroyView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sortPresenters("onDestroy");
        for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onDestroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        sortPresenters("onDetach");
        for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onDetach();
        }
        mLifeCyclerObservers.clear();
    }

    /**
     * Not a fragment callback: the host activity hands its back press on here.
     */
    public void onBackPressed() {
        sortPresenters("onBackPressed");
        for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.onBackPressed();
        }
    }

    /**
     * 需要生命周期分发的Presenter列表; read once, on the first attach.
     */
    public List<? extends BaseFragBizPresenter> getLifeCyclePresenters() {
        return new ArrayList<>(0);
    }

    private void sortPresenters(String methodName) {
        for (BaseFragBizPresenter lifeObserver : mLifeCyclerObservers) {
            lifeObserver.setCurrentExecutingMethod(methodName);
        }
        Collections.sort(mLifeCyclerObservers);
    }

    /**
     * 新增Presenter，已存在同类Presenter时不添加; it is given this fragment as its host.
     */
    public void addLifeCyclePresenter(BaseFragBizPresenter presenter) {
        if (!checkPresenterExist(presenter.getClass())) {
            presenter.setHostFragment(this);
            mLifeCyclerObservers.add(presenter);
        }
    }

    public boolean checkPresenterExist(Class<?> presenterClazz) {
        if (presenterClazz == null) {
            return true;
        }
        for (BaseFragBizPresenter presenter : mLifeCyclerObservers) {
            if (presenter.getClass() == presenterClazz) {
                return true;
            }
        }
        return false;
    }

    public BaseFragBizPresenter getPresenter(Class<?> presenterClazz) {
        if (presenterClazz == null) {
            return null;
        }
        for (BaseFragBizPresenter presenter : mLifeCyclerObservers) {
            if (presenter.getClass() == presenterClazz) {
                return presenter;
            }
        }
        return null;
    }
}
