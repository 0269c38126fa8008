/*
 * Base for one pad-management function. The constructor takes the host fragment and context from
 * the listener, and setModel attaches an optional business model. onDestroy destroys that model
 * first, then drops the listener, fragment and context, so isHostSurvival reports false
 * afterwards.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.abs;

import android.content.Context;

import com.baidu.bcpoem.base.uibase.fragment.BaseFragment;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.device.helper.PadManageListener;

public abstract class BaseManageFunc<M extends BaseFuncModel> {
    public PadManageListener mPadManageListener;
    public M mBizModel;
    public BaseFragment mHostFragment;
    public Context mContext;

    public BaseManageFunc(PadManageListener padManageListener) {
        mPadManageListener = padManageListener;
        // With a null listener the fragment and context stay null, and any model built from this
        // function then gets a null context.
        if (null != padManageListener) {
            mHostFragment = padManageListener.getFragment();
            mContext = mPadManageListener.getFragment().getContext();
        }
    }

    /**
     * 判断host是否存活
     */
    public boolean isHostSurvival() {
        if (null == mPadManageListener) {
            return false;
        } else {
            return mPadManageListener.isHostSurvival();
        }
    }

    public void setModel(M model) {
        mBizModel = model;
    }

    public void onDestroy() {
        if (null != mBizModel) {
            mBizModel.onDestroy();
        }
        mPadManageListener = null;
        mHostFragment = null;
        mContext = null;
    }

    public Context getContext() {
        return mContext;
    }

    public abstract void onFunctionCall(PadBean pad);
}
