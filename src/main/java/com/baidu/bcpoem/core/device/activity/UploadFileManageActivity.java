/*
 * Lets the user pick files under external storage and pass them to an upload flow for a set of
 * devices. In "AllFile" mode it browses one directory at a time: entries are sorted on a
 * background thread, and the list shows folders plus files with allowed extensions. In
 * "OneDayFile" mode it first shows the list cached in the database, then recursively scans for
 * allowed files modified within the last day and replaces that cache. Checked state lives in a
 * path-keyed map shared through DeviceDataHolder, so each rebuilt row looks its state up there,
 * and the holder's count and size drive the upload button. Uploading collects the checked files on
 * a pool thread and hands them, with the handler, to UploadHelper; handleMessage reacts to the
 * resulting messages.
 */
package com.baidu.bcpoem.core.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.activity.BaseLayoutActivity;
import com.baidu.bcpoem.base.uibase.manager.WrapContentLinearLayoutManager;
import com.baidu.bcpoem.base.utils.HanziToPinYin;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.DbFetcher;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadApkEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadFileEntity;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.dialog.LoadingDialog;
import com.baidu.bcpoem.basic.global.RequestCodes;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.DeviceDataHolder;
import com.baidu.bcpoem.core.device.adapter.FileManagementAdapter;
import com.baidu.bcpoem.core.device.bean.FileMangePageBean;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;
import com.baidu.bcpoem.core.device.helper.UploadHelper;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.FileSizeUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.LoadingUtils;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 功能：批量上传文件页面
 */
public class UploadFileManageActivity extends BaseLayoutActivity implements BaseOuterHandler.IMsgCallback {
    /**
     * 24*60*60*1000 = 86,400,000 ms; scanFiles keeps a file whose age is at most this value.
     */
    private static final Long ONE_DAY = 24 * 60 * 60 * 1000L;
    /**
     * Message codes read by handleMessage, which has cases for 1, 2 and 4 only.
     */
    public static final int CALL_UPLOAD_ACTIVITY = 1;
    public static final int CALL_REFRESH_PAGE = 2;
    public static final int CALL_UPLOAD_OVER_PROOF = 4;
    /**
     * Extra key under which getStartIntent stores the FileMangePageBean and initData reads it
     * back.
     */
    public static final String FILE_PAGER_BEAN = "padCode";
    @BindView(R.id.ll_auto_install)
    public LinearLayout llAutoInstall;
    @BindView(R.id.cb_auto_install)
    public CheckBox cbAutoInstall;
    @BindView(R.id.rv_file_manage_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.upload_apk)
    public TextView mBtnUpload;
    @BindView(R.id.tv_up_file_size)
    public TextView tvUpFileSize;
    @BindView(R.id.load_gif_view)
    public AVLoadingIndicatorView mLoadGifView;
    @BindView(R.id.load_layout)
    public RelativeLayout mLoadLayout;
    @BindView(R.id.text_hint)
    public TextView mLoadTv;
    @BindView(R.id.ll_load_empty)
    public LinearLayout llLoadEmpty;
    @BindView(R.id.tv_default_hint)
    public TextView tvHint;
    @BindView(R.id.ll_back_bar)
    public LinearLayout llBackBar;
    private FileManagementAdapter mAdapter;
    //recycler中的数据集合
    private List<UploadFileEntity> upFileBeanList = new ArrayList<>();
    //当前目录下排序后的文件集合
    private List<File> fileSortingList = new ArrayList<>();
    /**
     * Directory currently listed; getFileDir sets it, emitSortedFiles lists it, and back
     * navigation climbs to its parent.
     */
    private File mFile;
    private LoadingUtils loadingUtils;
    /**
     * Browsing starts here in both modes, and back navigation stops here.
     */
    private String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Same map object as DeviceDataHolder's checked list; overallIsChecked looks entries up by
     * file path.
     */
    private Map<String, UploadFileEntity> fileCheckedList;
    private FileMangePageBean fileMangePageBean;
    private DeviceDataHolder deviceDataHolder;
    private DbFetcher dbFetcher;
    private List<GroupPadDetailBean> padBeans;
    /**
     * Filled in initData from padBeans and passed unchanged to UploadingListActivity after a
     * successful collection.
     */
    private ArrayList<String> padOemCodes = new ArrayList<>();
    private ArrayList<String> pad39Codes = new ArrayList<>();
    /**
     * Set by getFileDir and cleared only when listing fails or buildFileEntries finishes, so a tap
     * during sorting shows a toast instead of starting a second sort.
     */
    private boolean isScanning = false; //标识是否正在扫描文件夹，防止重复扫描
    private LoadingDialog loadingDialog = new LoadingDialog();
    /**
     * Routes messages to handleMessage on this activity; resetUploadState posts through it from a
     * pool thread.
     */
    private BaseOuterHandler<UploadFileManageActivity> handler = new BaseOuterHandler<>(this);

