/*
 * Shows a non-cancelable dialog that lists the permissions about to be requested and lets the user
 * go on to the request or close. The list travels as a serialized List of HashMaps.
 * getArgumentsBundle packs it under "permissionList", and inflateView reads it back from
 * getArguments() and feeds it to PermissionRequestAdapter. The adapter builds one
 * PermissionRequestItem per row, and each item reads the "permissionName" and "permissionScene"
 * keys. The auth text and the close icon lead to handleRequestClick and handleCloseClick, which
 * dismiss the dialog and fire whichever callback has been set. So setCallback and setCloseCallback
 * must run before the user taps.
 */
package com.baidu.bcpoem.basic.permission;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.base.uibase.adapter.BaseRvAdapter;
import com.baidu.bcpoem.base.widget.NewDividerItemDecoration;
import com.baidu.bcpoem.basic.R;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;
import com.baidu.bcpoem.libcommon.sys.DisplayUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 自定义的权限获取提示框
 */
public class PermissionRequestDialog extends BaseDialog {

    public TextView     tvAuth;
    public ImageView    ivClose;
    public RecyclerView rvPermissionList;

    /**
     * Both callbacks are optional because each handler checks for null, so with no callback set a
     * tap only dismisses the dialog.
     */
    private Callback      callback;
    private CloseCallback closeCallback;

    public interface Callback {
        void requestPermission();
    }

    public interface CloseCallback {
        void onClose();

    }

    /**
     * Dismisses first and then asks the caller to request permissions.
     */
    private void handleRequestClick(View view) {
        dismiss();
        if (callback != null) {
            callback.requestPermission();
        }
    }

    /**
     * Runs the close callback before dismissing, which is the reverse of handleRequestClick's
     * order.
     */
    private void handleCloseClick(View view) {
        if (closeCallback != null) {
            closeCallback.onClose();
        }
        dismiss();
    }

    /**
     * Needs mRootView to already hold the inflated layout, and it is called at the start of
     * inflateView before any view is touched.
     */
    private void loadViewBind() {
        tvAuth = mRootView.findViewById(R.id.tv_auth);
        ivClose = mRootView.findViewById(R.id.iv_close);
        rvPermissionList = mRootView.findViewById(R.id.rv_permission_list);
    }

    /**
     * Fires the request callback without a tap and without dismissing the dialog; with no callback
     * set it does nothing.
     */
    public void doCallbackImmediately() {
        if (callback != null) {
            callback.requestPermission();
        }
    }

    /**
     * A List implementation that is not Serializable makes this cast throw. The key must match the
     * one inflateView reads, and the bundle has to become the dialog's arguments for the list to
     * show.
     */
    public Bundle getArgumentsBundle(List<HashMap<String, String>> args) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("permissionList", (Serializable) args);
        return bundle;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.basic_dialog_permission_request;
    }

    @Override
    public void initBefore() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        loadViewBind();

        // Back presses and outside taps cannot close the dialog, so the user can leave it only
        // through the two buttons.
        setCancelable(false);

        // Stays null when no arguments were set, and the adapter then receives null.
        List<HashMap<String, String>> permissionList = null;

        if (getArguments() != null) {
            permissionList = (List<HashMap<String, String>>) getArguments().getSerializable("permissionList");
        }

        rvPermissionList.setLayoutManager(new LinearLayoutManager(getDialog().getContext(), LinearLayoutManager.VERTICAL, false));

        // The 12dp value is converted to pixels for this display before it goes to the divider.
        rvPermissionList.addItemDecoration(new NewDividerItemDecoration(getContext(), 1, DpToPxUtil.dip2px(getDialog().getContext(), 12)));

        PermissionRequestAdapter mAdapter = new PermissionRequestAdapter(permissionList);
        rvPermissionList.setAdapter(mAdapter);
        tvAuth.setOnClickListener(view -> handleRequestClick(view));

        ivClose.setOnClickListener(view -> handleCloseClick(view));
    }

    @Override
    public void setWindow() {
        DisplayMetrics displayWidth = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayWidth);
        }

        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            getDialog().getWindow().setBackgroundDrawable(getDialog().getContext().getResources().getDrawable(R.drawable.base_bg_fillet_white_30));
            // The width is the screen width minus 35dp on each side. For example, if 35dp converts
            // to 105px, a 1080px screen gives 1080 - 210 = 870px. The height keeps whatever the
            // window attributes already hold.
            dialogWindow.setLayout(DisplayUtil.getScreenWidth(getDialog().getContext()) - DpToPxUtil.dip2px(getDialog().getContext(), 35) * 2, getDialog().getWindow().getAttributes().height);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setCloseCallback(CloseCallback callback) {
        this.closeCallback = callback;
    }

    /**
     * Binds one map to one row. onSetViews does nothing, so all the work happens in initItemViews
     * and onUpdateViews.
     */
    public static class PermissionRequestItem implements AdapterItem<HashMap<String, String>> {

        public TextView tvPermissionName;
        public TextView tvPermissionScene;

        @Override
        public int getLayoutResId() {
            return R.layout.basic_item_permission_request;
        }

        @Override
        public void initItemViews(View root) {
            tvPermissionName = root.findViewById(R.id.tv_permission_name);
            tvPermissionScene = root.findViewById(R.id.tv_permission_scene);
        }

        @Override
        public void onSetViews() {

        }

        @Override
        public void onUpdateViews(HashMap<String, String> permissionBean, int position) {
            String permissionName = permissionBean.get("permissionName");
            String permissionScene = permissionBean.get("permissionScene");
            tvPermissionName.setText(permissionName);
            tvPermissionScene.setText(permissionScene);
        }
    }

    /**
     * onCreateItem ignores its type argument, so every row uses the same item class.
     */
    public static class PermissionRequestAdapter extends BaseRvAdapter<HashMap<String, String>> {

        public PermissionRequestAdapter(List<HashMap<String, String>> datas) {
            super(datas);
        }

        @Override
        public AdapterItem<HashMap<String, String>> onCreateItem(int type) {
            return new PermissionRequestItem();
        }
    }

    /**
     * These two static methods run the same private handlers as the two buttons, so code that
     * holds only the dialog instance can trigger them.
     */
    public static void onRequestClick(PermissionRequestDialog dialog, View view) {
        dialog.handleRequestClick(view);
    }

    public static void onCloseClick(PermissionRequestDialog dialog, View view) {
        dialog.handleCloseClick(view);
    }
}
