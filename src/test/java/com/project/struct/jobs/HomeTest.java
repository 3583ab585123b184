/*
 * Robolectric tests that drive the app's home tab, its ads, coupon rain, coupon centre and brand
 * list against the stubserver.StubServer returned by AppDriver.server(), checking both what
 * screens show and what the server recorded. Most tests start the app through bootToMain, which
 * passes the splash and its first dialog, then poll the UI with AppDriver.idleUntil or waitFor
 * until text or views appear. Screens that other screens start are read from the shadow
 * application's queue of started intents, so several tests drain or clear that queue before the
 * action they check. Records a test adds through schedule are listed in the added field and
 * removed again by unschedule after every test, which also closes the windows left open. Static
 * helpers (firstOf, cells, collect, names, cellNamed) search view trees depth-first for the views
 * the assertions need.
 */
package com.project.struct.jobs;

import android.app.Activity;
import android.view.View;

import java.util.List;

import com.project.struct.AppDriver;
import com.project.struct.activities.FlashActivity;
import com.project.struct.activities.MainActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.RedBagRainGameActivity;
import com.project.struct.activities.CouponActivity;
import com.project.struct.activities.RegisterActivity;
import android.widget.EditText;
import com.project.struct.activities.CouponRedemptionCentre.CouponRedemptionCentreActivity;
import com.project.struct.server.RedBagRainService;
import com.project.struct.views.widget.dialog.AdPopupDialog;
import com.wangyi.jufeng.R;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's popup and floating ads, coupon rain, coupon centre and hot brands (its content on start: BootTest). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The home tab's banner opens its activity area's page; the floor's flash sale, reloaded when its countdown ends, still names its products and opens them. */
    @Test
    public void bannerOpensAreaAndSeckillFloorReloads() throws Exception {
        // Kept so the test can later check which request paths the app sent.
        stubserver.StubServer server = AppDriver.server();
        Activity main = bootToMain();
        View root = main.getWindow().getDecorView();
        // The floor product's name on screen means the home content has loaded; later steps depend
        // on it.
        assertTrue("floor product", AppDriver.idleUntil(() -> AppDriver.findByText(root, "碎花雪纺连衣裙") != null, 20000));

        // Each call pops one queued intent, so this empties the queue and the next read sees only
        // what the banner tap starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        // Taps the first shown Banner found in the window's tree.
        assertTrue(AppDriver.tap(firstOf(root, com.youth.banner.Banner.class)));
        // A one-element array lets the polling lambda keep the intent it pops, since a lambda
        // can't assign a local variable.
        Intent[] opened = new Intent[1];
        assertTrue(AppDriver.idleUntil(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000));
        Intent area = opened[0];
        assertEquals(com.project.struct.activities.WebActivity.class.getName(), area.getComponent().getClassName());
        // The URL is also the failure message, so a wrong area shows what was opened.
        assertTrue(area.getStringExtra("URL"), area.getStringExtra("URL").contains("/h5/area901.html"));

        // Moving the main looper's clock on by 61 minutes lets the flash-sale countdown run out,
        // which makes the floor ask for its data again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
        // The reload is seen as a request to the seckill info path in the server's log.
        assertTrue(AppDriver.idleUntil(() -> server.requests().contains("/appService/api/n/getDecorateSeckillInfo"), 20000));
        // Gives the reloaded answer time to be bound into the floor's views.
        AppDriver.idleFor(1000);
        assertEquals("碎花雪纺连衣裙", ((android.widget.TextView) main.findViewById(R.id.tv_product_left_one_name)).getText().toString());
        assertTrue(AppDriver.tap(main.findViewById(R.id.ll_product_left_one)));
        // The product page's intent carries the product's propValId, here 1001.
        assertEquals("1001", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("propValId"));
    }

    /**
     * The seckill countdown runs and today's activities show, one opening its area's page; a visitor opens a
     * product and stays on it (its coupon asks for login); the search bar opens the search page.
     */
    @Test
    public void homeTabForAVisitor() throws Exception {
        AppDriver.server();
        Activity main = bootToMain();
        View root = main.getWindow().getDecorView();
        assertTrue("floor product", AppDriver.idleUntil(() -> AppDriver.findByText(root, "碎花雪纺连衣裙") != null, 20000));
        // A non-empty hour field means the countdown has written its first value.
        assertTrue("the seckill countdown runs", AppDriver.waitFor(() -> ((android.widget.TextView) main.findViewById(R.id.tv_hour)).length() > 0));
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.mAutoLoadRecycler);
        // Each poll scrolls to the last adapter position so the rows at the bottom of the list get
        // created and bound; the activity's text is found only once its row exists.
        assertTrue("today's activities", AppDriver.waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return AppDriver.findByText(root, "数码狂欢") != null;
        }));
        assertTrue(AppDriver.clickText(root, "数码狂欢"));
        // Returns the activity started by the click, waiting up to a limit of 10000.
        Activity area = AppDriver.openNextStarted(10000);
        assertTrue(String.valueOf(area), area instanceof com.project.struct.activities.WebActivity);
        // The shadow of the first shown WebView reports the URL it was last told to load.
        String url = shadowOf((android.webkit.WebView) firstOf(area.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.contains("/h5/area902.html"));

        // A visitor opens a product and stays on it; receiving its coupon asks him to log in.
        list.scrollToPosition(0);
        while (AppDriver.latestDialog() != null) AppDriver.latestDialog().dismiss();
        // Retried until the product's row has been bound again after the scroll back to the top.
        assertTrue(AppDriver.waitFor(() -> AppDriver.clickText(root, "碎花雪纺连衣裙")));
        Activity detail = AppDriver.openNextStarted(10000);
        assertTrue(String.valueOf(detail), detail instanceof ProductDetailActivity);
        // The price text appears only once the detail page has its data.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(detail.getWindow().getDecorView(), "¥ 129.00") != null, 20000));
        AppDriver.idleFor(1000);
        // Nothing else was started after the detail page opened: the visitor was not sent
        // elsewhere.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The view that opens the product's coupon dialog.
        assertTrue(AppDriver.tap(detail.findViewById(R.id.imageView4)));
        // Polls until the newest dialog holds the receive button's text.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.latestDialog() != null && AppDriver.findByText(AppDriver.latestDialog().getWindow().getDecorView(), "点击领取") != null, 20000));
        assertTrue(AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "点击领取"));
        // A visitor who tries to receive the coupon is sent to the login screen.
        assertEquals(com.project.struct.activities.LoginNewActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The home search bar opens the search page by a tap.
        assertTrue(AppDriver.tap(main.findViewById(R.id.fl_bar_search)));
        // The search fragment is registered under its class name as tag.
        assertTrue("search page", AppDriver.idleUntil(() -> ((MainActivity) main).getSupportFragmentManager()
                .findFragmentByTag(com.project.struct.fragments.ShoppingmallSearchFragment.class.getName()) != null, 10000));
        View search = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag(com.project.struct.fragments.ShoppingmallSearchFragment.class.getName()).getView();
        // The search field inside the fragment's view must take a tap.
        assertTrue("on the screen", AppDriver.tap(search.findViewById(R.id.txtSearchMsg)));
    }

    /**
     * Each entry is {table, json text} exactly as passed to schedule; JUnit makes a new instance
     * per test, so the list starts empty each time.
     */
    private final List<String[]> added = new java.util.ArrayList<>();

    /** Puts a record into the stand-in's shop tables for this test only. */
    private JsonObject schedule(String table, String json) throws Exception {
        // Throws if the text isn't valid JSON or isn't an object, before anything reaches the
        // server.
        JsonObject record = JsonParser.parseString(json).getAsJsonObject();
        AppDriver.server().addRecord(table, record);
        // The text is kept rather than the record; unschedule parses it again to remove the
        // record.
        added.add(new String[]{table, json});
        return record;
    }

    /**
     * Runs after every test, also a failed one: windows are closed first, then the scheduled
     * records are removed in the order they were added.
     */
    @After
    public void unschedule() throws Exception {
        AppDriver.closeWindows();
        // If one removal throws, the records after it stay on the server.
        for (String[] a : added) AppDriver.server().removeRecord(a[0], JsonParser.parseString(a[1]).getAsJsonObject());
    }

    /**
     * Builds and sets up the splash screen, waits up to 30000 for its first dialog, clicks the
     * button labelled 同意 and returns the next activity started within 20000. The results of
     * idleUntil and clickText are not checked, so with no dialog in time latestDialog() is null
     * and the next line throws.
     */
    private static Activity bootToMain() {
        Robolectric.buildActivity(FlashActivity.class).setup();
        AppDriver.idleUntil(() -> AppDriver.latestDialog() != null, 30000);
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "同意");
        return AppDriver.openNextStarted(20000);
    }

    /**
     * A member who registered with a password logs in by password on the login screen; that login
     * starts the coupon-rain service, which Android runs.
     */
    private static String logInByPassword(String mobile) throws Exception {
        // Registration runs through RegisterActivity's own fields and buttons, so the member
        // exists with a password before logging in.
        stubserver.StubServer server = AppDriver.server();
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.edtPhone)).setText(mobile);
        AppDriver.tap(register.findViewById(R.id.txtGetcode));
        // The server holds an SMS code for the number once the code request has reached it.
        assertTrue(AppDriver.idleUntil(() -> server.lastSmsCode(mobile) != null, 10000));
        ((EditText) register.findViewById(R.id.edtCode)).setText(server.lastSmsCode(mobile));
        ((EditText) register.findViewById(R.id.edtPassword)).setText("abc123");
        AppDriver.tap(register.findViewById(R.id.textView3));
        // The register screen finishes once registration succeeded.
        assertTrue(AppDriver.idleUntil(register::isFinishing, 10000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // registering opened the main screen
        // Login by mobile and password; the member id is returned for the test's server checks.
        String member = AppDriver.login(mobile, "abc123").getMemberId();
        // Runs the coupon-rain service that the login started.
        AppDriver.runStartedService(RedBagRainService.class);
        return member;
    }

    /** The shop's popup ad shows over the home tab and opens its product; the floating ad shows and opens its own. */
    @Test
    public void popupAndFloatingAdsOpenTheirProducts() throws Exception {
        // linkType 3 with linkValue 1001: tapping the popup is expected to open the product with
        // propValId 1001.
        schedule("popupAds", "{\"pic\":\"{host}/img/ad601.png\",\"linkType\":\"3\",\"linkValue\":\"1001\",\"prpupCountType\":\"5\",\"count\":\"1\"}");
        // The floating ad's own linkValue, 1003, is what its tap must send.
        schedule("floatingAds", "{\"id\":\"1\",\"pic\":\"{host}/img/ad602.png\",\"linkType\":\"3\",\"linkValue\":\"1003\",\"position\":\"1\"}");
        // Each test in this file logs in with its own mobile number, so server records of one test
        // don't show up in another.
        logInByPassword("13800000021");
        // the user has given the app the permissions it asks for at start, so it checks its version and then shows the day's popups
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE);
        Activity main = bootToMain();
        // The failure message includes the last dialog and the request log for diagnosis.
        assertTrue("popup ad " + AppDriver.latestDialog() + AppDriver.server().requests(), AppDriver.idleUntil(() -> AppDriver.latestDialog() instanceof AdPopupDialog, 20000));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // the permission request
        // The image inside the popup dialog is what the user taps.
        AppDriver.tap(AppDriver.latestDialog().findViewById(R.id.imageView45));
        Intent product = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1001", product.getStringExtra("propValId"));

        // The floating ad stays hidden until its data is in, hence the wait for VISIBLE.
        View ad = main.findViewById(R.id.imgFloatingAd);
        assertTrue("floating ad", AppDriver.idleUntil(() -> ad.getVisibility() == View.VISIBLE, 20000));
        AppDriver.tap(ad);
        product = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("1003", product.getStringExtra("propValId"));
    }

    /** A new member's red packet shows over the home tab; opened, its coupons become the member's and are shown. */
    @Test
    public void newMemberRedPacketGivesItsCoupons() throws Exception {
        // The red packet record lists coupon 701, which the member is expected to own afterwards.
        schedule("redPackets", "{\"type\":\"2\",\"redPopType\":\"1\",\"backPic\":\"{host}/img/redbag.png\",\"couponIds\":[\"701\"]}");
        // Login without a password: the coupon service of logInByPassword is not needed here.
        String member = AppDriver.login("13800000025").getMemberId();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE);
        bootToMain();
        // The red packet shows as a RedBagDialog over the home tab.
        assertTrue("red packet", AppDriver.idleUntil(() -> AppDriver.latestDialog() instanceof com.project.struct.views.widget.dialog.RedBagDialog, 20000));
        assertTrue(AppDriver.tap(AppDriver.latestDialog().findViewById(R.id.imageView45)));
        // Opening the packet shows a new dialog listing the coupon's name.
        assertTrue("coupons", AppDriver.idleUntil(() -> AppDriver.latestDialog() != null
                && AppDriver.findByText(AppDriver.latestDialog().getWindow().getDecorView(), "全场满100减10") != null, 20000));
        // The first coupon record of the member on the server is coupon 701.
        assertEquals("701", AppDriver.server().records("coupon", member).get(0).get("couponId").getAsString());
    }

    /**
     * A running coupon rain shows on the home tab; joining it opens the game, whose end is settled by the server:
     * a finger sweeping the falling packets catches some, and when the rain's countdown runs out, the result shows the
     * coupon won, its amount and name.
     */
    @Test
    public void couponRainIsJoinedFromTheHomeTab() throws Exception {
        // One timestamp for both ends: the rain began a second ago and ends 600000 ms later, so it
        // is running when the home tab loads.
        long now = System.currentTimeMillis();
        schedule("couponRains", "{\"id\":\"91\",\"startTime\":" + (now - 1000) + ",\"endTime\":" + (now + 600000)
                + ",\"gameSeconds\":10,\"bombPercent\":0,\"couponId\":\"702\",\"pic\":\"\"}");
        // The password login also runs RedBagRainService, which the rain banner needs.
        String member = logInByPassword("13800000022");
        Activity main = bootToMain();
        AppDriver.idleUntil(() -> AppDriver.findByText(main.getWindow().getDecorView(), "碎花雪纺连衣裙") != null, 20000);
        while (AppDriver.latestDialog() != null) AppDriver.latestDialog().dismiss();
        View banner = main.findViewById(R.id.redBagRain);
        // Both the banner and its click text must be visible before tapping.
        assertTrue("rain banner", AppDriver.idleUntil(() -> banner.getVisibility() == View.VISIBLE
                && main.findViewById(R.id.tv_redbagrain_click_text).getVisibility() == View.VISIBLE, 20000));
        AppDriver.tap(banner);
        // Ten seconds of main-looper time pass after the tap before the game screen is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Activity game = AppDriver.openNextStarted(20000);
        assertTrue(String.valueOf(game), game instanceof RedBagRainGameActivity);
        // Joining created exactly one rain record for the member, and its recordId is handed to
        // the game in the intent.
        assertEquals(1, AppDriver.server().records("rain", member).size());
        assertEquals(AppDriver.server().records("rain", member).get(0).get("recordId").getAsString(), game.getIntent().getStringExtra("recordId"));

        // Robolectric gives the rain's TextureView no surface: it is handed one, as the device's compositor does, and the packets fall
        View window = game.getWindow().getDecorView();
        // firstOf returns only a shown view, so this waits until the TextureView is laid out and
        // visible.
        assertTrue("rain", AppDriver.waitFor(() -> firstOf(window, android.view.TextureView.class) != null));
        android.view.TextureView rain = (android.view.TextureView) firstOf(window, android.view.TextureView.class);
        // Calls the listener the game set on the view directly, with a new SurfaceTexture and the
        // view's current size; the listener must already be set.
        rain.getSurfaceTextureListener().onSurfaceTextureAvailable(new android.graphics.SurfaceTexture(0), rain.getWidth(), rain.getHeight());
        android.widget.TextView caught = game.findViewById(R.id.tv_redbagrain_num);
        // A wall-clock deadline of 10000 ms bounds the sweeping.
        long end = System.currentTimeMillis() + 10000;
        // [1-9]\d* matches a positive count without leading zeros: "0" or an empty label keeps the
        // loop going, "3" ends it.
        while (!caught.getText().toString().matches("[1-9]\\d*") && System.currentTimeMillis() < end) {
            // Rows 40 px apart from y=10: a 100 px high window is swept at y=10, 50 and 90.
            for (int y = 10; y < window.getHeight(); y += 40) sweep(window, y);
        }
        assertTrue("caught " + caught.getText(), caught.getText().toString().matches("[1-9]\\d*"));

        // The settlement dialog appears once the rain's countdown ends and the server settled it.
        assertTrue("result", AppDriver.waitFor(() -> AppDriver.latestDialog() instanceof com.project.struct.views.widget.dialog.CouponRainSettlementDialog));
        View result = AppDriver.latestDialog().getWindow().getDecorView();
        // All three texts must be shown in the result; the visible texts are the failure message.
        assertTrue(AppDriver.visibleTexts(result).toString(), AppDriver.idleUntil(() -> AppDriver.findByText(result, "30.00") != null
                && AppDriver.findByText(result, "女装满199减30") != null && AppDriver.findByText(result, "下一场红包雨敬请期待") != null, 10000));
        // The server marks the rain record settled with "1".
        assertEquals("1", AppDriver.server().records("rain", member).get(0).get("settled").getAsString());
        // The won coupon is 702, the couponId of the rain record scheduled above.
        assertEquals("702", AppDriver.server().records("coupon", member).get(0).get("couponId").getAsString());
    }

    /** A finger drawn across the window at the height y. */
    private static void sweep(View window, float y) {
        // All events share one uptime for down and event time, so the sweep is a gesture of no
        // duration.
        long t = android.os.SystemClock.uptimeMillis();
        // Down at x=1; obtain takes down time, event time, action, x, y and meta state.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, y, 0));
        // Moves every 8 px: a 100 px wide window gets moves at x=1, 9, …, 97, thirteen in all.
        for (int x = 1; x < window.getWidth(); x += 8) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Lifts at the last pixel column, ending the gesture.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, window.getWidth() - 1, y, 0));
    }

    /** A coupon received in the coupon centre (reached from the member's coupons) is listed among them; its row no longer offers it. */
    @Test
    public void couponCentreCouponIsListed() throws Exception {
        stubserver.StubServer server = AppDriver.server();
        String member = AppDriver.login("13800000023").getMemberId();
        // The member's coupon list, whose link leads to the coupon centre.
        Activity mine = Robolectric.buildActivity(CouponActivity.class).setup().get();
        AppDriver.idleFor(1000);
        AppDriver.tap(mine.findViewById(R.id.tv_goto_couponcenter));
        Activity centre = AppDriver.openNextStarted(20000);
        assertTrue(String.valueOf(centre), centre instanceof CouponRedemptionCentreActivity);
        View page = centre.getWindow().getDecorView();
        // The coupon name showing means the centre's data has loaded.
        assertTrue("coupon offered " + AppDriver.visibleTexts(page), AppDriver.idleUntil(() -> AppDriver.findByText(page, "女装满199减30") != null, 20000));
        // the area coupons' rows come under the head: scroll down to them
        androidx.recyclerview.widget.RecyclerView list0 = centre.findViewById(R.id.mRecyclerView);
        // One-element arrays let the polling lambda keep the row found and the scroll position
        // between polls.
        View[] found = new View[1];
        int[] position = {0};
        assertTrue("area row " + AppDriver.visibleTexts(list0), AppDriver.idleUntil(() -> {
            // Each poll scrolls one position further and wraps: with 5 items it visits
            // 0,1,2,3,4,0,… An empty adapter would make the modulo throw.
            list0.scrollToPosition(position[0]++ % list0.getAdapter().getItemCount());
            for (int i = 0; i < list0.getChildCount(); i++) {
                View c = list0.getChildAt(i);
                // A row counts only if it holds both the coupon name and the receive button's
                // text; the last such child wins.
                if (AppDriver.findByText(c, "女装满199减30") != null && AppDriver.findByText(c, "立即领取") != null) found[0] = c;
            }
            return found[0] != null;
        }, 10000));
        View row = found[0];
        assertTrue(AppDriver.visibleTexts(row).toString(), AppDriver.clickText(row, "立即领取"));
        // One coupon record for the member means the receipt reached the server.
        assertTrue("received " + AppDriver.latestToast() + server.requests(), AppDriver.idleUntil(() -> server.records("coupon", member).size() == 1, 20000));
        assertTrue(AppDriver.idleUntil(() -> "优惠券领取成功".equals(AppDriver.latestToast()), 10000));
        // The received coupon is 702, the one the centre offered.
        assertEquals("702", AppDriver.server().records("coupon", member).get(0).get("couponId").getAsString());

        // the received coupon's row now offers its use instead of receiving it again
        assertTrue(AppDriver.visibleTexts(page).toString(), AppDriver.idleUntil(() -> AppDriver.findByText(page, "去使用") != null, 5000));

        // A new coupon list is built so it loads the member's coupons again from the server.
        Activity list = Robolectric.buildActivity(CouponActivity.class).setup().get();
        View listPage = list.getWindow().getDecorView();
        // The substring 199 is enough: it occurs in the received coupon's name.
        assertTrue("listed " + AppDriver.visibleTexts(listPage), AppDriver.idleUntil(() -> AppDriver.visibleTexts(listPage).toString().contains("199"), 20000));
    }

    /**
     * With product coupons for two pages in the coupon centre, a member receives the second of the first page:
     * its cell shows it received, and the second page's cell still shows its own coupon.
     */
    @Test
    public void couponCentreProductCouponIsReceivedInItsCell() throws Exception {
        // Three product coupons, id and couponId alike, each name used for both couponName and
        // name.
        for (String[] c : new String[][]{{"703", "鞋包满300减40"}, {"704", "美妆满150减20"}, {"705", "家居满88减8"}}) {
            schedule("coupons", "{\"id\":\"" + c[0] + "\",\"couponId\":\"" + c[0] + "\",\"couponName\":\"" + c[1] + "\",\"name\":\"" + c[1]
                    + "\",\"money\":\"10\",\"minimum\":\"100\",\"expiryBeginDate\":\"2025-01-01\",\"expiryEndDate\":\"2030-12-31\",\"mchtId\":\"0\",\"recEndDate\":\"2030-12-31\"}");
        }
        stubserver.StubServer server = AppDriver.server();
        String member = AppDriver.login("13800000020").getMemberId();
        Activity centre = Robolectric.buildActivity(CouponRedemptionCentreActivity.class).setup().get();
        View page = centre.getWindow().getDecorView();
        // Waits until page 0 has the 702 coupon's cell and page 1 lists the last scheduled coupon.
        assertTrue("product coupons " + AppDriver.visibleTexts(page), AppDriver.idleUntil(() -> cellNamed(page, 0, "女装满199减30") != null
                && names(page, 1).contains("家居满88减8"), 20000));
        // Taps the cell itself, not a button inside it.
        assertTrue(AppDriver.tap(cellNamed(page, 0, "女装满199减30")));
        assertTrue("received " + AppDriver.latestToast(), AppDriver.idleUntil(() -> server.records("coupon", member).size() == 1
                && "优惠券领取成功".equals(AppDriver.latestToast()), 20000));
        assertEquals("702", server.records("coupon", member).get(0).get("couponId").getAsString());

        // The received cell must show its already-received mark.
        assertTrue("the received cell shows it received", AppDriver.idleUntil(() -> cells(page, 0).stream().anyMatch(c -> AppDriver.findByText(c, "女装满199减30") != null
                && c.findViewById(R.id.iv_coupon_already_receive).getVisibility() == View.VISIBLE), 5000));
        // TreeSet sorts and drops duplicates, so "[家居满88减8]" means page 1 shows that one name and
        // no other.
        assertEquals("the second page keeps its coupon", "[家居满88减8]", new java.util.TreeSet<>(names(page, 1)).toString());
    }

    /** The product coupon cells on the coupon centre's pager pages of that group (a page's tag is its group). */
    private static List<View> cells(View root, int group) {
        // Pages are the ViewPager's children, including pages it keeps off screen.
        List<View> out = new java.util.ArrayList<>();
        // Throws if the pager is missing; names and cellNamed check for it first.
        androidx.viewpager.widget.ViewPager pager = ((com.jude.rollviewpager.RollPagerView) root.findViewById(R.id.roll_view_pager)).getViewPager();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Integer.valueOf(group).equals(tag) is false for a null or non-Integer tag, so
            // untagged pages are skipped.
            if (Integer.valueOf(group).equals(pager.getChildAt(i).getTag())) collect(pager.getChildAt(i), out);
        }
        return out;
    }

    /**
     * Depth-first: a view that is a coupon cell is added and not searched further, so cells inside
     * cells are not collected.
     */
    private static void collect(View v, List<View> out) {
        if (v instanceof com.project.struct.adapters.viewholder.CouponRedemptionCentreMetchandisCouponViewHold) out.add(v);
        else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Names of the group's cells in pager order; empty while the pager is not yet in the tree, so
     * it can be polled.
     */
    private static List<String> names(View root, int group) {
        List<String> out = new java.util.ArrayList<>();
        if (root.findViewById(R.id.roll_view_pager) == null) return out;
        // Each cell's tv_name text; a cell without that view would throw here.
        for (View c : cells(root, group)) out.add(((android.widget.TextView) c.findViewById(R.id.tv_name)).getText().toString());
        return out;
    }

    /**
     * First cell of the group holding the text, or null if the pager or such a cell is missing.
     */
    private static View cellNamed(View root, int group, String name) {
        if (root.findViewById(R.id.roll_view_pager) == null) return null;
        for (View c : cells(root, group)) if (AppDriver.findByText(c, name) != null) return c;
        return null;
    }

    /** The Taobao-ke channel's decorate page, one picture of which fails to load, keeps its row and shows: the page itself loaded. */
    @Test
    public void taobaoKeDecoratePageStaysWhenAPictureFails() throws Exception {
        // A decorate page record for the channel, served as an H5 page.
        schedule("wetaoDecoratePages", "{\"wetaoPageId\":\"32\",\"url\":\"{host}/h5/wetao.html\"}");
        // The lifecycle is driven step by step instead of setup(), with visible() before resume()
        // and postResume() at the end.
        Activity activity = Robolectric.buildActivity(com.project.struct.activities.HomeTaobaoKeActivity.class).create().start().postCreate(null)
                .visible().resume().postResume().get();
        assertTrue("channels", AppDriver.idleUntil(() -> AppDriver.findByText(activity.getWindow().getDecorView(), "女装") != null, 20000));
        // The inner RecyclerView of the app's auto-load list.
        androidx.recyclerview.widget.RecyclerView list = ((com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView) activity.findViewById(R.id.mAutoLoadRecycler)).getRecycleView();
        // The page row is expected as the list's second laid-out child.
        assertTrue("page row", AppDriver.idleUntil(() -> list.getChildAt(1) instanceof com.project.struct.adapters.viewholder.WebviewVH, 20000));
        // The WebView is the first child of the holder's web container.
        android.webkit.WebView web = (android.webkit.WebView) ((com.project.struct.adapters.viewholder.WebviewVH) list.getChildAt(1)).getWebView().getChildAt(0);
        // the web engine's reports: a picture of the page fails, then the page finished
        android.webkit.WebResourceRequest picture = new android.webkit.WebResourceRequest() {
            // The failing picture's URL lies under the page's own URL.
            public android.net.Uri getUrl() { return android.net.Uri.parse(shadowOf(web).getLastLoadedUrl() + "/banner.png"); }
            // Reports the failure for a sub-resource, not for the page's main frame.
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
        // Calls the client the app set on the WebView directly with a connection error, as the
        // engine would report it.
        shadowOf(web).getWebViewClient().onReceivedError(web, picture, new android.webkit.WebResourceError() {
            public int getErrorCode() { return android.webkit.WebViewClient.ERROR_CONNECT; }
            public CharSequence getDescription() { return "net::ERR_CONNECTION_REFUSED"; }
        });
        // Then the page itself reports finished, in the order the engine uses.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        AppDriver.idleFor(1000);
        // The row must still be a WebviewVH at the same position with its web view visible.
        assertTrue("the page's row stays", list.getChildAt(1) instanceof com.project.struct.adapters.viewholder.WebviewVH
                && ((com.project.struct.adapters.viewholder.WebviewVH) list.getChildAt(1)).getWebView().getVisibility() == View.VISIBLE);
    }

    /** Tapping a hot brand on the home tab lists that brand's products. */
    @Test
    public void hotBrandListsItsProducts() throws Exception {
        // Login without a password is enough for the brand list.
        AppDriver.login("13800000024");
        MainActivity main = (MainActivity) bootToMain();
        View root = main.getWindow().getDecorView();
        assertTrue("home", AppDriver.idleUntil(() -> AppDriver.findByText(root, "碎花雪纺连衣裙") != null, 20000));
        while (AppDriver.latestDialog() != null) AppDriver.latestDialog().dismiss();
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.mAutoLoadRecycler);
        View[] tile = new View[1];
        // Scrolls one position at a time, idling 200 each, until a shown brand tile exists or the
        // adapter's items run out.
        for (int i = 0; i < list.getAdapter().getItemCount() && tile[0] == null; i++) {
            list.scrollToPosition(i);
            AppDriver.idleFor(200);
            tile[0] = firstOf(list, com.project.struct.adapters.viewholder.HomePopularBrandItemViewHold.class);
        }
        assertTrue("brand tile", tile[0] != null);
        // The tile's root view takes the tap.
        assertTrue(AppDriver.tap(tile[0].findViewById(R.id.root)));
        // The results fragment is found by the literal tag string.
        assertTrue("results page", AppDriver.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("ShopMallListFragment") != null, 5000));
        View page = main.getSupportFragmentManager().findFragmentByTag("ShopMallListFragment").getView();
        assertTrue("brand products " + AppDriver.visibleTexts(page), AppDriver.idleUntil(() -> AppDriver.findByText(page, "碎花雪纺连衣裙") != null, 20000));
        // The results page shows the brand's name as its search word.
        assertTrue("searched word", AppDriver.findByText(page, "晴川") != null);
        // the brand's two products, and no other: scroll the results to the second
        androidx.recyclerview.widget.RecyclerView results = (androidx.recyclerview.widget.RecyclerView) firstOf(page, androidx.recyclerview.widget.RecyclerView.class);
        // The brand has exactly two products in the results.
        assertEquals(2, results.getAdapter().getItemCount());
        assertTrue(AppDriver.visibleTexts(page).toString(), AppDriver.waitFor(() -> {
            // Each poll scrolls to the second result so its row gets bound.
            results.scrollToPosition(1);
            return AppDriver.findByText(page, "纯棉短袖T恤") != null;
        }));
    }

    /**
     * Depth-first preorder search: returns v itself when it is an instance of c and shown,
     * otherwise the first match among its children in order, or null.
     */
    private static View firstOf(View v, Class<?> c) {
        if (c.isInstance(v) && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = firstOf(g.getChildAt(i), c);
                if (f != null) return f;
            }
        }
        return null;
    }
}
