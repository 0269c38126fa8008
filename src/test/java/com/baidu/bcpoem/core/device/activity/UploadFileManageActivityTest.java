package com.baidu.bcpoem.core.device.activity;

import static com.baidu.bcpoem.core.device.activity.ManageSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.core.device.bean.FileMangePageBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.core.R;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;

/** Job 22: pick a file on the device, upload it to a cloud phone through the slice path. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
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

    @Test
    public void aPickedFileReachesTheServerAndShowsInTheTransferList() throws Exception {
        String phone = "13802200001";
        login(phone);
        String code = store().addPad(phone, "VIP", 24);
        byte[] data = "script for the cloud phone\n".getBytes(StandardCharsets.UTF_8);
        File file = new File(Environment.getExternalStorageDirectory(), "job22.txt");
        Files.write(file.toPath(), data);

        ArrayList<GroupPadDetailBean> pads = new ArrayList<>(Collections.singletonList(padBean(code)));
        UploadFileManageActivity a = Robolectric.buildActivity(UploadFileManageActivity.class,
                UploadFileManageActivity.getStartIntent(RuntimeEnvironment.getApplication(),
                        new FileMangePageBean(pads, "AllFile", new ArrayList<>()))).setup().get();
        TestApp.await(() -> a.mRecyclerView.getAdapter().getItemCount() == 1);
        click(row(a.mRecyclerView, 0));
        click(a.findViewById(R.id.upload_apk));
        TestApp.await(a::isFinishing);

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(UploadingListActivity.class.getName(), next.getComponent().getClassName());
        UploadingListActivity list = Robolectric.buildActivity(UploadingListActivity.class, next).setup().get();
        String md5 = md5(data);
        TestApp.await(() -> store().uploadedFile(md5) != null);
        assertArrayEquals(data, store().uploadedFile(md5));
        // the record group of the transfer list shows the file once the upload is done
        TestApp.await(() -> shows(list.mListView.getExpandableListAdapter().getChildView(1, 0, true, null, list.mListView), "job22.txt"));
        assertTrue(shows(list.mListView.getExpandableListAdapter().getChildView(0, 0, true, null, list.mListView), "暂无进行中的任务"));
    }
}
