package com.project.struct.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.project.struct.AppDriver;
import com.project.struct.activities.AddCommentActivity;
import com.project.struct.activities.LogisticsDetailActivity;
import com.project.struct.activities.LuckAdrwActivity;
import com.project.struct.activities.MyOrderActivity;
import com.project.struct.activities.OrderDetailActivity;
import com.project.struct.fragments.MyOrderAllFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.network.models.ResponseParent;
import com.project.struct.network.models.requests.AddShopCarRequest;
import com.project.struct.network.models.requests.OrderPaymentRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import rx.Subscriber;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J8 orders and logistics, J9 reviews and the lucky draw. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    private static StubServer SERVER;

    @org.junit.Before
    public void startServer() throws Exception {
        SERVER = AppDriver.server();
    }

    /** J8: the new order is listed unpaid; its detail cancels it; the list then deletes it. */
    @Test
    public void orderListDetailCancelThenDelete() throws Exception {
        String member = AppDriver.login("13900000801").getMemberId();
        JsonObject order = placeOrder(member);
        String product = order.getAsJsonArray("data").get(0).getAsJsonObject().get("productName").getAsString();

        MyOrderActivity orders = openOrders(0);
        View list = allOrders(orders);
        assertTrue("order listed", AppDriver.idleUntil(() -> AppDriver.findByText(list, product) != null, 20000));
        assertTrue(AppDriver.visibleTexts(list).contains("待付款"));
        assertTrue(AppDriver.clickText(list, product));

        Activity detail = AppDriver.openNextStarted(10000);
        assertTrue(detail instanceof OrderDetailActivity);
        View page = detail.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(page, "取消订单") != null, 20000));
        assertTrue(AppDriver.clickText(page, "取消订单"));
        Dialog reasons = AppDriver.latestDialog();
        assertNotNull("cancel reasons", reasons);
        assertTrue(AppDriver.clickText(reasons.getWindow().getDecorView(), "确定"));
        assertTrue("cancelled", AppDriver.idleUntil(() -> "4".equals(status(member, order)), 20000));
        assertTrue(AppDriver.idleUntil(detail::isFinishing, 10000));

        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(list, "删除订单") != null, 20000));
        assertTrue(AppDriver.visibleTexts(list).contains("已取消"));
        assertTrue(AppDriver.clickText(list, "删除订单"));
        assertTrue(AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "确定"));
        assertTrue("deleted", AppDriver.idleUntil(() -> SERVER.records("order", member).isEmpty(), 20000));
    }

    /** J8: a shipped order shows its logistics and is confirmed as received from the list. */
    @Test
    public void shippedOrderLogisticsAndConfirmReceipt() throws Exception {
        String member = AppDriver.login("13900000802").getMemberId();
        JsonObject order = placeOrder(member);
        SERVER.shipOrder(member, order.get("subOrderId").getAsString());

        MyOrderActivity orders = openOrders(3);
        View list = allOrders(orders);
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(list, "查看物流") != null, 20000));
        assertTrue(AppDriver.clickText(list, "查看物流"));
        Activity logistics = AppDriver.openNextStarted(10000);
        assertTrue(logistics instanceof LogisticsDetailActivity);
        String expressNo = "SF" + order.get("subOrderId").getAsString();
        assertTrue("tracking shown", AppDriver.idleUntil(() ->
                AppDriver.visibleTexts(logistics.getWindow().getDecorView()).contains(expressNo), 20000));

        assertTrue(AppDriver.clickText(list, "确认收货"));
        assertTrue(AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "确定"));
        assertTrue("received", AppDriver.idleUntil(() -> "3".equals(status(member, order)), 20000));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(list, "评价") != null, 20000));
    }

    /** J9: a received order is reviewed; the review is kept and the lucky draw opens. */
    @Test
    public void reviewReceivedOrderOpensLuckyDraw() throws Exception {
        String member = AppDriver.login("13900000803").getMemberId();
        JsonObject order = placeOrder(member);
        String subOrderId = order.get("subOrderId").getAsString();
        SERVER.shipOrder(member, subOrderId);
        OrderTest.<String>call(c -> RequestApi.confirmReceiptOrderById(subOrderId, c));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCommentActivity.class).putExtra("subOrderId", subOrderId);
        Activity review = Robolectric.buildActivity(AddCommentActivity.class, intent).setup().get();
        View page = review.getWindow().getDecorView();
        android.widget.EditText text = AppDriver.idleUntil(() -> firstEdit(page) != null, 20000) ? firstEdit(page) : null;
        assertNotNull("a row to review", text);
        text.setText("面料很好");
        assertTrue(page.findViewById(com.wangyi.jufeng.R.id.txtSubmit).performClick());
        assertTrue("review kept", AppDriver.idleUntil(() -> !SERVER.records("comment", member).isEmpty(), 20000));
        assertEquals("面料很好", SERVER.records("comment", member).get(0).get("content").getAsString());
        Activity draw = AppDriver.openNextStarted(10000);
        assertTrue(draw instanceof LuckAdrwActivity);
        assertTrue(AppDriver.visibleTexts(draw.getWindow().getDecorView()).toString().contains("10积分"));
    }

    /** J14: a coupon received (as the coupon centre does) is listed among the member's coupons. */
    @Test
    public void receivedCouponIsListed() throws Exception {
        String member = AppDriver.login("13900000804").getMemberId();
        OrderTest.<com.project.struct.network.models.responses.ReceiveCouponResponse>call(c -> RequestApi.addReceiveCoupon("0", "", "701", "", c));
        assertEquals(1, SERVER.records("coupon", member).size());

        Activity coupons = Robolectric.buildActivity(com.project.struct.activities.CouponActivity.class).setup().get();
        View page = coupons.getWindow().getDecorView();
        assertTrue("coupon listed " + AppDriver.visibleTexts(page), AppDriver.idleUntil(() -> AppDriver.visibleTexts(page).contains("2025.01.01 -2030.12.31"), 20000));
    }

    /** J22: the SVIP page offers the plan to a member who is not SVIP, and the member stays so. */
    @Test
    public void svipPageOffersPlanAndStaysUnpaid() throws Exception {
        String member = AppDriver.login("13900000805").getMemberId();
        Activity svip = Robolectric.buildActivity(com.project.struct.activities.SuperVIPActivity.class).setup().get();
        View page = svip.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(page).contains("开通超级会员"), 20000));
        assertEquals("0", com.project.struct.manager.SessionManager.getInstance().getUserInfo().getIsSvip());
        assertEquals("0", SERVER.member(member).get("isSvip").getAsString());
    }

    /** J10: a refund applied for an order item (with the extras the order detail puts) reaches the after-sale list. */
    @Test
    public void refundApplicationShowsInAfterSaleList() throws Exception {
        String member = AppDriver.login("13900000806").getMemberId();
        JsonObject order = placeOrder(member);
        JsonObject item = order.getAsJsonArray("data").get(0).getAsJsonObject();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.project.struct.activities.RefundApplyActivity.class)
                .putExtra("subOrderId", order.get("subOrderId").getAsString()).putExtra("saleprice", "129.00")
                .putExtra("OrderDtlId", item.get("id").getAsString()).putExtra("quantity", "1")
                .putExtra("depositStatus", "0").putExtra("isAddNew", true);
        Activity apply = Robolectric.buildActivity(com.project.struct.activities.RefundApplyActivity.class, intent).setup().get();
        View page = apply.getWindow().getDecorView();
        ((android.widget.TextView) page.findViewById(com.wangyi.jufeng.R.id.btnPhone)).setText("13900000806");
        assertTrue(page.findViewById(com.wangyi.jufeng.R.id.textView167).performClick());
        assertEquals("请选择理由", AppDriver.latestToast());
        assertTrue(AppDriver.idleUntil(() -> SERVER.requests().contains("/appService/api/n/getDataDic"), 20000));
        AppDriver.idleFor(500);
        assertTrue(page.findViewById(com.wangyi.jufeng.R.id.btnBes).performClick());
        View reasons = AppDriver.latestDialog().getWindow().getDecorView();
        assertTrue("reasons " + AppDriver.visibleTexts(reasons), AppDriver.idleUntil(() -> AppDriver.clickText(reasons, "质量问题"), 10000));
        assertTrue(page.findViewById(com.wangyi.jufeng.R.id.textView167).performClick());
        assertTrue("applied", AppDriver.idleUntil(() -> !SERVER.records("afterSale", member).isEmpty(), 20000));
        assertEquals("2", SERVER.records("afterSale", member).get(0).get("reason").getAsString());
        assertTrue(AppDriver.idleUntil(apply::isFinishing, 10000));

        com.project.struct.activities.base.BaseActivity host = Robolectric.buildActivity(com.project.struct.activities.RemindSaleActivity.class).setup().get();
        host.addFragment(new com.project.struct.fragments.RefundFragment());
        View list = host.getWindow().getDecorView();
        String product = item.get("productName").getAsString();
        assertTrue("listed " + AppDriver.visibleTexts(list), AppDriver.idleUntil(() -> AppDriver.findByText(list, product) != null, 20000));
        assertTrue(AppDriver.visibleTexts(list).contains("待商家审核"));
    }

    /** J15: a product viewed shows in the footprints; a shop collected on its page shows in the favourites. */
    @Test
    public void footprintAndCollectedShop() throws Exception {
        String member = AppDriver.login("13900000807").getMemberId();
        Intent view = new Intent(RuntimeEnvironment.getApplication(), com.project.struct.activities.ProductDetailActivity.class).putExtra("propValId", "1001");
        Robolectric.buildActivity(com.project.struct.activities.ProductDetailActivity.class, view).setup();
        assertTrue(AppDriver.idleUntil(() -> !SERVER.records("footprint", member).isEmpty(), 20000));

        com.project.struct.activities.base.BaseActivity mine = Robolectric.buildActivity(com.project.struct.activities.RemindSaleActivity.class).setup().get();
        mine.addFragment(new com.project.struct.fragments.FootprintFragment());
        View footprints = mine.getWindow().getDecorView();
        assertTrue("footprint " + AppDriver.visibleTexts(footprints), AppDriver.idleUntil(() -> AppDriver.findByText(footprints, "碎花雪纺连衣裙") != null, 20000));

        Intent shop = new Intent(RuntimeEnvironment.getApplication(), com.project.struct.activities.MechatActivity.class).putExtra("mchtId", "301");
        Activity mecht = Robolectric.buildActivity(com.project.struct.activities.MechatActivity.class, shop).setup().get();
        View shopPage = mecht.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(shopPage, "收藏") != null, 20000));
        assertTrue(AppDriver.clickText(shopPage, "收藏"));
        assertTrue("collected", AppDriver.idleUntil(() -> AppDriver.findByText(shopPage, "已收藏") != null, 20000));

        Activity collect = Robolectric.buildActivity(com.project.struct.activities.CollectActivity.class).setup().get();
        View favourites = collect.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(favourites, "店铺"), 20000));
        assertTrue("favourite " + AppDriver.visibleTexts(favourites), AppDriver.idleUntil(() -> AppDriver.findByText(favourites, "晴川女装旗舰店") != null, 20000));
    }

    // ------------------------------------------------------------------ helpers

    private static MyOrderActivity openOrders(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("curturnPage", tab);
        return Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
    }

    private static View allOrders(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyOrderAllFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no order list");
    }

    private static android.widget.EditText firstEdit(View view) {
        if (view instanceof android.widget.EditText && view.isShown()) {
            return (android.widget.EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = firstEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String status(String member, JsonObject order) {
        for (JsonObject o : SERVER.records("order", member)) {
            if (o.get("subOrderId").equals(order.get("subOrderId"))) {
                return o.get("subOrderStatus").getAsString();
            }
        }
        return null;
    }

    /** An address, one product in the cart and the order submitted, through the app's requests. */
    private static JsonObject placeOrder(String member) throws Exception {
        StubServer server = SERVER;
        OrderTest.<String>call(c -> RequestApi.addAddress("张三", "13900000000", "文三路1号", 330000, 330100, 330106, "Y", c));
        OrderTest.<String>call(c -> RequestApi.addShoppingCart(new AddShopCarRequest(member, "1001", "", "1", "", "", "", "0"), c));
        String cartId = server.records("cart", member).get(0).get("shoppingCartId").getAsString();
        String addressId = server.records("address", member).get(0).get("id").getAsString();
        OrderTest.<com.project.struct.network.models.responses.OrderPaymentResponse>call(c -> RequestApi.submitOrderPayment(new OrderPaymentRequest("", member, "", "3", "0", "0", "", "", "1", "4", "",
                addressId, "", cartId, "", "", "", "", "0", "0", new ArrayList<>()), c));
        List<JsonObject> orders = server.records("order", member);
        assertEquals(1, orders.size());
        return orders.get(0);
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(Consumer<Subscriber<ResponseParent<T>>> request) {
        Object[] answer = new Object[1];
        boolean[] done = new boolean[1];
        request.accept(new Subscriber<ResponseParent<T>>() {
            @Override
            public void onCompleted() {
                done[0] = true;
            }

            @Override
            public void onError(Throwable e) {
                done[0] = true;
            }

            @Override
            public void onNext(ResponseParent<T> response) {
                answer[0] = response.getReturnData();
            }
        });
        assertTrue(AppDriver.idleUntil(() -> done[0], 20000));
        return (T) answer[0];
    }
}
