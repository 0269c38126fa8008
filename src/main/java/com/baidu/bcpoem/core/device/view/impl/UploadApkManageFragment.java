/*
 * Shows uploaded APK records from the local database in a two-group expandable list, installed and
 * not installed, and returns the entries the user has checked. inflateView sets the group titles
 * and calls initData, which binds the adapter to childMap and queues readAllApks on a
 * single-thread executor. A broadcast receiver later queues readUpdatedApks to merge fresh
 * records. Both readers build lists off the UI thread and pass them to applyLists, which refills
 * the same field lists on the handler's thread; handler messages then hide the loading overlay and
 * refresh the adapter.
 */
package com.baidu.bcpoem.core.device.view.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment2;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.utils.HanziToPinYin;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadApkEntity;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.activity.UploadManageActivity;
import com.baidu.bcpoem.core.device.adapter.ApkManageAdapter;
import com.baidu.bcpoem.core.home.service.UserPkgReaderService;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements IMsgCallback so that mDataHandler delivers its messages to handleMessage.
 */
public class UploadApkManageFragment extends BaseMvpFragment2<AbsPresenter> implements BaseOuterHandler.IMsgCallback {
    
    /**
     * Holds the result of the most recent database read, written on the executor thread.
     */
    private List<UploadApkEntity> apkBeans;
    /**
     * Maps each group title to the list object the adapter shows for it; initData stores the
     * installedList and unInstalledList field objects here, so those fields are only cleared and
     * refilled, never reassigned, or the adapter would keep the old lists.
     */
    private ConcurrentHashMap<String, CopyOnWriteArrayList<UploadApkEntity>> childMap = new ConcurrentHashMap<String, CopyOnWriteArrayList<UploadApkEntity>>();
    /**
     * Copy-on-write lists let the background reader take a snapshot of them; their contents are only
     * replaced on the UI thread, together with a notify.
     */
    private CopyOnWriteArrayList<String> parentList = new CopyOnWriteArrayList<String>();
    private CopyOnWriteArrayList<UploadApkEntity> installedList = new CopyOnWriteArrayList<UploadApkEntity>();
    private CopyOnWriteArrayList<UploadApkEntity> unInstalledList = new CopyOnWriteArrayList<UploadApkEntity>();
    private ApkManageAdapter adapter;
    private UploadManageActivity activity;
    /**
     * Guards setAllApkCheckFalse against being entered again while it is running.
     */
    private boolean isClearing = false;
    /**
     * When true, a background scan is started and readAllApks leaves the loading overlay up, so
     * only the broadcast-driven readUpdatedApks hides it.
     */
    private boolean notifyScanLocalApp = false;

    @BindView(R.id.expandable_list_view)
    public ExpandableListView mListView;
    @BindView(R.id.loading_data)
    public ImageView mLoadingDataIcon;
    @BindView(R.id.base_load_layout)
    public FrameLayout loadLayout;

    /**
     * One worker thread, so readAllApks and each readUpdatedApks run one after another in the
     * order they were queued, never at the same time.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    private UserPkgReaderReceiver userPkgReaderReceiver;

    /**
     * Message codes for handleMessage: SHOW_DATA hides only the spinner icon, HIDE_LOADING hides
     * the whole overlay, and UPDATE_DATA refreshes the adapter.
     */
    public static final int SHOW_DATA = 1020;
    public static final int HIDE_LOADING = 1023;
    public static final int UPDATE_DATA = 1022;
    public static final String PAD_UPLOAD_URL = "padUpLoadUrl";

    /**
     * 用于处理耗时发生在主线程，和UI有关系的数据的Handler。
     */
    private BaseOuterHandler<UploadApkManageFragment> mDataHandler = new BaseOuterHandler<>(this);

    @Override
    public int getContentLayoutId() {
        return R.layout.device_fragment_upload_apk;
    }

