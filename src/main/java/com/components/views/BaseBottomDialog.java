/*
 * Gives bottom dialogs their lifecycle. onCreate removes the title, onCreateView inflates the
 * subclass layout and runs four view hooks in a fixed order, and onActivityCreated positions and
 * sizes the window once the dialog exists. Results go out through a typed item listener or a
 * numbered-choice listener, and subclasses invoke these themselves.
 */
package com.components.views;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import share.callback.base.EntityCallback;

/**
 * Base of the bottom-sheet dialogs. A subclass gives its layout (getLayoutId or getLayoutResId)
 * and fills the inflated view in one of the view hooks; the window is full width, content height,
 * at the bottom unless getGravity or applyWindowLayout say otherwise.
 *
 * @param <T> what the dialog hands back to {@link #listener}
 */
public abstract class BaseBottomDialog<T> extends DialogFragment {

    /** Receives the item the user picked (share target, coupon, plan …). */
    protected EntityCallback<T> listener;
    /** Receives a numbered choice (1 take photo, 2 pick photo). */
    protected OnChoiceListener callback;

    public int getLayoutId() {
        // The default 0 is not a layout, so a subclass that overrides neither getter makes
        // inflation fail.
        return 0;
    }

    public int getLayoutResId() {
        return getLayoutId();
    }

    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 keeps the default dialog theme for this style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, as a fragment view must be. The hooks then run in order:
        // onViewInflated, initView, bindView, then the one-argument onViewCreated, which is
        // separate from Fragment's onViewCreated(View, Bundle).
        View view = inflater.inflate(getLayoutResId(), container, false);
        onViewInflated(view);
        initView(view);
        bindView(view);
        onViewCreated(view);
        return view;
    }

    /** View hooks: subclasses override the one they use. */
    public void onViewInflated(View view) {
    }

    public void initView(View view) {
    }

    public void bindView(View view) {
    }

    public void onViewCreated(View view) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        applyWindowLayout(savedInstanceState);
    }

    public void applyWindowLayout(Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // There is no dialog when the fragment is not shown as one, so there is no window to
        // adjust.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(getGravity());
        }
        // A subclass that overrides applyWindowLayout skips this sizing unless its override calls
        // it.
        setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected void setWindowSize(int width, int height) {
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(width, height);
        }
    }

    public void showDialog(FragmentManager manager) {
        // Tagged with the subclass's simple name, so two dialogs of the same class share a tag.
        show(manager, getClass().getSimpleName());
    }

    /**
     * This setter and the next two all store into the same field, so whichever runs last is the
     * listener.
     */
    public void setShareCallback(EntityCallback<T> listener) {
        this.listener = listener;
    }

    public void setOnCouponClickListener(EntityCallback<T> listener) {
        this.listener = listener;
    }

    public void setOnPayListener(EntityCallback<T> listener) {
        this.listener = listener;
    }

    public void setOnSelectListener(OnChoiceListener callback) {
        this.callback = callback;
    }

    public interface OnChoiceListener {
        void onChoice(int choice);
    }
}
