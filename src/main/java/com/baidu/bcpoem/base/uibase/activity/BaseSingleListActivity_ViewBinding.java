/*
 * Binds views for BaseSingleListActivity for ButterKnife. The constructor finds five views by id
 * under the given root, casts each to its field type and stores it in the activity, and unbind
 * sets them back to null. The ButterKnife.bind call in BaseActivity reaches the two-argument
 * constructor for BaseSingleListActivity subclasses.
 */
package com.baidu.bcpoem.base.uibase.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.R;

public class BaseSingleListActivity_ViewBinding implements Unbinder {
	private BaseSingleListActivity target;

	public BaseSingleListActivity_ViewBinding(BaseSingleListActivity target) {
		// Without an explicit root, the activity's decor view is searched.
		this(target, target.getWindow().getDecorView());
	}

	public BaseSingleListActivity_ViewBinding(BaseSingleListActivity target,
			View source) {
		this.target = target;

		// findRequiredView throws IllegalStateException naming the field when the id is absent,
		// and castView throws when the view is not of the expected type.
		target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.list,
				"field 'mRecyclerView'"), R.id.list, "field 'mRecyclerView'", RecyclerView.class);
		target.mXRefreshView = Utils.castView(Utils.findRequiredView(source, R.id.x_refresh_container,
				"field 'mXRefreshView'"), R.id.x_refresh_container, "field 'mXRefreshView'", XRefreshView.class);
		target.mTextHintView = Utils.castView(Utils.findRequiredView(source, R.id.text_hint,
				"field 'mTextHintView'"), R.id.text_hint, "field 'mTextHintView'", TextView.class);
		target.mIvHint = Utils.castView(Utils.findRequiredView(source, R.id.iv_hint,
				"field 'mIvHint'"), R.id.iv_hint, "field 'mIvHint'", ImageView.class);
		target.mLoadLayout = Utils.castView(Utils.findRequiredView(source, R.id.load_layout,
				"field 'mLoadLayout'"), R.id.load_layout, "field 'mLoadLayout'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		BaseSingleListActivity target = this.target;
		// A second unbind throws, because the first one cleared target.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the fields makes any later unbind call fail at once.
		this.target = null;

		target.mRecyclerView = null;
		target.mXRefreshView = null;
		target.mTextHintView = null;
        target.mIvHint = null;
        target.mLoadLayout = null;
    }
}
