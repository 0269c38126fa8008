/*
 * Drives the play fragment's local text-input panel: when the view is created it wires the input
 * field, clear icon, submit button, eye checkbox and keyboard-hiding overlay, and onDestroy
 * unwires them. A global-layout listener on the activity's content view moves the cursor bar
 * whenever the visible window frame changes, so the bar tracks the soft keyboard.
 * showLocalKeyboard shows the overlay and the keyboard. showSubmitInputStrDialog hides the
 * keyboard and asks whether to clear the text, and both dialog buttons end in showLocalKeyboard.
 * The static on... methods take the presenter as their first argument and forward to its private
 * handlers, giving listeners that hold only a presenter reference a way in.
 */
package com.baidu.bcpoem.core.device.biz.play.keyboard;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;


import com.baidu.bcpoem.base.uibase.dialog.config.MessageDialogConfig;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogHelper;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogStyleUtils;
import com.baidu.bcpoem.base.uibase.dialog.template.MessageTemplate;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.base.utils.KeyboardUtils;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.core.device.activity.MultiCheckedListener;
import com.baidu.bcpoem.core.device.biz.padgrid.PadMultiSingletonClickListener;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.DisplayUtil;
import com.baidu.bcpoem.libcommon.sys.KeyBoardHelper;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

import java.util.concurrent.atomic.AtomicInteger;

import app.dispatch.PresenterClickRouter;

public class KeyboardPresenter extends BaseFragBizPresenter<SwPlayFragment, BaseFragBizModel> {

