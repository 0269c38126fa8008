package com.baidu.bcpoem.core.device.activity;

import static com.baidu.bcpoem.core.device.PadlistSupport.STORE;
import static com.baidu.bcpoem.core.device.PadlistSupport.await;
import static com.baidu.bcpoem.core.device.PadlistSupport.click;
import static com.baidu.bcpoem.core.device.PadlistSupport.login;
import static com.baidu.bcpoem.core.device.PadlistSupport.openPanel;
import static com.baidu.bcpoem.core.device.PadlistSupport.padFragment;
import static com.baidu.bcpoem.core.device.PadlistSupport.root;
import static com.baidu.bcpoem.core.device.PadlistSupport.shownNames;
import static com.baidu.bcpoem.core.device.PadlistSupport.startHome;
import static com.baidu.bcpoem.core.device.PadlistSupport.tap;
import static com.baidu.bcpoem.core.device.activity.ManageSupport.clickDialog;
import static com.baidu.bcpoem.core.device.activity.ManageSupport.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.view.impl.PadGridListFragment;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Random;

/** Job 22: from a pad's panel, "文件上传", pick a file on the device and upload it to the cloud phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w360dp-h1600dp")
public class UploadFileManageActivityTest {

    private static String md5(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof RecyclerView && v.getVisibility() == View.VISIBLE && ((RecyclerView) v).getAdapter() != null) {
            for (int i = 0; i < ((RecyclerView) v).getAdapter().getItemCount(); i++) {
                if (shows(row((RecyclerView) v, i), text)) {
                    return true;
                }
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (((ViewGroup) v).getChildAt(i).getVisibility() == View.VISIBLE && shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static Intent next(android.app.Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Picks the file from a new pad's panel and starts its upload; returns the transfer list it opens. */
    private static UploadingListActivity upload(String phone, String name, byte[] data) throws Exception {
        login(phone);
        String code = STORE.addPad(phone, "VIP", 24);
        File file = new File(Environment.getExternalStorageDirectory(), name);
        Files.write(file.toPath(), data);
        // storage access was granted before, as the system keeps it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);

        HomeActivity home = startHome();
        PadGridListFragment grid = padFragment(home);
        await(() -> shownNames(grid).contains(code));
        click(root(openPanel(grid, code)), "文件上传");

        UploadManageActivity upload = Robolectric.buildActivity(UploadManageActivity.class, next(home, UploadManageActivity.class)).setup().get();
        assertEquals("已选择云手机（1）", upload.tvSelectedCount.getText().toString());
        click(upload.findViewById(R.id.tab_normal_file), "文件");
        click(upload.findViewById(R.id.upload_viewpager), "本地文件");

        UploadFileManageActivity files = Robolectric.buildActivity(UploadFileManageActivity.class, next(upload, UploadFileManageActivity.class)).setup().get();
        await(() -> files.mRecyclerView.getAdapter().getItemCount() == 1);
        tap(row(files.mRecyclerView, 0));
        tap(files.findViewById(R.id.upload_apk));
        await(files::isFinishing);
        return Robolectric.buildActivity(UploadingListActivity.class, next(files, UploadingListActivity.class)).setup().get();
    }

    @Test
    public void aPickedFileReachesTheServerAndShowsInTheTransferList() throws Exception {
        byte[] data = "script for the cloud phone\n".getBytes(StandardCharsets.UTF_8);
        UploadingListActivity list = upload("13802200001", "job22.txt", data);
        String md5 = md5(data);
        await(() -> STORE.uploadedFile(md5) != null);
        assertArrayEquals(data, STORE.uploadedFile(md5));
        // the record group of the transfer list shows the file once the upload is done
        await(() -> shows(list.mListView.getExpandableListAdapter().getChildView(1, 0, true, null, list.mListView), "job22.txt"));
        assertTrue(shows(list.mListView.getExpandableListAdapter().getChildView(0, 0, true, null, list.mListView), "暂无进行中的任务"));
    }

    @Test
    public void deletingARunningUploadStopsIt() throws Exception {
        byte[] data = new byte[12 * 1024 * 1024]; // sent in slices of 500 KB
        new Random(22).nextBytes(data);
        String md5 = md5(data);
        UploadingListActivity list = upload("13802200002", "job22-big.txt", data);
        long userId = (long) CCSPUtil.get(SingletonHolder.application, "userId", 0L);
        await(() -> DataManager.instance().dbFetcher().getAllUpFileTask(SingletonHolder.application, userId).stream()
                .anyMatch(task -> task.getFinishedSize() > 0));

        // a long press on the running task selects it; delete, and confirm
        RecyclerView running = list.mListView.getExpandableListAdapter().getChildView(0, 0, true, null, list.mListView)
                .findViewById(R.id.rv_uploading_child);
        row(running, 0).findViewById(R.id.ll_item_uploading).performLongClick();
        tap(list.tvDelete);
        clickDialog(list, 2);

        long end = System.currentTimeMillis() + 3000;
        await(() -> STORE.uploadedFile(md5) != null || System.currentTimeMillis() > end);
        assertNull(STORE.uploadedFile(md5));
    }
}
