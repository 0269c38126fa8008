package com.baidu.bcpoem.core.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.room.ClickDispatcher;
import androidx.room.ValueDispatcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;
import com.baidu.bcpoem.base.uibase.dialog.config.MessageDialogConfig;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogHelper;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogStyleUtils;
import com.baidu.bcpoem.base.uibase.dialog.template.MessageTemplate;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.QueryTaskBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.DbFetcher;
import com.baidu.bcpoem.basic.data.db.room.constant.UploadFileEntityConstant;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadFileDoneEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileEntity;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.BosUpLoadUtil;
import com.baidu.bcpoem.basic.helper.Up39LoadUtil;
import com.baidu.bcpoem.basic.helper.UpLoadUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.adapter.UploadListAdapter;
import com.baidu.bcpoem.core.device.bean.UpFileHistoryBean;
import com.baidu.bcpoem.core.device.helper.UpFileManager;
import com.baidu.bcpoem.core.device.presenter.UpSuccessfulListPresenter;
import com.baidu.bcpoem.core.device.presenter.impl.UpSuccessfulListPresenterImp;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Transfer list: the uploads in progress (from the uploading table) and the upload history (the
 * done table, with the task states the server reports and the union-side history). On open it
 * asks the server for the upload mode, then starts every task still waiting; progress, success and
 * failure of each task come back through the uploaders' listeners. In edit mode tasks can be
 * checked and deleted.
 */
public class UploadingListActivity extends BaseMvpActivity<UpSuccessfulListPresenter> {
    public static final String PAD_OEM_CODES = "padOemCodes";
    public static final String PAD_39_CODES = "pad39Codes";

    @BindView(R.id.expandable_list_view)
    public ExpandableListView mListView;
    @BindView(R.id.function)
    public TextView tvFunction;
    @BindView(R.id.rl_bottom_bar)
    public RelativeLayout rlBottomBar;
    @BindView(R.id.tv_up_file_size)
    public TextView tvUpFileSize;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;

    private ArrayList<String> padOemCodes = new ArrayList<>();
    private ArrayList<String> pad39Codes = new ArrayList<>();
    private List<UploadingFileEntity> uploadingList = new ArrayList<>();
    private List<UploadFileDoneEntity> historyList = new ArrayList<>();
    private List<UploadFileDoneEntity> union39History = new ArrayList<>();
    private UploadListAdapter mAdapter;
    private DbFetcher dbFetcher;
    private long userId;
    private boolean editMode;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Intent getStartIntent(Context context, ArrayList<String> padOemCodes, ArrayList<String> pad39Codes) {
        Intent intent = new Intent(context, UploadingListActivity.class);
        intent.putStringArrayListExtra(PAD_OEM_CODES, padOemCodes);
        intent.putStringArrayListExtra(PAD_39_CODES, pad39Codes);
        return intent;
    }

    @Override
    public int getMainViewLayoutId() {
        return R.layout.device_activity_uploading_list;
    }

