/*
 * Renders one product review: avatar, nickname, product properties, text, score, SVIP badge and
 * picture grid, plus an optional follow-up review and an optional merchant reply. The view can
 * only be built from an Activity, which it keeps for the grids' layout managers and for opening
 * the full-screen photo viewer. bindData fills everything from a CommentListModel. Both picture
 * grids share photoClickListener, so tapping any thumbnail opens the viewer with that grid's path
 * list and the tapped index.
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
import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.base.ObservableListAdapter;
import com.project.struct.adapters.ImagePreviewAdapter3;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.StringListCallback;
import com.project.struct.models.AppendDataListBean;
import com.project.struct.models.CommentListModel;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表
 */
public class CommentListViewHold extends LinearLayout {
    @BindView(R.id.myImageView)
    ImageView myImageView;// 头像
    @BindView(R.id.tv_commentlist_title)
    TextView tv_commentlist_title;// 昵称
    @BindView(R.id.tv_commentlist_info)
    TextView tv_commentlist_info;//  货号 颜色 尺码等
    @BindView(R.id.tv_commentlist_content)
    TextView tv_commentlist_content;// 评价内容
    @BindView(R.id.img_svip)
    ImageView img_svip;
    @BindView(R.id.rv_commentlist_comment)
    RecyclerView rv_commentlist_comment;


    @BindView(R.id.ll_commentlist_buttomview)
    LinearLayout ll_commentlist_buttomview;//追评 父布局
    @BindView(R.id.tv_commentlist_review)
    TextView tv_commentlist_review;//追评天数
    @BindView(R.id.tv_commentlist_reviewcontent)
    TextView tv_commentlist_reviewcontent;// 追评内容
    @BindView(R.id.rv_commentlist_review)
    RecyclerView rv_commentlist_review;//追评图片列表
    @BindView(R.id.rb_seller_rate)
    ScaleRatingBar mScaleRatingBar;// 评分


    @BindView(R.id.relaShopmalComment)
    RelativeLayout relaShopmalComment;// 商家布局
    @BindView(R.id.txtShopmalCommentComment)
    TextView txtShopmalCommentComment;// 商家 内容


    private Activity activity;

    /**
     * Only an Activity is accepted because photoClickListener calls startActivity on it.
     */
    public CommentListViewHold(Activity context) {
        super(context);
        this.activity = context;
        initView();
    }


    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_comment_list, this);
        ButterKnife.bind(rootView);
    }

    /**
     * 填充数据
     */
    public void bindData(CommentListModel entity, GenericItemListener genericItemListener) {
        // The avatar is loaded as a circle, with icon_default as its fallback image.
        ImageLoader.loadCircleNetImageOrDefault(entity.getMemberPic(), myImageView, R.drawable.icon_default);
        // A missing nickname, content or property text becomes an empty string, so a reused view
        // shows no stale values.
        tv_commentlist_title.setText(TextUtils.isEmpty(entity.getMemberNick()) ? "" : entity.getMemberNick());
        tv_commentlist_content.setText(TextUtils.isEmpty(entity.getContent()) ? "" : entity.getContent());
        tv_commentlist_info.setText(TextUtils.isEmpty(entity.getProductPropDesc()) ? "" : entity.getProductPropDesc());
        mScaleRatingBar.setRating(entity.getProductScore());

        //追评数据
        List<AppendDataListBean> appendinfo = entity.getAppendDataList();
        // Only the first follow-up entry is shown. A null or empty list hides the whole follow-up
        // block.
        if (appendinfo != null && appendinfo.size() != 0) {
            ll_commentlist_buttomview.setVisibility(VISIBLE);
            tv_commentlist_review.setText(appendinfo.get(0).getAppendCommentDay());
            tv_commentlist_reviewcontent.setText(appendinfo.get(0).getAppendContent());
            // A fresh adapter and a three-column grid are installed on each bind, replacing
            // whatever the previous review left. The same picture list is passed both to the
            // constructor and to addAll.
            final ObservableListAdapter<String, ItemViewHolder<ImageViewPicCommentImg>> commentPicAdapter = new ImagePreviewAdapter3(photoClickListener, appendinfo.get(0).getAppendCommentPics());
            rv_commentlist_review.setLayoutManager(new GridLayoutManager(activity, 3));
            rv_commentlist_review.setAdapter(commentPicAdapter);
            commentPicAdapter.addAll(appendinfo.get(0).getAppendCommentPics());
        } else {
            ll_commentlist_buttomview.setVisibility(GONE);
        }

        //商家回复
        if (TextUtils.isEmpty(entity.getMchtReply())) {
            // With no reply text, the whole merchant block is hidden rather than shown empty.
            relaShopmalComment.setVisibility(GONE);
        } else {
            relaShopmalComment.setVisibility(VISIBLE);
            txtShopmalCommentComment.setText(entity.getMchtReply());
        }

        // INVISIBLE rather than GONE keeps the badge's space, so the layout doesn't shift between
        // SVIP and other reviewers. An invisible badge also doesn't receive taps.
        if (entity.isSvip()) {
            img_svip.setVisibility(VISIBLE);
        } else {
            img_svip.setVisibility(INVISIBLE);
        }


        //评论图片
        final ObservableListAdapter<String, ItemViewHolder<ImageViewPicCommentImg>> commentPicAdapter = new ImagePreviewAdapter3(photoClickListener, entity.getCommentPics());
        // The main picture grid is rebuilt on every bind, just like the follow-up grid, using
        // entity.getCommentPics().
        rv_commentlist_comment.setLayoutManager(new GridLayoutManager(activity, 3));
        rv_commentlist_comment.setAdapter(commentPicAdapter);
        commentPicAdapter.addAll(entity.getCommentPics());

        // The badge reports the fixed key "IntentSvip" to genericItemListener, which is used
        // without a null check.
        img_svip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                genericItemListener.onItemSelected("IntentSvip");
            }
        });
    }

    /**
     * Instance field initialisers run before the constructor body, so this listener exists before
     * any bindData call. It passes the tapped grid's paths as the serializable "imagepathList"
     * extra and the tapped index as "position".
     */
    StringListCallback photoClickListener = new StringListCallback() {
        @Override
        public void onStringsLoaded(ArrayList<String> items, int position) {
            Intent intent = new Intent(activity, ShowPhotoAcitivity.class);
            intent.putExtra("imagepathList", items);
            intent.putExtra("position", position);
            activity.startActivity(intent);
        }
    };

}
