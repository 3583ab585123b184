package com.project.struct.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.project.struct.AppDriver;
import com.project.struct.activities.AddAdressActivity;
import com.project.struct.activities.AddressManageActivity;
import com.project.struct.activities.MyOrderActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J6 cart, J7 checkout and pay (stays unpaid), J13 addresses. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /** J6: items added as the product screen adds them show in the cart; +1 and delete reach the stand-in. */
    @Test
    public void cartShowsAddedItemsAndEditsThem() throws Exception {
        AppDriver.login("13800000601");
        addToCart("1001", "100101", "1");
        addToCart("1003", "100301", "1");
        View root = openCart();
        assertTrue(AppDriver.clickText(root, "+"));
        assertTrue(AppDriver.idleUntil(() -> quantity("100101") == 2, 20000));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root, "2") != null, 20000));

        assertTrue(AppDriver.clickText(root, "删除"));
        assertTrue(AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "是"));
        assertTrue(AppDriver.idleUntil(() -> cart().size() == 1, 20000));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root, "碎花雪纺连衣裙") == null
                && AppDriver.findByText(root, "无线蓝牙耳机") != null, 20000));
    }

    /** J7: the cart's checkout opens the order screen; paying by Alipay answers unpaid, the order stays unpaid. */
    @Test
    public void checkoutThenAlipayLeavesOrderUnpaid() throws Exception {
        AppDriver.login("13800000602");
        saveAddress("王小二", "13900000001");
        addToCart("1002", "100201", "2");
        View root = openCart();
        assertTrue(AppDriver.clickText(root, "全选"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root, "¥ 118") != null, 20000));
        assertTrue(AppDriver.clickText(root, "结算"));
        Activity order = AppDriver.openNextStarted(20000);
        assertTrue(order instanceof SureOrderActivity);
        View page = order.getWindow().getDecorView();
        assertNotNull(AppDriver.findByText(page, "王小二"));

        assertTrue(AppDriver.clickText(page, "提交订单"));
        Activity next = AppDriver.openNextStarted(30000);
        assertTrue(next instanceof MyOrderActivity);
        assertEquals("用户取消操作，支付失败", AppDriver.latestToast());
        assertEquals(1, next.getIntent().getIntExtra("curturnPage", 0));
        List<JsonObject> orders = AppDriver.server().records("order", memberId());
        assertEquals(1, orders.size());
        assertEquals("0", orders.get(0).get("subOrderStatus").getAsString());
        assertEquals("118.00", orders.get(0).get("payAmount").getAsString());
        assertTrue(cart().isEmpty());
    }

    /** J13: an address added in the app (region picked in the picker) comes back in the address list. */
    @Test
    public void addressAddedComesBackInList() throws Exception {
        AppDriver.login("13800000603");
        Activity add = Robolectric.buildActivity(AddAdressActivity.class).setup().get();
        assertTrue("regions load", AppDriver.idleUntil(() -> AppDriver.latestDialog() == null, 20000));
        fillAddress(add, "李四", "13900000002", "文三路1号");
        assertTrue(AppDriver.clickText(add.findViewById(R.id.relaAddress), "所在地区"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.latestDialog() instanceof OptionsPicker, 20000));
        assertTrue(AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(add.getWindow().getDecorView(), "浙江省  杭州市  上城区") != null, 20000));
        assertTrue(AppDriver.clickText(add.getWindow().getDecorView(), "保存"));
        assertTrue(AppDriver.idleUntil(add::isFinishing, 20000));

        Activity list = Robolectric.buildActivity(AddressManageActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root, "李四") != null, 20000));
        assertNotNull(AppDriver.findByText(root, "浙江省杭州市上城区文三路1号"));
    }

    /** J13 rules: an empty recipient or a bad phone is refused before anything is sent. */
    @Test
    public void addressRefusesEmptyNameAndBadPhone() throws Exception {
        AppDriver.login("13800000604");
        Activity add = Robolectric.buildActivity(AddAdressActivity.class).setup().get();
        AppDriver.idleFor(500);
        fillAddress(add, "", "13900000004", "文三路2号");
        assertTrue(AppDriver.clickText(add.getWindow().getDecorView(), "保存"));
        assertEquals("联系人不能为空~", toast());
        fillAddress(add, "钱七", "12345", "文三路2号");
        assertTrue(AppDriver.clickText(add.getWindow().getDecorView(), "保存"));
        assertEquals("您输入的电话号码有误，请重新输入！", toast());
        assertFalse(add.isFinishing());
        assertTrue(AppDriver.server().records("address", memberId()).isEmpty());
    }

    /** The text of the last toast (ToastUtils shows its text in a view of its own). */
    private static String toast() {
        AppDriver.idleFor(200);
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : String.join("", AppDriver.visibleTexts(t.getView()));
    }

    private static View openCart() {
        Intent intent = new Intent().putExtra("nothome", true);
        Activity cart = Robolectric.buildActivity(ShoppingcarActivity.class, intent).setup().get();
        View root = cart.getWindow().getDecorView();
        assertTrue("cart shows", AppDriver.idleUntil(() -> AppDriver.findByText(root, firstCartName()) != null, 20000));
        return root;
    }

    private static String firstCartName() {
        List<JsonObject> c = cart();
        return c.isEmpty() ? "?" : c.get(0).get("productName").getAsString();
    }

    /** As ProductdetailsFragment joins its add-to-cart button to RequestApi.addShoppingCartByParams. */
    private static void addToCart(String productId, String skuId, String count) {
        boolean[] done = new boolean[1];
        RequestApi.addShoppingCartByParams("", skuId, productId, count, "", "", "", "0", "",
                new ResponseSubscriber<String>().buildSimpleSubscriber(listener(done)));
        assertTrue(AppDriver.idleUntil(() -> done[0], 20000));
    }

    private static void saveAddress(String name, String phone) {
        boolean[] done = new boolean[1];
        RequestApi.addAddress(phone, name, "文三路9号", 330000, 330100, 330106, "",
                new ResponseSubscriber<String>().buildSimpleSubscriber(listener(done)));
        assertTrue(AppDriver.idleUntil(() -> done[0], 20000));
    }

    private static <T> TextResultListener<T> listener(boolean[] done) {
        return new TextResultListener<T>() {
            @Override
            public void onResult(T entry) {
                done[0] = true;
            }

            @Override
            public void onTextChanged(String s, String changed) {
                throw new AssertionError(s + " " + changed);
            }
        };
    }

    private static void fillAddress(Activity add, String name, String phone, String detail) {
        ((EditText) add.findViewById(R.id.myItemTwoTextview1).findViewById(R.id.textView6)).setText(name);
        ((EditText) add.findViewById(R.id.myItemTwoTextview2).findViewById(R.id.textView6)).setText(phone);
        ((EditText) add.findViewById(R.id.myItemTwoTextview4).findViewById(R.id.textView6)).setText(detail);
    }

    private static String memberId() {
        return com.project.struct.manager.SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    private static List<JsonObject> cart() {
        try {
            return AppDriver.server().records("cart", memberId());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static int quantity(String skuId) {
        for (JsonObject c : cart()) {
            if (c.get("productItemId").getAsString().equals(skuId)) {
                return c.get("quantity").getAsInt();
            }
        }
        return 0;
    }
}
