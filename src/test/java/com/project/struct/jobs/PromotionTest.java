package com.project.struct.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.AppDriver;
import com.project.struct.activities.IntegralMallActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.utils.JumpHandler;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Promotion areas: trailer, flash sale, daily shops, brand groups, break-code and clearance, new-user, hot-selling and category-managed areas. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    @org.junit.After
    public void closeWindows() {
        AppDriver.closeWindows();
    }

    /** Waits for the text, scrolling the screen's lists down a little at a time as a user looks for it. */
    private static boolean shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        return AppDriver.idleUntil(() -> {
            if (AppDriver.findByText(root, text) != null) {
                return true;
            }
            scroll(root);
            return false;
        }, 20000);
    }

    private static void scroll(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            view.scrollBy(0, view.getHeight() / 3);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Opens the areas by the app's jumps (jumpByType {type, id}; a negative type is a decorated floor's jumpByModel) and checks each shows its content. */
    private static List<Activity> opensWithContent(Object[][] jumps) throws Exception {
        List<Activity> areas = new ArrayList<>();
        BaseActivity host = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        for (Object[] jump : jumps) {
            int type = (Integer) jump[0];
            if (type < 0) {
                new JumpHandler().jumpByModel(host, -type, (String) jump[1], "", null);
            } else {
                new JumpHandler().jumpByType(host, type, (String) jump[1]);
            }
            Activity area = AppDriver.openNextStarted(10000);
            assertNotNull(type + "/" + jump[1] + " opens", area);
            for (int i = 2; i < jump.length; i++) {
                assertTrue(type + "/" + jump[1] + " shows " + jump[i], shows(area, (String) jump[i]));
            }
            areas.add(area);
        }
        return areas;
    }

    /**
     * The areas the app's jumps open, each with its content: the trailer lists its products, counts its days down in
     * seconds and filters them by a price range of its conditions; the single hits; the flash sale shows today's sessions
     * and the chosen one's products; the daily area lists the shops of its first tab's category with their products; the
     * break-code sale (category tabs), its second level and the clearance area (type tabs); the new-user seckill and share,
     * the hot-selling list (each product's quantity sold) and the category-managed areas; 优选商品 opens a product from its
     * card and praises it from its count.
     */
    @Test
    public void promotionAreasOpenWithContent() throws Exception {
        stubserver.StubServer server = AppDriver.server();
        String member = AppDriver.login("13800000192").getMemberId();
        List<Activity> areas = opensWithContent(new Object[][]{{2, "801", "夏日女装节", "纯棉短袖T恤", "碎花雪纺连衣裙"}, {6, "2", "碎花雪纺连衣裙"},
                {6, "3", "10:00", "20:00", "碎花雪纺连衣裙"}, {6, "11", "晴川女装旗舰店", "碎花雪纺连衣裙"},
                {6, "18", "断码特惠", "数码", "碎花雪纺连衣裙"}, {20, "21", "断码特惠", "无线蓝牙耳机"}, {6, "6", "断码清仓", "耳机", "碎花雪纺连衣裙"},
                {6, "4", "新人秒杀", "碎花雪纺连衣裙"}, {6, "1", "新人分享", "碎花雪纺连衣裙"},
                {-5, "27", "热卖榜单", "碎花雪纺连衣裙"}, {6, "16", "碎花雪纺连衣裙"}, {16, "21", "无线蓝牙耳机"}, {6, "10", "优选商品", "碎花雪纺连衣裙"}});
        String sold = ((TextView) areas.get(9).findViewById(R.id.tv_sale_num)).getText().toString();
        assertTrue(sold, sold.matches("\\d+"));
        // 新人秒杀 (its tab 抢购中): a product in stock is on sale now and reads 马上抢购
        boolean onSale = shows(areas.get(7), "马上抢购");
        assertTrue(AppDriver.visibleTexts(areas.get(7).getWindow().getDecorView()).toString(), onSale);

        Activity trailer = areas.get(0);
        View root = trailer.getWindow().getDecorView();
        assertTrue(AppDriver.visibleTexts(root).toString(), AppDriver.visibleTexts(root).stream().anyMatch(t -> t.matches("—  [67]天.*")));
        // its coupons are the member's to take: a tap on ¥10 (满100) takes it, and its card then reads 已领取
        assertTrue(AppDriver.visibleTexts(root).toString(), AppDriver.idleUntil(() -> AppDriver.findByText(card(root, "¥10"), "立即领取") != null, 10000));
        assertTrue(AppDriver.clickText(card(root, "¥10"), "立即领取"));
        assertTrue(AppDriver.visibleTexts(root).toString(), AppDriver.idleUntil(() -> AppDriver.findByText(card(root, "¥10"), "已领取") != null, 20000));
        assertEquals("701", server.records("coupon", member).get(0).get("couponId").getAsString());
        assertTrue(AppDriver.clickText(root, "筛选"));
        assertTrue("conditions", shows(trailer, "0-100元"));
        assertTrue(AppDriver.visibleTexts(root).containsAll(List.of("连衣裙", "100-200元")));
        assertTrue(AppDriver.clickText(root, "0-100元"));
        assertTrue(AppDriver.clickText(root, "确定"));
        assertTrue("filtered", AppDriver.idleUntil(() -> AppDriver.findByText(root, "碎花雪纺连衣裙") == null, 20000));
        assertTrue(shows(trailer, "纯棉短袖T恤"));

        // 优选商品: a product's card opens the product; its praise count praises it.
        View goods = areas.get(12).getWindow().getDecorView();
        assertTrue(AppDriver.clickText(goods, "碎花雪纺连衣裙"));
        Activity product = AppDriver.openNextStarted(10000);
        assertTrue(String.valueOf(product), product instanceof ProductDetailActivity);
        assertTrue(AppDriver.tap(AppDriver.findByText(goods, "0人都说好")));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(goods, "1人都说好") != null, 10000));
        // reopened, the page still counts the praise
        opensWithContent(new Object[][]{{6, "10", "优选商品", "1人都说好"}});
    }

    /** The card (the view a tap on it lands on) that shows the text. */
    private static View card(View root, String text) {
        View v = AppDriver.findByText(root, text);
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    /**
     * Brand groups: the brand-group area shows its category tabs and each group's products (priced tiles); the
     * second level shows the groups of the chosen type; a member's tap on a group's remind icon is
     * recorded as a remind of its activity area; a group opens its activity page, whose product list fills the screen
     * below the page's header.
     */
    @Test
    public void brandGroupsShowGroupsAndRemindMe() throws Exception {
        stubserver.StubServer server = AppDriver.server();
        String memberId = AppDriver.login("13800000191").getMemberId();
        opensWithContent(new Object[][]{{13, "21", "品牌特卖", "¥ 199.00"}});

        BaseActivity host = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        new JumpHandler().jumpByType(host, 6, "12");
        Activity groups = AppDriver.openNextStarted(10000);
        assertTrue(shows(groups, "数码"));
        assertTrue(shows(groups, "¥ 59.00"));
        View remind = groups.findViewById(R.id.img_collect);
        assertNotNull(remind);
        assertTrue(AppDriver.tap(remind));
        assertTrue(AppDriver.idleUntil(() -> server.records("remind", memberId).size() == 1, 10000));
        assertEquals("1", server.records("remind", memberId).get(0).get("remindType").getAsString());
        assertEquals("901", server.records("remind", memberId).get(0).get("remindId").getAsString());
        assertTrue(AppDriver.idleUntil(() -> "收藏成功".equals(AppDriver.latestToast()), 10000));

        // A group opens its activity page, whose product list fills the screen below the page's header.
        assertTrue(AppDriver.tap(groups.findViewById(R.id.img_entrypic)));
        assertTrue(AppDriver.idleUntil(() -> trailerPage(groups) != null && AppDriver.findByText(trailerPage(groups), "满199减30") != null, 20000));
        View list = trailerPage(groups).findViewById(R.id.mAutoLoadRecycler);
        assertTrue("list height " + list.getHeight(), list.getHeight() > groups.getWindow().getDecorView().getHeight() * 3 / 4);
        assertTrue(AppDriver.waitFor(() -> AppDriver.clickText(list, "纯棉短袖T恤")));
        Activity product = AppDriver.openNextStarted(10000);
        assertTrue(String.valueOf(product), product instanceof ProductDetailActivity);
    }

    private static View trailerPage(Activity activity) {
        androidx.fragment.app.Fragment page = ((BaseActivity) activity).getSupportFragmentManager().findFragmentByTag("TrailerItemNewFragment");
        return page == null ? null : page.getView();
    }

    /** A pull-down refresh of the flash sale lists its session's products once again, not twice. */
    @Test
    public void flashSaleRefreshListsEachProductOnce() throws Exception {
        AppDriver.server();
        AppDriver.login("13800000193");
        BaseActivity host = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        new JumpHandler().jumpByType(host, 6, "3");
        Activity sale = AppDriver.openNextStarted(10000);
        View root = sale.getWindow().getDecorView();
        assertTrue(shows(sale, "碎花雪纺连衣裙"));
        RecyclerView rows = rowsOf(AppDriver.findByText(root, "碎花雪纺连衣裙"));
        AppDriver.idleFor(2000);
        int shown = rows.getAdapter().getItemCount();
        int requests = AppDriver.requestCount("/appService/api/n/getNewSeckillTimeList");
        // the user pulls the list down and lets go
        AppDriver.pullDown(AppDriver.findByText(root, "碎花雪纺连衣裙"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.requestCount("/appService/api/n/getNewSeckillTimeList") > requests, 20000));
        AppDriver.idleFor(2000);
        // the session's rows again, not the old ones with the new ones after them
        assertEquals(shown, rows.getAdapter().getItemCount());
    }

    /**
     * The back office adds a flash-sale session while the page is open, then takes it out again: when the next
     * session starts the page reloads its sessions, and each time it shows a tab and a page for each session, the page
     * in sight listing its products.
     */
    @Test
    public void flashSaleReloadShowsEachSession() throws Exception {
        stubserver.StubServer server = AppDriver.server();
        List<com.google.gson.JsonObject> sessions = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            String begin = java.time.LocalTime.now().plusMinutes(i + 1).format(java.time.format.DateTimeFormatter.ofPattern("HH:mm"));
            sessions.add(com.google.gson.JsonParser.parseString("{\"id\": \"9" + i + "\", \"beginTime\": \"" + begin
                    + "\", \"name\": \"" + begin + "\", \"productIds\": [\"1001\"]}").getAsJsonObject());
        }
        try {
            server.addRecord("seckillTimes", sessions.get(0));
            server.addRecord("seckillTimes", sessions.get(1));
            BaseActivity host = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
            new JumpHandler().jumpByType(host, 6, "3");
            Activity sale = AppDriver.openNextStarted(10000);
            androidx.viewpager.widget.ViewPager pager = sale.findViewById(R.id.view_pager);
            com.google.android.material.tabs.TabLayout tabs = sale.findViewById(R.id.mSlidingTabLayout);
            assertTrue(AppDriver.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4, 20000));
            for (int count : new int[]{5, 4}) {
                if (count == 5) server.addRecord("seckillTimes", sessions.get(2));
                else server.removeRecord("seckillTimes", sessions.get(2));
                // time passes until the next session starts
                AppDriver.idleUntil(() -> {
                    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
                    return pager.getAdapter().getCount() == count;
                }, 30000);
                assertEquals(count, pager.getAdapter().getCount());
                assertEquals(count, tabs.getTabCount());
            }
            assertTrue(AppDriver.waitFor(() -> {
                View page = ((com.project.struct.adapters.FragmentListAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
                return page != null && AppDriver.findByText(page, "碎花雪纺连衣裙") != null;
            }));
        } finally {
            for (com.google.gson.JsonObject session : sessions) server.removeRecord("seckillTimes", session);
        }
    }

    /** The list that holds the view. */
    private static RecyclerView rowsOf(View view) {
        while (!(view instanceof RecyclerView)) view = (View) view.getParent();
        return (RecyclerView) view;
    }

    /**
     * Break-code sale: a price range with a bound that is no number (a lone ".") is refused with the range's toast,
     * as a range the wrong way round is, and the screen stays.
     */
    @Test
    public void breakCodePriceRangeRefusesANonNumber() throws Exception {
        AppDriver.server();
        Activity area = opensWithContent(new Object[][]{{6, "18", "断码特惠", "碎花雪纺连衣裙"}}).get(0);
        View root = area.getWindow().getDecorView();
        assertTrue(tapShown(root, "筛选"));
        android.widget.EditText low = (android.widget.EditText) shownById(root, R.id.edtLowPrice);
        android.widget.EditText high = (android.widget.EditText) shownById(root, R.id.edtHighPrice);
        assertNotNull("price range shown", low);
        low.setText(".");
        high.setText("100");
        assertTrue(tapShown(root, "确定"));
        assertEquals("请输入正确的价格区间", AppDriver.latestToast());
        assertTrue(!area.isFinishing());
    }

    /** Taps the first view showing the text that a finger can reach on the screen (a pager's other pages hold it too). */
    private static boolean tapShown(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim()) && view.isShown()
                && AppDriver.tap(view)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapShown(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The view with the id that is shown on the screen, of the pager's pages the one in sight. */
    private static View shownById(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (at[0] >= 0 && at[0] < view.getRootView().getWidth()) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownById(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
