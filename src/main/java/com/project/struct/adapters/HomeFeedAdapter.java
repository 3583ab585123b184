/*
 * Feeds a mixed list whose row type depends only on position: row 0 is a bundle picture, row 1 a
 * brand-group time row, and every later row a seckill item. The item at each position must fit
 * that layout, since bindItem casts it to String, String and SeckillListMode in turn. For row 0
 * the picture string is wrapped in a single BundlePictureResponse with empty link fields, so
 * BundleViewHold can show it as an ad. Seckill rows receive the selected index and the listener,
 * and a tap is forwarded only while the item is not finished.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.BrandGroupListTimeViewHold;
import com.project.struct.adapters.viewholder.BundleViewHold;
import com.project.struct.adapters.viewholder.SeckillListViewHold;
import com.project.struct.callbacks.SeckillListener;
import com.project.struct.models.SeckillListMode;
import com.project.struct.network.models.responses.AdInfosResponse;
import com.project.struct.network.models.responses.BundlePictureResponse;

import java.util.ArrayList;
import java.util.List;

public class HomeFeedAdapter extends ClickableListAdapter<Object, View> {

    private SeckillListener listener;
    private String groupTitle;

    public HomeFeedAdapter(SeckillListener listener) {
        this.listener = listener;
    }

    /**
     * View type codes used by both getItemViewType and createItemView; they must stay distinct for
     * the type-to-view mapping to hold.
     */
    private int typeBundle = 0;
    private int typeBrandGroup = 1;
    private int typeSeckill = 2;

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return typeBundle;
        } else if (position == 1) {
            return typeBrandGroup;
        } else {
            return typeSeckill;
        }

    }

    /**
     * Passed to every seckill row on bind; setSelectedIndex does not refresh the list, so rows
     * already on screen change only when they are bound again.
     */
    private int selectedIndex = 0;

    @Override
    protected void bindItem(View view, Object item, int position) {

        if (position == 0) {

            List<BundlePictureResponse> bs = new ArrayList<>();
            BundlePictureResponse bundlePictureResponse = new BundlePictureResponse();
            bundlePictureResponse.setId("");
            bundlePictureResponse.setLinkId("");
            bundlePictureResponse.setLinkUrl("");
            bundlePictureResponse.setLinkType(0);
            bundlePictureResponse.setPic((String) item);
            bundlePictureResponse.setType("");
            bundlePictureResponse.setAreaUrl("");
            bundlePictureResponse.setActivityAreaType("");
            bundlePictureResponse.setActivityAreaName("");
            bs.add(bundlePictureResponse);
            AdInfosResponse ads = new AdInfosResponse(bs);
            ((BundleViewHold) view).bindData(ads, position, null);
        } else if (position == 1) {

            ((BrandGroupListTimeViewHold) view).setTimes((String) item, groupTitle);
        } else {

            ((SeckillListViewHold) view).bindData((SeckillListMode) item, position, selectedIndex, listener);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!((SeckillListMode) item).isFinish()) {
                        listener.onSeckillItemClick((SeckillListMode) item);
                    }
                }
            });
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {


        if (viewType == typeBundle) {
            return new BundleViewHold(parent.getContext());
        } else if (viewType == typeBrandGroup) {
            return new BrandGroupListTimeViewHold(parent.getContext());
        } else if (viewType == typeSeckill) {
            return new SeckillListViewHold(parent.getContext());
        }

        // Reached only for a type code other than the three above, which getItemViewType never
        // returns.
        return null;
    }

    /**
     * Read when row 1 is bound, so set it before that bind.
     */
    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
