/*
 * Shows a small fixed-size popup whose only content is one centered white text label drawn over a
 * clip icon background, with outside touches enabled. Taps on that label are passed on to a
 * caller-supplied listener through setOnClikcListener.
 */
package com.baidu.bcpoem.core.device.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;

public class ClipPopupWindow extends PopupWindow {
    public ClipPopupWindow(Context context) {
        super(context);
        // The label must be installed as content view here, because setOnClikcListener reads it
        // back with getContentView to attach the tap handler.
        initView(context);
        initWindow();
        setOutsideTouchable(true);
    }

    private void initView(Context context) {
        TextView clipText = new TextView(context);
        FrameLayout.LayoutParams textViewLayoutParms = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewLayoutParms.gravity=Gravity.CENTER;
        // The 10 dp top margin is converted to pixels through the application context, not the
        // context passed in.
        textViewLayoutParms.topMargin= DpToPxUtil.dip2px(SingletonHolder.application,10);
        clipText.setLayoutParams(textViewLayoutParms);
        clipText.setText("粘贴");
        clipText.setTextSize(14);
        clipText.setTextColor(Color.WHITE);
        clipText.setGravity(Gravity.CENTER);
        setContentView(clipText);
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.device_icon_clip));
    }

    private void initWindow() {
        // The window is 48 dp wide and 33 dp tall, independent of the label's measured size.
        setWidth(DpToPxUtil.dip2px(SingletonHolder.application,48));
        setHeight(DpToPxUtil.dip2px(SingletonHolder.application,33));
    }
    /**
    * 点击监听
    **/
    public interface OnClickListener{
        /**
         * 点击事件
         **/
        void onClick(View view);
    }
    /**
     * 设置点击粘贴
     **/
    public void setOnClikcListener(OnClickListener listener){
        View view=getContentView();
        // Returns silently on a null listener. The content view is set in the constructor, so in
        // normal use only the listener check matters.
        if(view==null||listener==null) return;
        // Each call replaces any earlier click handler on the label, so only the last listener
        // registered receives taps.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }
}
