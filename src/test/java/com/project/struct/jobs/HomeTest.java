package com.project.struct.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.List;

import com.project.struct.AppDriver;
import com.project.struct.activities.FlashActivity;
import com.project.struct.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** J2: the home tab shows the stand-in's home content: category tabs, the floor's products with prices. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeTabShowsStandInContent() throws Exception {
        AppDriver.server();
        Robolectric.buildActivity(FlashActivity.class).setup();
        AppDriver.idleUntil(() -> AppDriver.latestDialog() != null, 30000);
        Dialog consent = AppDriver.latestDialog();
        AppDriver.clickText(consent.getWindow().getDecorView(), "同意");
        Activity main = AppDriver.openNextStarted(20000);
        assertTrue(main instanceof MainActivity);

        View root = main.getWindow().getDecorView();
        assertTrue("floor product", AppDriver.idleUntil(() -> AppDriver.findByText(root, "碎花雪纺连衣裙") != null, 20000));
        List<String> texts = AppDriver.visibleTexts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("首页", "女装", "数码", "¥ 129.00", "无线蓝牙耳机", "限时秒杀")));
    }
}
