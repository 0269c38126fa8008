package com.baidu.bcpoem.core.common.activity;

import static com.baidu.bcpoem.core.device.activity.ManageSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.home.view.MeFragment;
import com.baidu.bcpoem.core.web.activity.CustomerWebActivity;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 32: "contact customer service" on the Me page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ContactCustomerActivityTest {

    /** The Me tab, shown as the home pager shows it. */
    private static AppCompatActivity meTab(MeFragment me) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        me.setUserVisibleHint(true); // as the home pager does when the Me tab is shown
        TestApp.await(() -> true);
        return host;
    }

    @Test
    public void theMerchantsContactTextIsShownFromTheServer() {
        // Each test logs in with its own phone number, so server state doesn't carry over between
        // them.
        login("13803200001");
        String merchant = AppBuildConfig.merchantId;
        AppBuildConfig.merchantId = "10001"; // a merchant without a fixed support page
        try {
            MeFragment me = new MeFragment();
            AppCompatActivity host = meTab(me);
            click(me.getView().findViewById(R.id.ll_item_contact_customer));
            // The contact page opens only after the server's config arrives, hence the wait.
            TestApp.await(() -> shadowOf(host).peekNextStartedActivity() != null);
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(ContactCustomerActivity.class.getName(), next.getComponent().getClassName());
            // The contact text must come from the server config, not from a built-in string.
            ContactCustomerActivity contact = Robolectric.buildActivity(ContactCustomerActivity.class, next).setup().get();
            assertEquals(store().customerConfig.getString("contactText"),
                    ((TextView) contact.findViewById(R.id.tv_contact_content)).getText().toString());
        } finally {
            // merchantId is static and shared by all tests, so it is always restored.
            AppBuildConfig.merchantId = merchant;
        }
    }

    @Test
    public void thisAppsMerchantOpensItsSupportPage() {
        login("13803200002");
        MeFragment me = new MeFragment();
        AppCompatActivity host = meTab(me);
        click(me.getView().findViewById(R.id.ll_item_contact_customer));
        // No wait here: the merchant's own support page opens at once.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CustomerWebActivity.class.getName(), next.getComponent().getClassName());
        CustomerWebActivity web = Robolectric.buildActivity(CustomerWebActivity.class, next).setup().get();
        TestApp.await(() -> shadowOf(web.webView).getLastLoadedUrl() != null);
        Uri page = Uri.parse(shadowOf(web.webView).getLastLoadedUrl());
        // The page path alone is checked; host and port come from the test server.
        assertEquals("/kefu.html", page.getPath());
        assertNotNull(TestApp.SUPPORT.lastAuthCode());
        // The authCode in the URL must be the code the support service issued.
        assertEquals(TestApp.SUPPORT.lastAuthCode(), page.getQueryParameter("authCode"));
    }
}
