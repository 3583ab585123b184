/*
 * Feeds an ExpandableListView with video comments as groups and each comment's replies as their
 * children. Group and child rows are inflated once and then reused through view holders kept in
 * each view's tag. Rows are filled from the shared comments list by position. Tapping a comment's
 * like area sends the comment and its group position to the VideoCommentListener given at
 * construction. The list changes only through addComment (which prepends), addComments (which
 * appends) and clearComments, and each of these notifies the list view so it rereads counts and
 * rows.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.project.struct.callbacks.VideoCommentListener;
import com.project.struct.models.VideoCommentModel;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class CommentExpandableAdapter extends BaseExpandableListAdapter{
    /**
     * Backs both group and child lookups, and the list view's positions index straight into it. It
     * should change only through the add and clear methods, because those notify the view.
     */
    private List<VideoCommentModel> comments = new ArrayList<VideoCommentModel>();
    private Context context;
    private VideoCommentListener likeListener;

    /**
     * The listener may be null, since the click handling checks it before each call.
     */
    public CommentExpandableAdapter(Context context,VideoCommentListener listener) {
        this.context = context;
        likeListener = listener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // A child is requested only after getChildrenCount returned a positive count for the
        // group, and that count needs a non-null reply list.
        return comments.get(groupPosition).getReplyList().get(childPosition);
    }
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Packs the group and child positions into one id with the base adapter's helper, so child
        // ids follow position rather than the reply object.
        return getCombinedChildId(groupPosition,childPosition);
    }
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ReplyHolder holder;
        // A null convertView means there is no recycled row, so one is inflated and its holder is
        // cached in the tag. Otherwise the cached holder is reused, so findViewById runs once per
        // row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_reply_item_layout,parent,false);
            holder = new ReplyHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ReplyHolder) convertView.getTag();
        }

        // A null or empty replier name shows a fixed fallback label. A named replier gets a
        // full-width colon appended, so Tom is shown as Tom followed by that colon.
        String replier = comments.get(groupPosition).getReplyList().get(childPosition).getReplier();
        if (!TextUtils.isEmpty(replier)) {
            holder.replierText.setText(replier+"：");
        }else {
            holder.replierText.setText("无名：");
        }
        holder.replyContentText.setText(comments.get(groupPosition).getReplyList().get(childPosition).getContent());

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for a null comment or a null reply list, so such a group shows no children
        // instead of throwing. Otherwise it returns the reply list's size.
        if (comments.get(groupPosition) == null) {
            return 0;
        }else if (comments.get(groupPosition).getReplyList() == null) {
            return 0;
        }else {
            return comments.get(groupPosition).getReplyList().size() > 0 ? comments.get(groupPosition).getReplyList().size() : 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return comments.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return comments.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id follows the comment object, not its position, so it stays put when addComment
        // inserts at index 0.
        return System.identityHashCode(comments.get(groupPosition));
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Final copies let the click lambda below capture this binding's position and comment. A
        // recycled view gets a new listener on each bind, so the captured values match what the
        // row shows.
        final int theGroupPosition = groupPosition;
        final VideoCommentModel comment = comments.get(theGroupPosition);
        CommentGroupHolder holder;
        if (convertView == null) {
           convertView = LayoutInflater.from(context).inflate(R.layout.comment_item_layout,parent,false);
            holder = new CommentGroupHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (CommentGroupHolder) convertView.getTag();
        }

        // Only the first comment hides its top divider, so no line appears above the list's first
        // row.
        if (theGroupPosition == 0) {
            holder.divider.setVisibility(View.GONE);
        }else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        ImageLoader.loadCircleNetImageOrDefault(comment.getMemberAvatar(),holder.avatarImage,R.drawable.icon_default);
        holder.userNameText.setText(comment.getMemberNick());
        holder.timeText.setText(comment.getCreateDateDisplayName());
        holder.contentText.setText(comment.getContent());

        // Both branches set the icon, the text color and the count, because a recycled row may
        // still carry the other state from its previous comment.
        if (comment.isLiked()) {
            holder.likeIcon.setImageResource(R.drawable.ico_video_comment_good);
            holder.likeCountText.setTextColor(0xffff5050);
            holder.likeCountText.setText(comment.getLikeCountDisplayName());
        }else {
            holder.likeIcon.setImageResource(R.drawable.ico_video_comment_default);
            holder.likeCountText.setTextColor(0xff999999);
            holder.likeCountText.setText(comment.getLikeCountDisplayName());

        }
        // A fresh listener replaces the one from the row's previous binding.
        holder.likeLayout.setOnClickListener((View view)->{
            this.onLikeClick(comment,theGroupPosition,view);
        });
        // Visibility is set in both directions for the same recycling reason.
        if (comment.isHot()) {
            holder.hotIcon.setVisibility(View.VISIBLE);
        }else {
            holder.hotIcon.setVisibility(View.GONE);
        }


        return convertView;
    }

    /**
     * Liked and not-liked comments go to different listener methods. With no listener the click
     * does nothing.
     */
    private void onLikeClick(VideoCommentModel comment,int groupPosition,View view) {
        if (comment.isLiked()) {
           if (likeListener != null) {
               likeListener.onCommentLike(comment,groupPosition);
           }

        }else {
            if  (likeListener != null) {
                likeListener.onCommentReply(comment,groupPosition);

            }
        }


    }

    /**
     * Group ids come from object identity and child ids come from positions.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches a comment row's subviews. It is built once per inflated row and stored in that row's
     * tag.
     */
    private class CommentGroupHolder {
        private View divider;
        private ImageView avatarImage;
        private TextView userNameText,timeText;
        private TextView contentText;
        private ImageView likeIcon;
        private LinearLayout likeLayout;
        private TextView likeCountText;
        private ImageView hotIcon;

        public CommentGroupHolder(View itemView) {
            divider = itemView.findViewById(R.id.view_comment_item_top);
            avatarImage = (ImageView) itemView.findViewById(R.id.comment_item_image);
            contentText = (TextView) itemView.findViewById(R.id.comment_item_content);
            userNameText = (TextView) itemView.findViewById(R.id.comment_item_userName);
            timeText = (TextView) itemView.findViewById(R.id.comment_item_time);
            likeIcon = (ImageView) itemView.findViewById(R.id.comment_item_like);
            likeLayout = (LinearLayout) itemView.findViewById(R.id.ll_comment_like);
            hotIcon = (ImageView) itemView.findViewById(R.id.comment_item_hot);
            likeCountText = (TextView) itemView.findViewById(R.id.comment_item_good_times);
        }
    }

    private class ReplyHolder {
        private TextView replierText,replyContentText;

        public ReplyHolder(View itemView) {
            replierText = (TextView) itemView.findViewById(R.id.reply_item_user);
            replyContentText = (TextView) itemView.findViewById(R.id.reply_item_content);
        }
    }

    /**
     * A null comment is rejected with IllegalArgumentException before the list is touched.
     * Otherwise the comment goes to index 0, which keeps the newest first and shifts every
     * existing group down by one.
     */
    public void addComment(VideoCommentModel comment) {
        if (comment == null) {
            throw new IllegalArgumentException("评论数据为空!");
        }else {
            comments.add(0,comment);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the existing comments, for example a further page. A null list throws from
     * addAll.
     */
    public void addComments(List<VideoCommentModel> comments) {
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    /**
     * Uses notifyDataSetInvalidated rather than notifyDataSetChanged, which tells the list view
     * the old data is no longer valid.
     */
    public void clearComments() {
        comments.clear();
        notifyDataSetInvalidated();
    }

}
