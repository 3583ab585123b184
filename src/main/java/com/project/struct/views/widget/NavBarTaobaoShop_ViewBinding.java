/*
 * Binds NavBarTaobaoShop's views by id. Each view is found in the inflated layout, cast to its
 * field type and stored on the target. Six of them also get a listener that calls the matching
 * handler on the target. unbind nulls every field and removes those listeners, and it can succeed
 * only once.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

/**
 * ButterKnife 帮助类
 */

public class NavBarTaobaoShop_ViewBinding implements Unbinder {
    private NavBarTaobaoShop target;

    /**
     * Saved so unbind can still detach listeners after the target's fields have been nulled.
     */
    private View viewSearchIconRight;
    private View viewMenuLeft;
    private View viewCancleSearch;
    private View viewSearchIconLeft;
    private View viewSearchMsg;
    private View viewRelaSearch;

    /**
     * findRequiredView throws when an id is missing, and its message names the field or method
     * from the description string. The inflated layout must therefore hold every id below.
     */
    public NavBarTaobaoShop_ViewBinding(final NavBarTaobaoShop target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.relaSearch, "field 'relaSearch' and method 'onLeftMenuClick'");
        target.relaSearch = Utils.castView(view, R.id.relaSearch, "field 'relaSearch'", RelativeLayout.class);
        viewRelaSearch = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that comes right after another,
        // before it re-enables itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLeftMenuClick(v);
            }
        });

        // Both search icons are wired here; goToSearch and searchClick on the target decide which
        // callback each one reaches.
        view = Utils.findRequiredView(source, R.id.imageView37, "field 'ivSearchIconRight' and method 'goToSearch'");
        target.ivSearchIconRight = Utils.castView(view, R.id.imageView37, "field 'ivSearchIconRight'", ImageView.class);
        viewSearchIconRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToSearch(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView34, "field 'ivSearchIconLeft' and method 'searchClick'");
        target.ivSearchIconLeft = Utils.castView(view, R.id.imageView34, "field 'ivSearchIconLeft'", ImageView.class);
        viewSearchIconLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchClick(v);
            }
        });
        target.rlShopping = Utils.findRequiredViewAsType(source, R.id.rlShopping, "field 'rlShopping'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.txtSearchMsg, "field 'edtSearchMsg' and method 'onSearchMenuClick'");
        target.edtSearchMsg = Utils.castView(view, R.id.txtSearchMsg, "field 'edtSearchMsg'", EditText.class);
        viewSearchMsg = view;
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
        // These three have no click handler. viewTopStatic uses the untyped lookup because its
        // field is a plain View.
        target.itemIconTaobao = Utils.findRequiredViewAsType(source, R.id.ivHome, "field 'itemIconTaobao'", ImageView.class);
        target.viewTopStatic = Utils.findRequiredView(source, R.id.viewTopStatic, "field 'viewTopStatic'");
        target.llTop = Utils.findRequiredViewAsType(source,R.id.ll_top,"field 'llTop'",LinearLayout.class);
    }

    @Override
    public void unbind() {
        NavBarTaobaoShop target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relaSearch = null;
        target.ivSearchIconRight = null;
        target.ivSearchIconLeft = null;
        target.rlShopping = null;
        target.edtSearchMsg = null;
        target.ivMenuLeft = null;
        target.txtCancleSearch = null;
        target.itemIconTaobao = null;
        target.viewTopStatic = null;
        target.llTop = null;

        // Listeners are removed through the saved views, since the target's fields were nulled
        // above.
        viewRelaSearch.setOnClickListener(null);
        viewRelaSearch = null;
        viewSearchIconRight.setOnClickListener(null);
        viewSearchIconRight = null;
        viewSearchIconLeft.setOnClickListener(null);
        viewSearchIconLeft = null;
        viewSearchMsg.setOnClickListener(null);
        viewSearchMsg = null;
        viewMenuLeft.setOnClickListener(null);
        viewMenuLeft = null;
        viewCancleSearch.setOnClickListener(null);
        viewCancleSearch = null;
    }
}
