package com.project.struct.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.project.struct.AppDriver;
import com.project.struct.activities.CommentListActivity;
import com.project.struct.activities.CouponActivity;
import com.project.struct.activities.HomeTaobaoKeActivity;
import com.project.struct.activities.IntegralMallActivity;
import com.project.struct.activities.MineIntegralActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.RemindSaleActivity;
import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.ShoppingcarActivity;
import com.project.struct.activities.SuperVIPActivity;
import com.project.struct.activities.SureOrderActivity;
import com.project.struct.activities.TaoBaoKeGoodsDetailActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.manager.H5JsBridge;
import com.project.struct.views.widget.dialog.CouponDialog2;
import com.wangyi.jufeng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product detail (with remind-me), Taobao-ke channel, points mall. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    @org.junit.After
    public void closeWindows() {
        AppDriver.closeWindows();
    }

    private static boolean shows(View root, String text) {
        return AppDriver.idleUntil(() -> AppDriver.findByText(root, text) != null, 20000);
    }

    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /**
     * The detail shows the product and its SVIP price; add to cart opens the sku choice with the only colour chosen,
     * confirming asks for the size, a size chosen shows its sku and the item reaches the cart, which
     * opens; buy now from the same dialog adds it again and opens the order confirmation. Back then leaves the detail.
     * A presale's detail shows its price in all (到手价).
     */
    @Test
    public void productDetailAddsChosenSkuToCart() throws Exception {
        stubserver.StubServer server = AppDriver.server();
        String memberId = AppDriver.login("13800000005").getMemberId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra("propValId", "1001");
        ActivityController<ProductDetailActivity> detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup();
        Activity activity = detail.get();
        assertTrue(shows(activity, "碎花雪纺连衣裙"));
        assertTrue(shows(activity, "¥ 129.00"));
        assertTrue(shows(activity, "¥119.00")); // its SVIP price
        // its SVIP row shows what SVIP saves and opens the SVIP page
        assertTrue(shows(activity, "SVIP专享 省¥10.00"));
        assertTrue(AppDriver.clickText(activity.getWindow().getDecorView(), "开通SVIP"));
        Intent svip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SuperVIPActivity.class.getName(), svip.getComponent().getClassName());
        // the shop row shows the product's shop and opens its page
        assertTrue(shows(activity, "晴川女装旗舰店"));
        assertTrue(shows(activity, "商品描述：4.90")); // the shop's scores
        assertTrue(AppDriver.clickText(activity.getWindow().getDecorView(), "店铺"));
        Intent shop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MechatActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("301", shop.getStringExtra("mchtId"));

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
        Activity order = AppDriver.openNextStarted(20000);
        assertTrue(String.valueOf(order), order instanceof SureOrderActivity);
        assertTrue(AppDriver.idleUntil(() -> shows(order, "碎花雪纺连衣裙"), 10000)); // the line bought
        assertEquals("2", server.records("cart", memberId).get(0).get("quantity").getAsString());
        assertTrue(shows(activity, "¥119.00")); // the sku chosen keeps the product's SVIP price
        // and its SVIP row keeps its words (the sku was applied before the cart had its item)
        assertTrue(AppDriver.visibleTexts(activity.getWindow().getDecorView()).toString(), AppDriver.findByText(activity.getWindow().getDecorView(), "SVIP专享 省¥10.00") != null);

        // back from the detail, as a user's back press ends it (its pictures' fragment goes with it)
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        detail.pause().stop().destroy();

        // a presale's detail shows the price in all (到手价)
        Intent presale = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("propValId", "1004");
        View deposit = Robolectric.buildActivity(ProductDetailActivity.class, presale).setup().get().getWindow().getDecorView();
        assertTrue(shows(deposit, "到手价：¥"));
        assertTrue("到手价 " + AppDriver.visibleTexts(deposit), shows(deposit, "499.00"));
        assertTrue("可抵 " + AppDriver.visibleTexts(deposit), shows(deposit, "原售价 ¥ 499.00 定金 ¥ 50.00 可抵 ¥ 50.00"));
        assertNull("no SVIP price, no SVIP row", AppDriver.findByText(deposit, "开通SVIP"));
    }

    private static Activity openDetail(String productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra("propValId", productId);
        Activity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        assertTrue(shows(activity, "碎花雪纺连衣裙"));
        return activity;
    }

    /** A size chosen on the detail opens the sku choice naming it once, after a single label. */
    @Test
    public void skuChoiceNamesSizeChosenOnDetailOnce() throws Exception {
        AppDriver.server();
        AppDriver.login("13800000005");
        Activity activity = openDetail("1001");
        int skuRequests = AppDriver.requestCount("/appService/api/n/getProductSkuInfo");
        assertTrue(AppDriver.clickText(activity.getWindow().getDecorView(), "L"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.requestCount("/appService/api/n/getProductSkuInfo") > skuRequests, 10000));
        AppDriver.idleFor(500); // the chosen sku has reached the detail before the dialog opens
        assertTrue(AppDriver.clickText(activity.getWindow().getDecorView(), "加入购物车"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.latestDialog() != null, 10000));
        View root = AppDriver.latestDialog().getWindow().getDecorView();
        assertTrue(shows(root, "选择："));
        assertEquals("L", String.valueOf(((android.widget.TextView) root.findViewById(R.id.textView11)).getText()));
    }

    /** The detail previews the product's comment; "see all" opens the comment list with it. */
    @Test
    public void productCommentsPreviewedAndListed() throws Exception {
        AppDriver.server();
        Activity activity = openDetail("1001");
        assertTrue(shows(activity, "面料很舒服，尺码标准"));
        assertTrue(shows(activity, "评价1"));
        assertTrue(AppDriver.clickText(activity.getWindow().getDecorView(), "查看全部评价"));
        Activity list = AppDriver.openNextStarted(10000);
        assertTrue(list instanceof CommentListActivity);
        assertTrue(shows(list, "面料很舒服，尺码标准"));
        assertTrue(shows(list, "小雨"));
    }

    /**
     * The detail's coupons open in the offers dialog; one received there is marked received,
     * kept for the member and listed among the member's coupons; reopened, it is offered as received only.
     */
    @Test
    public void productCouponReceivedFromDetail() throws Exception {
        stubserver.StubServer server = AppDriver.server();
        String memberId = AppDriver.login("13800000015").getMemberId();
        Activity activity = openDetail("1001");
        assertTrue(AppDriver.tap(activity.findViewById(com.wangyi.jufeng.R.id.imageView4)));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.latestDialog() instanceof CouponDialog2, 10000));
        Dialog offers = AppDriver.latestDialog();
        View dialog = offers.getWindow().getDecorView();
        assertTrue(shows(dialog, "可领优惠券"));
        assertTrue(shows(dialog, "全场满100减10"));
        assertTrue(AppDriver.clickText(dialog, "点击领取"));
        assertTrue(AppDriver.idleUntil(() -> server.records("coupon", memberId).size() == 1, 10000));
        assertEquals("701", server.records("coupon", memberId).get(0).get("couponId").getAsString());
        assertTrue(AppDriver.idleUntil(() -> "领取成功".equals(AppDriver.latestToast()), 10000));
        assertTrue(shows(dialog, "已领取"));

        offers.dismiss();
        assertTrue(AppDriver.tap(activity.findViewById(com.wangyi.jufeng.R.id.imageView4)));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.latestDialog() instanceof CouponDialog2, 10000));
        View again = AppDriver.latestDialog().getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView rows = again.findViewById(com.wangyi.jufeng.R.id.mRecycleView);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        assertTrue(shows(again, "已领优惠券"));
        assertTrue(AppDriver.clickText(again, "已领取"));
        AppDriver.idleFor(500);
        assertEquals(1, server.records("coupon", memberId).size());

        Activity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        assertTrue(shows(coupons, "2025.01.01 -2030.12.31"));
    }

    /** Remind-me on the detail puts the product in the remind list's goods tab; tapped again, it is removed. */
    @Test
    public void remindMeListsProductThenRemoves() throws Exception {
        stubserver.StubServer server = AppDriver.server();
        String memberId = AppDriver.login("13800000016").getMemberId();
        Activity activity = openDetail("1001");
        assertTrue(AppDriver.tap(activity.findViewById(com.wangyi.jufeng.R.id.imgRight2)));
        assertTrue(AppDriver.idleUntil(() -> "收藏成功".equals(AppDriver.latestToast()), 10000));
        assertEquals("1001", server.records("remind", memberId).get(0).get("remindId").getAsString());

        Activity remind = Robolectric.buildActivity(RemindSaleActivity.class).setup().get();
        assertTrue(AppDriver.clickText(remind.getWindow().getDecorView(), "商品"));
        assertTrue(shows(remind, "碎花雪纺连衣裙"));

        Activity again = openDetail("1001");
        assertTrue(AppDriver.tap(again.findViewById(com.wangyi.jufeng.R.id.imgRight2)));
        assertTrue(AppDriver.idleUntil(() -> "已取消收藏".equals(AppDriver.latestToast()), 10000));
        assertTrue(server.records("remind", memberId).isEmpty());
    }

    /**
     * The Taobao-ke channel shows its channel tabs and the first channel's goods; a good opens its detail with its
     * price, and so does one the search finds; a channel an H5 page opens lists its own goods only.
     */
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

        assertTrue(AppDriver.clickText(activity.getWindow().getDecorView(), "碎花雪纺连衣裙"));
        Activity goods = AppDriver.openNextStarted(10000);
        assertTrue(String.valueOf(goods), goods instanceof TaoBaoKeGoodsDetailActivity);
        assertTrue(shows(goods, "129"));
        assertTrue(shows(goods, "¥259"));

        // a good found by the search (a hot word) opens its detail too
        assertTrue(AppDriver.tap(activity.findViewById(com.wangyi.jufeng.R.id.relaSearch)));
        Activity search = AppDriver.openNextStarted(10000);
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(search.getWindow().getDecorView(), "连衣裙"), 20000));
        Activity results = AppDriver.openNextStarted(10000);
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(results.getWindow().getDecorView(), "碎花雪纺连衣裙"), 20000));
        Activity found = AppDriver.openNextStarted(10000);
        assertTrue(String.valueOf(found), found instanceof TaoBaoKeGoodsDetailActivity);
        assertTrue("found " + AppDriver.visibleTexts(found.getWindow().getDecorView()), shows(found, "碎花雪纺连衣裙"));
        assertTrue(shows(found, "129"));
        assertTrue(shows(found, "¥259"));

        new H5JsBridge((BaseActivity) activity).taobaoyouxuanpingdao("2");
        Activity channel = AppDriver.openNextStarted(10000);
        assertTrue(shows(channel, "无线蓝牙耳机"));
        assertNull(AppDriver.findByText(channel.getWindow().getDecorView(), "碎花雪纺连衣裙"));
    }

    /**
     * The channel's decorate page, not found (404), takes its own row out of the list once, however often the web
     * view reports the page finished: the sort menu and the goods stay listed.
     */
    @Test
    public void taobaoKeDecoratePageNotFoundLeavesTheMenu() throws Exception {
        com.google.gson.JsonObject decorate = com.google.gson.JsonParser.parseString("{\"wetaoPageId\":\"31\",\"url\":\"{host}/h5/wetao404.html\"}").getAsJsonObject();
        AppDriver.server().addRecord("wetaoDecoratePages", decorate);
        try {
            Activity activity = Robolectric.buildActivity(HomeTaobaoKeActivity.class).create().start().postCreate(null)
                    .visible().resume().postResume().get();
            assertTrue(shows(activity, "女装"));
            androidx.recyclerview.widget.RecyclerView list = ((com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView) activity.findViewById(R.id.mAutoLoadRecycler)).getRecycleView();
            assertTrue("page row", AppDriver.idleUntil(() -> list.getChildAt(1) instanceof com.project.struct.adapters.viewholder.WebviewVH, 20000));
            android.webkit.WebView web = (android.webkit.WebView) ((com.project.struct.adapters.viewholder.WebviewVH) list.getChildAt(1)).getWebView().getChildAt(0);
            // the web engine's reports: the page's answer is 404, then the page finished, twice
            android.webkit.WebViewClient engine = shadowOf(web).getWebViewClient();
            android.webkit.WebResourceRequest mainFrame = new android.webkit.WebResourceRequest() {
                public android.net.Uri getUrl() { return android.net.Uri.parse(shadowOf(web).getLastLoadedUrl()); }
                public boolean isForMainFrame() { return true; }
                public boolean isRedirect() { return false; }
                public boolean hasGesture() { return false; }
                public String getMethod() { return "GET"; }
                public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
            };
            engine.onReceivedHttpError(web, mainFrame, new android.webkit.WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null));
            engine.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
            engine.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
            AppDriver.idleFor(1000);
            assertTrue("sort menu", list.getChildAt(1) instanceof com.project.struct.adapters.viewholder.HomeTaokeMenuViewHold);
            assertTrue(shows(activity, "碎花雪纺连衣裙"));
        } finally {
            AppDriver.server().removeRecord("wetaoDecoratePages", decorate);
        }
    }

    /**
     * The points mall lists its products, each with the points it needs, and the member's points; its 签到 opens the sign-in page the home tab
     * named; my points opens, its 积分规则 the points rules.
     */
    @Test
    public void pointsMallAndMyPoints() throws Exception {
        var server = AppDriver.server();
        AppDriver.login("13800000021");
        Activity main = Robolectric.buildActivity(com.project.struct.activities.MainActivity.class).setup().get();
        assertTrue("home's sign-in", AppDriver.idleUntil(() -> main.findViewById(R.id.itemIconSign).isShown(), 20000));
        Activity mall = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        assertTrue(shows(mall, "你有0积分"));
        assertTrue(shows(mall, "碎花雪纺连衣裙"));
        assertTrue(AppDriver.visibleTexts(mall.getWindow().getDecorView()).toString(), shows(mall, "200积分")); // its points, as the seed's integralMall names them
        String signIn = openedPage(mall, "签到");
        assertTrue(signIn, signIn.endsWith("/h5/signIn.html") && page(signIn).contains("<h3>签到</h3>"));
        int lists = AppDriver.requestCount("/appService/api/y/getIntegralDtlList");
        Activity mine = Robolectric.buildActivity(MineIntegralActivity.class).setup().get();
        assertTrue(shows(mine, "积分规则"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.requestCount("/appService/api/y/getIntegralDtlList") > lists, 10000));
        assertTrue(page(openedPage(mine, "积分规则")).contains("<li>每日签到：5积分</li><li>评价后可参与抽奖：10积分</li>"));
    }

    /** Taps the text on the screen; the URL the web page it opens loaded. */
    private static String openedPage(Activity screen, String text) {
        assertTrue(AppDriver.clickText(screen.getWindow().getDecorView(), text));
        Activity web = AppDriver.openNextStarted(10000);
        assertTrue(String.valueOf(web), web instanceof com.project.struct.activities.WebActivity);
        return shadowOf((android.webkit.WebView) ((android.view.ViewGroup) web.findViewById(R.id.webview)).getChildAt(0)).getLastLoadedUrl();
    }

    /** The page at the URL, as the web view gets it: HTML. */
    private static String page(String url) throws Exception {
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertTrue(r.header("Content-Type"), r.header("Content-Type").startsWith("text/html"));
            return r.body().string();
        }
    }

    /** A product no longer reminded leaves the remind list's goods tab when it is shown again (it was listed once before). */
    @Test
    public void remindListDropsProductRemovedElsewhere() throws Exception {
        stubserver.StubServer server = AppDriver.server();
        String memberId = AppDriver.login("13800000036").getMemberId();
        Activity remind = Robolectric.buildActivity(RemindSaleActivity.class).setup().get();
        View page = remind.getWindow().getDecorView();
        assertTrue(AppDriver.clickText(page, "商品"));
        assertTrue(shows(page, "您当前暂无收藏数据"));

        Activity detail = openDetail("1001");
        assertTrue(AppDriver.tap(detail.findViewById(com.wangyi.jufeng.R.id.imgRight2)));
        assertTrue(AppDriver.idleUntil(() -> "收藏成功".equals(AppDriver.latestToast()), 10000));
        assertTrue(AppDriver.clickText(page, "店铺"));
        assertTrue(AppDriver.clickText(page, "商品"));
        assertTrue(shows(page, "碎花雪纺连衣裙"));

        Activity again = openDetail("1001");
        assertTrue(AppDriver.tap(again.findViewById(com.wangyi.jufeng.R.id.imgRight2)));
        assertTrue(AppDriver.idleUntil(() -> "已取消收藏".equals(AppDriver.latestToast()), 10000));
        assertTrue(server.records("remind", memberId).isEmpty());
        int lists = AppDriver.requestCount("/appService/api/y/getRemindSaleRecordList");
        assertTrue(AppDriver.clickText(page, "店铺"));
        assertTrue(AppDriver.clickText(page, "商品"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.requestCount("/appService/api/y/getRemindSaleRecordList") > lists + 1, 20000));
        AppDriver.idleFor(1000);
        assertTrue(shows(page, "您当前暂无收藏数据"));
        assertNull(AppDriver.visibleTexts(page).toString(), AppDriver.findByText(page, "碎花雪纺连衣裙"));
    }
}
