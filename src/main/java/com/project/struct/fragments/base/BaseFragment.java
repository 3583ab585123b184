/*
 * Base for the app's fragments, driving a fixed lifecycle. onCreateView inflates and binds the
 * layout. onViewCreated optionally registers with EventBus, then calls initView, initData and
 * initListener in that order. onDestroyView hides the loading dialog, cancels every request added
 * through addSubscription and unregisters from EventBus; onDetach finally releases the view
 * bindings. One dialog and one subscription group are shared by the page and created lazily.
 */
package com.project.struct.fragments.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.project.struct.views.widget.EaseCommonTitleBar;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment 基类
 * Inflates getLayoutId, binds the views, then calls initView, initData and initListener. Holds
 * the page's loading dialog and cancels its requests when the view goes away.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    private ProgressDialog progressDialog;
    private CompositeSubscription subscriptions;

    /**
     * Returning 0 means no layout: onCreateView then falls back to Fragment's own and no binding
     * is made.
     */
    protected int getLayoutId() {
        return 0;
    }

    protected void initView(View view) {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    /**
     * Return true to be registered with the default EventBus from onViewCreated until
     * onDestroyView.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(layoutId, container, false);
        // The binder is kept so that onDetach can clear the bound fields; they stay set between
        // onDestroyView and onDetach.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered check matters because EventBus throws when the same subscriber
        // registers twice, which would happen when the view is recreated.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Order matters: subclasses build adapters in initView that initData's callbacks fill.
        initView(view);
        initData();
        initListener();
    }

    @Override
    public void onDestroyView() {
        dismissProgressDialog();
        if (subscriptions != null) {
            // Unsubscribing drops pending callbacks, so none touches a destroyed view. The field
            // is reset because an unsubscribed CompositeSubscription would at once cancel anything
            // added later; the next addSubscription builds a fresh one.
            subscriptions.unsubscribe();
            subscriptions = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Null when getLayoutId returned 0 or when already unbound.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void showProgressDialog() {
        showProgressDialog("正在加载...");
    }

    /**
     * Shows the one loading dialog of this page with the given message; a page of a pager that
     * is not the one shown (the main tabs build theirs ahead) shows none over the others.
     */
    public void showProgressDialog(String message) {
        // No dialog is shown while the activity is gone or finishing, or when the page isn't the
        // visible one.
        if (getActivity() == null || getActivity().isFinishing() || !getUserVisibleHint()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            // The back key dismisses the dialog, but a touch outside it doesn't.
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // Reusing the same dialog means a second call only changes the message instead of stacking
        // dialogs.
        progressDialog.setMessage(message);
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
     * Keeps a running request so that it is cancelled when the view is destroyed.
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
     * Sets the title; isLeft shows the back icon, which closes the activity.
     */
    public void setupTitleBar(EaseCommonTitleBar titleBar, String title, boolean isLeft) {
        titleBar.setTitle(title);
        // A colour resource id is passed, not a resolved colour value.
        titleBar.setTitleColor(R.color.color_333333);
        titleBar.setLeftImageVisable(isLeft ? View.VISIBLE : View.GONE);
        titleBar.setLeftLayoutClickListener(view -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }

    /**
     * Keeps a request just started (see addSubscription); the loading dialog is left to its answer.
     */
    public void showErrorDialog(Subscription subscription) {
        addSubscription(subscription);
    }

    /**
     * Result of a presenter's request (BaseView): hides the loading dialog and shows the message.
     */
    public void onResult(boolean success, String errorCode, String result) {
        // The flag changes nothing: the dialog is hidden and any non-empty message is toasted
        // either way.
        handleRequestError(success, errorCode, result);
    }

    /**
     * Shows a short toast (BaseView).
     */
    public void showToast(String content) {
        // A null or empty message, or a detached fragment, shows nothing.
        if (getActivity() != null && content != null && !content.isEmpty()) {
            Toast.makeText(getActivity(), content, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the loading dialog and shows the message of a failed request.
     */
    public void handleRequestError(boolean isNetworkError, String code, String message) {
        // The dialog is hidden first, even when no message will be shown.
        dismissProgressDialog();
        if (getActivity() != null && message != null && !message.isEmpty()) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
