package com.project.struct.picker.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.project.struct.callbacks.DimensionListener;
import com.project.struct.callbacks.PositionListener;
import com.project.struct.models.RegionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with up to three wheels (NumberPicker). The second and third wheels can follow the
 * first ("linked", kept once set): their items are options2.get(index1) and
 * options3.get(index1).get(index2). Moving the first wheel reports (scroll state, current index) to
 * the DimensionListener, moving the second to the PositionListener; state 0 (idle) means the wheel
 * has come to rest there, when the screens load that row's cities or counties. The confirm text
 * reports the three indexes; a one-wheel picker then closes itself, a linked picker is closed by
 * its caller once the pick is complete.
 */
public class OptionsPicker<T> extends android.app.Dialog {

    private final DimensionListener firstWheelListener;
    private final PositionListener secondWheelListener;
    private final float textSize;

    private final TextView titleView;
    private final LinearLayout wheelLayout;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final boolean[] alwaysVisible = new boolean[3];
    private final int[] scrollStates = new int[2];
    private final boolean[] movedWhileScrolling = new boolean[2];

    private List<T> options1 = new ArrayList<>();
    private List<? extends List<T>> options2;
    private List<? extends List<? extends List<T>>> options3;
    private boolean linked;

    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPicker(Context context, DimensionListener firstWheelListener, PositionListener secondWheelListener) {
        this(context, firstWheelListener, secondWheelListener, 16);
    }

