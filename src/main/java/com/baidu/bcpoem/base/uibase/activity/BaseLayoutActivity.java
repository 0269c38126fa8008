/*
 * Gives a screen a toolbar over a fragment container. The base layout is used unless
 * useCustomLayout returns true. BaseActivity then calls the final addMainView, which puts the
 * subclass's own layout into the container and may stack a hidden loading overlay on top. The
 * hooks getMainViewLayoutId, isNeedLoadingLayout and useCustomLayout are read during onCreate, so
 * overrides must not depend on state set later. Toolbar helpers wire the title, back and
 * right-hand views, fragment helpers swap content in the same container, and showLoading and
 * stopLoading toggle the overlay.
 */
package com.baidu.bcpoem.base.uibase.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baidu.bcpoem.base.R;
import com.baidu.bcpoem.libcommon.uiutil.FragmentUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;

import androidx.core.content.ContextCompat;

/**
 * 标题栏加Fragment容器布局
 *
 */
public abstract class BaseLayoutActivity extends BaseActivity {

    /**
     * 内容布局。
     */
    public FrameLayout fragmentContainer;
    /**
     * 自定义内容布局
     *
     * @return
     */
    public int getMainViewLayoutId() {
        // 0 means no custom content: addMainView then leaves the container empty for fragments and
        // adds no loading overlay.
        return 0;
    }

    /**
     * 是否需要加载中布局。
     *
     * @return
     */
    public boolean isNeedLoadingLayout() {
        // Only takes effect when getMainViewLayoutId returns a non-zero id.
        return false;
    }

    /**
     * 是否使用新版外观的toolbar。
     *
     * @return
     */
    public boolean useNewStyleToolbar() {
        return false;
    }

    /**
     * 是否使用自定义布局。
     *
     * @return
     */
    public boolean useCustomLayout() {
        // Returning true makes getContentLayoutId return 0, so BaseActivity skips setContentView
        // and addMainView and fragmentContainer stays null.
        return false;
    }

    /**
     * 直接将内容页面添加到根布局。
     */
    @Override
    public final void addMainView() {
        // Runs from BaseActivity.onCreate right after setContentView and before ButterKnife
        // binding, so views in the inflated content can be bound by subclasses.
        fragmentContainer = (FrameLayout) findViewById(R.id.fragmentContainer);
        int id = getMainViewLayoutId();
        if (id == 0) {
            return;
        }
        // Inflated with the container as parent but not attached, so the container's layout params
        // apply; removeAllViews then makes this view its only child.
        View view = LayoutInflater.from(mContext).inflate(id, fragmentContainer, false);
        fragmentContainer.removeAllViews();
        fragmentContainer.addView(view);
        // The overlay is added after the content, so it is drawn above it.
        if (isNeedLoadingLayout()) {
            addLoadingLayout();
        }
    }

    @Override
    public int getContentLayoutId() {
        return useCustomLayout() ? 0 : R.layout.base_activity_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setUpToolBar(int textId, String title) {
        // The new style makes the toolbar background translucent and hides the title underline;
        // both lookups are null-checked, so layouts without these views still work.
        if (useNewStyleToolbar()) {
            RelativeLayout toolBar = (RelativeLayout) findViewById(R.id.toolbar);
            if (toolBar != null) {
                toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.base_translucent));
            }
            ImageView toolBarLine = (ImageView) findViewById(R.id.base_toolbar_title_line);
            if (toolBarLine != null) {
                toolBarLine.setVisibility(View.GONE);
            }

        }

        TextView toolTextView = (TextView) findViewById(textId);
        if (toolTextView != null) {
            // A null or empty title leaves the layout's own text in place.
            if (TextUtils.isEmpty(title) == false) {
                toolTextView.setText(title);
            }
        }

        View backView = findViewById(R.id.back);
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Clicks are ignored once the activity is finishing, so back is not processed
                    // again.
                    if (isFinishing() == false) {
                        onBackPressed();
                    }
                }
            });
        }
    }

    public void setUpToolBarRightClick(int rightId, View.OnClickListener onClickListener) {
        // The view must exist in the current layout; it is made visible before the listener is
        // attached.
        View toolRightView = findViewById(rightId);
        toolRightView.setVisibility(View.VISIBLE);
        toolRightView.setOnClickListener(onClickListener);
    }

    public void setUpToolBarRightText(int textId, String text) {
        TextView toolRightView = (TextView) findViewById(textId);
        toolRightView.setText(text);
        toolRightView.setVisibility(View.VISIBLE);
    }

    public void setUpFragment(Fragment fragment) {
        // Both fragment helpers target R.id.fragmentContainer, which exists only when the base
        // layout is used.
        FragmentUtil.setupActivityFragment(BaseLayoutActivity.this, R.id.fragmentContainer, fragment);
    }

    public void updateFragment(Fragment fragment) {
        FragmentUtil.updateActivityFragment(BaseLayoutActivity.this, R.id.fragmentContainer, fragment);
    }

    /**
     * Both loading fields stay null unless addLoadingLayout ran, and then showLoading and
     * stopLoading change nothing.
     */
    private RelativeLayout mLoadLayout;

    private TextView mLoadTv;

    /**
     * 在内容布局上层添加一层包含加载信息的布局。
     */
    private void addLoadingLayout() {
        View loadView = LayoutInflater.from(mContext).inflate(R.layout.base_layout_loading, fragmentContainer, false);
        if (loadView == null) {
            return;
        }
        fragmentContainer.addView(loadView);
        mLoadLayout = (RelativeLayout) loadView.findViewById(R.id.base_load_layout);
        if (mLoadLayout != null) {
            // The overlay starts hidden; showLoading reveals it.
            mLoadLayout.setVisibility(View.GONE);
        }
        mLoadTv = (TextView) loadView.findViewById(R.id.base_load_text_hint);
        AVLoadingIndicatorView loadView1 = (AVLoadingIndicatorView) loadView.findViewById(R.id.base_load_gif_view);
        if (loadView1 != null) {
            // Any Exception or Error from setting the indicator is only printed, so the overlay
            // stays usable with whatever indicator it already has.
            try {
                loadView1.setIndicator("BallPulseIndicator");
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error er) {
                er.printStackTrace();
            }
        }
    }

    public void showLoading() {
        // Passing "" clears any earlier hint text.
        showLoading("");
    }

    public void showLoading(String hint) {
        // A null hint keeps the previous text and only changes visibility.
        if (hint != null && mLoadTv != null) {
            mLoadTv.setText(hint);
        }
        if (mLoadLayout != null) {
            mLoadLayout.setVisibility(View.VISIBLE);
        }
    }

    public void stopLoading() {
        if (mLoadLayout != null) {
            mLoadLayout.setVisibility(View.GONE);
        }
    }
}
