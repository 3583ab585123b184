/*
 * A ViewGroup that shows a row of overlapping avatar images loaded from URL strings. setAvatars
 * inflates one ImageView per URL and loads it through ImageLoader. onMeasure forces each child to
 * avatarSize * 2 square and sums the width of the first maxCount children. onLayout places each
 * child after the first overlapRatio of a width further right. normalOrder changes the child
 * order, which changes which avatar is drawn on top, and setMaxCount trims surplus children.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

import java.util.List;

/**
 * 头像显示框
 */
public class DiscussionAvatarView extends ViewGroup {
    private LayoutInflater inflater;
    /**
     * Fraction of a child's width that each later avatar moves right; the default 0.5 makes
     * neighbors overlap by half.
     */
    private float overlapRatio;
    private int overlapOffset;
    /**
     * Half the child edge in pixels, because onMeasure sets every child to avatarSize * 2.
     */
    private int avatarSize;
    /**
     * Reverses both the loading order and the layout order when false, so the URLs still run left
     * to right in list order but the children are stored in reverse.
     */
    private boolean normalOrder;
    private boolean showBorder;
    private boolean circleAvatar;
    private int borderColor;
    private Context context;
    /**
     * Only the first maxCount children add to the measured width; setAvatars overwrites it with
     * the list size plus one.
     */
    private int maxCount;

    public DiscussionAvatarView(Context context) {
        this(context, null);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 初始化一些属性
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        TypedArray array = context.obtainStyledAttributes(attrs, com.project.struct.R.styleable.live_DiscussionAvatarView);
        if (array != null) {
            // The size value is converted by SizeUtils.dp2px before use, and measuring uses twice
            // that value.
            float defaultSize = array.getInteger(com.project.struct.R.styleable.live_DiscussionAvatarView_dav_avatarSize, 13);
            overlapRatio = array.getFloat(com.project.struct.R.styleable.live_DiscussionAvatarView_dav_overlapRatio, 0.5f);
            maxCount = array.getInteger(com.project.struct.R.styleable.live_DiscussionAvatarView_dav_maxCount, 6);
            normalOrder = array.getBoolean(com.project.struct.R.styleable.live_DiscussionAvatarView_dav_normalOrder, true);
            showBorder = array.getBoolean(com.project.struct.R.styleable.live_DiscussionAvatarView_dav_showBorder, true);
            circleAvatar = array.getBoolean(com.project.struct.R.styleable.live_DiscussionAvatarView_dav_circleAvatar, false);
            borderColor = array.getColor(com.project.struct.R.styleable.live_DiscussionAvatarView_dav_borderColor, Color.RED);

            // Example: the default 13 becomes 13 dp in pixels, about 39 px at density 3, so each
            // child ends up about 78 px square.
            avatarSize = SizeUtils.dp2px(defaultSize);
            array.recycle();
        }
    }

    /**
     * 设置图片列表
     */
    public void setAvatars(List<String> avatars) {
        // A null list leaves the current children in place; an empty list removes them all.
        if (avatars == null) {
            return;
        }

        removeAllViews();
        int size = avatars.size();
        // Replaces any maxCount from XML or an earlier setMaxCount, so setMaxCount must come after
        // setAvatars to cap the row.
        maxCount = size+1;
        for (int index = 0; index < size; index++) {
            // Inflated with this as parent but not attached, so the child gets layout params that
            // onMeasure later resizes; addView attaches it.
            ImageView imageView = (ImageView) inflater.inflate(R.layout.live_view_discus_image, this, false);
            // With normalOrder false the list is loaded back to front: for three URLs, child 0
            // gets the last one and child 2 the first.
            if (normalOrder) {
                // 若是正序
                ImageLoader.loadAdaptiveCircleImage(avatars.get(index), imageView, circleAvatar, borderColor, R.drawable.common_icon_user_header);
            } else {
                // 若是逆序
                ImageLoader.loadAdaptiveCircleImage(avatars.get(size - index - 1), imageView, circleAvatar, borderColor, R.drawable.common_icon_user_header);
            }
            addView(imageView);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int left = -overlapOffset;
        int right = -overlapOffset;
        for (int index = 0; index < count; index++) {
            View view;
            // Reading children in reverse undoes the reversed loading, so the first URL is still
            // leftmost. With drawing in child index order, that leftmost avatar is then drawn last
            // and sits on top.
            if (normalOrder) {
                // 若是正序
                view = getChildAt(index);
            } else {
                // 若是逆序
                view = getChildAt(count - index - 1);
            }

            int viewWidth = view.getMeasuredWidth();
            int viewHeight = view.getMeasuredHeight();
            // 设置右边坐标
            if (index == 0) {
                // 第一个头像取完整宽度
                right += viewWidth;
            } else {
                // Example with 78 px children and ratio 0.5: child 0 spans 0 to 78, child 1 spans
                // 39 to 117, child 2 spans 78 to 156. Every child is laid out, even past maxCount.
                right += viewWidth * overlapRatio;
            }

            // 设置view位置
            view.layout(left, 0, right, viewHeight);
            // 设置左边坐标
            left += viewWidth * overlapRatio;

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int targetHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int targetWidth = MeasureSpec.getSize(widthMeasureSpec);

        int totalWidth = 0;
        int maxHeight = 0;

        int count = getChildCount();
        for (int index = 0; index < count; index++) {
            View view = getChildAt(index);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Every child is forced to avatarSize * 2 square before measuring, whatever size the
            // layout file gives it.
            params.width = params.height = avatarSize*2;
            view.setLayoutParams(params);

            // 对view进行测量
            measureChild(view, widthMeasureSpec, heightMeasureSpec);

            // 获取测量完的宽高
            int viewWidth = view.getMeasuredWidth();
            int viewHeight = view.getMeasuredHeight();

            // 获取view的宽度的总和
            if (index < maxCount) {
                if (index == 0) {
                    // 第一个头像取完整宽度
                    totalWidth += viewWidth;
                } else {
                    totalWidth += viewWidth * overlapRatio;
                }
            }

            // 选取最大的高度
            maxHeight = Math.max(maxHeight, viewHeight);
        }

        // An EXACTLY spec keeps the parent's size; AT_MOST and UNSPECIFIED use the summed width
        // and the tallest child, even past an AT_MOST limit.
        targetWidth = (modeWidth == MeasureSpec.EXACTLY)? targetWidth:totalWidth;
        targetHeight = (modeHeight == MeasureSpec.EXACTLY)? targetHeight:maxHeight;

        setMeasuredDimension(targetWidth, targetHeight);
    }

    /**
     * Removes surplus children from the front when normalOrder is true and from the end otherwise;
     * because loading is reversed in the second case, both keep the last maxCount URLs. Example:
     * with 5 avatars, setMaxCount(3) removes 2 children and keeps the last three URLs.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        int count = getChildCount();
        if (count > this.maxCount) {
            for (int index = 0; index < count-this.maxCount; index++) {
                if (normalOrder) {
                    removeViewAt(0);
                } else {
                    removeViewAt(getChildCount()-1);
                }
            }
        }
    }

}
