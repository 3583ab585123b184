/*
 * Runs the short-video screens under Robolectric and checks them from two sides: what the user
 * sees and what the server kept. Most tests log in through AppDriver, build VideAreaActivity, tap
 * a video title and take the started VideoPlayActivity from play(). They then act on its views.
 * Every expectation that can land later (network replies, list fills, toasts) is polled through
 * AppDriver.waitFor rather than read once. The server records are read per kind and key through
 * server.records. The share test reads what the ShareSDK Platform class kept in lastShared().
 * After each test, closeWindows runs.
 */
package com.project.struct.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.project.struct.AppDriver;
import com.project.struct.activities.videoarea.VideAreaActivity;
import com.project.struct.activities.videoarea.VideoComplainActivity;
import com.project.struct.activities.videoarea.VideoPlayActivity;
import com.project.struct.manager.SessionManager;
import com.wangyi.jufeng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Short video: area tabs, comments, following the author, tip-off. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Runs after every test, so whatever AppDriver.closeWindows closes is gone before the next
     * test builds its own activities.
     */
    @org.junit.After
    public void closeWindows() {
        AppDriver.closeWindows();
    }

    /**
     * Read by the tests to see what the app sent, grouped by record kind and a key such as the
     * video id "451" or the member id.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /**
     * The decor view is the top of the activity's window, so searches from it also reach panels
     * drawn over the content; dialogs live in their own windows, which is why the share test goes
     * through latestDialog().
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * True once a view with this text turns up under the activity's window within waitFor's limit;
     * false if it never does, which callers turn into a failed assertTrue.
     */
    private static boolean shows(Activity activity, String text) {
        return AppDriver.waitFor(() -> AppDriver.findByText(root(activity), text) != null);
    }

    /** Opens the video area and plays the video the user taps in its list. */
    private Activity play(String mobile, String title) throws Exception {
        // The session is set before the activity is built, so whatever the area loads during setup
        // already sees this user.
        AppDriver.login(mobile);
        Activity area = Robolectric.buildActivity(VideAreaActivity.class).setup().get();
        // The click is tried only after the title is on screen, because the list may still be
        // empty right after setup.
        assertTrue(shows(area, title));
        assertTrue(AppDriver.clickText(root(area), title));
        // The tap only asks for the play screen to start; this picks up that started activity, and
        // the type check fails the test if anything else opened.
        Activity play = AppDriver.openNextStarted(10000);
        assertTrue(play instanceof VideoPlayActivity);
        // Returns only once rlAction exists, so callers can look up the play screen's controls at
        // once.
        assertTrue(AppDriver.waitFor(() -> play.findViewById(R.id.rlAction) != null));
        return play;
    }

    /** Each tab of the video area lists the videos of its own column. */
    @Test
    public void areaTabsListTheirColumn() throws Exception {
        AppDriver.login("13800002801");
        Activity area = Robolectric.buildActivity(VideAreaActivity.class).setup().get();
        // Both the first column's video and the label of the second tab must be showing before the
        // tab is clicked.
        assertTrue(shows(area, "连衣裙穿搭"));
        assertTrue(shows(area, "数码"));
        assertTrue(AppDriver.clickText(root(area), "数码"));
        androidx.viewpager.widget.ViewPager pager = area.findViewById(R.id.mViewpager);
        // Clicking the "数码" label must move the pager to page 1; page 0 is the column holding
        // "连衣裙穿搭".
        assertEquals(1, pager.getCurrentItem());
        // Each page's views are searched separately below, so a title listed under the wrong
        // column fails the checks.
        View clothes = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        View digital = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        // The digital page is waited on until its own title shows. The absence checks below run
        // only after that, so an empty page cannot pass them.
        assertTrue(AppDriver.waitFor(() -> AppDriver.findByText(digital, "耳机开箱") != null));
        assertNull(AppDriver.findByText(digital, "连衣裙穿搭"));
        assertNull(AppDriver.findByText(clothes, "耳机开箱"));
    }

    /** A comment typed on the play screen is sent, kept by the server and shown in the panel; the video counts it, a like on it is counted. */
    @Test
    public void commentOnVideo() throws Exception {
        Activity play = play("13800002802", "连衣裙穿搭");
        // The comment panel is hidden until rlComment is tapped.
        assertEquals(View.GONE, play.findViewById(R.id.view_comment).getVisibility());
        AppDriver.tap(play.findViewById(R.id.rlComment));
        assertTrue(AppDriver.waitFor(() -> play.findViewById(R.id.view_comment).getVisibility() == View.VISIBLE));
        // The empty notice proves the video starts with no comments, which is why the count
        // checked below is "1".
        assertTrue(AppDriver.waitFor(() -> play.findViewById(R.id.ll_comment_empty).getVisibility() == View.VISIBLE));
        // Counted before sending, so the wait below needs exactly one new record for video 451
        // whatever earlier tests left.
        int before = server.records("videoComment", "451").size();
        ((EditText) play.findViewById(R.id.et_comment_content)).setText("好看");
        AppDriver.tap(play.findViewById(R.id.tv_comment_send));
        assertTrue(AppDriver.waitFor(() -> server.records("videoComment", "451").size() == before + 1));
        assertEquals("好看", server.records("videoComment", "451").get(0).get("content").getAsString());
        assertTrue(shows(play, "好看"));
        assertEquals("评论成功", AppDriver.latestToast());
        // After this one comment the counter reads "1", up from the empty state seen above.
        assertEquals("1", ((TextView) play.findViewById(R.id.tvMessageCount)).getText().toString());
        // findByText gives the text's own view, so parents are climbed until one holds the like
        // button; if none does, the climb runs out of View parents and the test errors instead of
        // failing an assert.
        View row = AppDriver.findByText(root(play), "好看");
        while (row.findViewById(R.id.ll_comment_like) == null) row = (View) row.getParent();
        // A new comment starts with "0" likes.
        assertEquals("0", ((TextView) row.findViewById(R.id.comment_item_good_times)).getText().toString());
        assertTrue(AppDriver.tap(row.findViewById(R.id.ll_comment_like)));
        // The like is confirmed by its toast before the count is read again.
        assertTrue(AppDriver.waitFor(() -> "点赞成功".equals(AppDriver.latestToast())));
        // Looked up again rather than reusing row, so the count is read from whatever view shows
        // the comment after the like.
        View liked = AppDriver.findByText(root(play), "好看");
        while (liked.findViewById(R.id.comment_item_good_times) == null) liked = (View) liked.getParent();
        assertEquals("1", ((TextView) liked.findViewById(R.id.comment_item_good_times)).getText().toString());
    }

    /** A video shared to WeChat moments (a poster with the page's code) carries the video's title and page. */
    @Test
    public void shareVideoToMoments() throws Exception {
        Activity play = play("13800002806", "连衣裙穿搭");
        // Storage permissions are granted before the share tap, so no permission prompt stands
        // between the tap and the share.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.tap(play.findViewById(R.id.rlShare));
        // The share sheet is a dialog, outside the activity's decor, so it is reached through
        // latestDialog() and waited for until its moments button exists.
        assertTrue(AppDriver.waitFor(() -> AppDriver.latestDialog() != null && AppDriver.latestDialog().findViewById(R.id.rlShareWechatmoments) != null));
        AppDriver.tap(AppDriver.latestDialog().findViewById(R.id.rlShareWechatmoments));
        // lastShared is set when the app calls Platform.share, so a value carrying the video's
        // title proves the app got as far as sharing to moments.
        assertTrue(AppDriver.waitFor(() -> cn.sharesdk.framework.Platform.lastShared() != null
                && "连衣裙穿搭".equals(cn.sharesdk.framework.Platform.lastShared().getTitle())));
        // The shared page must end with the page of video 451, the same id the comment and tip-off
        // tests use.
        assertTrue(cn.sharesdk.framework.Platform.lastShared().getUrl().endsWith("/h5/video451.html"));
    }

    /** Following the video's shop from the play screen is kept by the server and shown; a second tap unfollows. */
    @Test
    public void followVideoAuthor() throws Exception {
        Activity play = play("13800002803", "连衣裙穿搭");
        // The follow records are kept under the logged-in member's id, so it is read from the
        // session right after play() logs in.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        TextView concern = play.findViewById(R.id.tvConcern);
        // The button starts unfollowed.
        assertEquals("关注", concern.getText().toString());
        assertTrue(AppDriver.clickText(root(play), "关注"));
        assertTrue(AppDriver.waitFor(() -> server.records("attentionMcht", memberId).size() == 1));
        // The one record holds the followed shop's id, 301 for this video.
        assertEquals("301", server.records("attentionMcht", memberId).get(0).get("id").getAsString());
        assertTrue(AppDriver.waitFor(() -> "已关注".equals(concern.getText().toString())));
        AppDriver.idleFor(1100); // the app refuses the same request again within one second
        // The second tap, on "已关注", must remove the record, leaving this member's follow list
        // empty again.
        assertTrue(AppDriver.clickText(root(play), "已关注"));
        assertTrue(AppDriver.waitFor(() -> server.records("attentionMcht", memberId).isEmpty()));
        assertTrue(AppDriver.waitFor(() -> "关注".equals(concern.getText().toString())));
    }

    /** The tip-off opened from the play screen needs a screenshot, then files the chosen reason for the video. */
    @Test
    public void tipOffVideo() throws Exception {
        Activity play = play("13800002804", "连衣裙穿搭");
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        AppDriver.tap(play.findViewById(R.id.ivTipoff));
        Activity complain = AppDriver.openNextStarted(10000);
        assertTrue(complain instanceof VideoComplainActivity);
        // The complaint screen receives the video's id as the video_id extra, the same "451" the
        // comment test keys on.
        assertEquals("451", complain.getIntent().getStringExtra("video_id"));

        // Submitting with no screenshot is refused, and the only sign checked is the "请上传视频截图"
        // toast.
        assertTrue(AppDriver.clickText(root(complain), "提交"));
        assertEquals("请上传视频截图", AppDriver.latestToast());

        // Camera and storage are granted only after the refusal check and before the picker is
        // opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View grid = complain.findViewById(R.id.mRecyclerView);
        // The picture grid fills after the screen is up; its first cell is the one tapped to add a
        // screenshot.
        assertTrue(AppDriver.waitFor(() -> ((android.view.ViewGroup) grid).getChildCount() > 0));
        // Upload requests are counted before the pick, so a later count above this one shows the
        // picked picture was sent.
        int uploads = AppDriver.requestCount("/appService/api/y/uploadPic");
        assertTrue(AppDriver.tap(((android.view.ViewGroup) grid).getChildAt(0)));
        AppDriver.answerPicker(complain, Activity.RESULT_OK, null);
        assertTrue("uploaded", AppDriver.waitFor(() -> AppDriver.requestCount("/appService/api/y/uploadPic") > uploads));
        AppDriver.idleFor(500);

        // Choosing "违法犯罪" is what makes the filed type "3" below.
        assertTrue(AppDriver.clickText(root(complain), "违法犯罪"));
        ((TextView) complain.findViewById(R.id.et_description)).setText("画面不实");
        assertTrue(AppDriver.clickText(root(complain), "提交"));
        assertTrue("filed", AppDriver.waitFor(() -> !server.records("tipOff", memberId).isEmpty()));
        JsonObject filed = server.records("tipOff", memberId).get(0);
        assertEquals("451", filed.get("videoId").getAsString());
        assertEquals("3", filed.get("type").getAsString());
        assertEquals("画面不实", filed.get("description").getAsString());
        // An empty imgs would mean the uploaded screenshot was not attached to the filing.
        assertFalse(filed.get("imgs").getAsString().isEmpty());
        // The complaint screen closes itself once the filing has gone through.
        assertTrue(AppDriver.waitFor(complain::isFinishing));
    }

    /** A short video from the list plays and brings up its product; like and collect change what the server keeps. */
    @Test
    public void shortVideoLikeAndCollect() throws Exception {
        Activity play = play("13800000028", "连衣裙穿搭");
        // The like and collect controls are waited for before any of them is looked up below.
        assertTrue(AppDriver.waitFor(() -> play.findViewById(R.id.rlPointzan) != null && play.findViewById(R.id.ivCollect) != null));
        // the video's product card comes up with the product's picture
        android.widget.ImageView productPic = play.findViewById(R.id.ivProduct);
        // The product picture must be visible and set through Glide, which is checked by the
        // drawable's type.
        assertTrue(AppDriver.waitFor(() -> productPic.isShown() && productPic.getDrawable() instanceof com.bumptech.glide.load.resource.drawable.GlideDrawable));
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        TextView likes = play.findViewById(R.id.tvLikeCount);
        // The count is read as a number before the tap, so it must rise by exactly one, for
        // example from 12 to "13".
        int before = Integer.parseInt(likes.getText().toString());
        AppDriver.tap(play.findViewById(R.id.rlPointzan));
        // The like is kept as exactly one record under this member.
        assertTrue(AppDriver.waitFor(() -> server.records("likeVideo", memberId).size() == 1));
        assertTrue(AppDriver.waitFor(() -> String.valueOf(before + 1).equals(likes.getText().toString())));
        AppDriver.tap(play.findViewById(R.id.ivCollect));
        // The collect is kept among this member's "remind" records. The one with remindType "4" is
        // matched, whatever other reminders exist.
        assertTrue(AppDriver.waitFor(() -> server.records("remind", memberId).stream().anyMatch(r -> "4".equals(r.get("remindType").getAsString()))));
    }

    /** Whether a player on the screen shows its no-WiFi notice. */
    private static boolean wifiNoticeShown(View view) {
        // A depth-first search over the tree. A toastFram counts only while isShown(), which needs
        // it and every parent visible, so a notice hidden inside a visible player does not count.
        if (view.getId() == R.id.toastFram && view.isShown()) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (wifiNoticeShown(((android.view.ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        // A leaf that is not a shown toastFram, or a group with no such child, gives false.
        return false;
    }

    /** Started on a mobile network, the video shows the no-WiFi notice for a while before it goes. */
    @Test
    public void mobileNetworkNoticeStaysUp() throws Exception {
        // the user let videos play on mobile data before
        com.project.struct.video.VideoInfo allowMobile = new com.project.struct.video.VideoInfo();
        allowMobile.setAsked(true);
        allowMobile.setAllowMobile(true);
        SessionManager.getInstance().setVideoInfo(allowMobile);
        // a new start of the app: no notice shown yet (an earlier test's player may have shown it)
        cn.jzvd.Jzvd.WIFI_TIP_DIALOG_SHOWED = false;
        Activity play = play("13800000028", "连衣裙穿搭");
        // Two waits in order: first the notice must appear, then it must go. Each is bounded by
        // waitFor's limit, so a notice that never goes away fails the second.
        assertTrue(AppDriver.waitFor(() -> wifiNoticeShown(root(play))));
        assertTrue(AppDriver.waitFor(() -> !wifiNoticeShown(root(play))));
    }
}
