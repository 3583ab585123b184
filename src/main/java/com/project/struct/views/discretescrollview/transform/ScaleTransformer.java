/*
 * Scales an item on both axes in proportion to how far it is from the centred position, always
 * pivoting at the view's middle. Builder collects the minimum scale and derives scaleRange at
 * build time, so the fully centred item reaches maxScale.
 */
package com.project.struct.views.discretescrollview.transform;

import android.view.View;

/**
 * 缩放变形器
 */
public class ScaleTransformer implements Transformer {

    private Pivot pivotX = Pivot.HorizontalAnchor.CENTER.create();
    private Pivot pivotY = Pivot.VerticalAnchor.CENTER.create();
    private float minScale = 0.8f;
    /**
     * 缩放范围 最大缩放与最小缩放的差值
     */
    private float scaleRange = 0.2f;

    @Override
    public void transform(View view, float position) {
        pivotX.applyPivot(view);
        pivotY.applyPivot(view);

        // Factor is 1 at position 0 and 0 at ±1; with the defaults, position 0.5 gives 0.8 + 0.2 ×
        // 0.5 = 0.9. For |position| above 1 the factor goes negative and the scale falls below
        // minScale.
        float scale = 1 - Math.abs(position);
        scale = minScale + scaleRange * scale;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    /**
     * ScaleTransformer 的构建器
     */
    public static class Builder {
        private ScaleTransformer transformer;
        private float maxScale;

        public Builder() {
            this.transformer = new ScaleTransformer();
            this.maxScale = 1f;
        }

        public ScaleTransformer build() {
            // scaleRange is recomputed here from whatever minScale was set; minScale 0.6 with
            // maxScale 1 gives a range of 0.4.
            transformer.scaleRange = maxScale - transformer.minScale;
            return transformer;
        }

        public Builder setMinScale(float minScale) {
            transformer.minScale = minScale;
            return this;
        }
    }

}
