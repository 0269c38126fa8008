/*
 * Binds the five views of an upload group header into a GroupHolder and releases them again. These
 * are the title bar, the edit checkbox, the title text, the unread tag and the arrow. Each view is
 * looked up by id under the given root with findRequiredView, which throws an exception naming the
 * field when the id is missing. It is then cast to the field's type. unbind may run only once,
 * because it drops the stored target first.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class UploadListAdapter$GroupHolder_ViewBinding implements Unbinder {
    private UploadListAdapter.GroupHolder target;

    public UploadListAdapter$GroupHolder_ViewBinding(UploadListAdapter.GroupHolder target, View source) {
        this.target = target;
        target.rlTitleBar = Utils.castView(Utils.findRequiredView(source, R.id.rl_title_bar, "field 'rlTitleBar'"), R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
        target.checkBox = Utils.castView(Utils.findRequiredView(source, R.id.cb_editor, "field 'checkBox'"), R.id.cb_editor, "field 'checkBox'", CheckBox.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.upload_group_text, "field 'title'"), R.id.upload_group_text, "field 'title'", TextView.class);
        target.ivUnReadTag = Utils.castView(Utils.findRequiredView(source, R.id.iv_unread_tag, "field 'ivUnReadTag'"), R.id.iv_unread_tag, "field 'ivUnReadTag'", ImageView.class);
        target.arrow = Utils.castView(Utils.findRequiredView(source, R.id.upload_group_arrow, "field 'arrow'"), R.id.upload_group_arrow, "field 'arrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        UploadListAdapter.GroupHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With the target already null, a second unbind throws IllegalStateException instead of
        // nulling a released holder's fields again.
        this.target = null;

        target.rlTitleBar = null;
        target.checkBox = null;
        target.title = null;
        target.ivUnReadTag = null;
        target.arrow = null;
    }
}
