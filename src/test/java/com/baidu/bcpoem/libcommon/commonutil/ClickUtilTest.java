package com.baidu.bcpoem.libcommon.commonutil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The double-click guard that the login screen's account list and links rest on. */
@RunWith(RobolectricTestRunner.class)
public class ClickUtilTest {

    @Test
    public void secondClickWithinTheWindowIsRefusedAndALaterOneAccepted() throws Exception {
        // The default window is longer than 5 ms, since the second call is refused. A 2 ms window
        // has passed after 5 ms, so the third call is accepted.
        Thread.sleep(2);
        assertFalse(ClickUtil.isFastDoubleClick());
        Thread.sleep(5);
        assertTrue(ClickUtil.isFastDoubleClick());
        Thread.sleep(5);
        assertFalse("a click past the given window counts as new", ClickUtil.isFastDoubleClick(2));
    }
}