    @Override
    public int getContentLayoutId() {
        return R.layout.device_activity_file_manage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar(R.id.title, "文件");
        // onSuccess does no extra work; spinner visibility is driven by the starLoad and
        // successLoad calls elsewhere.
        loadingUtils = new LoadingUtils(mLoadLayout, null, mLoadTv, mLoadGifView, "") {
            @Override
            public void onSuccess() {

            }
        };
        initData();
    }

    //初始化数据信息
    private void initData() {
        dbFetcher = DataManager.instance().dbFetcher();
        deviceDataHolder = DeviceDataHolder.instance();
        fileCheckedList = deviceDataHolder.getCheckedUpFileList();
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // If the extra is missing, getPadBeans throws inside the try, so the activity logs the
        // error and finishes before any list is built.
        fileMangePageBean = (FileMangePageBean) getIntent().getSerializableExtra(FILE_PAGER_BEAN);
        try {
            // Pads carried by the page bean take priority; otherwise the global batch selection is
            // used.
            if (fileMangePageBean.getPadBeans() != null) {
                padBeans = fileMangePageBean.getPadBeans();
            } else {
                padBeans = DeviceGlobalDataHolder.instance().getBatchOpDeviceBean();
            }
            if (padBeans != null) {
                for (int i = 0; i < padBeans.size(); i++) {
                    // unionType 1 goes to pad39Codes and any other value to padOemCodes; for
                    // example, types [1, 0, 2] give one 39 code and two OEM codes.
                    if (padBeans.get(i).getUnionType() == 1) {
                        pad39Codes.add(padBeans.get(i).getPadId());
                    } else {
                        padOemCodes.add(padBeans.get(i).getPadId());
                    }
                }
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
            this.finish();
            return;
        }
        // The adapter starts with the same upFileBeanList object, so clearing and refilling that
        // list and then calling notifyDataSetChanged redraws the rows.
        mAdapter = new FileManagementAdapter(mContext, upFileBeanList);
        mRecyclerView.setAdapter(mAdapter);
        function();
        // Any other page type leaves the list empty and the back bar in its layout default.
        if ("AllFile".equals(fileMangePageBean.getPageType())) {
            llBackBar.setVisibility(View.VISIBLE);
            getFileDir(rootPath);
        } else if ("OneDayFile".equals(fileMangePageBean.getPageType())) {
            llBackBar.setVisibility(View.GONE);
            getRecentlyADayFileList(rootPath);
        }
    }

    private void function() {
        // isAutoInstall returns an int: 1 checks the box, 0 unchecks it, and any other value
        // leaves the box as inflated. The box is set before the listener is attached, so this
        // initial setChecked writes nothing back.
        if (1 == deviceDataHolder.isAutoInstall()) {
            cbAutoInstall.setChecked(true);
        } else if (deviceDataHolder.isAutoInstall() == 0) {
            cbAutoInstall.setChecked(false);
        }
        cbAutoInstall.setOnCheckedChangeListener((button, isChecked) -> onAutoInstallChanged(button, isChecked));
        mAdapter.setOnItemClickListener(entity -> onItemClicked(entity));
    }

    private void getFileDir(String filePath) {
        if (!isScanning) {
            isScanning = true;
            // mFile is updated before the listing is tested, so it already points at the new path
            // even when listFiles returns null.
            mFile = new File(filePath);
            File[] files = mFile.listFiles();
            if (files == null) {
                isScanning = false;
                return;
            }
            // Row building continues asynchronously; isScanning stays true until buildFileEntries
            // runs.
            sortList();
        } else {
            ToastHelper.show("正在扫描");
        }
    }

    /**
     * 获取文件顺序
     * 1.根据名首字母排序
     * 如果名首字母是汉字则按拼音首字母排序
     * 2.英文在前 中文在后
     */
    public class ComparatorValues implements Comparator<File> {

        private ComparatorValues() {
        }

        @Override
        public int compare(File o1, File o2) {
            // Only the first character of each trimmed name decides the order. Example: "apk.zip"
            // vs "文档.txt" returns -1, so names starting with an ideograph go last. "备份" vs "文档"
            // compares the pinyin letters b < w and returns -1. Ties return 0, and
            // Collections.sort is stable, so tied names keep their listFiles order.
            String s1 = o1.getName().trim();
            String s2 = o2.getName().trim();
            char firstChar1 = s1.charAt(0);
            char firstChar2 = s2.charAt(0);
            if (isChinese(firstChar1) && isChinese(firstChar2)) {
                char pinYin1 = HanziToPinYin.getPingYin(s1).toLowerCase(Locale.CHINA).charAt(0);
                char pinYin2 = HanziToPinYin.getPingYin(s2).toLowerCase(Locale.CHINA).charAt(0);
                if (pinYin1 > pinYin2) {
                    return 1;
                } else if (pinYin1 < pinYin2) {
                    return -1;
                } else {
                    return 0;
                }
            } else if (isChinese(firstChar1) && !isChinese(firstChar2)) {
                return 1;
            } else if (!isChinese(firstChar1) && isChinese(firstChar2)) {
                return -1;
            } else {
                // Lowercasing ignores case, so "B.txt" vs "a.zip" gives 'b' > 'a' and returns 1.
                // Other characters compare by UTF-16 value, so names starting with digits come
                // before names starting with letters.
                char letter1 = o1.getName().trim().toLowerCase(Locale.CHINA).charAt(0);
                char letter2 = o2.getName().trim().toLowerCase(Locale.CHINA).charAt(0);
                if (letter1 > letter2) {
                    return 1;
                } else if (letter1 < letter2) {
                    return -1;
                } else {
                    return 0;
                }
            }
        }
    }

    private void getRecentlyADayFileList(String filePath) {
        Rlog.d("upFile", "获取24小时内更新的文件列表");
        // Listing the root first lets the method return before touching the database when storage
        // cannot be read.
        File[] files = new File(filePath).listFiles();
        if (files == null) {
            return;
        }
        // Cached results from the previous scan are shown at once, with checked flags refreshed
        // from the shared map, while a fresh scan runs. With no cache, both the list and the empty
        // view stay hidden behind the spinner.
        List<UploadFileEntity> oneDayFileList = dbFetcher.getRecentlyADayFileList(this);
        if (oneDayFileList.size() > 0) {
            if (mAdapter != null) {
                for (UploadFileEntity uploadFileBean : oneDayFileList) {
                    boolean isChecked = overallIsChecked(uploadFileBean.getFilepath());
                    uploadFileBean.setChecked(isChecked);
                }
                mAdapter.setUpFileBeanList(oneDayFileList);
                mAdapter.notifyDataSetChanged();
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            llLoadEmpty.setVisibility(View.GONE);
            loadingUtils.successLoad();
        } else {
            mRecyclerView.setVisibility(View.GONE);
            llLoadEmpty.setVisibility(View.GONE);
            loadingUtils.starLoad("正在扫描文件");
        }
        setUploadButtonState();
        // The scan runs on a pool thread whether or not cached rows were shown.
        RFThreadPool.runInPool(() -> scanRecentFiles(files));
    }

    @OnClick({R.id.ll_back_bar, R.id.ll_auto_install, R.id.upload_apk})
    public void onViewClicked(View view) {
        // Rapid repeated taps inside ClickUtil's window are dropped.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_back_bar) {
            // The back bar moves to the parent of the current directory, and the auto-install row
            // toggles the stored flag.
            onItemClicked();
        } else if (id == R.id.ll_auto_install) {
            onAutoInstallChanged();
        } else if (id == R.id.upload_apk) {
            onUploadButtonClicked();
        }
    }

    public static Intent getStartIntent(Context context, FileMangePageBean padBean) {
        Intent intent = new Intent(context, UploadFileManageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(FILE_PAGER_BEAN, padBean);
        intent.putExtras(bundle);
        return intent;
    }


    /**
     * 检查是否是指定类型的文件，指定类型的文件允许上传
     */
    private boolean isSpecifyFileType(String fileName) {
        // The suffix check is case-sensitive: "notes.txt" passes, while "NOTES.TXT" and "app.apk"
        // do not.
        return fileName.endsWith(".zip") || fileName.endsWith(".txt") || fileName.endsWith(".q") || fileName.endsWith(".lua")
                || fileName.endsWith(".se") || fileName.endsWith(".prop") || fileName.endsWith(".mq")
                || fileName.endsWith(".tsp");
    }

    /**
     * 重置文件选中状态为未选中并刷新页面.
     */
    private void resetUploadState() {
        // Zeroes the holder's count and size, clears its selected entities and unchecks visible
        // rows. The redraw goes through the handler because clearApkChecked runs this on a pool
        // thread.
        deviceDataHolder.setUploadCount(0);
        deviceDataHolder.setUploadSize(0L);
        deviceDataHolder.clearUploadFileEntity();
        for (UploadFileEntity fileEntity : upFileBeanList) {
            if (fileEntity.isChecked()) {
                fileEntity.setChecked(false);
            }
        }
        if (handler != null) {
            handler.sendEmptyMessage(CALL_REFRESH_PAGE);
        }
    }

    private void onAutoInstallChanged() {
        // A row tap flips the stored flag; setChecked then fires the checkbox listener, which
        // writes the same value again.
        if (1 != deviceDataHolder.isAutoInstall()) {
            cbAutoInstall.setChecked(true);
            deviceDataHolder.setAutoInstall(1);
        } else {
            cbAutoInstall.setChecked(false);
            deviceDataHolder.setAutoInstall(0);
        }
    }

    private void onAutoInstallChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            deviceDataHolder.setAutoInstall(1);
        } else {
            deviceDataHolder.setAutoInstall(0);
        }
    }

