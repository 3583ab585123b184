/*
 * Sets a view's pivot on one axis from a small position code, so scaling or rotation is anchored
 * at an edge or the middle of the item. The two enums are the intended way to get instances: each
 * constant builds a Pivot for one fixed position on the X or Y axis. applyPivot turns the code
 * into pixels from the view's current size at call time, so calling it on every transform keeps
 * the pivot right after the view is resized.
 */
package com.project.struct.views.discretescrollview.transform;

import android.view.View;

public class Pivot {
    /**
     * 轴  0 表示横轴，1 表示纵轴
     */
    private int axis;
    /**
     * Position code: -2 means the far edge (full width or height), -1 the middle, and any other
     * value is used directly as a pixel offset from the left or top.
     */
    private int pivot;

    public Pivot(int axis, int pivot) {
        this.axis = axis;
        this.pivot = pivot;
    }

    /**
     * 应用中心点
     *
     * @param view item的view
     */
    public void applyPivot(View view) {
        // Example with width 200: code -2 gives pivotX 200, -1 gives 100, and 0 gives 0.
        if (axis == 0) {
            switch (pivot) {
                case -2:
                    view.setPivotX(view.getWidth());
                    break;
                case -1:
                    view.setPivotX(view.getWidth() * 0.5f);
                    break;
                default:
                    view.setPivotX(pivot);
            }
            return;
        }
        // An axis value other than 0 or 1 leaves the view unchanged.
        if (axis == 1) {
            switch (pivot) {
                case -2:
                    view.setPivotY(view.getHeight());
                    break;
                case -1:
                    view.setPivotY(view.getHeight() * 0.5f);
                    break;
                default:
                    view.setPivotY(pivot);
            }
            return;
        }
    }

    /**
     * 水平锚点
     */
    public enum HorizontalAnchor {
        /**
         * 左对齐
         */
        LEFT {
            @Override
            public Pivot create() {
                // Here 0 is taken as a literal pixel offset from the left edge, not as a code.
                return new Pivot(0, 0);
            }
        },
        /**
         * 居中
         */
        CENTER {
            @Override
            public Pivot create() {
                return new Pivot(0, -1);
            }
        },
        /**
         * 右对齐
         */
        RIGHT {
            @Override
            public Pivot create() {
                return new Pivot(0, -2);
            }
        };

        /**
         * 创建一个中心点对象
         *
         * @return 中心点对象
         */
        public abstract Pivot create();
    }

    /**
     * Same as HorizontalAnchor but for the Y axis (axis 1), so TOP, CENTER and BOTTOM map to
     * offset 0, half height and full height.
     */
    public enum VerticalAnchor {
        /**
         * 顶部对齐
         */
        TOP {
            @Override
            public Pivot create() {
                return new Pivot(1, 0);
            }
        },
        /**
         * 居中
         */
        CENTER {
            @Override
            public Pivot create() {
                return new Pivot(1, -1);
            }
        },
        /**
         * 底部对齐
         */
        BOTTOM {
            @Override
            public Pivot create() {
                return new Pivot(1, -2);
            }
        };

        public abstract Pivot create();
    }
}
