/*
 * Lists activity cards followed by a no-more marker, or shows an empty page. Each item's class
 * maps to one of three view types, and createItemView builds the matching holder for it. An empty
 * page whose return code is "1000" also gets a tap-to-refresh button wired to the DismissListener
 * given at construction.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.adapters.viewholder.MechatActiveViewHold;
import com.project.struct.adapters.viewholder.NoremoreViewHold;
import com.project.struct.callbacks.DismissListener;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.MechatActiviteModel;
import com.project.struct.models.NomoreData;

public class MechatAdapter extends ClickableListAdapter<Object, View> {

    private final int typeCard = 1;
    private final int typeNomore = 2;
    private final int typeEmpty = 3;
    DismissListener refreshListener;

    public MechatAdapter(DismissListener listener){
        this.refreshListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Items of any other class get the base class view type. createItemView returns null for
        // every type other than 1, 2 or 3.
        Object o = get(position);
        if (o instanceof MechatActiviteModel) {
            return typeCard;
        }else if(o instanceof NomoreData){
           return typeNomore;
        }else if(o instanceof EmptyPage){
            return typeEmpty;
        }else{
           return super.getItemViewType(position);
        }
    }

    @Override
    protected void bindItem(View hold, Object item, int position) {
        // The no-more marker binds nothing, because its holder shows only its own layout.
        if(item instanceof MechatActiviteModel){
            ((MechatActiveViewHold)hold).setData((MechatActiviteModel)item);
        }else if(item instanceof NomoreData){

        }else if(item instanceof EmptyPage){
            EmptyViewHold emptyHold = (EmptyViewHold)hold;
            EmptyPage emptyPage = (EmptyPage) item;
            emptyHold.showPage(emptyPage);
            // Only code "1000" adds the refresh button. Other codes leave the holder exactly as
            // showPage set it.
            if ("1000".equals(emptyPage.getReturnCode())) {
                emptyHold.showDismissShopButton("点击刷新", refreshListener);
            }
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        if(viewType == typeCard){
            return new MechatActiveViewHold(parent.getContext());
        }else if(viewType == typeNomore){
            return new NoremoreViewHold(parent.getContext());
        }else if(viewType == typeEmpty){
            return new EmptyViewHold(parent.getContext());
        }
        return null;
    }

}