    /**
     * @param textSize wheel text size in sp (applied from Android 10 on)
     */
    public OptionsPicker(Context context, DimensionListener firstWheelListener, PositionListener secondWheelListener, int textSize) {
        super(context);
        this.firstWheelListener = firstWheelListener;
        this.secondWheelListener = secondWheelListener;
        this.textSize = textSize;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(12);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(v -> dismiss());
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setPadding(padding, padding, padding, padding);
        confirm.setOnClickListener(v -> onConfirm());
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        wheelLayout = new LinearLayout(context);
        wheelLayout.setGravity(Gravity.CENTER);
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextSize(textSize * context.getResources().getDisplayMetrics().scaledDensity);
            }
            wheels[i] = wheel;
            wheelLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linked) {
                fillWheel(1, secondItems(newVal), 0);
                fillWheel(2, thirdItems(newVal, 0), 0);
            }
            report(0, newVal);
        });
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linked) {
                fillWheel(2, thirdItems(wheels[0].getValue(), newVal), 0);
            }
            report(1, newVal);
        });
        for (int i = 0; i < 2; i++) {
            final int wheelIndex = i;
            wheels[i].setOnScrollListener((view, scrollState) -> {
                scrollStates[wheelIndex] = scrollState;
                if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE && movedWhileScrolling[wheelIndex]) {
                    report(wheelIndex, view.getValue());
                }
            });
        }
        root.addView(wheelLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        fillWheel(0, options1, 0);
        fillWheel(1, null, 0);
        fillWheel(2, null, 0);
    }

    /**
     * One wheel of items.
     */
    public void setPicker(ArrayList<T> items) {
        setOptionItems(items);
    }

    public void setOptionItems(List<T> items) {
        linked = false;
        options1 = items == null ? new ArrayList<>() : items;
        options2 = null;
        options3 = null;
        fillWheel(0, options1, 0);
        fillWheel(1, null, 0);
        fillWheel(2, null, 0);
    }

    /**
     * Up to three wheels; with linkage the second and third wheels follow the first.
     *
     * @param gravity      gravity of the wheels in the dialog
     * @param visibleItems rows meant to be visible (a NumberPicker always shows three)
     */
    public void setPicker(ArrayList<T> options1, ArrayList<ArrayList<T>> options2,
                          ArrayList<ArrayList<ArrayList<T>>> options3, boolean linkage,
                          int index1, int index2, int gravity, int visibleItems) {
        this.linked |= linkage;
        this.options1 = options1 == null ? new ArrayList<>() : options1;
        this.options2 = options2;
        this.options3 = options3;
        wheelLayout.setGravity(gravity);
        fillWheel(0, this.options1, index1);
        fillWheel(1, secondItems(wheels[0].getValue()), index2);
        fillWheel(2, thirdItems(wheels[0].getValue(), wheels[1].getValue()), 0);
    }

    public void setLinkedOptions(ArrayList<T> options1, ArrayList<ArrayList<T>> options2,
                                 ArrayList<ArrayList<ArrayList<T>>> options3, boolean linkage,
                                 int index1, int index2, int gravity, int visibleItems) {
        setPicker(options1, options2, options3, linkage, index1, index2, gravity, visibleItems);
    }

    public void setSelectOptions(int index1, int index2, int index3) {
        fillWheel(0, options1, index1);
        fillWheel(1, secondItems(wheels[0].getValue()), index2);
        fillWheel(2, thirdItems(wheels[0].getValue(), wheels[1].getValue()), index3);
    }

    public void setSelectedOptions(int index1, int index2) {
        setSelectOptions(index1, index2, 0);
    }

    public void setCurrentOptions(int index1, int index2) {
        setSelectOptions(index1, index2, 0);
    }

    public void updateSelection(int index1, int index2) {
        setSelectOptions(index1, index2, 0);
    }

    public void setCyclic(boolean cyclic) {
        setCyclic(cyclic, cyclic, cyclic);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheels[0].setWrapSelectorWheel(cyclic1);
        wheels[1].setWrapSelectorWheel(cyclic2);
        wheels[2].setWrapSelectorWheel(cyclic3);
    }

    public void setCyclicEach(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        setCyclic(cyclic1, cyclic2, cyclic3);
    }

    /**
     * A wheel flagged true stays shown even while it has no items; others hide when empty.
     */
    public void setOptionsVisibility(boolean visible1, boolean visible2, boolean visible3) {
        alwaysVisible[0] = visible1;
        alwaysVisible[1] = visible2;
        alwaysVisible[2] = visible3;
        for (int i = 0; i < wheels.length; i++) {
            updateVisibility(i);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setOutsideCancelable(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.optionsSelectListener = listener;
    }

    private void onConfirm() {
        int index1 = wheels[0].getValue();
        int index2 = wheels[1].getValue();
        int index3 = wheels[2].getValue();
        if (optionsSelectListener != null) {
            optionsSelectListener.onOptionsSelect(index1, index2, index3);
        }
        if (options2 == null && options3 == null) {
            dismiss();
        }
    }

    /**
     * Tells the wheel's listener its scroll state and row; a row passed while scrolling is told
     * again, with state 0, once the wheel comes to rest.
     */
    private void report(int wheelIndex, int value) {
        int state = scrollStates[wheelIndex];
        movedWhileScrolling[wheelIndex] = state != NumberPicker.OnScrollListener.SCROLL_STATE_IDLE;
        if (wheelIndex == 0 && firstWheelListener != null) {
            firstWheelListener.onSizeChanged(state, value);
        } else if (wheelIndex == 1 && secondWheelListener != null) {
            secondWheelListener.onPositionChanged(state, value);
        }
    }

    private List<T> secondItems(int index1) {
        if (options2 == null || index1 < 0 || index1 >= options2.size()) {
            return null;
        }
        return options2.get(index1);
    }

    private List<? extends List<T>> thirdLists(int index1) {
        if (options3 == null || index1 < 0 || index1 >= options3.size()) {
            return null;
        }
        return options3.get(index1);
    }

    private List<T> thirdItems(int index1, int index2) {
        List<? extends List<T>> lists = thirdLists(index1);
        if (lists == null || index2 < 0 || index2 >= lists.size()) {
            return null;
        }
        return lists.get(index2);
    }

    private void fillWheel(int wheelIndex, List<T> items, int selected) {
        NumberPicker wheel = wheels[wheelIndex];
        int count = items == null ? 0 : items.size();
        String[] names = new String[Math.max(count, 1)];
        names[0] = "";
        for (int i = 0; i < count; i++) {
            names[i] = textOf(items.get(i));
        }
        // The displayed values must be replaced while the range still fits both arrays.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(Math.max(0, Math.min(selected, names.length - 1)));
        wheel.setTag(count);
        updateVisibility(wheelIndex);
    }

    private void updateVisibility(int wheelIndex) {
        Object count = wheels[wheelIndex].getTag();
        boolean hasItems = count instanceof Integer && (Integer) count > 0;
        wheels[wheelIndex].setVisibility(hasItems || alwaysVisible[wheelIndex] ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    private String textOf(T item) {
        if (item instanceof RegionInfo) {
            return String.valueOf(((RegionInfo) item).getPickerViewText());
        }
        return String.valueOf(item);
    }

    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
