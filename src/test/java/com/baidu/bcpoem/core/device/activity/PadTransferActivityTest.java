package com.baidu.bcpoem.core.device.activity;

import static com.baidu.bcpoem.core.device.activity.ManageSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.baidu.bcpoem.core.R;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

/** Job 24: transfer a cloud phone to another account, then see it in the records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class PadTransferActivityTest {

    /** Picks the pad on the pad picker the screen starts, and answers the screen as the picker does. */
    private static void pickPad(PadTransferActivity a, String code) {
        // The screen starts the picker for a result. The test answers in the picker's place with
        // receiveResult.
        click(a.rlSelect);
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(BatchOpSelectPadsActivity.class.getName(), picker.getComponent().getClassName());
        // The pad comes from the app's own list call, so the screen gets the same fields a real
        // pick would give it.
        ArrayList<GroupPadDetailBean> pads = new ArrayList<>(Collections.singletonList(padBean(code)));
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PadTransferActivity.PARAM_SELECTED_PADS, pads));
    }

    private static void chooseNoReset(PadTransferActivity a) {
        click(a.llSelectReset);
        // The reset choice lives in a popup window. Row 1 is the entry the callers expect to set
        // "不恢复".
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(row(find(popup.getContentView()), 1));
    }

    /**
     * Depth-first search that returns the first RecyclerView found, or null when none exists.
     */
    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = find(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /** Asks for the code (confirm dialog) and types it in the code boxes. */
    private static void sendAndType(PadTransferActivity a, String phone, boolean rightCode) {
        click(a.btNextStepSuccess);
        // Button 2 of the confirm dialog requests the SMS code.
        clickDialog(a, 2);
        // Waits for both the code boxes to be visible and the server to have recorded a code for
        // the sender's phone.
        TestApp.await(() -> a.mLayoutVerfication.getVisibility() == View.VISIBLE && store().lastSmsCode(phone) != null);
        // A wrong code is any six digits other than the real one: "000000", or "111111" when
        // "000000" happens to be right.
        String code = rightCode ? store().lastSmsCode(phone) : "000000".equals(store().lastSmsCode(phone)) ? "111111" : "000000";
        pause();
        // One digit per box. More boxes than code characters would throw
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < a.mVcivCode.getChildCount(); i++) {
            ((EditText) a.mVcivCode.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        click(a.btNextSmsSuccess);
    }

    @Test
    public void aTransferredPadBelongsToTheRecipientAndShowsInTheRecords() {
        String from = "13802400001";
        String to = "13802400002";
        // The recipient must exist on the server; the sender is registered by login().
        store().addAccount(to, PASSWORD);
        login(from);
        String code = store().addPad(from, "VIP", 24);
        PadTransferActivity a = Robolectric.buildActivity(PadTransferActivity.class).setup().get();
        pickPad(a, code);
        assertEquals("1", a.tvSelectedCount.getText().toString());
        a.etInputPhone.setText(to);
        chooseNoReset(a);
        assertEquals("不恢复", a.tvSelectReset.getText().toString());
        click(a.cbAgreeToTerms);
        sendAndType(a, from, true);

        TestApp.await(a::isFinishing);
        // After the screen finishes, the pad must be listed under the recipient only.
        assertEquals(Collections.singletonList(code), store().padCodes(to));
        assertTrue(store().padCodes(from).isEmpty());
        // Finishing the transfer starts the result screen with the recipient and the count.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TransferInfoActivity.class.getName(), next.getComponent().getClassName());
        TransferInfoActivity info = Robolectric.buildActivity(TransferInfoActivity.class, next).setup().get();
        assertEquals(to, info.mAccountValue.getText().toString());
        assertEquals("1台", info.mPhoneCountValue.getText().toString());
        assertEquals("转移成功", info.mTitleValue.getText().toString());

        TransferRecordActivity records = Robolectric.buildActivity(TransferRecordActivity.class).setup().get();
        // The records list sits in the first content view of the screen.
        RecyclerView list = records.mContentViews.get(0).findViewById(R.id.list);
        TestApp.await(() -> list.getAdapter() != null
                && ((BaseRecyclerAdapter<?>) list.getAdapter()).getAdapterItemCount() == 1);
        TextView recipient = null;
        // Rows are tried in order until one has a recipient field. If none has it, row() throws
        // once it reaches a position with no holder.
        for (int i = 0; recipient == null; i++) {
            recipient = row(list, i).findViewById(R.id.tv_recipient_value);
        }
        assertEquals(to, recipient.getText().toString());
    }

    @Test
    public void missingChoicesAndAWrongCodeStopTheTransfer() {
        String from = "13802400003";
        String to = "13802400004";
        store().addAccount(to, PASSWORD);
        login(from);
        String code = store().addPad(from, "VIP", 24);
        PadTransferActivity a = Robolectric.buildActivity(PadTransferActivity.class).setup().get();
        // Terms are agreed first, so the three toasts that follow come from the other missing
        // choices, in the order pad, phone, reset.
        click(a.cbAgreeToTerms);
        click(a.btNextStepSuccess);
        assertEquals("请选择要转移的云手机", lastToast());
        pickPad(a, code);
        click(a.btNextStepSuccess);
        assertEquals("请输入转移账号", lastToast());
        a.etInputPhone.setText(to);
        click(a.btNextStepSuccess);
        assertEquals("请选择是否恢复出厂", lastToast());

        chooseNoReset(a);
        sendAndType(a, from, false);
        // A wrong code leaves the screen open and the pad with the sender.
        TestApp.await(() -> "验证码错误".equals(lastToast()));
        assertFalse(a.isFinishing());
        assertEquals(Collections.singletonList(code), store().padCodes(from));
    }
}
