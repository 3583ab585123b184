/*
 * ButterKnife binding for MineToolBar, built when MineToolBar calls ButterKnife.bind during
 * inflation. The constructor finds each required view in source and stores the field-backed ones
 * in the toolbar's package-private fields. It gives the eight clickable views debouncing listeners
 * that all call the toolbar's single onClick, which tells them apart by id. unbind runs once: it
 * nulls the toolbar's fields, then detaches each listener through the views kept here, and throws
 * if called again.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class MineToolBar_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, where a null value marks that the bindings are gone.
     */
    private MineToolBar target;

    /**
     * One field per clickable view, kept so unbind can remove its listener even for views the
     * toolbar holds no field for.
     */
    private View viewItemIconMessage;

    private View viewRoot;
    private View viewTvSvip;
    private View viewTvSvipTrial;
    private View viewRlVisitor;
    private View viewSetting;
    private View viewLlOpenSvip;
    private View viewLlMessage;


    public MineToolBar_ViewBinding(final MineToolBar target, View source) {
        this.target = target;

        View view;
        // The findRequiredView methods throw when the id is absent from the inflated layout, and
        // the description names the field or method in that exception.
        target.topHold = Utils.findRequiredViewAsType(source, R.id.topHold, "field 'topHold'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.itemIconMessage, "field 'itemIconMessage' and method 'onClick'");
        target.itemIconMessage = Utils.castView(view, R.id.itemIconMessage, "field 'itemIconMessage'", ImageView.class);
        viewItemIconMessage = view;
        // The debouncing listener ignores repeat taps in quick succession, so a fast double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });

        view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
        // root is typed as a plain View, so no cast is needed.
        target.root = view;
        viewRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.rlShrink = Utils.findRequiredViewAsType(source, R.id.rl_shrink, "field 'rlShrink'", RelativeLayout.class);
        target.rlExtend = Utils.findRequiredViewAsType(source, R.id.rl_extend, "field 'rlExtend'", RelativeLayout.class);


        // The view with id imageView16 is bound as a TextView, and the lookup fails if it is not
        // one.
        target.txtCicle = Utils.findRequiredViewAsType(source, R.id.imageView16, "field 'txtCicle'", TextView.class);
        target.txtCicleShrink = Utils.findRequiredViewAsType(source, R.id.imageView17, "field 'txtCicleShrink'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_svip, "field 'tvSvip' and method 'onClick'");
        target.tvSvip = Utils.castView(view, R.id.tv_svip, "field 'tvSvip'", TextView.class);
        viewTvSvip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // tvGrade, rlUser and tvSvipInfo get no listener; only the views in MineToolBar's @OnClick
        // list are wired.
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);


        view = Utils.findRequiredView(source, R.id.tv_svip_trial, "field 'tvSvipTrail' and method 'onClick'");
        target.tvSvipTrail = Utils.castView(view, R.id.tv_svip_trial, "field 'tvSvipTrail'", TextView.class);
        viewTvSvipTrial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });

        target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
        target.tvSvipInfo = Utils.findRequiredViewAsType(source, R.id.tv_svip_info, "field 'tvSvipInfo'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rl_visitor, "field 'rlVisitor' and method 'onClick'");
        target.rlVisitor = Utils.castView(view, R.id.rl_visitor, "field 'rlVisitor'", RelativeLayout.class);
        viewRlVisitor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // setting, ll_open_svip and ll_message serve only as click targets, so a listener is
        // attached and nothing is stored on the toolbar.
        view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_open_svip, "method 'onClick'");
        viewLlOpenSvip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_message, "method 'onClick'");
        viewLlMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        MineToolBar target = this.target;
        // A second unbind throws instead of running the clears again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.topHold = null;
        target.itemIconMessage = null;
        target.root = null;

        target.rlShrink = null;
        target.rlExtend = null;
        target.txtCicle = null;
        target.txtCicleShrink = null;

        target.tvSvip = null;
        target.tvGrade = null;
        target.tvSvipTrail = null;
        target.rlUser = null;
        target.tvSvipInfo = null;
        target.rlVisitor = null;

        // Listeners are detached through the views kept here, since several of these views have no
        // toolbar field and the fields above are already null.
        viewItemIconMessage.setOnClickListener(null);
        viewItemIconMessage = null;

        viewRoot.setOnClickListener(null);
        viewRoot = null;
        viewTvSvip.setOnClickListener(null);
        viewTvSvip = null;

        viewTvSvipTrial.setOnClickListener(null);
        viewTvSvipTrial = null;
        viewRlVisitor.setOnClickListener(null);
        viewRlVisitor = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
        viewLlOpenSvip.setOnClickListener(null);
        viewLlOpenSvip = null;
        viewLlMessage.setOnClickListener(null);
        viewLlMessage = null;
    }
}
