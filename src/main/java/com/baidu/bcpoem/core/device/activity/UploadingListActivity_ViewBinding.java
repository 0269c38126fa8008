/*
 * A ButterKnife binding for UploadingListActivity that finds the required views, casts them into
 * the activity's fields, and hooks the function and delete views to onViewClicked through
 * debounced listeners. unbind clears every field and both listeners, and it throws if called a
 * second time.
 */
package com.baidu.bcpoem.core.device.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class UploadingListActivity_ViewBinding implements Unbinder {
  private UploadingListActivity target;

  private View viewFunction;

  private View viewDelete;

  public UploadingListActivity_ViewBinding(UploadingListActivity target) {
    // Searches from the decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UploadingListActivity_ViewBinding(final UploadingListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if expandable_list_view is missing or is not an ExpandableListView.
    target.mListView = Utils.castView(Utils.findRequiredView(source, R.id.expandable_list_view, "field 'mListView'"), R.id.expandable_list_view, "field 'mListView'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.function, "field 'tvFunction' and method 'onViewClicked'");
    target.tvFunction = Utils.castView(view, R.id.function, "field 'tvFunction'", TextView.class);
    viewFunction = view;
    // The listener captures target, and unbind detaches it so the view stops referring to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottomBar = Utils.castView(Utils.findRequiredView(source, R.id.rl_bottom_bar, "field 'rlBottomBar'"), R.id.rl_bottom_bar, "field 'rlBottomBar'", RelativeLayout.class);
    target.tvUpFileSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_up_file_size, "field 'tvUpFileSize'"), R.id.tv_up_file_size, "field 'tvUpFileSize'", TextView.class);
    // tvDelete gets its own listener but calls the same onViewClicked, which receives the clicked
    // view as v.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UploadingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first makes a repeat unbind hit the check above.
    this.target = null;

    target.mListView = null;
    target.tvFunction = null;
    target.rlBottomBar = null;
    target.tvUpFileSize = null;
    target.tvDelete = null;

    // Both listener views were set in the constructor, so they are non-null on the first unbind.
    viewFunction.setOnClickListener(null);
    viewFunction = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
