/*
 * Lists MechatListModel search results as MechatSearchViewhold rows built from the parent's
 * context. Binding hands each item and the shared MechatSelectListener to the row's setData, which
 * handles display and selection.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.MechatSearchViewhold;
import com.project.struct.callbacks.MechatSelectListener;
import com.project.struct.models.MechatListModel;

public class MechatSearchAdapter extends ClickableListAdapter<MechatListModel, MechatSearchViewhold> {
    MechatSelectListener listener;

    public MechatSearchAdapter(MechatSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(MechatSearchViewhold view, MechatListModel data, int position) {
        view.setData(data, listener);
    }

    @Override
    protected MechatSearchViewhold createItemView(ViewGroup parent, int viewType) {
        return new MechatSearchViewhold(parent.getContext());
    }
}
