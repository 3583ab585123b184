/*
 * A compound view for the bottom of the member page. It inflates its own layout, sets the icon and
 * label of each entry, and sends taps to MyOrderActivity with a "curturnPage" extra, to
 * CouponActivity, or to fragments added through BaseActivity. Each call to bindData rebuilds the
 * item grid, refreshes the badge counts and, only when the data's update flag is set, rebuilds the
 * ad banner. bannerListener reads the data and listener stored by the most recent bindData, so a
 * banner position is mapped back to the ad list that was current when the banner was filled.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.struct.activities.CouponActivity;
import com.project.struct.activities.MyOrderActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.MineItemAdapter;
import com.project.struct.callbacks.MemberDynamicListener;
import com.project.struct.fragments.FootprintFragment;
import com.project.struct.fragments.IntegralFragment;
import com.project.struct.fragments.RefundFragment;
import com.project.struct.fragments.RemindSaleFragment;
import com.project.struct.models.AdBrandModel;
import com.project.struct.models.MineBottomItemData;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.utils.BannerHelper;
import com.project.struct.views.widget.ItemMineFeture;
import com.project.struct.views.widget.ItemMineIcTeIc;
import com.wangyi.jufeng.R;
import com.youth.banner.Banner;
import com.youth.banner.BannerItem;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MineBottomViewHold extends LinearLayout {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ictetc_accumulate_points)
    ItemMineFeture ictetcAccumulatePoints;
    @BindView(R.id.ictetc_coupon)
    ItemMineFeture ictetcCoupon;
    @BindView(R.id.ictetc_collection)
    ItemMineFeture ictetcCollection;
    @BindView(R.id.ictetc_footprint)
    ItemMineFeture ictetcFootprint;
    @BindView(R.id.itemIconTextView1)
    ItemMineIcTeIc itemIconTextView1;
    @BindView(R.id.itemIconTextView2)
    ItemMineIcTeIc itemIconTextView2;
    @BindView(R.id.itemIconTextView3)
    ItemMineIcTeIc itemIconTextView3;
    @BindView(R.id.itemIconTextView4)
    ItemMineIcTeIc itemIconTextView4;
    @BindView(R.id.itemIconTextView5)
    ItemMineIcTeIc itemIconTextView5;
    @BindView(R.id.mBanner)
    Banner mBanner;
    /**
     * Wraps mBanner and is created in initViews only after ButterKnife has assigned mBanner.
     * bindData gives it the image list and the click listener.
     */
    BannerHelper bannerManager;

    /**
     * Used to start activities. Fragment entries do something only when this context is a
     * BaseActivity; otherwise their taps are ignored.
     */
    Context context;

    MineItemAdapter itemAdapter;
    /**
     * data and listener hold the last values passed to bindData. Before the first bind both are
     * null, and bannerListener's null checks make banner taps do nothing.
     */
    MineBottomItemData data;
    MemberDynamicListener listener;

    public MineBottomViewHold(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public MineBottomViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    //初始化view
    private void initViews() {
        // Inflating with this as the parent attaches the layout to this LinearLayout and returns
        // this view. ButterKnife.bind therefore fills the @BindView fields and clickmethod/myorder
        // handlers, and every later line in this method depends on those fields being set.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_mine_bottom_item, this);
        ButterKnife.bind(view);
        bannerManager = new BannerHelper(context, mBanner);
        bannerManager.setupDefaultBanner();
        bannerManager.setIndicatorStyle(1);
        mBanner.setIndicatorGravity(6);
        // Entries 1, 2, 3 and 5 open MyOrderActivity at pages 1, 2, 3 and 4. Entry 4 opens
        // RefundFragment instead, so the page numbers do not follow the view numbers.
        itemIconTextView1.setIcon(R.mipmap.ic_pending_payment);
        itemIconTextView1.setImageSize(20, 20);
        itemIconTextView1.setText(context.getString(R.string.tab_ming_pending_payment));
        itemIconTextView2.setIcon(R.mipmap.ic_to_be_delivered);
        itemIconTextView2.setImageSize(20, 20);
        itemIconTextView2.setText(context.getString(R.string.tab_ming_to_be_delivered));
        itemIconTextView3.setIcon(R.mipmap.ic_to_be_received);
        itemIconTextView3.setImageSize(20, 20);
        itemIconTextView3.setText(context.getString(R.string.tab_ming_to_be_received));
        itemIconTextView5.setIcon(R.mipmap.ic_to_be_comment);
        itemIconTextView5.setImageSize(20, 20);
        itemIconTextView5.setText(context.getString(R.string.tab_ming_to_be_comment));
        itemIconTextView4.setIcon(R.mipmap.ic_refunds);
        itemIconTextView4.setImageSize(20, 20);
        itemIconTextView4.setText(context.getString(R.string.tab_ming_refunds));
        // The four feature entries get text size 12. Their taps are handled by clickmethod through
        // the binding, not by listeners set here.
        ictetcAccumulatePoints.setIcon(R.mipmap.ico_mine_accumulate_points);
        ictetcAccumulatePoints.setText(context.getString(R.string.tab_mine_integral));
        ictetcAccumulatePoints.setTextSize(12);
        ictetcCoupon.setIcon(R.mipmap.ico_mine_coupon);
        ictetcCoupon.setText(context.getString(R.string.tab_mine_coupon));
        ictetcCoupon.setTextSize(12);
        ictetcCollection.setIcon(R.mipmap.ico_mine_collection);
        ictetcCollection.setText(context.getString(R.string.tab_mine_collect));
        ictetcCollection.setTextSize(12);
        ictetcFootprint.setIcon(R.mipmap.ico_mine_foot_print);
        ictetcFootprint.setText(context.getString(R.string.tab_mine_footprints));
        ictetcFootprint.setTextSize(12);

        itemIconTextView1.setOnclickItemListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyOrderActivity.class);
                // MyOrderActivity reads "curturnPage" as its starting page. myorder passes 0 and
                // these entries pass 1 to 4.
                intent.putExtra("curturnPage", 1);
                context.startActivity(intent);
            }
        });
        itemIconTextView2.setOnclickItemListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyOrderActivity.class);
                intent.putExtra("curturnPage", 2);
                context.startActivity(intent);
            }
        });
        itemIconTextView3.setOnclickItemListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyOrderActivity.class);
                intent.putExtra("curturnPage", 3);
                context.startActivity(intent);
            }
        });
        itemIconTextView4.setOnclickItemListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a fragment needs a BaseActivity context; any other context makes this tap
                // do nothing.
                if(context instanceof BaseActivity) {
                    ((BaseActivity)context).addFragment(new RefundFragment());
                }
            }
        });
        itemIconTextView5.setOnclickItemListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyOrderActivity.class);
                intent.putExtra("curturnPage", 4);
                context.startActivity(intent);
            }
        });
    }

    public void bindData(MineBottomItemData data, int posiotn, MemberDynamicListener listener) {
        this.data = data;
        this.listener = listener;

        // A new adapter is created on every bind, so items from the previous bind are dropped
        // rather than appended.
        itemAdapter = new MineItemAdapter(listener);
        // With nested scrolling off, the grid does not scroll by itself and moves with its
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(itemAdapter);
        // Uses four columns, so six item models lay out as a row of 4 followed by a row of 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        itemAdapter.addAll(data.getItemModels());

        // Badge counts are re-read from data on every bind, whether or not the update flag is set.
        itemIconTextView1.setCicleText(data.getUnpaidCount());
        itemIconTextView2.setCicleText(data.getShipmentPendingCount());
        itemIconTextView3.setCicleText(data.getAfterReceivingCount());
        itemIconTextView4.setCicleText(data.getCustomerServiceCount());
        itemIconTextView5.setCicleText(data.getUnCommentCount());

        ictetcAccumulatePoints.setCicleText(data.getMemberintegral());
        ictetcCoupon.setCicleText(data.getMemberCounponNum());
        ictetcCollection.setCicleText(data.getMemberRemindCount());
        ictetcFootprint.setCicleText(data.getMemberFootprintCount());
        // The banner is rebuilt only when the flag is set, and the flag is then cleared. Binding
        // the same data object again keeps the current banner images instead of reloading them.
        if(data.isUpdate()) {
            data.setUpdate(false);
            // A null or empty ad list hides the banner completely.
            if (data.getResourceAdList() != null && data.getResourceAdList().size() > 0) {
                mBanner.setVisibility(VISIBLE);
                bannerManager.setOnBannerListener(bannerListener);
                List<UserInfoResponse.ResourceAd> resourceAdList = data.getResourceAdList();
                List<BannerItem> list = new ArrayList<>();
                // Each ad is copied into an AdBrandModel in list order, so banner position i
                // matches getResourceAdList().get(i) in bannerListener.
                for(UserInfoResponse.ResourceAd resourceAd:resourceAdList) {
                    AdBrandModel adBrandModel = new AdBrandModel();
                    adBrandModel.setId(resourceAd.getId());
                    adBrandModel.setLinkType(resourceAd.getLinkType());
                    adBrandModel.setLinkValue(resourceAd.getLinkValue());
                    adBrandModel.setPic(resourceAd.getPic());
                    list.add(adBrandModel);
                }
                bannerManager.updateImages(list);
            } else {
                mBanner.setVisibility(GONE);
            }
        }
    }

    OnBannerListener bannerListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
            // Size check: with 3 ads, positions 0 to 2 reach listener.onResourceAdClick, and
            // position 3 or higher is ignored.
            if(listener != null && data != null  && data.getResourceAdList().size() > position) {
                listener.onResourceAdClick(data.getResourceAdList().get(position));
            }
        }
    };

    /**
     * A single handler for the four feature entries, switching on the tapped view's id. Points,
     * collection and footprint open fragments; coupon starts CouponActivity.
     */
    @OnClick({R.id.ictetc_accumulate_points, R.id.ictetc_collection, R.id.ictetc_coupon, R.id.ictetc_footprint})
    public void clickmethod(View view) {
        switch (view.getId()) {
            case R.id.ictetc_accumulate_points:
                if(context instanceof BaseActivity) {
                    ((BaseActivity)context).addFragment(new IntegralFragment());
                }
                break;
            case R.id.ictetc_coupon:
                Intent couponIntent = new Intent(context, CouponActivity.class);
                context.startActivity(couponIntent);
                break;
            case R.id.ictetc_collection:
                if(context instanceof BaseActivity) {
                    ((BaseActivity)context).addFragment(new RemindSaleFragment());
                }
                break;
            case R.id.ictetc_footprint:
                if(context instanceof BaseActivity) {
                    ((BaseActivity)context).addFragment(new FootprintFragment());
                }
                break;
            default:
        }
    }

    /**
     * Bound only as a click target with no field. It opens MyOrderActivity at page 0, the page
     * before the status pages 1 to 4.
     */
    @OnClick(R.id.mid_my_order)
    void myorder() {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("curturnPage", 0);
        context.startActivity(intent);
    }

}
