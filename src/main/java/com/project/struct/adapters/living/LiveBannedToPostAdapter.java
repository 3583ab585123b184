/*
 * Lists audience members for the muting screen, or an empty placeholder whose action is wired to
 * the AudienceCallback. EmptyData gets type 2 and every other item gets type 1; the switch's
 * default branch builds a member row for any type except 2. Each member row is bound with the
 * current keyword and the callback. updateItem swaps one member and refreshes only that row with
 * the payload "1".
 */
package com.project.struct.adapters.living;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.living.listeners.AudienceCallback;
import com.project.struct.adapters.living.viewhold.LiveBannedToPostViewhold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.models.EmptyData;
import com.project.struct.network.models.responses.living.LiveSceneAudienceListResponse;

public class LiveBannedToPostAdapter extends ClickableListAdapter<Object,View> {
    AudienceCallback listener;
    /**
     * Stays null until setKeyword is called; each member row receives it at bind time.
     */
    private String  keyword;

    public LiveBannedToPostAdapter(AudienceCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 1;
        Object item = get(position);

        if (item instanceof EmptyData) {
            type = 2;
        }
        return type;
     }

    //填充内容
    @Override
    protected void bindItem(View view, Object item, int position) {
        if(item instanceof LiveSceneAudienceListResponse.MemberInfo){
            LiveBannedToPostViewhold holder = (LiveBannedToPostViewhold) view;
            // The keyword is read at each bind, so rows bound before a keyword change keep the old
            // value until they are bound again.
            holder.bindData((LiveSceneAudienceListResponse.MemberInfo) item,position,keyword,listener);
        }else if (item instanceof EmptyData) {
            EmptyViewHold holder = (EmptyViewHold) view;
            holder.setDescriptionAndAction("暂无数据",listener);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        View cell = null;
        // 这里使用工厂模式创建视图
        switch (viewType) {
            default:
                 cell = new LiveBannedToPostViewhold(parent.getContext());
                break;
            case 2:
                cell = new EmptyViewHold(parent.getContext());
                break;
        }
        return cell;
    }

    /**
     * Only stores the keyword and sends no notification; the caller has to refresh the list for
     * visible rows to pick it up.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Replaces the entry at index i and sends payload "1" for that row; i must be a valid index
     * into items.
     */
    public synchronized void updateItem(int i, LiveSceneAudienceListResponse.MemberInfo item) {
        items.set(i, item);
        notifyItemChanged(i, "1");
    }
}
