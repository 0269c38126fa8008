/*
 * Base for every screen. onCreate drops saved fragment state, makes sure Fresco is initialised and
 * lays the status bar over the content. When the subclass gives a non-zero layout id, it then sets
 * that layout, lets addMainView fill it, binds ButterKnife fields against the decor view and
 * registers the activity with ActivityStackMgr. addMainView runs before binding, so views it
 * inflates can be bound, and onDestroy removes the activity from the same stack.
 */
package com.baidu.bcpoem.base.uibase.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.backends.pipeline.Fresco;

import butterknife.ButterKnife;

import com.baidu.bcpoem.base.R;
import com.baidu.bcpoem.base.utils.BaseActivityReflectUtil;
import com.baidu.bcpoem.base.widget.UIUtils;
import com.baidu.bcpoem.libcommon.uiutil.ActivityStackMgr;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

import androidx.core.content.ContextCompat;

/**
 * 所有Activity父类
 *
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate before the layout is built, so addMainView overrides in
     * subclasses can inflate with it.
     */
    public Context mContext;

    private static final String FRAGMENTS_TAG = "android:support:fragments";

    /**
     * 布局ID
     *
     * @return ID
     */
    public abstract int getContentLayoutId();

    /**
     * activity中布局内容填充
     */
    public void addMainView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With the saved fragment bundle removed before super.onCreate, the fragment manager finds
        // no fragment state from the previous instance to recreate.
        if (savedInstanceState != null) {
            savedInstanceState.remove(FRAGMENTS_TAG);
        }
        super.onCreate(savedInstanceState);
        // Done before setContentView so Fresco is ready before any layout is inflated; the check
        // keeps it to one initialisation per process.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(getApplicationContext(), null);
        }

        mContext = this;
        int layoutId = getContentLayoutId();
        setupStatusBar();
        // A zero id skips the layout, addMainView, ButterKnife binding and stack registration
        // together, so such subclasses must set up their own content.
        if (layoutId != 0) {
            setContentView(layoutId);
            addMainView();
            ButterKnife.bind(this, getWindow().getDecorView());
            ActivityStackMgr.getInstance().addActivity(this);
        }
    }

    /**
     * 状态栏透明
     */
    private void setupStatusBar() {
        Window window = getWindow();
        //设置沉浸式
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN 全屏效果
        //View.SYSTEM_UI_FLAG_LAYOUT_STABLE(布局稳定)
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets setStatusBarColor take effect; the later
        // TRANSPARENT call is the colour left in place.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.base_play_mask));
        window.setStatusBarColor(Color.TRANSPARENT);
        //设置浅色模式
        // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR浅色 高版本才有效
        View decorView = window.getDecorView();
        // This second call replaces the earlier flag set and adds a light status bar, so status
        // icons are drawn dark over the transparent bar.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
    }

    @Override
    public void onResume() {
        super.onResume();
        // reflectBuried is not called for an instance that is already destroyed.
        if (isDestroyed()) {
            return;
        }
        BaseActivityReflectUtil.reflectBuried(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal runs for every instance, including those never added because their layout id was
        // 0.
        ActivityStackMgr.getInstance().removeActivity(this);
    }

    public void launchActivity(Intent nextActivity) {
        ContextCompat.startActivity(this, nextActivity, null);
    }

    public void launchActivityForResult(Intent nextActivity, int requestCode) {
        startActivityForResult(nextActivity, requestCode, null);
    }

    @Override
    public void onBackPressed() {
        // With the keyboard open, back only hides it; a second press then finishes the activity.
        if (UIUtils.isSoftShowing(BaseActivity.this)) {
            UIUtils.hideActivitySoftInput(BaseActivity.this);
        } else {
            finish();
        }
    }

    public void openDialog(BaseDialog baseDialog, Bundle bundle) {
        // Dialogs are skipped once the activity is finishing or destroyed.
        if (isFinishing()) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        if (bundle != null) {
            baseDialog.setArguments(bundle);
        }
        // The dialog's simple class name is its fragment tag, so a dialog of class ConfirmDialog
        // is tagged "ConfirmDialog".
        baseDialog.show(getSupportFragmentManager(), baseDialog.getClass().getSimpleName());
    }
}
