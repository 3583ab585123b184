/*
 * Sets up a rolling banner pager from a list of ad models. Each bind method builds an
 * AdBannerAdapter, sizes the pager to a height taken from the screen width, and sets its timing,
 * adapter and a small dot hint view. Only then does it hand the list to the adapter. bindAds also
 * takes an area string, which gives the pager padding and a background for two values and is
 * passed into the adapter, and it uses a fixed delay. bindAdsWithDelay skips the area and takes
 * the delay from its caller.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.adapters.AdBannerAdapter;
import com.project.struct.callbacks.AdBrandClickListener;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.DensityUtils;
import com.project.struct.views.ColorPointHintViewSmall;
import com.project.struct.views.widget.MyRollPagerView;
import com.wangyi.jufeng.R;

import java.util.List;

public class DailyAdsViewHold extends LinearLayout {

    @BindView(R.id.mRollPagerView)
    MyRollPagerView mRollViewPager;

    /**
     * Kept from the constructor and used for dp conversion, for the adapter and hint view, and for
     * reading the screen width.
     */
    private Context context;
    public DailyAdsViewHold(Context context) {
        super(context);
        this.context=context;
        initView();
    }

    public DailyAdsViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.adapter_daily_ads, this);
        ButterKnife.bind(this);
    }

    public void bindAds(String area, List<AdBrandListModel> adlist, AdBrandClickListener adclickListener){
        // Only the two exact area values change the padding and background. Any other area, null
        // included, leaves them as they were before.
        if (!TextUtils.isEmpty(area)&&"shops".equals(area)){//商圈
            mRollViewPager.setPadding(DensityUtils.dpToPx(context,10.0F),0,DensityUtils.dpToPx(context,10.0F),0);
            mRollViewPager.setBackgroundResource(R.drawable.ico_daily_shops_bottom_bg);
        }else  if (!TextUtils.isEmpty(area)&&"college".equals(area)){//高校
            mRollViewPager.setPadding(DensityUtils.dpToPx(context,10.0F),0,DensityUtils.dpToPx(context,10.0F),0);
            mRollViewPager.setBackgroundResource(R.drawable.ico_college_bottom_bg);
        }

        AdBannerAdapter adadapter = new AdBannerAdapter(area,mRollViewPager,context,adclickListener);
        // The height is the screen width divided by 2.7, a 27:10 ratio, cut to its integer part
        // through the string form. A 720px width gives 266.66..., and the text before the dot,
        // 266, becomes the pixel height.
        double h = CommonUtils.getScreenWidth(context) / 2.7;//宽度和高度按照 27：10 定制
        String sh = String.valueOf(h);
        if (sh.indexOf(".") > 0) {
            sh = sh.substring(0, sh.indexOf("."));
        }
        // New LinearLayout params make the pager full width and exactly the computed height.
        mRollViewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Integer.valueOf(sh)));
        mRollViewPager.setPlayDelay(10000);// 设置播放时间间隔
        mRollViewPager.setAnimationDurtion(1000);// 设置动画时长
        mRollViewPager.setAdapter(adadapter);// 设置适配器
        ColorPointHintViewSmall colorViewSmall=new ColorPointHintViewSmall(context,Color.RED, Color.WHITE);
        colorViewSmall.setGravity(Gravity.RIGHT);
        mRollViewPager.setHintView(colorViewSmall);
        // The list is handed over last, after the adapter is attached to the pager.
        adadapter.setBannerList(adlist);
    }

    /**
     * Same setup as bindAds but without area styling: the adapter is built with no area, and delay
     * takes the place of the fixed 10000 used there.
     */
    public void bindAdsWithDelay(List<AdBrandListModel> adlist, AdBrandClickListener adclickListener, int delay){

        AdBannerAdapter adadapter = new AdBannerAdapter(mRollViewPager,context,adclickListener);
        double h = CommonUtils.getScreenWidth(context) / 2.7;//宽度和高度按照 27：10 定制
        String sh = String.valueOf(h);
        if (sh.indexOf(".") > 0) {
            sh = sh.substring(0, sh.indexOf("."));
        }
        mRollViewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Integer.valueOf(sh)));
        mRollViewPager.setPlayDelay(delay);// 设置播放时间间隔
        mRollViewPager.setAnimationDurtion(1000);// 设置动画时长
        mRollViewPager.setAdapter(adadapter);// 设置适配器
        ColorPointHintViewSmall colorViewSmall=new ColorPointHintViewSmall(context,Color.RED, Color.WHITE);
        colorViewSmall.setGravity(Gravity.RIGHT);
        mRollViewPager.setHintView(colorViewSmall);
        adadapter.setBannerList(adlist);
    }

}
