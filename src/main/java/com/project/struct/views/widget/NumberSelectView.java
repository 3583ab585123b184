/*
 * A quantity stepper made of a reduce button, a number text and an add button. Both constructors
 * call initView, which inflates the layout and binds the views. The count exists only as the text
 * of the number view. Callers supply click handling through two marker interfaces, and the style
 * methods recolour the two buttons.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bun.miitmdid.R;

public class NumberSelectView extends LinearLayout {

    @BindView(com.wangyi.jufeng.R.id.reduce)
    TextView reduce;
    @BindView(R.id.add)
    TextView add;
    @BindView(com.wangyi.jufeng.R.id.number)
    TextView number;

    public NumberSelectView(Context context) {
        super(context);
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(com.wangyi.jufeng.R.layout.view_numberselect, this);
        // Binding must follow the inflate, because the fields are looked up among the children the
        // inflate just added.
        ButterKnife.bind(this);
    }

    public NumberSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void styleAddButton(){
        //设置加号为深灰色
        add.setTextColor(getResources().getColor(com.wangyi.jufeng.R.color.color_333333));
    }

    public void styleReduceButton(){
        //设置减号为浅灰色
        reduce.setTextColor(getResources().getColor(com.wangyi.jufeng.R.color.color_999999));
    }

    public String getNumber() {
        return number.getText().toString();
    }

    public void setAddListener(AddClickListener addListener) {
        add.setOnClickListener(addListener);
    }
    /**
     * Adds no methods to OnClickListener. It only keeps add and reduce listeners distinct by type.
     */
    public interface AddClickListener extends View.OnClickListener{}

    public void setNumber(int number) {
        // The int is stored as text, so 3 becomes "3". getNumber returns that string unparsed, and
        // callers must convert it back themselves.
        this.number.setText(number+"");
    }

    public void setReduceListener(ReduceClickListener reduceListener) {
        reduce.setOnClickListener(reduceListener);
    }
    public interface ReduceClickListener extends View.OnClickListener{}
}
