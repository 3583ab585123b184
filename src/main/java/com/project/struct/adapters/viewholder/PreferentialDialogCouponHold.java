/*
 * A coupon list row that inflates its layout into itself and fills it from one coupon, either a
 * claimable one through bindReceiveAbleCoupon or a claimed one through bindReceivedCoupon. Both
 * paths write the same views and differ only in which wrapper they unwrap. Each bind saves the
 * coupon, its wrapper, the row position and the callback in fields, and the text watcher and both
 * click handlers read those fields afterwards, so a bind has to run before a tap or text change
 * does anything. The expanded state of the condition text is kept on the coupon object, not in the
 * row, so a recycled row restores it on the next bind.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.struct.callbacks.RecyclerCallback;
import com.project.struct.models.PreferentialDialogModel;
import com.project.struct.network.models.responses.CouponSimpleView;
import com.project.struct.utils.CommonUtils;
import com.project.struct.views.widget.FolderTextView;
import com.wangyi.jufeng.R;

public class PreferentialDialogCouponHold extends LinearLayout {
    /**
     * Coupon shown by the last bind; the text watcher and both click handlers read it, and it
     * carries the expanded flag for the condition text.
     */
    CouponSimpleView coupon;

    @BindView(R.id.couponTypename)
    TextView couponTypename;
    @BindView(R.id.couponMoney)
    TextView couponMoney;
    @BindView(R.id.preferentialInfo)
    TextView preferentialInfo;
    @BindView(R.id.timeDescrip)
    TextView timeDescrip;
    @BindView(R.id.userIntent)
    TextView userIntent;
    @BindView(R.id.ivarrow)
    ImageView ivarrow;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.foldertv)
    FolderTextView foldertv;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    /**
     * Callback, row index and wrapper saved by the last bind so intentClick can report which item
     * was tapped; model is the ReceiveAbleCoupon or ReceivedCoupon wrapper, not the inner coupon.
     */
    RecyclerCallback listener;
    int position;
    Object model;

    public PreferentialDialogCouponHold(Context context) {
        super(context);
        initView();
    }

    public PreferentialDialogCouponHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout to the row and returns the row, so
        // ButterKnife binds the row as both target and source, filling the @BindView fields and
        // wiring the @OnClick handlers.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_preferential_dialog_coupon_list_new, this));
        // Refreshing the arrow whenever the folded text changes keeps it visible while the text is
        // expanded or while foldertv.isFoldable() is true, and INVISIBLE otherwise so the row keeps its
        // width.
        foldertv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // These checks cover text changes that arrive before the first bind has set
                // coupon, or after the view fields have been cleared.
                if (ivarrow == null)
                    return;
                if (coupon == null)
                    return;
                if (foldertv == null)
                    return;
                if (coupon.isExpandDescription() || foldertv.isFoldable()) {
                    ivarrow.setVisibility(View.VISIBLE);
                } else {
                    ivarrow.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * touching is the position that carries the section heading, so only that row shows llTitle.
     * On that row useType picks the heading: "1" gives the claimable heading with no description
     * line, any other value gives the claimed heading plus its description. useType is only read
     * on that row, but there it must be non-null. The coupon's status and preferential type are
     * always compared with equals, so they must be non-null.
     */
    public void bindReceiveAbleCoupon(final PreferentialDialogModel.ReceiveAbleCoupon receiveAbleCoupon, int position, int touching, int dialogType, String useType, RecyclerCallback listener) {
        this.listener = listener;
        this.position = position;
        // coupon is assigned before foldertv.setText below, because setText fires the text
        // watcher, which reads coupon to choose the arrow's visibility.
        this.coupon = receiveAbleCoupon.getReceiveAbleCoupon();
        this.model = receiveAbleCoupon;
        if (touching == position) {
            llTitle.setVisibility(VISIBLE);
            if (useType.equals("1")) {
                tvTitle.setText("可领优惠券");
                tvDescribe.setVisibility(GONE);
            } else {
                tvDescribe.setVisibility(VISIBLE);
                tvTitle.setText("已领优惠券");
                tvDescribe.setText("(满足条件后可用于当前商品）");
            }
        } else {
            llTitle.setVisibility(GONE);
        }

        couponTypename.setText(coupon.getCouponTag());
        preferentialInfo.setText(coupon.getUseDesc());
        // Status "1" shows the red tap-to-claim button, "2" the grey claimed button and "3" the
        // grey sold-out button; any other value leaves the button's text and background as they
        // were.
        if (coupon.getStatus().equals("1")) {
            userIntent.setText("点击领取");
            userIntent.setBackgroundResource(R.drawable.shape_radio16_red);
        } else if (coupon.getStatus().equals("2")) {
            userIntent.setText("已领取");
            userIntent.setBackgroundResource(R.drawable.shape_radio16_bbbbbb);
        } else if (coupon.getStatus().equals("3")) {
            userIntent.setText("已抢光");
            userIntent.setBackgroundResource(R.drawable.shape_radio16_bbbbbb);
        }
        foldertv.setText(coupon.getLimitDesc());
        //设置内容的点击事件
        foldertv.setFolderTextViewClickListener(new FolderTextView.FolderTextViewClickListener() {
            @Override
            public void onClickContent() {
            }
        });
        // The arrow's selected state and the folder's expansion both come from the coupon's stored
        // flag, so a row reused for another coupon shows that coupon's state and not the previous
        // one's.
        ivarrow.setSelected(coupon.isExpandDescription());
        //更换状态
        foldertv.setExpanded(coupon.isExpandDescription());


        Spannable couponMoneyNumber;
        // Type "1" shows the denomination with 元, any other type the discount with 折. The span
        // shrinks the last two characters, the space and the unit, to 13 dp; e.g. if formatDecimal
        // gives "50.00", the text "50.00 元" has length 7 and the span runs from 5 to 7.
        if (coupon.getPreferentialType().equals("1")) {
            String text = CommonUtils.formatDecimal(coupon.getDenomination(), 2) + " 元";
            couponMoneyNumber = new SpannableString(text);
            couponMoneyNumber.setSpan(new AbsoluteSizeSpan(13, true), text.length() - 2, text.length(), 0);
        } else {
            String text = CommonUtils.formatDecimal(coupon.getDiscount(), 2) + " 折";
            couponMoneyNumber = new SpannableString(text);
            couponMoneyNumber.setSpan(new AbsoluteSizeSpan(13, true), text.length() - 2, text.length(), 0);
        }
        couponMoney.setText(couponMoneyNumber);

        couponMoney.setText(couponMoneyNumber);
        userIntent.setVisibility(VISIBLE);
        couponTypename.setBackgroundResource(R.drawable.bg_coupon_list_item_coupon_type_name);
        couponMoney.setTextColor(getResources().getColor(R.color.colorTextG5));
        timeDescrip.setText("" + coupon.getExpiryDesc());
    }

    /**
     * Fills the row from a ReceivedCoupon with the same heading, status, amount and expansion
     * rules as bindReceiveAbleCoupon.
     */
    public void bindReceivedCoupon(final PreferentialDialogModel.ReceivedCoupon receivedCouponModel, int position, int touching, int dialogType, String useType, RecyclerCallback listener) {
        this.listener = listener;
        this.position = position;
        this.coupon = receivedCouponModel.getReceivedCoupon();
        this.model = receivedCouponModel;
        if (touching == position) {
            llTitle.setVisibility(VISIBLE);
            if (useType.equals("1")) {
                tvTitle.setText("可领优惠券");
                tvDescribe.setVisibility(GONE);
            } else {
                tvDescribe.setVisibility(VISIBLE);
                tvTitle.setText("已领优惠券");
                tvDescribe.setText("(满足条件后可用于当前商品）");
            }
        } else {
            llTitle.setVisibility(GONE);
        }
        couponTypename.setText(coupon.getCouponTag());
        preferentialInfo.setText(coupon.getUseDesc());
        foldertv.setText(coupon.getLimitDesc());
        foldertv.setFolderTextViewClickListener(new FolderTextView.FolderTextViewClickListener() {
            @Override
            public void onClickContent() {

            }
        });
        ivarrow.setSelected(coupon.isExpandDescription());
        foldertv.setExpanded(coupon.isExpandDescription());

        if (coupon.getStatus().equals("1")) {
            userIntent.setText("点击领取");
            userIntent.setBackgroundResource(R.drawable.shape_radio16_red);
        } else if (coupon.getStatus().equals("2")) {
            userIntent.setText("已领取");
            userIntent.setBackgroundResource(R.drawable.shape_radio16_bbbbbb);
        } else if (coupon.getStatus().equals("3")) {
            userIntent.setText("已抢光");
            userIntent.setBackgroundResource(R.drawable.shape_radio16_bbbbbb);
        }

        Spannable couponMoneyNumber;
        if (coupon.getPreferentialType().equals("1")) {
            String text = CommonUtils.formatDecimal(coupon.getDenomination(), 2) + " 元";
            couponMoneyNumber = new SpannableString(text);
            couponMoneyNumber.setSpan(new AbsoluteSizeSpan(13, true), text.length() - 2, text.length(), 0);
        } else {
            String text = CommonUtils.formatDecimal(coupon.getDiscount(), 2) + " 折";
            couponMoneyNumber = new SpannableString(text);
            couponMoneyNumber.setSpan(new AbsoluteSizeSpan(13, true), text.length() - 2, text.length(), 0);
        }
        couponMoney.setText(couponMoneyNumber);
        userIntent.setVisibility(VISIBLE);
        couponTypename.setBackgroundResource(R.drawable.bg_coupon_list_item_coupon_type_name);
        couponMoney.setTextColor(getResources().getColor(R.color.colorTextG5));
        timeDescrip.setText("" + coupon.getExpiryDesc());
    }

    @OnClick(R.id.userIntent)
    public void intentClick() {
        // Only a claimable coupon (status "1") reports a tap; the listener gets the wrapper and
        // the saved position, so the caller can tell which list and row it came from.
        if ("1".equals(coupon.getStatus())) {
            if (listener != null) {
                listener.onItemClick(model, position);
            }
        }
    }

    @OnClick(R.id.ivarrow)
    public void ivarrowClick() {
        // The flag is flipped on the coupon so the state survives a rebind, then mirrored on the
        // arrow and the folded text.
        coupon.setExpandDescription(!coupon.isExpandDescription());
        ivarrow.setSelected(coupon.isExpandDescription());
        //更换状态
        foldertv.setExpanded(coupon.isExpandDescription());
    }
}
