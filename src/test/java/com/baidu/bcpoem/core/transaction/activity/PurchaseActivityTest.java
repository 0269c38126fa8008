package com.baidu.bcpoem.core.transaction.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.basic.helper.pay.PayStatusUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.PadlistSupport;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.botian.ftyun.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


import server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class PurchaseActivityTest {

    private static final Store STORE = TestApp.SERVER.store();

    @After
    public void unpaidAgain() {
        PayTask.setPaidForTest(false);
    }

    private static PurchaseActivity open(Intent intent) {
        PurchaseActivity a = Robolectric.buildActivity(PurchaseActivity.class, intent).setup().get();
        TestApp.await(() -> a.mPurchaseViewHelper.sCurrentSelectedSetMeal != null && a.mPurchaseViewHelper.sCurrentPayMode != null);
        return a;
    }

    /** Taps pay, waits for the order, taps "确认" on the "请支付完成后，点击确认" dialog; returns the result screen's intent. */
    private static Intent payAndConfirm(PurchaseActivity a, String phone, int ordersBefore) {
        tap(a.tvPayButton);
        TestApp.await(() -> STORE.orderIds(phone).size() > ordersBefore && dialog(a) != null);
        NewCommonDialog d = dialog(a);
        d.getDialog().findViewById(R.id.ok).performClick();
        Intent[] next = new Intent[1];
        TestApp.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && PayResultActivity.class.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /** Taps as a user does: further apart than the app's double-tap guard (ClickChecker, 500 ms). */
    static void tap(View v) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        v.performClick();
    }

    private static NewCommonDialog dialog(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewCommonDialog && ((NewCommonDialog) f).getDialog() != null) {
                return (NewCommonDialog) f;
            }
        }
        return null;
    }

    private static String shownStatus(Intent result) {
        ActivityController<PayResultActivity> c = Robolectric.buildActivity(PayResultActivity.class, result).setup();
        String shown = ((TextView) c.get().findViewById(R.id.tvPayStatus)).getText().toString();
        c.pause().stop().destroy();
        return shown;
    }

    @Test
    public void buyingLeavesOrderUnpaid() {
        String phone = "13827000001";
        AddActivationPadActivityTest.login(phone);

        PurchaseActivity a = open(PurchaseActivity.getStartIntent(RuntimeEnvironment.getApplication(), "test"));
        Intent result = payAndConfirm(a, phone, 0);

        String order = STORE.orderIds(phone).get(0);
        assertEquals("NON_PAYMENT", STORE.orderStatus(order));
        assertTrue(STORE.padCodes(phone).isEmpty());
        assertEquals(PayStatusUtil.SDK_PAY_STATUS_FAIL, result.getIntExtra("pay_status", -1));
        assertEquals("支付失败", shownStatus(result));
    }

    @Test
    public void renewingFromPadListLeavesPadUnrenewed() {
        String phone = "13828000001";
        AddActivationPadActivityTest.login(phone);
        String pad = STORE.addPad(phone, "VIP", 24);
        long expireAt = STORE.pad(pad).getLongValue("expireTimeLong");

        Activity list = Robolectric.setupActivity(Activity.class);
        GlobalJumpUtil.launchPurchase(list, "ANDROID", pad, pad, "VIP", "mainPadListRenew");
        PurchaseActivity a = open(shadowOf(list).getNextStartedActivity());
        assertEquals(pad, ((TextView) a.findViewById(R.id.tvMobileName)).getText().toString());
        Intent result = payAndConfirm(a, phone, 0);

        String order = STORE.orderIds(phone).get(0);
        assertEquals("NON_PAYMENT", STORE.orderStatus(order));
        assertEquals(expireAt, STORE.pad(pad).getLongValue("expireTimeLong"));
        assertEquals("支付失败", shownStatus(result));
        // the provider's notice renews the pad named in the order
        assertTrue(STORE.markOrderPaid(order));
        assertTrue(STORE.pad(pad).getLongValue("expireTimeLong") > expireAt);
    }

    @Test
    public void renewingTwoPadsAtOnceOrdersBoth() {
        String phone = "13828000002";
        AddActivationPadActivityTest.login(phone);
        String first = STORE.addPad(phone, "VIP", 24);
        String second = STORE.addPad(phone, "VIP", 24);
        long firstExpireAt = STORE.pad(first).getLongValue("expireTimeLong");
        long secondExpireAt = STORE.pad(second).getLongValue("expireTimeLong");

        Activity purchase = Robolectric.setupActivity(Activity.class);
        GlobalJumpUtil.launchDevRenew(purchase, "ANDROID");
        DevRenewActivity renew = Robolectric.buildActivity(DevRenewActivity.class, shadowOf(purchase).getNextStartedActivity()).setup().get();
        TestApp.await(() -> renew.getTotalPadCount() == 2);
        PadlistSupport.tap(renew.ivAllSelect);
        PadlistSupport.tap(renew.tvSubmit);
        assertEquals("支付失败", shownStatus(payAndConfirm(open(shadowOf(renew).getNextStartedActivity()), phone, 0)));

        // the order names both pads, so the provider's notice renews each of them
        assertTrue(STORE.markOrderPaid(STORE.orderIds(phone).get(0)));
        assertTrue(STORE.pad(first).getLongValue("expireTimeLong") > firstExpireAt);
        assertTrue(STORE.pad(second).getLongValue("expireTimeLong") > secondExpireAt);
    }

    @Test
    public void sdkSayingPaidLeavesServerOrderUnpaid() {
        String phone = "13827000002";
        AddActivationPadActivityTest.login(phone);
        PayTask.setPaidForTest(true);

        // the pay SDK says paid, but the server never got the money: the result screen keeps waiting
        PurchaseActivity a = open(PurchaseActivity.getStartIntent(RuntimeEnvironment.getApplication(), "test"));
        Intent result = payAndConfirm(a, phone, 0);
        assertEquals("NON_PAYMENT", STORE.orderStatus(STORE.orderIds(phone).get(0)));
        assertEquals(PayStatusUtil.SDK_PAY_STATUS_PAYING, result.getIntExtra("pay_status", -1));
        assertEquals("支付中", shownStatus(result));
        assertTrue(STORE.padCodes(phone).isEmpty());
    }

    @Test
    public void paidOrderShowsPaidAndMakesPhone() {
        String phone = "13827000003";
        AddActivationPadActivityTest.login(phone);
        PayTask.setPaidForTest(true);

        PurchaseActivity b = open(PurchaseActivity.getStartIntent(RuntimeEnvironment.getApplication(), "test"));
        tap(b.tvPayButton);
        TestApp.await(() -> STORE.orderIds(phone).size() == 1 && dialog(b) != null);
        STORE.markOrderPaid(STORE.orderIds(phone).get(0));
        dialog(b).getDialog().findViewById(R.id.ok).performClick();
        Intent[] next = new Intent[1];
        TestApp.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(PayStatusUtil.SDK_PAY_STATUS_SUCCESS, next[0].getIntExtra("pay_status", -1));
        assertEquals("支付成功", shownStatus(next[0]));
        assertEquals(1, STORE.padCodes(phone).size());
    }
}
