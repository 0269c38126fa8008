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
 * 多类型回调适配器,按 kind 分派到对应的回调
 */
public final class MultiCallback implements Function<Object, Object>, RStoragePermission.RStorageCallback, DialogBasic.DialogButtonClickListener, ModifyNameDialog.OkClickListener, ReplacePadDialog.OnReplacePadListener, CommonTimingDialog.OkClickeListener, NewClipboardDialog.NewClipboardCallback, SetMealAdapter.OnSetMealSelectListener, DelLoginMachineDialog.OnOkClickListener, PermissionRequestDialog.Callback, OptionsPickerView.OnOptionsSelectListener, OnCallbackListener, PreviewGalleryAdapter.OnItemLongClickListener {
    /**
     * Selects which callback this instance serves. The meaning and required types of first and
     * second depend on it, and each cast below throws ClassCastException if the constructor got
     * objects that do not match.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object database) {
        // database must be a SqliteDatabase. The result of resultFunction becomes the result of
        // this call.
        final AutoClosingHolders.PendingStatement queryHolder=(AutoClosingHolders.PendingStatement) this.first;
        final Function<Object, Object> resultFunction = (Function<Object, Object>) this.second;
        SupportSQLiteStatement compileStatement = ((SupportSQLiteDatabase) database).compileStatement(queryHolder.sql);
        int size = queryHolder.bindArgs.size();
        int index = 0;
        while (index < size) {
            Object bindArg = queryHolder.bindArgs.get(index);
            // SQLite parameter indexes start at 1, so entry 0 binds to ?1. For example, [5L, "x"]
            // binds ?1 to 5 and ?2 to "x".
            int paramIndex = index + 1;
            // Only null, Long, Double, String and byte[] are bound. A value of any other type
            // leaves its placeholder as it was.
            if (bindArg == null) {
                compileStatement.bindNull(paramIndex);
            } else if (bindArg instanceof Long) {
                compileStatement.bindLong(paramIndex, ((Long) bindArg).longValue());
            } else if (bindArg instanceof Double) {
                compileStatement.bindDouble(paramIndex, ((Double) bindArg).doubleValue());
            } else if (bindArg instanceof String) {
                compileStatement.bindString(paramIndex, (String) bindArg);
            } else if (bindArg instanceof byte[]) {
                compileStatement.bindBlob(paramIndex, (byte[]) bindArg);
            }
            index = paramIndex;
        }
        return resultFunction.apply(compileStatement);
    }

    @Override
    public void onResult(boolean granted) {
        // Any single-method callback here ignores kind, so whatever kind is, first and second must
        // be the types cast below.
        PermissionMgr.callRStorageResultLambda((PermissionMgr)this.first, (String)this.second,granted);
    }

    @Override
    public void click(BaseDialog baseDialog, View view) {
        ChangePadActivity.confirmViewNewPad((ChangePadActivity)this.first, (List) this.second, baseDialog, view);
    }

    @Override
    public void onCall(Object data) {
        // 13 handles loaded extra info with first as LocalMedia. Every other value handles a
        // resolved path, with first as the fragment and second as LocalMedia.
        switch (this.kind) {
            case 13:
                PictureSelectorPreviewFragment.onMediaExtraInfoLoaded((LocalMedia)this.first, (OnCallbackListener)this.second, (MediaExtraInfo) data);
                return;
            default:
                PictureSelectorPreviewFragment.onMediaPathResolved((PictureSelectorPreviewFragment)this.first, (LocalMedia)this.second, (String) data);
        }
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View view) {
        PictureSelectorPreviewFragment.onGalleryItemLongClick((PictureSelectorPreviewFragment)this.first, (ItemTouchHelper)this.second, viewHolder, position, view);
    }

    @Override
    public void onOkClick() {
        LoginDeviceManagerActivity.onDeleteLoginMachineConfirmed((LoginDeviceManagerActivity)this.first, (LoginMachineBean)this.second);
    }

    @Override
    public void onOkClicked(String str) {
        GroupManageActivity.addGroupNameFromDialog((GroupManageActivity)this.first, (ModifyNameDialog)this.second, str);
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        PersonalDataFragment.onProfessionSelected((PersonalDataFragment)this.first, (List)this.second, options1, options2, options3, view);
    }

    @Override
    public void replacePad(boolean isShow) {
        // 4 and 5 route to Pad2Item and Pad3Item with second as a PadBean. Any other value runs
        // the retry path, where second must be a String.
        switch (this.kind) {
            case 4:
                Pad2Item.onReplacePadRenewalResult((Pad2Item)this.first, (PadBean)this.second,isShow);
                return;
            case 5:
                Pad3Item.onReplacePadConfirm((Pad3Item)this.first, (PadBean)this.second,isShow);
                return;
            default:
                Pad3Item.onRenewalFailReplaceConfirm((Pad3Item)this.first, (String)this.second,isShow);
        }
    }

    @Override
    public void onSetMealSelected(GoodsResponseDto goodsResponseDto) {
        PurchaseViewHelper.dispatchSetMealSelect((PurchaseViewHelper)this.first, (PurchaseActivity)this.second,goodsResponseDto);
    }

    @Override
    public void requestPermission() {
        PictureSelectorHelper.onCameraPermissionGranted((Context)this.first, (OnUnderMPermissionCallback)this.second);
    }

    @Override
    public void onOkClicked() {
        FuncRecovery.invokeResetDevice((FuncRecovery)this.first, (PadBean)this.second);
    }

    @Override
    public void chooseCopyText(String copyText) {
        FuncDialogEventHandler.chooseClipboardText((FuncDialogEventHandler)this.first, (NewClipboardDialog)this.second,copyText);
    }
}
