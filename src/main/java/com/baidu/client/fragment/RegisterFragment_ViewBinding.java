/*
 * Binds the register fragment's layout views to its fields and routes eight clickable views to its
 * single onViewClicked handler, each through its own debouncing listener. The constructor looks up
 * every required view in source and casts it into a fragment field. For each clickable view it
 * also keeps the view in a field of this binder, so that unbind can later detach the listener.
 * unbind must follow the constructor exactly once: it clears every bound field, removes all eight
 * listeners and drops the target, and a second call throws.
 */
package com.baidu.client.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.base.widget.VerificationCodeInputView;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;
import com.botian.ftyun.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null and uses that null as its already-cleared marker.
   */
  public RegisterFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the fragment fields
   * hold the same views cast to their widget types.
   */
  public View loginView;

  public View deleteNameView;

  public View deletePsdView;

  public View passwordVisibleView;

  public View nextView;

  public View registerLoginView;

  public View haveNotReceiveView;

  public View countDownView;

  /**
   * Lookups run in a fixed order. A missing id, or a view of the wrong class, makes Utils throw
   * with the quoted field description, leaving the fields assigned before it already set on the
   * fragment.
   */
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the fragment field,
    // remembered in a binder field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    loginView = view;
    // Every listener holds the fragment and calls the same onViewClicked, so that method must tell
    // the views apart by the view it is passed. Butterknife's debouncing base runs doClick only
    // when no other debounced click has fired earlier in the same frame, across all such
    // listeners.
    view.setOnClickListener(new LoginClickListener(target));
    // Views that take no clicks are found and cast in one expression and are kept only in the
    // fragment.
    target.mTvRegister = Utils.castView(Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister'"), R.id.tv_register, "field 'mTvRegister'", TextView.class);
    target.mAtUserName = Utils.castView(Utils.findRequiredView(source, R.id.username, "field 'mAtUserName'"), R.id.username, "field 'mAtUserName'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.delete_name, "field 'mDeleteName' and method 'onViewClicked'");
    target.mDeleteName = Utils.castView(view, R.id.delete_name, "field 'mDeleteName'", ImageView.class);
    deleteNameView = view;
    view.setOnClickListener(new DeleteNameClickListener(target));
    target.mPassword = Utils.castView(Utils.findRequiredView(source, R.id.password, "field 'mPassword'"), R.id.password, "field 'mPassword'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.delete_psd, "field 'mDeletePsd' and method 'onViewClicked'");
    target.mDeletePsd = Utils.castView(view, R.id.delete_psd, "field 'mDeletePsd'", ImageView.class);
    deletePsdView = view;
    view.setOnClickListener(new DeletePsdClickListener(target));
    view = Utils.findRequiredView(source, R.id.password_is_visible, "field 'mPasswordIsVisible' and method 'onViewClicked'");
    target.mPasswordIsVisible = Utils.castView(view, R.id.password_is_visible, "field 'mPasswordIsVisible'", ImageView.class);
    passwordVisibleView = view;
    view.setOnClickListener(new PasswordVisibleClickListener(target));
    target.mSmsPrompt = Utils.castView(Utils.findRequiredView(source, R.id.tv_sms_prompt, "field 'mSmsPrompt'"), R.id.tv_sms_prompt, "field 'mSmsPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onViewClicked'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new NextClickListener(target));
    view = Utils.findRequiredView(source, R.id.register_login, "field 'mRegisterLogin' and method 'onViewClicked'");
    target.mRegisterLogin = Utils.castView(view, R.id.register_login, "field 'mRegisterLogin'", Button.class);
    registerLoginView = view;
    view.setOnClickListener(new RegisterLoginClickListener(target));
    view = Utils.findRequiredView(source, R.id.have_not_recevice, "field 'mHaveNotReceive' and method 'onViewClicked'");
    target.mHaveNotReceive = Utils.castView(view, R.id.have_not_recevice, "field 'mHaveNotReceive'", RelativeLayout.class);
    haveNotReceiveView = view;
    view.setOnClickListener(new HaveNotReceiveClickListener(target));
    target.mLlAgreement = Utils.castView(Utils.findRequiredView(source, R.id.ll_agreement, "field 'mLlAgreement'"), R.id.ll_agreement, "field 'mLlAgreement'", LinearLayout.class);
    target.tvUserAgreement = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement'"), R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.mRegisterLayout = Utils.castView(Utils.findRequiredView(source, R.id.register_layout, "field 'mRegisterLayout'"), R.id.register_layout, "field 'mRegisterLayout'", LinearLayout.class);
    target.mLayoutContent = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'mLayoutContent'"), R.id.content, "field 'mLayoutContent'", RelativeLayout.class);
    target.mLoadGifView = Utils.castView(Utils.findRequiredView(source, R.id.load_gif_view, "field 'mLoadGifView'"), R.id.load_gif_view, "field 'mLoadGifView'", AVLoadingIndicatorView.class);
    target.mLoadTv = Utils.castView(Utils.findRequiredView(source, R.id.text_hint, "field 'mLoadTv'"), R.id.text_hint, "field 'mLoadTv'", TextView.class);
    target.mLoadLayout = Utils.castView(Utils.findRequiredView(source, R.id.load_layout, "field 'mLoadLayout'"), R.id.load_layout, "field 'mLoadLayout'", RelativeLayout.class);
    target.mLayoutARegister = Utils.castView(Utils.findRequiredView(source, R.id.fragment_register, "field 'mLayoutARegister'"), R.id.fragment_register, "field 'mLayoutARegister'", RelativeLayout.class);
    target.mLayoutVerification = Utils.castView(Utils.findRequiredView(source, R.id.ll_verfication, "field 'mLayoutVerification'"), R.id.ll_verfication, "field 'mLayoutVerification'", LinearLayout.class);
    target.mVcivCode = Utils.castView(Utils.findRequiredView(source, R.id.vcivCode, "field 'mVcivCode'"), R.id.vcivCode, "field 'mVcivCode'", VerificationCodeInputView.class);
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'mTvCountDown' and method 'onViewClicked'");
    target.mTvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    countDownView = view;
    // The count-down text view is the last clickable view bound; all eight clickable views now
    // have listeners, which unbind relies on when it calls each of them.
    view.setOnClickListener(new CountDownClickListener(target));
  }

  @Override
  public final void unbind() {
    // Copied to a local before the field is nulled, so the clearing below still reaches the
    // fragment.
    RegisterFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of repeating the
    // work.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every fragment field set by the constructor is nulled, so the fragment holds no view
    // references after unbinding.
    target.mTvLogin = null;
    target.mTvRegister = null;
    target.mAtUserName = null;
    target.mDeleteName = null;
    target.mPassword = null;
    target.mDeletePsd = null;
    target.mPasswordIsVisible = null;
    target.mSmsPrompt = null;
    target.mNext = null;
    target.mRegisterLogin = null;
    target.mHaveNotReceive = null;
    target.mLlAgreement = null;
    target.tvUserAgreement = null;
    target.mRegisterLayout = null;
    target.mLayoutContent = null;
    target.mLoadGifView = null;
    target.mLoadTv = null;
    target.mLoadLayout = null;
    target.mLayoutARegister = null;
    target.mLayoutVerification = null;
    target.mVcivCode = null;
    target.mTvCountDown = null;

    // Detaching each listener drops the view's reference to the listener and, through it, to the
    // fragment; each binder field is then cleared too.
    loginView.setOnClickListener(null);
    loginView = null;
    deleteNameView.setOnClickListener(null);
    deleteNameView = null;
    deletePsdView.setOnClickListener(null);
    deletePsdView = null;
    passwordVisibleView.setOnClickListener(null);
    passwordVisibleView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    registerLoginView.setOnClickListener(null);
    registerLoginView = null;
    haveNotReceiveView.setOnClickListener(null);
    haveNotReceiveView = null;
    countDownView.setOnClickListener(null);
    countDownView = null;
  }

  /**
   * Nested listeners behave like the top-level ones in this package: each keeps the fragment and
   * forwards a debounced click to onViewClicked.
   */
  public static final class LoginClickListener extends DebouncingOnClickListener {
    private final RegisterFragment fragment;

    public LoginClickListener(RegisterFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
      fragment.onViewClicked(view);
    }
  }

  public static final class DeleteNameClickListener extends DebouncingOnClickListener {
    private final RegisterFragment fragment;

    public DeleteNameClickListener(RegisterFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
      fragment.onViewClicked(view);
    }
  }

  public static final class PasswordVisibleClickListener extends DebouncingOnClickListener {
    private final RegisterFragment fragment;

    public PasswordVisibleClickListener(RegisterFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
      fragment.onViewClicked(view);
    }
  }
}
