/*
 * Test helper for Robolectric tests that starts one stub server per JVM, resets library statics
 * when a new test's Application appears, and then acts on screens with real touch events. Most
 * helpers pump the main looper while real time passes, so background HTTP answers can reach the
 * screens; idleUntil is the shared loop, and waitFor also moves the looper clock. server() must
 * run before requestCount; login and post call it themselves. The running list keeps the screens
 * that open and openNextStarted built, so a later start of a singleTask screen reaches the live
 * one.
 */
package com.project.struct;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.project.struct.activities.FastAndPwdLoginActivity;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.responses.LoginResponse;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.wangyi.jufeng.R;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric as a user would: starts the backend stand-in, points the app
 * at it (the app.server setting), and waits for the answers to reach the screen.
 */
public final class AppDriver {

    /**
     * Started once and shared by every test in the JVM; later calls reuse it.
     */
    private static StubServer server;
    /**
     * The Application seen on the previous call; a different one means a new test has begun.
     */
    private static Object lastApplication;

    private AppDriver() {
    }

    public static synchronized StubServer server() throws Exception {
        if (server == null) {
            // Port 0 lets the system choose a free port.
            server = new StubServer().start(0);
            // Set right after the start and only then, so every test sees the same URLs.
            System.setProperty("app.server", server.getBaseUrl());
            System.setProperty("app.ws", server.getWsUrl());
        }
        // EventBus keeps the subscribers of earlier tests' screens in its static default instance:
        // each test (each Application) starts with a fresh one.
        if (lastApplication != RuntimeEnvironment.getApplication()) {
            lastApplication = RuntimeEnvironment.getApplication();
            // Clearing defaultInstance makes the next EventBus.getDefault() build a new bus.
            Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // So does the repeat-request guard, whose last time is ahead of this test's clock.
            Field guard = com.project.struct.manager.RepeatActionGuard.class.getDeclaredField("INSTANCE");
            guard.setAccessible(true);
            java.lang.reflect.Constructor<?> fresh = com.project.struct.manager.RepeatActionGuard.class.getDeclaredConstructor();
            fresh.setAccessible(true);
            guard.set(null, fresh.newInstance());
            // ButterKnife turns clicks off until its main-looper message runs; an earlier test may
            // have ended before it ran.
            Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
        }
        // ARouter keeps the Application it was first given in a static; each test has its own.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // This and the Utils.init below run on every call, not only when the Application changes.
        context.set(null, RuntimeEnvironment.getApplication());
        // So does blankj's Utils, which its ToastUtils shows toasts through.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        return server;
    }

    /**
     * Logs in as a user does, on the app's login screen (started as the app's own pages start it when
     * they want the answer back): the phone number, 获取验证码, the code the SMS brings, the agreement, 登录.
     */
    public static LoginResponse login(String mobile) throws Exception {
        return login(mobile, null);
    }

    /** Logs in on the login screen by password (one the member has set); by SMS code where password is null. */
    public static LoginResponse login(String mobile, String password) throws Exception {
        server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastAndPwdLoginActivity.class).putExtra("resultLogin", true);
        Activity screen = Robolectric.buildActivity(FastAndPwdLoginActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        if (password != null) {
            tap(screen.findViewById(R.id.trPwdLogin));
            ((EditText) screen.findViewById(R.id.edtPassword)).setText(password);
        }
        ((EditText) screen.findViewById(R.id.edtPhone)).setText(mobile);
        if (password == null) {
            // The code on record before the tap, so an older code is not taken for the new one.
            String before = server.lastSmsCode(mobile);
            tap(screen.findViewById(R.id.txtGetcode));
            // a new code is a new string, even where its digits repeat an unused earlier one
            if (!idleUntil(() -> server.lastSmsCode(mobile) != null && server.lastSmsCode(mobile) != before, 10000)) {
                throw new IllegalStateException("no SMS code for " + mobile);
            }
            ((EditText) screen.findViewById(R.id.edtVerification)).setText(server.lastSmsCode(mobile));
        }
        tap(screen.findViewById(R.id.imgSelt));
        tap(screen.findViewById(R.id.tvLoigin));
        // Success is judged by the screen finishing; the failure message carries the visible texts
        // and the last toast for diagnosis.
        if (!idleUntil(screen::isFinishing, 10000)) {
            throw new IllegalStateException("login screen stayed open: " + visibleTexts(root) + " " + latestToast());
        }
        // The result comes from SessionManager, not from the login answer itself.
        return SessionManager.getInstance().getLoginInfo();
    }