    @Override
    public void inflateView(View view) {
        // The extra is read only while attached to an activity; otherwise the flag stays false.
        if (getActivity() != null) {
            notifyScanLocalApp = getActivity().getIntent().getBooleanExtra("notifyScanLocalApp", false);
        }
        mListView.setDivider(null);
        mListView.setChildDivider(null);
        mListView.setGroupIndicator(null);
        // The titles must exist before initData, which reads indices 0 and 1 as the childMap keys.
        parentList.add("已安装");
        parentList.add("未安装");
        // Assigned before initData so that initData can set the upload button state.
        activity = (UploadManageActivity) getActivity();
        // The overlay stays visible and swallows touches until a HIDE_LOADING message arrives.
        loadLayout.setVisibility(View.VISIBLE);
        // 加载中拦截所有触摸事件
        loadLayout.setOnTouchListener((v, event) -> true);
        initData();
        // 注册接收用户app 读取完成的广播
        try {
            userPkgReaderReceiver = new UserPkgReaderReceiver(this);
            IntentFilter localIntentFilter = new IntentFilter();
            localIntentFilter.addAction("com.baidu.oem.ACTION_READ_USER_PKG_COMPLETE");
            // Registered on the application context to match the unregister in onDestroy; if this
            // fails, the error is only printed and no broadcast refresh will happen.
            SingletonHolder.application.registerReceiver(userPkgReaderReceiver, localIntentFilter);
        } catch (Exception ex) {
            String exStr = ex.getMessage();
            SystemPrintUtil.out(exStr);
        }
        // 需要时开启后台服务扫描本地app 并通知更新界面
        if (notifyScanLocalApp) {
            try {
                if (getActivity() != null) {
                    // A failure to start is only printed; with the flag set, readAllApks still
                    // skips HIDE_LOADING.
                    getActivity().startService(new Intent(getActivity(), UserPkgReaderService.class));
                }
            } catch (Exception ex) {
                String exStr = ex.getMessage();
                SystemPrintUtil.out(exStr);
            }
        }
    }

    /**
     * 用户 app 读取完成后接收广播刷新数据
     */
    public static class UserPkgReaderReceiver extends BroadcastReceiver {
        /**
         * A weak reference keeps the receiver, which the application context holds, from keeping
         * the fragment alive; once the fragment is collected, broadcasts are ignored.
         */
        private final WeakReference<UploadApkManageFragment> weakReference;

        /**
         * 构造
         */
        public UserPkgReaderReceiver(UploadApkManageFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            UploadApkManageFragment fragment = weakReference.get();

            if (null == fragment) {
                return;
            }

            // The action is checked even though the filter registers only this one.
            String action = intent.getAction();
            // 监听用户 app 扫描结束后刷新数据
            if (TextUtils.equals(action, "com.baidu.oem.ACTION_READ_USER_PKG_COMPLETE")) {
                // 刷新数据
                fragment.notifyDataChange();
            }
        }
    }

    /**
     * Called from onReceive on the main thread; the database read goes to the executor and waits
     * behind any read already queued.
     */
    private void notifyDataChange() {
        // 用户 app 读取完成 使用线程池处理耗时操作
        executorService.execute(this::readUpdatedApks);
    }

    /**
     * 初始化列表界面数据
     */
    private void initData() {
        // Cleared before being mapped, so the adapter first shows two empty groups.
        installedList.clear();
        unInstalledList.clear();
        childMap.put(parentList.get(0), installedList);
        childMap.put(parentList.get(1), unInstalledList);
        showData();
        //gridview 按钮设置
        if (activity != null) {
            activity.setUploadButtonState();
        }
        // The read is queued after showData has created the adapter, so applyLists can notify it.
        executorService.execute(this::readAllApks);
    }

    /**
     * 用于读取所有已安装和未安装的apk。
     */
    private void readAllApks() {
        // Runs on the executor thread; a null result leaves the loading overlay up because no
        // HIDE_LOADING is sent. Entries are gathered into local lists and handed to the UI thread in
        // one step, so the adapter never sees a list that is part way through a load.
        CopyOnWriteArrayList<UploadApkEntity> installedList = new CopyOnWriteArrayList<UploadApkEntity>();
        // These locals shadow the fields, so nothing the adapter shows changes until applyLists
        // runs.
        CopyOnWriteArrayList<UploadApkEntity> unInstalledList = new CopyOnWriteArrayList<UploadApkEntity>();
        apkBeans = DataManager.instance().dbFetcher().getAllUpApkList(getActivity());
        if (apkBeans == null) {
            return;
        }
        Rlog.d("allApk", "initData apkBeans:" + apkBeans);
        for (int i = 0; i < apkBeans.size(); i++) {
            UploadApkEntity uploadApkEntity = apkBeans.get(i);

            // An isInstall value of 0 sends the entry to the installed group; any other value, or
            // a null entity, goes to the else branch, where a null is skipped.
            if (uploadApkEntity != null && uploadApkEntity.getIsInstall() == 0) {
                // 存在包名则认为已安装
                if (!TextUtils.isEmpty(uploadApkEntity.getApkPackageName())) {
                    // An entry with isInstall 0 but an empty package name lands in neither list.
                    installedList.add(uploadApkEntity);
                }
                Rlog.d("allApk", "installedList:" + installedList.size());
                // The list is re-sorted after each installed entry once it holds two or more, so
                // it is in comparator order when the loop ends; the array-backed copy is sorted
                // and then refilled in that order.
                if (installedList.size() >= 2) {
                    Object[] nums = installedList.toArray();
                    List list = Arrays.asList(nums);
                    Collections.sort(list, new ComparatorValues());
                    installedList.clear();
                    installedList.addAll(list);
                }
            } else {
                // A not-installed entry needs a non-empty package name to be shown.
                if (uploadApkEntity != null && !TextUtils.isEmpty(uploadApkEntity.getApkPackageName())) {
                    Rlog.d("allApk", "-----add:" + uploadApkEntity.getApkPackageName());
                    unInstalledList.add(uploadApkEntity);
                }
                Rlog.d("allApk", "unInstalledList:" + unInstalledList.size());
            }
        }

        // The swap is posted before the messages below, so the handler runs it first.
        applyLists(installedList, unInstalledList);
        // 通知主线程关闭Loading动画
        if (null != mDataHandler) {
            // Autoboxing uses Boolean.valueOf, which returns the cached Boolean.TRUE for true, so
            // this test holds exactly when the flag is false.
            if (Boolean.TRUE != notifyScanLocalApp) {
                mDataHandler.sendEmptyMessage(HIDE_LOADING);
            }
            mDataHandler.sendEmptyMessage(UPDATE_DATA);
        }
    }

