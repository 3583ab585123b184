/*
 * Displays one search-history row. The row switches to a different layout when its text equals a
 * fixed literal.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.SearchHistoryIOModel;
import com.wangyi.jufeng.R;

public class ShoppingMallHistoryViewhold  extends LinearLayout {
    @BindView(R.id.txtSearchContent)
    TextView txtSearchContent;
    @BindView(R.id.imageView54)
    ImageView imageView54;

    public ShoppingMallHistoryViewhold(Context context) {
        super(context);
        initView();
    }

    public ShoppingMallHistoryViewhold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.adapter_shoppingmall_search_history, this);
        //初始化butterknife的绑定
        ButterKnife.bind(this);
    }

    /**
     * For the fixed literal, the side image is hidden and the text centred. Any other entry shows
     * the image with left-aligned text. Both branches set visibility and gravity, so a reused view
     * never keeps the other layout.
     */
    public void bindData(SearchHistoryIOModel data){
        txtSearchContent.setText(data.getSearchName());
        // The literal is placed first, so a null search name simply takes the else branch instead
        // of throwing.
        if("清空搜索记录".equals(data.getSearchName())){
            imageView54.setVisibility(GONE);
            txtSearchContent.setGravity(Gravity.CENTER);
        }else{
            imageView54.setVisibility(VISIBLE);
            txtSearchContent.setGravity(Gravity.LEFT);
        }
    }

}
