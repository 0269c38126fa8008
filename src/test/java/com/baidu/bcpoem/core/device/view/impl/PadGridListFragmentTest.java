package com.baidu.bcpoem.core.device.view.impl;

import static com.baidu.bcpoem.core.device.PadlistSupport.STORE;
import static com.baidu.bcpoem.core.device.PadlistSupport.await;
import static com.baidu.bcpoem.core.device.PadlistSupport.click;
import static com.baidu.bcpoem.core.device.PadlistSupport.login;
import static com.baidu.bcpoem.core.device.PadlistSupport.padFragment;
import static com.baidu.bcpoem.core.device.PadlistSupport.shownNames;
import static com.baidu.bcpoem.core.device.PadlistSupport.startHome;
import static com.baidu.bcpoem.core.device.PadlistSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import server.PadlistStoreAccess;

/**
 * Home's cloud-phone tab: the account's pads in the grid, narrowed by the group picked in the side drawer;
 * an account with no pads is offered the free trial (once).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w360dp-h1600dp")
public class PadGridListFragmentTest {

    @Test
    public void gridShowsTheAccountsPadsAndAGroupPickedShowsOnlyItsOwn() {
        String phone = "13800014001";
        STORE.addAccount(phone, "pw123456");
        String a = STORE.addPad(phone, "VIP", 48);
        String b = STORE.addPad(phone, "GVIP", 48);
        String c = STORE.addPad(phone, "VIP", 48);
        PadlistStoreAccess.addGroup(STORE, phone, "工作组", c);
        login(phone);

        HomeActivity home = startHome();
        PadGridListFragment grid = padFragment(home);
        await(() -> shownNames(grid).size() == 3);
        assertEquals(Arrays.asList(a, b, c), shownNames(grid));

        tap(home.tvPadGroup);
        click(home.rvDevGroup, "工作组");
        await(() -> shownNames(grid).size() == 1);
        assertEquals(Arrays.asList(c), shownNames(grid));
        assertEquals("工作组", home.tvPadGroup.getText().toString());
    }

    @Test
    public void anAccountWithoutPadsTakesTheFreeTrialAndTheGridShowsThatPad() {
        String phone = "13800014002";
        login(phone);
        HomeActivity home = startHome();
        PadGridListFragment grid = padFragment(home);
        await(() -> grid.padFreePad.getVisibility() == View.VISIBLE);
        assertTrue(grid.tvFreePadTag.getText().toString().endsWith("VIP使用权益"));

        tap(grid.ivBindFreePad);
        await(() -> shownNames(grid).size() == 1);
        assertEquals(STORE.padCodes(phone), shownNames(grid));
        assertEquals(View.GONE, grid.padFreePad.getVisibility());
    }

    @Test
    public void anAccountWhoseTrialIsUsedAndHasNoPadsIsOfferedOnlyTheBuyPanel() {
        String phone = "13800014003";
        login(phone);
        PadlistStoreAccess.account(STORE, phone).trialUsed = true;
        HomeActivity home = startHome();
        PadGridListFragment grid = padFragment(home);
        await(() -> grid.padNoPad.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, grid.padFreePad.getVisibility());
        assertTrue(STORE.padCodes(phone).isEmpty());
    }

    @Test
    public void aTrialUsedUpWhileAwayLeavesOnlyTheBuyPanelOnReturn() {
        String phone = "13800014004";
        login(phone);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        await(() -> padFragment(home.get()) != null && padFragment(home.get()).padFreePad.getVisibility() == View.VISIBLE);
        PadGridListFragment grid = padFragment(home.get());

        // meanwhile the account's trial is used up and it holds no pad; back on home the grid reloads
        PadlistStoreAccess.account(STORE, phone).trialUsed = true;
        home.pause().resume();
        await(() -> grid.padNoPad.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, grid.padFreePad.getVisibility());
    }
}
