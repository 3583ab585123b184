/*
 * Shows a task row from a NewStarItemModel: icon, title, content and a right-hand status label,
 * styled by string codes in the model. Task type "1" hides the label and makes the row 80dp tall;
 * any other type shows it at 70dp. Status "1" styles the label grey and any other value red. The j
 * index picks which of two divider lines shows.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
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

import com.project.struct.adapters.NewStarAdapter;
import com.project.struct.models.NewStarItemModel;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class NewStarItemViewHold extends LinearLayout {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.tv_item_status)
    TextView tvItemStatus;
    @BindView(R.id.tv_right_item_status)
    TextView tvRightItemStatus;
    @BindView(R.id.tv_right_item_status_hint)
    TextView tvRightItemStatusHint;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.root)
    RelativeLayout root;
    /**
     * Replaced with the listener passed in on every bind call.
     */
    NewStarAdapter.OnStarItemClickListener listener;
    /**
     * Kept from the constructor and used to convert the row height from dp to pixels.
     */
    Context context;

    public NewStarItemViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public NewStarItemViewHold(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_new_star_item, this);
        ButterKnife.bind(view);
    }

    /**
     * Only j affects the dividers: j == 0 shows line and hides line2, and any other value does the
     * reverse. Every text and visibility is set on each call, so a reused row keeps nothing from
     * its previous item.
     */
    public void bind(final NewStarItemModel model, NewStarAdapter.OnStarItemClickListener listener, int i, int j, String title) {
        this.listener = listener;
        ImageLoader.loadResourceWithPlaceholder(model.getPic(), ivIcon);
        // Null or empty values are written as "" explicitly, so the previous item's text is
        // cleared rather than left in place.
        if (!TextUtils.isEmpty(model.getTitle())) {
            tvItemName.setText(model.getTitle());
        } else {
            tvItemName.setText("");
        }
        if (!TextUtils.isEmpty(model.getContent())) {
            tvItemStatus.setText(model.getContent());
        } else {
            tvItemStatus.setText("");
        }
        if (!TextUtils.isEmpty(model.getStatusText())) {
            tvRightItemStatus.setText(model.getStatusText());
        } else {
            tvRightItemStatus.setText("");
        }
        if (j == 0) {
            line.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);
        }
        // The "1".equals form returns false for a null task type instead of throwing, so null
        // counts as any other type and the label shows.
        if ("1".equals(model.getTaskType())) {
            tvRightItemStatus.setVisibility(View.GONE);
        } else {
            tvRightItemStatus.setVisibility(View.VISIBLE);
        }
        // Styling runs even when the label is GONE, so it is already correct if the same view
        // later binds a task of another type.
        if ("1".equals(model.getStatus())) {
            tvRightItemStatus.setBackgroundResource(R.drawable.shape_white_grey);
            tvRightItemStatus.setTextColor(getResources().getColor(R.color.color_ff999999));
        } else {
            tvRightItemStatus.setBackgroundResource(R.drawable.shape_white_red);
            tvRightItemStatus.setTextColor(getResources().getColor(R.color.color_ff5050));
        }
        // The height is set after the label's visibility is chosen and repeats the same task-type
        // test. It is given in dp and converted to pixels with CommonUtils2.dpToPx.
        if ("1".equals(model.getTaskType())) {
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            layoutParams.height = CommonUtils2.dpToPx(context, 80f);
            root.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            layoutParams.height = CommonUtils2.dpToPx(context, 70f);
            root.setLayoutParams(layoutParams);
        }
    }
}
