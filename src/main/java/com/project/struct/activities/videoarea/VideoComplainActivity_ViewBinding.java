/*
 * Connects VideoComplainActivity's bound fields to the views of its layout and wires the commit
 * button. The constructor looks up each required id in source and assigns it directly to the
 * activity's fields, so those fields are set only between construction and unbind(). unbind()
 * clears every field and the button's click listener, and it can succeed only once per binding.
 */
package com.project.struct.activities.videoarea;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.VideoComplainItem;
import com.wangyi.jufeng.R;

public class VideoComplainActivity_ViewBinding implements Unbinder {
    private VideoComplainActivity activity;

    /**
     * Kept so that unbind() can detach the click listener from the same view it was set on.
     */
    private View commitView;

    public VideoComplainActivity_ViewBinding(final VideoComplainActivity activity, View source) {
        this.activity = activity;

        activity.videoComplainItem1 = Utils.findRequiredViewAsType(source, R.id.video_complain_item_1, "field 'videoComplainItem1'", VideoComplainItem.class);
        activity.videoComplainItem2 = Utils.findRequiredViewAsType(source, R.id.video_complain_item_2, "field 'videoComplainItem2'", VideoComplainItem.class);
        activity.videoComplainItem3 = Utils.findRequiredViewAsType(source, R.id.video_complain_item_3, "field 'videoComplainItem3'", VideoComplainItem.class);
        activity.videoComplainItem4 = Utils.findRequiredViewAsType(source, R.id.video_complain_item_4, "field 'videoComplainItem4'", VideoComplainItem.class);
        activity.videoComplainItem5 = Utils.findRequiredViewAsType(source, R.id.video_complain_item_5, "field 'videoComplainItem5'", VideoComplainItem.class);
        activity.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        // tv_commit is looked up once and serves both the tvCommit field and the commit() click
        // handler. The description string appears in the exception Butter Knife throws when the id
        // is missing from source.
        commitView = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
        activity.tvCommit = Utils.castView(commitView, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        // Butter Knife's debouncing listener ignores further clicks until the main thread has run
        // again, so a fast double tap does not call commit() twice.
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.commit();
            }
        });
        activity.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", TextView.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VideoComplainActivity target = activity;
        // The first call sets activity to null, so any later call ends up here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        activity = null;

        target.videoComplainItem1 = null;
        target.videoComplainItem2 = null;
        target.videoComplainItem3 = null;
        target.videoComplainItem4 = null;
        target.videoComplainItem5 = null;
        target.mNavbar = null;
        target.tvCommit = null;
        target.et_description = null;
        target.mRecyclerView = null;

        // The listener is removed before the reference is dropped so that the view no longer calls
        // back into the activity.
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
