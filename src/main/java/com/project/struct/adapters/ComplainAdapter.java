/*
 * Lists CommentModel rows as ComplainViewHold views. Each holder gets its position, the total item
 * count, the shared ComplainActionListener and three display flags. The flags are plain fields
 * read only at bind time, so a setter call reaches only rows bound after it.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ComplainViewHold;
import com.project.struct.models.CommentModel;

public class ComplainAdapter extends ClickableListAdapter<CommentModel, ComplainViewHold> {
    private ComplainActionListener listener;
    /**
     * All three flags stay false until their setter is called.
     */
    private boolean showReport,showAppeal,showDelete;


    public ComplainAdapter(ComplainActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(ComplainViewHold itemView, CommentModel item, int position) {
        itemView.bind(position,listener,item,getItemCount(),showReport,showAppeal,showDelete);
    }

    @Override
    protected ComplainViewHold createItemView(ViewGroup parent, int viewType) {
        return new ComplainViewHold(parent.getContext());
    }

    /**
     * The adapter only hands this callback to every holder and never calls onSubmit or onCancel
     * itself.
     */
    public interface ComplainActionListener{
        void onSubmit();
        void onCancel();
    }

    public void setShowReport(boolean showReport) {
        this.showReport = showReport;
    }

    public void setShowAppeal(boolean showAppeal) {
        this.showAppeal = showAppeal;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }
}
