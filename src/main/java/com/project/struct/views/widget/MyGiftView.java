/*
 * Floats a randomly chosen icon up from the bottom centre of this layout each time addGift is
 * called. Two animations start together on a new ImageView: a one-second pop from 20% to full
 * scale, and a three-second move along a cubic Bezier curve during which the icon fades out.
 * onMeasure stores the layout's measured size in viewWidth and viewHeight, and the random points
 * are drawn from that size. addGift therefore needs a measured layout; before that the start and
 * control points all collapse to (0, 0). The update listener removes each icon from the layout on
 * its final frame.
 */
package com.project.struct.views.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.wangyi.jufeng.R;

public class MyGiftView extends RelativeLayout {
    private int viewWidth;
    private int viewHeight;
    /**
     * Five icons loaded once at construction; addGift picks one at random for each gift.
     */
    private Drawable[] giftDrawables = new Drawable[5];
    /**
     * A single LayoutParams instance shared by every gift ImageView; its bottom-centre rules only
     * set the layout position, which the move animator overrides with setX/setY from its first
     * frame.
     */
    private RelativeLayout.LayoutParams layoutParams;


    public MyGiftView(Context context) {
        super(context);
        initDrawables();
    }


    public MyGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawables();
    }


    /**
     * 贝塞尔估值器
     */
    public class BezierEvaluator implements TypeEvaluator<PointF> {

        //定义两个控制点
        private PointF startPoint;
        private PointF endPoint;

        /**
         * The two points passed in are the curve's inner control points; the animator supplies the
         * outer start and end points to evaluate.
         */
        public BezierEvaluator(PointF startPoint, PointF endPoint) {
            this.startPoint = startPoint;
            this.endPoint = endPoint;
        }

        /**
         * 估值器的参数
         *
         * @param t          动画进行到的百分比 0.1 0.5 0.43 0.78
         * @param startValue 初始点的坐标
         * @param endValue   结束点的坐标
         */
        @Override
        public PointF evaluate(float t, PointF startValue, PointF endValue) {
            // The four weights (1-t)^3, 3(1-t)^2 t, 3(1-t)t^2 and t^3 always sum to 1, so t = 0
            // gives exactly startValue and t = 1 exactly endValue; at t = 0.5 they are 0.125,
            // 0.375, 0.375 and 0.125.
            float percent = 1 - t;

            //根据贝塞尔的公式 计算出当前的坐标点
            PointF pointF = new PointF();

            // Same cubic formula on each axis; for example x values 100, 0, 400 and 300 at t = 0.5
            // give 12.5 + 0 + 150 + 37.5 = 200.
            pointF.x = startValue.x * (percent * percent * percent)
                    + 3 * startPoint.x * (percent * percent) * t
                    + 3 * endPoint.x * percent * (t * t)
                    + endValue.x * (t * t * t);

            pointF.y = startValue.y * (percent * percent * percent)
                    + 3 * startPoint.y * (percent * percent) * t
                    + 3 * endPoint.y * percent * (t * t)
                    + endValue.y * (t * t * t);

            return pointF;
        }
    }

    /**
     * 属性动画
     */
    private ValueAnimator createMoveAnimator(View view1) {
        // Both control points are random, with x across the full width and y within the top
        // quarter of the height, so each gift follows a different curve.
        BezierEvaluator bezierEvaluator = new BezierEvaluator(getPointF(), getPointF());

        // Used as the animation's end value: a random x and a y in [0, 50) pixels, so each icon
        // finishes near the top edge.
        PointF controlPointF = new PointF((float) (Math.random() * viewWidth), (float) (Math.random() * 50));
        // The start value is the bottom centre, using integer division, so a width of 1081 starts
        // at x = 540.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(bezierEvaluator,
                new PointF(viewWidth / 2, viewHeight),
                controlPointF);

        // The animator sets no property itself, so this listener is what moves and fades the icon
        // on each frame.
        valueAnimator.addUpdateListener(new GiftUpdateListener(view1));
        valueAnimator.setTarget(view1);
        // No interpolator is set, so ValueAnimator's default applies; the 3000 ms also sets how
        // long the fade lasts, because alpha follows the animated fraction.
        valueAnimator.setDuration(3000);
        return valueAnimator;
    }


    private void initDrawables() {
        for (int i = 0; i < giftDrawables.length; i++) {
            if (i == 0) {
                giftDrawables[i] = ContextCompat.getDrawable(getContext(), R.drawable.live_icon_zan1);
            } else if (i == 1) {
                giftDrawables[i] = ContextCompat.getDrawable(getContext(), R.drawable.live_icon_zan2);
            } else if (i == 2) {
                giftDrawables[i] = ContextCompat.getDrawable(getContext(), R.drawable.live_icon_zan3);
            } else if (i == 3) {
                giftDrawables[i] = ContextCompat.getDrawable(getContext(), R.drawable.live_icon_zan4);
            } else {
                giftDrawables[i] = ContextCompat.getDrawable(getContext(), R.drawable.live_icon_zan5);
            }
        }

        // Size is in raw pixels, not dp: 60 wide and 70 high.
        layoutParams = new RelativeLayout.LayoutParams(60, 70);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
    }


    /**
     * 属性动画
     */
    private AnimatorSet createScaleAnimator(View view) {
        // Scales both axes from 0.2 to 1 over 1000 ms, a third of the move's duration, so the icon
        // reaches full size early in its path.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.2f, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.2f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.setTarget(view);
        return animatorSet;
    }

    private PointF getPointF() {
        PointF pointF = new PointF();
        // x falls in [0, viewWidth) and y in [0, viewHeight / 4); a height of 800 gives y below
        // 200.
        pointF.x = (float) (Math.random() * viewWidth);
        pointF.y = (float) (Math.random() * viewHeight / 4);

        return pointF;
    }


    public void addGift() {
        ImageView imageView = new ImageView(getContext());
        // Math.random() is in [0, 1), so the index runs from 0 to 4 and never reaches the array
        // length.
        imageView.setImageDrawable(giftDrawables[(int) (Math.random() * giftDrawables.length)]);
        imageView.setLayoutParams(layoutParams);
        // Each call adds a new child, and children are removed only by the listener when their
        // move ends, so rapid calls stack several icons at once.
        addView(imageView);
        AnimatorSet animatorSet = createScaleAnimator(imageView);
        animatorSet.start();

        ValueAnimator valueAnimator = createMoveAnimator(imageView);
        valueAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Updated on every measure pass; addGift reads these values, so after a resize only the
        // next gift uses the new size.
        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();
    }

    /**
     * Holds the one icon it moves; createMoveAnimator makes a new listener for each gift.
     */
    private class GiftUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private View target;

        public GiftUpdateListener(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            PointF pointF = (PointF) animation.getAnimatedValue();
            target.setX(pointF.x);
            target.setY(pointF.y);
            // Fades linearly with the animated fraction: 0.25 gives an alpha of 0.75, and 1 gives
            // a fully transparent icon.
            target.setAlpha(1 - animation.getAnimatedFraction());
            // The last update reports a fraction of exactly 1, so this removes the icon once its
            // path is done.
            if (animation.getAnimatedFraction() == 1) {
                if (target != null) {
                    removeView(target);
                }
            }
        }
    }


}
