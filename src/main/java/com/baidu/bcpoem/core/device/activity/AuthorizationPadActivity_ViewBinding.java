/*
 * Binds the views of an inflated layout to fields of AuthorizationPadActivity and sends clicks on
 * seven of those views to its single onViewClicked method. It can undo all of this on request. The
 * constructor looks up each view by resource id under a root view and checks its type. It then
 * writes the view into the activity's field and puts a debouncing listener on each clickable view,
 * keeping that view in a field of this class. unbind must come after construction has finished and
 * may run only once: it nulls every field it set on the activity, removes each listener and drops
 * its own references.
 */
package com.baidu.bcpoem.core.device.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this instance calls unbind to release the
 * activity's views and listeners.
 */
public class AuthorizationPadActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound: non-null from construction until unbind. Its null value is how
     * unbind detects that the bindings were already cleared.
     */
    private AuthorizationPadActivity target;

    /**
     * Held only so unbind can remove the click listener later. The other View fields below exist
     * for the same reason.
     */
    private View ivCustomHelpView;

    private View ivAuthorizationCodeCopyView;

    private View llCancleInfoView;

    private View backView;

    private View btnCloseView;

    private View tvConfirmAuthView;

    private View tvAgreeToTermsView;

    /**
     * Uses the window's decor view as the lookup root, so every id must be found somewhere in the
     * activity's current window content. Call it only after the content view has been set, or the
     * required lookups fail.
     */
    public AuthorizationPadActivity_ViewBinding(AuthorizationPadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

	/**
	 * Stores target before any lookup so that unbind has something to clear.
	 * Utils.findRequiredView throws, naming the description string, when an id is absent.
	 * Utils.castView throws when the view is not of the given class. So a layout missing any one
	 * of these ids stops binding partway, after some of the activity's fields are already set.
	 */
	public AuthorizationPadActivity_ViewBinding(final AuthorizationPadActivity target, View source){
		this.target = target;
		View view;
		// The description string is used only in the exception message. It names both the field
		// and the handler because this one view serves both.
		view = Utils.findRequiredView(source, R.id.custom_help, "field 'ivCustomHelp' and method 'onViewClicked'");
		target.ivCustomHelp = Utils.castView(view, R.id.custom_help, "field 'ivCustomHelp'", ImageView.class);
			ivCustomHelpView = view;
				// Every clickable view shares onViewClicked, so the handler has to tell the views
				// apart by the view it receives. DebouncingOnClickListener calls doClick instead of
				// onClick, which lets it filter repeated clicks before they reach the target.
				ivCustomHelpView.setOnClickListener(new DebouncingOnClickListener() {
					@Override
					public void doClick(View p0) {
						target.onViewClicked(p0);
					}
				});
		view = Utils.findRequiredView(source, R.id.iv_authorization_code_copy, "field 'ivAuthorizationCodeCopy' and method 'onViewClicked'");
		target.ivAuthorizationCodeCopy = Utils.castView(view, R.id.iv_authorization_code_copy, "field 'ivAuthorizationCodeCopy'", ImageView.class);
			ivAuthorizationCodeCopyView = view;
				ivAuthorizationCodeCopyView.setOnClickListener(new DebouncingOnClickListener() {
					@Override
					public void doClick(View p0) {
						target.onViewClicked(p0);
					}
				});
		// From here on most views are plain field bindings with no listener, so this class keeps
		// nothing for them and unbind only has to null the activity's field. The view under
		// cb_phone_select, for example, must be a CheckBox or a subclass of it, or castView
		// throws.
		target.cbPhoneSelect = Utils.castView(Utils.findRequiredView(source, R.id.cb_phone_select, "field 'cbPhoneSelect'"), R.id.cb_phone_select, "field 'cbPhoneSelect'", CheckBox.class);
		target.cbCodeSelect = Utils.castView(Utils.findRequiredView(source, R.id.cb_code_select, "field 'cbCodeSelect'"), R.id.cb_code_select, "field 'cbCodeSelect'", CheckBox.class);
		target.cbAllowControl = Utils.castView(Utils.findRequiredView(source, R.id.cb_allow_control, "field 'cbAllowControl'"), R.id.cb_allow_control, "field 'cbAllowControl'", CheckBox.class);
		target.cbAgreeToTerms = Utils.castView(Utils.findRequiredView(source, R.id.cb_agree_to_terms, "field 'cbAgreeToTerms'"), R.id.cb_agree_to_terms, "field 'cbAgreeToTerms'", CheckBox.class);
		target.llInputPhone = Utils.castView(Utils.findRequiredView(source, R.id.ll_input_phone, "field 'llInputPhone'"), R.id.ll_input_phone, "field 'llInputPhone'", LinearLayout.class);
		target.llHintPhone = Utils.castView(Utils.findRequiredView(source, R.id.ll_hint_code, "field 'llHintPhone'"), R.id.ll_hint_code, "field 'llHintPhone'", LinearLayout.class);
		target.etInputDays = Utils.castView(Utils.findRequiredView(source, R.id.et_input_days, "field 'etInputDays'"), R.id.et_input_days, "field 'etInputDays'", EditText.class);
		target.etInputPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_input_phone, "field 'etInputPhone'"), R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
		target.flAuthorizationMsk = Utils.castView(Utils.findRequiredView(source, R.id.fl_authorization_msk, "field 'flAuthorizationMsk'"), R.id.fl_authorization_msk, "field 'flAuthorizationMsk'", FrameLayout.class);
		target.tvDeviceName = Utils.castView(Utils.findRequiredView(source, R.id.tv_device_name, "field 'tvDeviceName'"), R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
		target.tvDeviceCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_device_code, "field 'tvDeviceCode'"), R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
		target.tvDeviceDay = Utils.castView(Utils.findRequiredView(source, R.id.tv_device_day, "field 'tvDeviceDay'"), R.id.tv_device_day, "field 'tvDeviceDay'", TextView.class);
		target.tvAuthorizationCodeHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_authorization_code_hint, "field 'tvAuthorizationCodeHint'"), R.id.tv_authorization_code_hint, "field 'tvAuthorizationCodeHint'", TextView.class);
		target.tvAuthorizationCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_authorization_code, "field 'tvAuthorizationCode'"), R.id.tv_authorization_code, "field 'tvAuthorizationCode'", TextView.class);
		target.tvAuthorizationPhone = Utils.castView(Utils.findRequiredView(source, R.id.tv_authorization_phone, "field 'tvAuthorizationPhone'"), R.id.tv_authorization_phone, "field 'tvAuthorizationPhone'", TextView.class);
		target.tvAuthorizationPermission = Utils.castView(Utils.findRequiredView(source, R.id.tv_authorization_permission, "field 'tvAuthorizationPermission'"), R.id.tv_authorization_permission, "field 'tvAuthorizationPermission'", TextView.class);
		target.tvAuthorizationState = Utils.castView(Utils.findRequiredView(source, R.id.tv_authorization_state, "field 'tvAuthorizationState'"), R.id.tv_authorization_state, "field 'tvAuthorizationState'", TextView.class);
		target.tvAuthorizationAccount = Utils.castView(Utils.findRequiredView(source, R.id.tv_authorization_account, "field 'tvAuthorizationAccount'"), R.id.tv_authorization_account, "field 'tvAuthorizationAccount'", TextView.class);
		target.tvAuthorizationExpire = Utils.castView(Utils.findRequiredView(source, R.id.tv_authorization_expire, "field 'tvAuthorizationExpire'"), R.id.tv_authorization_expire, "field 'tvAuthorizationExpire'", TextView.class);
		target.tvCancleInfo = Utils.castView(Utils.findRequiredView(source, R.id.tv_cancle_info, "field 'tvCancleInfo'"), R.id.tv_cancle_info, "field 'tvCancleInfo'", TextView.class);
		target.llGrantAccountAccess = Utils.castView(Utils.findRequiredView(source, R.id.ll_grant_account_access, "field 'llGrantAccountAccess'"), R.id.ll_grant_account_access, "field 'llGrantAccountAccess'", LinearLayout.class);
		target.llAuthorizeWithCode = Utils.castView(Utils.findRequiredView(source, R.id.ll_authorize_with_code, "field 'llAuthorizeWithCode'"), R.id.ll_authorize_with_code, "field 'llAuthorizeWithCode'", LinearLayout.class);
		target.llAllowControl = Utils.castView(Utils.findRequiredView(source, R.id.ll_allow_control, "field 'llAllowControl'"), R.id.ll_allow_control, "field 'llAllowControl'", LinearLayout.class);
		target.llAgreeToTerms = Utils.castView(Utils.findRequiredView(source, R.id.ll_agree_to_terms, "field 'llAgreeToTerms'"), R.id.ll_agree_to_terms, "field 'llAgreeToTerms'", LinearLayout.class);
		target.llAuthorizationInfo = Utils.castView(Utils.findRequiredView(source, R.id.ll_authorization_info, "field 'llAuthorizationInfo'"), R.id.ll_authorization_info, "field 'llAuthorizationInfo'", LinearLayout.class);
		// The LinearLayout under ll_cancle_info is both stored on the activity and made clickable.
		// It therefore takes the two-step path used for custom_help rather than the one-line field
		// form.
		view = Utils.findRequiredView(source, R.id.ll_cancle_info, "field 'llCancleInfo' and method 'onViewClicked'");
		target.llCancleInfo = Utils.castView(view, R.id.ll_cancle_info, "field 'llCancleInfo'", LinearLayout.class);
			llCancleInfoView = view;
				llCancleInfoView.setOnClickListener(new DebouncingOnClickListener() {
					@Override
					public void doClick(View p0) {
						target.onViewClicked(p0);
					}
				});
		target.llAuthorizationDays = Utils.castView(Utils.findRequiredView(source, R.id.ll_authorization_days, "field 'llAuthorizationDays'"), R.id.ll_authorization_days, "field 'llAuthorizationDays'", LinearLayout.class);
		target.llAuthorizationPhone = Utils.castView(Utils.findRequiredView(source, R.id.ll_authorization_phone, "field 'llAuthorizationPhone'"), R.id.ll_authorization_phone, "field 'llAuthorizationPhone'", LinearLayout.class);
		// These separator views are assigned as plain View without castView, so any view type
		// under that id is accepted.
		target.lineAuthorizationPhone = Utils.findRequiredView(source, R.id.line_authorization_phone, "field 'lineAuthorizationPhone'");
		target.lineAuthorizationAccount = Utils.findRequiredView(source, R.id.line_authorization_account, "field 'lineAuthorizationAccount'");
		target.llAuthorizationCode = Utils.castView(Utils.findRequiredView(source, R.id.ll_authorization_code, "field 'llAuthorizationCode'"), R.id.ll_authorization_code, "field 'llAuthorizationCode'", LinearLayout.class);
		target.llAuthorizationState = Utils.castView(Utils.findRequiredView(source, R.id.ll_authorization_state, "field 'llAuthorizationState'"), R.id.ll_authorization_state, "field 'llAuthorizationState'", LinearLayout.class);
		target.llAuthorizationAccount = Utils.castView(Utils.findRequiredView(source, R.id.ll_authorization_account, "field 'llAuthorizationAccount'"), R.id.ll_authorization_account, "field 'llAuthorizationAccount'", LinearLayout.class);
		target.llAuthorizationExpire = Utils.castView(Utils.findRequiredView(source, R.id.ll_authorization_expire, "field 'llAuthorizationExpire'"), R.id.ll_authorization_expire, "field 'llAuthorizationExpire'", LinearLayout.class);
		target.lineAuthorizationState = Utils.findRequiredView(source, R.id.line_authorization_state, "field 'lineAuthorizationState'");
		target.lineAuthorizationCode = Utils.findRequiredView(source, R.id.line_authorization_code, "field 'lineAuthorizationCode'");
			// back, btn_close, tv_confirm_auth and tv_agree_to_terms bind only a click handler.
			// The activity gets no field for them, and each view is held solely in this class so
			// unbind can detach its listener.
			backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
				backView.setOnClickListener(new DebouncingOnClickListener() {
					@Override
					public void doClick(View p0) {
						target.onViewClicked(p0);
					}
				});
			btnCloseView = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
				btnCloseView.setOnClickListener(new DebouncingOnClickListener() {
					@Override
					public void doClick(View p0) {
						target.onViewClicked(p0);
					}
				});
			tvConfirmAuthView = Utils.findRequiredView(source, R.id.tv_confirm_auth, "method 'onViewClicked'");
				tvConfirmAuthView.setOnClickListener(new DebouncingOnClickListener() {
					@Override
					public void doClick(View p0) {
						target.onViewClicked(p0);
					}
				});
			tvAgreeToTermsView = Utils.findRequiredView(source, R.id.tv_agree_to_terms, "method 'onViewClicked'");
				tvAgreeToTermsView.setOnClickListener(new DebouncingOnClickListener() {
					@Override
					public void doClick(View p0) {
						target.onViewClicked(p0);
					}
				});
	}

	@Override
	public void unbind() {
        // Copies the field into a local so the null check and the clearing below act on the same
        // reference after this.target is set to null.
        AuthorizationPadActivity target = this.target;
		// A second call to unbind ends here with an exception, so callers must unbind at most
		// once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the per-field work, so once the method gets past the check, any later
		// call to unbind is refused.
		this.target = null;
		// Nulling these fields lets the view tree be collected even while the activity object
		// stays referenced. Any activity code that reads these fields after unbind gets null.
		target.ivCustomHelp = null;
		target.ivAuthorizationCodeCopy = null;
		target.cbPhoneSelect = null;
		target.cbCodeSelect = null;
		target.cbAllowControl = null;
		target.cbAgreeToTerms = null;
		target.llInputPhone = null;
		target.llHintPhone = null;
		target.etInputDays = null;
		target.etInputPhone = null;
		target.flAuthorizationMsk = null;
		target.tvDeviceName = null;
		target.tvDeviceCode = null;
		target.tvDeviceDay = null;
		target.tvAuthorizationCodeHint = null;
		target.tvAuthorizationCode = null;
		target.tvAuthorizationPhone = null;
		target.tvAuthorizationPermission = null;
		target.tvAuthorizationState = null;
		target.tvAuthorizationAccount = null;
		target.tvAuthorizationExpire = null;
		target.tvCancleInfo = null;
		target.llGrantAccountAccess = null;
		target.llAuthorizeWithCode = null;
		target.llAllowControl = null;
		target.llAgreeToTerms = null;
		target.llAuthorizationInfo = null;
		target.llCancleInfo = null;
		target.llAuthorizationDays = null;
		target.llAuthorizationPhone = null;
		target.lineAuthorizationPhone = null;
		target.lineAuthorizationAccount = null;
		target.llAuthorizationCode = null;
		target.llAuthorizationState = null;
		target.llAuthorizationAccount = null;
		target.llAuthorizationExpire = null;
		target.lineAuthorizationState = null;
		target.lineAuthorizationCode = null;
		// Each anonymous listener holds the constructor's final target parameter, not this.target,
		// so it would keep calling onViewClicked on the activity unless removed here. All seven of
		// these fields are set only at the end of the constructor, so this code needs a fully
		// completed construction.
		ivCustomHelpView.setOnClickListener(null);
		ivCustomHelpView = null;
		ivAuthorizationCodeCopyView.setOnClickListener(null);
		ivAuthorizationCodeCopyView = null;
		llCancleInfoView.setOnClickListener(null);
		llCancleInfoView = null;
		backView.setOnClickListener(null);
		backView = null;
		btnCloseView.setOnClickListener(null);
		btnCloseView = null;
		tvConfirmAuthView.setOnClickListener(null);
		tvConfirmAuthView = null;
		tvAgreeToTermsView.setOnClickListener(null);
		tvAgreeToTermsView = null;
	}
}
