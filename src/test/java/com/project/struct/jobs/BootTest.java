package com.project.struct.jobs;

import android.app.Activity;
import android.app.Dialog;

import com.project.struct.AppDriver;
import com.project.struct.activities.FlashActivity;
import com.project.struct.activities.MainActivity;
import com.project.struct.manager.SessionManager;
import com.wangyi.jufeng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J1: first start asks for privacy consent, then the splash (or its skip) routes to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class BootTest {

    @org.junit.After
    public void closeWindows() {
        AppDriver.closeWindows();
    }

    @Test
    public void consentThenSplashRoutesToMain() throws Exception {
        AppDriver.server();
        Activity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        assertTrue("privacy dialog", AppDriver.idleUntil(() -> AppDriver.latestDialog() != null, 30000));
        assertTrue(SessionManager.getInstance().isPrivacyAgreementPending());
        Dialog dialog = AppDriver.latestDialog();
        assertTrue(AppDriver.clickText(dialog.getWindow().getDecorView(), "同意"));
        assertFalse(SessionManager.getInstance().isPrivacyAgreementPending());
        // 跳过广告 routes on at once, before the countdown does
        assertTrue(AppDriver.tap(flash.findViewById(R.id.tv_skip)));
        assertTrue(flash.isFinishing());

        Activity main = AppDriver.openNextStarted(20000);
        assertNotNull("splash routes on", main);
        assertTrue(main instanceof MainActivity);
        assertTrue(AppDriver.server().requests().contains("/appService/api/n/getHomeCategory"));
    }
}
