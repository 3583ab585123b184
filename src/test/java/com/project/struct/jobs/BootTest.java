/*
 * Drives a first launch of the app under Robolectric with the server from AppDriver answering its
 * requests. The splash activity must raise the consent dialog and leave the session's consent flag
 * pending until 同意 is tapped. Its skip control must finish it at once. The activity it starts next
 * must be MainActivity, whose home tab fills with floor content loaded from the server.
 */
package com.project.struct.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.List;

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

/** First start asks for privacy consent, then the splash (or its skip) routes to the main screen; its home tab shows the home content. */
@RunWith(RobolectricTestRunner.class)
public class BootTest {

    /**
     * Runs after every test, so windows one test leaves open are closed through AppDriver before
     * the next test starts.
     */
    @org.junit.After
    public void closeWindows() {
        AppDriver.closeWindows();
    }

    @Test
    public void consentThenSplashRoutesToMain() throws Exception {
        // Called before any activity is built, so the splash's first requests find the server in
        // place.
        AppDriver.server();
        Activity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        assertTrue("privacy dialog", AppDriver.idleUntil(() -> AppDriver.latestDialog() != null, 30000));
        // Checked before the tap, so the assertFalse that follows shows that the 同意 tap itself
        // cleared the flag.
        assertTrue(SessionManager.getInstance().isPrivacyAgreementPending());
        Dialog dialog = AppDriver.latestDialog();
        assertTrue(AppDriver.clickText(dialog.getWindow().getDecorView(), "同意"));
        assertFalse(SessionManager.getInstance().isPrivacyAgreementPending());
        // 跳过广告 routes on at once, before the countdown does
        assertTrue(AppDriver.tap(flash.findViewById(R.id.tv_skip)));
        // isFinishing right after the tap shows the splash leaves without waiting for its
        // countdown.
        assertTrue(flash.isFinishing());

        // Waits up to 20 s for the activity the splash started; a null result means none came in
        // time.
        Activity main = AppDriver.openNextStarted(20000);
        assertNotNull("splash routes on", main);
        assertTrue(main instanceof MainActivity);
        View root = main.getWindow().getDecorView();
        // The floors arrive asynchronously, so this polls for one floor product before reading all
        // visible texts once.
        assertTrue("floor product", AppDriver.idleUntil(() -> AppDriver.findByText(root, "碎花雪纺连衣裙") != null, 20000));
        List<String> texts = AppDriver.visibleTexts(root);
        // The whole list goes into the message, so a failure shows what the screen did hold.
        assertTrue(texts.toString(), texts.containsAll(List.of("首页", "女装", "数码", "¥ 129.00", "无线蓝牙耳机", "限时秒杀")));
    }
}
