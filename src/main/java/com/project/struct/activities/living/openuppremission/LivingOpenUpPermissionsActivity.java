/*
 * Screen for opening live-streaming permission. A RollPagerCommonView pages through permission
 * types held by a LiveOpenUpPermissionAdapter, and the presenter delivers those types through
 * showPermissionTypes. A tap on a product opens ProductDetailActivity with a "propValId" extra. A
 * tap on a type opens LivingOpenUpPermissionMoreActivity with the "permissionsTypeId" extra that
 * the screen reads back. When a returned result carries type "openliving", which
 * LivingOpenUpPermissionsSuccess sets on back press, this screen finishes as well.
 */
package com.project.struct.activities.living.openuppremission;

import android.content.Intent;
import android.graphics.Color;

import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.adapters.living.LiveOpenUpPermissionAdapter;
import com.project.struct.base.BaseVPActivity;
import com.project.struct.live.presenter.PermissionTypePresenter;
import com.project.struct.models.LivingPermissionsTypeBean;
import com.project.struct.live.contract.permission.LivingPermissionTypeView;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.project.struct.views.widget.RollPagerCommonView;
import com.wangyi.jufeng.R;

import java.util.List;

/**
 * 开通权限信息
 */
public class LivingOpenUpPermissionsActivity extends BaseVPActivity<PermissionTypePresenter> implements LivingPermissionTypeView {
    private LiveOpenUpPermissionAdapter adapter;
    private RollPagerCommonView rollPagerView;

    @Override
    public void showPermissionTypes(List<LivingPermissionsTypeBean> permissionsTypeLists) {
        adapter.addPermissions(permissionsTypeLists);
    }

    @Override
    public boolean isActive() {
        // Returns false once the activity is finishing, so view callbacks can skip a screen that
        // is closing.
        return !isFinishing();
    }

    @Override
    public void showLoading() {
        dismissProgressDialog();
    }

    @Override
    public void hideLoading() {
        showProgressDialog();
    }

    @Override
    public void onResult(boolean status, String message, String requestId) {
        // Status, message and request id are forwarded untouched to the base class error handling.
        handleRequestError(status, message, requestId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_activity_open_up_permissions;
    }

    @Override
    public void initView() {
        EaseCommonTitleBar mTitleBar = findViewById(R.id.mTitleBar);
        rollPagerView = findViewById(R.id.roll_open_up_permissions);

        initTitleBar(mTitleBar, "开通直播权限", true);

        adapter = new LiveOpenUpPermissionAdapter();
        rollPagerView.setAdapter(adapter);
        // White marks the current page and gray marks the other pages.
        rollPagerView.setHintView(new ColorPointHintView(this, Color.WHITE, Color.GRAY));
    }

    @Override
    protected void initListener() {
        // Registered in initListener, which needs the adapter that initView created. Both
        // callbacks start a new screen, keyed by the id the adapter passes up.
        adapter.setListener(new LiveOpenUpPermissionAdapter.OpenUpPermissionListener() {
            @Override
            public void onProductClick(String propValId) {
                // The product is identified to the detail screen only by the "propValId" extra.
                Intent singlePurchaseProductIntent = new Intent(LivingOpenUpPermissionsActivity.this.getActivity(), ProductDetailActivity.class);
                singlePurchaseProductIntent.putExtra("propValId", propValId);
                LivingOpenUpPermissionsActivity.this.getActivity().startActivity(singlePurchaseProductIntent);
            }

            @Override
            public void onPermissionsTypeClick(String permissionsTypeId) {
                // The key must stay "permissionsTypeId", the same string
                // LivingOpenUpPermissionMoreActivity.initData reads, or the next screen receives
                // null.
                Intent openUpPermissionIntent = new Intent(LivingOpenUpPermissionsActivity.this.getActivity(), LivingOpenUpPermissionMoreActivity.class);
                openUpPermissionIntent.putExtra("permissionsTypeId", permissionsTypeId);
                startActivity(openUpPermissionIntent);
            }
        });
    }

    @Override
    protected void initData() {
        presenter.showLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child returns no data or a code other than RESULT_OK, so both are checked
        // first. hasExtra then keeps getStringExtra from being compared on a missing value. Worked
        // example: RESULT_OK with type "openliving" finishes this screen; RESULT_OK with type
        // "other" leaves it open.
        if (null != data && resultCode == RESULT_OK) {
            if (data.hasExtra("type") && data.getStringExtra("type").equals("openliving")) {
                finish();
            }
        }
    }

    @Override
    protected PermissionTypePresenter createPresenter() {
        return new PermissionTypePresenter(this);
    }
}
