/*
 * Drives the cart, checkout, presale deposit, platform coupon and address screens under
 * Robolectric. Each test first logs in with its own phone number, then seeds state by calling
 * RequestApi the way the app's screens do; each helper waits until its listener's onResult sets a
 * flag. Activities are then built directly, and the outcome is read both from the screen and from
 * the member's records on the server, selected by memberId(). The view helpers find list rows,
 * swipe them, and read picker wheels, since these have no plain ids to look up.
 */
package com.project.struct.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.project.struct.AppDriver;
import com.project.struct.activities.AddAdressActivity;
import com.project.struct.activities.AddressManageActivity;
import com.project.struct.activities.DepositSureOrderActivity;
import com.project.struct.activities.MyOrderActivity;
import com.project.struct.activities.PresellActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.SettingActivity;
import com.project.struct.activities.ShoppingcarActivity;
import com.project.struct.activities.SureOrderActivity;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.picker.view.OptionsPicker;
import com.wangyi.jufeng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Cart, checkout and pay (stays unpaid), addresses. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * Runs after each test so its windows are closed through AppDriver before the next one starts.
     */
    @org.junit.After
    public void closeWindows() {
        AppDriver.closeWindows();
    }

    /** Items added as the product screen adds them show in the cart; +1 and delete reach the stand-in. */
    @Test
    public void cartShowsAddedItemsAndEditsThem() throws Exception {
        // Login comes first, because cart() and memberId() read the session's member.
        AppDriver.login("13800000601");
        // Quantities are passed as strings; the second argument is the sku id that quantity()
        // later matches.
        addToCart("1001", "100101", "1");
        addToCart("1003", "100301", "1");
        // openCart returns only once the first cart record's product name shows.
        View root = openCart();
        assertTrue(AppDriver.clickText(root, "+"));
        // The server's quantity for sku 100101 going from 1 to 2 shows the + reached it.
        assertTrue(AppDriver.idleUntil(() -> quantity("100101") == 2, 20000));
        // The row's count updates only after the server answers, so it is polled.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root, "2") != null, 20000));

        // 删除 lies beside the row until a finger swipes the row to the left
        swipeLeft(row(root, "碎花雪纺连衣裙"));
        // After the swipe, 删除 is the row's delete control; it asks for confirmation in a dialog.
        assertTrue(AppDriver.clickText(root, "删除"));
        assertTrue(AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "是"));
        // The server's cart dropping to one record shows the delete took effect.
        assertTrue(AppDriver.idleUntil(() -> cart().size() == 1, 20000));
        // one cart row is left (碎花雪纺连衣裙 may still be among the recommended products below)
        assertTrue(AppDriver.idleUntil(() -> java.util.Collections.frequency(AppDriver.visibleTexts(root), "+") == 1
                && AppDriver.findByText(root, "无线蓝牙耳机") != null, 20000));
    }

    /** The cart's checkout opens the order screen; paying by Alipay answers unpaid, the order stays unpaid. */
    @Test
    public void checkoutThenAlipayLeavesOrderUnpaid() throws Exception {
        AppDriver.login("13800000602");
        // Uses the default region codes 330000/330100/330106, so the order screen has an address
        // to show.
        saveAddress("王小二", "13900000001");
        // Two units of sku 100201, which the coupon test prices at 59 each.
        addToCart("1002", "100201", "2");
        View root = openCart();
        assertTrue(AppDriver.clickText(root, "全选"));
        // 2 × 59 = 118 shows once 全选 has selected the row.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root, "¥ 118") != null, 20000));
        assertTrue(AppDriver.clickText(root, "结算"));
        // 结算 starts the order screen; openNextStarted waits up to 20 s for it.
        Activity order = AppDriver.openNextStarted(20000);
        assertTrue(order instanceof SureOrderActivity);
        View page = order.getWindow().getDecorView();
        // The address saved above is shown, found by its recipient's name.
        assertNotNull(AppDriver.findByText(page, "王小二"));
        // the pay bar stays at the screen's bottom, below the scrolling page
        int[] bar = new int[2];
        // bar receives the button's x and y within the window.
        AppDriver.findByText(page, "提交订单").getLocationInWindow(bar);
        // The y must fall within the last 100 px of the page: for a 1920 px high page, strictly
        // between 1820 and 1920.
        assertTrue(bar[1] > page.getHeight() - 100 && bar[1] < page.getHeight());
        // the remark field (its hint 选填：给商家留言 is all it shows) opens the remark popup; its 确定 saves the remark
        assertTrue(AppDriver.tap(order.findViewById(R.id.editLiuyan)));
        // The remark popup is not in the activity's tree, so it is reached as the application's
        // latest PopupWindow.
        View popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.edtRemark)).setText("请尽快发货");
        assertTrue(AppDriver.clickText(popup, "确定"));
        // 确定 copies the remark onto the order page.
        assertNotNull(AppDriver.findByText(page, "请尽快发货"));

        assertTrue(AppDriver.clickText(page, "提交订单"));
        // Up to 30 s, since submitting places the order and then goes through the payment attempt
        // before MyOrderActivity starts.
        Activity next = AppDriver.openNextStarted(30000);
        assertTrue(next instanceof MyOrderActivity);
        assertEquals("用户取消操作，支付失败", AppDriver.latestToast());
        // The extra is named curturnPage as it stands; 1 is the page the order list opens on, and
        // 0 is only the default when the extra is missing.
        assertEquals(1, next.getIntent().getIntExtra("curturnPage", 0));
        List<JsonObject> orders = AppDriver.server().records("order", memberId());
        assertEquals(1, orders.size());
        // subOrderStatus 0 is the state the order stays in after the payment was not completed.
        assertEquals("0", orders.get(0).get("subOrderStatus").getAsString());
        // payAmount is kept as a two-decimal string, 118.00 for the two units.
        assertEquals("118.00", orders.get(0).get("payAmount").getAsString());
        assertEquals("请尽快发货", orders.get(0).get("remarks").getAsString());
        // Checking out removed the ordered item from the server's cart.
        assertTrue(cart().isEmpty());
    }

    /**
     * Presale: the presale product's deposit button opens its sku choice for the deposit; the deposit order screen, opened
     * as that choice's submit opens it, pays the deposit by WeChat pay (no WeChat here); unpaid, the deposit order waits
     * unpaid in the presale list.
     */
    @Test
    public void depositOrderStaysUnpaid() throws Exception {
        AppDriver.login("13800000606");
        // propValId 1004 opens the presale product.
        Intent presale = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("propValId", "1004");
        View detail = Robolectric.buildActivity(ProductDetailActivity.class, presale).setup().get().getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(detail, "头戴式降噪耳机") != null, 20000));
        assertTrue(AppDriver.clickText(detail, "立即支付定金"));
        // The deposit button opens the sku choice as a dialog, which is polled for.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.latestDialog() != null, 10000));
        assertNotNull(AppDriver.findByText(AppDriver.latestDialog().getWindow().getDecorView(), "立即提交"));
        View choice = AppDriver.latestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.clickText(choice, "立即提交"));
        Activity order = AppDriver.openNextStarted(20000);
        // The dialog's 立即提交 starts DepositSureOrderActivity.
        assertTrue(String.valueOf(order), order instanceof DepositSureOrderActivity);
        View page = order.getWindow().getDecorView();
        assertNotNull(AppDriver.findByText(page, "头戴式降噪耳机"));
        // The deposit amount is shown as 50.00.
        assertNotNull(AppDriver.findByText(page, "50.00"));

        // Paying before the agreement is ticked only shows a toast and starts nothing.
        assertTrue(AppDriver.tap(order.findViewById(R.id.textView32)));
        assertEquals("请先阅读并同意定金不退预售协议", AppDriver.latestToast());
        // Ticks the agreement, so the next pay tap goes ahead.
        assertTrue(AppDriver.tap(order.findViewById(R.id.img_selectXieyi)));
        assertTrue(AppDriver.clickText(page, "微信支付"));
        assertTrue(AppDriver.tap(order.findViewById(R.id.textView32)));
        Activity next = AppDriver.openNextStarted(30000);
        assertTrue(next instanceof PresellActivity);
        // WeChat is not installed under Robolectric, so pay ends with this toast and the presale
        // list opens.
        assertEquals("您还没有安装微信", AppDriver.latestToast());
        List<JsonObject> orders = AppDriver.server().records("depositOrder", memberId());
        assertEquals(1, orders.size());
        // status 0 shows the deposit stayed unpaid.
        assertEquals("0", orders.get(0).get("status").getAsString());
        assertEquals("100401", orders.get(0).get("productItemId").getAsString());
        // No remark was typed, so an empty string is stored.
        assertEquals("no remark written", "", orders.get(0).get("remarks").getAsString());
        View list = next.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(list, "头戴式降噪耳机") != null, 20000));
        // Texts are joined with | so a phrase can match only within one view's text, not across
        // two neighbouring views.
        assertTrue(String.join("|", AppDriver.visibleTexts(list)).contains("定金待支付:¥50.00"));
        // The list shows the deposit credited and the balance still due.
        assertTrue(String.join("|", AppDriver.visibleTexts(list)).contains("抵用¥50.00 尾款¥449.00"));
    }

    /** An address added in the app (region picked in the picker) comes back in the address list (Settings → 收货地址). */
    @Test
    public void addressAddedComesBackInList() throws Exception {
        AppDriver.login("13800000603");
        Activity add = Robolectric.buildActivity(AddAdressActivity.class).setup().get();
        // The loading dialog closing is taken as the regions having loaded.
        assertTrue("regions load", AppDriver.idleUntil(() -> AppDriver.latestDialog() == null, 20000));
        fillAddress(add, "李四", "13900000002", "文三路1号");
        // The click is scoped to relaAddress so the 所在地区 label inside that row is the one clicked.
        assertTrue(AppDriver.clickText(add.findViewById(R.id.relaAddress), "所在地区"));
        // The region picker is an OptionsPicker dialog, polled until it is the latest dialog.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.latestDialog() instanceof OptionsPicker, 20000));
        // 确定 accepts the wheels as they start, which is the first province, city and county.
        assertTrue(AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "确定"));
        // The chosen region is shown with two spaces between its parts.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(add.getWindow().getDecorView(), "浙江省  杭州市  上城区") != null, 20000));
        assertTrue(AppDriver.clickText(add.getWindow().getDecorView(), "保存"));
        // Saving finishes the activity once the server answers.
        assertTrue(AppDriver.idleUntil(add::isFinishing, 20000));

        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View root = setting.getWindow().getDecorView();
        assertTrue(AppDriver.clickText(root, "收货地址"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root, "李四") != null, 20000));
        // The list shows the region and the detail joined with no spaces.
        assertNotNull(AppDriver.findByText(root, "浙江省杭州市上城区文三路1号"));
    }

    /** In the address list (settings, 收货地址) a user makes one address the default, edits another (the picker loads the new province's cities and counties), deletes it. */
    @Test
    public void addressListSetsDefaultEditsAndDeletes() throws Exception {
        AppDriver.login("13800000605");
        // The first address is saved with region codes 440000/440100/440106, so the edit screen
        // later opens on that region.
        saveAddress("周一", "13900000011", 440000, 440100, 440106);
        AppDriver.idleFor(1100); // RequestApi refuses the same call twice within one second
        saveAddress("吴二", "13900000012");
        Activity list = Robolectric.buildActivity(com.project.struct.activities.SettingActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue(AppDriver.clickText(root, "收货地址"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root, "吴二") != null, 20000));

        // row() keeps the click inside that address's row, since every row has its own 默认地址
        // control.
        assertTrue(AppDriver.clickText(row(root, "吴二"), "默认地址"));
        // isPrimary is Y or N on the server; the new default is polled for.
        assertTrue(AppDriver.idleUntil(() -> "Y".equals(addressOf("吴二").get("isPrimary").getAsString()), 20000));
        // Making one address the default cleared the other.
        assertEquals("N", addressOf("周一").get("isPrimary").getAsString());

        assertTrue(AppDriver.clickText(row(root, "周一"), "编辑"));
        // 编辑 starts AddAdressActivity for that address.
        Activity edit = AppDriver.openNextStarted(20000);
        assertTrue(edit instanceof AddAdressActivity);
        assertTrue("regions load", AppDriver.idleUntil(() -> AppDriver.latestDialog() == null, 20000));
        View page = edit.getWindow().getDecorView();
        // The edit screen opens on the address's stored region, the one 440000/440100/440106 was
        // saved with.
        assertNotNull(AppDriver.findByText(page, "广东省  广州市  天河区"));
        fillAddress(edit, "周一改", "13900000013", "文三路5号");
        assertTrue(AppDriver.clickText(edit.findViewById(R.id.relaAddress), "所在地区"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.latestDialog() instanceof OptionsPicker, 20000));
        View picker = AppDriver.latestDialog().getWindow().getDecorView();
        // Turns the province wheel to index 0; wheels are numbered in tree order as province,
        // city, county.
        AppDriver.turnWheel(wheel(picker, 0), 0);
        // The new province's cities and counties come from the server, so the city and county
        // wheels are polled.
        assertTrue("cities of 浙江省", AppDriver.idleUntil(() -> "杭州市".equals(shown(wheel(picker, 1)))
                && "上城区".equals(shown(wheel(picker, 2))), 20000));
        // back and forth: the wheels follow the province whose regions are loaded already
        AppDriver.turnWheel(wheel(picker, 0), 1);
        // Read at once, without waiting, because that province's regions were loaded already.
        assertEquals("广州市", shown(wheel(picker, 1)));
        AppDriver.turnWheel(wheel(picker, 0), 0);
        // Returning to index 0 shows the county of the regions loaded before.
        assertEquals("上城区", shown(wheel(picker, 2)));
        assertTrue(AppDriver.clickText(picker, "确定"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(page, "浙江省  杭州市  上城区") != null, 20000));
        assertTrue(AppDriver.clickText(page, "保存"));
        assertTrue(AppDriver.idleUntil(edit::isFinishing, 20000));
        // The result edit set when it finished is read from its shadow.
        org.robolectric.shadows.ShadowActivity done = org.robolectric.Shadows.shadowOf(edit);
        // Robolectric does not pass a finished activity's result back by itself, so the test hands
        // it to the list activity, which then reloads.
        org.robolectric.Shadows.shadowOf(list).receiveResult(edit.getIntent(), done.getResultCode(), done.getResultIntent());
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root, "浙江省杭州市上城区文三路5号") != null, 20000));
        // The edit stored county 330102, not the 440106 saved first.
        assertEquals("330102", addressOf("周一改").get("county").getAsString());

        assertTrue(AppDriver.clickText(row(root, "周一改"), "删除"));
        // The delete dialog confirms with 确定, unlike the cart's 是.
        assertTrue(AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root, "周一改") == null, 20000));
        List<JsonObject> left = AppDriver.server().records("address", memberId());
        // Of the two addresses only the one not deleted is left.
        assertEquals(1, left.size());
        assertEquals("吴二", left.get(0).get("recipient").getAsString());
        assertNotNull(AppDriver.findByText(root, "吴二"));
    }

    /** A platform coupon (满100减10) is unusable for a 59 cart and not applied; for 118 it is picked and the order drops by 10. */
    @Test
    public void platformCouponAppliesOnlyFromItsMinimum() throws Exception {
        AppDriver.login("13800000607");
        saveAddress("郑九", "13900000009");
        // A one-element array, so the listener can report completion to the polling lambda.
        boolean[] got = new boolean[1];
        // Receives the platform coupon directly through RequestApi before the cart is opened.
        RequestApi.addReceiveCoupon("0", "", "701", "", new ResponseSubscriber<com.project.struct.network.models.responses.ReceiveCouponResponse>()
                .buildSimpleSubscriber(listener(got)));
        assertTrue(AppDriver.idleUntil(() -> got[0], 20000));
        addToCart("1002", "100201", "1");
        View root = openCart();
        assertTrue(AppDriver.clickText(root, "全选"));
        // One unit is 59, below the coupon's minimum of 100.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root, "¥ 59") != null, 20000));
        assertTrue(AppDriver.tap(root.findViewById(R.id.mShopcartBottomCouponView)));
        View dialog = AppDriver.latestDialog().getWindow().getDecorView();
        // 0 usable coupons, so none can be applied at 59.
        assertNotNull(AppDriver.findByText(dialog, "可用优惠券(0)"));
        assertTrue(AppDriver.clickText(dialog, "不可用优惠券(1)"));
        // The reason shows only after switching to the unusable tab, so it is polled for.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(dialog, "结算商品中没有符合条件的商品") != null, 20000));
        assertNotNull(AppDriver.findByText(dialog, "全场满100减10"));
        AppDriver.latestDialog().dismiss();
        assertTrue(AppDriver.clickText(root, "结算"));
        Activity order = AppDriver.openNextStarted(20000);
        // No coupon chosen, so the coupon id extra, spelled mermberPlatformCouponId, is an empty
        // string.
        assertEquals("", order.getIntent().getStringExtra("mermberPlatformCouponId"));
        // textView49 shows the discount, ¥0.00 here.
        assertEquals("¥0.00", ((android.widget.TextView) order.findViewById(R.id.textView49)).getText().toString());
        assertTrue(AppDriver.visibleTexts(order.findViewById(R.id.mPayBottomView)).contains("¥59"));

        AppDriver.idleFor(1100); // RequestApi refuses the same call twice within one second
        // A second unit makes two, 118 before the discount.
        addToCart("1002", "100201", "1");
        View again = openCart();
        assertTrue(AppDriver.clickText(again, "全选"));
        // 118 − 10 = 108: the cart total already takes off the coupon once it becomes usable.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(again, "¥ 108") != null, 20000));
        assertTrue(AppDriver.tap(again.findViewById(R.id.mShopcartBottomCouponView)));
        View usable = AppDriver.latestDialog().getWindow().getDecorView();
        assertNotNull(AppDriver.findByText(usable, "可用优惠券(1)"));
        // 确认 keeps the usable coupon chosen for checkout.
        assertTrue(AppDriver.clickText(usable, "确认"));
        assertTrue(AppDriver.clickText(again, "结算"));
        Activity order2 = AppDriver.openNextStarted(20000);
        // The member's first coupon record holds the id that checkout must pass on.
        String couponId = AppDriver.server().records("coupon", memberId()).get(0).get("memberCouponId").getAsString();
        assertEquals(couponId, order2.getIntent().getStringExtra("mermberPlatformCouponId"));
        View page = order2.getWindow().getDecorView();
        // The order screen shows the 10 discount.
        assertEquals("¥10.00", ((android.widget.TextView) order2.findViewById(R.id.textView49)).getText().toString());
        assertTrue(AppDriver.visibleTexts(order2.findViewById(R.id.mPayBottomView)).contains("¥108"));
        assertTrue(AppDriver.clickText(page, "提交订单"));
        assertTrue(AppDriver.openNextStarted(30000) instanceof MyOrderActivity);
        // The order was stored at 108.00, the price after the coupon.
        assertEquals("108.00", AppDriver.server().records("order", memberId()).get(0).get("payAmount").getAsString());
    }

    /** The list row (a direct child of the list) that shows the text. */
    private static View row(View root, String text) {
        // Starts from the view showing the text.
        View v = AppDriver.findByText(root, text);
        // Climbs parents until the parent is a RecyclerView, so the result is the whole row and
        // not the label; the text must sit inside a RecyclerView row, or the climb fails with an
        // exception instead of returning null.
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Drags a finger leftwards across the top of the row. */
    private static void swipeLeft(View row) {
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // Starts 20 px inside the row's right edge and 20 px below its top, so the touch lands on
        // the row itself.
        float x = at[0] + row.getWidth() - 20f;
        float y = at[1] + 20f;
        long t = android.os.SystemClock.uptimeMillis();
        // Events go to the root view, so they pass down through the list the way a real touch
        // would.
        View window = row.getRootView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 20 px each, 20 ms apart, carry the finger 200 px to the left.
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i, android.view.MotionEvent.ACTION_MOVE, x - 20 * i, y, 0));
        }
        // Lifts at x − 200 after 220 ms, which ends the swipe.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, x - 200, y, 0));
        // A short idle lets the row settle open before 删除 is clicked.
        AppDriver.idleFor(100);
    }

    /** The row a wheel shows as chosen (a wheel draws its rows; they are no views). */
    private static String shown(android.widget.NumberPicker wheel) {
        // Indexes the displayed values by the current value, which holds when the wheel's minimum
        // is 0.
        return wheel.getDisplayedValues()[wheel.getValue()];
    }

    private static android.widget.NumberPicker wheel(View picker, int index) {
        List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        // Wheels are collected afresh on every call, so a picker that has rebuilt its wheels is
        // read as it is now.
        collectWheels(picker, wheels);
        // An index past the wheels found throws IndexOutOfBoundsException.
        return wheels.get(index);
    }

    private static void collectWheels(View v, List<android.widget.NumberPicker> out) {
        // A NumberPicker's own children are not searched, so a wheel is never counted twice.
        if (v instanceof android.widget.NumberPicker) {
            out.add((android.widget.NumberPicker) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collectWheels(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static JsonObject addressOf(String recipient) {
        List<JsonObject> all;
        try {
            // Checked exceptions are wrapped so this can be called inside the idleUntil lambdas.
            all = AppDriver.server().records("address", memberId());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (JsonObject a : all) {
            // Returns the first address whose recipient matches exactly.
            if (a.get("recipient").getAsString().equals(recipient)) {
                return a;
            }
        }
        // A missing recipient fails with AssertionError instead of returning null.
        throw new AssertionError("no address of " + recipient);
    }

    /** Address rules: an empty recipient or a bad phone is refused before anything is sent. */
    @Test
    public void addressRefusesEmptyNameAndBadPhone() throws Exception {
        AppDriver.login("13800000604");
        Activity add = Robolectric.buildActivity(AddAdressActivity.class).setup().get();
        // A fixed half second lets the screen load before the first save.
        AppDriver.idleFor(500);
        fillAddress(add, "", "13900000004", "文三路2号");
        assertTrue(AppDriver.clickText(add.getWindow().getDecorView(), "保存"));
        // An empty recipient is refused first, before the phone is checked.
        assertEquals("联系人不能为空~", toast());
        // 12345 is too short to pass the phone check.
        fillAddress(add, "钱七", "12345", "文三路2号");
        assertTrue(AppDriver.clickText(add.getWindow().getDecorView(), "保存"));
        assertEquals("您输入的电话号码有误，请重新输入！", toast());
        // Both refusals leave the screen open.
        assertFalse(add.isFinishing());
        // Nothing was saved on the server.
        assertTrue(AppDriver.server().records("address", memberId()).isEmpty());
    }

    /** The text of the last toast (ToastUtils shows its text in a view of its own). */
    private static String toast() {
        // A short idle lets a toast posted by the last click be shown.
        AppDriver.idleFor(200);
        android.widget.Toast t = ShadowToast.getLatestToast();
        // Null when no toast has been shown.
        if (t == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // The text is null for a toast built on its own view, so the texts of that view are joined
        // instead.
        return text != null ? text : String.join("", AppDriver.visibleTexts(t.getView()));
    }

    private static View openCart() {
        // nothome true is passed on every cart opened this way.
        Intent intent = new Intent().putExtra("nothome", true);
        Activity cart = Robolectric.buildActivity(ShoppingcarActivity.class, intent).setup().get();
        View root = cart.getWindow().getDecorView();
        // Waits for the first cart record's name to show; with an empty cart the name is "?".
        assertTrue("cart shows", AppDriver.idleUntil(() -> AppDriver.findByText(root, firstCartName()) != null, 20000));
        return root;
    }

    private static String firstCartName() {
        List<JsonObject> c = cart();
        // "?" only serves openCart when the cart is empty.
        return c.isEmpty() ? "?" : c.get(0).get("productName").getAsString();
    }

    /** As ProductdetailsFragment joins its add-to-cart button to RequestApi.addShoppingCartByParams. */
    private static void addToCart(String productId, String skuId, String count) {
        boolean[] done = new boolean[1];
        // Only skuId, productId and count vary; the other arguments are fixed as shown.
        RequestApi.addShoppingCartByParams("", skuId, productId, count, "", "", "", "0", "",
                new ResponseSubscriber<String>().buildSimpleSubscriber(listener(done)));
        // Polls until the listener's onResult sets done.
        assertTrue(AppDriver.idleUntil(() -> done[0], 20000));
    }

    private static void saveAddress(String name, String phone) {
        // Defaults to region codes 330000/330100/330106.
        saveAddress(name, phone, 330000, 330100, 330106);
    }

    private static void saveAddress(String name, String phone, int province, int city, int county) {
        boolean[] done = new boolean[1];
        // The detail is always 文三路9号, so callers choose only recipient, phone and region.
        RequestApi.addAddress(phone, name, "文三路9号", province, city, county, "",
                new ResponseSubscriber<String>().buildSimpleSubscriber(listener(done)));
        // Polls until the listener's onResult sets done.
        assertTrue(AppDriver.idleUntil(() -> done[0], 20000));
    }

    private static <T> TextResultListener<T> listener(boolean[] done) {
        return new TextResultListener<T>() {
            @Override
            public void onResult(T entry) {
                // Sets the flag the caller polls on.
                done[0] = true;
            }

            @Override
            public void onTextChanged(String s, String changed) {
                // Any call here fails the test with both strings in the message.
                throw new AssertionError(s + " " + changed);
            }
        };
    }

    /**
     * The rows share the inner id textView6, so each field is found inside its own row.
     */
    private static void fillAddress(Activity add, String name, String phone, String detail) {
        ((EditText) add.findViewById(R.id.myItemTwoTextview1).findViewById(R.id.textView6)).setText(name);
        ((EditText) add.findViewById(R.id.myItemTwoTextview2).findViewById(R.id.textView6)).setText(phone);
        ((EditText) add.findViewById(R.id.myItemTwoTextview4).findViewById(R.id.textView6)).setText(detail);
    }

    private static String memberId() {
        // Reads the logged-in member from the session, so a test must log in before any record
        // lookup.
        return com.project.struct.manager.SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    private static List<JsonObject> cart() {
        try {
            // Checked exceptions are wrapped so this can be used inside lambdas.
            return AppDriver.server().records("cart", memberId());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static int quantity(String skuId) {
        for (JsonObject c : cart()) {
            // Matched by productItemId, which holds the sku id passed to addToCart.
            if (c.get("productItemId").getAsString().equals(skuId)) {
                return c.get("quantity").getAsInt();
            }
        }
        // 0 when the sku is not in the cart, so a poll waiting for a count keeps trying.
        return 0;
    }
}
