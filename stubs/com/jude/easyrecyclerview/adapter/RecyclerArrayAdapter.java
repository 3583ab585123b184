// Stand-in for EasyRecyclerView com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter: a list
// adapter whose view holders receive their item through setData; optional footer row after the items.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected List<T> mObjects = new ArrayList<>();
    private final Context mContext;
    private static final int FOOTER_TYPE = 0x00000333;
    private int mFooterRes;

    public RecyclerArrayAdapter(Context context) {
        mContext = context;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public int getViewType(int position) {
        return 0;
    }

    public Context getContext() {
        return mContext;
    }

    public void add(T object) {
        mObjects.add(object);
        notifyItemInserted(mObjects.size() - 1);
    }

    public void addAll(Collection<? extends T> collection) {
        if (collection != null && !collection.isEmpty()) {
            int start = mObjects.size();
            mObjects.addAll(collection);
            notifyItemRangeInserted(start, collection.size());
        }
    }

    public void clear() {
        mObjects.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public List<T> getItems() {
        return mObjects;
    }

    public int getCount() {
        return mObjects.size();
    }

    public int getDataCount() {
        return mObjects.size();
    }

    public void setFooterView(int res) {
        mFooterRes = res;
        notifyDataSetChanged();
    }

    public void removeFooterView() {
        mFooterRes = 0;
        notifyDataSetChanged();
    }

    /**
     * The count is the items plus one row when a footer layout is set, and there are never header
     * rows, so an item's adapter position equals its index here. The library's adapter also counts
     * its added header and footer views, which shifts item positions by the header count.
     */
    @Override
    public final int getItemCount() {
        return mObjects.size() + (mFooterRes != 0 ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        if (position >= mObjects.size()) {
            return FOOTER_TYPE;
        }
        return getViewType(position);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER_TYPE) {
            View footer = LayoutInflater.from(parent.getContext()).inflate(mFooterRes, parent, false);
            return new BaseViewHolder<Object>(footer) {
            };
        }
        return OnCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == FOOTER_TYPE) {
            return;
        }
        holder.setData(getItem(position));
    }
}
