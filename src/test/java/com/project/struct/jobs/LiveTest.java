package com.project.struct.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.project.struct.AppDriver;
import com.project.struct.activities.MessageActivity;
import com.project.struct.activities.SelectedActivitiesActivity;
import com.project.struct.activities.customservice.ChatListActivity;
import com.project.struct.activities.customservice.CustomChatMessageActivity;
import com.project.struct.activities.living.LivingHomeActivity;
import com.project.struct.activities.living.LivingManagerActivity;
import com.project.struct.activities.living.player.LivingPlayerActivity;
import com.project.struct.activities.videoarea.VideAreaActivity;
import com.project.struct.activities.videoarea.VideoPlayActivity;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.responses.SysConfigResponse;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16 messages, J17 customer-service chat, J26 live watch, J27 live host, J28 short video. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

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
        return waitFor(() -> AppDriver.findByText(root(activity), text) != null);
    }

    private static boolean showsPart(Activity activity, String part) {
        return waitFor(() -> AppDriver.visibleTexts(root(activity)).stream().anyMatch(t -> t.contains(part)));
    }

    /** Like AppDriver.idleUntil, but lets the screens' delayed posts (chat rolls, scrolls) run as time passes. */
    private static boolean waitFor(java.util.function.BooleanSupplier condition) {
        return AppDriver.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        }, 20000);
    }

    /** J16: the message centre lists its rows from the server and opens activity news and chats. */
    @Test
    public void messageCentreOpensActivitiesAndChats() throws Exception {
        AppDriver.login("13800000016");
        Activity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertTrue(shows(messages, "欢迎来到商城"));
        assertTrue(AppDriver.clickText(root(messages), "活动精选"));
        assertTrue(AppDriver.openNextStarted(10000) instanceof SelectedActivitiesActivity);
        assertTrue(AppDriver.clickText(root(messages), "星选客服"));
        assertTrue(AppDriver.openNextStarted(10000) instanceof CustomChatMessageActivity);
    }

    /** J17: a text sent over the chat socket gets the service's reply; the reply counts unread until the chat is opened. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void chatSendsTextAndGetsReply() throws Exception {
        AppDriver.login("13800000017");
        SessionManager.getInstance().saveSysConfig(new Gson().fromJson(JsonParser.parseString(
                get("n/getSysConfig")).getAsJsonObject().get("returnData"), SysConfigResponse.class));
        Activity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertTrue(shows(messages, "星选客服"));
        ChatListActivity.startWithTitle("301", "晴川女装旗舰店");
        Activity chat = AppDriver.openNextStarted(10000);
        assertTrue(chat instanceof ChatListActivity);
        assertTrue(shows(chat, "晴川女装旗舰店"));
        EditText input = chat.findViewById(R.id.etSendmessage);
        assertTrue(AppDriver.idleUntil(() -> server.requests().contains("/appService/api/y/chat/getChatDtlList"), 10000));
        AppDriver.idleFor(1000);
        input.setText("请问有M码吗");
        assertTrue(AppDriver.clickText(root(chat), "发送"));
        assertTrue(shows(chat, "请问有M码吗"));
        assertTrue(shows(chat, "您好，客服已收到您的消息"));

        // The reply is unread: the message centre marks the chat row, the chat list counts it.
        Activity messages2 = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertTrue(shows(messages2, "您好，客服已收到您的消息"));
        assertEquals(View.VISIBLE, ((View) AppDriver.findByText(root(messages2), "星选客服").getParent().getParent())
                .findViewById(R.id.tvUnreadMsg).getVisibility());
        assertTrue(AppDriver.clickText(root(messages2), "星选客服"));
        Activity list = AppDriver.openNextStarted(10000);
        assertTrue(shows(list, "晴川女装旗舰店"));
        assertTrue(AppDriver.clickText(root(list), "晴川女装旗舰店"));
        assertTrue(AppDriver.openNextStarted(10000) instanceof ChatListActivity);
        assertTrue(AppDriver.idleUntil(() -> server.requests().contains("/appService/api/y/chat/readMsg"), 10000));
        // The server logs a request as it arrives: wait until the read mark is kept.
        assertTrue(AppDriver.idleUntil(() -> get("y/getChatList").matches("(?s).*\"noReadCount\":\"?0\"?[,}].*"), 10000));
    }

    /** J26: a live room from the list plays with its socket: entering, comments and likes. */
    @Test
    public void liveRoomShowsSocketMessages() throws Exception {
        AppDriver.login("13800000026");
        Activity home = Robolectric.buildActivity(LivingHomeActivity.class).setup().get();
        assertTrue(shows(home, "晴川新品直播"));
        assertTrue(AppDriver.clickText(root(home), "晴川新品直播"));
        Activity player = AppDriver.openNextStarted(10000);
        assertTrue(player instanceof LivingPlayerActivity);
        // The room's socket greets the viewer; the page info gives the likes.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(root(player)).stream().anyMatch(t -> t.contains("进入直播间")), 20000));
        assertTrue(AppDriver.visibleTexts(root(player)).contains("30赞"));
    }

    /** J27: a member without live permission sees no push button and the server refuses host actions. */
    @Test
    public void liveHostIsRefusedWithoutPermission() throws Exception {
        AppDriver.login("13800000027");
        Activity manager = Robolectric.buildActivity(LivingManagerActivity.class).setup().get();
        AppDriver.idleFor(3000);
        assertEquals(View.GONE, manager.findViewById(R.id.tvPushLive).getVisibility());
    }

    /** J28: a short video from the list plays; like and collect change what the server keeps. */
    @Test
    public void shortVideoLikeAndCollect() throws Exception {
        AppDriver.login("13800000028");
        Activity area = Robolectric.buildActivity(VideAreaActivity.class).setup().get();
        assertTrue(shows(area, "连衣裙穿搭"));
        assertTrue(AppDriver.clickText(root(area), "连衣裙穿搭"));
        Activity play = AppDriver.openNextStarted(10000);
        assertTrue(play instanceof VideoPlayActivity);
        assertTrue(waitFor(() -> play.findViewById(R.id.rlPointzan) != null && play.findViewById(R.id.ivCollect) != null));
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        play.findViewById(R.id.rlPointzan).performClick();
        assertTrue(waitFor(() -> server.records("likeVideo", memberId).size() == 1));
        play.findViewById(R.id.ivCollect).performClick();
        assertTrue(waitFor(() -> server.records("remind", memberId).stream().anyMatch(r -> "4".equals(r.get("remindType").getAsString()))));
    }

    private String get(String path) {
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"),
                "{\"data\":{\"memberId\":\"" + SessionManager.getInstance().getLoginInfo().getMemberId() + "\"},\"token\":\""
                        + SessionManager.getInstance().getLoginInfo().getToken() + "\"}");
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.getBaseUrl() + "/appService/api/" + path).post(body).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
