/*
 * Row widget that inflates a layout with a label, an EditText and a right-hand icon into itself,
 * then exposes setters that configure those views. ButterKnife fills the four view fields during
 * construction, so every setter depends on initView having run first.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.utils.EmojiInputFilter;
import com.wangyi.jufeng.R;

/**
 * description：(带edittext的自定义view)
 */

public class MyItemTwoTextview extends LinearLayout {

    public MyItemTwoTextview(Context context) {
        super(context);
        initView();
    }

    public MyItemTwoTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    /**
     * Filled by MyItemTwoTextview_ViewBinding when initView binds; null until then.
     */
    @BindView(R.id.textView5)
    TextView leftText;
    @BindView(R.id.textView6)
    EditText editText;
    @BindView(R.id.imageView4)
    ImageView imageRight;
    @BindView(R.id.relaItem)
    RelativeLayout relaItem;

    public void initView() {
        // With a non-null root, the inflater attaches the layout to this view and returns this
        // view, so bind fills this object's own fields.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_myitem_twotext, this);
        ButterKnife.bind(view);
    }

    public String getEditText() {
        return editText.getText().toString();
    }

    public void setEditEnable(boolean isEnable) {
        editText.setEnabled(isEnable);
    }

    public void setEditHint(int hintString) {
        // Replaces the whole filter array, so any filter set before this call, from XML or code,
        // no longer applies; hintString is a string resource id.
        editText.setFilters(new InputFilter[]{new EmojiInputFilter()});
        editText.setHint(hintString);
    }

    public void setEditText(String editResult) {
        editText.setText(editResult);
    }

    public void setLeftText(int leftString) {
        leftText.setText(leftString);
    }

    public void setNumberEnable(boolean isNumberEnable) {
        // Passing false leaves the current input type as it is instead of restoring text input.
        if (isNumberEnable) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    public void setOnClickItemListener(OnClickListener listener) {
        // The click listener goes on the relaItem container rather than on the EditText.
        editText.setClickable(false);
        relaItem.setOnClickListener(listener);
    }

    public void setRightVisiable(boolean isVisiable) {
        if (isVisiable) {
            imageRight.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            imageRight.setVisibility(INVISIBLE);
        }
    }

}
