/*
 * Shows a home-page floor split into a seckill half on the left and a new-user half on the right,
 * each with up to two product slots, plus a countdown clock for the seckill half. The constructors
 * inflate the layout into this LinearLayout and bind the annotated views. setData with mOpenTimer
 * true fills texts, images, click targets and slot visibility from the model, and seeds the
 * model's countdown once. With mOpenTimer false, setData only stores the model and redraws the
 * clock. updateCountDown splits the countdown held in the model's seckill info into two-digit
 * hour, minute and second text, and writes only the fields whose text changed. Both methods hold
 * this view's monitor, so a redraw can't run in the middle of a rebind.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.struct.activities.NewUserShareActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.SeckillActivity;
import com.project.struct.callbacks.DecorateModuleListener;
import com.project.struct.models.DecorateModuleSkillAndNewPeopleModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class HomeFloorViewHold extends LinearLayout {
    /**
     * Last model passed to setData; updateCountDown reads its seckill info from here, so it
     * returns without drawing until setData has run once.
     */
    DecorateModuleSkillAndNewPeopleModel model;
    @BindView(R.id.tv_skill_time_period)
    TextView tvSkillTimePeriod;
    @BindView(R.id.tv_new_user_discount_info)
    TextView tvNewUserDiscountInfo;
    @BindView(R.id.tv_new_user_info)
    TextView tvNewUserInfo;
    @BindView(R.id.iv_product_left_one_picture)
    ImageView ivProductLeftOnePicture;
    @BindView(R.id.tv_product_left_one_name)
    TextView tvProductLeftOneName;
    @BindView(R.id.tv_product_left_one_price)
    TextView tvProductLeftOnePrice;
    @BindView(R.id.iv_product_left_two_picture)
    ImageView ivProductLeftTwoPicture;
    @BindView(R.id.tv_product_left_two_name)
    TextView tvProductLeftTwoName;
    @BindView(R.id.tv_product_left_two_price)
    TextView tvProductLeftTwoPrice;
    @BindView(R.id.iv_product_right_one_picture)
    ImageView ivProductRightOnePicture;
    @BindView(R.id.tv_product_right_one_name)
    TextView tvProductRightOneName;
    @BindView(R.id.tv_product_right_one_price)
    TextView tvProductRightOnePrice;
    @BindView(R.id.iv_product_right_two_picture)
    ImageView ivProductRightTwoPicture;
    @BindView(R.id.tv_product_right_two_name)
    TextView tvProductRightTwoName;
    @BindView(R.id.tv_product_right_two_price)
    TextView tvProductRightTwoPrice;
    @BindView(R.id.mRoot)
    LinearLayout mRoot;
    
    @BindView(R.id.rl_skil)
    RelativeLayout rlSkil;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.ll_product_left_one)
    LinearLayout llProductLeftOne;
    @BindView(R.id.ll_product_left_two)
    LinearLayout llProductLeftTwo;
    @BindView(R.id.ll_product_right_one)
    LinearLayout llProductRightOne;
    @BindView(R.id.ll_product_right_two)
    LinearLayout llProductRightTwo;
    /**
     * Text last written to the hour, minute and second views, used by updateCountDown to skip
     * setText when nothing changed; setData clears all three on a full bind so no formatted value
     * can match and the next redraw writes every field.
     */
    String lastHour = "";
    String lastMinute = "";
    String lastSecond = "";
    /**
     * Latest split of the countdown, overwritten on each redraw that gets past the guards in
     * updateCountDown.
     */
    long hours;
    long minutes;
    long seconds;
    /**
     * Context passed to the constructor, used to build and start every Intent fired from this
     * view.
     */
    private Context context;

    public HomeFloorViewHold(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public HomeFloorViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // inflate with this as root attaches the layout to this view and returns this, so
        // ButterKnife binds the annotated fields and the Click handler on this very instance;
        // every later field access needs this to have run, which is why both constructors call it.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_holder_floor_layout, this));
    }

    /**
     * Both ids are wired by the binding class through a debouncing listener; rl_skil opens
     * SeckillActivity and rl_new_user_exclusive opens NewUserShareActivity, while any other id
     * falls through the switch with no action.
     */
    @OnClick({R.id.rl_skil, R.id.rl_new_user_exclusive})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.rl_skil:
                Intent intent = new Intent(context, SeckillActivity.class);
                context.startActivity(intent);
                break;
            case R.id.rl_new_user_exclusive:
                Intent intent1 = new Intent(context, NewUserShareActivity.class);
                context.startActivity(intent1);
                break;
        }

    }

    /**
     * Preconditions for a full bind (mOpenTimer true): model and its new-people info must be
     * non-null, since both are dereferenced without checks, while the seckill info may be null.
     * The lock is the same monitor updateCountDown takes, and Java monitors are reentrant, so the
     * nested updateCountDown calls below don't block.
     */
    public synchronized void setData(DecorateModuleSkillAndNewPeopleModel model, DecorateModuleListener listener, boolean mOpenTimer) {
        this.model = model;
        DecorateModuleSkillAndNewPeopleModel.SeckillInfo seckillInfo = model.getSeckillInfo();
        DecorateModuleSkillAndNewPeopleModel.NewPeopleInfo newPeopleInfo = model.getNewPeopleInfo();
        if (mOpenTimer) {
            // Clearing the cache forces the next updateCountDown to rewrite all three clock fields
            // for the new model.
            lastHour = "";
            lastMinute = "";
            lastSecond = "";
            // Concatenating with "" turns a null description into the text "null" instead of
            // throwing.
            tvNewUserInfo.setText("" + newPeopleInfo.getDesc1());
            tvNewUserDiscountInfo.setText("" + newPeopleInfo.getDesc2());
            //获取到右边参加新人拼团第一个东西
            if (newPeopleInfo.getProductList() != null && newPeopleInfo.getProductList().size() > 0) {
                ImageLoader.loadImageOrDefault(newPeopleInfo.getProductList().get(0).getPic(), ivProductRightOnePicture, R.drawable.defaultmage);
                tvProductRightOneName.setText("" + newPeopleInfo.getProductList().get(0).getName());
                tvProductRightOnePrice.setText("¥ " + CommonUtils.formatDecimal(newPeopleInfo.getProductList().get(0).getSalePrice(), 2));
                // The listener reads newPeopleInfo's product list again at click time, so the id
                // sent is whatever the list holds at index 0 when the slot is tapped.
                llProductRightOne.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProductDetailActivity.class);
                        // The product id goes out as a String under propValId, and activityAreaId
                        // is always sent empty from this view.
                        intent.putExtra("propValId", String.valueOf(newPeopleInfo.getProductList().get(0).getId()));
                        intent.putExtra("activityAreaId", "");
                        context.startActivity(intent);
                    }
                });
            }
