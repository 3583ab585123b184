/*
 * Title bar view that builds, from XML attributes, a back control, a title or center image, and
 * right-side icons or text, then forwards taps to a single listener. The constructor reads the
 * attributes into fields. initViews then inflates the layout, decides which left and right parts
 * are visible and pads the top by the status bar height. Setters change the same views afterwards.
 * onClick routes clicks by view id to OnTitleItemClickListener; the listener is optional, and with
 * none set the taps do nothing.
 */
package com.project.struct.views.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.project.struct.utils.StatusBarUtil;
import com.wangyi.jufeng.R;

public class CommonTitleView extends LinearLayout implements View.OnClickListener {

    /**
     * Drawables come from the styled attributes and stay null when not set; the visibility choices
     * in initViews depend on that.
     */
    private Drawable leftDrawable, rightTextBackground;
    private Drawable rightDrawable;
    private Drawable subRightDrawable, titleRightDrawable;
    private Drawable centerDrawable;
    private Drawable rightTextDrawable;
    private ImageView leftImage, rightImage, subRightImage, centerImage;
    private TextView titleText, rightText, leftText;
    private OnTitleItemClickListener listener;
    private String leftTextValue, title;
    private boolean tintLeft;
    private String rightTextValue;
    private boolean showLeft;
    /**
     * textColor defaults to black; a rightTextColor of 0 counts as unset, and the right text then
     * uses textColor.
     */
    private int textColor, rightTextColor;

    /**
     * The right-side callbacks receive the tapped view; the back and title callbacks get no
     * arguments.
     */
    public interface OnTitleItemClickListener {

        void onSubRightClick(View view);

        void onBackClick();

        void onRightClick(View view);

        void onTitleClick();

    }

    public CommonTitleView(Context context) {
        this(context, null);
    }

    public CommonTitleView(Context context, AttributeSet abs) {
        this(context, abs, 0);
    }

