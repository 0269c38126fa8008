package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.content.Context;
import android.view.View;

import com.baidu.bcpoem.base.uibase.dialog.helper.DialogBasic;
import com.baidu.bcpoem.basic.adapter.DevListAdapter;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.data.http.HttpCreator;
import com.baidu.bcpoem.basic.helper.Up39LoadUtil;
import com.baidu.bcpoem.core.device.activity.ChangePadActivity;
import com.baidu.bcpoem.core.device.activity.UploadingListActivity;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.FuncChangePad;
import com.baidu.bcpoem.core.device.dialog.DeviceListDialog;
import com.baidu.bcpoem.core.user.helper.PictureSelectorHelper;
import com.baidu.bcpoem.core.version.VerNetworkHelper;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.picturelib.engine.UriToFileTransformEngine;
import com.baidu.bcpoem.picturelib.interfaces.OnKeyValueResultCallbackListener;
import com.nortetec.base.check265.DecodeH265;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Each instance is stateless apart from kind. The shared constants can be reused by any caller.
 */
public final class ValueDispatcher implements androidx.arch.core.util.Function<Object, Object>, HttpLoggingInterceptor.Logger, io.reactivex.functions.Function<Object, Object>, DialogBasic.DialogButtonClickListener, DevListAdapter.DevListItemClickListener, UriToFileTransformEngine, ObservableOnSubscribe<Object>, DecodeH265.DecodeH265Callback {
    /**
     * The kind number picks the branch in apply and click. The other callbacks run the same code
     * whatever the kind.
     */
    public static final ValueDispatcher ALBUM_PATH = new ValueDispatcher(14);
    public static final ValueDispatcher CHANGE_PAD_FIRST = new ValueDispatcher(5);
    public static final ValueDispatcher CHANGE_PAD_SECOND = new ValueDispatcher(6);
    public static final ValueDispatcher DECODE_CALLBACK = new ValueDispatcher(11);
    public static final ValueDispatcher DEV_ITEM_CLICK = new ValueDispatcher(9);
    public static final ValueDispatcher ENGINE_TRANSFORM = new ValueDispatcher(13);
    public static final ValueDispatcher FUNC_CHANGE_PAD_CLICK = new ValueDispatcher(8);
    public static final ValueDispatcher LOG_DISPATCH = new ValueDispatcher(10);
    public static final ValueDispatcher LONG_CONVERTER = new ValueDispatcher(3);
    public static final ValueDispatcher NETWORK_HELPER_CLICK = new ValueDispatcher(4);
    public static final ValueDispatcher NULL_CONSUMER = new ValueDispatcher(1);
    public static final ValueDispatcher SETTING_GETTER = new ValueDispatcher(0);
    public static final ValueDispatcher RESULT_GETTER = new ValueDispatcher(2);
    public static final ValueDispatcher SUBSCRIBE = new ValueDispatcher(12);
    public static final ValueDispatcher UPLOAD_LIST_CLICK = new ValueDispatcher(7);

    // Selects which callback body a shared instance runs.
    public final int kind;

    public ValueDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 needs a Database and kind 2 needs a Statement. Kind 1 accepts a Database and
        // always yields null. Every other kind needs a Long.
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteDatabase) obj).isWriteAheadLoggingEnabled();
            case 1:
                // The cast still runs, so a non-Database argument throws ClassCastException even
                // though the result is null.
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
                return null;
            case 2:
                return ((SupportSQLiteStatement) obj).executeUpdateDelete();
            default:
                // Kind 3 is the intended case, but any unmatched kind arrives here and must pass a
                // Long.
                return Up39LoadUtil.mapLongValue((Long) obj);
        }
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        emitter.onNext(1);
    }

    @Override
    public final void onUriToFileAsyncTransform(Context context, String str, String key, OnKeyValueResultCallbackListener onKeyValueResultCallbackListener) {
        PictureSelectorHelper.transformUriToFile(context, str, key, onKeyValueResultCallbackListener);
    }

    @Override
    public final void click(BaseDialog baseDialog, View view) {
        // Kinds 5 to 8 are matched. Kind 4 and every other unmatched kind go to VerNetworkHelper.
        switch (this.kind) {
            case 5:
                ChangePadActivity.onChangeTipClick(baseDialog, view);
                return;
            case 6:
                ChangePadActivity.onChangeNoticeClick(baseDialog, view);
                return;
            case 7:
                UploadingListActivity.onListDialogClick(baseDialog, view);
                return;
            case 8:
                FuncChangePad.onDialogButtonClick(baseDialog, view);
                return;
            default:
                VerNetworkHelper.onDialogButtonClick(baseDialog, view);
                return;
        }
    }

    @Override
    public final void onDevItemClick(GroupPadDetailBean groupPadDetailBean) {
        DeviceListDialog.onDevItemClick(groupPadDetailBean);
    }

    @Override
    public final void log(String str) {
        // Each log line from the OkHttp logging interceptor is forwarded unchanged.
        HttpCreator.logHttpMessage(str);
    }

    @Override
    public final void onDecode(boolean supported) {
        DecodeH265.onDecodeCheckResult(supported);
    }
}
