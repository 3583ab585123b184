/*
 * Renders one shopping-mall product card inside a LinearLayout. The constructors inflate the card
 * layout and bind its child views, and bindData fills them from a ShoppingMallDataMode each time
 * the card is reused. The title passes through toHalfWidth and then normalizeTitle. It is drawn
 * either by buildTitle, which paints an activity label as a rounded TagSpan badge, or by an image
 * loader callback that puts a label bitmap in front as an ImageSpan. The boundMode field is shared
 * between bindData and those asynchronous callbacks, so a late image never overwrites a card that
 * has been rebound to another product.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.BitmapCallback;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.ShoppingMallDataMode;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

import java.util.regex.Pattern;

public class ShoppingMallViewHold extends LinearLayout {

    @BindView(R.id.tv_brand_name)
    TextView tv_brand_name;
    @BindView(R.id.txtSalePrice)
    TextView txtSalePrice;
    @BindView(R.id.txtTargetPrice)
    TextView txtTargetPrice;
    @BindView(R.id.tv_brand_type)
    TextView tv_brand_type;
    @BindView(R.id.rela_comment)
    RelativeLayout rela_comment;
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    @BindView(R.id.tv_comment_pecent)
    TextView tv_comment_pecent;
    @BindView(R.id.rela_point)
    RelativeLayout rela_point;
    @BindView(R.id.tv_point)
    TextView tv_point;
    @BindView(R.id.imgProduct)
    ImageView imgProduct;
    /**
     * Bound to the imageView44 id; bindData shows it only when the product's stock sum is zero.
     */
    @BindView(R.id.imageView44)
    ImageView imgEmpty;
    @BindView(R.id.imgright)
    ImageView imgRight;
    @BindView(R.id.tv_svip_price)
    TextView tvSvipPrice;
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R.id.tv_manage_self)
    TextView tvManageSelf;
    @BindView(R.id.itemView)
    RelativeLayout itemView;

    /**
     * bindData treats a viewType equal to this value as the first card style, which gets the
     * self-operated tag, label picture and paid-count row; any other value gets the comment-count
     * row instead.
     */
    public static int firstViewType = 1;
    private Context context;
    /**
     * Holds the most recent mode passed to bindData; image callbacks compare it by identity with
     * the mode they were started for.
     */
    private ShoppingMallDataMode boundMode;

    public ShoppingMallViewHold(Context context) {
        super(context);
        this.context = context;
        bindViews();
    }

    public ShoppingMallViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        bindViews();
    }

    /**
     * Inflates adapter_shopmall with this view as parent, so the layout's views become children of
     * the card and ButterKnife binds them from there. Each constructor runs this before bindData
     * can touch any field.
     */
    private void bindViews() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_shopmall, this));
    }

    /**
     * Maps full-width brackets, exclamation mark and colon to ASCII, turns only the first hyphen
     * into an em dash, then deletes every 『 and 』.
     */
    private String normalizeTitle(String title) {
        return Pattern.compile("[『』]").matcher(title.replaceAll("【", "[").replaceAll("】", "]")
                .replaceAll("！", "!").replaceAll("：", ":").replaceFirst("-", "—")).replaceAll("");
    }

    /**
     * Shifts full-width characters to ASCII: the ideographic space 12288 becomes 32, and code
     * points 65281 to 65374 drop by 65248, so '！' (65281) becomes '!' (33). All other characters,
     * including ASCII spaces, are left as they are, and the length never changes.
     */
    private String toHalfWidth(String title) {
        char[] c = title.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288)                                //全角空格
            {
                c[i] = (char) 32;
                continue;
            }

            if (c[i] > 65280 && c[i] < 65375)               //全角字符
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /**
     * Called on each reuse of the card, so it sets visibility in both branches of its conditions.
     * The click lambdas capture this call's position, mode and listener until the next bind
     * replaces them.
     */
    public void bindData(final ShoppingMallDataMode mode, final int position, boolean isActivity,
                         GenericItemListener listener, int viewType) {
        boundMode = mode;

        // Makes the product image a square of half the screen width, e.g. a width of 1080 gives
        // 540 by 540.
        ViewGroup.LayoutParams imgParams = imgProduct.getLayoutParams();
        imgParams.width = CommonUtils.getScreenWidth(context) / 2;
        imgParams.height = CommonUtils.getScreenWidth(context) / 2;
        imgProduct.setLayoutParams(imgParams);

        if (viewType == firstViewType && "1".equals(mode.getManageSelf()))
            tvManageSelf.setVisibility(View.VISIBLE);
        else
            tvManageSelf.setVisibility(View.GONE);

        // With a label picture, the callback below builds the title; otherwise buildTitle draws it
        // directly.
        if (viewType == firstViewType && !TextUtils.isEmpty(mode.getAreaLabelPic())) {
            ImageLoader.loadBitmapCallback(tv_brand_name, mode.getAreaLabelPic(), new BitmapCallback() {
                @Override
                public void onLoadStart() {
                    // Shows the plain title until the picture arrives. Returning on a mismatch
                    // keeps a stale load from overwriting a card that was rebound to another
                    // product.
                    if (boundMode != mode) return;
                    buildTitle(mode);
                }

                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    if (boundMode != mode) return;
                    // The two leading spaces give the ImageSpan a character to replace at index 0
                    // and keep a gap before the name. Both spaces survive toHalfWidth and
                    // normalizeTitle unchanged.
                    String orgText = "  " + mode.getProductName();
                    SpannableString textSpanned = new SpannableString(normalizeTitle(toHalfWidth(orgText)));
                    Drawable d = createBitmapDrawable(bitmap);
                    if (d != null) {
                        // Scales the picture to the text line height and keeps its aspect ratio: a
                        // 120 by 40 bitmap with line height 45 gets bounds 135 by 45.
                        d.setBounds(0, 0, (int) ((0.0f + d.getIntrinsicWidth()) / (0.0f + d.getIntrinsicHeight())
                                * (tv_brand_name.getLineHeight())), tv_brand_name.getLineHeight());
                        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
                        textSpanned.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_brand_name.setText(textSpanned);
                    } else {
                        buildTitle(mode);
                    }
                }
            });
        } else {
            buildTitle(mode);
        }

        // The tag holds the URL last requested for this ImageView, so rebinding the same product
        // skips a reload. getProductPic must be non-null because equals is called on it.
        String tag = (String) imgProduct.getTag();
        if (!mode.getProductPic().equals(tag)) {
            imgProduct.setTag(null);
            ImageLoader.loadImageDefault(mode.getProductPic(), imgProduct);
            imgProduct.setTag(mode.getProductPic());
        }

        // getMallPrice must parse as a double or this throws NumberFormatException. The 13 dip
        // size span covers only index 0, the yen sign.
        String money = "¥" + CommonUtils.formatDouble(Double.parseDouble(mode.getMallPrice()), 2);
        SpannableString spanString = new SpannableString(money);
        spanString.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtSalePrice.setText(spanString);

        if (mode.getStockSum() == 0) {
            imgEmpty.setVisibility(View.VISIBLE);
        } else {
            imgEmpty.setVisibility(View.GONE);
        }

        tv_brand_type.setVisibility(View.GONE);

        txtTargetPrice.setText(CommonUtils.formatDouble(Double.parseDouble(mode.getTagPrice()), 2));
        // getSvipSalePrice is formatted here and parsed below, so it must be numeric. A positive
        // SVIP price replaces the tag price; zero or less shows the tag price instead.
        tvSvipPrice.setText(getResources().getString(R.string.money_default, CommonUtils.formatDecimal(mode.getSvipSalePrice(), 2)));

        if (Double.parseDouble(mode.getSvipSalePrice()) > 0) {
            tvSvipPrice.setVisibility(VISIBLE);
            txtTargetPrice.setVisibility(GONE);
        } else {
            tvSvipPrice.setVisibility(GONE);
            txtTargetPrice.setVisibility(VISIBLE);
        }


        tv_point.setText(mode.getShopPreferentialInfo());

        // The point text is set even when empty; in that case the whole row is hidden instead.
        if (TextUtils.isEmpty(mode.getShopPreferentialInfo())) {
            rela_point.setVisibility(View.GONE);
        } else {
            rela_point.setVisibility(View.VISIBLE);
        }

        // In activity lists the right-hand image shows only for activity type "0". Elsewhere it is
        // hidden for sources "1" and "2", the same sources whose promotion-row click is ignored
        // below.
        if (isActivity) {
            if (mode.getActivityType().equals("0")) {
                imgRight.setVisibility(View.VISIBLE);
            } else {
                imgRight.setVisibility(View.GONE);
            }
        } else if ("1".equals(mode.getSource()) || "2".equals(mode.getSource())) {
            imgRight.setVisibility(View.GONE);
        } else {
            imgRight.setVisibility(View.VISIBLE);
        }

        // Other card types show the comment count and good-rating text, and clear both texts when
        // there is no count.
        if (viewType != firstViewType) {
            if (TextUtils.isEmpty(mode.getCommentCountStr())) {
                rela_comment.setVisibility(View.GONE);
                tv_comment_count.setText("");
                tv_comment_pecent.setText("");
            } else {
                rela_comment.setVisibility(View.VISIBLE);
                tv_comment_count.setText(mode.getCommentCountStr());
                tv_comment_pecent.setText(mode.getGoodProductScoreCountStr());
            }
        }

        // The first card type reuses the same row for a paid count, e.g. payCount "35" reads
        // "35人付款". An empty pay count hides the row without changing its texts.
        if (viewType == firstViewType) {
            if (TextUtils.isEmpty(mode.getPayCount())) {
                rela_comment.setVisibility(View.GONE);
            } else {
                rela_comment.setVisibility(View.VISIBLE);
                tv_comment_count.setText(mode.getPayCount() + "人付款");
                if (!TextUtils.isEmpty(mode.getGoodProductScoreCountStr()))
                    tv_comment_pecent.setText("" + mode.getGoodProductScoreCountStr());
                else
                    tv_comment_pecent.setText("");
            }
        }

        rela_point.setOnClickListener(v -> {
            if (!"1".equals(mode.getSource()) && !"2".equals(mode.getSource()))
                listener.onItemSelected(mode);
        });


        // A click on the whole card reports this bind's position together with the mode.
        itemView.setOnClickListener(v -> listener.onItemChanged(position, mode));

        // The SVIP price click passes the string "TOSVIPPAGE" instead of a mode, so onItemSelected
        // receives more than one argument type.
        tvSvipPrice.setOnClickListener(v -> listener.onItemSelected("TOSVIPPAGE"));

        if (!TextUtils.isEmpty(mode.getCouponAmountInfo())) {
            tvCouponNum.setVisibility(VISIBLE);
            tvCouponNum.setText(mode.getCouponAmountInfo());
        } else
            tvCouponNum.setVisibility(GONE);
    }

    /**
     * Wraps the loaded bitmap; the title callback falls back to buildTitle if this returns null.
     */
    Drawable createBitmapDrawable(Bitmap bitmap) {
        return new BitmapDrawable(bitmap);
    }

    /**
     * Builds, sets and returns the title. With activity text "New" and name "Bag", the raw text is
     * " New  Bag" and tagSize is 3 + 2 = 5, so the badge covers " New " and the second space
     * separates badge from name. With no activity text, tagSize stays 0 and the span is empty.
     */
    public SpannableString buildTitle(ShoppingMallDataMode mode) {
        String orgText;
        int tagSize = 0;
        if (!TextUtils.isEmpty(mode.getActivityTypeContent())) {
            orgText = " " + mode.getActivityTypeContent() + "  " + mode.getProductName();
            tagSize = mode.getActivityTypeContent().length() + 2;
        } else {
            orgText = mode.getProductName();
        }
        SpannableString spannableString = new SpannableString(normalizeTitle(toHalfWidth(orgText)));
        spannableString.setSpan(new TagSpan(24), 0, tagSize, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_brand_name.setText(spannableString);
        return spannableString;
    }

    /**
     * Replaces its character range with a rounded badge. getSize reports the width of the range
     * measured at the sp_12 dimension, and draw fills a colorPrimaryDark rectangle of that width
     * from top to bottom, then writes the text over it in white.
     */
    public class TagSpan extends ReplacementSpan {
        private float textSize;

        public TagSpan(float textSize) {
            this.textSize = textSize;
        }

        /**
         * Works on a copy of the line's paint, so the badge text size does not change the paint
         * used for the rest of the title.
         */
        private TextPaint createTagPaint(Paint paint) {
            TextPaint tp = new TextPaint(paint);
            tp.setTextSize(context.getResources().getDimension(R.dimen.sp_12));
            return tp;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            float baseline = paint.getFontMetrics().ascent;
            CharSequence charSequence = text.subSequence(start, end);
            TextPaint tp = createTagPaint(paint);
            TextPaint textPaint = createTagPaint(tp);
            float width = textPaint.measureText(charSequence.toString());
            RectF rect = new RectF(0, top, width, bottom);
            paint.setColor(getResources().getColor(R.color.colorPrimaryDark));
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(rect, 2, 2, paint);
            tp.setColor(getResources().getColor(R.color.white));
            Paint.FontMetricsInt metricsInt = tp.getFontMetricsInt();
            // Centres the text vertically. For y 40, ascent -30, descent 8, top 0 and bottom 50,
            // the shift is (80 - 22) / 2 - 50 / 2 = 29 - 25 = 4, so the text is drawn at 36;
            // integer division rounds each half toward zero.
            canvas.drawText(charSequence.toString(), x, y - ((y + metricsInt.descent + y + metricsInt.ascent) / 2 - (bottom - top) / 2), tp);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Leaves fm untouched, so the badge does not change the line's ascent or descent. The
            // width returned here is what the layout reserves for the badge before the name.
            CharSequence charSequence = text.subSequence(start, end);
            return (int) createTagPaint(paint).measureText(charSequence.toString());
        }
    }

}
