/*
 * Shows a vertical list of descriptions for one permission type. initData reads the
 * "permissionsTypeId" extra from the launching intent and asks the PermissionDescriptionPresenter
 * to load that type's descriptions. The presenter answers through the view interface, and
 * showPermissionDescriptions hands the list to the adapter. initView has to have run first, since
 * it creates the adapter and RecyclerView that the results land in. isActive lets the presenter
 * tell a closing screen from a live one, and onResult passes request outcomes to the base class
 * handler.
 */
package com.project.struct.activities.living.openuppremission;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.project.struct.adapters.living.LivingOpenUpPermissionMoreAdapter;
import com.project.struct.base.BaseVPActivity;
import com.project.struct.live.presenter.PermissionDescriptionPresenter;
import com.project.struct.models.LivingPermissionsDescriptionBean;
import com.project.struct.live.contract.permission.LivingPermissionDescriptionView;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.wangyi.jufeng.R;

import java.util.List;

public class LivingOpenUpPermissionMoreActivity extends BaseVPActivity<PermissionDescriptionPresenter> implements LivingPermissionDescriptionView {
    private RecyclerView recyclerView;
    private LivingOpenUpPermissionMoreAdapter adapter;
    private String permissionsTypeId;

    @Override
    public void showPermissionDescriptions(List<LivingPermissionsDescriptionBean> permissionsDescriptions) {
        adapter.setNewData(permissionsDescriptions);
    }

    @Override
    public boolean isActive() {
        // Returns false as soon as finish has been called, so callbacks arriving while the screen
        // closes can be told apart from ones for a live screen.
        return !isFinishing();
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        throw null;
    }

    @Override
    public void onResult(boolean status, String message, String requestId) {
        // Status, message and request id go unchanged to the shared handler of the base class.
        handleRequestError(status, message, requestId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_activity_living_open_up_permission_more;
    }

    @Override
    public void initView() {
        EaseCommonTitleBar mTitleBar = findViewById(R.id.mTitleBar);
        recyclerView = findViewById(R.id.rv_living_open_up_permission);

        initTitleBar(mTitleBar, "更多权益", true);

        adapter = new LivingOpenUpPermissionMoreAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The cast relies on the RecyclerView's default animator being a SimpleItemAnimator.
        // Change animations are turned off on it, and then the animator is removed entirely, so
        // item updates redraw in place without fade or move effects.
        SimpleItemAnimator defaultItemAnimator = ((SimpleItemAnimator) recyclerView.getItemAnimator());
        defaultItemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // getStringExtra yields null when the caller put no such extra, and that null is passed on
        // to the presenter unchanged.
        permissionsTypeId = getIntent().getStringExtra("permissionsTypeId");
        presenter.loadPermissionDescriptions(permissionsTypeId);
    }

    @Override
    protected PermissionDescriptionPresenter createPresenter() {
        return new PermissionDescriptionPresenter(this);
    }
}
