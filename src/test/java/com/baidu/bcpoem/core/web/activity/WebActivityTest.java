package com.baidu.bcpoem.core.web.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.transaction.activity.AddActivationPadActivityTest;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class WebActivityTest {

    @Test
    public void agreementPageOpens() {
        // Logs in before the page is opened.
        AddActivationPadActivityTest.login("13833000001");
        String url = TestApp.SERVER.url() + "/statement/privacyPolicy";
        // A plain Activity launches the page, so the only started intent recorded is the one
        // launchWeb makes.
        Activity from = Robolectric.setupActivity(Activity.class);

        GlobalJumpUtil.launchWeb(from, url, "private_policy");
        Intent intent = shadowOf(from).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        // The title follows the "private_policy" type, prefixed by the app name.
        assertEquals(AppBuildConfig.appName + "隐私政策", ((TextView) web.findViewById(R.id.title)).getText().toString());
        // The URL is loaded as given.
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void noUrlOpensNothing() {
        AddActivationPadActivityTest.login("13833000002");
        Activity from = Robolectric.setupActivity(Activity.class);

        // An empty URL starts nothing and shows a toast instead.
        GlobalJumpUtil.launchWeb(from, "", "vip_agreement");
        assertNull(shadowOf(from).getNextStartedActivity());
        assertEquals("暂无协议内容", AddActivationPadActivityTest.toast());
    }
}
