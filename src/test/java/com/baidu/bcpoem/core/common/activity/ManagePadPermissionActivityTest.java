package com.baidu.bcpoem.core.common.activity;

import static com.baidu.bcpoem.core.device.activity.ManageSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.common.dialog.MaintenanceRemindDialog;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 30: the camera permission switch of the cloud phones, kept in prefs per user and per pad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ManagePadPermissionActivityTest {

    /**
     * The activities under test write these same prefs.
     */
    private static Object pref(String key, Object dflt) {
        return CCSPUtil.get(SingletonHolder.application, key, dflt);
    }

    @Test
    public void theCameraSwitchIsStoredForTheUserAndEachPad() {
        String phone = "13803000001";
        login(phone);
        String code = store().addPad(phone, "VIP", 24);
        // The switch keys carry the user id, and the pad keys add the pad code.
        long userId = (long) pref("userId", 0L);
        ManagePadPermissionActivity a = Robolectric.buildActivity(ManagePadPermissionActivity.class).setup().get();
        // The page stores the server's switch state as "1" before the list can be used.
        TestApp.await(() -> "1".equals(pref("permission_pad_camera", "0")));

        click(a.findViewById(R.id.camera_permission_item));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("camera", next.getStringExtra("type"));
        PermissionManagePadListActivity list = Robolectric.buildActivity(PermissionManagePadListActivity.class, next).setup().get();
        TestApp.await(() -> list.deviceList.getAdapter().getItemCount() == 1);
        assertEquals("允许云手机请求使用我的摄像头", list.tvAllowPermission.getText().toString());

        click(list.ivAllSwitch);
        // The defaults passed are the opposite of the expected values, so a missing key fails the
        // check.
        assertEquals(1, pref("camera" + userId, 0));
        click(row(list.deviceList, 0).findViewById(R.id.iv_switch));
        // Turning off a pad row stores 0 under the key for the user and that pad.
        assertEquals(0, pref("camera" + userId + code, 1));
    }

    @Test
    public void aSwitchTheServerKeepsOffOnlyWarnsAndPadSwitchesWaitForTheMainOne() {
        String phone = "13803000002";
        login(phone);
        String code = store().addPad(phone, "VIP", 24);
        long userId = (long) pref("userId", 0L);
        ManagePadPermissionActivity a = Robolectric.buildActivity(ManagePadPermissionActivity.class).setup().get();
        TestApp.await(() -> "1".equals(pref("permission_pad_microphone", "0")));
        click(a.findViewById(R.id.focus_induction_permission_item));
        // A switch the server keeps off opens no list; it only shows a warning.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNotNull(shown(a, MaintenanceRemindDialog.class));

        PermissionManagePadListActivity list = Robolectric.buildActivity(PermissionManagePadListActivity.class,
                PermissionManagePadListActivity.getStartIntent(a, "microphone")).setup().get();
        TestApp.await(() -> list.deviceList.getAdapter().getItemCount() == 1);
        click(row(list.deviceList, 0).findViewById(R.id.iv_switch));
        // With the main switch off, a tap leaves the pad switch at 1.
        assertEquals(1, pref("microphone" + userId + code, 1));
        assertEquals(0, pref("microphone" + userId, 0));
    }
}