    @Override
    public UpSuccessfulListPresenter initPresenter() {
        return new UpSuccessfulListPresenterImp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar(R.id.title, "传输列表");
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getStringArrayListExtra(PAD_OEM_CODES) != null) {
                padOemCodes = intent.getStringArrayListExtra(PAD_OEM_CODES);
            }
            if (intent.getStringArrayListExtra(PAD_39_CODES) != null) {
                pad39Codes = intent.getStringArrayListExtra(PAD_39_CODES);
            }
        }
        dbFetcher = DataManager.instance().dbFetcher();
        userId = (long) CCSPUtil.get(SingletonHolder.application, "userId", 0L);
        initList();
        setUploadListeners();
        loadLocalLists();
        if (mPresenter != null) {
            // The mode decides which uploader the waiting tasks go to, so they start only after it
            // arrived (getUploadMode).
            mPresenter.getUploadMode();
            queryHistory();
        }
    }

    @Override
    public void onDestroy() {
        UpLoadUtil.setHandlerListener(null);
        BosUpLoadUtil.setHandlerListener(null);
        Up39LoadUtil.setHandlerListener(null);
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initList() {
        tvFunction.setVisibility(View.VISIBLE);
        tvFunction.setText("编辑");
        rlBottomBar.setVisibility(View.GONE);
        mAdapter = new UploadListAdapter(uploadingList, historyList, Arrays.asList("正在上传", "上传记录"), this);
        mListView.setAdapter(mAdapter);
        mListView.setGroupIndicator(null);
        mListView.expandGroup(0);
        mListView.expandGroup(1);
        mAdapter.setContinueUpListener(new UploadListAdapter.ContinueUpListener() {
            @Override
            public void onContinue(UploadingFileEntity localFile) {
                UpFileManager.getInstance().start(localFile, false, padOemCodes);
            }

            @Override
            public void onAgainUp(UploadingFileEntity localFile) {
                UpFileManager.getInstance().start(localFile, true, padOemCodes);
            }

            @Override
            public void onSuspend(UploadingFileEntity localFile) {
                UpFileManager.getInstance().stop(localFile);
            }
        });
        mAdapter.setOnCheckBoxChangeListener(new UploadListAdapter.OnCheckBoxChangeListener() {
            @Override
            public void onCheckBoxChange() {
                updateCheckedCount();
            }

            @Override
            public void onLongClick() {
                setEditMode(true);
            }
        });
        mAdapter.setOnReloadClickListener(this::queryHistory);
    }

    /**
     * One listener for the three uploaders; they call back off the main thread.
     */
    private void setUploadListeners() {
        UpLoadUtil.setHandlerListener(new UpLoadUtil.ResponseListener() {
            @Override
            public void onSuccess(UploadingFileEntity upFileBean) {
                postUploadSuccess(upFileBean);
            }

            @Override
            public void onProgress(UploadingFileEntity upFileBean, long finishedSize, long totalSize) {
                postUploadProgress(upFileBean, finishedSize, totalSize);
            }

            @Override
            public void onFailure(String error, UploadingFileEntity upFileBean) {
                postUploadFailure(error, upFileBean);
            }
        });
        BosUpLoadUtil.setHandlerListener(new BosUpLoadUtil.ResponseListener() {
            @Override
            public void onProgress(UploadingFileEntity upFile, long finishedSize, long fileSize) {
                postUploadProgress(upFile, finishedSize, fileSize);
            }

            @Override
            public void onSuccess(UploadingFileEntity task) {
                postUploadSuccess(task);
            }

            @Override
            public void onFailure(String errorMessage, UploadingFileEntity upFile) {
                postUploadFailure(errorMessage, upFile);
            }
        });
        Up39LoadUtil.setHandlerListener(new Up39LoadUtil.ResponseListener() {
            @Override
            public void onSuccess(UploadingFileEntity upFileBean) {
                postUploadSuccess(upFileBean);
            }

            @Override
            public void onProgress(UploadingFileEntity upFileBean, long finishedSize, long totalSize) {
                postUploadProgress(upFileBean, finishedSize, totalSize);
            }

            @Override
            public void onFailure(String error, UploadingFileEntity upFileBean) {
                postUploadFailure(error, upFileBean);
            }
        });
    }

    private void postUploadProgress(UploadingFileEntity entity, long finishedSize, long totalSize) {
        mainHandler.post(() -> {
            int position = indexOfUploading(entity);
            if (position >= 0) {
                mAdapter.setItemProgress(position, finishedSize, totalSize);
            }
        });
    }

    /**
     * The uploader has already moved the task from the uploading table to the done table.
     */
    private void postUploadSuccess(UploadingFileEntity entity) {
        mainHandler.post(() -> {
            Rlog.d("uploading", "upload done: " + entity.getFileName());
            loadLocalLists();
        });
    }

    private void postUploadFailure(String error, UploadingFileEntity entity) {
        mainHandler.post(() -> {
            int position = indexOfUploading(entity);
            if (position >= 0) {
                UploadingFileEntity item = uploadingList.get(position);
                item.setUpLoadFileState(UploadFileEntityConstant.UPLOAD_FAILURE);
                dbFetcher.updateUpLoadingTask(SingletonHolder.application, item);
                mAdapter.notifyDataSetChanged();
            }
            if (!TextUtils.isEmpty(error)) {
                ToastHelper.show(error);
            }
        });
    }

    private int indexOfUploading(UploadingFileEntity entity) {
        if (entity == null) {
            return -1;
        }
        for (int i = 0; i < uploadingList.size(); i++) {
            UploadingFileEntity item = uploadingList.get(i);
            if (item.getId() == entity.getId()
                    || (TextUtils.equals(item.getPadCode(), entity.getPadCode())
                    && TextUtils.equals(item.getFilepath(), entity.getFilepath()))) {
                return i;
            }
        }
        return -1;
    }

    private void loadLocalLists() {
        uploadingList = new ArrayList<>(dbFetcher.getAllUpFileTask(SingletonHolder.application, userId));
        List<UploadFileDoneEntity> done = new ArrayList<>(dbFetcher.getAllUpDoneFileTask(SingletonHolder.application, userId));
        done.addAll(union39History);
        historyList = done;
        mAdapter.setUploadingList(uploadingList);
        mAdapter.setNotifyHistoryList(historyList);
        updateCheckedCount();
    }

    /**
     * Task states of the finished uploads, and the union-side history of the pads uploaded to.
     */
    private void queryHistory() {
        if (mPresenter == null) {
            return;
        }
        List<Long> taskIds = new ArrayList<>();
        for (UploadFileDoneEntity entity : dbFetcher.getAllUpDoneFileTask(SingletonHolder.application, userId)) {
            if (entity.getUnionType() == 0 && entity.getTaskId() != 0) {
                taskIds.add(entity.getTaskId());
            }
        }
        mPresenter.queryUploadTask(taskIds, pad39Codes);
    }

    /**
     * Starts the waiting tasks with the uploader of the given mode (1: object storage, else slice
     * upload); a task already running is left alone.
     */
    public void getUploadMode(int mode) {
        UpFileManager.setFileUploadMode(mode);
        for (UploadingFileEntity entity : new ArrayList<>(uploadingList)) {
            int state = entity.getUpLoadFileState();
            if ((state == UploadFileEntityConstant.WAIT || state == UploadFileEntityConstant.UPLOADING) && UpFileManager.getInstance().hasNoUploader(entity)) {
                UpFileManager.getInstance().start(entity, false, padOemCodes);
            }
        }
    }

    /**
     * oemTasks: the server's state of the finished uploads; union39: the union-side history.
     */
    public void getUpHistoryDataSuccess(List<QueryTaskBean> oemTasks, UpFileHistoryBean union39) {
        mAdapter.setHistoryListHint(null);
        if (oemTasks != null) {
            for (UploadFileDoneEntity entity : dbFetcher.getAllUpDoneFileTask(SingletonHolder.application, userId)) {
                for (QueryTaskBean task : oemTasks) {
                    if (task.getTaskId() == entity.getTaskId() && task.getStatus() != entity.getStatus()) {
                        entity.setStatus(task.getStatus());
                        dbFetcher.updateUpLoadDoneTask(SingletonHolder.application, entity);
                    }
                }
            }
        }
        union39History = new ArrayList<>();
        if (union39 != null && union39.getUploadList() != null) {
            for (UpFileHistoryBean.UploadListBean bean : union39.getUploadList()) {
                UploadFileDoneEntity entity = new UploadFileDoneEntity();
                entity.setUnionType(1);
                entity.setFileName(bean.getFileName());
                entity.setPadCode(bean.getUserPadName());
                entity.setUploadId(String.valueOf(bean.getUploadId()));
                entity.setCreateTimeStr(bean.getCreateTimeStr());
                entity.setUploadStatusStr(bean.getUploadStatusStr());
                entity.setUserId(userId);
                union39History.add(entity);
            }
        }
        loadLocalLists();
    }

    public void getUpHistoryDataFail(String message) {
        Rlog.d("uploading", "getUpHistoryDataFail: " + message);
        if (historyList.isEmpty()) {
            mAdapter.setHistoryListHint(TextUtils.isEmpty(message) ? "获取上传记录失败" : message);
        }
    }

    @OnClick({R.id.function, R.id.tv_delete})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.function) {
            setEditMode(!editMode);
        } else if (id == R.id.tv_delete) {
            if (checkedUploading().isEmpty() && checkedHistory().isEmpty()) {
                ToastHelper.show("请选择要删除的任务");
                return;
            }
            MessageDialogConfig config = DialogStyleUtils.getDefaultStyle2MessageDialog(this, new MessageDialogConfig());
            config.setTitle("删除任务").setContent("确定删除选中的任务吗？").setBtnText1("取消").setBtnText2("删除");
            new DialogHelper<>(config, new MessageTemplate())
                    .setListener1(ValueDispatcher.UPLOAD_LIST_CLICK)
                    .setListener2(new ClickDispatcher(this, 4))
                    .show(this);
        }
    }

    private void setEditMode(boolean edit) {
        editMode = edit;
        tvFunction.setText(edit ? "取消" : "编辑");
        rlBottomBar.setVisibility(edit ? View.VISIBLE : View.GONE);
        if (!edit) {
            for (UploadingFileEntity entity : uploadingList) {
                entity.setCheckState(false);
            }
            for (UploadFileDoneEntity entity : historyList) {
                entity.setChecked(false);
            }
        }
        mAdapter.setEditMode(edit);
        updateCheckedCount();
    }

    private List<UploadingFileEntity> checkedUploading() {
        List<UploadingFileEntity> checked = new ArrayList<>();
        for (UploadingFileEntity entity : uploadingList) {
            if (entity.isCheckState()) {
                checked.add(entity);
            }
        }
        return checked;
    }

    private List<UploadFileDoneEntity> checkedHistory() {
        List<UploadFileDoneEntity> checked = new ArrayList<>();
        for (UploadFileDoneEntity entity : historyList) {
            if (entity.isChecked()) {
                checked.add(entity);
            }
        }
        return checked;
    }

    private void updateCheckedCount() {
        int loading = checkedUploading().size();
        int history = checkedHistory().size();
        tvUpFileSize.setText(String.format("已选择%d个任务", loading + history));
        tvDelete.setEnabled(loading + history > 0);
        mAdapter.setGroupChecked(loading, history);
    }

    /**
     * Deletes the checked tasks: running ones are stopped first; union-side history rows exist only
     * on the server and just leave the list.
     */
    private void deleteChecked() {
        for (UploadingFileEntity entity : checkedUploading()) {
            UpFileManager.getInstance().delete(entity);
            dbFetcher.deleteUpLoadingFile(SingletonHolder.application, entity.getPadCode(), entity.getFilepath());
        }
        List<UploadFileDoneEntity> localDone = new ArrayList<>();
        for (UploadFileDoneEntity entity : checkedHistory()) {
            if (entity.getUnionType() == 0) {
                localDone.add(entity);
            } else {
                union39History.remove(entity);
            }
        }
        if (!localDone.isEmpty()) {
            dbFetcher.deleteUpLoadDoneFile(SingletonHolder.application, localDone);
        }
        setEditMode(false);
        loadLocalLists();
    }

    // Entry points for the merged dialog listener classes.
    public static void onDialogButtonClick(UploadingListActivity activity, BaseDialog dialog, View view) {
        dialog.dismiss();
        activity.deleteChecked();
    }

    public static void onListDialogClick(BaseDialog dialog, View view) {
        dialog.dismiss();
    }
}