    /**
     * 用于读取更新已安装和未安装的apk。
     */
    private void readUpdatedApks() {

        // Refresh pass: installed entries are matched by package name and not-installed entries by
        // APK path; a match is replaced in place, otherwise the entry is appended, so repeated
        // broadcasts do not add duplicates. The merge works on copies that are handed to the UI
        // thread in one step.
        CopyOnWriteArrayList<UploadApkEntity> installedList = new CopyOnWriteArrayList<UploadApkEntity>(this.installedList);
        // The merge starts from copies of the lists as they are now, so existing entries keep
        // their places unless a database record replaces them.
        CopyOnWriteArrayList<UploadApkEntity> unInstalledList = new CopyOnWriteArrayList<UploadApkEntity>(this.unInstalledList);
        apkBeans = DataManager.instance().dbFetcher().getAllUpApkList(getActivity());
        if (apkBeans == null) {
            return;
        }
        Rlog.d("allApk", "initData apkBeans:" + apkBeans);
        for (int i = 0; i < apkBeans.size(); i++) {
            UploadApkEntity uploadApkEntity = apkBeans.get(i);
            if (uploadApkEntity != null && uploadApkEntity.getIsInstall() == 0) {
                boolean isEqual = false;
                // 存在包名则认为已安装
                if (!TextUtils.isEmpty(uploadApkEntity.getApkPackageName())) {
                    // An installed entry whose package name is already present replaces the old
                    // one at the same index; otherwise it is appended.
                    for (int j = 0; j < installedList.size(); j++) {
                        if (TextUtils.equals(installedList.get(j).getApkPackageName(), uploadApkEntity.getApkPackageName())) {
                            installedList.set(j, uploadApkEntity);
                            isEqual = true;
                            break;
                        }
                    }
                    if (!isEqual) {
                        installedList.add(uploadApkEntity);
                    }
                    // Walks backwards so that removing index k does not skip an element; for
                    // example, not-installed paths [a, b, a] and an installed entry at path a: k=2
                    // is removed, k=1 is kept, k=0 is removed, leaving [b].
                    for (int k = unInstalledList.size() - 1; k >= 0; k--) {
                        if (TextUtils.equals(unInstalledList.get(k).getApkPath(), uploadApkEntity.getApkPath())) {
                            unInstalledList.remove(k);
                        }
                    }
                }
                Rlog.d("allApk", "installedList:" + installedList.size());
                // The list is re-sorted after each installed entry, as in readAllApks, so the
                // order holds after both appends and replacements.
                if (installedList.size() >= 2) {
                    Object[] nums = installedList.toArray();
                    List list = Arrays.asList(nums);
                    Collections.sort(list, new ComparatorValues());
                    installedList.clear();
                    installedList.addAll(list);
                }
            } else {
                if (uploadApkEntity != null && !TextUtils.isEmpty(uploadApkEntity.getApkPackageName())) {
                    Rlog.d("allApk", "-----add:" + uploadApkEntity.getApkPackageName());
                    boolean isEqual = false;
                    // Not-installed entries are matched by APK path; a match is replaced in place,
                    // otherwise the entry is appended.
                    for (int k = 0; k < unInstalledList.size(); k++) {
                        if (TextUtils.equals(unInstalledList.get(k).getApkPath(), uploadApkEntity.getApkPath())) {
                            unInstalledList.set(k, uploadApkEntity);
                            isEqual = true;
                            break;
                        }
                    }
                    if (!isEqual) {
                        unInstalledList.add(uploadApkEntity);
                    }
                }
                Rlog.d("allApk", "unInstalledList:" + unInstalledList.size());
            }
        }
        applyLists(installedList, unInstalledList);
        // 通知主线程关闭Loading动画
        if (null != mDataHandler) {
            // Unlike readAllApks, this always hides the overlay, which ends the loading state that
            // a requested scan leaves up.
            mDataHandler.sendEmptyMessage(HIDE_LOADING);
            mDataHandler.sendEmptyMessage(UPDATE_DATA);
        }
    }

