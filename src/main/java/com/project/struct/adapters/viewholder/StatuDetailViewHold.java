/*
 * Shows one entry of a refund log: status, HTML content, creation time and a three-column grid of
 * photos. bindData fills the texts, builds a new ImagePreviewAdapter over the picture list on each
 * call, and styles the marker by position. Tapping a photo sends the full list and its index to
 * ShowPhotoAcitivity through the shared photoClickListener.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.activities.ShowPhotoAcitivity;
import com.project.struct.adapters.base.ObservableListAdapter;
import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.ImagePreviewAdapter;
import com.project.struct.callbacks.StringListCallback;
import com.project.struct.network.models.responses.RefundDetailLogRes;
import com.wangyi.jufeng.R;

import java.util.ArrayList;

public class StatuDetailViewHold extends LinearLayout{

    @BindView(R.id.imageView37)
    ImageView imageView37;
    @BindView(R.id.topText)
    TextView topText;
    @BindView(R.id.orderStatu)
    TextView orderStatu;//待审核
    @BindView(R.id.textView144)
    EditText textView144;
    @BindView(R.id.textView145)//时间
            TextView textView145;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * This field is set up before the constructor body assigns context, which works because
     * context is read only when a photo is clicked.
     */
    StringListCallback photoClickListener = new StringListCallback(){
        @Override
        public void onStringsLoaded(ArrayList<String> items, int position) {
            Intent intent = new Intent(context, ShowPhotoAcitivity.class);
            // These two extras carry the list and the tapped index into the started activity.
            intent.putExtra("imagepathList", items);
            intent.putExtra("position", position);
            context.startActivity(intent);
        }
    };

    private void initView(){
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_statu_detail,this));
    }

    public StatuDetailViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public StatuDetailViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }
    private Context context;
    public void bindData(RefundDetailLogRes res,int pos){
        orderStatu.setText(res.getOperatorType());
        // The content is parsed as HTML, so markup in the log text is rendered rather than shown
        // raw.
        textView144.setText(Html.fromHtml(res.getContent()));
        textView145.setText(res.getCreateDate());

        ObservableListAdapter<String, ItemViewHolder<ImageViewPicHold>> mAdapter =
                new ImagePreviewAdapter(photoClickListener,res.getPicList());
        // A three-column grid is set on every bind, replacing any earlier layout manager.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addAll(res.getPicList());

        // Only position 0 gets the red dot and a hidden top text; every other position gets the
        // grey circle and shows the top text.
        if(pos==0){
            imageView37.setImageResource(R.mipmap.ic_red_dot);
            topText.setVisibility(View.GONE);
        }else{
            imageView37.setImageResource(R.drawable.shape_cicle_grey_dddddd);
            topText.setVisibility(View.VISIBLE);
        }
    }
}
