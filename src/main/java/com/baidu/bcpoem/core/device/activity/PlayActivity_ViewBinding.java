/*
 * Binds PlayActivity's playContainer to the R.id.fl_content view, looked up in the given root or
 * in the window's decor view, and clears that field on unbind.
 */
package com.baidu.bcpoem.core.device.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class PlayActivity_ViewBinding implements Unbinder {
    private PlayActivity target;

    public PlayActivity_ViewBinding(PlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlayActivity_ViewBinding(PlayActivity target, View source) {
        this.target = target;

        target.playContainer = Utils.castView(Utils.findRequiredView(source, R.id.fl_content, "field 'playContainer'"), R.id.fl_content, "field 'playContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PlayActivity target = this.target;
        // A second unbind throws, since the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playContainer = null;
    }
}