    /**
     * Created only when the activity exists at view creation, so onDestroy has to check it for
     * null.
     */
    private KeyBoardHelper    keyBoardHelper;
    /**
     * Kept so onDestroy removes the same instance it registered; it stays null if there was no
     * activity.
     */
    private MyOnGlobalLayoutListener myOnGlobalLayoutListener = null;
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Rlog.d("textWatch", "s=" + s + ",start=" + start + ",before=" + before + ",count=" + count);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the field rather than s. An empty field hides the clear icon and disables
            // submit, and INVISIBLE keeps the icon's space in the layout.
            if (TextUtils.isEmpty(mHostFragment.etInput.getText().toString())) {
                mHostFragment.ivClear.setVisibility(View.INVISIBLE);
                mHostFragment.btnSubmit.setEnabled(false);
            } else {
                mHostFragment.ivClear.setVisibility(View.VISIBLE);
                mHostFragment.btnSubmit.setEnabled(true);
            }
        }
    };

    private void initEtInput() {
        if (mHostFragment.getActivity() != null) {
            myOnGlobalLayoutListener = new MyOnGlobalLayoutListener(mHostFragment);
            // Registered on the content view so that every layout pass reaches the cursor-bar
            // positioner, including passes where the keyboard changes the visible frame; onDestroy
            // removes it from the same view.
            mHostFragment.getActivity().findViewById(android.R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(myOnGlobalLayoutListener);
            //键盘隐藏显示状态监听
            keyBoardHelper = new KeyBoardHelper(mHostFragment.getActivity());
            keyBoardHelper.onCreate();
            // However the keyboard closes, the overlay is hidden with it, and the survival check
            // guards against a callback arriving after the fragment is gone.
            keyBoardHelper.setOnKeyBoardStatusChangeListener(new KeyBoardHelper.OnKeyBoardStatusChangeListener() {
                @Override
                public void onKeyBoardPop(int keyBoardHeight) {

                }

                @Override
                public void onKeyBoardClose(int oldKeyBoardHeight) {
                    if (LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
                        mHostFragment.flHideKeyboard.setVisibility(View.GONE);
                    }
                }
            });
        }
        // These listeners are set even when there was no activity, unlike the keyboard tracking
        // above.
        mHostFragment.rlCursor.setOnClickListener(PadMultiSingletonClickListener.option6);
        mHostFragment.etInput.addTextChangedListener(textWatcher);
        mHostFragment.flHideKeyboard.setOnClickListener(new PresenterClickRouter(this, 4));
        mHostFragment.cbEye.setOnCheckedChangeListener(new MultiCheckedListener(this, 1));
    }

    /**
     * Overlay tap handler: hides the keyboard, then the overlay; the keyboard-close callback may
     * set GONE a second time.
     */
    private void hideKeyboardAndFrame(View mView) {
        if (LifeCycleChecker.isFragmentSurvival(mHostFragment) && mHostFragment.getActivity() != null) {
            //隐藏软键盘
            KeyboardUtils.hideSoftInput(mContext, mHostFragment.etInput);
            mHostFragment.flHideKeyboard.setVisibility(View.GONE);
        }
    }

    /**
     * Return button of the submit dialog: keeps the text and reopens the keyboard.
     */
    private void onReturnClick(BaseDialog dialog, View mView) {
        dialog.dismiss();
        showLocalKeyboard();
    }

    /**
     * Clear button of the submit dialog: emptying the field fires the text watcher, which hides
     * the clear icon and disables submit, then the keyboard is reopened.
     */
    private void onClearClick(BaseDialog dialog, View mView) {
        dialog.dismiss();
        mHostFragment.etInput.setText("");
        showLocalKeyboard();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        super.onCreateView(inflater, view, savedInstanceState);
        // initEtInput reads the fragment's view fields, so it runs after super.onCreateView.
        initEtInput();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listener removal is skipped when the fragment is no longer alive, but the keyboard
        // helper below is released in either case.
        if (LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            mHostFragment.etInput.removeTextChangedListener(textWatcher);
            if (mHostFragment.getActivity() != null) {
                mHostFragment.getActivity().findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(myOnGlobalLayoutListener);
            }
        }
        if (keyBoardHelper != null) {
            keyBoardHelper.onDestory();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //隐藏软键盘
        if (LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            KeyboardUtils.hideSoftInput(mContext, mHostFragment.etInput);
        }
    }

    public void showLocalKeyboard() {
        if (LifeCycleChecker.isFragmentSurvival(mHostFragment) && mHostFragment.getActivity() != null) {
            // The overlay appears together with the keyboard, and hideKeyboardAndFrame and
            // onKeyBoardClose undo it; focus is requested first because showSoftInput is aimed at
            // etInput.
            mHostFragment.flHideKeyboard.setVisibility(View.VISIBLE);
            mHostFragment.etInput.requestFocus();
            KeyboardUtils.showSoftInput(mContext, mHostFragment.etInput);
        }
    }

    public void showSubmitInputStrDialog() {
        if (LifeCycleChecker.isFragmentSurvival(mHostFragment) && mHostFragment.getActivity() != null) {
            // The keyboard stays hidden while the dialog is up, and either button brings it back
            // through showLocalKeyboard.
            KeyboardUtils.hideSoftInput(mContext, mHostFragment.etInput);
            MessageDialogConfig config = new MessageDialogConfig()
                .setContent("文本已复制到云手机中\n是否清空")
                .setBtnText1("返回")
                .setBtnText2("清空");
            MessageDialogConfig dialog = DialogStyleUtils.getNoTitleStyleMessageDialog(mHostFragment.getActivity(), config);
            new DialogHelper<>(dialog, new MessageTemplate())
                .setListener1((dialog1, v) -> onSubmitReturnClick(this, dialog1, v))
                .setListener2((dialog1, v) -> onSubmitClearClick(this, dialog1, v))
                .show(mHostFragment);
        }
    }

    public void switchInputType() {
        // Checked means plain text; unchecked masks the text as a password.
        if (mHostFragment.cbEye.isChecked()) {
            mHostFragment.etInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mHostFragment.etInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Reapplying the transformation method can reset the cursor, so this puts it back after
        // the last character.
        mHostFragment.etInput.setSelection(mHostFragment.etInput.length());
    }

    /**
     * Both arguments are ignored, because switchInputType reads the new state from cbEye itself.
     */
    public static void onEyeCheckedChanged(final KeyboardPresenter source, CompoundButton buttonView, boolean isChecked) {
        source.onEyeToggle(buttonView, isChecked);
    }

    public static void onHideKeyboardClick(final KeyboardPresenter source, View v) {
        source.hideKeyboardAndFrame(v);
    }

    public static void onSubmitReturnClick(final KeyboardPresenter source, BaseDialog dialog, View v) {
        source.onReturnClick(dialog, v);
    }

    /** the clear button of the copied-text dialog (split-out dialog listeners call this) */
    public static void onDialogButtonClick(final KeyboardPresenter source, BaseDialog dialog, View v) {
        onSubmitClearClick(source, dialog, v);
    }

    public static void onSubmitClearClick(final KeyboardPresenter source, BaseDialog dialog, View v) {
        source.onClearClick(dialog, v);
    }

    public static void onCursorClick(View v) {
        // empty listener
        noOpCursorClick(v);
    }

    private static void noOpCursorClick(View v) {
    }

    private void onEyeToggle(CompoundButton buttonView, boolean isChecked) {
        switchInputType();
    }

    /**
     * Places the cursor bar a fixed distance above the bottom of the visible window frame, and
     * remembers the last margin so that layout passes with an unchanged frame do nothing.
     */
    public static class MyOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Last applied top margin. It starts at 0, so the first computed value other than 0 is
         * always applied.
         */
        private final AtomicInteger keyboardMarginTop = new AtomicInteger(0);
        private final SwPlayFragment mHostFragment;

        public MyOnGlobalLayoutListener(SwPlayFragment mHostFragment) {
            this.mHostFragment = mHostFragment;
        }

        @Override
        public void onGlobalLayout() {
            if (LifeCycleChecker.isFragmentSurvival(mHostFragment) && mHostFragment.getActivity() != null) {
                Rect rect = new Rect();
                View mContainerFl = mHostFragment.getActivity().getWindow().getDecorView();
                mContainerFl.getWindowVisibleDisplayFrame(rect);

                // Example: frame bottom 2000 px, 102 dp at density 3 is 306 px, and a 72 px status
                // bar gives 1622. If the keyboard cuts the frame bottom to 1200, the margin
                // becomes 822 and the bar moves up.
                final int top = rect.bottom - DpToPxUtil.dip2px(SingletonHolder.application, 102) - DisplayUtil.getStatusBarHeight(SingletonHolder.application);
                if (keyboardMarginTop.get() != top) {

                    final RelativeLayout view = mHostFragment.rlCursor;
                    // The margin change is posted so it runs after the current layout callback
                    // returns, and the cast requires the bar's parent to be a FrameLayout.
                    view.post(() -> {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                        layoutParams.topMargin = top;
                        view.setLayoutParams(layoutParams);
                    });
                    // Recorded at once, before the posted change runs, so later passes with the
                    // same frame skip it.
                    keyboardMarginTop.set(top);
                }
            }
        }
    }

}
