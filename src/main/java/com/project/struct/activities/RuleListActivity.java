/*
 * Shows one nested level of the rule catalogue, chosen by the id, type and name extras that
 * RuleActivity or another instance of this screen puts in its intent. initViews reads those
 * extras, titles the nav bar, and sets up the list and the customer-service phone line;
 * loadCatalog then requests the entries for that id and type. Tapping a type "1" entry opens a
 * further instance of this activity, and a type "2" entry opens WebActivity. Tapping the phone
 * line offers to dial the customer-service number.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.RuleAdapter;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.requests.GetCatalogListRequest;
import com.project.struct.network.models.responses.CatalogLResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.dialog.CallAlertDialog;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class RuleListActivity extends BaseActivity {


    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    ViewStub stubEmpty;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @Override
    public int getLayoutId() {
        return R.layout.activity_rule_list;
    }

    private List<Object> items = new ArrayList<>();
    private RuleAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * ruleId, ruleType and ruleName stay null until initViews reads them, and remain null if the
     * intent lacks those extras.
     */
    private String ruleId;
    private String ruleType;
    private String ruleName;

    @Override
    protected void initData() {
        super.initData();
        initViews();
        // loadCatalog must follow initViews, since the request uses ruleId and ruleType and the
        // response is added to adapter.
        loadCatalog();
    }
    @OnClick(R.id.tv_phone)
    public void customerServer() {
        final CallAlertDialog dialog = new CallAlertDialog(this, true);
        // The dialog's texts and colours are set after show(). The message and subtitle fall back
        // to an empty string when SessionManager returns null.
        dialog.show();
        dialog.setTitleText("是否拨打");
        dialog.setPositiveText("拨打");
        dialog.setPositiveColor(R.color.color_333333);
        dialog.setCancelColor(R.color.color_333333);
        dialog.setMessageText(SessionManager.getInstance().getCustomerServiceMobile2()==null?"":SessionManager.getInstance().getCustomerServiceMobile2());
        dialog.setSubtitle(SessionManager.getInstance().getCustomerServiceWorkTime2()==null?"": SessionManager.getInstance().getCustomerServiceWorkTime2());

        dialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read again from SessionManager at tap time rather than taken from
                // the dialog's text.
                CommonUtils.dialPhone(RuleListActivity.this, SessionManager.getInstance().getCustomerServiceMobile2());
                dialog.dismiss();
            }
        });
    }

    public void loadCatalog() {
        showProgressDialog();
        RequestApi.getCatalogList(new GetCatalogListRequest(SessionManager.getInstance().getMemberId8(), ruleId, ruleType), loadCallback);
    }

    public void initViews() {
        ruleId = getIntent().getStringExtra("rule_id");
        ruleType = getIntent().getStringExtra("rule_type");
        ruleName = getIntent().getStringExtra("rule_name");

        initNavBar(mNavbar);
        // The title is the name of the entry that was tapped on the previous screen.
        mNavbar.setMiddleTitle(ruleName);
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View view) {
                super.onMenuClick(view);
                RuleListActivity.this.finish();
            }
        });


        adapter = new RuleAdapter(this, itemClickListener);
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);

        // The text is set before the check, but when the number is null or empty the view is
        // hidden, so that text is never seen.
        tv_phone.setText("客服电话: " + SessionManager.getInstance().getCustomerServiceMobile2());
        if(!TextUtils.isEmpty(SessionManager.getInstance().getCustomerServiceMobile2())){
            tv_phone.setVisibility(View.VISIBLE);
        }
        else {
            tv_phone.setVisibility(View.GONE);
        }
    }

    SubmitListener loadCallback = new SubmitListener<List<CatalogLResponse>>(){

        @Override
        public void onSubmit(List<CatalogLResponse> object, String code, String message, String data) {
            dismissProgressDialog();
            // Results go to adapter.addAll. On failure, onCancelled only closes the dialog and the
            // list stays empty.
            adapter.addAll(object);

        }

        @Override
        public void onCancelled(String code, String message) {
            dismissProgressDialog();
        }
    };

    RuleAdapter.OnRuleClickListener itemClickListener = new RuleAdapter.OnRuleClickListener() {
        @Override
        public void onRuleClick(CatalogLResponse bean) {
            // Type "1" starts another RuleListActivity for the tapped entry, so each nesting level
            // is its own activity and the back arrow closes just that level. Types other than "1"
            // and "2" are ignored.
            if ("1".equals(bean.getType())){
                //目录
                Intent intent = new Intent(RuleListActivity.this, RuleListActivity.class);
                intent.putExtra("rule_name", bean.getName());
                intent.putExtra("rule_id", bean.getId());
                intent.putExtra("rule_type", bean.getType());
                startActivity(intent);
            } else if ("2".equals(bean.getType())){
                //正文内容
                Intent intent2 = new Intent(RuleListActivity.this, WebActivity.class);
                intent2.putExtra("rule_id", bean.getId());
                intent2.putExtra("rule_type", bean.getType());
                intent2.putExtra("ActionbarTitle", bean.getName());
                // The same address shape as in RuleActivity: the getSearchKeyword value, then
                // "?type=" and the type, then "&id=" and the entry's id.
                intent2.putExtra("URL", SessionManager.getInstance().getSearchKeyword() + "?type="
                        + bean.getType() + "&id=" + bean.getId());
                intent2.putExtra("need_title_right_downLoad", "1");
                startActivity(intent2);
            }
        }
    };
}