    private void onItemClicked(UploadFileEntity upLoadFileBean) {
        Rlog.d("add_upFile", " onItemClick： " + upLoadFileBean.getFilepath());
        File itemFile = new File(upLoadFileBean.getFilepath());
        // Directory rows navigate. File rows sync the holder with the checked flag the entity
        // already carries; this method does not toggle that flag.
        if (itemFile.isDirectory()) {
            if (itemFile.canRead()) {
                getFileDir(upLoadFileBean.getFilepath());
            } else {
                ToastHelper.show("系统文件夹不可读");
            }
        } else {
            if (upLoadFileBean.isChecked()) {
                deviceDataHolder.addUploadFileEntity(upLoadFileBean);
            } else {
                deviceDataHolder.removeUploadFileEntity(upLoadFileBean);
            }
            Rlog.d("add_upFile", "上传文件LIST size" + deviceDataHolder.getCheckedUpFileList().size());
            dbFetcher.updateADayFileTask(mContext, upLoadFileBean);
        }
        // The button is refreshed after directory taps as well as file taps.
        setUploadButtonState();
    }

    private void onItemClicked() {
        Rlog.d("upFile", "rootPath:" + rootPath);
        // Compares path strings exactly. Example: from rootPath/Download the parent is rootPath,
        // so getFileDir lists it; at rootPath itself only a toast is shown.
        if (!mFile.getPath().equals(rootPath)) {
            Rlog.d("upFile", "mFile.getParent():" + mFile.getParent());
            getFileDir(mFile.getParent());
        } else {
            ToastHelper.show("当前已经是根目录");
        }
    }

