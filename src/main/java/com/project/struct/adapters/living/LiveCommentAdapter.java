/*
 * Shows comment strings, one per row. When showAlert is true, the row at layout position 0 gets an
 * alert icon drawn in front of its text. The icon occupies a leading space character through an
 * ImageSpan.
 */
package com.project.struct.adapters.living;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wangyi.jufeng.R;

public class LiveCommentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean showAlert;
    public LiveCommentAdapter(boolean showAlert){
        super(R.layout.live_livecomment);
        this.showAlert=showAlert;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        final TextView tv = (TextView) helper.itemView.findViewById(R.id.tv_comment);
        SpannableString spanString = new SpannableString(item);
        // Only the first row gets the icon, and only when the adapter was built with showAlert
        // set.
        if(0==helper.getLayoutPosition() && showAlert){
            // The added leading space is the character the ImageSpan replaces, so the comment text
            // itself stays intact.
            spanString = new SpannableString(" "+item);
            Drawable d = mContext.getResources().getDrawable(R.drawable.live_icon_alet);
            // ImageSpan draws the drawable within its bounds, which start empty, so without this
            // call nothing would be drawn.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            spanString.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BASELINE ), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spanString);
    }
}
