/*
 * Holds a row whose tv_submit view is shown or hidden according to isShow, and that view gets the
 * click listener either way.
 */
package com.project.struct.adapters.living.viewhold;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wangyi.jufeng.R;

public class SubmitViewHold extends RecyclerView.ViewHolder {


    public SubmitViewHold(View view,boolean isShow, View.OnClickListener onClickListener) {
        super(view);
        // The layout must contain tv_submit; otherwise this lookup yields null and the next call
        // fails.
        View tvSubmit = view.findViewById(R.id.tv_submit);
        if(isShow){
            tvSubmit.setVisibility(View.VISIBLE);
        }else {
            tvSubmit.setVisibility(View.GONE);
        }
        tvSubmit.setOnClickListener(onClickListener);

    }

}
