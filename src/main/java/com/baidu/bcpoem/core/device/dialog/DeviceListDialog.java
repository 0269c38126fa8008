/*
 * Shows a titled, vertical list of pads in a dialog. The list comes from DeviceGlobalDataHolder's
 * dialog pad list and the title from the "title" argument. onCreate reads the shared list and
 * dismisses when it is null or empty, and dismiss resets the shared list to null, so the caller
 * must store the list before showing the dialog. Item clicks have no effect.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.base.uibase.BaseDialogFragment;
import com.baidu.bcpoem.base.widget.LinearItemDecoration;
import com.baidu.bcpoem.basic.adapter.DevListAdapter;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;

import java.util.List;

public class DeviceListDialog extends BaseDialogFragment {
    private ImageView mIconClose;
    private TextView mTvTitle;
    private RecyclerView mRecyclerView;
    private DevListAdapter mAdapter;
    private String mTitleText;
    private List<GroupPadDetailBean> mPadList;

    private void initView() {
        mIconClose = mContentView.findViewById(R.id.icon_close);
        mTvTitle = mContentView.findViewById(R.id.tv_title);
        mIconClose.setOnClickListener(v -> dismiss());
        // An empty title keeps the title text from the layout.
        if (!TextUtils.isEmpty(mTitleText)) {
            mTvTitle.setText(mTitleText);
        }
        mRecyclerView = mContentView.findViewById(R.id.recycler_view_device_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Repeated onStart calls would otherwise stack spacing decorations; the spacing comes from
        // the base_px_30 dimension.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new LinearItemDecoration(RecyclerView.VERTICAL, (int) getResources().getDimension(R.dimen.base_px_30), -1));
        }
        // The adapter is created only for a RecyclerView with no adapter, so it captures mPadList
        // as it was on the first onStart.
        if (mRecyclerView.getAdapter() == null) {
            mAdapter = new DevListAdapter(getActivity(), mPadList);
            mAdapter.setDevListItemClickListener(DeviceListDialog::onDevItemClicked);
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    // Item clicks are ignored in this dialog
    private static void onDevItemClicked(GroupPadDetailBean clickedItem) {

    }

    @Override
    public void dismiss() {
        // The shared list is cleared after every dismiss, including the one onCreate triggers for
        // an empty list.
        super.dismiss();
        DeviceGlobalDataHolder.instance().setDialogPadBeanList(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (myArguments != null) {
            mTitleText = myArguments.getString("title");
        }
        mPadList = DeviceGlobalDataHolder.instance().getDialogPadBeanList();
        // Null and empty lists are both treated as having nothing to show.
        if (mPadList == null || mPadList.size() == 0) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // initView runs on every onStart; the adapter and item decoration are only added once per
        // view.
        initView();
    }

    // Entry points for the merged listener classes.
    public static void onDevItemClick(GroupPadDetailBean clickedItem) {
        onDevItemClicked(clickedItem);
    }

    /**
     * The view argument is ignored; this only dismisses the given dialog, which also clears the
     * shared list.
     */
    public static void onDeviceListClick(DeviceListDialog dialog, View v) {
        dialog.dismiss();
    }
}
