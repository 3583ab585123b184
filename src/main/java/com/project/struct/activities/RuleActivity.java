/*
 * Shows the top level of a rule catalogue as a list, together with the app version. initData
 * builds the nav bar and the RecyclerView in initViews, then loadCatalog requests the catalogue
 * for the current member. loadCallback hands the returned entries to the adapter. Tapping an entry
 * opens either RuleListActivity for a nested level or WebActivity for a content page, depending on
 * the entry's type.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.RuleAdapter;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.requests.GetCatalogListRequest;
import com.project.struct.network.models.responses.CatalogLResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class RuleActivity extends BaseActivity {


    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    ViewStub stubEmpty;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.tvVersionName)
    TextView tvVersionName;
    @Override
    public int getLayoutId() {
        return R.layout.activity_rule;
    }

    private List<Object> items = new ArrayList<>();
    private RuleAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected void initData() {
        super.initData();
        // initViews must run first because it creates adapter, and loadCallback writes into
        // adapter when the response arrives.
        initViews();
        loadCatalog();
    }

    public void loadCatalog() {
        showProgressDialog();
        // This top-level request passes a fixed "1" alongside the member id, whereas
        // RuleListActivity sends the id and type of the entry tapped before it.
        RequestApi.getCatalogList(new GetCatalogListRequest(SessionManager.getInstance().getMemberId8(), "1"), loadCallback);
    }

    public void initViews() {
        initNavBar(mNavbar);
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        // The version_name string resource is used as a format string, filled with the value
        // returned by CommonUtils.getAppVersion.
        tvVersionName.setText(getString(R.string.version_name, CommonUtils.getAppVersion(this,false)));
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View view) {
                super.onMenuClick(view);
                RuleActivity.this.finish();
            }
        });


        adapter = new RuleAdapter(this, itemClickListener);
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);
    }

    SubmitListener loadCallback = new SubmitListener<List<CatalogLResponse>>(){

        @Override
        public void onSubmit(List<CatalogLResponse> object, String code, String message, String data) {
            dismissProgressDialog();
            // Each response goes to adapter.addAll, and loadCatalog runs once per screen, from
            // initData.
            adapter.addAll(object);

        }

        @Override
        public void onCancelled(String code, String message) {
            // On failure only the dialog closes; the list stays empty and no retry is made.
            dismissProgressDialog();
        }
    };

    RuleAdapter.OnRuleClickListener itemClickListener = new RuleAdapter.OnRuleClickListener() {
        @Override
        public void onRuleClick(CatalogLResponse bean) {
            // Only types "1" and "2" react to a tap, and any other type does nothing. Type "1"
            // opens RuleListActivity with the entry's name, id and type as extras, which that
            // screen reads back in initViews.
            if ("1".equals(bean.getType())){
                //目录
                Intent intent = new Intent(RuleActivity.this, RuleListActivity.class);
                intent.putExtra("rule_name", bean.getName());
                intent.putExtra("rule_id", bean.getId());
                intent.putExtra("rule_type", bean.getType());
                startActivity(intent);
            } else if ("2".equals(bean.getType())){
                //正文内容
                Intent intent2 = new Intent(RuleActivity.this, WebActivity.class);
                intent2.putExtra("rule_id", bean.getId());
                intent2.putExtra("rule_type", bean.getType());
                intent2.putExtra("ActionbarTitle", bean.getName());
                // The page address is SessionManager's getSearchKeyword value followed by the
                // entry's type and id; for example, id "15" gives "<value>?type=2&id=15".
                intent2.putExtra("URL", SessionManager.getInstance().getSearchKeyword() + "?type="
                        + bean.getType() + "&id=" + bean.getId());
                intent2.putExtra("need_title_right_downLoad", "1");
                startActivity(intent2);
            }
        }
    };
}