    /**
     * All constructors lead here, and the attributes must be read before initViews because it
     * decides visibility from them.
     */
    public CommonTitleView(final Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                com.project.struct.R.styleable.CommonTitleView);
        textColor = typedArray.getColor(com.project.struct.R.styleable.CommonTitleView_ctv_textColor, Color.BLACK);
        rightTextColor = typedArray.getColor(com.project.struct.R.styleable.CommonTitleView_ctv_rightTextColor, 0);
        title = typedArray.getString(com.project.struct.R.styleable.CommonTitleView_ctv_title);
        showLeft = typedArray.getBoolean(com.project.struct.R.styleable.CommonTitleView_ctv_showLeft, true);
        tintLeft = typedArray.getBoolean(com.project.struct.R.styleable.CommonTitleView_ctv_leftTint, false);
        rightTextValue = typedArray.getString(com.project.struct.R.styleable.CommonTitleView_ctv_rightText);
        leftTextValue = typedArray.getString(com.project.struct.R.styleable.CommonTitleView_ctv_leftText);
        // Only attributes set in the XML are visited, so any drawable that is not given stays
        // null.
        for (int i = 0; i < typedArray.length(); i++) {
            int index = typedArray.getIndex(i);
            if (index == com.project.struct.R.styleable.CommonTitleView_ctv_leftDrawable) {
                leftDrawable = typedArray.getDrawable(index);
            } else if (index == com.project.struct.R.styleable.CommonTitleView_ctv_rightDrawable) {
                rightDrawable = typedArray.getDrawable(index);
            } else if (index == com.project.struct.R.styleable.CommonTitleView_ctv_rightBackground) {
                rightTextBackground = typedArray.getDrawable(index);
            } else if (index == com.project.struct.R.styleable.CommonTitleView_ctv_subRightDrawable) {
                subRightDrawable = typedArray.getDrawable(index);
            } else if (index == com.project.struct.R.styleable.CommonTitleView_ctv_centerDrawable) {
                centerDrawable = typedArray.getDrawable(index);
            } else if (index == com.project.struct.R.styleable.CommonTitleView_ctv_titleRightDrawable) {
                titleRightDrawable = typedArray.getDrawable(index);
            } else if (index == com.project.struct.R.styleable.CommonTitleView_ctv_rightTextDrawable) {
                rightTextDrawable = typedArray.getDrawable(index);
            }
        }
        // Falls back to white only when no background came from the XML, which the superclass
        // constructor has already applied.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // The typed array is recycled before initViews, which uses only the fields copied out of
        // it.
        typedArray.recycle();
        setId(R.id.title_view);
        initViews();
    }


    /**
     * Replaces the layout params with full width and wrapped height; the padding added at the end
     * moves the content below the status bar area.
     */
    private void initViews() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int statusBarHeight = StatusBarUtil.getStatusBarHeight();
        inflate(getContext(), R.layout.layout_common_title, this);

        leftImage = findViewById(R.id.head_left);
        leftText = findViewById(R.id.head_left_text);
        centerImage = findViewById(R.id.iv_center);

        titleText = findViewById(R.id.head_title);
        rightText = findViewById(R.id.head_right_text);
        rightImage = findViewById(R.id.head_right_img);
        subRightImage = findViewById(R.id.head_sub_right_img);
        leftImage.setOnClickListener(this);
        leftText.setOnClickListener(this);
        titleText.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        subRightImage.setOnClickListener(this);
        // Left-side order: hidden entirely, else text instead of an image, else the given drawable
        // or a default back icon.
        if (!showLeft) {
            leftImage.setVisibility(View.GONE);
            leftText.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(leftTextValue)) {
            leftImage.setVisibility(GONE);
            leftText.setVisibility(VISIBLE);
            leftText.setText(leftTextValue);
        } else if (leftDrawable == null) {
            leftDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_back_login);
        }
        //标题颜色
        titleText.setTextColor(textColor);
        if (titleRightDrawable != null) {
            titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, titleRightDrawable, null);
        }
        if (rightTextDrawable != null) {
            rightText.setCompoundDrawablesWithIntrinsicBounds(null, null, rightTextDrawable, null);
        }
        // The right text starts in the title color; a non-zero right text color further down
        // replaces it.
        rightText.setTextColor(textColor);
        if (tintLeft) {
            leftImage.setColorFilter(textColor);
        }
        leftImage.setImageDrawable(leftDrawable);

        // 中间Item
        if (centerDrawable != null) {
            // A center drawable hides the title text, but the title is still set below, so
            // getTitle keeps returning it.
            titleText.setVisibility(GONE);
            centerImage.setImageDrawable(centerDrawable);
            centerImage.setVisibility(VISIBLE);
        }

        titleText.setText(title);

        // 右侧Item
        if (subRightDrawable != null) {
            subRightImage.setVisibility(View.VISIBLE);
            subRightImage.setImageDrawable(subRightDrawable);
        }

        // 右侧Icon优先显示
        if (rightDrawable != null) {
            rightImage.setVisibility(View.VISIBLE);
            rightText.setVisibility(GONE);
            rightImage.setImageDrawable(rightDrawable);
        } else if (!TextUtils.isEmpty(rightTextValue)) {
            rightImage.setVisibility(GONE);
            if (rightTextBackground != null) {
                rightText.setBackground(rightTextBackground);
            }
            rightText.setVisibility(VISIBLE);
            rightText.setText(rightTextValue);
            if (rightTextColor != 0) {
                rightText.setTextColor(rightTextColor);
            }
        } else {
            // With neither an icon nor text, the right image is made invisible rather than gone,
            // so it still takes up its space.
            rightImage.setVisibility(View.INVISIBLE);
            rightText.setVisibility(GONE);
        }
        // Top padding equal to the status bar height keeps the bar's content clear of the status
        // bar area.
        setPadding(0, statusBarHeight, 0, 0);
    }

    public View getRightView() {
        return rightImage;
    }

    /**
     * Reads the text back from the view, so a title set with either setTitle overload is returned.
     */
    public String getTitle() {
        return titleText.getText().toString();
    }

    public View getTitleView() {
        return titleText;
    }

    /**
     * Both left views map to back and both right views map to right; the sub-right callback always
     * receives the sub-right image.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.head_title) {
            if (listener != null) {
                listener.onTitleClick();
            }
        } else if (id == R.id.head_left || id == R.id.head_left_text) {
            if (listener != null) {
                listener.onBackClick();
            }
        } else if (id == R.id.head_sub_right_img) {
            if (listener != null) {
                listener.onSubRightClick(subRightImage);
            }
        } else if (id == R.id.head_right_text || id == R.id.head_right_img) {
            if (listener != null) {
                listener.onRightClick(v);
            }
        }
    }

    /**
     * Null hides the back image (GONE) and leaves the left text as it is; a drawable shows the
     * image again.
     */
    public void setLeftDrawable(Drawable drawable) {
        if (drawable == null) {
            leftImage.setVisibility(View.GONE);
            return;
        }
        leftImage.setVisibility(View.VISIBLE);
        leftDrawable = drawable;
        leftImage.setImageDrawable(leftDrawable);
    }

    public void setOnTitleItemClickListener(OnTitleItemClickListener onRightClickListener) {
        this.listener = onRightClickListener;
    }

    /**
     * Null only makes the icon invisible and keeps its space; a drawable shows the icon and hides
     * the right text, the same icon-first rule as initViews.
     */
    public void setRightDrawable(Drawable drawable) {
        if (drawable == null) {
            rightImage.setVisibility(View.INVISIBLE);
            return;
        }
        this.rightDrawable = drawable;
        rightImage.setVisibility(View.VISIBLE);
        rightText.setVisibility(GONE);
        rightImage.setImageDrawable(rightDrawable);
    }

    public void setRightEnable(boolean enable) {
        if (rightImage != null) {
            rightImage.setEnabled(enable);
        }
    }

    /**
     * Unlike a null drawable, hiding here uses GONE, so the icon gives up its space.
     */
    public void setRightImgVisible(boolean visible) {
        rightImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightSelectable(boolean selected) {
        if (rightImage != null) {
            rightImage.setSelected(selected);
        }
    }

    /**
     * Takes a string resource id, not a number to display; visibility is left unchanged, so hidden
     * text stays hidden.
     */
    public void setRightText(int text) {
        rightText.setText(text);
    }

    /**
     * Also turns on fake bold for the right text.
     */
    public void setRightTitleColor(int color) {
        rightText.getPaint().setFakeBoldText(true);
        rightText.setTextColor(color);
    }

    public void setSubRightDrawable(Drawable drawable) {
        if (drawable == null) {
            subRightImage.setVisibility(INVISIBLE);
            return;
        }
        this.subRightDrawable = drawable;
        subRightImage.setVisibility(View.VISIBLE);
        subRightImage.setImageDrawable(subRightDrawable);
    }

    public void setSubRightEnable(boolean enable) {
        if (subRightImage != null) {
            subRightImage.setEnabled(enable);
        }
    }

    public void setSubRightSelectable(boolean selected) {
        if (subRightImage != null) {
            subRightImage.setSelected(selected);
        }
    }

    /**
     * Tints only the right icon; the title and the left image keep their colors.
     */
    public void setThemeColor(int color) {
        if (rightImage != null) {
            rightImage.setColorFilter(color);
        }
    }

    /**
     * Stores the resolved string in title as well as showing it.
     */
    public void setTitle(int resId) {
        title = getContext().getResources().getString(resId);
        titleText.setText(title);
    }

    public void setTitle(String title) {
        this.title = title;
        titleText.setText(title);
    }

    /**
     * Passing 0 for the other sides clears the left, top and bottom drawables; a drawableId of 0
     * removes the right one too.
     */
    public void setTitleDrawableRight(int drawableId) {
        titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
    }

    /**
     * Resource 0 counts as none and hides the icon while keeping its space, like a null drawable.
     */
    public void setSubRightDrawable(int resId) {
        if (resId == 0) {
            subRightImage.setVisibility(INVISIBLE);
            return;
        }
        setSubRightDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    /**
     * Same rules as setRightDrawable(Drawable), with 0 in place of null.
     */
    public void setRightDrawable(int resId) {
        if (resId == 0) {
            rightImage.setVisibility(View.INVISIBLE);
            return;
        }
        rightDrawable = ContextCompat.getDrawable(getContext(), resId);
        rightImage.setVisibility(View.VISIBLE);
        rightText.setVisibility(GONE);
        rightImage.setImageDrawable(rightDrawable);
    }

    /**
     * Empty or null text hides the right text (GONE); anything else shows it, without hiding a
     * right icon that may be visible.
     */
    public void setRightText(String str) {
        rightText.setVisibility(TextUtils.isEmpty(str) ? GONE : VISIBLE);
        rightText.setText(str);
    }
}
