/*
 * Robolectric tests that drive the mall tab of MainActivity, the mall search page, the shop
 * activity MechatActivity and a shop post page through AppDriver's taps, text lookups and waits.
 * They check what the views show and which requests reach the stub server. Most tests first call
 * AppDriver.server(), then build an activity with Robolectric, then poll with idleUntil or waitFor
 * until an asynchronous answer appears on screen. A request count read before an action lets a
 * test tell the request that action causes from earlier ones. Static helpers at the end find
 * fragments that already have a view, child fragments, the first view of a given class, and scroll
 * a result list until a product appears.
 */
package com.project.struct.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.project.struct.AppDriver;
import com.project.struct.activities.MechatActivity;
import com.project.struct.fragments.MechatProductFragment;
import com.project.struct.fragments.ShoppingmallSearchFragment;
import com.project.struct.activities.MainActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.fragments.ShopMallListFragment;
import com.project.struct.fragments.ShoppingMallSecondFragment;
import com.project.struct.fragments.ShoppingmallSelectFragment;
import com.wangyi.jufeng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mall browsing with filters, product search, shop pages. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Runs after each test, whether it passed or failed, and hands the cleanup to
     * AppDriver.closeWindows.
     */
    @org.junit.After
    public void closeWindows() {
        AppDriver.closeWindows();
    }

    /** Mall tab -> category -> its product list -> sorted by price -> filter by price range. */
    @Test
    public void mallCategoryListAndPriceFilter() throws Exception {
        AppDriver.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tap at index 1 of the main TabLayout is what brings up ShoppingMallSecondFragment,
        // which the next line looks up; it goes through the tab's own view rather than selecting
        // the tab in code.
        AppDriver.tap(((TabLayout) main.findViewById(R.id.tab)).getTabAt(1).view);
        // fragment() returns only a fragment whose view already exists, so if the tap had not
        // created it, this line would throw a NullPointerException instead of failing an
        // assertion.
        View mall = fragment(main, ShoppingMallSecondFragment.class).getView();
        View content = mall.findViewById(R.id.contnetRecyclerView);
        // Both texts must be present at the same poll within 20000 ms; idleUntil returns false on
        // timeout, and the message then names what was waited for.
        assertTrue("category menu and content", AppDriver.idleUntil(() -> AppDriver.findByText(mall.findViewById(R.id.menuRecyclerView), "数码") != null
                && AppDriver.findByText(content, "连衣裙") != null, 20000));

        // the panel's banner and its category's tiles take its width (they were slivers of it)
        assertTrue(content.findViewById(R.id.roll_view_pager).getWidth() * 2 > content.getWidth());
        // The tile is the parent of the 连衣裙 text view; its image must be no wider than the tile.
        View tile = (View) AppDriver.findByText(content, "连衣裙").getParent();
        assertTrue(tile.getWidth() >= tile.findViewById(R.id.imageView35).getWidth());
        assertTrue(AppDriver.clickText(content, "连衣裙"));
        // The list fragment appears asynchronously after the click, so it is waited for before it
        // is read on the next line.
        assertTrue("the category's list", AppDriver.idleUntil(() -> fragment(main, ShopMallListFragment.class) != null, 20000));
        ShopMallListFragment list = fragment(main, ShopMallListFragment.class);
        // listed scrolls the results until the name appears, so a product below the fold still
        // counts; the absence check on the headphones only covers what is on screen at that
        // moment.
        assertTrue("the category's products", listed(list.getView(), "纯棉短袖T恤"));
        assertTrue(listed(list.getView(), "碎花雪纺连衣裙"));
        assertFalse(AppDriver.visibleTexts(list.getView()).contains("无线蓝牙耳机"));

        // The sort popup: 综合 opens it; its 销量 row sorts the list again.
        int sortRequests = AppDriver.requestCount("/appService/api/n/getShoppingMallProductListData");
        // 综合 opens a PopupWindow, taken as the application's latest popup, so no other popup may
        // open between the click and this read.
        assertTrue(AppDriver.clickText(list.getView(), "综合"));
        android.widget.PopupWindow sort = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(AppDriver.clickText(sort.getContentView(), "销量"));
        // Choosing a row dismisses the popup at once.
        assertFalse(sort.isShowing());
        // sortRequests was read before 综合 was tapped, so the wait ends only once a new list
        // request has been made; an unchanged count would mean the sort did not query again.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.requestCount("/appService/api/n/getShoppingMallProductListData") > sortRequests, 10000));

        // 价格 sorts by price, the dearer product first (the order 销量 left, so each tap waits for its own request); tapped again, the cheaper first
        int priceRequests = AppDriver.requestCount("/appService/api/n/getShoppingMallProductListData");
        assertTrue(AppDriver.clickText(list.getView(), "价格"));
        // The contains check ensures the product that should come second is on screen, so its
        // indexOf is not -1.
        assertTrue("by price " + AppDriver.visibleTexts(list.getView()), AppDriver.idleUntil(() -> {
            List<String> shown = AppDriver.visibleTexts(list.getView());
            return AppDriver.requestCount("/appService/api/n/getShoppingMallProductListData") > priceRequests
                    && shown.contains("纯棉短袖T恤") && shown.indexOf("碎花雪纺连衣裙") < shown.indexOf("纯棉短袖T恤");
        }, 20000));
        // If priceRequests was 5, the first 价格 tap had to reach 6; this second tap waits for more
        // than 6, so its order is checked only after its own request.
        assertTrue(AppDriver.clickText(list.getView(), "价格"));
        assertTrue("by price, cheaper first " + AppDriver.visibleTexts(list.getView()), AppDriver.idleUntil(() -> {
            List<String> shown = AppDriver.visibleTexts(list.getView());
            return AppDriver.requestCount("/appService/api/n/getShoppingMallProductListData") > priceRequests + 1
                    && shown.contains("碎花雪纺连衣裙") && shown.indexOf("纯棉短袖T恤") < shown.indexOf("碎花雪纺连衣裙");
        }, 20000));

        // The filter panel: a price range with one bound, then one with the bounds crossed, is refused.
        assertTrue(AppDriver.clickText(list.getView(), "筛选"));
        // The filter panel is a child fragment of the list fragment, so it is found with
        // childFragment; the 晴川 text shows that the panel's filter options have loaded.
        assertTrue("filter panel", AppDriver.idleUntil(() -> childFragment(list, ShoppingmallSelectFragment.class) != null
                && AppDriver.findByText(childFragment(list, ShoppingmallSelectFragment.class).getView(), "晴川") != null, 20000));
        View panel = childFragment(list, ShoppingmallSelectFragment.class).getView();
        EditText low = panel.findViewById(R.id.edtLowPrice);
        EditText high = panel.findViewById(R.id.edtHighPrice);
        // The count is read before either refused confirm, so the later comparison covers both
        // taps.
        int listRequests = AppDriver.requestCount("/appService/api/n/getShoppingMallProductListData");
        // With only the low bound (100) filled in, 确定 must not apply the filter; then 50 as the
        // high bound gives low 100 above high 50.
        low.setText("100");
        assertTrue(AppDriver.clickText(panel, "确定"));
        high.setText("50");
        assertTrue(AppDriver.clickText(panel, "确定"));
        // A fixed 1000 ms idle gives any request that the two confirms might have sent time to be
        // counted before the comparison below.
        AppDriver.idleFor(1000);
        assertNotNull("panel stays open", childFragment(list, ShoppingmallSelectFragment.class));
        // An equal count means neither refused confirm sent a list request.
        assertEquals("no list request", listRequests, AppDriver.requestCount("/appService/api/n/getShoppingMallProductListData"));

        // With the range 100 to 200 the confirm is accepted: the panel leaves the child manager
        // and the T-shirt disappears, while the dress stays listed.
        high.setText("200");
        assertTrue(AppDriver.clickText(panel, "确定"));
        assertTrue("only the product in the range", AppDriver.idleUntil(() -> childFragment(list, ShoppingmallSelectFragment.class) == null
                && AppDriver.findByText(list.getView(), "纯棉短袖T恤") == null, 20000));
        assertTrue(AppDriver.visibleTexts(list.getView()).contains("碎花雪纺连衣裙"));

        // A product row opens the product.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        // The queue of started activities was drained on the line above, so the next intent read
        // after this click is the one this click started.
        assertTrue(AppDriver.clickText(list.getView(), "碎花雪纺连衣裙"));
        // getNextStartedActivity returns null when nothing was started; the getComponent call
        // below would then throw.
        Intent product = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        // The product detail intent carries propValId as a string extra.
        assertEquals("1001", product.getStringExtra("propValId"));
    }

    /** Mall search bar -> hot words -> a typed word is searched and saved as a hot word. */
    @Test
    public void searchShowsResultsAndSavesTheWord() throws Exception {
        AppDriver.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.tap(((TabLayout) main.findViewById(R.id.tab)).getTabAt(1).view);
        View mall = fragment(main, ShoppingMallSecondFragment.class).getView();
        // A fixed 1000 ms idle comes before the tap on relaSearch; unlike the first test, this one
        // does not wait for the mall content.
        AppDriver.idleFor(1000);
        assertTrue(AppDriver.tap(mall.findViewById(R.id.relaSearch)));
        // 耳机 among the hot words shows both that the search fragment has a view and that its
        // hot-word answer has arrived.
        boolean ok = AppDriver.idleUntil(() -> fragment(main, ShoppingmallSearchFragment.class) != null
                && AppDriver.findByText(fragment(main, ShoppingmallSearchFragment.class).getView(), "耳机") != null, 20000);
        assertTrue("hot words", ok);
        View search = fragment(main, ShoppingmallSearchFragment.class).getView();
        ((EditText) search.findViewById(R.id.txtSearchMsg)).setText("降噪");
        // The word is put into txtSearchMsg with setText, and the tap on imageView34 starts the
        // search that opens ShopMallListFragment.
        assertTrue(AppDriver.tap(search.findViewById(R.id.imageView34)));
        assertTrue("results", AppDriver.idleUntil(() -> fragment(main, ShopMallListFragment.class) != null, 20000));
        ShopMallListFragment list = fragment(main, ShopMallListFragment.class);
        assertTrue(listed(list.getView(), "头戴式降噪耳机"));
        // Results hold only matches for 降噪, so the dress listed in the mall must not be visible.
        assertFalse(AppDriver.visibleTexts(list.getView()).contains("碎花雪纺连衣裙"));
        // server() is called again to get a reference to the StubServer whose requests() list the
        // lambda polls.
        var server = AppDriver.server();
        // The typed word reaches the backend through the addHotSearchWord path; the wait allows up
        // to 10000 ms.
        assertTrue(AppDriver.idleUntil(() -> server.requests().contains("/appService/api/n/addHotSearchWord"), 10000));

        // The saved word comes back among the hot words of the next search page.
        assertTrue(AppDriver.tap(list.getView().findViewById(R.id.relaSearch)));
        // This search page is a child of the list fragment. 降噪 is looked for only inside
        // id_flowlayoutsize, so text typed into the search field cannot satisfy the check.
        assertTrue("saved word is a hot word", AppDriver.idleUntil(() -> childFragment(list, ShoppingmallSearchFragment.class) != null
                && AppDriver.findByText(childFragment(list, ShoppingmallSearchFragment.class).getView().findViewById(R.id.id_flowlayoutsize), "降噪") != null, 20000));

        // An empty word searches the word the page was opened with, not an empty one.
        View again = childFragment(list, ShoppingmallSearchFragment.class).getView();
        ((EditText) again.findViewById(R.id.txtSearchMsg)).setText("");
        // The field is emptied first, so this tap searches with no typed word.
        assertTrue(AppDriver.tap(again.findViewById(R.id.imageView34)));
        // The check passes only once the child search page has gone and the list page's own
        // txtSearchMsg reads 降噪.
        assertTrue("same word searched", AppDriver.idleUntil(() -> childFragment(list, ShoppingmallSearchFragment.class) == null
                && "降噪".equals(((EditText) list.getView().findViewById(R.id.txtSearchMsg)).getText().toString()), 20000));
        assertTrue(listed(list.getView(), "头戴式降噪耳机"));
    }

    /**
     * A shop page shows the shop and its scores (no loading dialog left over it), its coupons (amount, condition, to
     * receive), its decorated home and its products; following it is kept by the backend; its search takes a typed word;
     * its 特卖 tab opens its own activity's page; sharing hands on the shop.
     */
    @Test
    public void shopPageShowsProductsAndFollows() throws Exception {
        AppDriver.server();
        // The member id of this login is used later, to read the backend's remind records and to
        // check the area page's URL.
        String memberId = AppDriver.login("13900001818").getMemberId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MechatActivity.class);
        // mchtId 301 picks the shop; the same id is expected later as the remind record's remindId
        // and in the share URLs.
        intent.putExtra("mchtId", "301");
        MechatActivity shop = Robolectric.buildActivity(MechatActivity.class, intent).setup().get();
        TextView name = shop.findViewById(R.id.tv_mechat_name);
        assertTrue("shop name", AppDriver.idleUntil(() -> "晴川女装旗舰店".equals(name.getText().toString()), 20000));
        // The loading dialog must be gone once the name has arrived, so latestDialog must be null
        // here.
        assertEquals("no loading dialog over the loaded shop", null, AppDriver.latestDialog());
        // The three scores are joined with their labels and no separator, each shown with two
        // decimals.
        assertEquals("商品描述：4.90卖家服务：4.80物流服务：4.70", ((TextView) shop.findViewById(R.id.tv_product_introduct)).getText().toString());
        View home = fragment(shop, com.project.struct.fragments.MechatHomeFragment.class).getView();
        assertTrue("coupon " + AppDriver.visibleTexts(home), AppDriver.idleUntil(() -> AppDriver.findByText(home, "满199元可用") != null, 20000));
        assertTrue(AppDriver.visibleTexts(home).containsAll(List.of("¥ 30.00", "立即领取")));
        androidx.recyclerview.widget.RecyclerView rows = home.findViewById(R.id.mRecyclerView);
        // On each waitFor attempt the rows are scrolled to position 1 so that item gets laid out,
        // and firstOf then searches the list's view tree for an instance of the decorate class.
        assertTrue("decorated", AppDriver.waitFor(() -> {
            rows.scrollToPosition(1);
            return firstOf(rows, com.project.struct.adapters.viewholder.DecorateModuleViewHold.class) != null;
        }));
        // The 商品 tab of bottom_tablayout brings in MechatProductFragment.
        assertTrue(AppDriver.clickText(shop.findViewById(R.id.bottom_tablayout), "商品"));
        assertTrue("shop products", AppDriver.idleUntil(() -> fragment(shop, MechatProductFragment.class) != null
                && AppDriver.findByText(fragment(shop, MechatProductFragment.class).getView(), "纯棉短袖T恤") != null, 20000));
        View products = fragment(shop, MechatProductFragment.class).getView();
        // The tap result is asserted with the message about the screen, so a text view that could
        // not be tapped fails here.
        assertTrue("shown on the screen", AppDriver.tap(AppDriver.findByText(products, "纯棉短袖T恤")));
        assertFalse(AppDriver.visibleTexts(products).contains("无线蓝牙耳机"));

        // Before following, the button reads 收藏; after the tap it must turn to 已收藏.
        TextView follow = shop.findViewById(R.id.tv_savemechat);
        assertEquals("收藏", follow.getText().toString());
        assertTrue(AppDriver.tap(follow));
        assertTrue("followed", AppDriver.idleUntil(() -> "已收藏".equals(follow.getText().toString()), 20000));
        // kept is ORed over every remind record of the member, so any one record with remindType 3
        // and remindId 301 is enough; a record without either field would throw in
        // get(...).getAsString().
        boolean kept = false;
        for (JsonObject r : AppDriver.server().records("remind", memberId)) {
            kept |= "3".equals(r.get("remindType").getAsString()) && "301".equals(r.get("remindId").getAsString());
        }
        assertTrue("the backend keeps the followed shop", kept);

        // The shop's search page lists its brands as tags; a tag opens the shop's products of that brand.
        AppDriver.tap(((TabLayout) shop.findViewById(R.id.bottom_tablayout)).getTabAt(2).view);
        // openNextStarted returns the activity started by the tap on tab index 2, checked by type
        // on the next line.
        android.app.Activity search = AppDriver.openNextStarted(10000);
        assertTrue(String.valueOf(search), search instanceof com.project.struct.activities.MechatSearchActivity);
        // clickText is retried inside idleUntil until the 晴川 brand tag exists and has been
        // clicked.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(search.getWindow().getDecorView(), "晴川"), 20000));
        android.app.Activity results = AppDriver.openNextStarted(10000);
        assertTrue(String.valueOf(results), results instanceof com.project.struct.activities.MechatSearchMallListActivity);
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(results.getWindow().getDecorView(), "纯棉短袖T恤") != null, 20000));

        // The search field takes the bar but for its buttons; a word typed there is searched by 搜索.
        assertTrue(AppDriver.clickText(shop.getWindow().getDecorView(), "搜索店内商品"));
        // This page is started by clicking 搜索店内商品 in the shop's window.
        android.app.Activity typed = AppDriver.openNextStarted(10000);
        View field = typed.findViewById(R.id.relaSearch);
        // Integer math multiplies before it divides: for a 1080 px wide decor view the field must
        // be wider than 720 px.
        assertTrue("field width " + field.getWidth(), field.getWidth() > typed.getWindow().getDecorView().getWidth() * 2 / 3);
        EditText word = typed.findViewById(R.id.txtSearchMsg);
        assertTrue(AppDriver.tap(word));
        // The tap must give txtSearchMsg focus, so typing goes to the field.
        assertTrue("the field takes the typing", word.hasFocus());
        word.setText("连衣裙");
        assertTrue(AppDriver.clickText(typed.getWindow().getDecorView(), "搜索"));
        android.app.Activity found = AppDriver.openNextStarted(10000);
        assertTrue(String.valueOf(found), found instanceof com.project.struct.activities.MechatSearchMallListActivity);
        // The results for 连衣裙 must include the dress and must not include the T-shirt.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(found.getWindow().getDecorView(), "碎花雪纺连衣裙") != null, 20000));
        assertEquals(null, AppDriver.findByText(found.getWindow().getDecorView(), "纯棉短袖T恤"));

        // The shop's info page shows it followed and tells the shop page so when left.
        assertTrue(AppDriver.tap(name));
        // Tapping the shop name opens MechatInfoActivity.
        android.app.Activity info = AppDriver.openNextStarted(10000);
        assertTrue(String.valueOf(info), info instanceof com.project.struct.activities.MechatInfoActivity);
        assertTrue("followed on the info page", AppDriver.idleUntil(() -> "已收藏".equals(((TextView) info.findViewById(R.id.tv_savemechat)).getText().toString()), 20000));
        info.onBackPressed();
        // The result intent is read after back; getBooleanExtra defaults to false, so a missing
        // isCollect extra fails the check.
        assertTrue(org.robolectric.Shadows.shadowOf(info).getResultIntent().getBooleanExtra("isCollect", false));

        // The 特卖 tab lists the shop's own activities; one opens its area's page.
        assertTrue(AppDriver.clickText(shop.findViewById(R.id.mSlidingTabLayout), "特卖"));
        // The 特卖 tab of mSlidingTabLayout brings in MechatActiveFragment, which is waited for
        // until the dress is listed in it.
        assertTrue("shop activity", AppDriver.idleUntil(() -> fragment(shop, com.project.struct.fragments.MechatActiveFragment.class) != null
                && AppDriver.findByText(fragment(shop, com.project.struct.fragments.MechatActiveFragment.class).getView(), "碎花雪纺连衣裙") != null, 20000));
        View active = fragment(shop, com.project.struct.fragments.MechatActiveFragment.class).getView();
        assertNull(AppDriver.findByText(active, "无线蓝牙耳机"));
        // Intents started earlier are drained before the entry image is tapped.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        assertTrue(AppDriver.tap(active.findViewById(R.id.img_entrypic)));
        android.app.Activity area = AppDriver.openNextStarted(10000);
        assertTrue(String.valueOf(area), area instanceof com.project.struct.activities.WebActivity);
        // firstOf takes the first WebView in the area page; its shadow's last loaded URL must name
        // area 901's page with the logged-in member id.
        String url = shadowOf((android.webkit.WebView) firstOf(area.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.contains("/h5/area901.html?memberId=" + memberId));

        // 更多 -> 分享 -> 微信好友 hands the share the shop's share title, text, page and logo (WeChat isn't installed).
        assertTrue(AppDriver.tap(shop.findViewById(R.id.img_more)));
        // 分享 is a row of the popup opened by img_more, read as the application's latest popup.
        assertTrue(AppDriver.clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "分享"));
        assertTrue(AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "微信好友"));
        // Platform.lastShared() gives the ShareParams of the last share, read here to check title,
        // text, page URL and logo URL.
        cn.sharesdk.framework.Platform.ShareParams shared = cn.sharesdk.framework.Platform.lastShared();
        assertEquals("晴川女装旗舰店", shared.getTitle());
        assertEquals("原创设计女装", shared.getText());
        assertTrue(shared.getUrl(), shared.getUrl().endsWith("/h5/shop301.html"));
        assertTrue(shared.getImageUrl(), shared.getImageUrl().endsWith("/img/shop301.png"));
    }

    /**
     * On a slow network, before the shop arrives (each loading dialog closed with back): 首页, already selected, is tapped
     * again; the shop's info page (更多) is opened, its licence's 查看 tapped, and left; 分享 is picked from the menu. The
     * shop still comes.
     */
    @Test
    public void shopTappedBeforeItArrives() throws Exception {
        // The returned StubServer is kept so the test can hold and release its answers.
        stubserver.StubServer server = AppDriver.server();
        AppDriver.login("13900001819");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MechatActivity.class);
        intent.putExtra("mchtId", "301");
        // Between hold() and release() the server keeps back its answers; this stands in for the
        // slow network in the Javadoc.
        server.hold();
        // The finally block releases the server again, so a failure while answers are held does
        // not leave it holding; on success release runs twice.
        try {
            MechatActivity shop = Robolectric.buildActivity(MechatActivity.class, intent).setup().get();
            // The loading dialog may or may not be showing, so back is pressed only when there is
            // one.
            if (AppDriver.latestDialog() != null) AppDriver.latestDialog().onBackPressed();
            assertTrue(AppDriver.tap(((TabLayout) shop.findViewById(R.id.bottom_tablayout)).getTabAt(0).view));

            // imgRight opens MechatInfoActivity while the shop is still unanswered.
            assertTrue(AppDriver.tap(shop.findViewById(R.id.imgRight)));
            android.app.Activity info = AppDriver.openNextStarted(10000);
            assertTrue(String.valueOf(info), info instanceof com.project.struct.activities.MechatInfoActivity);
            if (AppDriver.latestDialog() != null) AppDriver.latestDialog().onBackPressed();
            // The licence row is tapped before any shop data has arrived.
            assertTrue(AppDriver.tap(info.findViewById(R.id.relaMechatLicence)));
            info.onBackPressed();
            // Robolectric does not hand a finished activity's result to its caller on its own;
            // receiveResult passes info's result code and intent to the shop as the system would
            // on return.
            shadowOf(shop).receiveResult(info.getIntent(), shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());

            assertTrue(AppDriver.tap(shop.findViewById(R.id.img_more)));
            assertTrue(AppDriver.clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "分享"));
            // Answers are let through only after the share row has been picked, and the shop's
            // name must then still arrive.
            server.release();
            TextView name = shop.findViewById(R.id.tv_mechat_name);
            assertTrue("shop name", AppDriver.idleUntil(() -> "晴川女装旗舰店".equals(name.getText().toString()), 20000));
        } finally {
            server.release();
        }
    }

    /**
     * Depth-first, in child index order: returns v itself if it is an instance of c, otherwise the
     * first match found among its children's subtrees, or null when there is none.
     */
    static View firstOf(View v, Class<?> c) {
        if (c.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = firstOf(((android.view.ViewGroup) v).getChildAt(i), c);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Whether the list page shows the product once its results are scrolled to it, as a user scrolls. */
    static boolean listed(View page, String name) {
        // The result list is the mRecycleView inside mAutoLoadRecycler on the list page.
        androidx.recyclerview.widget.RecyclerView results = page.findViewById(R.id.mAutoLoadRecycler).findViewById(R.id.mRecycleView);
        // A one-element array lets the lambda advance the scroll position across waitFor attempts,
        // since a captured local cannot be reassigned.
        int[] next = {0};
        return AppDriver.waitFor(() -> {
            int n = results.getAdapter() == null ? 0 : results.getAdapter().getItemCount();
            // With 3 items, successive attempts scroll to positions 0, 1, 2, 0 and so on; with no
            // adapter or no items nothing scrolls, which also avoids a remainder by zero.
            if (n > 0) results.scrollToPosition(next[0]++ % n);
            return AppDriver.findByText(page, name) != null;
        });
    }

    /**
     * Returns the first fragment of the type whose view exists, skipping any not yet created, or
     * null; the tests poll this null inside idleUntil.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /**
     * isAdded is also required, so a panel already removed from its parent is not returned even if
     * it still holds a view; the tests rely on null here to see a panel closed.
     */
    static <T extends Fragment> T childFragment(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /** A category's answer that comes after another category was picked is not shown, nor kept, under the one picked. */
    @Test
    public void mallLateCategoryAnswerStaysWithItsCategory() throws Exception {
        stubserver.StubServer server = AppDriver.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.tap(((TabLayout) main.findViewById(R.id.tab)).getTabAt(1).view);
        View mall = fragment(main, ShoppingMallSecondFragment.class).getView();
        View menu = mall.findViewById(R.id.menuRecyclerView);
        View content = mall.findViewById(R.id.contnetRecyclerView);
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(menu, "数码") != null && AppDriver.findByText(content, "连衣裙") != null, 20000));

        // on a slow network 数码 is picked, its loading dialog closed with back, and 女装 picked again before 数码's answer
        int asked = AppDriver.requestCount("/appService/api/n/getShoppingMallCategoryData");
        server.hold();
        assertTrue(AppDriver.clickText(menu, "数码"));
        // Back is pressed only if a loading dialog is showing.
        if (AppDriver.latestDialog() != null) AppDriver.latestDialog().onBackPressed();
        assertTrue(AppDriver.clickText(menu, "女装"));
        server.release();
        // The wait ends once a category request beyond the earlier count has been made after
        // release.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.requestCount("/appService/api/n/getShoppingMallCategoryData") > asked, 20000));
        // A further 1000 ms idle gives the late 数码 answer time to be drawn if it were going to be.
        AppDriver.idleFor(1000);
        assertNotNull(AppDriver.findByText(content, "连衣裙"));
        assertNull(AppDriver.visibleTexts(content).toString(), AppDriver.findByText(content, "耳机"));
        // Picking 数码 again must load its own products, and going back to 女装 must show 连衣裙 again.
        assertTrue(AppDriver.clickText(menu, "数码"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(content, "耳机") != null, 20000));
        assertTrue(AppDriver.clickText(menu, "女装"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(content, "连衣裙") != null, 20000));
    }

    /** A shop's post lists its products; one not priced yet, scrolled to last, shows no price of another product. */
    @Test
    public void shopPostUnpricedProductShowsNoPrice() throws Exception {
        AppDriver.login("13800002951");
        // The post is chosen by dynamic_type 1 and dynamic_shop_id 551, both passed as string
        // extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.project.struct.activities.memberShareProfit.DynamicShopDetailActivity.class)
                .putExtra("dynamic_type", "1").putExtra("dynamic_shop_id", "551");
        android.app.Activity post = Robolectric.buildActivity(com.project.struct.activities.memberShareProfit.DynamicShopDetailActivity.class, intent).setup().get();
        View root = post.getWindow().getDecorView();
        assertTrue(AppDriver.waitFor(() -> AppDriver.findByText(root, "连衣裙款1") != null));
        // getRecycleView gives the list inside the pull-to-zoom wrapper, which is what scrolls.
        View list = ((com.project.struct.views.pullToZoomRecyclerView.PullToZoomRecyclerViewEx) post.findViewById(R.id.recyclerview)).getRecycleView();
        // Each waitFor attempt scrolls the list down by another 100 px until the unpriced
        // product's name appears.
        assertTrue(AppDriver.waitFor(() -> {
            list.scrollBy(0, 100);
            return AppDriver.findByText(root, "待定价新款2") != null;
        }));
        // Starting from the name's view, the loop climbs through parents until one holds
        // txtSalePrice, which is taken as that product's row.
        View row = AppDriver.findByText(root, "待定价新款2");
        while (row.findViewById(R.id.txtSalePrice) == null) row = (View) row.getParent();
        // The row of the unpriced product must show an empty price rather than one left over from
        // another product.
        assertEquals("", ((TextView) row.findViewById(R.id.txtSalePrice)).getText().toString());
    }
}
