/*
 * Drives the app's order, after-sale, coupon, footprint and SVIP screens under Robolectric against
 * a stub server, and checks both what the screens show and what the server stores for each member.
 * Each test logs in a member through AppDriver, seeds data with RequestApi calls or raw posts,
 * opens activities, taps views by their text, and waits with idleUntil for loads that finish
 * later. The static SERVER field is set before every test and read by the static helpers, and the
 * windows a test opened are closed after it. Because placeOrder asserts exactly one order per
 * member, a test logs in a separate member for every order it places.
 */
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
import com.project.struct.models.AddCommentListBean;
import com.project.struct.network.models.requests.AddCommentRequest;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Orders and logistics, reviews and the lucky draw. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * JUnit calls this after every test, whether it passed or failed, so the activities and
     * dialogs one test leaves open go to AppDriver.closeWindows before the next test looks for its
     * own latest dialog or started activity.
     */
    @org.junit.After
    public void closeWindows() {
        AppDriver.closeWindows();
    }

    /**
     * Static because the static helpers (placeOrder, status, applyAfterSale) read it; it holds
     * whatever AppDriver.server() returned for the current test and is reassigned before each one,
     * so helpers only work once startServer has run.
     */
    private static StubServer SERVER;

    /**
     * Runs before every test so that SERVER refers to the stub server the app's requests reach
     * during that test; its records are then read by member id.
     */
    @org.junit.Before
    public void startServer() throws Exception {
        SERVER = AppDriver.server();
    }

    /** The new order is listed unpaid, under 待付款 and 全部; its detail cancels it; the list then deletes it. */
    @Test
    public void orderListDetailCancelThenDelete() throws Exception {
        // The member id returned by the login is the key for every SERVER.records lookup in this
        // test, so the order, cart and address records all belong to this login.
        String member = AppDriver.login("13900000801").getMemberId();
        // The returned record's "data" array holds the order's items; the product name is read
        // from its first item so that list rows can be found by their visible text.
        JsonObject order = placeOrder(member);
        String product = order.getAsJsonArray("data").get(0).getAsJsonObject().get("productName").getAsString();

        // Extra value 1 opens the order screen on the tab holding the UnpaidFragment; the test
        // waits for that fragment's list to show the new order before the full list is checked.
        View unpaid = orderPage(openOrders(1), com.project.struct.fragments.UnpaidFragment.class);
        assertTrue("待付款 lists it", AppDriver.idleUntil(() -> AppDriver.findByText(unpaid, product) != null, 20000));
        // A second order screen, opened at tab 0, whose MyOrderAllFragment view is kept in list
        // and checked again after the detail screen closes, so that view has to refresh by itself.
        MyOrderActivity orders = openOrders(0);
        View list = allOrders(orders);
        assertTrue("order listed", AppDriver.idleUntil(() -> AppDriver.findByText(list, product) != null, 20000));
        // Once the product shows, the row's 待付款 label and the absence of the empty-list message
        // confirm that a real unpaid order row is listed.
        assertTrue(AppDriver.visibleTexts(list).contains("待付款"));
        assertFalse(AppDriver.visibleTexts(list).contains("您当前还没有订单列表"));
        // Tapping the product name starts the order's detail screen, which openNextStarted then
        // returns.
        assertTrue(AppDriver.clickText(list, product));

        Activity detail = AppDriver.openNextStarted(10000);
        assertTrue(detail instanceof OrderDetailActivity);
        View page = detail.getWindow().getDecorView();
        // The product and the cancel button are both required, so the button is only tapped once
        // the detail has been filled in with the order.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(page, product) != null && AppDriver.findByText(page, "取消订单") != null, 20000));
        assertTrue(AppDriver.clickText(page, "取消订单"));
        // The cancel button opens a dialog of reasons; confirming it with 确定, without picking a
        // reason, is enough for the cancel request in this flow.
        Dialog reasons = AppDriver.latestDialog();
        assertNotNull("cancel reasons", reasons);
        assertTrue(AppDriver.clickText(reasons.getWindow().getDecorView(), "确定"));
        // status reads the stored subOrderStatus; "4" is the value this test treats as cancelled,
        // and the wait fails if the request never reaches the server.
        assertTrue("cancelled", AppDriver.idleUntil(() -> "4".equals(status(member, order)), 20000));
        // The detail screen closes itself after a cancel, so the list kept earlier is what the
        // test checks next.
        assertTrue(AppDriver.idleUntil(detail::isFinishing, 10000));

        // The list captured before the detail opened must now show a delete button and the 已取消
        // label, so it reloads after the order changes.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(list, "删除订单") != null, 20000));
        assertTrue(AppDriver.visibleTexts(list).contains("已取消"));
        assertTrue(AppDriver.clickText(list, "删除订单"));
        // Deleting also asks for confirmation in a dialog, which latestDialog returns as the
        // newest one.
        assertTrue(AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "确定"));
        // Deletion removes the order record itself rather than marking it, so no order record is
        // left for this member.
        assertTrue("deleted", AppDriver.idleUntil(() -> SERVER.records("order", member).isEmpty(), 20000));
    }

    /** An unpaid order whose pay time ran out while 待付款 was not open is cancelled once 待付款 shows it. */
    @Test
    public void unpaidOrderPastItsPayTimeIsCancelled() throws Exception {
        String member = AppDriver.login("13900000861").getMemberId();
        JsonObject order = placeOrder(member);
        // placed 31 minutes ago: its 30 pay minutes are over
        order.addProperty("createDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - 31 * 60 * 1000L)));
        // Only the 待付款 tab is opened; the edited createDate, written as yyyy-MM-dd HH:mm:ss from
        // the clock less 31 × 60 × 1000 = 1,860,000 ms, has to reach that tab's load for the order
        // to be cancelled.
        openOrders(1);
        // No tap is made here, so reaching status "4" proves that showing the unpaid list alone
        // cancels the expired order.
        assertTrue("cancelled", AppDriver.idleUntil(() -> "4".equals(status(member, order)), 20000));
    }

    /** A shipped order shows its logistics, is not under 待付款, and is confirmed as received from 待收货 (and another from 全部); 待评价 (opened before) and 全部 then list it received. */
    @Test
    public void shippedOrderLogisticsAndConfirmReceipt() throws Exception {
        String member = AppDriver.login("13900000802").getMemberId();
        JsonObject order = placeOrder(member);
        // shipOrder moves the order into its shipped state on the server, which is what makes the
        // list offer 查看物流 and later 确认收货.
        SERVER.shipOrder(member, order.get("subOrderId").getAsString());

        MyOrderActivity orders = openOrders(0);
        View list = allOrders(orders);
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(list, "查看物流") != null, 20000));
        // 查看物流 starts the logistics screen, returned by openNextStarted.
        assertTrue(AppDriver.clickText(list, "查看物流"));
        Activity logistics = AppDriver.openNextStarted(10000);
        assertTrue(logistics instanceof LogisticsDetailActivity);
        // The tracking number the stub server gives a shipped order is "SF" followed by the
        // sub-order id, so an id of 5001 has to appear as SF5001 on the logistics screen.
        String expressNo = "SF" + order.get("subOrderId").getAsString();
        assertTrue("tracking shown", AppDriver.idleUntil(() ->
                AppDriver.visibleTexts(logistics.getWindow().getDecorView()).contains(expressNo), 20000));

        // 我的 → 待收货: 待付款 lists no shipped order; 待评价 opened once, then the receipt confirmed on 待收货 lists the order under 待评价, and 全部 no longer 待收货
        MyOrderActivity mine = openOrders(3);
        // The tab strip is looked up by its view id so that tabs can be switched by clicking their
        // titles.
        View tabs = mine.findViewById(com.wangyi.jufeng.R.id.mSlidingTabLayout);
        String product = order.getAsJsonArray("data").get(0).getAsJsonObject().get("productName").getAsString();
        assertTrue(AppDriver.clickText(tabs, "待付款"));
        View unpaid = orderPage(mine, com.project.struct.fragments.UnpaidFragment.class);
        // assertNull below is only reached once no 重新加载 text is shown, so the shipped order's
        // absence is checked after the tab has loaded rather than while it is still waiting.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(unpaid, "重新加载") == null, 20000));
        assertNull("待付款 without the shipped order", AppDriver.findByText(unpaid, product));
        // 待评价 is opened before the receipt so its fragment already exists and has loaded; the
        // later check then proves it refreshes when the order changes, not just that a fresh page
        // lists it.
        assertTrue(AppDriver.clickText(tabs, "待评价"));
        assertTrue(AppDriver.findByText(tabs, "待评价").isSelected());
        assertTrue(AppDriver.clickText(tabs, "待收货"));
        View receiving = orderPage(mine, com.project.struct.fragments.ReceivingFragment.class);
        // clickText returns false until the button exists, so retrying the click inside idleUntil
        // taps 确认收货 as soon as the receiving list shows it.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(receiving, "确认收货"), 20000));
        // The confirm dialog's relaSure view is searched for its own 确认收货 text; the second case
        // below finds 确定 under the same id.
        assertTrue(AppDriver.clickText(AppDriver.latestDialog().findViewById(com.wangyi.jufeng.R.id.relaSure), "确认收货"));
        // "3" is the stored status this test treats as received.
        assertTrue("received", AppDriver.idleUntil(() -> "3".equals(status(member, order)), 20000));
        // CommentFragment is the page created earlier through the 待评价 tab, now expected to list
        // the received order.
        View toReview = orderPage(mine, com.project.struct.fragments.CommentFragment.class);
        assertTrue("待评价 lists it " + AppDriver.visibleTexts(toReview), AppDriver.idleUntil(() -> AppDriver.findByText(toReview, product) != null, 20000));
        View all = allOrders(mine);
        // The full list, last loaded before the receipt, must now offer 评价 and no longer show the
        // 待收货 label.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(all, "评价") != null, 20000));
        assertFalse(AppDriver.visibleTexts(all).contains("待收货"));

        // the same from 全部: 待评价 opened first, the receipt confirmed on 全部 lists the order under 待评价
        String other = AppDriver.login("13900000819").getMemberId();
        JsonObject shipped = placeOrder(other);
        SERVER.shipOrder(other, shipped.get("subOrderId").getAsString());
        MyOrderActivity again = openOrders(0);
        View fromAll = allOrders(again);
        // The full list must show 确认收货 for the shipped order before the 待评价 tab is visited.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(fromAll, "确认收货") != null, 20000));
        View strip = again.findViewById(com.wangyi.jufeng.R.id.mSlidingTabLayout);
        assertTrue(AppDriver.clickText(strip, "待评价"));
        View reviews = orderPage(again, com.project.struct.fragments.CommentFragment.class);
        // As above, waiting for 重新加载 to be absent lets the 待评价 page finish its first load before
        // the receipt changes the order.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(reviews, "重新加载") == null, 20000));
        assertTrue(AppDriver.clickText(strip, "全部"));
        // After switching back to 全部, the click on 确认收货 is retried until the full list shows the
        // button again.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(fromAll, "确认收货"), 20000));
        // Here the confirm dialog's relaSure view holds 确定, unlike the dialog reached from 待收货.
        assertTrue(AppDriver.clickText(AppDriver.latestDialog().findViewById(com.wangyi.jufeng.R.id.relaSure), "确定"));
        assertTrue("received from 全部", AppDriver.idleUntil(() -> "3".equals(status(other, shipped)), 20000));
        // product comes from the first member's order; both orders hold product 1001 from
        // placeOrder, so the same name is expected for the second one.
        assertTrue("待评价 lists it " + AppDriver.visibleTexts(reviews), AppDriver.idleUntil(() -> AppDriver.findByText(reviews, product) != null, 20000));
    }

    /**
     * A received order is reviewed (its line starts at the best score); the review is kept and reaches the product's
     * comments; the lucky draw, scratched, earns the rule's points, listed in my points and shown in the points mall.
     */
    @Test
    public void reviewReceivedOrderOpensLuckyDraw() throws Exception {
        String member = AppDriver.login("13900000803").getMemberId();
        JsonObject order = placeOrder(member);
        String subOrderId = order.get("subOrderId").getAsString();
        SERVER.shipOrder(member, subOrderId);
        // The receipt is confirmed straight through RequestApi, via call, so the order is received
        // without going through the list screens.
        OrderTest.<String>call(c -> RequestApi.confirmReceiptOrderById(subOrderId, c));

        // AddCommentActivity is built directly with the sub-order id as its only extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCommentActivity.class).putExtra("subOrderId", subOrderId);
        Activity review = Robolectric.buildActivity(AddCommentActivity.class, intent).setup().get();
        View page = review.getWindow().getDecorView();
        // firstEdit runs once inside the wait and again to keep the field; when the wait fails,
        // text is null and assertNotNull reports it.
        android.widget.EditText text = AppDriver.idleUntil(() -> firstEdit(page) != null, 20000) ? firstEdit(page) : null;
        assertNotNull("a row to review", text);
        // 非常好 is the top-score text each item's row starts with; the assertion message lists every
        // visible text when it is missing.
        assertNotNull(AppDriver.visibleTexts(page).toString(), AppDriver.findByText(page, "非常好"));
        text.setText("面料很好");
        // The submit view is tapped by its id rather than by its text.
        assertTrue(AppDriver.tap(page.findViewById(com.wangyi.jufeng.R.id.txtSubmit)));
        assertTrue("review kept", AppDriver.idleUntil(() -> !SERVER.records("comment", member).isEmpty(), 20000));
        // The member's first stored comment record carries the typed text as its content.
        assertEquals("面料很好", SERVER.records("comment", member).get(0).get("content").getAsString());
        // A successful submit starts the lucky-draw screen.
        Activity draw = AppDriver.openNextStarted(10000);
        assertTrue(draw instanceof LuckAdrwActivity);
        // The draw screen shows the rule's 10积分 before anything is scratched.
        assertTrue(AppDriver.visibleTexts(draw.getWindow().getDecorView()).toString().contains("10积分"));
        assertTrue(AppDriver.tap(draw.findViewById(com.wangyi.jufeng.R.id.scratch_view)));
        // The member's memberintegral field on the server must read "10" after the scratch.
        assertTrue("points earned", AppDriver.idleUntil(() -> "10".equals(SERVER.member(member).get("memberintegral").getAsString()), 20000));
        // This view opens the points list, which is then read from the draw activity's own window
        // rather than from a newly started activity.
        assertTrue(AppDriver.tap(draw.findViewById(com.wangyi.jufeng.R.id.tv_luckdraw_look)));
        View points = draw.getWindow().getDecorView();
        assertTrue("my points " + AppDriver.visibleTexts(points), AppDriver.idleUntil(() -> AppDriver.findByText(points, "评价抽奖") != null, 20000));
        // Both the balance "10" and the entry "+10" must be shown next to 评价抽奖.
        assertTrue(AppDriver.visibleTexts(points).containsAll(java.util.Arrays.asList("10", "+10")));
        // The points mall, built fresh, must report the same balance of 10.
        Activity mall = Robolectric.buildActivity(com.project.struct.activities.IntegralMallActivity.class).setup().get();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(mall.getWindow().getDecorView(), "你有10积分") != null, 20000));

        // 1001 is the product every placeOrder puts in the cart, so its comment list must include
        // the text just submitted.
        Intent comments = new Intent(RuntimeEnvironment.getApplication(), com.project.struct.activities.CommentListActivity.class).putExtra("productId", "1001");
        View list = Robolectric.buildActivity(com.project.struct.activities.CommentListActivity.class, comments).setup().get().getWindow().getDecorView();
        assertTrue("the product's comments", AppDriver.idleUntil(() -> AppDriver.findByText(list, "面料很好") != null, 20000));
    }

    /**
     * A coupon got by its exchange code (兑换 on the member's coupons) is listed there; used on an order (as the
     * checkout submits it), a pull down on the list reloads it without the coupon, listed among the used ones.
     */
    @Test
    public void receivedCouponIsListed() throws Exception {
        String member = AppDriver.login("13900000804").getMemberId();
        // The coupon screen is built directly; its 兑换 button is clicked once it appears.
        Activity coupons = Robolectric.buildActivity(com.project.struct.activities.CouponActivity.class).setup().get();
        View page = coupons.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(page, "兑换"), 10000));
        Dialog exchange = AppDriver.latestDialog();
        ((android.widget.EditText) exchange.findViewById(com.wangyi.jufeng.R.id.etExchangCode)).setText("QC100OFF10");
        // The exchange code typed above is submitted through tvExchange, and the 领取成功 toast
        // confirms it was accepted.
        assertTrue(AppDriver.tap(exchange.findViewById(com.wangyi.jufeng.R.id.tvExchange)));
        assertTrue(AppDriver.idleUntil(() -> "领取成功".equals(AppDriver.latestToast()), 10000));
        // The member's first stored coupon record must carry couponId 701 after the exchange.
        assertEquals("701", SERVER.records("coupon", member).get(0).get("couponId").getAsString());
        // The coupon's validity text appears once the list reloads; the same text is used later to
        // find its row.
        assertTrue("coupon listed " + AppDriver.visibleTexts(page), AppDriver.idleUntil(() -> AppDriver.visibleTexts(page).contains("2025.01.01 -2030.12.31"), 20000));

        // The coupon's memberCouponId, read from the stored record, is passed as the order's
        // coupon, the same field checkout submits.
        placeOrder(member, SERVER.records("coupon", member).get(0).get("memberCouponId").getAsString());
        // pullDown drags the coupon row and returns the list view it pulled, which must then
        // reload without the used coupon.
        View list = AppDriver.pullDown(AppDriver.findByText(page, "2025.01.01 -2030.12.31"));
        assertTrue("reloaded", AppDriver.idleUntil(() -> AppDriver.findByText(list, "2025.01.01 -2030.12.31") == null, 20000));
        // The link to unusable coupons starts another screen, where the used coupon is found by
        // its name.
        assertTrue(AppDriver.clickText(page, "查看不可用优惠券"));
        View used = AppDriver.openNextStarted(10000).getWindow().getDecorView();
        assertTrue("used " + AppDriver.visibleTexts(used), AppDriver.idleUntil(() -> AppDriver.findByText(used, "全场满100减10") != null, 20000));
    }

    /** The SVIP page, opened from the mine tab's 开通Svip, offers the plan and its recommended products at their prices to a member who is not SVIP, and the member stays so. */
    @Test
    public void svipPageOffersPlanAndStaysUnpaid() throws Exception {
        String member = AppDriver.login("13900000805").getMemberId();
        // MainActivity is built directly; idleFor(2000) lets its first loads run before the tab
        // strip is used.
        Activity main = Robolectric.buildActivity(com.project.struct.activities.MainActivity.class).setup().get();
        AppDriver.idleFor(2000);
        // 我的 selects the mine tab; 开通Svip is clicked by retrying because it only appears once that
        // tab has loaded.
        assertTrue(AppDriver.clickText(main.findViewById(com.wangyi.jufeng.R.id.tab), "我的"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(main.getWindow().getDecorView(), "开通Svip"), 10000));
        Activity svip = AppDriver.openNextStarted(10000);
        assertTrue(String.valueOf(svip), svip instanceof com.project.struct.activities.SuperVIPActivity);
        View page = svip.getWindow().getDecorView();
        // The plan's 开通超级会员 text must appear before the product prices are checked.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(page).contains("开通超级会员"), 20000));
        // the recommended products with their price and SVIP price
        assertTrue("recommended " + AppDriver.visibleTexts(page), AppDriver.idleUntil(() -> AppDriver.visibleTexts(page).containsAll(java.util.Arrays.asList("¥129.00", "¥119.00")), 20000));
        // The session's copy of the member and the server's record must both still read "0" for
        // isSvip, so opening and viewing the page leaves the member not SVIP on either side.
        assertEquals("0", com.project.struct.manager.SessionManager.getInstance().getUserInfo().getIsSvip());
        assertEquals("0", SERVER.member(member).get("isSvip").getAsString());
    }

    /**
     * A paid order's detail offers its item's refund; the refund's reasons are those of a refund; applied, it reaches the
     * after-sale list, whose handling page names its type and reason, and the detail offers a complaint instead.
     */
    @Test
    public void refundApplicationShowsInAfterSaleList() throws Exception {
        String member = AppDriver.login("13900000806").getMemberId();
        JsonObject order = placeOrder(member);
        JsonObject item = order.getAsJsonArray("data").get(0).getAsJsonObject();
        // paidOrder moves the order into its paid state, which is what makes the detail offer 退款.
        SERVER.paidOrder(member, order.get("subOrderId").getAsString());
        String product = item.get("productName").getAsString();

        // The count of data-dictionary requests so far is kept so the test can wait for the new
        // screen's own request before opening its reason list.
        int dics = AppDriver.requestCount("/appService/api/n/getDataDic");
        // fromOrderDetail opens this order from the full list, taps 退款 on its detail and returns
        // the screen that starts.
        Activity apply = fromOrderDetail(product, "退款");
        assertTrue(String.valueOf(apply), apply instanceof com.project.struct.activities.RefundApplyActivity);
        View page = apply.getWindow().getDecorView();
        ((android.widget.TextView) page.findViewById(com.wangyi.jufeng.R.id.btnPhone)).setText("13900000806");
        // Submitting before a reason is picked must give the 请选择理由 toast.
        assertTrue(AppDriver.tap(page.findViewById(com.wangyi.jufeng.R.id.textView167)));
        assertEquals("请选择理由", AppDriver.latestToast());
        // The reasons dialog is only opened after the screen's dictionary request has been counted
        // and a further idleFor(500) has passed, so the dialog is built with its reasons.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.requestCount("/appService/api/n/getDataDic") > dics, 20000));
        AppDriver.idleFor(500);
        // btnBes opens the reasons dialog, read as the latest dialog.
        assertTrue(AppDriver.tap(page.findViewById(com.wangyi.jufeng.R.id.btnBes)));
        View reasons = AppDriver.latestDialog().getWindow().getDecorView();
        // The reasons must include 不想要了 but not 尺码不合适, so the dialog holds only the refund's
        // reasons.
        assertTrue("reasons " + AppDriver.visibleTexts(reasons), AppDriver.idleUntil(() -> AppDriver.findByText(reasons, "不想要了") != null, 10000));
        assertNull(AppDriver.findByText(reasons, "尺码不合适"));
        assertTrue(AppDriver.clickText(reasons, "质量问题"));
        assertTrue(AppDriver.tap(page.findViewById(com.wangyi.jufeng.R.id.textView167)));
        assertTrue("applied", AppDriver.idleUntil(() -> !SERVER.records("afterSale", member).isEmpty(), 20000));
        // The picked 质量问题 is stored on the after-sale record as reason "2".
        assertEquals("2", SERVER.records("afterSale", member).get(0).get("reason").getAsString());
        // The apply screen closes itself after a successful submit.
        assertTrue(AppDriver.idleUntil(apply::isFinishing, 10000));

        // The after-sale list is hosted by adding RefundFragment to a RemindSaleActivity built for
        // it.
        com.project.struct.activities.base.BaseActivity host = Robolectric.buildActivity(com.project.struct.activities.RemindSaleActivity.class).setup().get();
        host.addFragment(new com.project.struct.fragments.RefundFragment());
        View list = host.getWindow().getDecorView();
        assertTrue("listed " + AppDriver.visibleTexts(list), AppDriver.idleUntil(() -> AppDriver.findByText(list, product) != null, 20000));
        // A new refund is listed in the 待商家审核 state.
        assertTrue(AppDriver.visibleTexts(list).contains("待商家审核"));
        // its handling page names the type and the reason in words
        assertTrue(AppDriver.clickText(list, product));
        // Tapping the row shows the handling page in the same host window, so list is read again
        // for its contents.
        assertTrue("handling " + AppDriver.visibleTexts(list), AppDriver.idleUntil(() -> AppDriver.findByText(list, "质量问题") != null, 20000));
        assertTrue(AppDriver.visibleTexts(list).contains("仅退款"));
        // The type is shown in words as 仅退款; the raw service type code A must not appear as text.
        assertNull(AppDriver.findByText(list, "A"));
        // Back in the full order list, the same order's detail is opened again.
        View again = allOrders(openOrders(0));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(again, product), 20000));
        View after = AppDriver.openNextStarted(10000).getWindow().getDecorView();
        assertTrue("complaint offered " + AppDriver.visibleTexts(after), AppDriver.idleUntil(() -> AppDriver.findByText(after, "投诉") != null, 20000));
        // With a refund applied, the detail offers 投诉 and no longer 退款.
        assertNull(AppDriver.findByText(after, "退款"));
    }

    /** A shipped order's detail offers its item's return or exchange: the type and the reason are picked, then submitted. */
    @Test
    public void afterSaleAppliedWithTypeAndReason() throws Exception {
        String member = AppDriver.login("13900000818").getMemberId();
        JsonObject order = placeOrder(member);
        JsonObject item = order.getAsJsonArray("data").get(0).getAsJsonObject();
        SERVER.paidOrder(member, order.get("subOrderId").getAsString());
        // The order is both paid and shipped, so its detail offers 退换货 rather than 退款.
        SERVER.shipOrder(member, order.get("subOrderId").getAsString());
        String product = item.get("productName").getAsString();
        int dics = AppDriver.requestCount("/appService/api/n/getDataDic");
        Activity apply = fromOrderDetail(product, "退换货");
        assertTrue(String.valueOf(apply), apply instanceof com.project.struct.activities.AfterServerActivity);
        View page = apply.getWindow().getDecorView();
        ((android.widget.TextView) page.findViewById(com.wangyi.jufeng.R.id.btnPhone)).setText("13900000818");
        // 提交 before a type is chosen gives the 请选择类型 toast.
        assertTrue(AppDriver.clickText(page, "提交"));
        assertEquals("请选择类型", AppDriver.latestToast());
        // As in the refund case, the screen's dictionary request must be counted before the type
        // and reason dialogs are opened.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.requestCount("/appService/api/n/getDataDic") > dics, 20000));
        AppDriver.idleFor(500);
        assertTrue(AppDriver.tap(page.findViewById(com.wangyi.jufeng.R.id.btnType)));
        // The type dialog lists its choices in a RecyclerView found by the mRecycleView id.
        androidx.recyclerview.widget.RecyclerView types = AppDriver.latestDialog().findViewById(com.wangyi.jufeng.R.id.mRecycleView);
        // The && makes the tap wait until the first row exists; the first type offered is the one
        // picked.
        assertTrue(AppDriver.idleUntil(() -> types.getChildCount() > 0 && AppDriver.tap(types.getChildAt(0)), 10000));
        assertTrue(AppDriver.tap(page.findViewById(com.wangyi.jufeng.R.id.btnBes)));
        // latestDialog is read again on every retry, since the reasons dialog opens only after the
        // tap on btnBes.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.latestDialog() != null
                && AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "质量问题"), 10000));
        assertTrue(AppDriver.clickText(page, "提交"));
        assertTrue("applied", AppDriver.idleUntil(() -> !SERVER.records("afterSale", member).isEmpty(), 20000));
        // 质量问题 is again stored as reason "2".
        assertEquals("2", SERVER.records("afterSale", member).get(0).get("reason").getAsString());
        assertTrue(AppDriver.idleUntil(apply::isFinishing, 10000));
    }

    /**
     * A product viewed and a shop visited show in the footprints' goods and shops tabs (mine tab, 我的足迹); the shops
     * cleared, the goods stay; a shop collected on its page shows in the favourites.
     */
    @Test
    public void footprintAndCollectedShop() throws Exception {
        String member = AppDriver.login("13900000807").getMemberId();
        Intent view = new Intent(RuntimeEnvironment.getApplication(), com.project.struct.activities.ProductDetailActivity.class).putExtra("propValId", "1003");
        // The product detail for propValId 1003 is built only for its side effect: opening it
        // records a footprint on the server.
        Robolectric.buildActivity(com.project.struct.activities.ProductDetailActivity.class, view).setup();
        assertTrue(AppDriver.idleUntil(() -> !SERVER.records("footprint", member).isEmpty(), 20000));

        Intent shop = new Intent(RuntimeEnvironment.getApplication(), com.project.struct.activities.MechatActivity.class).putExtra("mchtId", "301");
        // The shop page for mchtId 301 offers 收藏 once it has loaded.
        Activity mecht = Robolectric.buildActivity(com.project.struct.activities.MechatActivity.class, shop).setup().get();
        View shopPage = mecht.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(shopPage, "收藏") != null, 20000));
        assertTrue(AppDriver.clickText(shopPage, "收藏"));
        // After collecting, the same button's text becomes 已收藏.
        assertTrue("collected", AppDriver.idleUntil(() -> AppDriver.findByText(shopPage, "已收藏") != null, 20000));

        FragmentActivity main = Robolectric.buildActivity(com.project.struct.activities.MainActivity.class).setup().get();
        // As in the SVIP test, idleFor(2000) lets the main screen load before the mine tab is
        // clicked.
        AppDriver.idleFor(2000);
        // Unlike other tab clicks, this one is not asserted; the next wait fails anyway if the
        // mine tab never opens.
        AppDriver.clickText(main.findViewById(com.wangyi.jufeng.R.id.tab), "我的");
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(main.getWindow().getDecorView(), "我的足迹"), 10000));
        // FootprintFragment is found in the main activity's fragment manager by a tag equal to its
        // class name.
        View footprints = main.getSupportFragmentManager().findFragmentByTag(com.project.struct.fragments.FootprintFragment.class.getName()).getView();
        // The goods tab must show 无线蓝牙耳机 for the footprint of product 1003.
        assertTrue("footprint " + AppDriver.visibleTexts(footprints), AppDriver.idleUntil(() -> AppDriver.findByText(footprints, "无线蓝牙耳机") != null, 20000));
        // The 店铺 tab must list the shop visited above and not the other shop's name checked next.
        assertTrue(AppDriver.clickText(footprints, "店铺"));
        assertTrue("shop footprint " + AppDriver.visibleTexts(footprints), AppDriver.idleUntil(() -> AppDriver.findByText(footprints, "晴川女装旗舰店") != null, 20000));
        assertNull(AppDriver.findByText(footprints, "声海数码专营店"));
        // 清空 on the shops tab asks for confirmation first.
        assertTrue(AppDriver.clickText(footprints, "清空"));
        assertTrue("asks first", AppDriver.latestDialog() != null && AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "确定"));
        // Shop footprints are stored with type "2"; after clearing, none of them remain for the
        // member.
        assertTrue("shops cleared", AppDriver.idleUntil(() -> SERVER.records("footprint", member).stream().noneMatch(f -> "2".equals(f.get("type").getAsString())), 20000));
        // The product footprint survives clearing the shops, so the first remaining record is for
        // product 1003.
        assertEquals("1003", SERVER.records("footprint", member).get(0).get("productId").getAsString());

        // The favourites screen's 店铺 tab, clicked by retrying, must list the shop collected above.
        Activity collect = Robolectric.buildActivity(com.project.struct.activities.CollectActivity.class).setup().get();
        View favourites = collect.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(favourites, "店铺"), 20000));
        assertTrue("favourite " + AppDriver.visibleTexts(favourites), AppDriver.idleUntil(() -> AppDriver.findByText(favourites, "晴川女装旗舰店") != null, 20000));
    }

    /** An activity area visited shows in the footprints' 活动 tab (mine tab, 我的足迹); its row, tapped, opens the area's page. */
    @Test
    public void activityFootprintRowTapped() throws Exception {
        String member = AppDriver.login("13900000832").getMemberId();
        // as the activity's page records its visit (TrailerItemNewFragment: type 3, the activity's id as productId)
        AppDriver.post("y/addMemberFootprint", "{\"memberId\":\"" + member + "\",\"productId\":\"801\",\"type\":\"3\"}");
        // The server stores the posted productId of a type-3 footprint as the record's activityId.
        assertEquals("801", SERVER.records("footprint", member).get(0).get("activityId").getAsString());

        FragmentActivity main = Robolectric.buildActivity(com.project.struct.activities.MainActivity.class).setup().get();
        // The main screen is given idleFor(2000) to load before its tab strip is clicked.
        AppDriver.idleFor(2000);
        AppDriver.clickText(main.findViewById(com.wangyi.jufeng.R.id.tab), "我的");
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(main.getWindow().getDecorView(), "我的足迹"), 10000));
        // The fragment itself is kept rather than its view, because the 活动 tab's page lives in its
        // child fragment manager.
        Fragment footprints = main.getSupportFragmentManager().findFragmentByTag(com.project.struct.fragments.FootprintFragment.class.getName());
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(footprints.getView(), "活动"), 10000));
        View areas = null;
        // The loop keeps the view of the last FootprintActiviteFragment among the child fragments.
        for (Fragment f : footprints.getChildFragmentManager().getFragments()) {
            if (f instanceof com.project.struct.fragments.FootprintActiviteFragment) {
                areas = f.getView();
            }
        }
        // The rows sit in a recycler_view nested inside pull_recycler_view.
        androidx.recyclerview.widget.RecyclerView rows = ((View) areas).findViewById(com.wangyi.jufeng.R.id.pull_recycler_view)
                .findViewById(com.wangyi.jufeng.R.id.recycler_view);
        // Exactly one row is expected, the single activity footprint posted above.
        assertTrue("the area's row", AppDriver.idleUntil(() -> rows.getChildCount() == 1, 20000));
        assertTrue(AppDriver.tap(rows.getChildAt(0)));
        // The row starts a WebActivity, whose URL extra must contain the area page's path followed
        // by a memberId parameter.
        Activity area = AppDriver.openNextStarted(5000);
        assertTrue("the area's page", area instanceof com.project.struct.activities.WebActivity);
        assertTrue(area.getIntent().getStringExtra("URL"), area.getIntent().getStringExtra("URL").contains("/h5/area901.html?memberId="));
    }

    /** A paid order waiting for shipment asks the shop, from the list, to send it. */
    @Test
    public void paidOrderRemindsDelivery() throws Exception {
        String member = AppDriver.login("13900000808").getMemberId();
        JsonObject order = placeOrder(member);
        // A paid order not yet shipped is listed as 待发货 and offers 提醒发货.
        SERVER.paidOrder(member, order.get("subOrderId").getAsString());

        View list = allOrders(openOrders(0));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(list, "提醒发货") != null, 20000));
        assertTrue(AppDriver.visibleTexts(list).contains("待发货"));
        assertTrue(AppDriver.clickText(list, "提醒发货"));
        // The reminder asks for confirmation before it is sent.
        assertTrue(AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "确定"));
        // The server marks the reminder by adding remindDeliveryDate to the order record.
        assertTrue("reminded", AppDriver.idleUntil(() -> SERVER.records("order", member).get(0).has("remindDeliveryDate"), 20000));
        assertTrue(AppDriver.idleUntil(() -> "已提醒商家发货".equals(AppDriver.latestToast()), 10000));
    }

    /** The address of an order not yet shipped is changed from its detail to another of the member's addresses. */
    @Test
    public void unshippedOrderChangesAddress() throws Exception {
        String member = AppDriver.login("13900000809").getMemberId();
        JsonObject order = placeOrder(member);
        SERVER.paidOrder(member, order.get("subOrderId").getAsString());
        // the app drops a second addAddress within the same second (of the app's clock)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // A second address is added through RequestApi after the idle step above, so the address
        // chooser later offers it; it is sent with the flag "N", where placeOrder sends "Y".
        OrderTest.<String>call(c -> RequestApi.addAddress("13900000009", "李四", "天目山路9号", 330000, 330100, 330106, "N", c));
        String product = order.getAsJsonArray("data").get(0).getAsJsonObject().get("productName").getAsString();

        View list = allOrders(openOrders(0));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(list, product) != null, 20000));
        assertTrue(AppDriver.clickText(list, product));
        // The detail activity is kept so the edit screen's result can be handed to it later.
        Activity detailPage = AppDriver.openNextStarted(10000);
        View detail = detailPage.getWindow().getDecorView();
        // 修改地址 stands in the layout before the detail arrives; it acts once the order is shown
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(detail, product) != null && AppDriver.findByText(detail, "修改地址") != null, 20000));
        assertTrue(AppDriver.clickText(detail, "修改地址"));
        Activity edit = AppDriver.openNextStarted(10000);
        View page = edit.getWindow().getDecorView();
        // The edit screen first shows the order's current receiver, the one from the address
        // placeOrder added.
        assertTrue("current address", AppDriver.idleUntil(() -> AppDriver.visibleTexts(page).toString().contains("张三"), 20000));
        // 选择收货地址 starts the address chooser; clicking the second receiver's name there is retried
        // until the list loads.
        assertTrue(AppDriver.clickText(page, "选择收货地址"));
        View choose = AppDriver.openNextStarted(10000).getWindow().getDecorView();
        assertTrue("addresses " + AppDriver.visibleTexts(choose), AppDriver.idleUntil(() -> AppDriver.clickText(choose, "李四"), 20000));
        // After the choice, the edit page must show the chosen receiver.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(page).toString().contains("李四"), 10000));
        assertTrue(AppDriver.clickText(page, "提交"));
        // The stored order's receiverName must change to the chosen address's receiver.
        assertTrue("changed", AppDriver.idleUntil(() -> "李四".equals(SERVER.records("order", member).get(0).get("receiverName").getAsString()), 20000));
        assertTrue(AppDriver.idleUntil(edit::isFinishing, 10000));
        org.robolectric.shadows.ShadowActivity edited = org.robolectric.Shadows.shadowOf(edit);
        // receiveResult matches the edit screen's starting intent to the request the detail made
        // and calls the detail's onActivityResult with the edit's result code and result intent.
        org.robolectric.Shadows.shadowOf(detailPage).receiveResult(edit.getIntent(), edited.getResultCode(), edited.getResultIntent());
        // The detail must then show the new receiver as well.
        assertTrue("detail shows " + AppDriver.visibleTexts(detail), AppDriver.idleUntil(() -> AppDriver.visibleTexts(detail).toString().contains("李四"), 20000));
    }

    /** An after-sale's handling page files a complaint; one without a message is refused. */
    @Test
    public void afterSaleComplaintIsFiled() throws Exception {
        String member = AppDriver.login("13900000810").getMemberId();
        JsonObject order = placeOrder(member);
        String subOrderId = order.get("subOrderId").getAsString();
        JsonObject item = order.getAsJsonArray("data").get(0).getAsJsonObject();
        SERVER.paidOrder(member, subOrderId);
        // The after-sale is created through addCustomerService with type A; the raw Subscriber
        // cast is what lets call's subscriber be passed to this method.
        OrderTest.<Object>call(c -> RequestApi.addCustomerService("", subOrderId, item.get("id").getAsString(), "A", "13900000810",
                "2", "1", "129.00", "", "", "0", (Subscriber) c));

        // handlingPage opens the after-sale list, taps the product and waits until the state text
        // is filled in.
        View handling = handlingPage(item.get("productName").getAsString());
        int dics = AppDriver.requestCount("/appService/api/n/getDataDic");
        // 投诉 is clicked by retrying and starts ComplainActivity.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(handling, "投诉"), 20000));
        Activity complain = AppDriver.openNextStarted(10000);
        assertTrue(complain instanceof com.project.struct.activities.ComplainActivity);
        View page = complain.getWindow().getDecorView();
        ((android.widget.TextView) page.findViewById(com.wangyi.jufeng.R.id.contactName)).setText("张三");
        ((android.widget.TextView) page.findViewById(com.wangyi.jufeng.R.id.contactPhone)).setText("13900000810");
        // The complaint-type dialog is only opened after the screen's dictionary request has been
        // counted and a further idleFor(500).
        assertTrue(AppDriver.idleUntil(() -> AppDriver.requestCount("/appService/api/n/getDataDic") > dics, 20000));
        AppDriver.idleFor(500);
        assertTrue(AppDriver.clickText(page, "请选择投诉类型"));
        View types = AppDriver.latestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(types, "质量问题"), 10000));
        assertTrue(AppDriver.clickText(page, "提交"));
        // With type and contacts filled but no message, 提交 is refused with this toast.
        assertEquals("您提交的留言为空，请填写您的投诉留言！", AppDriver.latestToast());

        ((android.widget.TextView) page.findViewById(com.wangyi.jufeng.R.id.edtBes)).setText("商家一直不处理退款");
        // Picture uploads are counted the same way, so the wait below ends once attachPicture's
        // picture has been uploaded.
        int uploads = AppDriver.requestCount("/appService/api/y/uploadPic");
        // The picture grid is the screen's mRecyclerView, whose first cell attachPicture taps as
        // the add cell.
        attachPicture(complain, page.findViewById(com.wangyi.jufeng.R.id.mRecyclerView));
        assertTrue("uploaded", AppDriver.idleUntil(() -> AppDriver.requestCount("/appService/api/y/uploadPic") > uploads, 20000));
        AppDriver.idleFor(500);
        // Submitted with message, type, contacts and an uploaded picture, the complaint is stored.
        assertTrue(AppDriver.clickText(page, "提交"));
        assertTrue("filed", AppDriver.idleUntil(() -> !SERVER.records("complaint", member).isEmpty(), 20000));
        JsonObject filed = SERVER.records("complaint", member).get(0);
        // The message is stored as remarks and the picked 质量问题 as appealType "2".
        assertEquals("商家一直不处理退款", filed.get("remarks").getAsString());
        assertEquals("2", filed.get("appealType").getAsString());
        assertTrue(AppDriver.idleUntil(complain::isFinishing, 10000));
    }

    /** A complaint's message screen (opened as its push does) sends a message and lists it. */
    @Test
    public void complaintMessageIsSentAndListed() throws Exception {
        String member = AppDriver.login("13900000811").getMemberId();
        JsonObject order = placeOrder(member);
        // openComplaintMessages files a complaint on this order and opens its message screen once
        // the complaint's text shows.
        View page = openComplaintMessages("13900000811", member, order).getWindow().getDecorView();
        // The complaint's appealOrderId names the record set that holds its messages.
        String appealId = SERVER.records("complaint", member).get(0).get("appealOrderId").getAsString();
        assertTrue(AppDriver.visibleTexts(page).contains(order.getAsJsonArray("data").get(0).getAsJsonObject().get("productName").getAsString()));
        // 留言 opens a dialog holding the message field.
        assertTrue(AppDriver.clickText(page, "留言"));
        View reply = AppDriver.latestDialog().getWindow().getDecorView();
        ((android.widget.TextView) reply.findViewById(com.wangyi.jufeng.R.id.leaveEdit)).setText("请尽快处理");
        assertTrue(AppDriver.clickText(reply, "提交"));
        // The sent message must then be listed on the message screen itself.
        assertTrue("listed", AppDriver.idleUntil(() -> AppDriver.findByText(page, "请尽快处理") != null, 20000));
        // Exactly two log entries must be stored under "complaintLog:" plus the complaint's id
        // after this single send.
        assertEquals(2, SERVER.records("complaintLog:" + appealId, member).size());
    }

    /** A complaint message typed, then replaced by pasting a shorter text over all of it, is sent as pasted. */
    @Test
    public void complaintMessagePastedOverASelectionIsSent() throws Exception {
        String member = AppDriver.login("13900000831").getMemberId();
        Activity thread = openComplaintMessages("13900000831", member, placeOrder(member));
        View page = thread.getWindow().getDecorView();
        assertTrue(AppDriver.clickText(page, "留言"));
        View reply = AppDriver.latestDialog().getWindow().getDecorView();
        android.widget.EditText edit = reply.findViewById(com.wangyi.jufeng.R.id.leaveEdit);
        edit.setText("商家至今没有回复我的退款申请");
        // The whole typed text is selected, so the paste below replaces all of it rather than
        // inserting.
        edit.setSelection(0, edit.length());
        ((android.content.ClipboardManager) thread.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newPlainText(null, "请尽快处理"));
        // onTextContextMenuItem with the platform paste id runs the same paste the text menu
        // would, and returns true when handled.
        assertTrue(edit.onTextContextMenuItem(android.R.id.paste));
        // The field must hold only the pasted text, shorter than the text it replaced.
        assertEquals("请尽快处理", edit.getText().toString());
        assertTrue(AppDriver.clickText(reply, "提交"));
        // The message sent is the pasted text, listed on the screen behind the dialog.
        assertTrue("listed", AppDriver.idleUntil(() -> AppDriver.findByText(page, "请尽快处理") != null, 20000));
    }

    /** Files a complaint on the order's first item and opens its message screen (as its push does) once the complaint shows. */
    private static Activity openComplaintMessages(String mobile, String member, JsonObject order) throws Exception {
        JsonObject item = order.getAsJsonArray("data").get(0).getAsJsonObject();
        // The complaint is filed straight through RequestApi on the first item's shop, sub-order
        // and item, with type "2".
        OrderTest.<String>call(c -> RequestApi.addComplaint(item.get("mchtId").getAsString(), order.get("subOrderId").getAsString(),
                item.get("id").getAsString(), "2", "张三", mobile, "商家一直不处理退款", "http://127.0.0.1/p.png", c));
        String appealId = SERVER.records("complaint", member).get(0).get("appealOrderId").getAsString();
        // The id is sent as an Integer extra, so appealOrderId must be a numeric string;
        // Integer.valueOf throws otherwise.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.project.struct.activities.ComplainQARActivity.class)
                .putExtra("appealOrderId", Integer.valueOf(appealId));
        Activity thread = Robolectric.buildActivity(com.project.struct.activities.ComplainQARActivity.class, intent).setup().get();
        // The screen is only returned once the complaint's own text is shown.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(thread.getWindow().getDecorView(), "商家一直不处理退款") != null, 20000));
        return thread;
    }

    /** An after-sale's handling page asks the platform to step in. */
    @Test
    public void afterSaleAsksPlatformIntervention() throws Exception {
        String member = AppDriver.login("13900000812").getMemberId();
        JsonObject order = placeOrder(member);
        String subOrderId = order.get("subOrderId").getAsString();
        JsonObject item = order.getAsJsonArray("data").get(0).getAsJsonObject();
        // The after-sale is created with type A through the same raw Subscriber cast as above.
        OrderTest.<Object>call(c -> RequestApi.addCustomerService("", subOrderId, item.get("id").getAsString(), "A", "13900000812",
                "2", "1", "129.00", "", "", "0", (Subscriber) c));

        View handling = handlingPage(item.get("productName").getAsString());
        int dics = AppDriver.requestCount("/appService/api/n/getDataDic");
        // 申请平台介入 is clicked by retrying and starts PlatformInterventionActivity.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(handling, "申请平台介入"), 20000));
        Activity intervene = AppDriver.openNextStarted(10000);
        assertTrue(intervene instanceof com.project.struct.activities.PlatformInterventionActivity);
        View page = intervene.getWindow().getDecorView();
        // As in the other forms, the screen's dictionary request must be counted before its
        // reasons dialog is opened.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.requestCount("/appService/api/n/getDataDic") > dics, 20000));
        AppDriver.idleFor(500);
        assertTrue(AppDriver.clickText(page, "请选择介入原因"));
        View reasons = AppDriver.latestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(reasons, "质量问题"), 10000));
        ((android.widget.TextView) page.findViewById(com.wangyi.jufeng.R.id.edt_contacts)).setText("张三");
        ((android.widget.TextView) page.findViewById(com.wangyi.jufeng.R.id.edt_phone)).setText("13900000812");
        ((android.widget.TextView) page.findViewById(com.wangyi.jufeng.R.id.edt_liuyan)).setText("商家不同意退款");
        // Reason, contact name, phone and message are all filled before 提交.
        assertTrue(AppDriver.clickText(page, "提交"));
        assertTrue("asked", AppDriver.idleUntil(() -> !SERVER.records("intervention", member).isEmpty(), 20000));
        // The typed message is stored on the intervention record as message.
        assertEquals("商家不同意退款", SERVER.records("intervention", member).get(0).get("message").getAsString());
        assertTrue(AppDriver.idleUntil(intervene::isFinishing, 10000));
    }

    /** A reviewed item of an order's detail gets an added review (an empty one refused); the member's comments show both. */
    @Test
    public void appendReviewShowsInMyComments() throws Exception {
        String member = AppDriver.login("13900000813").getMemberId();
        JsonObject order = placeOrder(member);
        String subOrderId = order.get("subOrderId").getAsString();
        JsonObject item = order.getAsJsonArray("data").get(0).getAsJsonObject();
        SERVER.shipOrder(member, subOrderId);
        OrderTest.<String>call(c -> RequestApi.confirmReceiptOrderById(subOrderId, c));
        // reviewed as AddCommentActivity does (reviewReceivedOrderOpensLuckyDraw)
        AddCommentRequest first = new AddCommentRequest("1", member, subOrderId, "5", "5");
        // The single entry gives score "5", the text and the item's id, so the detail later offers
        // 追加评价 for that item.
        first.setDataList(java.util.Collections.singletonList(new AddCommentListBean("5", "面料很好", item.get("id").getAsString())));
        // The request is turned into JSON with Gson and posted to the path the app uses for a new
        // comment.
        AppDriver.post("y/addMemberComment", new com.google.gson.Gson().toJson(first));
        String product = item.get("productName").getAsString();

        View list = allOrders(openOrders(0));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(list, product), 20000));
        View detail = AppDriver.openNextStarted(10000).getWindow().getDecorView();
        // 追加评价 on the detail starts AppendCommentActivity.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(detail, "追加评价"), 20000));
        Activity append = AppDriver.openNextStarted(10000);
        assertTrue(append instanceof com.project.struct.activities.AppendCommentActivity);
        View page = append.getWindow().getDecorView();
        // The first comment's text must be shown before anything is added.
        assertTrue("first review shown", AppDriver.idleUntil(() -> AppDriver.findByText(page, "面料很好") != null, 20000));
        assertTrue(AppDriver.clickText(page, "提交"));
        // An empty added comment is refused with this toast.
        assertEquals("请输入追加评价内容", AppDriver.latestToast());
        ((android.widget.TextView) page.findViewById(com.wangyi.jufeng.R.id.edtAppend)).setText("洗过不缩水");
        assertTrue(AppDriver.clickText(page, "提交"));
        // The added text is stored on the member's first comment record under appendDataList.
        assertTrue("added", AppDriver.idleUntil(() -> SERVER.records("comment", member).get(0).has("appendDataList"), 20000));
        assertTrue(AppDriver.idleUntil(append::isFinishing, 10000));

        // The detail, still open after the append screen closes, offers 查看评价, which starts the
        // member's comment list.
        assertTrue(AppDriver.clickText(detail, "查看评价"));
        View mine = AppDriver.openNextStarted(10000).getWindow().getDecorView();
        assertTrue("comments " + AppDriver.visibleTexts(mine), AppDriver.idleUntil(() -> AppDriver.findByText(mine, "洗过不缩水") != null, 20000));
        // Both the first and the added text must be listed.
        assertTrue(AppDriver.visibleTexts(mine).contains("面料很好"));
    }

    /** A return the shop agreed to gets, from its handling page, the parcel's express company (picked from the list) and number. */
    @Test
    public void agreedReturnGetsReturnInformation() throws Exception {
        String member = AppDriver.login("13900000814").getMemberId();
        // applyAfterSale places and pays an order and applies for service type B on its item.
        String product = applyAfterSale(member, "B");
        // agreeService marks the after-sale agreed on the server by its serviceOrderId.
        SERVER.agreeService(member, SERVER.records("afterSale", member).get(0).get("serviceOrderId").getAsString());
        View handling = handlingPage(product);
        // The handling page must offer 填写退/换货信息 and show 待客户寄件.
        assertTrue("agreed " + AppDriver.visibleTexts(handling), AppDriver.idleUntil(() -> AppDriver.clickText(handling, "填写退/换货信息"), 20000));
        assertTrue(AppDriver.visibleTexts(handling).contains("待客户寄件"));
        Activity edit = AppDriver.openNextStarted(10000);
        assertTrue(edit instanceof com.project.struct.activities.EditRefundActivity);
        View page = edit.getWindow().getDecorView();
        // The express list is only opened once a getExpressNames request has been seen and a
        // further idleFor(500) has passed.
        assertTrue(AppDriver.idleUntil(() -> SERVER.requests().contains("/appService/api/n/getExpressNames"), 20000));
        AppDriver.idleFor(500);
        assertTrue(AppDriver.tap(page.findViewById(com.wangyi.jufeng.R.id.edtBes)));
        // The company is picked by clicking its name in the list shown on the page.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(page, "中通快递"), 10000));
        assertTrue(AppDriver.clickText(page, "提交"));
        // With a company but no tracking number, 提交 is refused with this toast.
        assertEquals("请输入物流单号", AppDriver.latestToast());
        ((android.widget.TextView) page.findViewById(com.wangyi.jufeng.R.id.btnPhone)).setText("ZT1234567890");
        assertTrue(AppDriver.clickText(page, "提交"));
        // Once submitted, the stored after-sale gains memberExpressNo along with the chosen
        // company.
        assertTrue("sent back", AppDriver.idleUntil(() -> SERVER.records("afterSale", member).get(0).has("memberExpressNo"), 20000));
        JsonObject so = SERVER.records("afterSale", member).get(0);
        assertEquals("中通快递", so.get("memberExpressCompany").getAsString());
        assertEquals("ZT1234567890", so.get("memberExpressNo").getAsString());
        assertTrue(AppDriver.idleUntil(edit::isFinishing, 10000));
        // handling is the page captured before the edit screen opened, so it must refresh to show
        // 客户已寄件.
        assertTrue("handling page " + AppDriver.visibleTexts(handling), AppDriver.idleUntil(() -> AppDriver.findByText(handling, "客户已寄件") != null, 20000));
    }

    /** The intervention asked for an after-sale shows in its detail, and its messages under "more". */
    @Test
    public void interventionDetailShowsItsMessages() throws Exception {
        String member = AppDriver.login("13900000815").getMemberId();
        String product = applyAfterSale(member, "A");
        String serviceOrderId = SERVER.records("afterSale", member).get(0).get("serviceOrderId").getAsString();
        // asked as PlatformInterventionActivity does (afterSaleAsksPlatformIntervention), then a message added
        AppDriver.post("y/addInterventionOrder", "{\"memberId\":\"" + member + "\",\"serviceOrderId\":\"" + serviceOrderId
                + "\",\"reason\":\"2\",\"contacts\":\"张三\",\"tel\":\"13900000815\",\"message\":\"商家不同意退款\",\"pics\":\"\"}");
        // The intervention id read from the stored record ties the message posted next to this
        // intervention.
        String interventionId = SERVER.records("intervention", member).get(0).get("interventionOrderId").getAsString();
        // A message is added to the intervention through the path the app posts to.
        AppDriver.post("y/addProcessMsg", "{\"memberId\":\"" + member + "\",\"interventionOrderId\":\"" + interventionId + "\",\"message\":\"补充：已拍照\"}");

        View handling = handlingPage(product);
        // The handling page of an after-sale with an intervention offers 介入详情.
        assertTrue("detail button " + AppDriver.visibleTexts(handling), AppDriver.idleUntil(() -> AppDriver.clickText(handling, "介入详情"), 20000));
        Activity detail = AppDriver.openNextStarted(10000);
        assertTrue(detail instanceof com.project.struct.activities.InterventionDetailActivity);
        View page = detail.getWindow().getDecorView();
        assertTrue("detail " + AppDriver.visibleTexts(page), AppDriver.idleUntil(() -> AppDriver.findByText(page, "商家不同意退款") != null, 20000));
        // Reason "2" is shown as 质量问题, together with the posted contact and phone.
        assertTrue(AppDriver.visibleTexts(page).containsAll(java.util.Arrays.asList("质量问题", "张三", "13900000815")));
        // 更多内容 starts another screen listing the intervention's messages.
        assertTrue(AppDriver.clickText(page, "更多内容"));
        View more = AppDriver.openNextStarted(10000).getWindow().getDecorView();
        assertTrue("messages " + AppDriver.visibleTexts(more), AppDriver.idleUntil(() -> AppDriver.findByText(more, "补充：已拍照") != null, 20000));
    }

    /** A benefit tapped on the SVIP page opens the benefits page at that benefit. */
    @Test
    public void svipBenefitOpensItsPage() throws Exception {
        AppDriver.login("13900000816");
        com.project.struct.activities.SuperVIPActivity svip = Robolectric.buildActivity(com.project.struct.activities.SuperVIPActivity.class).setup().get();
        View page = svip.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(page, "立即开通") != null, 20000));
        // The benefit icons are found in rv_svip_level, searched from the parent of the 立即开通 text
        // view.
        android.view.ViewGroup icons = ((View) AppDriver.findByText(page, "立即开通").getParent()).findViewById(com.wangyi.jufeng.R.id.rv_svip_level);
        // Two icons are expected; the second, at index 1, is the one tapped.
        assertTrue(AppDriver.idleUntil(() -> icons.getChildCount() == 2, 10000));
        assertTrue(AppDriver.tap(icons.getChildAt(1)));
        Activity right = AppDriver.openNextStarted(10000);
        assertTrue(right instanceof com.project.struct.activities.SvipRightActivity);
        View rights = right.getWindow().getDecorView();
        assertTrue("rights " + AppDriver.visibleTexts(rights), AppDriver.idleUntil(() -> AppDriver.visibleTexts(rights).containsAll(java.util.Arrays.asList("专享折扣", "每月积分")), 20000));
        // The idle time lets the benefits page settle on its page before the current item is read.
        AppDriver.idleFor(500);
        // The benefits page's ViewPager must be on index 1, the same index as the icon tapped.
        assertEquals("the benefit tapped opens", 1, ((androidx.viewpager.widget.ViewPager) right.findViewById(com.wangyi.jufeng.R.id.looviewpager)).getCurrentItem());
    }

    /** With the agreement ticked, 立即开通 keeps its products and offers the plan once after a status-change refresh, with pay types; WeChat pay leaves an unpaid SVIP order. */
    @Test
    public void svipBoughtByWechatStaysUnpaid() throws Exception {
        String member = AppDriver.login("13900000817").getMemberId();
        Activity svip = Robolectric.buildActivity(com.project.struct.activities.SuperVIPActivity.class).setup().get();
        View page = svip.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(page, "立即开通") != null, 20000));
        // The page-load request count is kept so the reload the event causes can be told apart
        // from the first load.
        int loads = AppDriver.requestCount("/appService/api/y/getPurchaseSvipPage");
        // Posting SvipChangeEvent on the default EventBus makes the page reload, counted by
        // getPurchaseSvipPage requests.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.project.struct.callbacks.SvipChangeEvent());
        assertTrue("refreshed", AppDriver.idleUntil(() -> AppDriver.requestCount("/appService/api/y/getPurchaseSvipPage") > loads && AppDriver.findByText(page, "立即开通") != null, 20000));
        AppDriver.idleFor(1000);
        // After the reload the recommended products must still be shown.
        assertTrue("products kept " + AppDriver.visibleTexts(page), AppDriver.idleUntil(() -> AppDriver.visibleTexts(page).contains("¥129.00"), 10000));
        // imgSelt ticks the agreement, which the test does before 立即开通 is clicked.
        assertTrue(AppDriver.tap(page.findViewById(com.wangyi.jufeng.R.id.imgSelt)));
        assertTrue(AppDriver.clickText(page, "立即开通"));
        // The pay dialog is recognised by its 微信支付 option.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.latestDialog() != null && AppDriver.findByText(AppDriver.latestDialog().getWindow().getDecorView(), "微信支付") != null, 20000));
        View pay = AppDriver.latestDialog().getWindow().getDecorView();
        // The dialog asks for ¥99.00 and offers 立即支付.
        assertTrue("pay " + AppDriver.visibleTexts(pay), AppDriver.visibleTexts(pay).containsAll(java.util.Arrays.asList("¥99.00", "立即支付")));
        // Exactly one plan row must be offered in the pay dialog, although the page was loaded
        // twice.
        assertEquals("plans offered", 1, ((android.view.ViewGroup) pay.findViewById(com.wangyi.jufeng.R.id.rv_svip_level)).getChildCount());
        assertTrue(AppDriver.clickText(pay, "微信支付"));
        assertTrue(AppDriver.clickText(pay, "立即支付"));
        assertTrue("ordered", AppDriver.idleUntil(() -> !SERVER.records("svipOrder", member).isEmpty(), 20000));
        JsonObject order = SERVER.records("svipOrder", member).get(0);
        // The WeChat choice is stored as payId "2", with the plan's 99.00 and status "0".
        assertEquals("2", order.get("payId").getAsString());
        assertEquals("99.00", order.get("payAmount").getAsString());
        assertEquals("0", order.get("status").getAsString());
        // The app then shows the toast for WeChat not being installed, so no payment follows.
        assertTrue(AppDriver.idleUntil(() -> "您还没有安装微信".equals(AppDriver.latestToast()), 10000));
        // Neither the server's member nor the session's copy becomes SVIP from an unpaid order.
        assertEquals("0", SERVER.member(member).get("isSvip").getAsString());
        assertEquals("0", com.project.struct.manager.SessionManager.getInstance().getUserInfo().getIsSvip());
    }

    // ------------------------------------------------------------------ helpers

    /** Picks a picture as the gallery would: the add cell is tapped and the picker answers with an image file. */
    private static void attachPicture(Activity activity, View grid) throws Exception {
        // Granting these permissions up front lets the app's permission checks pass when the add
        // cell is tapped.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The first child of the grid is tapped as the add cell.
        assertTrue(AppDriver.tap(((android.view.ViewGroup) grid).getChildAt(0)));
        // answerPicker answers the activity's picker with RESULT_OK and null data.
        AppDriver.answerPicker(activity, Activity.RESULT_OK, null);
    }


    /** An order paid for and an after-sale of the given type applied for its item (as RefundApplyActivity does); returns the product's name. */
    private static String applyAfterSale(String member, String serviceType) throws Exception {
        JsonObject order = placeOrder(member);
        String subOrderId = order.get("subOrderId").getAsString();
        JsonObject item = order.getAsJsonArray("data").get(0).getAsJsonObject();
        SERVER.paidOrder(member, subOrderId);
        // The after-sale is applied for the first item with the given type and an amount of
        // 129.00, as RefundApplyActivity would submit it.
        OrderTest.<Object>call(c -> RequestApi.addCustomerService("", subOrderId, item.get("id").getAsString(), serviceType, "13900000000",
                "2", "1", "129.00", "", "", "0", (Subscriber) c));
        // Callers find the after-sale's row by this product name.
        return item.get("productName").getAsString();
    }

    /** The after-sale's handling page, opened from the member's after-sale list. */
    private static View handlingPage(String product) {
        // Each call builds a new host activity with RefundFragment, the after-sale list.
        com.project.struct.activities.base.BaseActivity host = Robolectric.buildActivity(com.project.struct.activities.RemindSaleActivity.class).setup().get();
        host.addFragment(new com.project.struct.fragments.RefundFragment());
        // The row is clicked by retrying until the list shows the product.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(host.getWindow().getDecorView(), product), 20000));
        // its buttons stand in the layout before the after-sale's information (and state) arrives
        assertTrue(AppDriver.idleUntil(() -> {
            // This lookup returns null until the handling page is in the host's window, so null is
            // treated as not ready yet.
            android.widget.TextView state = host.findViewById(com.wangyi.jufeng.R.id.textView168);
            return state != null && state.getText().length() > 0;
        }, 20000));
        // The host's decor view holds the handling page once its state text is filled in.
        return host.getWindow().getDecorView();
    }

    /** Opens the order of the product from the member's orders and taps its item's button there; the screen it opens. */
    private static Activity fromOrderDetail(String product, String button) {
        // The order screen is opened at tab 0, the full list.
        View orders = allOrders(openOrders(0));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(orders, product), 20000));
        View detail = AppDriver.openNextStarted(10000).getWindow().getDecorView();
        // The button is clicked by retrying until the detail shows it; the message lists the texts
        // seen.
        assertTrue(button + " offered " + AppDriver.visibleTexts(detail), AppDriver.idleUntil(() -> AppDriver.clickText(detail, button), 20000));
        // Returns whatever screen the button started.
        return AppDriver.openNextStarted(10000);
    }

    /**
     * Opens the order screen at the tab given by the curturnPage extra; in these tests 0 is the
     * full list and 1 the unpaid list.
     */
    private static MyOrderActivity openOrders(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("curturnPage", tab);
        return Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
    }

    private static View allOrders(FragmentActivity activity) {
        // The full list is the MyOrderAllFragment's page.
        return orderPage(activity, MyOrderAllFragment.class);
    }

    /**
     * Returns the view of the first fragment of the given type in the activity's own fragment
     * manager; the view is null if that fragment has none yet, and an AssertionError is thrown
     * when no such fragment exists.
     */
    private static View orderPage(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Searches depth-first, children in order, for the first EditText that is shown; hidden fields
     * are skipped, and null is returned when none is found.
     */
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

    /**
     * Finds the member's order record with the same subOrderId and returns its subOrderStatus;
     * null when the order is gone, which makes the status checks false rather than failing.
     */
    private static String status(String member, JsonObject order) {
        for (JsonObject o : SERVER.records("order", member)) {
            // JsonElement.equals compares values, so the same id read from two separate record
            // objects still matches.
            if (o.get("subOrderId").equals(order.get("subOrderId"))) {
                return o.get("subOrderStatus").getAsString();
            }
        }
        return null;
    }

    /** An address, one product in the cart and the order submitted, through the app's requests. */
    private static JsonObject placeOrder(String member) throws Exception {
        // An empty coupon string means no coupon is used on the order.
        return placeOrder(member, "");
    }

    /** placeOrder, with the member's platform coupon (memberCouponId) used on the order. */
    private static JsonObject placeOrder(String member, String coupon) throws Exception {
        StubServer server = SERVER;
        // Each call adds an address with the flag "Y" before the cart line.
        OrderTest.<String>call(c -> RequestApi.addAddress("13900000000", "张三", "文三路1号", 330000, 330100, 330106, "Y", c));
        // Product 1001 is put in the cart, which is why other tests open that product's comments
        // and expect the same product name across orders.
        OrderTest.<String>call(c -> RequestApi.addShoppingCart(new AddShopCarRequest(member, "1001", "", "1", "", "", "", "0"), c));
        // The member's first cart and address records are used; a second call for the same member
        // would read the older ones.
        String cartId = server.records("cart", member).get(0).get("shoppingCartId").getAsString();
        String addressId = server.records("address", member).get(0).get("id").getAsString();
        // The order is submitted with the cart line, the address and the given coupon.
        OrderTest.<com.project.struct.network.models.responses.OrderPaymentResponse>call(c -> RequestApi.submitOrderPayment(new OrderPaymentRequest("", member, "", "3", "0", "0", "", "", "1", "4", "",
                addressId, coupon, cartId, "", "", "", "", "0", "0", new ArrayList<>()), c));
        List<JsonObject> orders = server.records("order", member);
        // Exactly one order per member is asserted, so each test places at most one order for
        // every login.
        assertEquals(1, orders.size());
        return orders.get(0);
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(Consumer<Subscriber<ResponseParent<T>>> request) {
        // One-element arrays hold the answer and the done flag because the anonymous subscriber
        // can only capture effectively final locals.
        Object[] answer = new Object[1];
        boolean[] done = new boolean[1];
        // request receives the subscriber and starts the RequestApi call with it.
        request.accept(new Subscriber<ResponseParent<T>>() {
            @Override
            public void onCompleted() {
                // Completion ends the wait; the answer is whatever onNext stored before it.
                done[0] = true;
            }

            @Override
            public void onError(Throwable e) {
                // An error also ends the wait and leaves answer unset, so the caller gets null
                // unless onNext already ran.
                done[0] = true;
            }

            @Override
            public void onNext(ResponseParent<T> response) {
                // Only the response's return data is kept; a later onNext would overwrite it.
                answer[0] = response.getReturnData();
            }
        });
        // The test fails here if neither onCompleted nor onError arrives within the limit.
        assertTrue(AppDriver.idleUntil(() -> done[0], 20000));
        // The cast is unchecked because the value passed through an Object array.
        return (T) answer[0];
    }

    /**
     * An unpaid order is paid from its detail with a pay type that takes 5 off: picked in the pay
     * dialog, the discount row shows the order's discount plus the 5; the dialog opened again still
     * asks for the amount less the 5, as the payment request applies it.
     */
    @Test
    public void payTypeReductionShownWhenPayDialogOpensAgain() throws Exception {
        // A pay type with money "5" and minimum "0" is added to the server's pay types under the
        // name 立减支付.
        JsonObject reduced = new com.google.gson.Gson().fromJson("{\"payId\":\"3\",\"payName\":\"立减支付\",\"payType\":\"3\","
                + "\"defaultPay\":\"0\",\"money\":\"5\",\"minimum\":\"0\"}", JsonObject.class);
        SERVER.addRecord("payTypes", reduced);
        // The finally block removes the added pay type whatever the outcome, so it is not left
        // among the server's records.
        try {
            String member = AppDriver.login("13900000830").getMemberId();
            JsonObject order = placeOrder(member);
            String product = order.getAsJsonArray("data").get(0).getAsJsonObject().get("productName").getAsString();
            // payAmount is read as a number; an amount of 129.00, for example, would make the
            // dialog expect 124.00 after the 5 off.
            double amount = Double.parseDouble(order.get("payAmount").getAsString());
            View orders = allOrders(openOrders(0));
            assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(orders, product), 20000));
            Activity detail = AppDriver.openNextStarted(10000);
            View page = detail.getWindow().getDecorView();
            // textView133 is the detail's pay button.
            android.widget.TextView pay = detail.findViewById(com.wangyi.jufeng.R.id.textView133);
            // the pay button counts the pay time down once the order is shown
            assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(page, product) != null && pay.isShown()
                    && pay.getText().toString().matches("去付款.*\\d.*"), 20000));

            // Tapping it opens the pay dialog.
            assertTrue(AppDriver.tap(pay));
            // The dialog is only used once latestDialog is a PayTypeDialog.
            assertTrue(AppDriver.idleUntil(() -> AppDriver.latestDialog() instanceof com.project.struct.views.widget.dialog.PayTypeDialog, 20000));
            Dialog first = AppDriver.latestDialog();
            // 立减支付 is the name given to the added pay type.
            assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(first.getWindow().getDecorView(), "立减支付"), 20000));
            // Picking the pay type takes 5 off the amount the dialog asks for, compared within
            // 0.001.
            assertEquals(amount - 5, shownPrice(first), 0.001);
            android.widget.TextView discountRow = detail.findViewById(com.wangyi.jufeng.R.id.textView122);
            // The detail's discount row, with its ¥ sign removed, must read exactly 5, so the
            // order itself carries no other discount here.
            assertEquals(5, Double.parseDouble(discountRow.getText().toString().replace("\u00A5", "")), 0.001);
            // Backing out closes the first dialog without paying.
            first.onBackPressed();
            assertTrue(AppDriver.idleUntil(() -> !first.isShowing(), 10000));

            assertTrue(AppDriver.tap(pay));
            // The second dialog must be a new PayTypeDialog, not the first one found again.
            assertTrue(AppDriver.idleUntil(() -> AppDriver.latestDialog() instanceof com.project.struct.views.widget.dialog.PayTypeDialog
                    && AppDriver.latestDialog() != first, 20000));
            // Opened again, the dialog must still ask for the amount less the 5.
            assertEquals(amount - 5, shownPrice(AppDriver.latestDialog()), 0.001);
        } finally {
            // The pay type added above is removed here.
            SERVER.removeRecord("payTypes", reduced);
        }
    }

    /** The amount the pay dialog asks for. */
    private static double shownPrice(Dialog dialog) {
        // textView36 holds the amount asked for; the ¥ sign is stripped before parsing, so any
        // other text there would make parseDouble throw.
        android.widget.TextView price = dialog.findViewById(com.wangyi.jufeng.R.id.textView36);
        return Double.parseDouble(price.getText().toString().replace("¥", ""));
    }
}
