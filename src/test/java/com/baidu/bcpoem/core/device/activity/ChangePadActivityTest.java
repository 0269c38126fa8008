package com.baidu.bcpoem.core.device.activity;

import static com.baidu.bcpoem.core.device.activity.ManageSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 21: replace a cloud phone from the replace screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ChangePadActivityTest {

    private ChangePadActivity open(String code) {
        Intent intent = ChangePadActivity.getStartIntent(org.robolectric.RuntimeEnvironment.getApplication(), padBean(code));
        ChangePadActivity a = Robolectric.buildActivity(ChangePadActivity.class, intent).setup().get();
        TestApp.await(() -> !a.padRomAdapter.getData().isEmpty());
        return a;
    }

    @Test
    public void replacingAPadGivesANewOneOnTheServerAndLeadsBackToTheList() {
        String phone = "13802100001";
        login(phone);
        String old = store().addPad(phone, "VIP", 48);
        ChangePadActivity a = open(old);
        assertEquals(old, a.tvDeviceNames.getText().toString().replace(";", ""));

        clickRow(a.rvOS, 1);
        click(a.findViewById(R.id.ll_new_info));
        clickDialog(a, 2);
        TestApp.await(() -> "更换云手机成功，是否立即查看云手机".equals(dialogText(a)));

        List<String> codes = store().padCodes(phone);
        assertEquals(1, codes.size());
        assertNull(store().pad(old));
        assertEquals("Android12", store().pad(codes.get(0)).getString("romVersion"));
        clickDialog(a, 1);
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void viewInTheSuccessDialogOpensTheNewPadInThePlayer() {
        String phone = "13802100004";
        login(phone);
        String old = store().addPad(phone, "VIP", 48);
        ChangePadActivity a = open(old);
        clickRow(a.rvOS, 1);
        click(a.findViewById(R.id.ll_new_info));
        clickDialog(a, 2);
        TestApp.await(() -> "更换云手机成功，是否立即查看云手机".equals(dialogText(a)));

        clickDialog(a, 2);
        TestApp.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        PadBean pad = play.getParcelableExtra(PlayActivity.PAD_TAG);
        assertEquals(store().padCodes(phone).get(0), pad.getInstanceCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void noSystemChosenSendsNothingAndAPadNotOwnedFails() {
        String phone = "13802100002";
        login(phone);
        String code = store().addPad(phone, "VIP", 48);
        ChangePadActivity a = open(code);
        click(a.findViewById(R.id.ll_new_info));
        assertEquals("请选择更换后的云手机的系统", lastToast());
        assertNull(dialog(a));

        // another account takes the pad meanwhile: the replace answers the server's refusal
        clickRow(a.rvOS, 0);
        login("13802100003");
        click(a.findViewById(R.id.ll_new_info));
        clickDialog(a, 2);
        TestApp.await(() -> "云手机不存在或无权操作".equals(dialogText(a)));
        assertEquals(code, store().padCodes(phone).get(0));
        assertFalse(a.isFinishing());
    }
}
