package com.baidu.bcpoem.core.user.activity;

import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.call;
import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.click;
import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.dialog;
import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.find;
import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.logIn;
import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.common.activity.SettingsActivity;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 11: see the devices the account is logged in on, and remove one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LoginDeviceManagerActivityTest {

    /** Another phone logs in to the same account; answers its access token. */
    private static String logInElsewhere(String phone, String password, String deviceName) {
        JSONObject body = new JSONObject();
        body.put("phone", phone);
        body.put("password", password);
        body.put("deviceName", deviceName);
        // Each device name gets its own identification, e.g. "OtherPhone71301" sends
        // "OtherPhone71301-id".
        body.put("deviceIdentification", deviceName + "-id");
        return call("/client-api/user/account-login", null, body).getJSONObject("data").getString("accessToken");
    }

    /**
     * Answers the server's response code for this token on the login-user call, which shows
     * whether that session still stands.
     */
    private static int codeFor(String token) {
        return call("/client-api/user/v2/login-user", token, new JSONObject()).getIntValue("code");
    }

    /**
     * Waits for rows + 1 adapter items, one more than the device rows, then lays the list out at
     * 1080×1920 so its rows exist as child views for getChildAt.
     */
    private static LoginDeviceManagerActivity deviceList(int rows) {
        LoginDeviceManagerActivity screen = Robolectric.buildActivity(LoginDeviceManagerActivity.class).setup().get();
        TestApp.await(() -> screen.rvList.getAdapter() != null && screen.rvList.getAdapter().getItemCount() == rows + 1);
        shadowOf(Looper.getMainLooper()).idle();
        screen.rvList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.rvList.layout(0, 0, 1080, 1920);
        return screen;
    }

    /**
     * Opens the delete dialog for the row naming this device and confirms it.
     */
    private static void delete(LoginDeviceManagerActivity screen, String deviceName) {
        View row = null;
        // Only laid-out children are searched, and the last match wins. With no match, row stays
        // null and findViewById throws NullPointerException.
        for (int i = 0; i < screen.rvList.getChildCount(); i++) {
            if (find(screen.rvList.getChildAt(i), deviceName) != null) {
                row = screen.rvList.getChildAt(i);
            }
        }
        click(row.findViewById(R.id.tv_delete));
        click(dialog(screen.getSupportFragmentManager()).findViewById(R.id.tv_ok));
    }

    @Test
    public void removingAnotherDeviceEndsItsSession() {
        logIn("13800071301", "pw71301");
        String other = logInElsewhere("13800071301", "pw71301", "OtherPhone71301");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings.findViewById(R.id.login_machine_manager_item));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginDeviceManagerActivity.class.getName(), next.getComponent().getClassName());

        LoginDeviceManagerActivity screen = deviceList(2);
        delete(screen, "OtherPhone71301");
        // Two items: the one remaining row plus the extra item.
        TestApp.await(() -> screen.rvList.getAdapter().getItemCount() == 2);
        // The removed phone's token is refused with this code.
        assertEquals(11100016, codeFor(other));
        // A fresh screen lists one device row once the extra item is taken off.
        assertEquals(1, deviceList(1).rvList.getAdapter().getItemCount() - 1);
    }

    @Test
    public void goneDeviceAndThisPhoneRemovedElsewhere() {
        logIn("13800071302", "pw71302");
        String other = logInElsewhere("13800071302", "pw71302", "OtherPhone71302");
        LoginDeviceManagerActivity screen = deviceList(2);
        // the other phone was removed meanwhile: the server's message, the row stays
        JSONArray devices = call("/client-api/user/login-device-list", other, new JSONObject()).getJSONArray("data");
        String ownId = null;
        for (int i = 0; i < devices.size(); i++) {
            JSONObject d = devices.getJSONObject(i);
            if (d.getString("deviceName").equals("OtherPhone71302")) {
                JSONObject body = new JSONObject();
                body.put("loginDeviceRecordId", d.getString("loginDeviceRecordId"));
                call("/client-api/user/remove-login-device", other, body);
            }
        }
        delete(screen, "OtherPhone71302");
        TestApp.await(() -> "设备不存在".equals(toastText()));
        // Three items: both rows plus the extra one, so the row stays after the failed delete.
        assertEquals(3, screen.rvList.getAdapter().getItemCount());

        // a third phone removes this one: the list can no longer be had
        String third = logInElsewhere("13800071302", "pw71302", "ThirdPhone71302");
        devices = call("/client-api/user/login-device-list", third, new JSONObject()).getJSONArray("data");
        for (int i = 0; i < devices.size(); i++) {
            // OtherPhone71302 is already gone, so the only other device left, and the one kept in
            // ownId, is this phone.
            if (!devices.getJSONObject(i).getString("deviceName").equals("ThirdPhone71302")) {
                ownId = devices.getJSONObject(i).getString("loginDeviceRecordId");
            }
        }
        JSONObject body = new JSONObject();
        body.put("loginDeviceRecordId", ownId);
        call("/client-api/user/remove-login-device", third, body);
        LoginDeviceManagerActivity again = Robolectric.buildActivity(LoginDeviceManagerActivity.class).setup().get();
        TestApp.await(() -> again.llNoData.getVisibility() == View.VISIBLE);
        assertEquals("获取失败，请点击刷新重试", again.tvFailTip.getText().toString());
        // When the list fails to load, no adapter is set.
        assertNull(again.rvList.getAdapter());
    }
}
