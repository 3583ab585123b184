package com.project.struct.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.project.struct.AppDriver;
import com.project.struct.activities.HomeTaobaoKeActivity;
import com.project.struct.activities.IntegralMallActivity;
import com.project.struct.activities.MineIntegralActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.utils.JumpHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** J5 product detail, J19 promotion areas, J20 Taobao-ke channel, J21 points mall. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    static boolean shows(Activity activity, String text) {
        return AppDriver.idleUntil(() -> AppDriver.findByText(activity.getWindow().getDecorView(), text) != null, 20000);
    }

    static void dump(String tag, Activity activity) {
        System.out.println(tag + " TEXTS " + AppDriver.visibleTexts(activity.getWindow().getDecorView()));
        System.out.println(tag + " TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productDetailChooseSkuAndAddToCart() throws Exception {
        AppDriver.server();
        String memberId = AppDriver.login("13800000005").getMemberId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra("propValId", "1001");
        Activity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        assertTrue(shows(activity, "碎花雪纺连衣裙"));
        assertTrue(shows(activity, "¥ 129.00"));
        assertTrue(AppDriver.clickText(activity.getWindow().getDecorView(), "加入购物车"));
        AppDriver.idleFor(3000);
        android.app.Dialog sku = AppDriver.latestDialog();
        System.out.println("J5 DIALOG " + (sku == null ? null : AppDriver.visibleTexts(sku.getWindow().getDecorView())));
        if (sku != null) {
            View root = sku.getWindow().getDecorView();
            System.out.println("J5 click blue " + AppDriver.clickText(root, "蓝色"));
            AppDriver.idleFor(2000);
            System.out.println("J5 click L " + AppDriver.clickText(root, "L"));
            AppDriver.idleFor(2000);
            System.out.println("J5 DIALOG2 " + AppDriver.visibleTexts(root));
            System.out.println("J5 click ok " + AppDriver.clickText(root, "立即购买"));
            AppDriver.idleFor(3000);
        }
        dump("J5", activity);
        System.out.println("J5 CART " + AppDriver.server().records("cart", memberId));
        System.out.println("REQS " + AppDriver.server().requests());
    }

    @Test
    public void promotionAreasOpenWithContent() throws Exception {
        AppDriver.server();
        Activity host = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        int[][] jumps = {{2, 801}, {6, 2}, {6, 3}, {6, 6}, {6, 11}, {6, 12}, {6, 18}};
        for (int[] jump : jumps) {
            new JumpHandler().jumpByType((com.project.struct.activities.base.BaseActivity) host, jump[0], String.valueOf(jump[1]));
            Activity area = AppDriver.openNextStarted(10000);
            AppDriver.idleFor(3000);
            dump("J19 " + jump[0] + "/" + jump[1] + " " + (area == null ? null : area.getClass().getSimpleName()), area);
        }
    }

    @Test
    public void taobaoKeChannelListsGoods() throws Exception {
        AppDriver.server();
        Activity activity = Robolectric.buildActivity(HomeTaobaoKeActivity.class).setup().get();
        AppDriver.idleFor(5000);
        dump("J20", activity);
    }

    @Test
    public void pointsMallAndMyPoints() throws Exception {
        AppDriver.server();
        AppDriver.login("13800000021");
        Activity mall = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        AppDriver.idleFor(5000);
        dump("J21mall", mall);
        Activity mine = Robolectric.buildActivity(MineIntegralActivity.class).setup().get();
        AppDriver.idleFor(5000);
        dump("J21mine", mine);
    }
}
