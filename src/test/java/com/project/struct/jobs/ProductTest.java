package com.project.struct.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.project.struct.AppDriver;
import com.project.struct.activities.HomeTaobaoKeActivity;
import com.project.struct.activities.IntegralMallActivity;
import com.project.struct.activities.MineIntegralActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.ShoppingcarActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.utils.JumpHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J5 product detail, J19 promotion areas, J20 Taobao-ke channel, J21 points mall. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    private static boolean shows(View root, String text) {
        return AppDriver.idleUntil(() -> AppDriver.findByText(root, text) != null, 20000);
    }

    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /**
     * J5: the detail shows the product; add to cart opens the sku choice with the only colour chosen,
     * confirming asks for the size, a size chosen shows its sku and the item reaches the cart, which
     * opens; buy now from the same dialog adds it again.
     */
    @Test
    public void productDetailAddsChosenSkuToCart() throws Exception {
        stubserver.StubServer server = AppDriver.server();
        String memberId = AppDriver.login("13800000005").getMemberId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra("propValId", "1001");
        Activity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        assertTrue(shows(activity, "碎花雪纺连衣裙"));
        assertTrue(shows(activity, "¥ 129.00"));

        assertTrue(AppDriver.clickText(activity.getWindow().getDecorView(), "加入购物车"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.latestDialog() != null, 10000));
        View root = AppDriver.latestDialog().getWindow().getDecorView();
        assertTrue(shows(root, "蓝色"));
        // 蓝色 is the product's only colour and comes chosen (a tap would take it back): only the size is asked for.
        assertTrue(AppDriver.clickText(root, "确定"));
        assertEquals("请选择尺码", AppDriver.latestToast());
        assertTrue(AppDriver.clickText(root, "L"));
        assertTrue(shows(root, "蓝色；L"));
        assertTrue(AppDriver.clickText(root, "确定"));
        Activity cart = AppDriver.openNextStarted(20000);
        assertTrue(cart instanceof ShoppingcarActivity);
        assertTrue(shows(cart, "碎花雪纺连衣裙"));
        assertEquals("100102", server.records("cart", memberId).get(0).get("productItemId").getAsString());

        assertTrue(AppDriver.clickText(activity.getWindow().getDecorView(), "立即购买"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.latestDialog() != null, 10000));
        assertTrue(AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "立即购买"));
        assertTrue(AppDriver.idleUntil(() -> "2".equals(server.records("cart", memberId).get(0).get("quantity").getAsString()), 10000));
    }

    /** J19: the promotion areas the app's jumps open (trailer, single hits, seckill, daily) show their content. */
    @Test
    public void promotionAreasOpenWithContent() throws Exception {
        AppDriver.server();
        BaseActivity host = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        Object[][] jumps = {{2, "801", "夏日女装节"}, {2, "801", "纯棉短袖T恤"}, {6, "2", "碎花雪纺连衣裙"},
                {6, "3", "限时秒杀"}, {6, "11", "夏日女装节"}};
        for (Object[] jump : jumps) {
            new JumpHandler().jumpByType(host, (Integer) jump[0], (String) jump[1]);
            Activity area = AppDriver.openNextStarted(10000);
            assertNotNull(jump[1] + " opens", area);
            assertTrue(jump[2] + " shown", shows(area, (String) jump[2]));
        }
    }

    /** J20: the Taobao-ke channel shows its channel tabs and the first channel's goods. */
    @Test
    public void taobaoKeChannelShowsChannelsAndGoods() throws Exception {
        AppDriver.server();
        // As on a device, the screen is drawn before the categories' answer arrives (setup() would let
        // the answer in between onResume and the window's first layout, before the pager can make its pages).
        Activity activity = Robolectric.buildActivity(HomeTaobaoKeActivity.class).create().start().postCreate(null)
                .visible().resume().postResume().get();
        assertTrue(shows(activity, "女装"));
        assertTrue(shows(activity, "数码"));
        assertTrue(shows(activity, "碎花雪纺连衣裙"));
        assertTrue(AppDriver.server().requests().contains("/appService/api/n/getTaoBaoProductList"));
    }

    /** J21: the points mall lists its products with the member's points; my points opens. */
    @Test
    public void pointsMallAndMyPoints() throws Exception {
        AppDriver.server();
        AppDriver.login("13800000021");
        Activity mall = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        assertTrue(shows(mall, "你有0积分"));
        assertTrue(shows(mall, "碎花雪纺连衣裙"));
        Activity mine = Robolectric.buildActivity(MineIntegralActivity.class).setup().get();
        assertTrue(shows(mine, "积分规则"));
        assertTrue(AppDriver.server().requests().contains("/appService/api/y/getIntegralDtlList"));
    }
}
