/*
 * Places the play screen's side menu and virtual-key bar on one side, based on the stored
 * "virtual_key_keep_left" preference, which defaults to false.
 */
package com.baidu.bcpoem.core.device.biz.play;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.device.widget.DevicePlayLayout;
import com.baidu.bcpoem.core.device.widget.MirrorLinearLayout;

public class VirtualKeyAlignHelper {

    /**
     * @Description 设置按钮布局对齐
     */
    public static void setAlignment(Context context, DevicePlayLayout displayLayout, MirrorLinearLayout mirrorLinearLayout) {
        boolean virtual_key_align = (boolean) CCSPUtil.get(context, "virtual_key_keep_left", false);
        if (displayLayout != null) {
            //侧边栏位置
            displayLayout.setBroadsideMenuLocation(!virtual_key_align ? 2 : 1);
            mirrorLinearLayout.setMirror(virtual_key_align);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mirrorLinearLayout.getLayoutParams();
            layoutParams.gravity = !virtual_key_align ? Gravity.START : Gravity.END;
            mirrorLinearLayout.setLayoutParams(layoutParams);
        }
    }
}
