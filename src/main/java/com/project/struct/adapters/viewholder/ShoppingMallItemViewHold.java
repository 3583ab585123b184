/*
 * Renders one product card in a shopping-mall list as a LinearLayout that inflates its own layout
 * and binds its child views when constructed. bindData is the single entry point. It sizes the
 * product image, builds the title, formats the prices, toggles the stock, coupon, comment and
 * recommendation rows, and installs click handlers that report to a GenericItemListener. The title
 * can carry either a remote label bitmap or a drawn activity tag, and its text always passes
 * through toHalfWidth and then toAsciiPunctuation. The boundData field ties the asynchronous
 * bitmap callbacks to the item currently shown.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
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

public class ShoppingMallItemViewHold extends LinearLayout {
    /**
     * Compared with the itemType argument of bindData; when equal, the card shows the self-managed
     * badge, the label-picture title and the pay-count row instead of the comment row.
     */
    public static int firstItemType = 1;
    private Context context;
    /**
     * The item most recently passed to bindData; the bitmap callbacks compare their captured item
     * against it by identity and do nothing once the view has been rebound.
     */
    private ShoppingMallDataMode boundData;
    @BindView(R.id.tv_brand_name)
    TextView tv_brand_name;
    @BindView(R.id.txtSalePrice)
    TextView txtSalePrice;
    @BindView(R.id.txtTargetPrice)
    TextView txtTargetPrice; //原价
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
    TextView tv_point; //推荐信息

    @BindView(R.id.imgProduct)
    ImageView imgProduct;
    @BindView(R.id.imageView44)
    ImageView imgEmpty;
    @BindView(R.id.relaTop)
    RelativeLayout relaTop;
    @BindView(R.id.imgright)
    ImageView imgRight;
    @BindView(R.id.tv_svip_price)
    TextView tvSvipPrice;
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R.id.tv_manage_self)
    TextView tvManageSelf;

    public ShoppingMallItemViewHold(Context context) {
        super(context);
        this.context = context;
        inflateAndBind();
    }

    public ShoppingMallItemViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateAndBind();
    }

    /**
     * Inflating with this as root and attaching returns this view, so ButterKnife binds the
     * annotated fields on this instance; it must run before bindData touches any field.
     */
    private void inflateAndBind() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_shoppingmall_item, this));
    }

    /**
     * Replaces full-width brackets, exclamation mark and colon everywhere, turns only the first
     * hyphen into an em dash, and deletes every corner bracket, so the result can be shorter than
     * the input.
     */
    private String toAsciiPunctuation(String data) {
        data = data.replaceAll("【", "[");  //将所有的【转化成[
        data = data.replaceAll("】", "]");
        data = data.replaceAll("！", "!");
        data = data.replaceAll("：", ":");

        data = data.replaceFirst("-", "—");

        Pattern pattern1 = Pattern.compile("[『』]");
        data = pattern1.matcher(data).replaceAll("");
        return data;
    }

    /**
     * Maps full-width characters to ASCII by code point: the ideographic space 12288 becomes a
     * plain space, and each char in 65281..65374 is shifted down by 65248, so full-width 'Ａ'
     * (65313) becomes 'A' (65); all other chars are kept.
     */
    private String toHalfWidth(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; ++i) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
            } else if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * getMallPrice, getTagPrice and getSvipSalePrice must parse as doubles and getProductPic must
     * be non-null, or this throws. Listeners are replaced on each call, so clicks report the data
     * and position of the latest bind.
     */
    public void bindData(final ShoppingMallDataMode data, final int position, boolean isActivity, final GenericItemListener listener, int itemType) {
        boundData = data;
        // Forces a square image half the screen width on each side, e.g. 540 by 540 on a 1080-wide
        // screen.
        ViewGroup.LayoutParams params = imgProduct.getLayoutParams();
        params.width = CommonUtils.getScreenWidth(context) / 2;
        params.height = CommonUtils.getScreenWidth(context) / 2;
        imgProduct.setLayoutParams(params);

        if (itemType == firstItemType && "1".equals(data.getManageSelf())) {
            tvManageSelf.setVisibility(VISIBLE);
        } else {
            tvManageSelf.setVisibility(GONE);
        }

        // With a label picture, the plain title is shown as loading starts and is replaced once
        // the bitmap arrives; without one, setTitle runs directly.
        if (itemType == firstItemType && !TextUtils.isEmpty(data.getAreaLabelPic())) {
            ImageLoader.loadBitmapCallback(tv_brand_name, data.getAreaLabelPic(), new BitmapCallback() {
                @Override
                public void onLoadStart() {
                    if (boundData != data) return;
                    setTitle(data);
                }

                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    if (boundData != data) return;
                    // The two leading spaces give the image a slot: the ImageSpan replaces only
                    // index 0, and the second space stays as a gap before the name.
                    String s = "  " + data.getProductName();

                    SpannableString spantext = new SpannableString(toAsciiPunctuation(toHalfWidth(s)));

                    Drawable drawable = bitmapToDrawable(bitmap);
                    if (drawable != null) {
                        // Scales the bitmap to the line height while keeping its aspect ratio,
                        // e.g. a 120x40 bitmap with a 30 px line height is drawn 90x30.
                        drawable.setBounds(0, 0, (int) (((float) drawable.getIntrinsicWidth() + 0) / ((float) drawable.getIntrinsicHeight() + 0)
                                * tv_brand_name.getLineHeight()), tv_brand_name.getLineHeight());//设置显示图片的位置
                        spantext.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_brand_name.setText(spantext);
                    } else {
                        setTitle(data);
                    }

                }
            });
        } else {
            setTitle(data);
        }

        // The tag holds the URL last loaded into this image, so a rebind with the same picture
        // skips reloading.
        String iamgeLast = (String) imgProduct.getTag();
        if (!data.getProductPic().equals(iamgeLast)) {
            imgProduct.setTag(null);
            ImageLoader.loadImageDefault(data.getProductPic(), imgProduct);
            imgProduct.setTag(data.getProductPic());
        }
        //设置 商品的实际价钱
        String activity = "¥" + CommonUtils.formatDouble(Double.parseDouble(data.getMallPrice()), 2);
        SpannableString oneText = new SpannableString(activity);
        // Shrinks only the currency sign at index 0 to 13dp, leaving the digits at the layout's
        // size.
        oneText.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtSalePrice.setText(oneText);

        //判断图标显示  是否显示缺货
        if (data.getStockSum() == 0) {
            imgEmpty.setVisibility(VISIBLE);
        } else {
            imgEmpty.setVisibility(GONE);
        }
        tv_brand_type.setVisibility(GONE);

        //原价的显示
        txtTargetPrice.setText(CommonUtils.formatDouble(Double.parseDouble(data.getTagPrice()), 2));

        //SVIP会员价格 ＞0 显示会员价，否则显示原价
        tvSvipPrice.setText(getResources().getString(R.string.money_default, CommonUtils.formatDecimal(data.getSvipSalePrice(), 2)));
        // The member price and the original price are mutually exclusive: a positive SVIP price
        // hides the original, while zero or negative shows the original instead.
        if (Double.parseDouble(data.getSvipSalePrice()) > 0) {
            tvSvipPrice.setVisibility(VISIBLE);
            txtTargetPrice.setVisibility(GONE);
        } else {
            tvSvipPrice.setVisibility(GONE);
            txtTargetPrice.setVisibility(VISIBLE);
        }

        //优惠信息或推荐信息显示
        tv_point.setText(data.getShopPreferentialInfo());
        if (TextUtils.isEmpty(data.getShopPreferentialInfo())) {
            rela_point.setVisibility(GONE);
        } else {
            rela_point.setVisibility(VISIBLE);
        }

        //是否显示右边图标
        if (isActivity) {
            // In activity mode the icon depends on activity type alone, which must be non-null.
            // Otherwise items with source 1 or 2 lose the icon, matching the rela_point click
            // handler, which ignores those sources.
            if (data.getActivityType().equals("0")) {
                imgRight.setVisibility(VISIBLE);
            } else {
                imgRight.setVisibility(GONE);
            }
        } else {
            if ("1".equals(data.getSource()) || "2".equals(data.getSource())) {
                imgRight.setVisibility(GONE);
            } else {
                imgRight.setVisibility(VISIBLE);
            }
        }

        //评论数和好评率写道 一个控件内
        if (itemType != firstItemType) {
            if (TextUtils.isEmpty(data.getCommentCountStr())) {
                rela_comment.setVisibility(GONE);
                tv_comment_count.setText("");
                tv_comment_pecent.setText("");
            } else {
                rela_comment.setVisibility(VISIBLE);
                tv_comment_count.setText(data.getCommentCountStr());
                tv_comment_pecent.setText(data.getGoodProductScoreCountStr());
            }
        }

        if (itemType == firstItemType) {
            if (TextUtils.isEmpty(data.getPayCount())) {
                rela_comment.setVisibility(GONE);
            } else {
                rela_comment.setVisibility(VISIBLE);
                // Appends a fixed suffix to the raw pay count, e.g. '25' becomes '25人付款'.
                tv_comment_count.setText(data.getPayCount() + "人付款");
                if (!TextUtils.isEmpty(data.getGoodProductScoreCountStr())) {
                    tv_comment_pecent.setText("" + data.getGoodProductScoreCountStr());
                } else {
                    tv_comment_pecent.setText("");
                }
            }
        }

        //推荐信息的点击事件
        rela_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"1".equals(data.getSource()) && !"2".equals(data.getSource())) {
                    listener.onItemSelected(data);
                }
            }
        });

        //item的点击事件
        relaTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemChanged(position, data);
            }
        });

        // Sends a fixed string rather than the item, so the listener's onItemSelected must tell
        // the two argument kinds apart.
        tvSvipPrice.setOnClickListener(v -> listener.onItemSelected("TOSVIPPAGE"));

        if (!TextUtils.isEmpty(data.getCouponAmountInfo())) {
            tvCouponNum.setVisibility(VISIBLE);
            tvCouponNum.setText(data.getCouponAmountInfo());
        } else {
            tvCouponNum.setVisibility(GONE);
        }
    }

    Drawable bitmapToDrawable(Bitmap bitmap) {
        Drawable drawable = new BitmapDrawable(bitmap);
        return drawable;
    }

    /**
     * Builds the title with an optional activity label drawn as a tag, sets it on tv_brand_name
     * and returns it. With content 'New' and name 'Shoe', s is ' New  Shoe' and the span covers
     * indices 0..5, i.e. ' New ', leaving one space before the name. With no content the span has
     * length 0 and only the name shows.
     */
    public SpannableString setTitle(ShoppingMallDataMode data) {
        String s = "";
        int lenght = 0;
        if (!TextUtils.isEmpty(data.getActivityTypeContent())) {
            s = " " + data.getActivityTypeContent() + "  " + data.getProductName();
            lenght = data.getActivityTypeContent().length() + 2;
        } else {
            s = data.getProductName();
        }
        SpannableString spantext = new SpannableString(toAsciiPunctuation(toHalfWidth(s)));
        TagSpan tag = new TagSpan(24);
        spantext.setSpan(tag, 0, lenght, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_brand_name.setText(spantext);
        return spantext;
    }

    /**
     * Draws the spanned text as a label. getSize reports its width measured at the sp_12
     * dimension, so layout reserves that space, and draw fills a rounded colorPrimaryDark
     * rectangle behind it, then writes the text in white.
     */
    public class TagSpan extends ReplacementSpan {
        private float textSize;

        public TagSpan(float textSize) {
            this.textSize = textSize;

        }

        /**
         * Copies the given paint so typeface and flags carry over, then sets only the label size;
         * the caller's paint keeps its own size.
         */
        private TextPaint createLabelPaint(Paint paint) {
            TextPaint labelPaint = new TextPaint(paint);
            labelPaint.setTextSize(context.getResources().getDimension(R.dimen.sp_12));
            return labelPaint;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float ascent = metrics.ascent;

            CharSequence label = text.subSequence(start, end);//标签
            Paint labelPaint = createLabelPaint(paint);// 创建标签画笔
            Paint labelPaint2 = createLabelPaint(labelPaint);// 创建标签画笔

            float labelWidth = labelPaint2.measureText(label.toString()); //标签宽

            paint.setColor(getResources().getColor(R.color.colorPrimaryDark));
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(new RectF(
                    0, top,
                    labelWidth, bottom), 2, 2, paint);// 绘制背景

            labelPaint.setColor(getResources().getColor(R.color.white));
            // 绘制文字
            Paint.FontMetricsInt fontMetrics = labelPaint.getFontMetricsInt();
            // With y=40, top=0, bottom=50, ascent=-28 and descent=8, the inner term is (8+80-28)/2
            // - 50/2 = 5, giving baseline 35, which puts the text's middle at 25, halfway down the
            // 50 px line.
            int baseline = y - ((fontMetrics.descent + y + y + fontMetrics.ascent) / 2 - (bottom - top) / 2);
            canvas.drawText(label.toString(), x, baseline, labelPaint);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end,
                           Paint.FontMetricsInt metricsInt) {
            CharSequence label = text.subSequence(start, end);//标签
            TextPaint labelPaint = createLabelPaint(paint);// 创建标签画笔
            return (int) labelPaint.measureText(label.toString());
        }
    }

}
