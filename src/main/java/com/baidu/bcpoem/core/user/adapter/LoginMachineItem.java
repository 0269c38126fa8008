package com.baidu.bcpoem.core.user.adapter;

import android.view.View;
import android.widget.TextView;

import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.basic.adapter.AdapterClickRouter;
import com.baidu.bcpoem.basic.bean.LoginMachineBean;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;

/**
 * 登录设备列表的一行：设备名称、登录方式、登录时间和删除按钮
 */
public class LoginMachineItem implements AdapterItem<LoginMachineBean> {

    public TextView tvDeviceName;
    public TextView tvLoginMethod;
    public TextView tvLoginTime;
    public TextView tvDelete;
    private OnItemClickListener onItemClickListener;

    /**
     * The listener may be null, in which case delete taps do nothing.
     */
    public LoginMachineItem(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.user_item_login_machine;
    }

    @Override
    public void initItemViews(View view) {
        tvDeviceName = view.findViewById(R.id.tv_device_name);
        tvLoginMethod = view.findViewById(R.id.tv_login_method);
        tvLoginTime = view.findViewById(R.id.tv_login_time);
        tvDelete = view.findViewById(R.id.tv_delete);
    }

    @Override
    public void onSetViews() {
    }

    @Override
    public void onUpdateViews(LoginMachineBean model, int position) {
        tvDeviceName.setText(model.getDeviceName());
        tvLoginMethod.setText(model.getLoginMethod());
        tvLoginTime.setText(model.getLoginTime());
        // Kind 1 makes AdapterClickRouter call handleItemClick with this row's position and bean.
        tvDelete.setOnClickListener(new AdapterClickRouter(this, position, model, 1));
    }

    /**
     * Runs on a delete tap. A tap too close to the last one is dropped. The position is the one
     * captured when the row was last bound.
     */
    public static void handleItemClick(LoginMachineItem item, int position, LoginMachineBean bean, View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        if (item.onItemClickListener != null) {
            item.onItemClickListener.onItemClick(position, bean);
        }
    }

    /**
     * Receives the row whose delete button was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, LoginMachineBean data);
    }
}
