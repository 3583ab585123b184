package com.project.struct.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.project.struct.AppDriver;
import com.project.struct.activities.MainActivity;
import com.project.struct.activities.MessageActivity;
import com.project.struct.activities.SelectedActivitiesActivity;
import com.project.struct.activities.customservice.ChatListActivity;
import com.project.struct.activities.customservice.CustomChatMessageActivity;
import com.project.struct.activities.living.LivingHomeActivity;
import com.project.struct.activities.living.LivingManagerActivity;
import com.project.struct.activities.living.complain.LiveComplainActivity;
import com.project.struct.activities.living.player.LivingPlayerActivity;
import com.project.struct.manager.SessionManager;
import com.project.struct.server.living.JWebSocketClientService;
import com.wangyi.jufeng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages, customer-service chat, live watch, live host. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    @org.junit.After
    public void closeWindows() {
        AppDriver.closeWindows();
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        // The system binds the socket service when a screen asks for it.
        Application app = RuntimeEnvironment.getApplication();
        JWebSocketClientService service = Robolectric.setupService(JWebSocketClientService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, JWebSocketClientService.class), service.onBind(null));
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static boolean shows(Activity activity, String text) {
        return AppDriver.waitFor(() -> AppDriver.findByText(root(activity), text) != null);
    }

    /**
     * Starts the app from its launcher as the user does (consent, splash, main screen): the start keeps
     * the server's config and the logged-in member's info.
     */
    private static void startApp() {
        Robolectric.buildActivity(com.project.struct.activities.FlashActivity.class).setup();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.latestDialog() != null, 30000));
        assertTrue(AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "同意"));
        assertTrue(AppDriver.openNextStarted(20000) instanceof com.project.struct.activities.MainActivity);
        assertTrue(AppDriver.waitFor(() -> SessionManager.getInstance().getSysConfig().getWebsocketUrl() != null
                && SessionManager.getInstance().getUserInfo().getInvitationCode() != null));
    }

    /** The list row that shows the text, up to the parent holding the view of the given id. */
    private static View rowOf(Activity activity, String text, int id) {
        View row = AppDriver.findByText(root(activity), text);
        while (row.findViewById(id) == null) row = (View) row.getParent();
        return row;
    }

    /** The message centre's rows show the last system message and activity news; it opens the activity news, chats and the system messages. */
    @Test
    public void messageCentreOpensActivitiesAndChats() throws Exception {
        AppDriver.login("13800000016");
        Activity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertTrue(shows(messages, "欢迎来到商城"));
        assertTrue(shows(messages, "女装满199减30，限时三天"));
        assertTrue(AppDriver.clickText(root(messages), "活动精选"));
        Activity news = AppDriver.openNextStarted(10000);
        assertTrue(news instanceof SelectedActivitiesActivity);
        assertTrue(shows(news, "夏日女装节"));
        assertTrue(AppDriver.clickText(root(messages), "星选客服"));
        assertTrue(AppDriver.openNextStarted(10000) instanceof CustomChatMessageActivity);
        assertTrue(AppDriver.clickText(root(messages), "系统消息"));
        View system = ((androidx.fragment.app.FragmentActivity) messages).getSupportFragmentManager().findFragmentByTag("SystemMessage").getView();
        assertTrue(AppDriver.waitFor(() -> AppDriver.findByText(system, "欢迎来到商城") != null));
        assertFalse(AppDriver.visibleTexts(system).contains("暂无数据"));
    }

    /**
     * A text sent over the chat socket gets the service's reply; the reply counts unread (also on the
     * home tab's message icon) until the chat is opened again, which shows the conversation so far.
     */
    @Test
    public void chatSendsTextAndGetsReply() throws Exception {
        AppDriver.login("13800000017");
        startApp();
        Activity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertTrue(shows(messages, "星选客服"));
        Activity chat = openShopChat();
        assertTrue(shows(chat, "晴川女装旗舰店"));
        EditText input = chat.findViewById(R.id.etSendmessage);
        assertTrue(AppDriver.idleUntil(() -> server.requests().contains("/appService/api/y/chat/getChatDtlList"), 10000));
        AppDriver.idleFor(1000);
        input.setText("请问有M码吗");
        assertTrue(AppDriver.clickText(root(chat), "发送"));
        assertTrue(shows(chat, "请问有M码吗"));
        assertTrue(shows(chat, "您好，客服已收到您的消息"));

        // The reply is unread: the message centre marks the chat row, the chat list counts it; back on the home tab its icon shows the dot.
        var home = Robolectric.buildActivity(MainActivity.class).setup();
        View dot = home.get().findViewById(R.id.mNavbar).findViewById(R.id.itemIconMessage).findViewById(R.id.imageView16);
        Activity messages2 = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertTrue(shows(messages2, "您好，客服已收到您的消息"));
        assertEquals(View.VISIBLE, ((View) AppDriver.findByText(root(messages2), "星选客服").getParent().getParent())
                .findViewById(R.id.tvUnreadMsg).getVisibility());
        home.pause().resume();
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertTrue(AppDriver.clickText(root(messages2), "星选客服"));
        Activity list = AppDriver.openNextStarted(10000);
        assertTrue(shows(list, "晴川女装旗舰店"));
        assertTrue(AppDriver.clickText(root(list), "晴川女装旗舰店"));
        Activity again = AppDriver.openNextStarted(10000);
        assertTrue(again instanceof ChatListActivity);
        assertTrue(shows(again, "您好，客服已收到您的消息"));
        java.util.List<String> texts = AppDriver.visibleTexts(root(again));
        assertTrue(texts.toString(), texts.contains("请问有M码吗") && texts.indexOf("请问有M码吗") < texts.indexOf("您好，客服已收到您的消息"));
        assertTrue(AppDriver.idleUntil(() -> server.requests().contains("/appService/api/y/chat/readMsg"), 10000));
        // The server logs a request as it arrives: wait until the read mark is kept.
        assertTrue(AppDriver.idleUntil(() -> get("y/getChatList").matches("(?s).*\"noReadCount\":\"?0\"?[,}].*"), 10000));
        // the activity news the start announced are read as well: then the dot went with the chat's count
        assertTrue(AppDriver.clickText(root(messages2), "活动精选"));
        assertTrue(AppDriver.idleUntil(() -> home.pause().resume().get() != null && dot.getVisibility() != View.VISIBLE, 10000));
    }

    /**
     * A live room the list marks as live plays with its socket: entering, comments and likes; the
     * viewer follows the host from the room and shares the room.
     */
    @Test
    public void liveRoomShowsSocketMessages() throws Exception {
        AppDriver.login("13800000026");
        Activity home = Robolectric.buildActivity(LivingHomeActivity.class).setup().get();
        assertTrue(shows(home, "晴川新品直播"));
        assertEquals("直播中", ((TextView) rowOf(home, "晴川新品直播", R.id.tvStatu).findViewById(R.id.tvStatu)).getText().toString());
        // On a device the room is laid out before its info arrives: hold the answers until then.
        server.hold();
        assertTrue(AppDriver.clickText(root(home), "晴川新品直播"));
        Activity player = AppDriver.openNextStarted(10000);
        assertTrue(player instanceof LivingPlayerActivity);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        server.release();
        // The room's socket greets the viewer; the page info gives the likes.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(root(player)).stream().anyMatch(t -> t.contains("进入直播间")), 20000));
        assertTrue(AppDriver.visibleTexts(root(player)).contains("30赞"));

        assertTrue(AppDriver.clickText(root(player), "+ 关注"));
        assertTrue(shows(player, "已关注"));
        assertEquals("301", server.records("follow", SessionManager.getInstance().getLoginInfo().getMemberId()).get(0).get("id").getAsString());
        AppDriver.tap(player.findViewById(R.id.iv_more));
        // the menu grows from nothing: a finger taps 分享 once it has opened
        assertTrue(AppDriver.waitFor(() -> player.findViewById(R.id.tv_share).isShown() && player.findViewById(R.id.ll_more).getScaleX() == 1f));
        AppDriver.tap(player.findViewById(R.id.tv_share));
        assertTrue(AppDriver.waitFor(() -> AppDriver.latestDialog() != null && AppDriver.latestDialog().findViewById(R.id.tv_submit) != null));
        AppDriver.tap(AppDriver.latestDialog().findViewById(R.id.tv_submit));
        assertTrue(AppDriver.waitFor(() -> cn.sharesdk.framework.Platform.lastShared() != null
                && cn.sharesdk.framework.Platform.lastShared().getText().contains("晴川新品直播")));

        // entering the room again, the viewer is shown following the host
        player.finish();
        server.hold();
        assertTrue(AppDriver.clickText(root(home), "晴川新品直播"));
        Activity again = AppDriver.openNextStarted(10000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        server.release();
        assertTrue(shows(again, "已关注"));
    }

    /**
     * The previews list the scenes still to come with their begin date (the host's live management
     * marks them previews); a reminder taken there is kept and shown by the preview's detail with the
     * date; the host's page opens from the list.
     */
    @Test
    public void livePreviewsListScenesToCome() throws Exception {
        AppDriver.login("13800000826");
        server.member(SessionManager.getInstance().getLoginInfo().getMemberId()).addProperty("liveAble", true);
        long begin = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2030-09-01 20:00").getTime();
        post("y/liveBroadcast/addScene", "\"name\":\"初秋新品预告\",\"sceneBeginDate\":\"" + begin + "\",\"productIdList\":[\"1001\"]");
        // the host's live management marks it a preview
        assertTrue(shows(Robolectric.buildActivity(LivingManagerActivity.class).setup().get(), "预告中"));
        AppDriver.login("13800000926");
        // no screen of the app opens the previews (only the manifest names them): a push or link from outside does
        Activity previews = Robolectric.buildActivity(com.project.struct.activities.living.preview.LivingPreviewActivity.class).setup().get();
        // the newest preview comes last: the user scrolls down to it
        View list = previews.findViewById(R.id.recyclerview);
        assertTrue(AppDriver.waitFor(() -> {
            list.scrollBy(0, 100);
            return AppDriver.findByText(root(previews), "初秋新品预告") != null;
        }));
        assertTrue(AppDriver.findByText(root(previews), "晴川新品直播") == null);
        View row = rowOf(previews, "初秋新品预告", R.id.tv_living_status);
        assertEquals("2030-09-01 20:00", ((TextView) row.findViewById(R.id.tv_living_time)).getText().toString());
        assertEquals("关注并提醒", ((TextView) row.findViewById(R.id.tv_living_status)).getText().toString());
        assertTrue(AppDriver.tap(row.findViewById(R.id.tv_living_status)));
        assertTrue(AppDriver.waitFor(() -> "关注并提醒成功".equals(AppDriver.latestToast())));
        assertTrue(shows(previews, "取消提醒"));
        assertFalse(AppDriver.latestDialog() instanceof android.app.ProgressDialog && AppDriver.latestDialog().isShowing());

        assertTrue(AppDriver.tap(rowOf(previews, "初秋新品预告", R.id.rl_living_product).findViewById(R.id.rl_living_product)));
        Activity detail = AppDriver.openNextStarted(10000);
        assertTrue(shows(detail, "开播时间：2030-09-01 20:00"));
        assertTrue(shows(detail, "取消提醒"));
        assertTrue(AppDriver.waitFor(() -> !(AppDriver.latestDialog() instanceof android.app.ProgressDialog && AppDriver.latestDialog().isShowing())));
        // following the host came with the reminder: the host's page says so
        assertTrue(AppDriver.tap(rowOf(previews, "初秋新品预告", R.id.ll_living_user_info).findViewById(R.id.ll_living_user_info)));
        Activity hostPage = AppDriver.openNextStarted(10000);
        assertTrue(shows(hostPage, "用户0826"));
        assertTrue(shows(hostPage, "已关注"));
    }

    /** A preview whose host went live after the list came opens the room of that scene from its row and from its detail. */
    @Test
    public void livePreviewOpensSceneGoneLive() throws Exception {
        com.project.struct.network.models.responses.LoginResponse host = AppDriver.login("13800000828");
        server.member(host.getMemberId()).addProperty("liveAble", true);
        long begin = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2030-10-01 20:00").getTime();
        String scene = JsonParser.parseString(post("y/liveBroadcast/addScene", "\"name\":\"深秋新品预告\",\"sceneBeginDate\":\"" + begin + "\",\"productIdList\":[\"1001\"]"))
                .getAsJsonObject().getAsJsonObject("returnData").get("liveSceneId").getAsString();
        AppDriver.login("13800000928");
        Activity previews = Robolectric.buildActivity(com.project.struct.activities.living.preview.LivingPreviewActivity.class).setup().get();
        View list = previews.findViewById(R.id.recyclerview);
        assertTrue(AppDriver.waitFor(() -> {
            list.scrollBy(0, 100);
            return AppDriver.findByText(root(previews), "深秋新品预告") != null;
        }));
        // the host goes live meanwhile, as the push screen does; the viewer's reminder is answered with the live state
        postAs(host, "y/liveBroadcast/saveStreamMode", "\"liveSceneId\":\"" + scene + "\",\"streamingWay\":\"1\"");
        // the row's detail, opened now, says the scene is live; its button opens the room
        assertTrue(AppDriver.tap(rowOf(previews, "深秋新品预告", R.id.rl_living_product).findViewById(R.id.rl_living_product)));
        Activity detail = AppDriver.openNextStarted(10000);
        assertTrue(shows(detail, "正在直播"));
        assertTrue(AppDriver.tap(detail.findViewById(R.id.tv_living_attention)));
        android.content.Intent[] room = new android.content.Intent[1];
        assertTrue(AppDriver.waitFor(() -> (room[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(LivingPlayerActivity.class.getName(), room[0].getComponent().getClassName());
        assertEquals(scene, room[0].getStringExtra("liveSceneId"));
        assertTrue(AppDriver.tap(rowOf(previews, "深秋新品预告", R.id.tv_living_status).findViewById(R.id.tv_living_status)));
        assertTrue(AppDriver.waitFor(() -> "关注并提醒成功".equals(AppDriver.latestToast())));
        AppDriver.idleFor(500);
        for (int id : new int[]{R.id.rl_living_product, R.id.tv_living_status}) {
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            assertTrue(AppDriver.tap(rowOf(previews, "深秋新品预告", id).findViewById(id)));
            android.content.Intent[] next = new android.content.Intent[1];
            assertTrue(AppDriver.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
            assertEquals(LivingPlayerActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals(scene, next[0].getStringExtra("liveSceneId"));
        }
    }

    /** A product picked on the goods picker the publish screen opened is shown by that publish screen, the user back on it. */
    @Test
    public void publishPostPicksProduct() throws Exception {
        AppDriver.login("13800000829");
        Activity main = AppDriver.open(MainActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppDriver.idleFor(2000);
        assertTrue(AppDriver.clickText(main.findViewById(R.id.tab), "发现"));
        assertTrue(AppDriver.clickText(root(main), "发布"));
        Activity publish = AppDriver.openNextStarted(10000);
        assertTrue(publish instanceof com.project.struct.activities.living.findDynamic.PublishDynamicActivity);
        assertTrue(AppDriver.tap(publish.findViewById(R.id.rl_no_select_goods)));
        Activity goods = AppDriver.openNextStarted(10000);
        assertTrue(shows(goods, "纯棉短袖T恤"));
        assertTrue(AppDriver.tap(rowOf(goods, "纯棉短袖T恤", R.id.iv_add).findViewById(R.id.iv_add)));
        assertSame(publish, AppDriver.openNextStarted(10000));
        assertTrue(publish.findViewById(R.id.rl_has_select_goods).isShown());
        assertEquals("纯棉短袖T恤", ((TextView) publish.findViewById(R.id.tv_product_name)).getText().toString());
    }

    /** Opens live room 401 as the room's page does when a viewer enters, and waits for the socket's greeting. */
    private LivingPlayerActivity openRoom(String mobile) throws Exception {
        AppDriver.login(mobile);
        // On a device the room is laid out before its info arrives: hold the answers until then.
        server.hold();
        LivingPlayerActivity player = Robolectric.buildActivity(LivingPlayerActivity.class,
                new android.content.Intent().putExtra("liveSceneId", "401")).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        server.release();
        // The greeting slides in on the message line for a few seconds.
        assertTrue(AppDriver.waitFor(() -> slidingMessage(player).contains("进入直播间")));
        return player;
    }

    private static String slidingMessage(Activity player) {
        return String.valueOf(((TextView) player.findViewById(R.id.tv_message)).getText());
    }

    private static void grantPictures() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The goods bag of a live room lists the room's products. */
    @Test
    public void liveRoomGoodsBag() throws Exception {
        LivingPlayerActivity player = openRoom("13800000126");
        assertEquals("2", ((TextView) player.findViewById(R.id.tv_product_count)).getText().toString());
        AppDriver.tap(player.findViewById(R.id.iv_product));
        assertTrue(shows(player, "碎花雪纺连衣裙"));
        assertTrue(shows(player, "纯棉短袖T恤"));
        assertTrue(AppDriver.waitFor(() -> !(AppDriver.latestDialog() instanceof android.app.ProgressDialog && AppDriver.latestDialog().isShowing())));
        AppDriver.tap(player.findViewById(R.id.rl_top));
        assertTrue(AppDriver.waitFor(() -> AppDriver.findByText(root(player), "碎花雪纺连衣裙") == null));
    }

    /** Once the live room's info is in, no loading dialog is left over the room. */
    @Test
    public void liveRoomLeavesNoLoading() throws Exception {
        openRoom("13800000626");
        AppDriver.idleFor(500);
        assertFalse(AppDriver.latestDialog() instanceof android.app.ProgressDialog && AppDriver.latestDialog().isShowing());
    }

    /** A comment typed in a live room reaches the room through its socket. */
    @Test
    public void liveRoomComment() throws Exception {
        LivingPlayerActivity player = openRoom("13800000226");
        AppDriver.tap(player.findViewById(R.id.tv_saysomething));
        assertTrue(AppDriver.waitFor(() -> player.findViewById(R.id.et_comment_content_input) != null));
        ((EditText) player.findViewById(R.id.et_comment_content_input)).setText("主播好");
        AppDriver.tap(player.findViewById(R.id.tv_comment_send_input));
        assertTrue(AppDriver.waitFor(() -> slidingMessage(player).contains("主播好")));
    }

    /** The page left of the room shows the room's notice. */
    @Test
    public void liveRoomNotice() throws Exception {
        LivingPlayerActivity player = openRoom("13800000326");
        ((androidx.viewpager.widget.ViewPager) player.findViewById(R.id.mViewpager)).setCurrentItem(0);
        assertTrue(shows(player, "今晚8点上新"));
    }

    /** A tip-off of a live room, with a picture, two violation types and a reason, is kept by the server. */
    @Test
    public void liveRoomTipOff() throws Exception {
        LivingPlayerActivity player = openRoom("13800000426");
        AppDriver.tap(player.findViewById(R.id.iv_more));
        AppDriver.tap(player.findViewById(R.id.tv_complain));
        Activity complain = AppDriver.openNextStarted(10000);
        assertTrue(complain instanceof LiveComplainActivity);
        assertTrue(shows(complain, "虚假宣传"));
        grantPictures();
        int uploads = AppDriver.requestCount("/appService/api/y/uploadPic");
        AppDriver.tap(((android.view.ViewGroup) complain.findViewById(R.id.mRecyclerView)).getChildAt(0));
        AppDriver.answerPicker(complain, Activity.RESULT_OK, null);
        AppDriver.tap(AppDriver.findByText(root(complain), "内容违规"));
        AppDriver.tap(AppDriver.findByText(root(complain), "虚假宣传"));
        ((EditText) complain.findViewById(R.id.et_content)).setText("商品与描述不符");
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The picture is uploaded first (the screen then swaps in its address); the tip-off carries it.
        assertTrue(AppDriver.waitFor(() -> AppDriver.requestCount("/appService/api/y/uploadPic") > uploads));
        AppDriver.idleFor(1000);
        AppDriver.tap(complain.findViewById(R.id.tv_commit));
        assertTrue(AppDriver.waitFor(() -> !server.records("tipOff", memberId).isEmpty()));
        com.google.gson.JsonObject tip = server.records("tipOff", memberId).get(0);
        assertEquals("401", tip.get("liveSceneId").getAsString());
        assertEquals("1,2", tip.get("violationAction").getAsString());
        assertTrue(tip.get("picList").toString().contains("/img/up"));
        assertTrue(AppDriver.waitFor(complain::isFinishing));
    }

    /** Live-room rules: an empty comment is refused; a tip-off needs a picture and then a reason. */
    @Test
    public void liveRoomRules() throws Exception {
        LivingPlayerActivity player = openRoom("13800000526");
        AppDriver.tap(player.findViewById(R.id.tv_saysomething));
        assertTrue(AppDriver.waitFor(() -> player.findViewById(R.id.tv_comment_send_input) != null));
        AppDriver.tap(player.findViewById(R.id.tv_comment_send_input));
        assertEquals("请输入内容", AppDriver.latestToast());

        Activity complain = Robolectric.buildActivity(LiveComplainActivity.class,
                new android.content.Intent().putExtra("liveSceneId", "401")).setup().get();
        assertTrue(shows(complain, "虚假宣传"));
        AppDriver.tap(complain.findViewById(R.id.tv_commit));
        assertEquals("请上传图片，以便平台更好的核实。", AppDriver.latestToast());
        grantPictures();
        AppDriver.tap(((android.view.ViewGroup) complain.findViewById(R.id.mRecyclerView)).getChildAt(0));
        AppDriver.answerPicker(complain, Activity.RESULT_OK, null);
        AppDriver.idleFor(1000);
        AppDriver.tap(complain.findViewById(R.id.tv_commit));
        assertEquals("请选择违规行为", AppDriver.latestToast());
        assertTrue(server.records("tipOff", SessionManager.getInstance().getLoginInfo().getMemberId()).isEmpty());
    }

    /** A member without live permission sees no push button; the live page offers the permission to open and its rights. */
    @Test
    public void liveHostIsRefusedWithoutPermission() throws Exception {
        AppDriver.login("13800000027");
        startApp();
        Activity manager = Robolectric.buildActivity(LivingManagerActivity.class).setup().get();
        AppDriver.idleFor(3000);
        assertEquals(View.GONE, manager.findViewById(R.id.tvPushLive).getVisibility());

        // the permission page's one starter (the live list's open-live button) is shown to hosts only
        Activity open = Robolectric.buildActivity(com.project.struct.activities.living.openuppremission.LivingOpenUpPermissionsActivity.class).setup().get();
        assertTrue(shows(open, "商家主播"));
        assertTrue(shows(open, "店铺入驻商家可开通直播，在直播间讲解并售卖本店商品"));
        assertTrue(AppDriver.tap(open.findViewById(R.id.tv_more_permission)));
        Activity more = AppDriver.openNextStarted(10000);
        assertTrue(shows(more, "开播前可向关注您的粉丝推送开播提醒"));
    }

    /** The real-name form sends the name, the ID number and both ID photos; the member is then verified. */
    @Test
    public void liveHostRealNameSubmit() throws Exception {
        AppDriver.login("13800000127");
        startApp();
        Activity form = Robolectric.buildActivity(com.project.struct.activities.living.RealNameAuthenticationActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_name)).setText("张晴");
        ((EditText) form.findViewById(R.id.et_id_card)).setText("110101199001011234");
        grantPictures();
        // each side: tap its camera icon, choose "take photo", the ID camera answers with the photo's path
        for (int side : new int[]{R.id.iv_signature_card_one_take_phone, R.id.iv_signature_card_two_take_phone}) {
            AppDriver.tap(form.findViewById(side));
            AppDriver.tap(AppDriver.latestDialog().findViewById(R.id.txtTakePhoto));
            AppDriver.answerPicker(form, 17, "image_path");
            assertTrue(AppDriver.waitFor(() -> form.findViewById(side).getVisibility() == View.GONE));
        }
        assertTrue(form.findViewById(R.id.tv_save).isEnabled());
        AppDriver.tap(form.findViewById(R.id.tv_save));
        assertTrue(AppDriver.waitFor(form::isFinishing));
        assertEquals("认证成功", AppDriver.latestToast());
        com.google.gson.JsonObject member = server.member(SessionManager.getInstance().getLoginInfo().getMemberId());
        assertEquals("张晴", member.get("realName").getAsString());
        assertTrue(member.get("frontPic").getAsString().contains("/img/up"));
        assertTrue(member.get("backPic").getAsString().contains("/img/up"));
        assertEquals("1", SessionManager.getInstance().getUserInfo().getRealStatus());
    }

    /** Logs a member in whose live permission the platform has opened, and starts the app, which keeps the member's info. */
    private String loginHost(String mobile) throws Exception {
        AppDriver.login(mobile);
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        server.member(memberId).addProperty("liveAble", true);
        startApp();
        return memberId;
    }

    /** A host publishes a scene from live management (name, cover, introduction); the push screen opens for it. */
    @Test
    public void liveHostPublishesScene() throws Exception {
        loginHost("13800000227");
        Activity manager = Robolectric.buildActivity(LivingManagerActivity.class).setup().get();
        assertEquals(View.VISIBLE, manager.findViewById(R.id.tvPushLive).getVisibility());
        AppDriver.tap(manager.findViewById(R.id.tvPushLive));
        Activity publish = AppDriver.openNextStarted(10000);
        assertTrue(publish instanceof com.project.struct.activities.living.publish.LivingPublishActivity);
        ((EditText) publish.findViewById(R.id.et_live_name)).setText("夏装新品首发");
        ((EditText) publish.findViewById(R.id.et_live_introduct)).setText("今晚上新十款夏装");
        // the scene's goods are picked before the scene exists
        assertTrue(AppDriver.tap(publish.findViewById(R.id.tv_live_select_product)));
        Activity goods = AppDriver.openNextStarted(10000);
        assertTrue(shows(goods, "纯棉短袖T恤"));
        assertTrue(AppDriver.tap(rowOf(goods, "纯棉短袖T恤", R.id.iv_add).findViewById(R.id.iv_add)));
        goods.onBackPressed();
        assertTrue(shows(publish, "纯棉短袖T恤"));
        grantPictures();
        AppDriver.tap(publish.findViewById(R.id.iv_live_cover));
        AppDriver.answerPicker(publish, Activity.RESULT_OK, null);
        assertTrue(AppDriver.waitFor(() -> publish.findViewById(R.id.iv_live_cover_close).getVisibility() == View.VISIBLE));
        AppDriver.tap(publish.findViewById(R.id.tv_creat_live));
        android.content.Intent[] next = new android.content.Intent[1];
        // (the system's permission request started earlier is passed over)
        assertTrue(AppDriver.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null));
        assertEquals(com.project.struct.activities.living.player.LivePushstreanActivity.class.getName(), next[0].getComponent().getClassName());
        String scene = next[0].getStringExtra("liveSceneId");
        String list = get("n/liveScene/list");
        assertTrue(list.contains("\"id\":\"" + scene + "\""));
        assertTrue(list.contains("夏装新品首发"));
        assertTrue(list.contains("/img/up"));
        assertTrue(post("n/liveScene/pageInfo", "\"liveSceneId\":\"" + scene + "\"").contains("\"productCount\":1"));
        // live management lists the scene with the date it begins
        Activity managed = Robolectric.buildActivity(LivingManagerActivity.class).setup().get();
        assertTrue(shows(managed, "夏装新品首发"));
        TextView begins = rowOf(managed, "夏装新品首发", R.id.tv_living_scene_begin_date).findViewById(R.id.tv_living_scene_begin_date);
        assertTrue(begins.getText().toString(), begins.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    /** A host with no scene yet, back on live management from another screen, is not left behind a loading dialog. */
    @Test
    public void liveManagementReturnLeavesNoLoading() throws Exception {
        loginHost("13800004827");
        org.robolectric.android.controller.ActivityController<LivingManagerActivity> manager = Robolectric.buildActivity(LivingManagerActivity.class).setup();
        assertTrue(AppDriver.waitFor(() -> !(AppDriver.latestDialog() instanceof android.app.ProgressDialog)));
        manager.pause().resume();
        AppDriver.idleFor(1000);
        assertFalse(AppDriver.latestDialog() instanceof android.app.ProgressDialog);
    }

    /** The confirm page publishes the scene with the start time and the tag it shows. */
    @Test
    public void liveHostConfirmsSceneWithTimeAndTag() throws Exception {
        String memberId = loginHost("13800004828");
        com.project.struct.network.models.requests.living.LivingAddSceneRequest request = new com.project.struct.network.models.requests.living.LivingAddSceneRequest(
                "周末特卖", "1780000000000", "2026-06-01 20:00", "1", "服装", "", "周末上新", "0", "", "301", new String[]{});
        Activity sure = Robolectric.buildActivity(com.project.struct.activities.living.publish.LivingPublishSureActivity.class,
                new android.content.Intent().putExtra("LivingAddSceneRequest", request)).setup().get();
        assertTrue(shows(sure, "2026-06-01 20:00"));
        assertTrue(shows(sure, "服装"));
        AppDriver.tap(sure.findViewById(R.id.tv_next));
        assertTrue(AppDriver.waitFor(() -> !server.records("addScene", memberId).isEmpty()));
        String sent = server.records("addScene", memberId).get(0).toString();
        assertTrue(sent, sent.contains("\"sceneBeginDateTime\":\"2026-06-01 20:00\"") && sent.contains("\"tagName\":\"服装\""));
    }

    /** Creates a scene for the logged-in host as the publish page does, and opens its push screen. */
    private Activity openPushScreen(String name) throws Exception {
        String scene = JsonParser.parseString(post("y/liveBroadcast/addScene", "\"name\":\"" + name + "\",\"mchtCode\":\"301\""))
                .getAsJsonObject().getAsJsonObject("returnData").get("liveSceneId").getAsString();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_WIFI_STATE, android.Manifest.permission.ACCESS_NETWORK_STATE);
        // the phone's back camera and its recording profile
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        org.robolectric.shadows.ShadowCamcorderProfile.addProfile(0, android.media.CamcorderProfile.QUALITY_HIGH,
                org.robolectric.shadows.ShadowCamcorderProfile.createProfile(30, 2, 1, 2, 2000000, 30, 1280, 720, 3, 128000, 44100, 2));
        Activity push = Robolectric.buildActivity(com.project.struct.activities.living.player.LivePushstreanActivity.class,
                new android.content.Intent().putExtra("liveSceneId", scene)).setup().get();
        assertTrue(AppDriver.waitFor(() -> push.findViewById(R.id.iv_play) != null && push.findViewById(R.id.iv_play).isShown()));
        // once the push code is in, no loading dialog is left over the screen
        assertTrue(AppDriver.waitFor(() -> AppDriver.requestCount("/appService/api/y/liveScene/getPusherCode") > 0));
        AppDriver.idleFor(500);
        assertFalse(AppDriver.latestDialog() instanceof android.app.ProgressDialog && AppDriver.latestDialog().isShowing());
        return push;
    }

    /** The host takes the push address, goes live from the app, sees the totals and closes the live. */
    @Test
    public void liveHostGoesLiveAndCloses() throws Exception {
        loginHost("13800000327");
        Activity push = openPushScreen("春装清仓");
        String scene = push.getIntent().getStringExtra("liveSceneId");
        // the address comes with the push code: tapped before it arrives, the app asks to try again
        assertTrue(AppDriver.waitFor(() -> (AppDriver.latestDialog() != null && AppDriver.latestDialog().findViewById(R.id.tv_rtmpaddress) != null)
                || AppDriver.tap(push.findViewById(R.id.iv_play)) && false));
        android.app.Dialog style = AppDriver.latestDialog();
        assertEquals(server.getBaseUrl() + "/live/push/", ((TextView) style.findViewById(R.id.tv_rtmpaddress)).getText().toString());
        assertTrue(((TextView) style.findViewById(R.id.tv_code)).getText().toString().startsWith("scene" + scene));
        AppDriver.tap(style.findViewById(R.id.rb_self));
        AppDriver.tap(style.findViewById(R.id.tv_submit));
        assertTrue(AppDriver.waitFor(() -> push.findViewById(R.id.iv_living_close) != null && push.findViewById(R.id.iv_living_close).isShown()));
        assertEquals("3", findScene(scene).get("liveStatus").getAsString()); // the list's 直播中
        AppDriver.tap(push.findViewById(R.id.iv_living_close));
        assertTrue(AppDriver.waitFor(() -> push.findViewById(R.id.rl_living_close).isShown()));
        AppDriver.tap(push.findViewById(R.id.tv_finish_living));
        assertTrue(AppDriver.waitFor(push::isFinishing));
        assertEquals("4", findScene(scene).get("liveStatus").getAsString()); // the list's 精彩回放
    }

    /** Opens an entry of the push screen's settings sheet, as the host taps it. */
    private static void openSetting(Activity push, int item) {
        AppDriver.tap(push.findViewById(R.id.iv_setting));
        AppDriver.tap(AppDriver.latestDialog().findViewById(item));
    }

    /** The host adds a product to the scene from the settings sheet; the product manager then lists it. */
    @Test
    public void liveHostAddsGoods() throws Exception {
        loginHost("13800000427");
        Activity push = openPushScreen("夏日好物");
        String scene = push.getIntent().getStringExtra("liveSceneId");
        openSetting(push, R.id.mItemAddproduct);
        assertTrue(shows(push, "纯棉短袖T恤"));
        assertTrue(AppDriver.findByText(root(push), "无线蓝牙耳机") == null);
        // the row of the page the sheet opened (the pager's own goods page lies off screen)
        View row = (View) AppDriver.findByText(push.findViewById(R.id.container), "纯棉短袖T恤").getParent();
        while (row.findViewById(R.id.iv_add) == null) row = (View) row.getParent();
        AppDriver.tap(row.findViewById(R.id.iv_add));
        assertTrue(AppDriver.waitFor(() -> "添加成功".equals(AppDriver.latestToast())));
        assertTrue(post("n/liveScene/pageInfo", "\"liveSceneId\":\"" + scene + "\"").contains("\"productCount\":1"));
        // back leaves the add-goods page for the push screen, whose 商品 button opens the product manager
        push.onBackPressed();
        assertTrue(AppDriver.waitFor(() -> push.findViewById(R.id.iv_product).isShown()));
        assertFalse(push.isFinishing());
        AppDriver.tap(push.findViewById(R.id.iv_product));
        assertTrue(shows(push, "商品管理"));
        assertTrue(shows(push, "纯棉短袖T恤"));
    }

    /** From the settings sheet the host pushes a notice to the fans, turns the follow reminder on and bans talk in the whole room. */
    @Test
    public void liveHostBansTalkAndPushesNotice() throws Exception {
        String memberId = loginHost("13800000527");
        Activity push = openPushScreen("秋装预告");
        String scene = push.getIntent().getStringExtra("liveSceneId");
        AppDriver.tap(push.findViewById(R.id.iv_setting));
        assertTrue(AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "粉丝推送"));
        Activity fanPush = AppDriver.openNextStarted(10000);
        assertTrue(fanPush instanceof com.project.struct.activities.living.beforeBroadcastSetting.LiveFanPushActivity);
        ((EditText) fanPush.findViewById(R.id.et_content)).setText("今晚8点秋装首发");
        AppDriver.tap(fanPush.findViewById(R.id.tv_commit));
        assertTrue(AppDriver.waitFor(fanPush::isFinishing));
        com.google.gson.JsonObject notice = server.records("fanPush", memberId).get(0);
        assertEquals(scene, notice.get("liveSceneId").getAsString());
        assertEquals("今晚8点秋装首发", notice.get("content").getAsString());

        openSetting(push, R.id.mItemAttation);
        Activity remind = AppDriver.openNextStarted(10000);
        assertTrue(shows(remind, "启用"));
        ((EditText) remind.findViewById(R.id.et_content)).setText("30");
        AppDriver.tap(remind.findViewById(R.id.tv_commit));
        assertTrue(AppDriver.waitFor(() -> "启用成功".equals(AppDriver.latestToast())));
        openSetting(push, R.id.mItemAttation);
        Activity again = AppDriver.openNextStarted(10000);
        assertTrue(shows(again, "停用"));
        assertEquals("30", ((EditText) again.findViewById(R.id.et_content)).getText().toString());

        // the banned-members page then lies over the whole push screen
        openSetting(push, R.id.mItemForbidden);
        assertTrue(shows(push, "全部禁言"));
        AppDriver.tap(push.findViewById(R.id.tv_banned_all));
        assertTrue(AppDriver.waitFor(() -> "禁言成功".equals(AppDriver.latestToast())));
        assertTrue(post("y/liveScene/muteStatus", "\"liveSceneId\":\"" + scene + "\"").contains("\"mute\":true"));
    }

    /** A host opens a scene's earnings from live management: the summary figures, the scene's order line and its detail. */
    @Test
    public void liveHostSeesBalanceAndRecords() throws Exception {
        loginHost("13800000627");
        String scene = JsonParser.parseString(post("y/liveBroadcast/addScene", "\"name\":\"冬装专场\",\"mchtCode\":\"301\""))
                .getAsJsonObject().getAsJsonObject("returnData").get("liveSceneId").getAsString();
        post("y/liveBroadcast/closeLive", "\"liveSceneId\":\"" + scene + "\"");
        // a viewer buys a T-shirt from the scene (the order stays unpaid)
        AppDriver.login("13800000727");
        String buyer = SessionManager.getInstance().getLoginInfo().getMemberId();
        post("y/addMemberAddress", "\"recipient\":\"李雪\",\"phone\":\"13800000727\",\"address\":\"长江路1号\",\"isPrimary\":\"Y\"");
        post("y/addShoppingCart", "\"productId\":\"1002\",\"quantity\":\"2\",\"liveSceneId\":\"" + scene + "\"");
        post("y/submitOrderPayment20170811", "\"payId\":\"1\",\"shopCardIds\":\"" + server.records("cart", buyer).get(0).get("shoppingCartId").getAsString() + "\"");
        AppDriver.login("13800000627");

        Activity manager = Robolectric.buildActivity(LivingManagerActivity.class).setup().get();
        assertTrue(shows(manager, "冬装专场"));
        View row = (View) AppDriver.findByText(root(manager), "冬装专场").getParent();
        while (row.findViewById(R.id.tv_living_balance_detail) == null) row = (View) row.getParent();
        AppDriver.tap(row.findViewById(R.id.tv_living_balance_detail));
        Activity balance = AppDriver.openNextStarted(10000);
        assertTrue(balance instanceof com.project.struct.activities.living.balance.LiveBalanceHomeActivity);
        assertTrue(shows(balance, "预计总收益"));
        assertTrue(shows(balance, "0.00"));
        AppDriver.tap(((com.google.android.material.tabs.TabLayout) balance.findViewById(R.id.mSlidingTabLayout)).getTabAt(1).view);
        assertTrue(shows(balance, "纯棉短袖T恤"));
        assertTrue(shows(balance, "用户0727"));
        assertTrue(AppDriver.waitFor(() -> !(AppDriver.latestDialog() instanceof android.app.ProgressDialog && AppDriver.latestDialog().isShowing())));
        assertTrue(AppDriver.clickText(root(balance), "纯棉短袖T恤"));
        Activity detail = AppDriver.openNextStarted(10000);
        assertTrue(detail instanceof com.project.struct.activities.living.balance.BalanceLiveDetailActivity);
        assertTrue(shows(detail, "会员编号：" + buyer));
        assertTrue(shows(detail, "x2"));
        assertTrue(shows(detail, "S" + server.records("order", buyer).get(0).get("subOrderId").getAsString()));

        // once the platform takes the live permission back, the earnings are refused
        server.member(SessionManager.getInstance().getLoginInfo().getMemberId()).addProperty("liveAble", false);
        Robolectric.buildActivity(com.project.struct.activities.living.balance.LiveBalanceHomeActivity.class,
                new android.content.Intent().putExtra("liveSceneId", scene)).setup();
        assertTrue(AppDriver.waitFor(() -> "您暂未开通直播权限".equals(AppDriver.latestToast())));
    }

    private com.google.gson.JsonObject findScene(String id) {
        for (com.google.gson.JsonElement e : JsonParser.parseString(post("n/liveScene/list", "\"pageSize\":\"100\"")).getAsJsonObject().getAsJsonArray("returnData")) {
            if (("\"" + id + "\"").equals(String.valueOf(e.getAsJsonObject().get("id")))) return e.getAsJsonObject();
        }
        return null;
    }

    private String get(String path) {
        return post(path, null);
    }

    /** Posts the logged-in member's request with the given extra data fields ("\"k\":\"v\"", or null). */
    private String post(String path, String fields) {
        return postAs(SessionManager.getInstance().getLoginInfo(), path, fields);
    }

    /** Posts the request of the member of that login with the given extra data fields ("\"k\":\"v\"", or null). */
    private String postAs(com.project.struct.network.models.responses.LoginResponse who, String path, String fields) {
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"),
                "{\"data\":{" + (fields == null ? "" : fields + ",") + "\"memberId\":\"" + who.getMemberId() + "\"},\"token\":\""
                        + who.getToken() + "\"}");
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.getBaseUrl() + "/appService/api/" + path).post(body).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A tip-off tapped while its picture is still uploading is refused; once the picture is up, the tip-off carries it. */
    @Test
    public void liveRoomTipOffWaitsForItsPicture() throws Exception {
        AppDriver.login("13800000726");
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        Activity complain = Robolectric.buildActivity(LiveComplainActivity.class,
                new android.content.Intent().putExtra("liveSceneId", "401")).setup().get();
        assertTrue(shows(complain, "虚假宣传"));
        AppDriver.tap(AppDriver.findByText(root(complain), "虚假宣传"));
        grantPictures();
        int uploads = AppDriver.requestCount("/appService/api/y/uploadPic");
        // a slow network: the picture's upload has not answered when 提交 is tapped
        server.hold();
        AppDriver.tap(((android.view.ViewGroup) complain.findViewById(R.id.mRecyclerView)).getChildAt(0));
        AppDriver.answerPicker(complain, Activity.RESULT_OK, null);
        AppDriver.idleFor(500);
        AppDriver.tap(complain.findViewById(R.id.tv_commit));
        assertEquals("请上传图片，以便平台更好的核实。", AppDriver.latestToast());
        server.release();
        assertTrue(AppDriver.waitFor(() -> AppDriver.requestCount("/appService/api/y/uploadPic") > uploads));
        AppDriver.idleFor(1000);
        assertTrue(server.records("tipOff", memberId).isEmpty());
        AppDriver.tap(complain.findViewById(R.id.tv_commit));
        assertTrue(AppDriver.waitFor(() -> !server.records("tipOff", memberId).isEmpty()));
        assertTrue(server.records("tipOff", memberId).get(0).get("picList").toString().contains("/img/up"));
    }

    /** In the tip-off's picture grid a picked picture's cell opens no picker; the add cell after it does. */
    @Test
    public void liveRoomTipOffPictureCellOpensNoPicker() throws Exception {
        AppDriver.login("13800000736");
        Activity complain = Robolectric.buildActivity(LiveComplainActivity.class,
                new android.content.Intent().putExtra("liveSceneId", "401")).setup().get();
        assertTrue(shows(complain, "虚假宣传"));
        grantPictures();
        android.view.ViewGroup grid = complain.findViewById(R.id.mRecyclerView);
        int uploads = AppDriver.requestCount("/appService/api/y/uploadPic");
        AppDriver.tap(grid.getChildAt(0));
        AppDriver.answerPicker(complain, Activity.RESULT_OK, null);
        assertTrue(AppDriver.waitFor(() -> AppDriver.requestCount("/appService/api/y/uploadPic") > uploads));
        AppDriver.idleFor(1000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppDriver.tap(grid.getChildAt(0));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
        AppDriver.tap(grid.getChildAt(1));
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The shop's page: its 客服 tab opens the chat with the shop. */
    private static Activity openShopChat() {
        android.content.Intent shopPage = new android.content.Intent(RuntimeEnvironment.getApplication(), com.project.struct.activities.MechatActivity.class).putExtra("mchtId", "301");
        Activity shop = Robolectric.buildActivity(com.project.struct.activities.MechatActivity.class, shopPage).setup().get();
        TextView shopName = shop.findViewById(R.id.tv_mechat_name);
        assertTrue(AppDriver.idleUntil(() -> "晴川女装旗舰店".equals(shopName.getText().toString()), 20000));
        assertTrue(AppDriver.tap(((com.google.android.material.tabs.TabLayout) shop.findViewById(R.id.bottom_tablayout)).getTabAt(3).view));
        Activity chat = AppDriver.openNextStarted(10000);
        assertTrue(chat instanceof ChatListActivity);
        return chat;
    }

    /** Pulling down a chat with no messages yet ends its refresh; the spinner does not stay. */
    @Test
    public void emptyChatPullToRefreshEnds() throws Exception {
        AppDriver.login("13800000717");
        Activity chat = openShopChat();
        assertTrue(AppDriver.idleUntil(() -> server.requests().contains("/appService/api/y/chat/getChatDtlList"), 10000));
        AppDriver.idleFor(1000);
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = chat.findViewById(R.id.refreshLayout);
        AppDriver.pullDown(chat.findViewById(R.id.mAutoLoadRecycler));
        assertEquals(com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing, refresh.getState());
        assertTrue(AppDriver.waitFor(() -> refresh.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None));
    }

    /** The chat socket service connects to the server's chat address and passes on the service's reply. */
    @Test
    public void chatSocketServiceConnects() throws Exception {
        AppDriver.login("13800005040");
        startApp();
        String[] got = new String[1];
        RuntimeEnvironment.getApplication().registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, android.content.Intent intent) {
                got[0] = intent.getStringExtra("messageData");
            }
        }, new android.content.IntentFilter("broad_cast_websocket"));
        com.project.struct.server.SocketClientChatService chat = Robolectric.setupService(com.project.struct.server.SocketClientChatService.class);
        chat.connect();
        assertNotNull(chat.chatClient);
        assertTrue(AppDriver.waitFor(() -> chat.chatClient.isOpen()));
        chat.chatClient.send("{\"mchtId\":\"301\",\"chatId\":\"1\",\"content\":\"在吗\",\"contentType\":\"1\"}");
        assertTrue(AppDriver.waitFor(() -> got[0] != null && got[0].contains("您好，客服已收到您的消息")));
        chat.onDestroy();
    }
}
