/*
 * Binds one app entry in an update reminder list, showing its icon and, when enabled, a select
 * marker. The hosting adapter calls onUpdateViews for each row, but the views must already be
 * injected through the @BindView fields. A tap on the icon flips the model's select flag and
 * reports the row position to the callback.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.bean.UpdateAppInfoBean;
import com.facebook.drawee.view.SimpleDraweeView;

public class UpdateAppRemindItem implements AdapterItem<UpdateAppInfoBean> {

    @BindView(R.id.iv_update_app)
    public SimpleDraweeView mIvUpdateApp ;
    @BindView(R.id.iv_app_select)
    public ImageView        mIvAppSelect ;

    /**
     * Told the position after each toggle. It may be null, in which case taps still flip the flag.
     */
    private UpdateAppRemindItemCallback callback ;

    /**
     * Set once in the constructor. When false, the select marker is hidden for every row.
     */
    private boolean isNeedSelect ;

    public UpdateAppRemindItem(UpdateAppRemindItemCallback callback, boolean isNeedSelect) {
        this.callback = callback ;
        this.isNeedSelect = isNeedSelect ;
    }

    public interface UpdateAppRemindItemCallback{

        void selectUpdateApp(int position) ;

    }

    private void handleSelectClick(UpdateAppInfoBean appInfoBean , int position , View view) {
        // The model is changed before the callback runs, so the callback sees the new state. The
        // marker image updates only when the row is bound again.
        appInfoBean.setSelect(!appInfoBean.isSelect());
        if (callback != null) {
            callback.selectUpdateApp(position);
        }
    }

    @Override
    public void onUpdateViews(UpdateAppInfoBean model, int position) {
        if (!TextUtils.isEmpty(model.getIconUrl())) {
            mIvUpdateApp.setImageURI(Uri.parse(model.getIconUrl()));
        } else {
            mIvUpdateApp.setImageURI(new StringBuilder().append("res://com.baidu.oem/").append(R.drawable.basic_icon_game_new).toString());
        }
        if (isNeedSelect) {
            mIvAppSelect.setVisibility(View.VISIBLE);
            // The select state lives on the model, so it survives the recycling of views.
            if (model.isSelect()) {
                mIvAppSelect.setImageDrawable(mIvAppSelect.getResources().getDrawable(R.drawable.basic_icon_choose));
            } else {
                mIvAppSelect.setImageDrawable(mIvAppSelect.getResources().getDrawable(R.drawable.basic_icon_lose_choose));
            }
        } else {
            mIvAppSelect.setVisibility(View.GONE);
        }
        // The click listener is set again on each bind, so the lambda always holds the current
        // model and position.
        mIvUpdateApp.setOnClickListener(view -> handleSelectClick(model, position, view));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.device_item_update_app_remind;
    }

    @Override
    public void initItemViews(View itemView) {
    }

    @Override
    public void onSetViews() {
    }

    // Entry point for the shared click listener class.
    public static void bindItemClick(UpdateAppRemindItem item, UpdateAppInfoBean appInfoBean, int position, View view) {
        // Lets other code run the private toggle for a given item, model and position.
        item.handleSelectClick(appInfoBean, position, view);
    }
}
