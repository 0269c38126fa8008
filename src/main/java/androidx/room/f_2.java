package androidx.room;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.base.uibase.dialog.helper.DialogBasic;
import com.baidu.bcpoem.basic.bean.LoginMachineBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.dialog.CommonTimingDialog;
import com.baidu.bcpoem.basic.permission.PermissionMgr;
import com.baidu.bcpoem.basic.permission.PermissionRequestDialog;
import com.baidu.bcpoem.basic.permission.RStoragePermission;
import com.baidu.bcpoem.core.device.activity.ChangePadActivity;
import com.baidu.bcpoem.core.device.activity.GroupManageActivity;
import com.baidu.bcpoem.core.device.biz.padgrid.Pad2Item;
import com.baidu.bcpoem.core.device.biz.padgrid.Pad3Item;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.FuncRecovery;
import com.baidu.bcpoem.core.device.biz.play.funcdialogs.FuncDialogEventHandler;
import com.baidu.bcpoem.core.device.dialog.ModifyNameDialog;
import com.baidu.bcpoem.core.device.dialog.NewClipboardDialog;
import com.baidu.bcpoem.core.device.dialog.ReplacePadDialog;
import com.baidu.bcpoem.core.transaction.activity.PurchaseActivity;
import com.baidu.bcpoem.core.transaction.adapter.SetMealAdapter;
import com.baidu.bcpoem.core.transaction.bean.GoodsResponseDto;
import com.baidu.bcpoem.core.transaction.helper.PurchaseViewHelper;
import com.baidu.bcpoem.core.user.activity.LoginDeviceManagerActivity;
import com.baidu.bcpoem.core.user.dialog.DelLoginMachineDialog;
import com.baidu.bcpoem.core.user.helper.PictureSelectorHelper;
import com.baidu.bcpoem.core.user.view.impl.PersonalDataFragment;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.widget.OptionsPickerView;
import com.baidu.bcpoem.picturelib.PictureSelectorPreviewFragment;
import com.baidu.bcpoem.picturelib.adapter.holder.PreviewGalleryAdapter;
import com.baidu.bcpoem.picturelib.entity.LocalMedia;
import com.baidu.bcpoem.picturelib.entity.MediaExtraInfo;
import com.baidu.bcpoem.picturelib.interfaces.OnCallbackListener;
import com.baidu.bcpoem.picturelib.interfaces.OnUnderMPermissionCallback;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * 多类型回调适配器,按 b 分派到对应的回调
 */
public final class f_2 implements Function<Object, Object>, RStoragePermission.RStorageCallback, DialogBasic.DialogButtonClickListener, ModifyNameDialog.OkClickListener, ReplacePadDialog.OnReplacePadListener, CommonTimingDialog.OkClickeListener, NewClipboardDialog.NewClipboardCallback, SetMealAdapter.OnSetMealSelectListener, DelLoginMachineDialog.OnOkClickListener, PermissionRequestDialog.Callback, OptionsPickerView.OnOptionsSelectListener, OnCallbackListener, PreviewGalleryAdapter.OnItemLongClickListener {
    /**
     * Selects which callback this instance serves. The meaning and required types of c and d
     * depend on it, and each cast below throws ClassCastException if the constructor got objects
     * that do not match.
     */
    public final int b;
    public final Object c;
    public final Object d;

    public f_2(Object obj, Object obj2, int i) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public Object apply(Object obj) {
        // obj must be a SqliteDatabase. The result of resultFunction becomes the result of this
        // call.
        final e_2.b_2 queryHolder=(e_2.b_2) this.c;
        final Function<Object, Object> resultFunction = (Function<Object, Object>) this.d;
        SupportSQLiteStatement compileStatement = ((SupportSQLiteDatabase) obj).compileStatement(queryHolder.b);
        int size = queryHolder.c.size();
        int index = 0;
        while (index < size) {
            Object obj2 = queryHolder.c.get(index);
            // SQLite parameter indexes start at 1, so entry 0 binds to ?1. For example, [5L, "x"]
            // binds ?1 to 5 and ?2 to "x".
            int i = index + 1;
            // Only null, Long, Double, String and byte[] are bound. A value of any other type
            // leaves its placeholder as it was.
            if (obj2 == null) {
                compileStatement.bindNull(i);
            } else if (obj2 instanceof Long) {
                compileStatement.bindLong(i, ((Long) obj2).longValue());
            } else if (obj2 instanceof Double) {
                compileStatement.bindDouble(i, ((Double) obj2).doubleValue());
            } else if (obj2 instanceof String) {
                compileStatement.bindString(i, (String) obj2);
            } else if (obj2 instanceof byte[]) {
                compileStatement.bindBlob(i, (byte[]) obj2);
            }
            index = i;
        }
        return resultFunction.apply(compileStatement);
    }

