package com.baidu.bcpoem.core.user.activity;

import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.call;
import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.user.adapter.MessageListAdapter;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Job 13: the notice list, whose unread notices are marked read once shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MessageListActivityTest {

    private static MessageListActivity messages() {
        return Robolectric.buildActivity(MessageListActivity.class).setup().get();
    }

    private static MessageListAdapter list(MessageListActivity screen) {
        return (MessageListAdapter) screen.mRecyclerView.getAdapter();
    }

    @Test
    public void listShowsNoticesNewestFirstAndMarksThemRead() {
        logIn("13800071501", "pw71501");
        TestApp.SERVER.store().addMessage("13800071501", "维护通知", "今晚维护", "normal");
        TestApp.SERVER.store().addMessage("13800071501", "续费提醒", "即将到期", "normal");
        MessageListActivity screen = messages();
        TestApp.await(() -> list(screen).getData().size() == 2);
        assertEquals("续费提醒", list(screen).getData().get(0).getTitle());
        assertEquals(View.VISIBLE, screen.mRecyclerView.getVisibility());
        // once shown they are read: the screen drops the unread marks, and the server keeps them read
        TestApp.await(() -> list(screen).getData().get(0).getReadStatus() == 1 && list(screen).getData().get(1).getReadStatus() == 1);
        MessageListActivity again = messages();
        TestApp.await(() -> list(again).getData().size() == 2);
        assertEquals(1, list(again).getData().get(0).getReadStatus());
        assertEquals(1, list(again).getData().get(1).getReadStatus());
    }

    @Test
    public void noNoticesShowsTheEmptyHintAndAnEndedSessionGoesToLogin() {
        logIn("13800071502", "pw71502");
        MessageListActivity screen = messages();
        String empty = screen.getString(R.string.transaction_message_list_empty_hint);
        TestApp.await(() -> empty.equals(screen.mTextHintView.getText().toString())
                && screen.mLoadLayout.getVisibility() == View.VISIBLE);

        // the session is ended on the server (as a logout elsewhere does): the list sends to login
        call("/client-api/user/account-logout", DataManager.instance().getAccessTokenBean().getAccessToken(), new JSONObject());
        MessageListActivity ended = messages();
        TestApp.await(() -> {
            Intent next = shadowOf(ended).getNextStartedActivity();
            return next != null && "com.baidu.client.activity.LoginSmsActivity".equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgainOnTheNextScroll() {
        logIn("13800071503", "pw71503");
        for (int i = 1; i <= 51; i++) {
            TestApp.SERVER.store().addMessage("13800071503", "通知" + i, "内容" + i, "normal");
        }
        MessageListActivity screen = messages();
        TestApp.await(() -> list(screen).getData().size() == 50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list arms load-more a second after page 1

        // the session ends on the server before the user scrolls to the end: the second page fails
        String ended = DataManager.instance().getAccessTokenBean().getAccessToken();
        call("/client-api/user/account-logout", ended, new JSONObject());
        screen.mRecyclerView.scrollBy(0, 100_000);
        TestApp.await(() -> shadowOf(screen).getNextStartedActivity() != null);

        // signed in again, the user scrolls up and back to the end: the second page is asked for again
        logIn("13800071503", "pw71503");
        TestApp.await(() -> !ended.equals(DataManager.instance().getAccessTokenBean().getAccessToken()));
        screen.mRecyclerView.scrollBy(0, -500);
        screen.mRecyclerView.scrollBy(0, 100_000);
        TestApp.await(() -> list(screen).getData().size() == 51);
        assertEquals("通知1", list(screen).getData().get(50).getTitle());
    }
}