    /**
     * Copies the handler to a local because onDestroy may set the field to null between the check
     * and the post; once the fragment is destroyed, removeCallbacksAndMessages drops a swap that
     * is still pending.
     */
    private void applyLists(final List<UploadApkEntity> installed, final List<UploadApkEntity> unInstalled) {
        BaseOuterHandler<UploadApkManageFragment> handler = mDataHandler;
        if (handler == null) {
            return;
        }
        handler.post(() -> {
            // The field objects are refilled in place, so childMap and the adapter see the new
            // contents without rebinding.
            installedList.clear();
            installedList.addAll(installed);
            unInstalledList.clear();
            unInstalledList.addAll(unInstalled);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 刷新提交按钮
     */
    private void refreshUploadButton() {
        //gridview 按钮设置
        if (activity != null) {
            activity.setUploadButtonState();
        }
    }

    /**
     * 首次加载数据
     */
    private void showData() {
        // The first call builds the adapter over childMap and parentList and expands group 0, the
        // installed group; later calls only notify it.
        if (adapter == null) {
            adapter = new ApkManageAdapter(childMap, parentList, mContext);
            // Ticking a checkbox refreshes the host activity's upload button.
            adapter.setOnCheckBoxClickListener(new ApkManageAdapter.OnCheckBoxClickListener() {
                @Override
                public void onCheckBoxClick() {
                    refreshUploadButton();
                }
            });
            mListView.setAdapter(adapter);
            mListView.expandGroup(0);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取当前选中要上传的文件列表
     */
    public List<UploadApkEntity> getUploadFileList() {
        // Checked not-installed entries are collected first, then checked installed ones, and any
        // entry already added, by equals, is skipped; each gets a File built from its APK path.
        // Iterating a copy-on-write list reads a snapshot, so a swap during the loop cannot throw.
        ArrayList<UploadApkEntity> fileList = new ArrayList<UploadApkEntity>();
        Rlog.d("repetitionUpFile", "getUploadFileList");
        for (UploadApkEntity unInstalled : unInstalledList) {
            if (unInstalled.isChecked() && !fileList.contains(unInstalled)) {
                unInstalled.setFile(new File(unInstalled.getApkPath()));
                fileList.add(unInstalled);
            }
        }
        Rlog.d("repetitionUpFile", "likeList+unInstalledList fileList SIZE:" + fileList.size());
        for (UploadApkEntity installed : installedList) {
            if (installed.isChecked() && !fileList.contains(installed)) {// 过滤掉重复的文件
                installed.setFile(new File(installed.getApkPath()));
                fileList.add(installed);
            }
        }
        Rlog.d("repetitionUpFile", "likeList+unInstalledList+installedList fileList SIZE:" + fileList.size());
        return fileList;
    }

    @Override
    public AbsPresenter initPresenter() {
        // This fragment uses no presenter.
        return null;
    }

    @Override
    public void handleMessage(Message message) {
        // Runs on the handler's thread, after the swap posted earlier by applyLists.
        switch (message.what) {
            case SHOW_DATA:
                // 关闭Loading动画
                mLoadingDataIcon.setVisibility(View.GONE);
                break;
            case HIDE_LOADING:
                // 关闭Loading动画
                if (null != this.loadLayout) {
                    this.loadLayout.setVisibility(View.GONE);
                }
                break;
            case UPDATE_DATA:
                // 刷新UI
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (null != userPkgReaderReceiver) {
                // Unregistered from the same application context it was registered on; the field
                // is cleared so the unregister happens at most once.
                SingletonHolder.application.unregisterReceiver(userPkgReaderReceiver);
                userPkgReaderReceiver = null;
            }
        } catch (Exception e) {
            String exStr = e.getMessage();
            SystemPrintUtil.out(exStr);
        }
        try {
            // shutdownNow after shutdown interrupts a read that is running and discards any still
            // queued.
            executorService.shutdown();
            executorService.shutdownNow();
        } catch (Exception e) {
            String exStr = e.getMessage();
            SystemPrintUtil.out(exStr);
        }

        if (null != mDataHandler) {
            // Drops pending swaps and messages; once the field is null, background reads that are
            // still running skip applyLists and the message sends.
            mDataHandler.removeCallbacksAndMessages(null);
            mDataHandler = null;
        }
    }

    /**
     * 刷新页面
     */
    public void refreshPage() {
        // 刷新ui
        if (adapter != null) {
            // Only notifies the adapter; the lists themselves are not reloaded.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 清除所有apk的选中状态
     */
    public void setAllApkCheckFalse() {
        // Returns at once if a clear is already under way, so a callback raised by setChecked
        // cannot start a nested pass.
        if (isClearing) {
            return;
        }
        isClearing = true;
        // Only the checked state of the shared entity objects changes, so the adapter needs a
        // separate notify, such as refreshPage, to redraw.
        for (UploadApkEntity uploadApkEntity : unInstalledList) {
            if (uploadApkEntity.isChecked()) {
                uploadApkEntity.setChecked(false);
            }
        }
        for (UploadApkEntity uploadApkEntity : installedList) {
            if (uploadApkEntity.isChecked()) {
                uploadApkEntity.setChecked(false);
            }
        }
        isClearing = false;
    }

    /**
     * True when c lies in the inclusive range 19968 to 40869; the comparator uses this to sort
     * names by their first character.
     */
    private boolean isChinese(char c) {
        if (c >= 19968 && c <= 40869) {
            return true;
        }
        return false;
    }

    /**
     * An inner class, not a static one, because compare calls the fragment's isChinese. Only the
     * first character of the trimmed name, or the first letter of its pinyin, decides the order,
     * so names that share it compare as 0 and keep their relative order under the stable
     * Collections.sort. Names must be non-null and non-empty after trimming, because charAt(0) is
     * read.
     */
    public class ComparatorValues implements Comparator<UploadApkEntity> {
        private ComparatorValues() {
        }

        @Override
        public int compare(UploadApkEntity uploadApkEntity, UploadApkEntity otherUploadApkEntity) {
            String apkName = uploadApkEntity.getApkName().trim();
            String otherApkName = otherUploadApkEntity.getApkName().trim();

            char upApkChar = apkName.charAt(0);
            char otherApkChar = otherApkName.charAt(0);

            if (isChinese(upApkChar) && isChinese(otherApkChar)) {
                //都是汉字
                String apkPingyin = HanziToPinYin.getPingYin(apkName);
                String otherApkPingyin = HanziToPinYin.getPingYin(otherApkName);
                // An empty pinyin string sorts before a non-empty one; two empty strings compare
                // equal.
                if (apkPingyin.isEmpty() && otherApkPingyin.isEmpty()) {
                    return 0;
                }
                if (apkPingyin.isEmpty() && !otherApkPingyin.isEmpty()) {
                    return -1;
                }
                if (!apkPingyin.isEmpty() && otherApkPingyin.isEmpty()) {
                    return 1;
                }
                //都不是空,比较apk字母大小
                char apkFirstChar = apkPingyin.toLowerCase(Locale.CHINA).charAt(0);
                char otherApkFirstChar = otherApkPingyin.toLowerCase(Locale.CHINA).charAt(0);
                if (apkFirstChar > otherApkFirstChar) {
                    return 1;
                }
                if (apkFirstChar < otherApkFirstChar) {
                    return -1;
                }
                return 0;
            } else if (isChinese(upApkChar) && !isChinese(otherApkChar)) {
                //第一个是汉字，其他是其他字符，汉字排在后面
                return 1;
            } else if (!isChinese(upApkChar) && isChinese(otherApkChar)) {
                //第一个是其他字符，其他汉字，汉字排在后面
                return -1;
            } else {
                //两个都是字母其他字符
                char onefirstChar = (uploadApkEntity.getApkName().trim().toLowerCase(Locale.CHINA)).charAt(0);
                char twofirstChar = (otherUploadApkEntity.getApkName().trim().toLowerCase(Locale.CHINA)).charAt(0);
                if (onefirstChar > twofirstChar) {
                    return 1;
                }
                if (onefirstChar < twofirstChar) {
                    return -1;
                }
                return 0;
            }
        }
    }
}
