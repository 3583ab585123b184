/*
 * Shows one ordered product with its first comment and sends extra text for it. initData fetches
 * the product and the comment and stores the sub-order id from the response. submit then reads
 * that id, the text field and the "orderDtlId" extra. Once the append is accepted, the page posts
 * ExpandedFlag, returns RESULT_OK and closes. Every server failure only shows the server's message
 * and leaves the page open.
 */
package com.project.struct.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.ExpandedFlag;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AddCommentListBean;
import com.project.struct.network.models.requests.AddCommentRequest;
import com.project.struct.network.models.requests.AppendCommentRequest;
import com.project.struct.network.models.responses.AppendCommentResponse;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 追加评价 for one ordered product ("orderDtlId"): shows the product and the first comment, and
 * sends the added text. The order detail page reloads when this page returns.
 */
public class AppendCommentActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.imgProduct)
    ImageView imgProduct;
    @BindView(R.id.txtProductName)
    TextView txtProductName;
    @BindView(R.id.txtProductProp)
    TextView txtProductProp;
    @BindView(R.id.txtCommentDate)
    TextView txtCommentDate;
    @BindView(R.id.txtCommentContent)
    TextView txtCommentContent;
    @BindView(R.id.edtAppend)
    EditText edtAppend;
    @BindView(R.id.txtSubmit)
    TextView txtSubmit;

    /**
     * Taken from the launching intent; it picks the product both for loading and for submitting.
     */
    private String orderDtlId;
    /**
     * Set only by the load response; it stays null until that response arrives.
     */
    private String subOrderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_append_comment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        orderDtlId = getIntent().getStringExtra("orderDtlId");
        mNavbar.setMiddleTitle("追加评价");
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        RequestApi.appendComment(new AppendCommentRequest(memberId, orderDtlId), new SubmitListener<AppendCommentResponse>() {
            @Override
            public void onSubmit(AppendCommentResponse result, String s, String s1, String s2) {
                dismissProgressDialog();
                // A null result leaves the page blank and subOrderId unset.
                if (result == null) {
                    return;
                }
                subOrderId = result.getSubOrderId();
                ImageLoader.loadImageDefault(result.getSkuPic(), imgProduct);
                txtProductName.setText(result.getProductName());
                txtProductProp.setText(result.getProductPropDesc());
                txtCommentDate.setText(result.getCreateDate());
                txtCommentContent.setText(result.getContent());
            }

            @Override
            public void onCancelled(String code, String msg) {
                dismissProgressDialog();
                ToastUtils.showShort(msg);
            }
        });
    }

    @OnClick(R.id.txtSubmit)
    public void submit() {
        // Trimming means input made only of spaces counts as empty and is refused.
        String content = edtAppend.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入追加评价内容");
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // "2" marks an append; the three-argument constructor sends no shop or logistics scores,
        // unlike the first comment.
        AddCommentRequest request = new AddCommentRequest("2", memberId, subOrderId);
        List<AddCommentListBean> dataList = new ArrayList<>();
        // The score is null because an append carries only text for the same orderDtlId.
        dataList.add(new AddCommentListBean(null, content, orderDtlId));
        request.setDataList(dataList);
        showProgressDialog();
        RequestApi.updateOrderComment(request, new SubmitListener<String>() {
            @Override
            public void onSubmit(String result, String s, String s1, String s2) {
                dismissProgressDialog();
                ToastUtils.showShort("追加评价成功");
                EventBus.getDefault().post(new ExpandedFlag(true));
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onCancelled(String code, String msg) {
                dismissProgressDialog();
                ToastUtils.showShort(msg);
            }
        });
    }
}
