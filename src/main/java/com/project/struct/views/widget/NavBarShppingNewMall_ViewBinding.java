/*
 * Wires the mall header's views by id. Each view is looked up in the inflated layout, cast to its
 * field type and stored on the target. Clickable views also get a listener that calls the matching
 * handler method. unbind reverses this by nulling the fields and removing the listeners, and it
 * can succeed only once. The description strings become part of the error raised when an id is
 * missing from the layout.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

/**
 * ButterKnife 帮助类
 */

public class NavBarShppingNewMall_ViewBinding implements Unbinder {
    private NavBarShppingNewMall target;

    /**
     * Kept apart from the target's fields so unbind can still detach listeners after those fields
     * are nulled.
     */
    private View viewIconMessage;
    private View viewMenuLeft;
    private View viewCancleSearch;
    private View viewSearchIcon;
    private View viewSearchMsg;
    private View viewRelaSearch;

    /**
     * source is the inflated root, which here is the toolbar itself. findRequiredView throws
     * IllegalStateException when an id is absent, so the layout must contain every id bound below.
     */
    public NavBarShppingNewMall_ViewBinding(final NavBarShppingNewMall target, View source) {
        this.target = target;

        View view;
        target.rlShopping = Utils.findRequiredViewAsType(source,R.id.rl_shopping,"field 'rlShopping'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.txtSearchMsg, "field 'edtSearchMsg' and method 'onSearchMenuClick'");
        target.edtSearchMsg = Utils.castView(view, R.id.txtSearchMsg, "field 'edtSearchMsg'", EditText.class);;
        viewSearchMsg = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that comes right after another,
        // before it re-enables itself, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchMenuClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ivMenuLeft, "field 'ivMenuLeft' and method 'onMenuClick'");
        target.ivMenuLeft = Utils.castView(view, R.id.ivMenuLeft, "field 'ivMenuLeft'", ImageView.class);
        viewMenuLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtCancleSearch, "field 'txtCancleSearch' and method 'onCancleSearch'");
        target.txtCancleSearch = Utils.castView(view, R.id.txtCancleSearch, "field 'txtCancleSearch'", TextView.class);
        viewCancleSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancleSearch(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView34, "field 'ivSearch' and method 'searchClick'");
        target.ivSearch = Utils.castView(view, R.id.imageView34, "field 'ivSearch'", ImageView.class);
        viewSearchIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemIconMessage, "field 'itemIconMessage' and method 'gotoMessage'");
        target.itemIconMessage = Utils.castView(view, R.id.itemIconMessage, "field 'itemIconMessage'", ItemHomeIcTeIc.class);
        viewIconMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoMessage(v);
            }
        });

        // These two are bound without a listener: flipper rows get their own listeners in
        // setHotSearchWords, and topHole is only resized.
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", ViewFlipper.class);
        target.topHole = Utils.findRequiredViewAsType(source,R.id.topHole, "field 'topHole'",RelativeLayout.class);
        // relaSearch has no field, only a click handler, so the view is held solely in
        // viewRelaSearch.
        view = Utils.findRequiredView(source, R.id.relaSearch, "method 'onLeftMenuClick'");
        viewRelaSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLeftMenuClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        NavBarShppingNewMall target = this.target;
        // Clearing target at the start means any second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlShopping = null;
        target.edtSearchMsg = null;
        target.ivMenuLeft = null;
        target.txtCancleSearch = null;
        target.ivSearch = null;
        target.itemIconMessage = null;
        // After this, setHotSearchWords, its row clicks and getSearchKeyPosition see null and
        // return early.
        target.marqueeView = null;
        target.topHole=null;

        // Listeners are detached through the saved references because the target's fields are
        // already null by this point.
        viewSearchMsg.setOnClickListener(null);
        viewSearchMsg = null;
        viewMenuLeft.setOnClickListener(null);
        viewMenuLeft = null;
        viewCancleSearch.setOnClickListener(null);
        viewCancleSearch = null;
        viewSearchIcon.setOnClickListener(null);
        viewSearchIcon = null;
        viewIconMessage.setOnClickListener(null);
        viewIconMessage = null;
        viewRelaSearch.setOnClickListener(null);
        viewRelaSearch = null;
    }
}
