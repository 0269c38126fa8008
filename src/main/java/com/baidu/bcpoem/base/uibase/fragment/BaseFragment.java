/*
 * Base fragment that inflates a subclass's layout, binds its views with ButterKnife, and hands the
 * root to the subclass's inflateView. It keeps the host activity as mActivity and mContext from
 * onCreate and tracks isDestroyed. It also offers helpers to finish the activity, set its result,
 * and start other activities. The binding made in onCreateView is released in onDestroyView.
 */
package com.baidu.bcpoem.base.uibase.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.FragmentUtil;

import androidx.core.content.ContextCompat;

public abstract class BaseFragment extends Fragment {

    public Activity mActivity;
    private Unbinder mUnbinder;
    public Context mContext;
    public View mRootView;
    /**
     * Set false in onCreate and true in onDestroy, so it follows the fragment itself, not its
     * view, which is torn down earlier in onDestroyView.
     */
    public boolean isDestroyed;

    public abstract void inflateView(View view);

    public abstract int getContentLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When getActivity() is null here, both fields keep their previous values, which are null
        // on a new instance.
        if ((mActivity = getActivity()) != null) {
            mContext = getActivity();
        }
        isDestroyed = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root layout params aren't applied until
        // the container adds the view; binding runs before inflateView so subclasses see their
        // @BindView fields set.
        mRootView = inflater.inflate(getContentLayoutId(), null);
        mUnbinder = ButterKnife.bind(this, mRootView);
        inflateView(mRootView);
        return mRootView;
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound fields so they no longer refer to the discarded view; this depends on
        // onCreateView having set mUnbinder.
        mUnbinder.unbind();

    }

    public void openDialog(BaseFragment mBaseFragment, BaseDialog baseDialog, Bundle bundle) {
        FragmentUtil.openDialog(mBaseFragment, baseDialog, bundle);
    }

    /**
     * 关闭activity
     */
    public void finishActivity() {
        Activity activity = getActivity();
        // Activities that are missing, already finishing or destroyed are skipped, so finish()
        // runs only on a live one.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        activity.finish();

    }

    /**
     * 设置activity对应的结果码
     */
    public void setActivityResult(final int resultCode) {
        // Sets the result code with no data Intent.
        setActivityResult(resultCode, null);
    }

    /**
     * 设置activity对应的返回码
     */
    public void setActivityResult(final int resultCode, final Intent data) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        activity.setResult(resultCode, data);

    }

    public void launchActivity(Intent intent) {
        // Uses mActivity from onCreate rather than getActivity(), so it depends on an activity
        // having been found then.
        ContextCompat.startActivity(mActivity, intent, null);
    }

    public void launchActivity(Intent intent, View sharedElement) {
        // The shared view needs a transition name, because the started activity matches its
        // element by that name.
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity, sharedElement,
                ViewCompat.getTransitionName(sharedElement));
        startActivity(intent, compat.toBundle());
    }

    /**
     * 等待得到返回结果
     */
    public void launchActivityForResult(Intent intent, int requestCode) {
        // Starting from the activity rather than the fragment means the result arrives in the
        // activity's onActivityResult, not this fragment's.
        mActivity.startActivityForResult(intent, requestCode, null);
    }
}
