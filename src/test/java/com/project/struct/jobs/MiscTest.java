/*
 * Robolectric tests that drive the app's screens end to end against the StubServer returned by
 * AppDriver.server(), with the signed-in member set through AppDriver.login. Push notifications
 * and deep links enter through MyReceiver and JupshReceiveActivity. H5 pages load in WebActivity
 * and call native code through the H5JsBridge registered on their WebView. The friend, post,
 * member-plan, share and page-statistics flows are clicked through their activities, and the tests
 * then check the server's recorded requests and records. Assertions wait for asynchronous replies
 * with AppDriver.idleUntil or waitFor, rowOf, mineTab, switchTab and findWebView locate views, and
 * closeWindows runs after every test.
 */
package com.project.struct.jobs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.project.struct.activities.memberShareProfit.CashWithdrawalActivity;
import com.project.struct.activities.memberShareProfit.DetailRecordActivity;
import com.project.struct.activities.memberShareProfit.EnterInviteCodeActivity;
import com.project.struct.activities.memberShareProfit.FriendHomeActivity;
import com.project.struct.activities.memberShareProfit.MyFriendsActivity;
import com.project.struct.activities.memberShareProfit.InviteFriendActivity;
import com.project.struct.activities.memberShareProfit.NewStarActivity;
import com.project.struct.activities.memberShareProfit.TaskProgressActivity;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.responses.LoginResponse;
import com.wangyi.jufeng.R;
import android.widget.TextView;

import com.components.views.dialog.ShareDialog;
import com.project.struct.activities.AddressManageActivity;
import com.project.struct.activities.FlashActivity;
import com.project.struct.AppDriver;
import com.project.struct.activities.JupshReceiveActivity;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MainActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.manager.H5JsBridge;
import com.project.struct.receivers.MyReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

import com.project.struct.adapters.viewholder.FriendHomeViewHold;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community, member plan, share, push and deep links, H5 pages, page statistics. */
@RunWith(RobolectricTestRunner.class)
public class MiscTest {

    /**
     * JUnit's After annotation runs this after every test method in the class, whether the test
     * passed or failed.
     */
    @org.junit.After
    public void closeWindows() {
        AppDriver.closeWindows();
    }

    /**
     * JSON payload that the push SDK delivers with an opened notification; its id 1001 is the
     * value the tests later expect to arrive as the product screen's propValId.
     */
    private static final String PUSH_EXTRA = "{\"source\":\"\",\"id\":\"1001\",\"activityAreaId\":\"901\",\"name\":\"\","
            + "\"remark1\":\"\",\"remark2\":\"\",\"remark3\":\"\",\"activityId\":\"\"}";

    /**
     * Builds the broadcast that a tapped notification delivers to MyReceiver: the
     * notification-opened action, the payload above as its extra, and notification id 7. Each call
     * returns a new Intent.
     */
    private static Intent pushOpened() {
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        intent.putExtra("cn.jpush.android.EXTRA", PUSH_EXTRA);
        intent.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        return intent;
    }