//            获取到右边参加新人拼团第二个东西
            if (newPeopleInfo.getProductList() != null && newPeopleInfo.getProductList().size() > 1) {
                ImageLoader.loadImageOrDefault(newPeopleInfo.getProductList().get(1).getPic(), ivProductRightTwoPicture, R.drawable.defaultmage);
                tvProductRightTwoName.setText("" + newPeopleInfo.getProductList().get(1).getName());
                tvProductRightTwoPrice.setText("¥ " + CommonUtils.formatDecimal(newPeopleInfo.getProductList().get(1).getSalePrice(), 2));
                llProductRightTwo.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProductDetailActivity.class);
                        intent.putExtra("propValId", String.valueOf(newPeopleInfo.getProductList().get(1).getId()));
                        intent.putExtra("activityAreaId", "");
                        context.startActivity(intent);
                    }
                });
            }
            // INVISIBLE keeps each slot's space so the half doesn't reflow; with a one-item list,
            // slot one shows and slot two is hidden. A hidden slot keeps the image, text and
            // listener from any earlier bind, since nothing above clears them.
            if (newPeopleInfo.getProductList() == null || newPeopleInfo.getProductList().size() == 0) {
                llProductRightOne.setVisibility(INVISIBLE);
                llProductRightTwo.setVisibility(INVISIBLE);
            } else if (newPeopleInfo.getProductList().size() == 1) {
                llProductRightOne.setVisibility(VISIBLE);
                llProductRightTwo.setVisibility(INVISIBLE);
            } else if (newPeopleInfo.getProductList().size() > 1) {
                llProductRightOne.setVisibility(VISIBLE);
                llProductRightTwo.setVisibility(VISIBLE);
            }
            // With no seckill info, the timer is reset to 00:00:00, no left products are bound, and
            // the seckill header and left product slots are hidden.
            if (seckillInfo == null) {
                tvHour.setText("00");
                tvMinute.setText("00");
                tvSecond.setText("00");
                llTime.setVisibility(VISIBLE);
                rlSkil.setVisibility(INVISIBLE);
                llProductLeftOne.setVisibility(INVISIBLE);
                llProductLeftTwo.setVisibility(INVISIBLE);
                } else {
                // With seckill info present, the header is shown again after an earlier bind may
                // have hidden it.
                rlSkil.setVisibility(VISIBLE);
                tvSkillTimePeriod.setText("" + seckillInfo.getTabDesc());
//            获取到左边参与的秒杀的第一个东西
                if (seckillInfo.getProductList() != null && seckillInfo.getProductList().size() > 0) {
                    ImageLoader.loadImageOrDefault(seckillInfo.getProductList().get(0).getPic(), ivProductLeftOnePicture, R.drawable.defaultmage);
                    tvProductLeftOneName.setText("" + seckillInfo.getProductList().get(0).getName());
                    // Left slots follow the same pattern as the right ones: price prefixed with
                    // the yen sign, and a listener that reads the seckill list again when tapped.
                    tvProductLeftOnePrice.setText("¥ " + CommonUtils.formatDecimal(seckillInfo.getProductList().get(0).getSalePrice(), 2));
                    llProductLeftOne.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ProductDetailActivity.class);
                            intent.putExtra("propValId", String.valueOf(seckillInfo.getProductList().get(0).getId()));
                            intent.putExtra("activityAreaId", "");
                            context.startActivity(intent);
                        }
                    });
                }
