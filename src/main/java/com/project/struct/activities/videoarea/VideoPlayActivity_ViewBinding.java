/*
 * Assigns fifteen views from VideoPlayActivity's layout to its fields. These include a load-more
 * list, a comment progress bar, two parallel sets of comment views whose ids differ by an "input"
 * suffix, an empty-comments layout and a network-error ViewStub. No listeners are attached here,
 * so unbind() only has fields to clear.
 */
package com.project.struct.activities.videoarea;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.wangyi.jufeng.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
    private VideoPlayActivity activity;

    /**
     * Each Utils.findRequiredView call throws if its id is missing from source, and each AsType
     * lookup also throws if the view has the wrong type. A layout lacking any of these ids
     * therefore fails when bound rather than later in use. The "field '...'" strings only feed
     * those error messages.
     */
    public VideoPlayActivity_ViewBinding(VideoPlayActivity activity, View source) {
        this.activity = activity;

        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", AutoLoadMoreRecyclerView.class);
        activity.pbComment = Utils.findRequiredViewAsType(source, R.id.pb_comment, "field 'pbComment'", ProgressBar.class);
        // commentShape, viewComment, llBottomCommentiInput, commentInputShape and viewCommentInput
        // are bound as plain View without a cast.
        activity.commentShape = Utils.findRequiredView(source, R.id.v_comment_shape, "field 'commentShape'");
        activity.viewComment = Utils.findRequiredView(source, R.id.view_comment, "field 'viewComment'");
        activity.clvComment = Utils.findRequiredViewAsType(source, R.id.clv_comment, "field 'clvComment'", ExpandableListView.class);
        activity.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
        activity.tvCommentSend = Utils.findRequiredViewAsType(source, R.id.tv_comment_send, "field 'tvCommentSend'", TextView.class);
        activity.llBottomComment = Utils.findRequiredViewAsType(source, R.id.ll_bottom_comment, "field 'llBottomComment'", LinearLayout.class);
        activity.llBottomCommentiInput = Utils.findRequiredView(source, R.id.ll_bottom_comment_input, "field 'llBottomCommentiInput'");
        activity.commentInputShape = Utils.findRequiredView(source, R.id.v_comment_input_shape, "field 'commentInputShape'");
        activity.viewCommentInput = Utils.findRequiredView(source, R.id.view_comment_input, "field 'viewCommentInput'");
        activity.etCommentContentInput = Utils.findRequiredViewAsType(source, R.id.et_comment_content_input, "field 'etCommentContentInput'", EditText.class);
        activity.tvCommentSendInput = Utils.findRequiredViewAsType(source, R.id.tv_comment_send_input, "field 'tvCommentSendInput'", TextView.class);
        activity.llCommentEmpty = Utils.findRequiredViewAsType(source, R.id.ll_comment_empty, "field 'llCommentEmpty'", LinearLayout.class);
        // The stub is bound uninflated; views it later inflates are not looked up here.
        activity.netErrorViewstub = Utils.findRequiredViewAsType(source, R.id.netErrorViewstub, "field 'netErrorViewstub'", ViewStub.class);
    }

    @Override
    public void unbind() {
        // The target is copied before activity is cleared so that its fields can still be nulled.
        // A second call finds activity null and throws.
        VideoPlayActivity target = activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        activity = null;

        target.mRecyclerView = null;
        target.pbComment = null;
        target.commentShape = null;
        target.viewComment = null;
        target.clvComment = null;
        target.etCommentContent = null;
        target.tvCommentSend = null;
        target.llBottomComment = null;
        target.llBottomCommentiInput = null;
        target.commentInputShape = null;
        target.viewCommentInput = null;
        target.etCommentContentInput = null;
        target.tvCommentSendInput = null;
        target.llCommentEmpty = null;
        target.netErrorViewstub = null;
    }
}
