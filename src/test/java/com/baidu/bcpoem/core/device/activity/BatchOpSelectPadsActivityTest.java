package com.baidu.bcpoem.core.device.activity;

import static com.baidu.bcpoem.core.device.PadlistSupport.PASSWORD;
import static com.baidu.bcpoem.core.device.PadlistSupport.STORE;
import static com.baidu.bcpoem.core.device.PadlistSupport.await;
import static com.baidu.bcpoem.core.device.PadlistSupport.latestToast;
import static com.baidu.bcpoem.core.device.PadlistSupport.login;
import static com.baidu.bcpoem.core.device.PadlistSupport.padFragment;
import static com.baidu.bcpoem.core.device.PadlistSupport.shown;
import static com.baidu.bcpoem.core.device.PadlistSupport.shownNames;
import static com.baidu.bcpoem.core.device.PadlistSupport.startHome;
import static com.baidu.bcpoem.core.device.PadlistSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.core.device.dialog.DevRebootDialog;
import com.baidu.bcpoem.core.device.manager.RebootTaskManager;
import com.baidu.bcpoem.core.device.view.impl.PadGridListFragment;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

import server.PadlistStoreAccess;

/** Batch reboot (type 1): the pads chosen in the picker are rebooted together. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w360dp-h1600dp")
public class BatchOpSelectPadsActivityTest {

    @Test
    public void theChosenPadsAreRebootedTogether() {
        String phone = "13800018003";
        STORE.addAccount(phone, PASSWORD);
        // The pads are added before login, so the grid shows all three on its first load.
        String a = STORE.addPad(phone, "VIP", 48);
        String b = STORE.addPad(phone, "VIP", 48);
        String untouched = STORE.addPad(phone, "VIP", 48);
        login(phone);
        HomeActivity home = startHome();
        PadGridListFragment grid = padFragment(home);
        // The tall screen in @Config keeps all three items laid out, which shownNames needs.
        await(() -> shownNames(grid).size() == 3);
        // The asserts below take these two to be a and b, so the grid is expected in the order the
        // pads were added.
        ArrayList<GroupPadDetailBean> chosen = new ArrayList<>(grid.getPadData().subList(0, 2));

        BatchOpSelectPadsActivity picker = Robolectric.buildActivity(BatchOpSelectPadsActivity.class,
                BatchOpSelectPadsActivity.getStartIntent(home, 1, chosen)).setup().get();
        await(() -> "已选择2台云手机".equals(picker.tvSelectedTip.getText().toString()));
        assertTrue(picker.tvSubmit.isEnabled());
        assertEquals("重启", picker.tvSubmit.getText().toString());

        tap(picker.tvSubmit);
        await(() -> shown(picker.getSupportFragmentManager(), DevRebootDialog.class) != null);
        tap(shown(picker.getSupportFragmentManager(), DevRebootDialog.class).btnReboot);

        // The picker closes once the reboot has been sent.
        await(picker::isFinishing);
        assertEquals("云手机将在一分钟内完成重启，期间无法控制云手机", latestToast());
        assertEquals(Collections.singletonList("reboot"), PadlistStoreAccess.taskTypes(STORE, a));
        assertEquals(Collections.singletonList("reboot"), PadlistStoreAccess.taskTypes(STORE, b));
        // The pad that was not chosen gets no task.
        assertTrue(PadlistStoreAccess.taskTypes(STORE, untouched).isEmpty());
        // The manager now counts a as rebooting; login() clears its tasks for the next test.
        assertTrue(RebootTaskManager.getInstance().isDeviceRebooting(a));
    }
}
