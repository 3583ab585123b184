/*
 * Displays freight details in a full-width bottom sheet: a RecyclerView of products, the total
 * freight and the freight template name. onCreate inflates the layout, positions the window and
 * creates the adapter and text views, and setFreightData then fills them. The views exist only
 * after onCreate, so setFreightData has to run after the dialog has been shown. Earlier calls are
 * dropped by its null checks rather than stored.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.models.FreightCustom;
import com.project.struct.models.ProductMapList;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

import java.util.List;

public class FreightDialog extends Dialog {
    private Context context;
    private com.project.struct.adapters.FreightAdapter adapter;
    private TextView freightText;
    private TextView templateNameText;

    public FreightDialog(Context context) {
        super(context, R.style.MyDialogTheme);
        this.context = context;
    }

    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.mRecycleView);
        ImageView closeIcon = findViewById(R.id.imageView7);

        freightText = (TextView) findViewById(R.id.textView232);
        templateNameText = (TextView) findViewById(R.id.txtFreightDes);
        adapter = new com.project.struct.adapters.FreightAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.clear();
        closeIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void adjustWindowPosition() {
        // The cast requires the context to be an AppCompatActivity. The display height read here
        // becomes the window's vertical offset, and the window gets full width and content height.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceHeight = displayMetrics.heightPixels;

        WindowManager.LayoutParams windowLayoutParams = getWindow().getAttributes();
        windowLayoutParams.x = 0;
        windowLayoutParams.y = deviceHeight;
        windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(windowLayoutParams);
    }

    /**
     * Replaces the list contents and rewrites both labels from freightCustom, which must be
     * non-null once the views exist. For a template named X, the first label shows the total from
     * CommonUtils.formatDecimal (called with 2) after ¥, and the second shows (X).
     */
    public void setFreightData(FreightCustom freightCustom, List<ProductMapList> list) {
        if (adapter != null) {
            adapter.clear();
            adapter.addAll(list);
        }
        if (freightText != null && templateNameText != null) {
            freightText.setText(String.format("运费：¥%s", CommonUtils.formatDecimal(freightCustom.getFreightTemplateTotalFreight(), 2)));
            templateNameText.setText(String.format("(%s)", freightCustom.getFreightTemplateName()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_freight);
        adjustWindowPosition();
        setCanceledOnTouchOutside(true);
        initViews();
    }
}
