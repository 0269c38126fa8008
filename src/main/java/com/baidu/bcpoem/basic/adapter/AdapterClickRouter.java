/*
 * Sends a click to one of two static handlers, chosen by kind. Kind 0 casts target and item to
 * SideGroupSelectAdapter and GroupBean. Any other kind casts them to LoginMachineItem and
 * LoginMachineBean. The stored position and the clicked view are passed through unchanged.
 */
package com.baidu.bcpoem.basic.adapter;

import android.view.View;

import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.LoginMachineBean;
import com.baidu.bcpoem.core.user.adapter.LoginMachineItem;

/**
 * 按 kind 把点击事件分发给对应的列表项处理方法
 */
public final class AdapterClickRouter implements View.OnClickListener {

    public final Object target;
    public final int position;
    public final Object item;
    public final int kind;

    public AdapterClickRouter(Object target, int position, Object item,int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The casts run only when a click happens, so a target or item that does not match its
        // kind throws ClassCastException then, not in the constructor.
        switch (kind) {
            case 0: {
                SideGroupSelectAdapter.handleGroupClick((SideGroupSelectAdapter) target,position,(GroupBean)item,view);
                break;
            }
            default: {
                LoginMachineItem.handleItemClick((LoginMachineItem) target,position,(LoginMachineBean)item,view);
                break;
            }
        }
    }
}
