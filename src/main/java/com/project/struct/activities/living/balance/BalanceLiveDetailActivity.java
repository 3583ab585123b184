/*
 * Shows the details of one commission order. initData reads a scene id and an order detail id from
 * the launching intent, gives them to the contract presenter and asks it to load.
 * showCommissionInfo then fills the avatar and text views from the response. Two presenter
 * references are held: a concrete one built in getLayoutId and detached in onDestroy, and a
 * contract one received through attachPresenter and used to start the load.
 */
package com.project.struct.activities.living.balance;

import android.widget.ImageView;
import android.widget.TextView;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.live.contract.CommissionInfoView;
import com.project.struct.live.presenter.commission.CommissionInfoPresenter;
import com.project.struct.network.models.responses.living.CommissionInfoResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.wangyi.jufeng.R;

public class BalanceLiveDetailActivity extends BaseActivity implements CommissionInfoView {
    /**
     * Created in getLayoutId with this activity as its view, and the only presenter detached in
     * onDestroy.
     */
    private CommissionInfoPresenter detailPresenter ;
    /**
     * Set only by attachPresenter, and initData dereferences it, so attachPresenter must have run
     * before initData.
     */
    private com.project.struct.live.contract.CommissionInfoPresenter dataPresenter ;
    private ImageView ivUserhead;
    private TextView tvUserNick;
    private TextView tvCode;
    private TextView tvPayAmount;
    private TextView tvProductName;
    private TextView tvNumbser;
    /**
     * 商品售价
     */
    private TextView tvProductSalePrice;
    /**
     * 订单金额
     */
    private TextView tvOrderAmount;
    /**
     * 收益金额
     */
    private TextView tvBalanceAmount;
    /**
     * 支付时间
     */
    private TextView tvPayTime;

    /**
     * 结算时间
     */
    private TextView tvJiesuanTime ;
    /**
     * 订单编号
     */
    private TextView tvOrderCode ;
    @Override
    public void showCommissionInfo(CommissionInfoResponse info) {
        ImageLoader.loadCircleNetImageOrDefault(info.getPic(),ivUserhead,R.drawable.common_icon_user_header);
        tvUserNick.setText(info.getNick());
        // The member id is appended after a fixed member-number label, so a member id of 1024
        // shows as 会员编号：1024.
        tvCode.setText("会员编号："+info.getMemberId());
        tvProductName.setText(info.getProductName());
        // The quantity gets an x prefix, so a quantity of 3 reads x3.
        tvNumbser.setText("x"+info.getQuantity());
        // All four money fields are built the same way: the amount goes through
        // CommonUtils.formatDecimal with 2 as its precision argument, and the result fills the
        // money_default string resource.
        tvPayAmount.setText(getResources().getString(R.string.money_default, CommonUtils.formatDecimal(info.getPayAmount(), 2)));
        tvProductSalePrice.setText(getResources().getString(R.string.money_default,CommonUtils.formatDecimal(info.getSalePrice(),2)));
        tvOrderAmount.setText(getResources().getString(R.string.money_default,CommonUtils.formatDecimal(info.getOrderPayAmount(),2)));
        tvBalanceAmount.setText(getResources().getString(R.string.money_default,CommonUtils.formatDecimal(info.getCommissionAmount(),2)));
        //支付时间
        tvPayTime.setText(info.getPayDateStr());
        //结算时间
        tvJiesuanTime.setText(info.getSettleDateStr());
        tvOrderCode.setText(info.getSubOrderCode());

    }

    @Override
    public boolean isActive() {
        // Reports the view as active until the activity starts finishing, and false from then on.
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
    public int getLayoutId() {
        // The presenter is built inside getLayoutId, so it exists from the first time the layout
        // id is requested.
        detailPresenter = new com.project.struct.live.presenter.commission.CommissionInfoPresenter(this);
        return R.layout.activity_live_balance_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        EaseCommonTitleBar mEaseCommonTitleBar = findViewById(R.id.mEaseCommonTitleBar);
        ivUserhead = findViewById(R.id.ivUserhead) ;
        tvUserNick = findViewById(R.id.tvUserNick);
        tvCode = findViewById(R.id.tvCode);
        tvPayAmount = findViewById(R.id.tvPayAmount);
        tvProductName =  findViewById(R.id.tvProductName);
        tvNumbser = findViewById(R.id.tvNumbser);
        tvProductSalePrice = findViewById(R.id.tvProductSalePrice);
        tvOrderAmount = findViewById(R.id.tvOrderAmount);
        tvBalanceAmount = findViewById(R.id.tvBalanceAmount) ;
        tvPayTime = findViewById(R.id.tvPayTime) ;
        tvJiesuanTime = findViewById(R.id.tvJiesuanTime) ;
        tvOrderCode = findViewById(R.id.tvOrderCode) ;
        initTitleBar(mEaseCommonTitleBar,"订单详情",true);
    }

    @Override
    protected void initData() {
        super.initData();
        // getStringExtra gives null for an absent extra, and such nulls are passed on to the
        // presenter unchanged.
        String liveSceneId = getIntent().getStringExtra("liveSceneId") ;
        String orderDtlId = getIntent().getStringExtra("orderDtlId") ;
        // The ids are handed to the presenter before loadCommissionInfo is called, so keep this
        // order when editing.
        dataPresenter.submitCommissionInfo(liveSceneId,orderDtlId);
        dataPresenter.loadCommissionInfo();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching happens after super.onDestroy, and the null check covers a destroy that comes
        // before getLayoutId created the presenter.
        if (detailPresenter != null) {
            detailPresenter.detachView();
        }
    }

    @Override
    public void attachPresenter(com.project.struct.live.contract.CommissionInfoPresenter presenter) {
        // Stores the contract presenter that initData later uses to submit the ids and start
        // loading.
        dataPresenter = presenter ;
    }
}