    /** Runs the service of that class that the app asked to start, as Android would; fails where it asked for none. */
    public static <T extends android.app.Service> T runStartedService(Class<T> type) {
        Intent intent;
        // Each call takes the next started-service intent off the queue, so intents for other
        // services ahead of the match are consumed and lost to later calls.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (type.getName().equals(intent.getComponent().getClassName())) {
                // The service gets create and one onStartCommand, as a first start would give it.
                return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
            }
        }
        throw new AssertionError("the app started no " + type.getSimpleName());
    }

    /** Sends one request to the stand-in as a client would (data is the JSON inside the envelope); returns the answer. */
    public static String post(String path, String data) throws Exception {
        // data is inserted without escaping, so it must already be JSON: post("x", "{\"a\":1}")
        // sends {"data":{"a":1}}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{\"data\":" + data + "}");
        Request request = new Request.Builder().url(server().getBaseUrl() + "/appService/api/" + path).post(body).build();
        // A fresh OkHttpClient, not the app's, so the app's interceptors and request tags play no
        // part; the response is closed once its body is read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Like idleUntil (20 s), but lets the screens' delayed posts (chat rolls, scrolls) run as time passes. */
    public static boolean waitFor(BooleanSupplier condition) {
        return idleUntil(() -> {
            // Each poll moves the looper clock 100 ms and runs what is due, so a post delayed 1 s
            // runs after about ten polls.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        }, 20000);
    }

    /**
     * Closes every window a test left open. Background answers and timers of a finished test
     * still reach its views; shown, those views ask for a frame, which the next test's setup runs
     * before its Application exists.
     */
    public static void closeWindows() {
        // WindowManagerGlobal is the process-wide registry of attached windows; each root is
        // removed immediately rather than at the next frame.
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null) {
                windows.removeView(root, true);
            }
        }
    }

    /** Runs the main looper, letting background requests finish, until the condition holds. */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            // idle runs only tasks already due; the looper clock is not moved, only real time
            // passes.
            shadowOf(Looper.getMainLooper()).idle();
            // Checked after each idle and before the deadline test, so a condition that already
            // holds wins even with timeout 0, and one last check follows the deadline.
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // The 50 ms sleep lets background threads such as HTTP calls progress between
                // pumps.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interruption ends the wait as a timeout would.
                return false;
            }
        }
    }

    public static void idleFor(long millis) {
        // The condition never holds, so this always waits the full time in real time without
        // moving the looper clock; delayed posts due later stay pending (waitFor moves the clock).
        idleUntil(() -> false, millis);
    }

    /** The texts of every TextView shown under the view. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped with its whole subtree, so texts inside a hidden
        // parent are never collected.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed and blank ones dropped; order is depth-first, parent before
            // children.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static View findByText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the whole trimmed text exactly; text must not be null, and the first match in
        // depth-first order wins.
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a user would: a finger on the text where the screen shows it (see tap). */
    public static boolean clickText(View root, String text) {
        View view = findByText(root, text);
        // False where no visible view shows exactly this text or the tap is not taken.
        return view != null && tap(view);
    }

    /**
     * Taps the view as a finger does: a list or scroll view that holds it is first scrolled to bring
     * it into sight, clear of the screen's edges (where bars and floating buttons lie over a list),
     * then a touch goes down and up at its centre on the window, and whatever is drawn on top there
     * takes it. False where the centre lies outside the window or nothing takes the touch.
     */
    public static boolean tap(View view) {
        // Pending layout runs first, so sizes and positions are current.
        shadowOf(Looper.getMainLooper()).idle();
        // Example: a 1600 px tall window gives a 400 px margin, so the requested rectangle reaches
        // 400 px above and below the view and scrolling containers bring it at least that far from
        // the edges.
        int margin = view.getRootView().getHeight() / 4;
        view.requestRectangleOnScreen(new android.graphics.Rect(0, -margin, view.getWidth(), view.getHeight() + margin), true);
        // Lets the scroll, and the layout it triggers, finish before the position is read.
        shadowOf(Looper.getMainLooper()).idle();
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0
                || x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            return false;
        }
        long t = android.os.SystemClock.uptimeMillis();
        // The result is whether the down event was taken; the up event, 50 ms later at the same
        // point, has its result ignored.
        boolean taken = window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work the click handlers posted before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return taken;
    }

    /** Answers the picker the screen just opened with a picture file, as the system gallery would. */
    public static java.io.File answerPicker(Activity activity, int resultCode, String pathExtra) throws Exception {
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(activity);
        // The picker intent is taken off the started-activity queue; the test fails here where the
        // screen started none.
        android.content.Intent pick = shadow.getNextStartedActivity();
        org.junit.Assert.assertNotNull(pick);
        // nanoTime keeps each call's file distinct; the path lies under the cache directory with
        // the usual external-storage layout.
        java.io.File file = new java.io.File(activity.getCacheDir(), "storage/emulated/0/Pictures/p" + System.nanoTime() + ".png");
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // A real 8 by 8 PNG, so code that decodes the file gets an image.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // With pathExtra null the file goes back as a file URI in the data, otherwise as a path in
        // that extra.
        android.content.Intent result = pathExtra == null ? new android.content.Intent().setData(android.net.Uri.fromFile(file))
                : new android.content.Intent().putExtra(pathExtra, file.getPath());
        // Delivered as the answer to the picker intent, so the screen's onActivityResult sees the
        // request code it used.
        shadow.receiveResult(pick, resultCode, result);
        return file;
    }

    /** The dialog shown last that is still showing (a loading dialog may have come and gone since). */
    public static Dialog latestDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Newest first, skipping dialogs dismissed since they were shown.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** How often the app has asked the stand-in for the path: a wait for an action's own request counts past the number before it. */
    public static int requestCount(String path) {
        // Counts exact matches of the path among the stub's recorded requests; server() must have
        // run first, since this reads the field directly.
        return java.util.Collections.frequency(server.requests(), path);
    }

    /** The screens that open and openNextStarted built, so a start of a running singleTask screen reaches it. */
    private static final List<ActivityController<? extends Activity>> running = new ArrayList<>();

    /** Builds the screen the intent starts and brings it to the screen, as a launcher does. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Controllers from earlier tests' Applications are dropped before the new screen is added.
        running.removeIf(screen -> screen.get().getApplication() != RuntimeEnvironment.getApplication());
        // setup runs create, start, resume and makes the window visible.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        running.add(screen);
        return screen.get();
    }

    /**
     * The next activity the app started, brought to the screen: where the manifest declares it
     * singleTask and one that open or this built is running, that one gets the intent (onNewIntent),
     * as on a phone; otherwise a new one is built.
     */
    public static Activity openNextStarted(long timeoutMillis) {
        Intent[] next = new Intent[1];
        // A one-element array, because the lambda cannot assign a local; polls until the app
        // starts an activity or the timeout passes.
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null,
                timeoutMillis);
        if (next[0] == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
            // a screen the manifest does not declare can't be started on a phone (Robolectric would build it all the same)
            ActivityInfo info = next[0].resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), 0);
            // resolveActivityInfo gives null for a class the manifest lacks; that is thrown as
            // ActivityNotFoundException, as a phone would.
            if (info == null) {
                throw new android.content.ActivityNotFoundException("not in the manifest: " + next[0].getComponent());
            }
            if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                for (ActivityController<? extends Activity> screen : running) {
                    Activity live = screen.get();
                    // Only a live screen of the same class from this test qualifies; finished or
                    // destroyed ones are passed over.
                    if (live.getClass() == type && live.getApplication() == RuntimeEnvironment.getApplication()
                            && !live.isFinishing() && !live.isDestroyed()) {
                        return screen.newIntent(next[0]).get();
                    }
                }
            }
            // Every other launch mode, and singleTask with no live instance, gets a newly built
            // screen.
            return open(type, next[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of the last toast (blankj's ToastUtils puts it in the toast's own view). */
    public static String latestToast() {
        // Lets a toast posted to the main looper appear first.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        List<String> texts = visibleTexts(toast.getView());
        // Texts found in the toast's own view are joined with spaces; where it has none, or no
        // view at all, ShadowToast's text is used.
        return texts.isEmpty() ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : String.join(" ", texts);
    }

    /** A finger drags down from the view (a list's top row) and lets go, as a pull to refresh; returns the list. */
    public static View pullDown(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 30 px and 20 ms apart, drag 300 px in 200 ms; the finger lifts at 300 px
            // at 220 ms.
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i, android.view.MotionEvent.ACTION_MOVE, x, y + 30 * i, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, x, y + 300, 0));
        // Walks up to the nearest RecyclerView ancestor, or the view itself; the view must sit in
        // one, or the cast fails at the root.
        while (!(view instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Turns a wheel (NumberPicker) to the given row as a finger does: drags it up a few pixels at a time. */
    public static void turnWheel(android.widget.NumberPicker wheel, int row) {
        // A wheel that is not laid out has no size to drag across.
        if (wheel.getHeight() == 0) {
            throw new IllegalStateException("wheel not laid out");
        }
        long t = android.os.SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves 4 px per step, 200 ms apart so no fling builds up: up while the value is below the
        // row, down while above; after 400 steps (1600 px) it stops even if the row was not
        // reached, so callers check getValue.
        for (int i = 0; i < 400 && wheel.getValue() != row; i++) {
            y += wheel.getValue() < row ? -4 : 4;
            t += 200;
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The lift comes 1 s after the last move, so there is no release velocity.
        t += 1000;
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Runs the wheel's posted settling work.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
