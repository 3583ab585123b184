/*
 * Renders one coupon in a coupon list with a description that can fold and expand. Construction
 * inflates the layout, binds the fields and attaches a text watcher and an arrow click handler to
 * the description views. bind stores the CouponResponst in the coupon field, which both handlers
 * read, so bind must come before any text change or arrow tap. The state argument picks the look:
 * "1" is usable with an action label and validity range, "2" used or given with its date, "3"
 * expired with the end date. Expansion is stored on the coupon model, so a recycled row restores
 * it on the next bind.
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

import com.project.struct.network.models.responses.CouponResponst;
import com.project.struct.views.widget.FolderTextView;
import com.wangyi.jufeng.R;

public class CouponHold extends LinearLayout {

    @BindView(R.id.couponTypename)
    TextView couponTypename;

    @BindView(R.id.couponMoney)
    TextView couponMoney;

    @BindView(R.id.preferentialInfo)
    TextView preferentialInfo;

    @BindView(R.id.foldertv)
    FolderTextView foldertv;

    @BindView(R.id.ivarrow)
    ImageView ivarrow;

    @BindView(R.id.timeDescrip)
    TextView timeDescrip;

    @BindView(R.id.userIntent)
    TextView userIntent;

    /**
     * Read by the text watcher, the arrow click and bind; it holds the model currently shown and
     * carries the expanded flag from one bind to the next.
     */
    private CouponResponst coupon;

    public CouponHold(Context context) {
        super(context);

        init();
    }

    public CouponHold(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_coupon_list_new, this);
        ButterKnife.bind(view);

        // coupon is still null while the constructor runs; bind sets it before the text watcher
        // or the arrow click can read it.
        if (ivarrow != null && foldertv != null) {
            foldertv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The arrow shows while the description is expanded or FolderTextView reports
                    // it foldable; otherwise it becomes INVISIBLE, which keeps its layout space.
                    if (coupon.isExpandDescription() || foldertv.isFoldable()) {
                        ivarrow.setVisibility(View.VISIBLE);
                    } else {
                        ivarrow.setVisibility(View.INVISIBLE);
                    }
                }
            });
            ivarrow.setOnClickListener(view1 -> {
                onArrowClick(view1);
            });
        }
    }

    /**
     * Toggles the flag on the model, then applies the same value to the arrow's selected state and
     * the folder's expanded state so all three agree; e.g. a collapsed coupon becomes expanded
     * with the arrow selected after one tap.
     */
    private void onArrowClick(View view) {
        coupon.setExpandDescription(!coupon.isExpandDescription());
        ivarrow.setSelected(coupon.isExpandDescription());
        foldertv.setExpanded(coupon.isExpandDescription());
    }

    public void bind(CouponResponst coupon, int position, String state, String getAppType) {
        // Assigned before foldertv.setText, because the text watcher reads coupon.
        this.coupon = coupon;
        couponTypename.setText(coupon.getCouponTypename());
        preferentialInfo.setText(coupon.getPreferentialInfo());
        foldertv.setText(coupon.getUseDescription());

        // An empty listener is set on each bind, so taps on the description text itself do nothing
        // here.
        foldertv.setFolderTextViewClickListener(() -> {

        });

        // Restores this coupon's stored expansion, so a recycled row drops the previous coupon's
        // expanded state.
        ivarrow.setSelected(coupon.isExpandDescription());
        foldertv.setExpanded(coupon.isExpandDescription());

        // Only the value "1002" selects the alternative action label; any other value, null
        // included, gets the default label, since the constant is the receiver of equals.
        if ("1002".equals(getAppType)) {
            userIntent.setText("立即赠送");
        } else {
            userIntent.setText("立即使用");
        }

        Spannable sp;
        // Both branches append a space and a unit character and shrink the last two characters to
        // 13 dip; e.g. money 20 gives "20 元", length 4, span 2..4. The length check skips the span
        // when the text has two characters or fewer.
        if (coupon.getCouponPreferentialType().equals("1")) {
            String money = coupon.getMoney() + " 元";
            sp = new SpannableString(money);
            if ((money.length() - 2) > 0) {
                sp.setSpan(new AbsoluteSizeSpan(13, true), money.length() - 2, money.length(), 0);
            }
        } else {
            String money = coupon.getDiscount() + " 折";
            sp = new SpannableString(money);
            if ((money.length() - 2) > 0) {
                sp.setSpan(new AbsoluteSizeSpan(13, true), money.length() - 2, money.length(), 0);
            }
        }
        couponMoney.setText(sp);
        // States other than "1", "2" and "3" set nothing below, so the visibility, background,
        // color and time text stay as the view last had them.
        if (state.equals("1")) {
            userIntent.setVisibility(VISIBLE);
            couponTypename.setBackgroundResource(R.drawable.bg_coupon_list_item_coupon_type_name);
            couponMoney.setTextColor(getResources().getColor(R.color.colorTextG5));
            timeDescrip.setText(coupon.getExpiryBeginDate() + "-" + coupon.getExpiryEndDate());
        } else if (state.equals("2")) {
            userIntent.setVisibility(GONE);
            couponTypename.setBackgroundResource(R.drawable.bg_coupon_list_item_coupon_type_name_unuserd);
            couponMoney.setTextColor(getResources().getColor(R.color.color_999999));
            // For a used coupon, give "0" shows the use date with one fixed suffix; any other give
            // value shows the give date with a different suffix.
            if (coupon.getGive().equals("0")) {
                timeDescrip.setText(coupon.getUseDate() + "已使用");
            } else {
                timeDescrip.setText(coupon.getGiveDate() + "已赠送");
            }
        } else if (state.equals("3")) {
            userIntent.setVisibility(GONE);
            couponTypename.setBackgroundResource(R.drawable.bg_coupon_list_item_coupon_type_name_unuserd);
            couponMoney.setTextColor(getResources().getColor(R.color.color_999999));
            // An expired coupon shows its end date followed by a fixed suffix.
            timeDescrip.setText(coupon.getExpiryEndDate() + "已过期");
        }
    }
}
