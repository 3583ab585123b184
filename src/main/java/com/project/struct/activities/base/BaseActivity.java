/*
 * Base page that owns per-page resources: the Butter Knife binder, one reusable loading dialog, a
 * composite of running requests and an optional fragment listener, all released in onDestroy.
 * Subclasses supply a layout and override the empty hooks, and onCreate decides whether to bind,
 * register for events and run the hook chain. Helpers show toasts and dialogs, route request
 * errors, set up title bars and place fragments either into R.id.container or over the whole
 * content.
 */
package com.project.struct.activities.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.project.struct.views.widget.NavBar2;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 所有页面的基类
 * onCreate sets the layout from getLayoutId, binds the views, sets up the nav bar (R.id.mNavbar)
 * when isNavigationEnabled, registers with EventBus when the page asks for it or has @Subscribe
 * methods, then calls the
 * set-up hooks in order: views, content, data, listeners (a page whose getLayoutId is 0 sets its
 * content and runs its set-up itself, so it gets none of these). Requests added through
 * addSubscription are cancelled in onDestroy.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Stays null when getLayoutId is 0, since binding only happens after setContentView.
     */
    private Unbinder unbinder;
    private ProgressDialog progressDialog;
    /**
     * Created on the first addSubscription and unsubscribed as a whole in onDestroy.
     */
    private CompositeSubscription subscriptions;
    /**
     * Told to refresh in onRestart; told it is detached when cleared with null.
     */
    private FragmentAttachListener fragmentAttachListener;

    /**
     * Implemented by fragments that want to hear from their host activity.
     */
    public interface FragmentAttachListener {
        default void onFragmentDetached() {
        }

        default void postRefreshEvent() {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        // Only a nonzero layout is inflated and bound here.
        if (layoutId != 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
        }
        // after binding: the one page that sets its window up here (the coupon-rain game) also sets its views
        initWindow();
        // after the views are bound: the pages' setupWindow sets up their views and starts loading
        setupWindow();
        // The lookup may return null or another view type; the instanceof check skips both, so a
        // page without a NavBar2 under R.id.mNavbar just gets no title set-up.
        if (isNavigationEnabled()) {
            View navBar = findViewById(R.id.mNavbar);
            if (navBar instanceof NavBar2) {
                initNavBar((NavBar2) navBar);
            }
        }
        if (isImmersive() || isTransparentStatusBar() || isFullScreenLayout() || shouldUseImmersive()) {
            ImmersionBar.with(this).transparentStatusBar().init();
        }
        // Any one of the flags, or a public @Subscribe method, registers the page; onDestroy
        // checks isRegistered, so unregistering matches whichever path was taken.
        if (isRegisterEventBus() || isEventBusEnabled() || useEventBus() || hasSubscribers()) {
            EventBus.getDefault().register(this);
        }
        // A page with no layout stops here, after the window, nav bar and event set-up but before
        // any of the hooks.
        if (layoutId == 0) {
            return;
        }
        // Hooks run in this fixed order, so a page can read its views in initView or initViews and
        // rely on them in initData or loadData, e.g. a field set in initViews is ready when
        // initData starts a request.
        initView();
        initViews();
        init();
        onInit();
        onInitialize();
        setUpContent();
        onCreateContent();
        initContent();
        initPage();
        initData();
        loadData();
        initListener();
        initListeners();
        bindListeners();
    }

    /**
     * Coming back to the page lets the attached fragment refresh.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (fragmentAttachListener != null) {
            fragmentAttachListener.postRefreshEvent();
        }
    }

    /**
     * The fragment page on top (see replaceFragment) hears of the back press before it is popped.
     */
    @Override
    public void onBackPressed() {
        // Fragments opened with replaceFragment sit in android.R.id.content, so the one found here
        // is the topmost; it is told of the back press, and super then pops it or finishes the
        // page.
        Fragment top = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (top instanceof BaseStateFragment) {
            ((BaseStateFragment) top).onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away; requests are cancelled so their
        // callbacks no longer touch this page's views.
        dismissProgressDialog();
        if (subscriptions != null) {
            // In RxJava 1 an unsubscribed CompositeSubscription cancels anything added to it later
            // at once.
            subscriptions.unsubscribe();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            // Unbinding nulls the view fields, so any later callback reading them sees null.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * The page layout; 0 means the page sets its content itself.
     */
    public int getLayoutId() {
        // Delegates to getLayoutResId, so a subclass may override either one; both default to 0.
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    protected void setupWindow() {
    }

    protected void initWindow() {
    }

    protected boolean isTransparentStatusBar() {
        return false;
    }

    protected boolean isFullScreenLayout() {
        return false;
    }

    protected boolean shouldUseImmersive() {
        return false;
    }

    protected boolean isNavigationEnabled() {
        return false;
    }

    protected boolean isNavBarVisible() {
        return true;
    }

    protected boolean isSwipeBackEnabled() {
        return false;
    }

    private boolean hasSubscribers() {
        // getMethods lists only public methods, inherited ones included, so a public @Subscribe
        // method anywhere in the hierarchy turns registration on.
        for (java.lang.reflect.Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    protected boolean isEventBusEnabled() {
        return false;
    }

    protected boolean useEventBus() {
        return false;
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void init() {
    }

    protected void onInit() {
    }

    protected void onInitialize() {
    }

    protected void setUpContent() {
    }

    protected void onCreateContent() {
    }

    protected void initContent() {
    }

    protected void initPage() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void bindListeners() {
    }

    public BaseActivity getActivityContext() {
        return this;
    }

    public BaseActivity getCurrentActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public BaseActivity getActivity() {
        return this;
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog() {
        showProgressDialog("正在加载...");
    }

    /**
     * Shows the one loading dialog of this page with the given message.
     */
    public void showProgressDialog(String message) {
        // A finishing page gets no new dialog.
        if (isFinishing()) {
            return;
        }
        // Built once and reused: back cancels it, a touch outside does not.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message);
        // Calling again while it shows only updates the message.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Keeps a running request so that it is cancelled when the page is destroyed.
     */
    public void addSubscription(Subscription subscription) {
        // A null subscription is ignored.
        if (subscription == null) {
            return;
        }
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    /**
     * Keeps a request just started (see addSubscription); the loading dialog is left to its answer.
     */
    public void showErrorDialog(Subscription subscription) {
        // Only tracks the request; it shows nothing by itself.
        addSubscription(subscription);
    }

    /**
     * Hides the loading dialog and shows the message of a failed request.
     */
    public void handleRequestError(boolean isNetworkError, String code, String message) {
        dismissProgressDialog();
        // A null or empty message only hides the dialog, with no toast.
        if (message != null && !message.isEmpty()) {
            showToast(message);
        }
    }

    /**
     * Result of a failed request for pages that are a BaseView: handled as handleRequestError.
     */
    public void onResult(boolean isNetworkError, String code, String message) {
        handleRequestError(isNetworkError, code, message);
    }

    /**
     * The nav bar's title is the page's title; its left (back) icon calls onNavigationClick.
     */
    public void initNavBar(NavBar2 navBar) {
        // getTitle gives the activity's label unless the page set another title.
        navBar.setMiddleTitle(getTitle());
        navBar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                onNavigationClick(view);
            }
        });
    }

    protected void onNavigationClick(View v) {
        finish();
    }

    /**
     * Sets the title; isLeft shows the back icon, which closes the page.
     */
    public void initTitleBar(EaseCommonTitleBar titleBar, String title, boolean isLeft) {
        titleBar.setTitle(title);
        titleBar.setTitleColor(R.color.color_333333);
        titleBar.setLeftImageVisable(isLeft ? View.VISIBLE : View.GONE);
        // The left area finishes the page whenever it is clicked.
        titleBar.setLeftLayoutClickListener(view -> finish());
    }

    /**
     * The page's content view, or null once the page is destroyed.
     */
    public View getContentView() {
        // isDestroyed guards against looking up views after onDestroy.
        return isDestroyed() ? null : findViewById(android.R.id.content);
    }

    /**
     * Shows or hides the page's error view.
     */
    public void showErrorView(int viewId, int iconRes, String message, String buttonText, boolean visible) {
        // Only visibility changes; a view id not in the layout is ignored.
        View errorView = findViewById(viewId);
        if (errorView != null) {
            errorView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setFragmentAttachListener(FragmentAttachListener listener) {
        // Clearing with null tells the old listener it was detached; replacing one listener by
        // another does not.
        if (listener == null && fragmentAttachListener != null) {
            fragmentAttachListener.onFragmentDetached();
        }
        fragmentAttachListener = listener;
    }

    /**
     * Puts the fragment into the page's container, replacing what was there. Over a page already
     * shown it goes on the back stack, so that back (or its pushPageTag) returns to that page.
     */
    public void addFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, fragment.getClass().getName());
        // The first fragment is not put on the back stack, so back from it closes the activity;
        // later ones are, e.g. adding A then B means back shows A again.
        if (!getSupportFragmentManager().getFragments().isEmpty()) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        // Allows the commit after state is saved; the change may then be lost if the activity is
        // recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Opens the fragment as a page over this one; back returns here. The back-stack entry is
     * named after the fragment's class.
     */
    public void replaceFragment(Fragment fragment) {
        // Tag and back-stack name use the simple class name, unlike addFragment's full name, and
        // the fragment is added over the content rather than replacing it.
        String name = fragment.getClass().getSimpleName();
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, name)
                .addToBackStack(name)
                .commitAllowingStateLoss();
    }
}
