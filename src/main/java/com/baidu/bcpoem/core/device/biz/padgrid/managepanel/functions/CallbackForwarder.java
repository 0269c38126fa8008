/*
 * Routes four unrelated listener interfaces to static handler methods on other classes, so one
 * small class can stand in for several anonymous listeners. Each callback casts the three stored
 * objects to the types its handler expects and passes them on, along with the callback's own
 * arguments. The creator decides which interface an instance serves by what it stores. An instance
 * built with a PictureSelectionQueryModel target, for example, must only receive onComplete,
 * because the other callbacks' casts would throw ClassCastException on its non-null fields.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions;

import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.device.dialog.ModifyNameDialog;
import com.baidu.bcpoem.core.transaction.activity.PurchaseActivity;
import com.baidu.bcpoem.core.transaction.helper.PurchaseViewHelper;
import com.baidu.bcpoem.core.transaction.widget.DevLevelTabLayout;
import com.baidu.bcpoem.picturelib.basic.PictureCommonFragment;
import com.baidu.bcpoem.picturelib.basic.PictureSelectionQueryModel;
import com.baidu.bcpoem.picturelib.interfaces.OnKeyValueResultCallbackListener;
import com.baidu.bcpoem.picturelib.interfaces.OnQueryAllAlbumListener;
import com.baidu.bcpoem.picturelib.interfaces.OnQueryDataSourceListener;
import com.baidu.bcpoem.picturelib.loader.IBridgeMediaLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Forwards several listener callbacks to the static handler of the class stored in {@code target}.
 */
public final class CallbackForwarder implements ModifyNameDialog.OkClickListener, DevLevelTabLayout.OnTabClickListener,
        OnKeyValueResultCallbackListener, OnQueryAllAlbumListener {

    /**
     * The first argument handed to whichever static handler fires; its required type depends on
     * the callback the instance was built for.
     */
    public final Object target;
    /**
     * The second handler argument, cast to the ArrayList, IBridgeMediaLoader, ModifyNameDialog or
     * PurchaseActivity type the chosen callback expects.
     */
    public final Object payload;
    /**
     * The third handler argument, cast in the same way as payload.
     */
    public final Object extra;

    /**
     * Stores the three objects unchanged; no type check happens here, so a mismatch only surfaces
     * when a callback casts them.
     */
    public CallbackForwarder(Object t, Object p, Object e) {
        target = t;
        payload = p;
        extra = e;
    }

    @Override
    public void onCallback(String sourcePath, String compressPath) {
        // The raw ArrayList and ConcurrentHashMap casts are unchecked, so wrong element types
        // would only fail later, inside the handler.
        PictureCommonFragment.handleKeyValueResult((PictureCommonFragment) target,
                (ArrayList) payload, (ConcurrentHashMap) extra, sourcePath, compressPath);
    }

    @Override
    public void onComplete(List list) {
        PictureSelectionQueryModel.handleAllAlbumQueried((PictureSelectionQueryModel) target,
                (IBridgeMediaLoader) payload, (OnQueryDataSourceListener) extra, list);
    }

    @Override
    public void onOkClicked(String instanceName) {
        FuncModifyName.handleModifyNameOk((FuncModifyName) target, (ModifyNameDialog) payload, (PadBean) extra, instanceName);
    }

    @Override
    public void onTabClicked(int selectPos, int padNum) {
        PurchaseViewHelper.handleLevelTabClicked((PurchaseViewHelper) target, (PurchaseActivity) payload, (List) extra, selectPos, padNum);
    }
}
