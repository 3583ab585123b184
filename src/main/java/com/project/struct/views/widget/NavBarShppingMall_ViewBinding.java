/*
 * Wires a NavBarShppingMall to the views in its layout. The constructor looks up each required id
 * under source, stores typed references in the toolbar's package-visible fields, and attaches
 * debounced click listeners. Those listeners route the search field, left icon, cancel text,
 * search text, search icon and search container to the toolbar's handlers. unbind works once: it
 * nulls the toolbar's fields, then detaches all six listeners; a second call throws.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class NavBarShppingMall_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which nulls it first so that a repeated call is detected.
     */
    private NavBarShppingMall target;

    /**
     * The six clickable views are held here so unbind can detach their listeners. For relaSearch
     * this is the only reference, because the toolbar has no field for it.
     */
    private View viewSearchMsg;

    private View viewMenuLeft;

    private View viewCancelSearch;

    private View viewSearchShop;

    private View viewSearchIcon;

    private View viewRelaSearch;

    public NavBarShppingMall_ViewBinding(final NavBarShppingMall target, View source) {
        this.target = target;

        View view;
        // rlShopping only needs a lookup and an ImageView-free type check against RelativeLayout,
        // since it has no click handler.
        target.rlShopping = Utils.findRequiredViewAsType(source, R.id.rl_shopping, "field 'rlShopping'", RelativeLayout.class);
        // The search EditText is both a field and a click target. onSearchMenuClick reacts only
        // while the field is non-focusable.
        view = Utils.findRequiredView(source, R.id.txtSearchMsg, "field 'edtSearchMsg' and method 'onSearchMenuClick'");
        target.edtSearchMsg = Utils.castView(view, R.id.txtSearchMsg, "field 'edtSearchMsg'", EditText.class);
        viewSearchMsg = view;
        // The debounce flag is shared by every debounced view. After one click, others are ignored
        // until a posted re-enable runs, so tapping the search icon and the cancel text almost
        // together runs only the first handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSearchMenuClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMenuLeft, "field 'ivMenuLeft' and method 'onMenuClick'");
        target.ivMenuLeft = Utils.castView(view, R.id.ivMenuLeft, "field 'ivMenuLeft'", ImageView.class);
        viewMenuLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMenuClick(clicked);
            }
        });
        // A missing id throws, and the message names both the field and the method that needed it.
        view = Utils.findRequiredView(source, R.id.txtCancleSearch, "field 'txtCancleSearch' and method 'onCancleSearch'");
        target.txtCancleSearch = Utils.castView(view, R.id.txtCancleSearch, "field 'txtCancleSearch'", TextView.class);
        viewCancelSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCancleSearch(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtSearchShop, "field 'txtSearchShop' and method 'onSearch'");
        target.txtSearchShop = Utils.castView(view, R.id.txtSearchShop, "field 'txtSearchShop'", TextView.class);
        viewSearchShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSearch(clicked);
            }
        });
        // The search icon's handler, searchClick, reads needRightClickSearch at click time, not at
        // bind time.
        view = Utils.findRequiredView(source, R.id.imageView34, "field 'ivSearch' and method 'searchClick'");
        target.ivSearch = Utils.castView(view, R.id.imageView34, "field 'ivSearch'", ImageView.class);
        viewSearchIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.searchClick(clicked);
            }
        });
        target.topHold = Utils.findRequiredViewAsType(source, R.id.topHold, "field 'topHold'", RelativeLayout.class);
        // Bound only for its click, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.relaSearch, "method 'onLeftMenuClick'");
        viewRelaSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onLeftMenuClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        NavBarShppingMall target = this.target;
        // A repeated unbind fails here instead of dereferencing listener views that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the toolbar's view fields are null, and any setter that touches them would
        // throw; getSearchContent checks for this case.
        target.rlShopping = null;
        target.edtSearchMsg = null;
        target.ivMenuLeft = null;
        target.txtCancleSearch = null;
        target.txtSearchShop = null;
        target.ivSearch = null;
        target.topHold = null;

        // Each listener is removed before its reference is dropped, so no view keeps calling into
        // the toolbar.
        viewSearchMsg.setOnClickListener(null);
        viewSearchMsg = null;
        viewMenuLeft.setOnClickListener(null);
        viewMenuLeft = null;
        viewCancelSearch.setOnClickListener(null);
        viewCancelSearch = null;
        viewSearchShop.setOnClickListener(null);
        viewSearchShop = null;
        viewSearchIcon.setOnClickListener(null);
        viewSearchIcon = null;
        viewRelaSearch.setOnClickListener(null);
        viewRelaSearch = null;
    }
}
