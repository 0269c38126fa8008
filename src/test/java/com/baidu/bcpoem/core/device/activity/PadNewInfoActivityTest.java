package com.baidu.bcpoem.core.device.activity;

import static com.baidu.bcpoem.core.device.PadlistSupport.PASSWORD;
import static com.baidu.bcpoem.core.device.PadlistSupport.STORE;
import static com.baidu.bcpoem.core.device.PadlistSupport.await;
import static com.baidu.bcpoem.core.device.PadlistSupport.click;
import static com.baidu.bcpoem.core.device.PadlistSupport.latestToast;
import static com.baidu.bcpoem.core.device.PadlistSupport.login;
import static com.baidu.bcpoem.core.device.PadlistSupport.openPanel;
import static com.baidu.bcpoem.core.device.PadlistSupport.padFragment;
import static com.baidu.bcpoem.core.device.PadlistSupport.root;
import static com.baidu.bcpoem.core.device.PadlistSupport.shown;
import static com.baidu.bcpoem.core.device.PadlistSupport.shownNames;
import static com.baidu.bcpoem.core.device.PadlistSupport.startHome;
import static com.baidu.bcpoem.core.device.PadlistSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.core.device.view.impl.PadGridListFragment;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import server.PadlistStoreAccess;

/** "One-key new phone" from a pad's manage panel: the pad's identity shown, then renewed on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w360dp-h1600dp")
public class PadNewInfoActivityTest {

    /** Opens the screen as the panel's "一键新机" does and waits for the pad's current identity. */
    private static PadNewInfoActivity openFromPanel(String phone, String code) {
        // Logs in before Home starts so Home loads this account's pads.
        login(phone);
        HomeActivity home = startHome();
        PadGridListFragment grid = padFragment(home);
        // The panel can only be opened once the grid shows the pad.
        await(() -> shownNames(grid).contains(code));
        click(root(openPanel(grid, code)), "一键新机");
        // Robolectric records started activities without launching them, so the screen is built
        // from the intent the panel sent.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PadNewInfoActivity.class.getName(), next.getComponent().getClassName());

        PadNewInfoActivity screen = Robolectric.buildActivity(PadNewInfoActivity.class, next).setup().get();
        // The expected IMEI is read from the server. The screen loads it asynchronously, hence the
        // await.
        String imei = PadlistStoreAccess.pad(STORE, code).device.getString("imei");
        await(() -> imei.equals(screen.tvImei.getText().toString()));
        return screen;
    }

    @Test
    public void confirmedRenewalGivesThePadANewIdentityOnTheServer() {
        String phone = "13800020001";
        STORE.addAccount(phone, PASSWORD);
        String code = STORE.addPad(phone, "VIP", 48);
        // Read before the renewal so the later comparison can see that the value changed.
        String oldImei = PadlistStoreAccess.pad(STORE, code).device.getString("imei");
        PadNewInfoActivity screen = openFromPanel(phone, code);
        assertEquals(code, screen.tvDeviceNames.getText().toString());

        tap(screen.llNewInfo);
        await(() -> shown(screen.getSupportFragmentManager(), NewCommonDialog.class) != null);
        click(root(shown(screen.getSupportFragmentManager(), NewCommonDialog.class)), "确定");

        // The screen finishes only after the renewal is sent. Exactly one task of type "new" must
        // then exist for the pad.
        await(screen::isFinishing);
        assertEquals(Collections.singletonList("new"), PadlistStoreAccess.taskTypes(STORE, code));
        assertNotEquals(oldImei, PadlistStoreAccess.pad(STORE, code).device.getString("imei"));
        // "successList" in the result intent carries the renewed codes back to whoever opened the
        // screen.
        assertEquals(Collections.singletonList(code),
                shadowOf(screen).getResultIntent().getStringArrayListExtra("successList"));
    }

    @Test
    public void withNoIdentityItemChosenNothingIsSent() {
        String phone = "13800020002";
        STORE.addAccount(phone, PASSWORD);
        String code = STORE.addPad(phone, "VIP", 48);
        PadNewInfoActivity screen = openFromPanel(phone, code);
        // Each tap turns that identity item off. The phone-model checkbox is cleared directly,
        // leaving nothing chosen.
        for (android.view.View row : new android.view.View[]{screen.rlBtnImei, screen.rlBtnAndroidId,
                screen.rlBtnWifiMac, screen.rlBtnIndexCode}) {
            tap(row);
        }
        screen.cbPhoneModel.setChecked(false);

        tap(screen.llNewInfo);
        // The check runs before any confirm dialog, so neither a dialog nor a server task may
        // appear.
        assertEquals("请至少选择一项新机信息", latestToast());
        assertEquals(null, shown(screen.getSupportFragmentManager(), NewCommonDialog.class));
        assertTrue(PadlistStoreAccess.taskTypes(STORE, code).isEmpty());
    }
}
