/*
 * A bottom-sheet dialog that lists payment options from a caller-supplied adapter and shows a
 * price with a ¥ prefix. The price, adapter and PaySelectListener are fixed in the constructor.
 * onCreate places the window along the bottom at full width, allows cancel on outside touch and
 * binds the views. Tapping the cancel control reports the current price string to the listener.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.wangyi.jufeng.R;

public class PayTypeDialog extends Dialog {

    private Context context;
    private RecyclerView recyclerView;
    private TextView cancelButton;
    private TextView priceView;
    private String price;
    private String titleText;
    private String descText;
    private ClickableListAdapter adapter;

    private PaySelectListener listener;

    private TextView titleView;
    private TextView descView;
    private View topLayout;

    public PayTypeDialog(Context context, ClickableListAdapter adapter, String price, PaySelectListener listener) {
        super(context, R.style.MyDialogTheme);
        this.price = price;
        this.context = context;
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * The top section is shown when either titleText or descText is non-empty, and each non-empty
     * text goes to its own view.
     */
    private void initViews() {

        titleView = (TextView)findViewById(R.id.tx_paytype_title);
        descView = (TextView)findViewById(R.id.tx_paytype_title_dec);
        topLayout = findViewById(R.id.ll_paytype_top);
        recyclerView = (RecyclerView)findViewById(R.id.mRecycleView);
        cancelButton = (TextView)findViewById(R.id.tv_cancel);
        priceView = (TextView)findViewById(R.id.textView36);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        if(!TextUtils.isEmpty(titleText)){
            topLayout.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
        }
        if(!TextUtils.isEmpty(descText)){
            topLayout.setVisibility(View.VISIBLE);
            descView.setText(descText);
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener must be non-null. It receives the price string as last set, either by
                // the constructor or by setPrice.
                listener.onPaySelected(price);
            }
        });

        // The price string is shown unchanged, so "12.50" displays as ¥12.50.
        priceView.setText("¥" + price);
    }



    private void setupWindow(){
        DisplayMetrics dm = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        params.y = screenHeight ;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(params);
    }

    /**
     * Converts with String.valueOf, so 12.5 becomes "12.5" and 10 becomes "10.0"; the label uses
     * the same form. Must be called after onCreate, because priceView is bound there.
     */
    public void setPrice(double price) {
        this.price = String.valueOf(price);
        priceView.setText("¥" + price);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_paytype);

        setupWindow();
        setCanceledOnTouchOutside(true);
        initViews();
    }

    /**
     * Receives the price string when the cancel control is tapped.
     */
    public interface PaySelectListener{
        void onPaySelected(String item);
    }

}