//                获取到左边参与的秒杀的第二个东西
                if (seckillInfo.getProductList() != null && seckillInfo.getProductList().size() > 1) {
                    ImageLoader.loadImageOrDefault(seckillInfo.getProductList().get(1).getPic(), ivProductLeftTwoPicture, R.drawable.defaultmage);
                    tvProductLeftTwoName.setText("" + seckillInfo.getProductList().get(1).getName());
                    tvProductLeftTwoPrice.setText("¥ " + CommonUtils.formatDecimal(seckillInfo.getProductList().get(1).getSalePrice(), 2));
                    llProductLeftTwo.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ProductDetailActivity.class);
                            intent.putExtra("propValId", String.valueOf(seckillInfo.getProductList().get(1).getId()));
                            intent.putExtra("activityAreaId", "");
                            context.startActivity(intent);
                        }
                    });
                }
                // Same visibility rule as the right half, applied to the seckill product count.
                if (seckillInfo.getProductList() == null || seckillInfo.getProductList().size() == 0) {
                    llProductLeftOne.setVisibility(INVISIBLE);
                    llProductLeftTwo.setVisibility(INVISIBLE);
                } else if (seckillInfo.getProductList().size() == 1) {
                    llProductLeftOne.setVisibility(VISIBLE);
                    llProductLeftTwo.setVisibility(INVISIBLE);
                } else if (seckillInfo.getProductList().size() > 1) {
                    llProductLeftOne.setVisibility(VISIBLE);
                    llProductLeftTwo.setVisibility(VISIBLE);
                }
