/*
 * Lists rule catalog entries as RuleViewHold rows and passes the tapped CatalogLResponse to an
 * OnRuleClickListener. Every position reports the single type code held in viewType, and
 * createItemView builds a RuleViewHold only for that code.
 */
package com.project.struct.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.RuleViewHold;
import com.project.struct.network.models.responses.CatalogLResponse;

public class RuleAdapter extends ClickableListAdapter<Object, View> {
    /**
     * The one type code this adapter uses, shared by getItemViewType and createItemView.
     */
    private int viewType = 1;
    private Activity activity;
    private RuleAdapter.OnRuleClickListener listener;

    public RuleAdapter(Activity activity, RuleAdapter.OnRuleClickListener listener){
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = get(position);
        if (object instanceof CatalogLResponse){
            return viewType;
        }

        return viewType;
    }

    @Override
    protected void bindItem(View view, Object item, int position) {
        // Only CatalogLResponse items are cast, bound and given a click listener. Items of other
        // classes are left untouched.
        if (item instanceof CatalogLResponse) {
            CatalogLResponse l = (CatalogLResponse) item;
            ((RuleViewHold) view).bindData(l, position);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no null check, so a listener must be given to the constructor
                    // before a row is tapped.
                    listener.onRuleClick(l);
                }
            });
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        if (viewType == this.viewType){
           return new RuleViewHold(parent.getContext());
        }
        return null;
    }

    public interface OnRuleClickListener{
        void onRuleClick(CatalogLResponse item);
    }
}