    /** A tapped notification and a deep link open the product they name. */
    @Test
    public void pushOpenAndDeepLinkOpenTheProduct() throws Exception {
        StubServer server = AppDriver.server();
        // The member logs in before the notification is handled, so the receiver goes straight to
        // the product; the next test handles the logged-out case, where login comes first.
        AppDriver.login("13800000032");
        // Calls the receiver directly, as the system would. The assertions below show that it
        // starts JupshReceiveActivity, which in turn starts ProductDetailActivity with the
        // payload's id as propValId.
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), pushOpened());
        Activity receiver = AppDriver.openNextStarted(10000);
        assertTrue(receiver instanceof JupshReceiveActivity);
        // The product start is only read from the receiver's shadow, not launched, so only its
        // intent is checked here.
        Intent product = shadowOf(receiver).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1001", product.getStringExtra("propValId"));

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jufeng://push?pageName=productDetailPage&productId=1002"));
        // Counts requests naming Product before the deep link is opened, so the wait at the end
        // passes only on a request made after this point. For example, with a count of 0 here, one
        // product request from the deep-linked screen is enough.
        long asked = server.requests().stream().filter(p -> p.contains("Product")).count();
        // The link's query names the page and the product; the assertions show that productId 1002
        // arrives on the detail screen as propValId.
        Robolectric.buildActivity(JupshReceiveActivity.class, link).setup();
        Activity detail = AppDriver.openNextStarted(10000);
        assertTrue(detail instanceof ProductDetailActivity);
        assertEquals("1002", detail.getIntent().getStringExtra("propValId"));
        // Passes once the product request count exceeds the count taken before the deep link.
        assertTrue(AppDriver.idleUntil(() -> server.requests().stream()
                .filter(p -> p.contains("Product")).count() > asked, 20000));
    }

    /** Deep-link and push rules: a deep link naming an unknown page; a logged-out push open logs in first. */
    @Test
    public void unknownPageAndLoggedOutPush() throws Exception {
        // Only the server is prepared; nobody logs in, and the push handling later in this test
        // depends on that logged-out state.
        AppDriver.server();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jufeng://push?pageName=noSuchPage"));
        Activity linked = Robolectric.buildActivity(JupshReceiveActivity.class, link).setup().get();
        // An unknown pageName leads to the upgrade message as a toast, and the receiver finishes
        // itself, as the next line checks.
        assertTrue(AppDriver.idleUntil(() -> "对不起，操作此功能需要升级版本".equals(AppDriver.latestToast()), 5000));
        assertTrue(linked.isFinishing());

        // The receiver's start is taken from the application's queue of started activities, and
        // the activity is built by hand from that intent.
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), pushOpened());
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Skips any other starts queued on the application, such as those the deep link above may
        // have left, until it reaches the start for JupshReceiveActivity. If none is queued, start
        // ends as null and assertNotNull reports it.
        while (start != null && !JupshReceiveActivity.class.getName().equals(start.getComponent().getClassName())) {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(start);
        Activity receiver = Robolectric.buildActivity(JupshReceiveActivity.class, start).setup().get();
        // With nobody signed in, the receiver starts LoginNewActivity for a result under request
        // code 20171 instead of opening the product.
        ShadowActivity.IntentForResult login = shadowOf(receiver).getNextStartedActivityForResult();
        assertEquals(LoginNewActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(20171, login.requestCode);

        // The login happens before the result is delivered, as a completed login screen would
        // leave it. The receiver then starts the product named in the payload, id 1001.
        AppDriver.login("13800000033");
        shadowOf(receiver).receiveResult(login.intent, Activity.RESULT_OK, new Intent());
        Intent product = shadowOf(receiver).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1001", product.getStringExtra("propValId"));
    }

    /** An H5 page opens in WebActivity; its JS bridge opens the native product screen. */
    @Test
    public void h5PageBridgeOpensNativeScreen() throws Exception {
        // The page is served by the stub server under its base URL, and the WebView is expected to
        // load exactly the URL passed in the URL extra.
        String url = AppDriver.server().getBaseUrl() + "/h5/area901.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("ActionbarTitle", "夏日女装节");
        // The ActionbarTitle extra must appear among the window's visible texts.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertTrue(AppDriver.visibleTexts(web.getWindow().getDecorView()).contains("夏日女装节"));
        android.webkit.WebView page = findWebView(web.getWindow().getDecorView());
        assertEquals(url, shadowOf(page).getLastLoadedUrl());

        // The bridge object is fetched from the WebView's shadow under the JavaScript name
        // H5PluginManager, so its methods can be called as the page's script would call them.
        // Passing 1001 opens the product screen with 1001 as its propValId.
        H5JsBridge bridge = (H5JsBridge) shadowOf(page).getJavascriptInterface("H5PluginManager");
        bridge.intentProductDetail("1001", "901");
        Activity detail = AppDriver.openNextStarted(10000);
        assertTrue(detail instanceof ProductDetailActivity);
        assertEquals("1001", detail.getIntent().getStringExtra("propValId"));
    }

    /** A plain H5 page that calls switchPayorder or openNovaPlanResult keeps its screen (no share listener there). */
    @Test
    public void h5PageBridgeCallsWithoutShareListener() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        intent.putExtra("URL", AppDriver.server().getBaseUrl() + "/h5/area901.html");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // Same bridge lookup as the previous test, this time on a WebActivity started without a
        // title extra.
        H5JsBridge bridge = (H5JsBridge) shadowOf(findWebView(web.getWindow().getDecorView())).getJavascriptInterface("H5PluginManager");
        // Neither call may close this screen. openNovaPlanResult's message still appears as the
        // latest toast, which is checked after the idle.
        bridge.switchPayorder("1");
        bridge.openNovaPlanResult(true, "已开通");
        // Lets queued main-thread work run before the toast and the finishing state are read.
        AppDriver.idleFor(200);
        assertEquals("已开通", AppDriver.latestToast());
        assertFalse(web.isFinishing());
    }

    /** A deep link opens an H5 page of the shop with the member id; a link there to another site opens in the browser. */
    @Test
    public void h5DeepLinkAndOutsideLink() throws Exception {
        // The page URL ends with an empty memberId parameter. The assertion below shows that
        // WebActivity loads it with the signed-in member's id appended to that trailing parameter.
        String page = AppDriver.server().getBaseUrl() + "/h5/area901.html?memberId=";
        LoginResponse me = AppDriver.login("13800000034");
        // Title and URL are passed through Uri.encode so that the page URL's own '?' and '=' stay
        // inside the webUrl value and do not split the deep link's query.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jufeng://push?pageName=H5Page&webTitle=" + Uri.encode("会场")
                + "&webUrl=" + Uri.encode(page)));
        Robolectric.buildActivity(JupshReceiveActivity.class, link).setup();
        Activity web = AppDriver.openNextStarted(10000);
        assertTrue(web instanceof WebActivity);
        android.webkit.WebView view = findWebView(web.getWindow().getDecorView());
        assertEquals(page + me.getMemberId(), shadowOf(view).getLastLoadedUrl());

        // Calls the page's WebViewClient directly with a link to another host. The started intent
        // shows that the link goes out as ACTION_VIEW with that URL as data. The last loaded URL
        // stays the shop page, so the WebView itself did not navigate.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://www.other.example/news.html");
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.other.example/news.html", browser.getDataString());
        assertEquals(page + me.getMemberId(), shadowOf(view).getLastLoadedUrl());
    }

    /**
     * A fan in my friends list is offered 关注 (I don't follow them); following them from their home page,
     * opened from the list, puts them among those I follow; there the row's menu shields their posts and unfollows them.
     */
    @Test
    public void followFriendShowsInMyFriends() throws Exception {
        StubServer server = AppDriver.server();
        // The friend logs in first so that a member id exists for them. The second login makes me
        // the member the screens run as; the follow records below are keyed by my id.
        LoginResponse friend = AppDriver.login("13800000291");
        LoginResponse me = AppDriver.login("13800000029");
        // the friend follows me from their phone
        AppDriver.post("y/updateMemberAttention", "{\"memberId\":\"" + friend.getMemberId() + "\",\"friendMemberId\":\"" + me.getMemberId() + "\"}");
        // Opens my friends list and switches to its fans tab; rowOf then climbs from the fan's
        // name to the SwipeMenuLayout that forms their row.
        View fans = Robolectric.buildActivity(MyFriendsActivity.class).setup().get().getWindow().getDecorView();
        assertTrue(AppDriver.clickText(fans, "粉丝"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(fans, "用户0291") != null, 20000));
        View fan = rowOf(fans, "用户0291", SwipeMenuLayout.class);
        assertTrue(AppDriver.tap(fan.findViewById(R.id.iv_more)));
        assertNotNull(AppDriver.findByText(fan, "关注"));
        // a tap on the row closes its menu, the next opens the fan's home page
        assertTrue(AppDriver.tap(fan));
        assertTrue(AppDriver.tap(fan));
        // The home page opened from the row; the idle lets it load before its follow control is
        // tapped.
        FriendHomeActivity home = (FriendHomeActivity) AppDriver.openNextStarted(10000);
        AppDriver.idleFor(1000);
        AppDriver.tap(home.findViewById(R.id.ll_notice));
        TextView notice = home.findViewById(R.id.tv_notice);
        // The control's text turns to 取消关注 once the follow succeeds, and the server then holds
        // exactly one follow record for me.
        assertTrue(AppDriver.idleUntil(() -> "取消关注".equals(notice.getText().toString()), 20000));
        assertEquals(1, server.records("follow", me.getMemberId()).size());

        // A new MyFriendsActivity is built, so the list loads again and shows the followed friend
        // without switching to the fans tab.
        MyFriendsActivity friends = Robolectric.buildActivity(MyFriendsActivity.class).setup().get();
        View root = friends.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root, "用户0291") != null, 20000));
        // the row's menu shields the friend's posts, then unfollows, which takes the row away
        assertTrue(AppDriver.tap(rowOf(root, "用户0291", SwipeMenuLayout.class).findViewById(R.id.iv_more)));
        assertTrue(AppDriver.clickText(rowOf(root, "用户0291", SwipeMenuLayout.class), "屏蔽动态"));
        assertTrue(AppDriver.idleUntil(() -> "已屏蔽好友动态".equals(AppDriver.latestToast()), 20000));
        assertTrue(AppDriver.tap(rowOf(root, "用户0291", SwipeMenuLayout.class).findViewById(R.id.iv_more)));
        assertTrue(AppDriver.clickText(rowOf(root, "用户0291", SwipeMenuLayout.class), "取消关注"));
        // Passes only when the success toast has appeared and the friend's row has gone from the
        // list. The server's follow records for me then drop from 1 to 0.
        assertTrue(AppDriver.idleUntil(() -> "取消关注成功".equals(AppDriver.latestToast()) && AppDriver.findByText(root, "用户0291") == null, 20000));
        assertEquals(0, server.records("follow", me.getMemberId()).size());
    }

    /**
     * On a friend's home page the friend is followed and a post is liked; a tap on its text opens the
     * post's detail, which shows the friend followed.
     */
    @Test
    public void friendPostLikedAndOpened() throws Exception {
        StubServer server = AppDriver.server();
        LoginResponse friend = AppDriver.login("13800000292");
        AppDriver.post("y/addReleaseDynamics", "{\"memberId\":\"" + friend.getMemberId() + "\",\"content\":\"周末穿搭分享\"}");
        LoginResponse me = AppDriver.login("13800000293");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendHomeActivity.class);
        // friend_id picks whose home page FriendHomeActivity shows.
        intent.putExtra("friend_id", friend.getMemberId());
        FriendHomeActivity home = Robolectric.buildActivity(FriendHomeActivity.class, intent).setup().get();
        View root = home.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root, "周末穿搭分享") != null, 20000));
        AppDriver.tap(home.findViewById(R.id.ll_notice));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root, "取消关注") != null, 20000));

        // rowOf climbs from the post text to its FriendHomeViewHold row, whose like control is
        // tapped. The like count in the same row must read 1, and the server must hold one like
        // record for me.
        AppDriver.tap(rowOf(root, "周末穿搭分享", FriendHomeViewHold.class).findViewById(R.id.ll_like));
        assertTrue(AppDriver.idleUntil(() -> "1".equals(((TextView) rowOf(root, "周末穿搭分享", FriendHomeViewHold.class).findViewById(R.id.tv_like_num)).getText().toString()), 20000));
        assertEquals(1, server.records("like", me.getMemberId()).size());

        assertTrue(AppDriver.clickText(root, "周末穿搭分享"));
        Activity detail = AppDriver.openNextStarted(10000);
        // The detail screen must show the post text and the friend's nick, and 已关注, because the
        // follow above was made first.
        assertTrue(detail instanceof com.project.struct.activities.memberShareProfit.DynamicShopDetailActivity);
        View page = detail.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(page, "周末穿搭分享") != null
                && AppDriver.findByText(page, "用户0292") != null, 20000));
        assertNotNull(AppDriver.findByText(page, "已关注"));
    }

    /**
     * On the main screen's 发现 tab, 关注 shows that the member follows nobody; a post with a picture is
     * published, which comes back to the same main screen, on 关注 listing the member's post; on 推荐 another's
     * post is liked and opened: its detail counts the like and takes a comment, and its poster's page shows
     * the follow as it stands (+ 关注, then 已关注); back on 发现, going to 发圈 and back to 推荐 keeps the like,
     * and 关注 lists the poster's post.
     */
    @Test
    public void publishPostThenOpenPostAndPoster() throws Exception {
        StubServer server = AppDriver.server();
        LoginResponse author = AppDriver.login("13800000294");
        AppDriver.post("y/addReleaseDynamics", "{\"memberId\":\"" + author.getMemberId() + "\",\"content\":\"秋日穿搭分享\"}");
        LoginResponse me = AppDriver.login("13800000295");
        // The main screen is opened through AppDriver, and an idle lets its first load run before
        // the 发现 tab is chosen.
        Activity main = AppDriver.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppDriver.idleFor(2000);
        assertTrue(AppDriver.clickText(main.findViewById(R.id.tab), "发现"));
        View feed = main.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(feed, "秋日穿搭分享") != null, 20000));
        // The TabLayout that holds 发圈 also holds 关注 and 推荐, so it serves as the tab strip for
        // every later switch in this test.
        View tabs = rowOf(feed, "发圈", com.google.android.material.tabs.TabLayout.class);
        assertTrue(AppDriver.clickText(tabs, "关注"));
        assertTrue(AppDriver.waitFor(() -> AppDriver.findByText(feed, "您关注的人还没有发布动态") != null));
        // The RecyclerView that holds the empty-state text is the 关注 list; it is kept so its rows
        // can be checked after publishing.
        View follows = rowOf(feed, "您关注的人还没有发布动态", androidx.recyclerview.widget.RecyclerView.class);
        // Goes back to 推荐 before publishing. switchTab also lets the 500 ms refresh delay pass.
        switchTab(tabs, "推荐");

        assertTrue(AppDriver.clickText(main.getWindow().getDecorView(), "发布"));
        Activity publish = AppDriver.openNextStarted(10000);
        // Camera and storage permissions are granted before the grid's first cell is tapped to
        // pick a picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(AppDriver.tap(((android.view.ViewGroup) publish.findViewById(R.id.mRecyclerView)).getChildAt(0)));
        AppDriver.answerPicker(publish, Activity.RESULT_OK, null);
        ((EditText) publish.findViewById(R.id.et_content)).setText("今天的新品穿搭分享给大家");
        // the picture shows in the grid once it is uploaded
        assertTrue(AppDriver.idleUntil(() -> publish.findViewById(R.id.picImg).isShown(), 20000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // starts that earlier tests' screens left
        // Publishing must bring back the very main activity built above, which assertSame checks.
        // The queue cleared just before makes this the start that openNextStarted returns.
        assertTrue(AppDriver.tap(publish.findViewById(R.id.tv_publish)));
        Activity back = AppDriver.openNextStarted(10000);
        assertSame(main, back);
        // The first post record for me carries the uploaded picture's path in its pic field.
        assertTrue(server.records("post", me.getMemberId()).get(0).get("pic").getAsString().contains("/img/up"));
        assertTrue(AppDriver.idleUntil(() -> ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab)).getSelectedTabPosition() == 2
                && AppDriver.findByText(follows, "今天的新品穿搭分享给大家") != null, 20000));
        assertNull(AppDriver.findByText(follows, "秋日穿搭分享"));
        switchTab(tabs, "推荐");

        // The other author's card in 推荐. Its like-count TextView is kept so its value can be
        // checked again after the later tab switches.
        View card = rowOf(feed, "秋日穿搭分享", com.project.struct.adapters.living.viewhold.FindFunRecommendViewHold.class);
        TextView likes = card.findViewById(R.id.tv_like_num);
        assertTrue(AppDriver.tap(card.findViewById(R.id.iv_like)));
        assertTrue(AppDriver.idleUntil(() -> "1".equals(likes.getText().toString()), 20000));
        assertTrue(AppDriver.tap(card.findViewById(R.id.iv_pic)));
        Activity detail = AppDriver.openNextStarted(10000);
        View post = detail.getWindow().getDecorView();
        TextView counts = detail.findViewById(R.id.txtCounts);
        // The detail's counts text must start with 赞 1, from the like just made on the card.
        assertTrue(AppDriver.idleUntil(() -> counts.getText().toString().startsWith("赞 1"), 20000));
        ((EditText) detail.findViewById(R.id.edtComment)).setText("很好看");
        assertTrue(AppDriver.clickText(post, "发送"));
        // The new comment shows as the commenter's nick, a full-width colon and the comment text.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(post, "用户0295：很好看") != null, 20000));

        // The avatar opens the poster's page, which at first offers + 关注 and lists the poster's
        // post; the next line requires that one other text is absent from it.
        assertTrue(AppDriver.tap(detail.findViewById(R.id.imgAvatar)));
        Activity page = AppDriver.openNextStarted(10000);
        View root = page.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root, "用户0294") != null && AppDriver.findByText(root, "+ 关注") != null
                && AppDriver.findByText(root, "秋日穿搭分享") != null, 20000));
        assertTrue(AppDriver.findByText(root, "新品连衣裙已上架") == null);
        assertTrue(AppDriver.clickText(root, "+ 关注"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root, "已关注") != null, 20000));
        // The first follow record stored for me must point at the author's member id.
        assertEquals(author.getMemberId(), server.records("follow", me.getMemberId()).get(0).get("id").getAsString());

        // back on 发现
        switchTab(tabs, "发圈");
        // Goes through 发圈 and back to 推荐, each with the 500 ms wait, before 关注 is opened again.
        switchTab(tabs, "推荐");
        assertTrue(AppDriver.clickText(tabs, "关注"));
        // The 关注 list now shows the author's post. Both the card there and the 推荐 card kept
        // earlier must read a like count of 1.
        assertTrue(AppDriver.waitFor(() -> AppDriver.findByText(follows, "秋日穿搭分享") != null));
        TextView followedLikes = rowOf(follows, "秋日穿搭分享", com.project.struct.adapters.living.viewhold.FindFunRecommendViewHold.class)
                .findViewById(R.id.tv_like_num);
        assertEquals("1", followedLikes.getText().toString());
        assertEquals("1", likes.getText().toString());
    }

    /** A picture picked from a gallery whose name names its folder (Camera/IMG_0001.png) is uploaded and shown for the post. */
    @Test
    public void publishPictureNamedWithFolder() throws Exception {
        AppDriver.server();
        AppDriver.login("13800000296");
        Uri picked = Uri.parse("content://com.example.gallery/images/1");
        // Registers a content provider for the picked URI's authority. Its query returns a single
        // row whose display name includes a folder, Camera/IMG_0001.png, it reports image/png as
        // the type, and its write operations do nothing.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(picked.getAuthority(), new android.content.ContentProvider() {
            public boolean onCreate() { return true; }
            public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{android.provider.OpenableColumns.DISPLAY_NAME});
                cursor.addRow(new Object[]{"Camera/IMG_0001.png"});
                return cursor;
            }
            public String getType(Uri uri) { return "image/png"; }
            public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
        });
        // Encodes an 8 by 8 PNG in memory and registers it as the stream the content resolver
        // returns for the picked URI, so reading the pick yields real image bytes.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(png.toByteArray()));
        Activity publish = Robolectric.buildActivity(com.project.struct.activities.living.findDynamic.PublishDynamicActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(AppDriver.tap(((android.view.ViewGroup) publish.findViewById(R.id.mRecyclerView)).getChildAt(0)));
        // Answers the picker intent started by the grid tap with RESULT_OK and the picked URI as
        // data. The picture view must then show once the upload finishes.
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(AppDriver.idleUntil(() -> publish.findViewById(R.id.picImg).isShown(), 20000));
    }

    /** Taps a tab of 发现 and lets the 500 ms pass after which the page's refresh runs. */
    private static void switchTab(View tabs, String title) {
        // Asserting clickText's result makes a missing tab title fail here, not later in the
        // caller.
        assertTrue(AppDriver.clickText(tabs, title));
        // Advances the main looper by 500 ms, so work scheduled with that delay runs before the
        // caller reads the list.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    /**
     * 我的 offers 新星计划 to the member whose plan is open (seed), not to a new member; the member plan lists its
     * tasks; invite shows the QR code; tasks, a withdrawal and its record, invite code.
     */
    @Test
    public void memberPlanInviteTasksWithdrawAndInviteCode() throws Exception {
        StubServer server = AppDriver.server();
        LoginResponse inviter = AppDriver.login("13800000301");
        // A member without an open plan must not see 新星计划 on 我的. This member is also the inviter
        // whose id forms the invite code entered at the end.
        assertNull(AppDriver.findByText(mineTab(inviter), "新星计划"));
        LoginResponse me = AppDriver.login("13800000300");
        // the platform has credited the member's invite rewards
        server.member(me.getMemberId()).addProperty("balance", "50.00");
        View mine = mineTab(me);
        // idleUntil repeats the click attempt until clickText reports that the entry was found and
        // clicked.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(mine, "新星计划"), 10000));
        Activity plan = AppDriver.openNextStarted(10000);
        // The failure message is the opened activity's string form, which names what opened
        // instead.
        assertTrue(String.valueOf(plan), plan instanceof NewStarActivity);
        View root = plan.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root, "邀请好友") != null, 20000));

        assertTrue(AppDriver.clickText(root, "邀请好友"));
        Activity invite = AppDriver.openNextStarted(10000);
        assertTrue(invite instanceof InviteFriendActivity);
        ImageView qr = invite.findViewById(R.id.iv_zxing);
        assertTrue(AppDriver.idleUntil(() -> qr.getDrawable() instanceof BitmapDrawable, 20000));
        // The QR code drawable must be a bitmap 200 pixels wide.
        assertEquals(200, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());

        // root still belongs to the plan screen, so each entry in turn is clicked from it while
        // the screens opened earlier stay open.
        assertTrue(AppDriver.clickText(root, "任务进度"));
        assertTrue(AppDriver.openNextStarted(10000) instanceof TaskProgressActivity);
        // The task screen is judged by its progress request reaching the server.
        assertTrue(AppDriver.idleUntil(() -> server.requests().contains("/appService/api/y/getMemberRenewalTaskProgress"), 20000));

        assertTrue(AppDriver.clickText(root, "现金提现"));
        Activity cash = AppDriver.openNextStarted(10000);
        assertTrue(cash instanceof CashWithdrawalActivity);
        TextView money = cash.findViewById(R.id.tv_money);
        // The balance first reads 50.00元. Withdrawing 20 and confirming must leave 30.00元, that is
        // 50.00 minus 20, while the confirm dialog states a fee of ¥1.00 separately.
        assertTrue(AppDriver.idleUntil(() -> money.getText().toString().contains("50.00元"), 20000));
        ((EditText) cash.findViewById(R.id.edtcash)).setText("20");
        ((EditText) cash.findViewById(R.id.edtName)).setText("李雪");
        ((EditText) cash.findViewById(R.id.edtbankCard)).setText("lixue@example.com");
        assertTrue(AppDriver.tap(cash.findViewById(R.id.tv_commit)));
        View confirm = AppDriver.latestDialog().getWindow().getDecorView();
        // The dialog's visible texts form the failure message, so a missing fee line shows what
        // the dialog did show.
        assertTrue(AppDriver.visibleTexts(confirm).toString(), AppDriver.visibleTexts(confirm).stream().anyMatch(t -> t.contains("(含手续费¥1.00元)")));
        assertTrue(AppDriver.tap(confirm.findViewById(R.id.relaSure)));
        assertTrue(AppDriver.idleUntil(() -> money.getText().toString().contains("30.00元"), 20000));
        assertTrue(AppDriver.clickText(cash.getWindow().getDecorView(), "明细记录"));
        Activity records = AppDriver.openNextStarted(10000);
        assertTrue(records instanceof DetailRecordActivity);
        // The withdrawal tab of the records must list the pending entry with the amount 20.00.
        assertTrue(AppDriver.clickText(records.getWindow().getDecorView(), "提现明细"));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(records.getWindow().getDecorView(), "提现审核中") != null
                && AppDriver.findByText(records.getWindow().getDecorView(), "20.00") != null, 20000));

        assertTrue(AppDriver.clickText(root, "输入邀请码"));
        Activity enter = AppDriver.openNextStarted(10000);
        assertTrue(enter instanceof EnterInviteCodeActivity);
        ((EditText) enter.findViewById(R.id.edtInviteCode)).setText("I" + inviter.getMemberId());
        AppDriver.tap(enter.findViewById(R.id.txtSubmit));
        assertTrue(AppDriver.idleUntil(enter::isFinishing, 20000));
        assertEquals("I" + inviter.getMemberId(), server.member(SessionManager.getInstance().getMemberId8())
                .get("bindInvitationCode").getAsString());
    }

    /** A product shared to WeChat hands the share the product's name (its share title), its page and its picture. */
    @Test
    public void productShareCarriesTheProduct() throws Exception {
        AppDriver.server();
        AppDriver.login("13800000031");
        // propValId 1001 picks the product whose name then appears on the page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("propValId", "1001");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(detail.getWindow().getDecorView(), "碎花雪纺连衣裙") != null, 20000));
        assertTrue(AppDriver.tap(detail.findViewById(R.id.imgRight1)));
        AppDriver.idleFor(200);
        ShareDialog dialog = null;
        // Looks for the ShareDialog first in the child fragment managers of the activity's
        // fragments, where a later match replaces an earlier one. Only if none is found there does
        // it fall back to the activity's own fragment manager.
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f.getChildFragmentManager().findFragmentByTag("ShareDialog") != null) dialog = (ShareDialog) f.getChildFragmentManager().findFragmentByTag("ShareDialog");
        }
        if (dialog == null) dialog = (ShareDialog) detail.getSupportFragmentManager().findFragmentByTag("ShareDialog");
        assertNotNull(dialog);
        assertTrue(AppDriver.clickText(dialog.getDialog().getWindow().getDecorView(), "微信好友"));
        // The share SDK's most recent share parameters after 微信好友 is tapped: the text must be the
        // product name, and the URL and image must end with product 1001's page and picture paths.
        cn.sharesdk.framework.Platform.ShareParams shared = cn.sharesdk.framework.Platform.lastShared();
        assertNotNull(shared);
        assertEquals("碎花雪纺连衣裙", shared.getText());
        assertTrue(shared.getUrl(), shared.getUrl().endsWith("/h5/p1001.html"));
        assertTrue(shared.getImageUrl(), shared.getImageUrl().endsWith("/img/p1001.png"));
    }

    /** After consent the statistics SDK records the address page visit and sends it when the page closes. */
    @Test
    public void pageVisitReachesStatisticsServer() throws Exception {
        StubServer server = AppDriver.server();
        // The launch screen asks for consent first; 同意 is tapped before login and before any page
        // is visited.
        Robolectric.buildActivity(FlashActivity.class).setup();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.latestDialog() != null, 30000));
        assertTrue(AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "同意"));
        AppDriver.login("13800000034");
        ActivityController<AddressManageActivity> page = Robolectric.buildActivity(AddressManageActivity.class).setup();
        AppDriver.idleFor(1000);
        // Drives the address page through pause, stop and destroy. The wait then needs an
        // analytics batch whose path ends with the page-view endpoint and whose body contains
        // pvId.
        page.pause().stop().destroy();
        assertTrue(AppDriver.idleUntil(() -> server.analyticsBatches().stream().anyMatch(b -> b.get("path").getAsString()
                .endsWith("/api/n/addPageViewLog") && b.get("body").getAsString().contains("pvId")), 30000));
    }

    /** The row of the given type that holds the text. */
    private static View rowOf(View root, String text, Class<? extends View> type) {
        // The text must lie inside a view of the given type. If findByText returns null,
        // row.getParent() throws a NullPointerException. If no ancestor matches, the walk climbs
        // past the decor view and the cast throws.
        View row = AppDriver.findByText(root, text);
        // isInstance also accepts subclasses, and the found view itself is returned when it is
        // already of the type.
        while (!type.isInstance(row)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** 我的 of the member just logged in, once it shows the member's nick (its info has come) and its menu. */
    private static View mineTab(LoginResponse member) {
        // Builds a new MainActivity on each call and advances the main looper by two seconds so
        // its startup work runs before 我的 is clicked.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        AppDriver.clickText(main.findViewById(R.id.tab), "我的");
        View root = main.getWindow().getDecorView();
        // Waits until both the member's nick and 分享APP are shown. On failure the message joins the
        // expected nick with every visible text.
        assertTrue(member.getNick() + AppDriver.visibleTexts(root), AppDriver.idleUntil(() -> AppDriver.findByText(root, member.getNick()) != null && AppDriver.findByText(root, "分享APP") != null, 10000));
        return root;
    }

    /**
     * Depth-first pre-order search: the view itself, then each child in index order. It returns
     * the first WebView found, or null when the tree holds none.
     */
    private static android.webkit.WebView findWebView(android.view.View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