    private void onUploadButtonClicked() {
        // 统计点击上传按钮 点击次数
        StatisticsHelper.statisticsStatInfo("click_upload_file_btn",null);
        //上传文件
        getAllFileList();
    }

    //整理当前选中的文件并提交上传
    public void getAllFileList() {
        // userId is read on the main thread before the pool task and defaults to 0L when absent.
        final long userId = (Long) CCSPUtil.get(SingletonHolder.application, "userId", 0L);
        // The isAdded check avoids showing the same dialog fragment twice on repeated calls.
        if (!loadingDialog.isAdded()) {
            openDialog(loadingDialog, null);
        }
        RFThreadPool.runInPool(() -> collectAllUpFiles(userId));
    }

    private void collectAllUpFiles(long userId) {
        // The apk list pre-selected in the page bean, the target pads and the checked files all go
        // to UploadHelper together, with the handler for replies.
        List<UploadApkEntity> addApkEntityList = fileMangePageBean.getUploadApkList();
        UploadHelper.getAllUpFileList(userId, padBeans, addApkEntityList, getUpLoadFileList(), handler);
        // The selection is reset once getAllUpFileList returns, in a separate pool task.
        clearApkChecked();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case CALL_UPLOAD_ACTIVITY: {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Opens the progress list for both pad code groups, sets REQUEST_CODE_UP_FILE as
                // the result for the caller and closes this page.
                launchActivity(UploadingListActivity.getStartIntent(mContext, padOemCodes, pad39Codes));
                setResult(RequestCodes.UpFile.REQUEST_CODE_UP_FILE);
                Rlog.d("add_upFile", "launchActivity   finish:REQUEST_CODE_UP_FILE");
                finish();
                break;
            }
            case CALL_REFRESH_PAGE: {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                // After resetUploadState the count is 0, so false with "" shows "上传" and "已选 0MB".
                setButtonClickStatus(false, "");
                break;
            }
            case CALL_UPLOAD_OVER_PROOF: {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastHelper.show("正在上传文件总大小不能大于5G");
                break;
            }
        }
    }

    //返回该类对应的选中的文件列表
    public List<UploadApkEntity> fileList = new ArrayList<>();

    public List<UploadApkEntity> getUpLoadFileList() {
        // fileList is reused: each call clears and refills it, so any reference returned earlier
        // sees the new contents. Only map entries still checked become UploadApkEntity objects,
        // each wrapping a File for the stored path and the stored name.
        fileList.clear();
        for (Map.Entry<String, UploadFileEntity> checkEntry : fileCheckedList.entrySet()) {
            UploadFileEntity value = checkEntry.getValue();
            if (value.isChecked()) {
                File file = new File(value.getFilepath());
                UploadApkEntity apkEntity = new UploadApkEntity();
                apkEntity.setFile(file);
                apkEntity.setApkName(value.getFileName());
                fileList.add(apkEntity);
            }
        }
        return fileList;
    }

    @Override
    public void onBackPressed() {
        // Writes the map back to the holder and returns the current selection to the caller with
        // RESULT_CODE_BACK before super closes the activity.
        deviceDataHolder.setCheckedUpFileList(fileCheckedList);
        Intent intent = getIntent();
        List<UploadApkEntity> upLoadFileList = getUpLoadFileList();
        intent.putExtra("upFileList", (Serializable) upLoadFileList);
        setResult(RequestCodes.UpFile.RESULT_CODE_BACK, intent);
        Rlog.d("add_upFile", "onBackPressed:RESULT_CODE_BACK");
        super.onBackPressed();
    }

    /**
     * 检查是否是汉字.
     */
    private boolean isChinese(char ch) {
        // 0x4E00–0x9FA5 lies in the CJK Unified Ideographs block; ideographs outside this range,
        // and full-width punctuation, count as not Chinese.
        return ch >= 0x4E00 && ch <= 0x9FA5;
    }

    /**
     * 扫描给定文件中24小时内更新的文件，完成后在主线程刷新列表
     *
     * @param files 待扫描的文件
     */
    private void scanRecentFiles(File[] files) {
        // upFileBeanList is cleared and filled on the pool thread, and only the UI update is
        // posted to the main thread.
        upFileBeanList.clear();
        scanFiles(files);
        runOnUiThread(this::refreshScannedList);
    }

    private void refreshScannedList() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        Rlog.d("add_upFile", "扫描完成:" + upFileBeanList);
        // A non-empty result replaces the day-file table (delete, then insert) and hands the list
        // back to the adapter, which may still be showing the cached rows. An empty result shows
        // the empty hint and leaves the table untouched.
        if (upFileBeanList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            llLoadEmpty.setVisibility(View.GONE);
            if (mAdapter != null) {
                dbFetcher.deleteADayFileTable(this);
                dbFetcher.insertADayFileListTask(this, upFileBeanList);
                mAdapter.setUpFileBeanList(upFileBeanList);
            }
        } else {
            tvHint.setText("暂时木有文件哟");
            mRecyclerView.setVisibility(View.GONE);
            llLoadEmpty.setVisibility(View.VISIBLE);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        loadingUtils.successLoad();
        setUploadButtonState();
    }

    //遍历获取目录下24小时内修改的指定类型文件
    private void scanFiles(File[] fileArray) {
        // listFiles returns null for unreadable entries, so the recursion skips them.
        if (fileArray == null) {
            return;
        }
        for (File file : fileArray) {
            if (file.isDirectory()) {
                scanFiles(file.listFiles());
            } else {
                if (isSpecifyFileType(file.getName())) {
                    long fileTime = file.lastModified();
                    // Example: a file modified 23 hours ago has age 82,800,000 ≤ 86,400,000 and is
                    // kept; one modified 25 hours ago is not. A future lastModified gives a
                    // negative age and is kept.
                    if ((System.currentTimeMillis() - fileTime) <= ONE_DAY) {
                        // The first argument is false for file rows and true for folder rows in
                        // buildFileEntries; the checked state comes from the shared map.
                        upFileBeanList.add(new UploadFileEntity(false, overallIsChecked(file.getPath()), file.getPath(), file.getName(), file.length()));
                    }
                }
            }
        }
    }

    /**
     * 设置上传按钮状态.
     */
    private void setUploadButtonState() {
        int total = deviceDataHolder.getUploadCount();
        // Example: 0 selected disables the button; 3 selected within the 5120L limit given to
        // isLargeFile enables it with the size shown; 6 selected disables it but still shows the
        // count and size.
        if (total <= 0) {
            setButtonClickStatus(false, "");
        } else if (total <= 5 && !FileSizeUtil.isLargeFile(deviceDataHolder.getUploadSize(), 5120L)) {
            setButtonClickStatus(true, FileSizeUtil.getFormatSize(deviceDataHolder.getUploadSize()));
        } else {
            setButtonClickStatus(false, FileSizeUtil.getFormatSize(deviceDataHolder.getUploadSize()));
        }
    }

    /**
     * 按钮是否有点击效果
     * 有选择文件 模糊 no
     * 没有选择文件 模糊 yes
     */
    public void setButtonClickStatus(boolean clickStatus, String totalSize) {
        if (mBtnUpload != null) {
            if (clickStatus) {
                mBtnUpload.setBackgroundResource(R.drawable.basic_bg_btn);
                mBtnUpload.setClickable(true);
                tvUpFileSize.setText("已选" + totalSize);
                mBtnUpload.setText("上传 (" + deviceDataHolder.getUploadCount() + ")");
            } else {
                mBtnUpload.setBackgroundResource(R.color.basic_bg_gray);
                mBtnUpload.setClickable(false);
                // A disabled button with a selection still shows the count and size; otherwise it
                // falls back to the empty-selection texts.
                if (totalSize != null && DeviceDataHolder.instance().getUploadCount() > 0) {
                    tvUpFileSize.setText("已选 " + totalSize);
                    mBtnUpload.setText("上传 (" + deviceDataHolder.getUploadCount() + ") ");
                } else {
                    mBtnUpload.setText("上传");
                    tvUpFileSize.setText("已选 0MB");
                }
            }
        }
    }

    /**
     * 清除选中的文件.
     */
    private void clearApkChecked() {
        // The reset runs off the main thread, and resetUploadState repaints through the handler.
        RFThreadPool.runInPool(() -> resetUploadState());
    }

    //后台排序当前目录文件，主线程刷新列表
    private void sortList() {
        // The emitted String carries no data; it only signals that fileSortingList is ready.
        // Sorting runs on the io scheduler and row building on the main thread, and errors are
        // only logged.
        Observable.<String>create(emitter -> emitSortedFiles(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> buildFileEntries(value), UploadFileManageActivity::logUploadError);
    }

    static void logUploadError(Throwable error) throws Exception {
        Rlog.e("uploadFile", error.getMessage());
    }

    //读取当前目录下的文件并排序
    private void emitSortedFiles(ObservableEmitter<String> uom) throws Exception {
        // fileSortingList is written here on the io thread and read in buildFileEntries after
        // onNext.
        fileSortingList.clear();
        File[] files = mFile.listFiles();
        if (files != null) {
            Collections.addAll(fileSortingList, files);
        }
        if (fileSortingList.size() > 0) {
            // Lists with fewer than two entries skip sorting.
            if (fileSortingList.size() >= 2) {
                Collections.sort(fileSortingList, new UploadFileManageActivity.ComparatorValues());
            }
        }
        uom.onNext("");
        uom.onComplete();
    }

    //将排序后的文件转换为列表数据：文件夹全部展示，文件只展示指定类型
    private void buildFileEntries(String value) throws Exception {
        upFileBeanList.clear();
        for (File file : fileSortingList) {
            if (file.isDirectory()) {
                // Folder rows are always unchecked; only file rows consult the shared selection.
                upFileBeanList.add(new UploadFileEntity(true, false, file.getPath(), file.getName(), file.length()));
            } else {
                if (isSpecifyFileType(file.getName())) {
                    boolean isChecked = overallIsChecked(file.getPath());
                    upFileBeanList.add(new UploadFileEntity(false, isChecked, file.getPath(), file.getName(), file.length()));
                    Rlog.d("upFile", "扫描数据：upFileBeanList add " + file.getName());
                }
            }
        }
        if (upFileBeanList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            llLoadEmpty.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            llLoadEmpty.setVisibility(View.VISIBLE);
            tvHint.setText("暂时木有文件哟");
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        Rlog.d("upFile", "sortList upFileBeanList:" + upFileBeanList);
        // Clearing the flag here lets the next getFileDir call start a new listing.
        isScanning = false;
        loadingUtils.successLoad();
        setUploadButtonState();
    }

    /**
     * 检查总的上传文件的List是否包当前这个文件.
     */
    private boolean overallIsChecked(String path) {
        // Returns false when the map is null or the holder's list is empty; otherwise the stored
        // flag for the path, or false if the path is absent. The loop returns on its first pass
        // whenever the key exists, so it acts as a single lookup.
        if (fileCheckedList == null || deviceDataHolder.getCheckedUpFileList().size() <= 0) {
            return false;
        }
        for (int i = 0; i < fileCheckedList.size(); i++) {
            if (fileCheckedList.containsKey(path)) {
                Rlog.d("add_upFile", "扫描数据：" + path + "  isChecked:" + fileCheckedList.get(path).isChecked());
                return fileCheckedList.get(path).isChecked();
            }
        }
        return false;
    }

    // Entry point for the shared runnable class.
    public static void collectAllUpFiles(UploadFileManageActivity activity, long userId) {
        // Static forwarders let shared runnable and listener classes reach private instance
        // methods.
        activity.collectAllUpFiles(userId);
    }

    // Entry point for the shared listener classes.
    public static void onItemClicked(UploadFileManageActivity uploadFileManageActivity, UploadFileEntity upLoadFileBean) {
        uploadFileManageActivity.onItemClicked(upLoadFileBean);
    }

    // Entry point for the shared listener classes.
    public static void emitSortedFiles(UploadFileManageActivity uploadFileManageActivity, ObservableEmitter<String> uom) throws Exception {
        uploadFileManageActivity.emitSortedFiles(uom);
    }

    // Entry point for the shared listener classes.
    public static void handleUploadFile(UploadFileManageActivity uploadFileManageActivity, String value) throws Exception {
        // Forwards to buildFileEntries, which ignores value.
        uploadFileManageActivity.buildFileEntries(value);
    }

    // Entry point for the shared listener classes.
    public static void onAutoInstallChanged(UploadFileManageActivity uploadFileManageActivity, CompoundButton compoundButton, boolean isChecked) {
        uploadFileManageActivity.onAutoInstallChanged(compoundButton, isChecked);
    }
}
