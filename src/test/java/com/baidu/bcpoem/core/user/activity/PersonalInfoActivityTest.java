package com.baidu.bcpoem.core.user.activity;

import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.click;
import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.fragment;
import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.logIn;
import static com.baidu.bcpoem.core.common.activity.SettingsActivityTest.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.baidu.bcpoem.core.user.view.impl.ModifyNickNameFragment;
import com.baidu.bcpoem.core.user.view.impl.PersonalInfoFragment;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 12: see the profile (phone, nickname) and change the nickname. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class PersonalInfoActivityTest {

    private static PersonalInfoFragment profile(String phone) {
        PersonalInfoFragment info = fragment(Robolectric.buildActivity(PersonalInfoActivity.class).setup().get(),
                PersonalInfoFragment.class);
        // Waits until the phone is shown, that is, until the profile has loaded.
        TestApp.await(() -> phone.equals(info.tvPhone.getText().toString()));
        return info;
    }

    private static ModifyActivity nicknameScreen(PersonalInfoFragment info) {
        click(info.userNickNameItem);
        Intent toModify = shadowOf(info.getActivity()).getNextStartedActivity();
        assertEquals(ModifyActivity.class.getName(), toModify.getComponent().getClassName());
        // Built from the started intent so it opens with the extras the profile put in it.
        return Robolectric.buildActivity(ModifyActivity.class, toModify).setup().get();
    }

    @Test
    public void profileShowsTheAccountAndTheNewNickname() {
        logIn("13800071401", "pw71401");
        PersonalInfoFragment info = profile("13800071401");
        // no nickname yet: the bound phone stands in its place
        assertEquals("13800071401", info.mNickName.getText().toString());

        ModifyActivity modify = nicknameScreen(info);
        fragment(modify, ModifyNickNameFragment.class).mEtNickName.setText("小明71401");
        click(modify.mSaveView);
        TestApp.await(modify::isFinishing);
        // A successful save finishes the screen with this result code.
        assertEquals(PersonalInfoActivity.RESULT_CODE_MODIFY_NICKNAME, shadowOf(modify).getResultCode());
        // A fresh profile reloads from the server and shows the new nickname.
        assertEquals("小明71401", profile("13800071401").mNickName.getText().toString());
    }

    @Test
    public void blankOrUnchangedNicknameIsNotSent() {
        logIn("13800071402", "pw71402");
        ModifyActivity modify = nicknameScreen(profile("13800071402"));
        ModifyNickNameFragment form = fragment(modify, ModifyNickNameFragment.class);
        // Spaces only count as blank. The refusal toast is read at once, with no waiting.
        form.mEtNickName.setText("   ");
        click(modify.mSaveView);
        assertEquals("修改昵称数据不能为空!", toastText());
        form.mEtNickName.setText("昵称71402");
        click(modify.mSaveView);
        TestApp.await(modify::isFinishing);

        ModifyActivity again = nicknameScreen(profile("13800071402"));
        // The field opens with the saved nickname, so saving it untouched is refused as unchanged,
        // not as blank.
        click(again.mSaveView);
        assertEquals("未修改昵称", toastText());
        assertFalse(again.isFinishing());
    }
}
