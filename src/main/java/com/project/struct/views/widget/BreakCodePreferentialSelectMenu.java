/*
 * A LinearLayout that shows a title and a sort icon, and tracks a three-state status: 0 with the
 * neutral icon, 1 with the "under" icon and 2 with the "on" icon. Callers can set a state directly
 * through showUnderIcon, showOnIcon, resetIcon, resetIconAndColor, setupIcon and setDownIcon. They
 * can also call setMenuIcon, after which each click moves to the next state and reports it to a
 * StatusListener. The dAsc and clickToNoSelect flags are read at click time and choose the cycle
 * order and whether it returns to 0. Both child views are bound in the constructor, so every
 * setter can be used as soon as construction ends.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class BreakCodePreferentialSelectMenu extends LinearLayout {
    @BindView(R.id.textView65)
    TextView textView65;
    @BindView(R.id.imageView23)
    ImageView imageView23;
    /**
     * Current state, read by the click handler to pick the next one; setStatus changes it without
     * touching the icon or text color.
     */
    private int status =0;
    /**
     * Chooses the click cycle: true starts 0 to 1 to 2, false (the default) starts 0 to 2 to 1.
     */
    private boolean dAsc;

    public ImageView getImageView23() {
        return imageView23;
    }

    /**
     * True sends the cycle back to 0 after its second step; false keeps toggling between 1 and 2
     * once the view has left 0.
     */
    private boolean clickToNoSelect = true;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public TextView getTextView65() {
        return textView65;
    }

    public void setTextView65(TextView textView65) {
        this.textView65 = textView65;
    }

    public void showUnderIcon() {
        this.status = 1;
        imageView23.setImageResource(R.mipmap.ic_sorting_under);
    }

    public void showOnIcon() {
        this.status = 2;
        imageView23.setImageResource(R.mipmap.ic_sorting_on);
    }

    public void setClickToNoSelect(boolean clickToNoSelect) {
        this.clickToNoSelect = clickToNoSelect;
    }
    public interface StatusListener {
        void onStatusChanged(int status);
    }

    public void resetIcon() {
        this.status = 0;
        imageView23.setImageResource(R.drawable.ic_sorting);
    }

    /**
     * Works like resetIcon, but can also put the title back to the neutral color; setupIcon and
     * setDownIcon apply the primary color instead.
     */
    public void resetIconAndColor(boolean changeTextColor) {
        this.status = 0;
        if (changeTextColor) {
            textView65.setTextColor(getResources().getColor(R.color.color_333333));
        }
        imageView23.setImageResource(R.drawable.ic_sorting);
    }

    public void setupIcon(boolean changeTextColor) {
        this.status = 2;
        if (changeTextColor) {
            textView65.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        imageView23.setImageResource(R.mipmap.ic_sorting_on);
    }

    public void setDownIcon(boolean changeTextColor) {
        this.status = 1;
        if (changeTextColor) {
            textView65.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        imageView23.setImageResource(R.mipmap.ic_sorting_under);
    }

    public void setImageView23(ImageView imageView23) {
        this.imageView23 = imageView23;
    }

    public void setDAsc(boolean dAsc) {
        this.dAsc = dAsc;
    }

    /**
     * Replaces any earlier click listener on the whole view; listener must not be null, because it
     * is called on every click.
     */
    public void setMenuIcon(StatusListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with dAsc true and clickToNoSelect true: four clicks from 0 give 1, 2,
                // 0, 1; with clickToNoSelect false they give 1, 2, 1, 2. Any status other than 0
                // or 1 takes the third branch.
                if (dAsc) {
                    if (status == 0) {
                        status = 1;
                        imageView23.setImageResource(R.mipmap.ic_sorting_under);
                    } else {
                        if (status == 1) {
                            status = 2;
                            imageView23.setImageResource(R.mipmap.ic_sorting_on);
                        } else {
                            if (clickToNoSelect) {
                                status = 0;
                                imageView23.setImageResource(R.drawable.ic_sorting);
                            } else {
                                status = 1;
                                imageView23.setImageResource(R.mipmap.ic_sorting_under);
                            }
                        }
                    }
                } else {
                    // Example with dAsc false and clickToNoSelect true: clicks from 0 give 2, 1,
                    // 0, 2; any status other than 0 or 2 is handled as 1 here.
                    if (status == 0) {
                        status = 2;
                        imageView23.setImageResource(R.mipmap.ic_sorting_on);
                    } else {
                        if (status == 2) {
                            status = 1;
                            imageView23.setImageResource(R.mipmap.ic_sorting_under);
                        } else {
                            if (clickToNoSelect) {
                                status = 0;
                                imageView23.setImageResource(R.drawable.ic_sorting);
                            } else {
                                status = 2;
                                imageView23.setImageResource(R.mipmap.ic_sorting_on);
                            }
                        }
                    }
                }
                // Called once per click, after the icon has been swapped, with the new status.
                listener.onStatusChanged(status);
            }
        });
    }

    public void setMenuTitle(String title){
        textView65.setText(title);
    }

    public BreakCodePreferentialSelectMenu(Context context) {
        super(context);
        initView();
    }

    public BreakCodePreferentialSelectMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflating with this as root attaches the layout to this view and returns this view, so the
     * bind fills textView65 and imageView23; both constructors call it before any setter can run.
     */
    public void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.menu_break_code_preferential_selsect, this);
        ButterKnife.bind(contentView);
    }


}
