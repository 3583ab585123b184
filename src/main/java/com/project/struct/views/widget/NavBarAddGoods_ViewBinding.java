/*
 * Binds the views of a NavBarAddGoods found under a source view to the target's fields, and wires
 * five of them to the target's click handlers. For each view the constructor looks it up by id and
 * casts it to the field's type. For clickable views it also keeps the view in a private field, so
 * unbind can detach the listener later. unbind clears the target's fields and those listeners, and
 * a second call throws.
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

public class NavBarAddGoods_ViewBinding implements Unbinder {
    /**
     * Holds the bound object until unbind sets it to null; that null is how a repeated unbind is
     * detected.
     */
    private NavBarAddGoods target;

    /**
     * Kept only so unbind can clear their click listeners, because the target's own fields are
     * nulled before that happens.
     */
    private View relaSearchView;
    private View edtSearchMsgView;
    private View ivMenuLeftView;
    private View txtCancleSearchView;
    private View ivSearchView;

    public NavBarAddGoods_ViewBinding(final NavBarAddGoods target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is absent, so the layout must
        // contain relaSearch; the text names both the field and the handler because both depend on
        // the view.
        view = Utils.findRequiredView(source, R.id.relaSearch, "field 'relaSearch' and method 'onLeftMenuClick'");
        target.relaSearch = Utils.castView(view, R.id.relaSearch, "field 'relaSearch'", RelativeLayout.class);
        relaSearchView = view;
        // The handler is wrapped in ButterKnife's debouncing listener, which filters back-to-back
        // clicks before forwarding to the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLeftMenuClick(v);
            }
        });
        target.rlShopping = Utils.findRequiredViewAsType(source, R.id.rlShopping, "field 'rlShopping'", RelativeLayout.class);
        // The field edtSearchMsg is filled from the id txtSearchMsg and cast to EditText; if the
        // view at that id has another type, castView throws.
        view = Utils.findRequiredView(source, R.id.txtSearchMsg, "field 'edtSearchMsg' and method 'onSearchMenuClick'");
        target.edtSearchMsg = Utils.castView(view, R.id.txtSearchMsg, "field 'edtSearchMsg'", EditText.class);
        edtSearchMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchMenuClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMenuLeft, "field 'ivMenuLeft' and method 'onMenuClick'");
        target.ivMenuLeft = Utils.castView(view, R.id.ivMenuLeft, "field 'ivMenuLeft'", ImageView.class);
        ivMenuLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtCancleSearch, "field 'txtCancleSearch' and method 'onCancleSearch'");
        target.txtCancleSearch = Utils.castView(view, R.id.txtCancleSearch, "field 'txtCancleSearch'", TextView.class);
        txtCancleSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancleSearch(v);
            }
        });
        // The field ivSearch comes from the id imageView34, so renaming that layout id means
        // changing both lines here.
        view = Utils.findRequiredView(source, R.id.imageView34, "field 'ivSearch' and method 'searchClick'");
        target.ivSearch = Utils.castView(view, R.id.imageView34, "field 'ivSearch'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchClick(v);
            }
        });
        // Stored as a plain View, with no cast and no listener.
        target.viewTopStatic = Utils.findRequiredView(source, R.id.viewTopStatic, "field 'viewTopStatic'");
    }

    @Override
    public void unbind() {
        NavBarAddGoods target = this.target;
        // Guards against a second unbind; target is cleared before the fields so that the cleared
        // state is recorded first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relaSearch = null;
        target.rlShopping = null;
        target.edtSearchMsg = null;
        target.ivMenuLeft = null;
        target.txtCancleSearch = null;
        target.ivSearch = null;
        target.viewTopStatic = null;

        // Removing each listener drops the anonymous handler, which holds a reference to the
        // target.
        relaSearchView.setOnClickListener(null);
        relaSearchView = null;
        edtSearchMsgView.setOnClickListener(null);
        edtSearchMsgView = null;
        ivMenuLeftView.setOnClickListener(null);
        ivMenuLeftView = null;
        txtCancleSearchView.setOnClickListener(null);
        txtCancleSearchView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
    }
}
