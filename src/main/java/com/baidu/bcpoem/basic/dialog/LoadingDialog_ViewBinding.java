/*
 * Binds LoadingDialog's loadGifView field to the load_gif_view view. Binding fails if that view is
 * absent or is not an AVLoadingIndicatorView. unbind clears the field once and rejects a second
 * call.
 */
package com.baidu.bcpoem.basic.dialog;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.basic.R;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;

public class LoadingDialog_ViewBinding implements Unbinder {
    private LoadingDialog target;
    
    public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
        this.target = target;
        
        View view;
        view = Utils.findRequiredView(source, R.id.load_gif_view, "field 'loadGifView'");
        target.loadGifView = Utils.castView(view, R.id.load_gif_view, "field 'loadGifView'", AVLoadingIndicatorView.class);
    }
    
    @Override
    public void unbind() {
        LoadingDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        
        // Cleared first, so a repeated unbind throws.
        this.target = null;
        
        target.loadGifView = null;
    }
}