//            获取到秒杀类型
                String type = seckillInfo.getType();
                // Type "1" counts down to the end time. The values are treated as milliseconds by
                // updateCountDown. For example, endTime 10,000,000 and curTime 6,400,000 leave
                // 3,600,000, shown as 01:00:00.
                if ("1".equals(type)) {
                    long curTime = seckillInfo.getSystemCurrentTime();
                    long endTime = seckillInfo.getEndTime();
//                    endTime-curTime是剩余时间
                    Long countDown = endTime - curTime;
//                    如果剩余时间已经小于等于0了，就隐藏时间
                    if (countDown <= 0) {
                        llTime.setVisibility(GONE);
                    } else {
                        llTime.setVisibility(VISIBLE);
//                        如果第一次进入,countdown为-1，第一次进入显示的是负一
                        if (seckillInfo.getCountDown() == -1) {
//                            把第一次倒计时设置成剩余时间
                            seckillInfo.setCountDown(countDown);
//                            跟新倒计时
                            updateCountDown();
                        }
                    }
                } else if ("2".equals(type)) {
                    // Type "2" counts down to the begin time instead, with the same
                    // hide-when-elapsed and seed-once rules as type "1".
                    long curTime = seckillInfo.getSystemCurrentTime();
                    long startTime = seckillInfo.getBeginTime();
                    Long countDown = startTime - curTime;
                    if (countDown <= 0) {
                        llTime.setVisibility(GONE);
                    } else {
                        llTime.setVisibility(VISIBLE);
                        if (seckillInfo.getCountDown() == -1) {
                            seckillInfo.setCountDown(countDown);
                            updateCountDown();
                        }
                    }
                } else {
                    // Any other type, including null, hides the clock entirely with GONE, unlike
                    // the product slots, which only go INVISIBLE.
                    llTime.setVisibility(GONE);
                }
            }
        } else {
            // On this path no text, image, listener or visibility is touched; only the stored
            // model changes and the clock is redrawn from its countdown.
            updateCountDown();
        }
    }

    /**
     * Redraws the clock from the countdown stored in the current model's seckill info. It does not
     * change the countdown value itself. It is public and can be called from outside, and it
     * shares the monitor with setData.
     */
    public void updateCountDown() {
        synchronized (this) {
            if (model == null || model.getSeckillInfo() == null) {
                return;
            } else {
                DecorateModuleSkillAndNewPeopleModel.SeckillInfo seckillInfo = model.getSeckillInfo();
                long countDown = seckillInfo.getCountDown();
                // A negative value, including the -1 that marks an unseeded countdown, leaves the
                // clock fields unchanged.
                if (countDown < 0) {
                    return;
                }
                // Each unit subtracts the larger units already taken. For example, 3,725,500 ms
                // gives hours 1, minutes 62 - 60 = 2 and seconds 3725 - 3600 - 120 = 5, so the
                // clock shows 01:02:05.
                hours = countDown / (1000 * 60 * 60);
                minutes = countDown / (1000 * 60) - hours * 60;
                seconds = countDown / 1000 - hours * 60 * 60 - minutes * 60;
                int milliseconds = (int) (countDown - hours * 60 * 60 * 1000 -
                        minutes * 60 * 1000 - seconds * 1000);
                String thisHour;
                String thisMinute;
                String thisSecond;
                // Values under 10 get a leading zero; hours are not capped, so 100 or more hours
                // shows three digits.
                if (hours < 10) {
                    thisHour = "0" + hours;
                } else {
                    thisHour = hours + "";
                }
                if (minutes < 10) {
                    thisMinute = "0" + minutes;
                } else {
                    thisMinute = minutes + "";
                }
                if (seconds < 10) {
                    thisSecond = "0" + seconds;
                } else {
                    thisSecond = seconds + "";
                }
                // Writing only changed text means that in the example above, a tick from 01:02:05
                // to 01:02:04 calls setText on the second field alone.
                if (!lastHour.equals(thisHour)) {
                    tvHour.setText(thisHour);
                    lastHour = thisHour;
                }
                if (!lastMinute.equals(thisMinute)) {
                    tvMinute.setText(thisMinute);
                    lastMinute = thisMinute;
                }
                if (!lastSecond.equals(thisSecond)) {
                    tvSecond.setText(thisSecond);
                    lastSecond = thisSecond;
                }
                
            }
        }
    }

    /**
     * Exposes the bound root layout; the setter below replaces only this field reference and does
     * not move or re-parent any view.
     */
    public LinearLayout getmRoot() {
        return mRoot;
    }

    public void setmRoot(LinearLayout mRoot) {
        this.mRoot = mRoot;
    }
}