    @Override
    public void onResult(boolean z) {
        // Any single-method callback here ignores b, so whatever b is, c and d must be the types
        // cast below.
        PermissionMgr.callRStorageResultLambda((PermissionMgr)this.c, (String)this.d,z);
    }

    @Override
    public void click(BaseDialog baseDialog, View view) {
        ChangePadActivity.confirmViewNewPad((ChangePadActivity)this.c, (List) this.d, baseDialog, view);
    }

    @Override
    public void onCall(Object obj) {
        // 13 handles loaded extra info with c as LocalMedia. Every other value handles a resolved
        // path, with c as the fragment and d as LocalMedia.
        switch (this.b) {
            case 13:
                PictureSelectorPreviewFragment.onMediaExtraInfoLoaded((LocalMedia)this.c, (OnCallbackListener)this.d, (MediaExtraInfo) obj);
                return;
            default:
                PictureSelectorPreviewFragment.onMediaPathResolved((PictureSelectorPreviewFragment)this.c, (LocalMedia)this.d, (String) obj);
        }
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int i, View view) {
        PictureSelectorPreviewFragment.onGalleryItemLongClick((PictureSelectorPreviewFragment)this.c, (ItemTouchHelper)this.d, viewHolder, i, view);
    }

    @Override
    public void onOkClick() {
        LoginDeviceManagerActivity.onDeleteLoginMachineConfirmed((LoginDeviceManagerActivity)this.c, (LoginMachineBean)this.d);
    }

    @Override
    public void onOkClicked(String str) {
        GroupManageActivity.addGroupNameFromDialog((GroupManageActivity)this.c, (ModifyNameDialog)this.d, str);
    }

    @Override
    public void onOptionsSelect(int i, int i2, int i3, View view) {
        PersonalDataFragment.onProfessionSelected((PersonalDataFragment)this.c, (List)this.d, i, i2, i3, view);
    }

    @Override
    public void replacePad(boolean z) {
        // 4 and 5 route to Pad2Item and Pad3Item with d as a PadBean. Any other value runs the
        // retry path, where d must be a String.
        switch (this.b) {
            case 4:
                Pad2Item.onReplacePadRenewalResult((Pad2Item)this.c, (PadBean)this.d,z);
                return;
            case 5:
                Pad3Item.onReplacePadConfirm((Pad3Item)this.c, (PadBean)this.d,z);
                return;
            default:
                Pad3Item.onRenewalFailReplaceConfirm((Pad3Item)this.c, (String)this.d,z);
        }
    }

    @Override
    public void onSetMealSelected(GoodsResponseDto goodsResponseDto) {
        PurchaseViewHelper.dispatchSetMealSelect((PurchaseViewHelper)this.c, (PurchaseActivity)this.d,goodsResponseDto);
    }

    @Override
    public void requestPermission() {
        PictureSelectorHelper.onCameraPermissionGranted((Context)this.c, (OnUnderMPermissionCallback)this.d);
    }

    @Override
    public void onOkClicked() {
        FuncRecovery.invokeResetDevice((FuncRecovery)this.c, (PadBean)this.d);
    }

    @Override
    public void chooseCopyText(String str) {
        FuncDialogEventHandler.chooseClipboardText((FuncDialogEventHandler)this.c, (NewClipboardDialog)this.d,str);
    }
}
