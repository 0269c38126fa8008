package com.baidu.bcpoem.core.common.activity;

import static com.baidu.bcpoem.core.device.activity.ManageSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.dialog.CommonListDialog;
import com.baidu.bcpoem.core.R;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 31: the app settings page keeps its switches and choices in prefs and shows them again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SettingsActivitySwitchesTest {

    private static Object pref(String key, Object dflt) {
        return CCSPUtil.get(SingletonHolder.application, key, dflt);
    }

    private static boolean shownOn(ImageView v) {
        // The state is read from the drawable the switch was set from.
        return shadowOf(v.getDrawable()).getCreatedFromResId() == R.drawable.common_icon_switch_on;
    }

    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static void choose(SettingsActivity a, int row, int position) {
        click(a.findViewById(row));
        // Each choice row opens a list dialog; a row without one fails here.
        CommonListDialog list = shown(a, CommonListDialog.class);
        assertNotNull(list);
        click(((ViewGroup) in(list, R.id.ll_common_list)).getChildAt(position));
    }

    @Test
    public void switchesAndChoicesAreStoredAndShownOnTheNextVisit() {
        SettingsActivity a = open();
        assertEquals(false, shownOn(a.mSwitchVirtualKeySetting));
        click(a.mSwitchVirtualKeySetting);
        // The default passed is the opposite of the expected value, so only a real write passes.
        assertEquals(true, pref("virtual_key_keep_left", false));
        // The stored value is not the list position: position 2 is stored as 1.
        choose(a, R.id.rl_dev_screenshot_definition, 2);
        assertEquals(1, pref("screenshot_definition_config", 0));
        assertEquals("超清", a.mTvDevScreenshotDefinition.getText().toString());
        choose(a, R.id.rl_no_wifi_tip, 1);
        assertEquals(1, pref("no_wifi_net_tip_dialog_config", 0));
        assertEquals("三天内不提示", a.mTvNoWifiState.getText().toString());

        // A fresh activity reads everything back from prefs.
        SettingsActivity again = open();
        assertEquals(true, shownOn(again.mSwitchVirtualKeySetting));
        assertEquals("超清", again.mTvDevScreenshotDefinition.getText().toString());
        assertEquals("三天内不提示", again.mTvNoWifiState.getText().toString());
    }

    @Test
    public void invertedAndDefaultOnSwitchesStoreWhatTheyShow() {
        SettingsActivity a = open();
        // stored false means shown on for these three
        assertEquals(true, shownOn(a.mSwitchNetworkSetting));
        click(a.mSwitchNetworkSetting);
        // Inverted: stored true means shown off.
        assertEquals(true, pref("networkSetting", false));
        assertEquals(false, shownOn(a.mSwitchNetworkSetting));
        click(a.mSwitchVoiceSetting);
        assertEquals(true, pref("pad_voice", false));
        assertEquals(false, shownOn(a.mSwitchVoiceSetting));
        // nothing stored reads as on for these two; a tap turns them off
        assertEquals(true, shownOn(a.mSwitchFullyScreenSetting));
        click(a.mSwitchFullyScreenSetting);
        // The default passed is true, so a missing key would fail; a tap must store false.
        assertEquals(false, pref("fully_screen_show", true));
        assertEquals(false, shownOn(a.mSwitchFullyScreenSetting));
        click(a.mSwitchPadTips);
        assertEquals(false, pref("show_pad_tips", true));

        SettingsActivity again = open();
        // All three keep their off state on the next visit.
        assertEquals(false, shownOn(again.mSwitchNetworkSetting));
        assertEquals(false, shownOn(again.mSwitchFullyScreenSetting));
        assertEquals(false, shownOn(again.mSwitchPadTips));
    }
}
