/*
 * A LinearLayout row with the same six bound views as ItemIconRuleTextView, filled from its own
 * layout resource. Besides the text and icon setters, layoutRightText can hide the right image and
 * pin the right text to the parent's right edge.
 */
package com.project.struct.views.widget;

import android.content.Context;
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

import com.project.struct.utils.CommonUtils2;
import com.wangyi.jufeng.R;

public class ItemIconTextIcon extends LinearLayout {

    @BindView(R.id.mid_rightImg)
    ImageView rightImg;
    @BindView(R.id.icon_left)
    ImageView iconLeft;
    @BindView(R.id.txt_title)
    TextView txttitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.reimg)
    RelativeLayout reimg;
    @BindView(R.id.relaItem)
    RelativeLayout relaItem;
    Context context;

    public ItemIconTextIcon(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
    }

    public ItemIconTextIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout();
    }


    /**
     * Public, unlike in the other items; binding over this view fills the six annotated fields
     * from the inflated layout.
     */
    public void inflateLayout() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_modle_icontexticon, this));
    }

    /**
     * 隐藏右侧图标，并将右侧文字靠父布局右边、垂直居中放置，右边距 15dp
     */
    public void layoutRightText() {
        rightImg.setVisibility(GONE);
        // The new params replace all rules and margins txtRight had from the layout file, so only
        // the two rules and the right margin set here remain.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        // 15 dp is converted to pixels for the current display density.
        params.setMargins(0, 0, CommonUtils2.dpToPx(context, 15), 0);
        txtRight.setLayoutParams(params);
    }

    public String getRightText() {
        return txtRight.getText().toString();
    }

    public TextView getTxtRight() {
        // Returns the live view, so callers can style it beyond what the setters offer.
        return txtRight;
    }

    public void setLeftIcon(int iconRes) {
        iconLeft.setImageResource(iconRes);
    }

    public void setLeftWidth(int width) {
        // Replaces reimg's params, dropping its layout-file rules, with the given width and parent
        // height.
        reimg.setLayoutParams(new RelativeLayout.LayoutParams(width, LayoutParams.MATCH_PARENT));
    }

    public void setOnitemClickListener(View.OnClickListener listener) {
        relaItem.setOnClickListener(listener);
    }

    public void setRightText(String txtRight) {
        this.txtRight.setText(txtRight);
    }

    public void setRightTextColor(int color) {
        txtRight.setTextColor(color);
    }

    public void setTitle(String title) {
        this.txttitle.setText(title);
    }

    public void setTxtRight(TextView txtRight) {
        // This only swaps the reference; later setters and layoutRightText act on the given view,
        // and the inflated one stays in the layout.
        this.txtRight = txtRight;
    }
}
