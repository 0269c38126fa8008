package com.baidu.bcpoem.core.device.dialog;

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
import static com.baidu.bcpoem.core.device.PadlistSupport.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.baidu.bcpoem.basic.dialog.CommonTimingDialog;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.manager.RebootTaskManager;
import com.baidu.bcpoem.core.device.view.impl.PadGridListFragment;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import server.PadlistStoreAccess;

/** A pad's manage panel (settings button on its grid item): rename, reboot, factory reset. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w360dp-h1600dp")
public class DevManageDialogTest {

    /**
     * Set by padShown, or directly by a test that builds its own account.
     */
    private PadGridListFragment grid;

    /**
     * The home activity's fragment manager, where the panel's dialogs are looked up. It is set
     * only by padShown.
     */
    private FragmentManager homeDialogs;

    /** An account with one pad of 48 hours, logged in, its grid shown. */
    private String padShown(String phone) {
        STORE.addAccount(phone, PASSWORD);
        String code = STORE.addPad(phone, "VIP", 48);
        login(phone);
        HomeActivity home = startHome();
        grid = padFragment(home);
        homeDialogs = home.getSupportFragmentManager();
        // A new pad is shown under its code until renamed, so its code is what the grid lists.
        await(() -> shownNames(grid).contains(code));
        return code;
    }

    private ModifyNameDialog openRename(String name) {
        // Panels are found by the pad's shown name, which for a new pad is its code.
        click(root(openPanel(grid, name)), "修改名称");
        await(() -> shown(homeDialogs, ModifyNameDialog.class) != null);
        return shown(homeDialogs, ModifyNameDialog.class);
    }

    private static void enterName(ModifyNameDialog dialog, String name) {
        ((EditText) dialog.getView().findViewById(R.id.msg_content)).setText(name);
        tap(dialog.getView().findViewById(R.id.tv_ok));
    }

    @Test
    public void renameChangesTheNameOnTheServerAndTheGridShowsIt() {
        String code = padShown("13800017001");
        ModifyNameDialog dialog = openRename(code);
        // The field starts filled with the current name, here the code.
        assertEquals(code, ((EditText) dialog.getView().findViewById(R.id.msg_content)).getText().toString());

        enterName(dialog, "办公机");
        // The grid must show only the new name. The store must also hold it as userInstanceName.
        await(() -> shownNames(grid).equals(Collections.singletonList("办公机")));
        assertEquals("办公机", STORE.pad(code).getString("userInstanceName"));
    }

    @Test
    public void renameRefusesAnEmptyOrUnchangedNameAndSendsNothing() {
        String code = padShown("13800017002");
        ModifyNameDialog dialog = openRename(code);
        TextView tips = dialog.getView().findViewById(R.id.tips);

        // Whitespace only counts as empty.
        enterName(dialog, "   ");
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals("云手机名称不能为空", tips.getText().toString());

        // Re-entering the current name is refused, not sent.
        enterName(dialog, code);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals("不能与原名称相同", tips.getText().toString());

        // Both refusals leave the dialog open and the stored name untouched.
        assertTrue(dialog.isAdded());
        assertEquals(code, STORE.pad(code).getString("userInstanceName"));
    }

    @Test
    public void rebootRunsATaskOnTheServerWhichThePollSeesFinish() {
        String code = padShown("13800018001");
        click(root(openPanel(grid, code)), "重启");
        await(() -> shown(homeDialogs, DevRebootDialog.class) != null);
        click(root(shown(homeDialogs, DevRebootDialog.class)), "重启云手机");

        await(() -> RebootTaskManager.getInstance().isDeviceRebooting(code));
        assertEquals(code + "将在一分钟内完成重启，期间无法控制云手机", latestToast());
        assertEquals(Collections.singletonList("reboot"), PadlistStoreAccess.taskTypes(STORE, code));
        // the server's task finishes after a while; the manager's poll reads "success" and lets go
        await(() -> !RebootTaskManager.getInstance().isDeviceRebooting(code));
    }

    @Test
    public void factoryResetAsksWithACountdownThenRunsAResetTask() {
        String code = padShown("13800019001");
        click(root(openPanel(grid, code)), "恢复出厂");
        await(() -> shown(homeDialogs, CommonTimingDialog.class) != null);
        CommonTimingDialog ask = shown(homeDialogs, CommonTimingDialog.class);
        TextView ok = ask.getView().findViewById(R.id.ok);
        assertFalse("OK waits out the countdown", ok.isEnabled());
        // 5.5 s of simulated time outlasts the countdown. Before it ends, OK stays disabled.
        tick(5500);
        assertTrue(ok.isEnabled());
        tap(ok);

        await(() -> RebootTaskManager.getInstance().isDeviceRebooting(code));
        assertEquals(code + "将在一分钟内完成恢复出厂，期间无法控制云手机", latestToast());
        assertEquals(Collections.singletonList("reset"), PadlistStoreAccess.taskTypes(STORE, code));
    }

    @Test
    public void aPadUnderMaintenanceIsNeitherRebootedNorReset() {
        String phone = "13800018002";
        STORE.addAccount(phone, PASSWORD);
        String code = STORE.addPad(phone, "VIP", 48);
        // Maintenance is set before login, so the first list load already carries it.
        PadlistStoreAccess.pad(STORE, code).maintain = 1;
        login(phone);
        grid = padFragment(startHome());
        await(() -> shownNames(grid).contains(code));

        click(root(openPanel(grid, code)), "重启");
        // Gives a dialog time to appear before asserting that none did.
        tick(500);
        // padShown isn't used here, so homeDialogs is unset. The grid's parent manager is asked
        // instead.
        assertNull(shown(grid.getParentFragmentManager(), DevRebootDialog.class));
        click(root(openPanel(grid, code)), "恢复出厂");
        tick(500);
        assertNull(shown(grid.getParentFragmentManager(), CommonTimingDialog.class));
        // Neither a reboot nor a reset task reached the store.
        assertEquals(Arrays.asList(), PadlistStoreAccess.taskTypes(STORE, code));
    }
}
