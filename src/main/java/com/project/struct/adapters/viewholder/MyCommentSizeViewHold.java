/*
 * Shows one entry of the user's own comments. It has a product image, a star rating parsed from a
 * string, the comment text and spec description, an optional follow-up section taken from the
 * first append entry with its own photo grid, an optional merchant reply block, and a grid of the
 * comment's photos. Both grids use ImagePreviewAdapter2 with the same photoListener, so a tap in
 * either opens ShowPhotoAcitivity with that grid's image list and the tapped index. The
 * constructor takes an Activity, which serves as the grid context and as the launcher of the photo
 * viewer.
 */
package com.project.struct.adapters.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.activities.ShowPhotoAcitivity;
import com.project.struct.adapters.ImagePreviewAdapter2;
import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.base.ObservableListAdapter;
import com.project.struct.callbacks.StringListCallback;
import com.project.struct.models.AppendDataListBean;
import com.project.struct.models.MyCommentListBean;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

public class MyCommentSizeViewHold extends LinearLayout {


    @BindView(R.id.myImageView)
    ImageView myImageView;
    @BindView(R.id.rb_seller_rate)
    ScaleRatingBar rb_seller_rate;
    @BindView(R.id.tv_mycomment_content)
    TextView tv_mycomment_content;
    @BindView(R.id.tv_mycomment_info)
    TextView tv_mycomment_info;
    @BindView(R.id.tv_mycomment_review)
    TextView tv_mycomment_review;
    @BindView(R.id.tv_mycomment_reviewcontent)
    TextView tv_mycomment_reviewcontent;
    @BindView(R.id.ll_mycomment_buttomview)
    LinearLayout ll_mycomment_buttomview;
    @BindView(R.id.rv_mycomment_comment)
    RecyclerView rv_mycomment_comment;
    @BindView(R.id.rv_mycomment_review)
    RecyclerView rv_mycomment_review;
    @BindView(R.id.relaShopmalComment)
    RelativeLayout relaShopmalComment;
    @BindView(R.id.txtShopmalCommentComment)
    TextView txtShopmalCommentComment;
    /**
     * Set only by the constructor. It is the context for each GridLayoutManager and starts the
     * photo viewer.
     */
    private Activity activity;

    public MyCommentSizeViewHold(Activity activity) {
        super(activity);
        this.activity = activity;
        initViews();
    }

    private void initViews() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_mycomment, this);
        // The inflated root is this view, so binding v fills this object's annotated fields.
        ButterKnife.bind(v);
    }


    /**
     * 显示评价内容、追评、商家回复和评价图片
     *
     * @param mybean
     */
    public void bindData(MyCommentListBean mybean, int position) {
        // The image load comes first and does not depend on whether the rating parses.
        ImageLoader.loadRoundedImageWithPlaceholder(mybean.getSkuPic(), myImageView, R.drawable.icon_default);
        // A product score of "3.5" shows 3.5 stars. A null or non-numeric score shows 0 and prints
        // the stack trace, and the rest of bindData still runs.
        try {
            rb_seller_rate.setRating(Float.valueOf(mybean.getProductScore()));
        }catch (java.lang.NumberFormatException | NullPointerException e){
            rb_seller_rate.setRating(0);
            e.printStackTrace();
        }

        tv_mycomment_content.setText(mybean.getContent());
        tv_mycomment_info.setText(mybean.getProductPropDesc());
        List<AppendDataListBean>  appendDataList = mybean.getAppendDataList();
        // The follow-up section is shown only for a non-null, non-empty list whose first element
        // is non-null, and only that first entry is displayed. With two append entries, the second
        // is never shown.
        if(appendDataList!=null && appendDataList.size()>0 && appendDataList.get(0) != null){
            ll_mycomment_buttomview.setVisibility(VISIBLE);
            tv_mycomment_review.setText(appendDataList.get(0).getAppendCommentDay());
            tv_mycomment_reviewcontent.setText(appendDataList.get(0).getAppendContent());
            // A new adapter is built on every bind, so the follow-up grid never keeps images from
            // an earlier item.
            ObservableListAdapter<String, ItemViewHolder<ImageViewPicHold4BigImg>> mReviewAdapter = new ImagePreviewAdapter2(photoListener, appendDataList.get(0).getAppendCommentPics());
            // Photos are laid out three per row.
            rv_mycomment_review.setLayoutManager(new GridLayoutManager(activity, 3));
            rv_mycomment_review.setAdapter(mReviewAdapter);
            mReviewAdapter.addAll(appendDataList.get(0).getAppendCommentPics());
        }else {
            // GONE also removes the section's space, so an item without follow-ups lays out as if
            // the section did not exist.
            ll_mycomment_buttomview.setVisibility(GONE);
        }
        String  mchtReply = mybean.getMchtReply();
        // A null or empty reply hides the merchant block. Otherwise the block is shown with the
        // reply text.
        if(!TextUtils.isEmpty(mchtReply)){
            relaShopmalComment.setVisibility(VISIBLE);
            txtShopmalCommentComment.setText(mchtReply);
        }else {
            relaShopmalComment.setVisibility(GONE);
        }
        // The comment-photo grid is rebuilt on every bind, whether or not a follow-up exists.
        ObservableListAdapter<String, ItemViewHolder<ImageViewPicHold4BigImg>> mPhotoAdapter = new ImagePreviewAdapter2(photoListener, mybean.getCommentPics());
        rv_mycomment_comment.setLayoutManager(new GridLayoutManager(activity, 3));
        rv_mycomment_comment.setAdapter(mPhotoAdapter);
        mPhotoAdapter.addAll(mybean.getCommentPics());

    }

    /**
     * The field initializer runs before the constructor body, but activity is only read when a
     * photo is tapped, so the callback sees the activity the constructor stored.
     */
    StringListCallback photoListener = new StringListCallback() {
        @Override
        public void onStringsLoaded(ArrayList<String> strings, int position) {
            Intent mIntent = new Intent(activity, ShowPhotoAcitivity.class);
            // The list goes through the Serializable putExtra overload, and "position" is the
            // index of the tapped image within that list.
            mIntent.putExtra("imagepathList", strings);
            mIntent.putExtra("position", position);
            activity.startActivity(mIntent);
        }
    };


}
