/*
 * Shows lucky-draw rule entries in a list, passing each rule and its position to a
 * LuckAdrwDialogViewHold built for that row; the adapter keeps no state of its own.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.LuckAdrwDialogViewHold;
import com.project.struct.network.models.responses.GetLuckDrawRuleResponse;

public class LuckDrawRuleAdapter extends ClickableListAdapter<GetLuckDrawRuleResponse, LuckAdrwDialogViewHold> {

    @Override
    protected void bindItem(LuckAdrwDialogViewHold holder, GetLuckDrawRuleResponse item, int position) {
        holder.setData(item, position);
    }

    @Override
    protected LuckAdrwDialogViewHold createItemView(ViewGroup parent, int viewType) {
        return new LuckAdrwDialogViewHold(parent.getContext());
    }

}
