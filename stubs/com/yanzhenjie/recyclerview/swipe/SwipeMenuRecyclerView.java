// Stand-in for recyclerview-swipe 1.1.4 com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView (on
// androidx): wraps the adapter so each row sits in a SwipeMenuLayout with the menus the creator
// makes, and so header views come first.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SwipeMenuRecyclerView extends RecyclerView {

    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;
    private static final int HEADER_TYPE_BASE = 100000;

    interface PositionSource {
        int adapterPosition();
    }

    private SwipeMenuCreator mSwipeMenuCreator;
    private SwipeMenuItemClickListener mSwipeMenuItemClickListener;
    private final List<View> mHeaderViews = new ArrayList<>();
    private Adapter mOriginAdapter;
    private AdapterWrapper mAdapterWrapper;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator menuCreator) {
        mSwipeMenuCreator = menuCreator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener menuItemClickListener) {
        mSwipeMenuItemClickListener = menuItemClickListener;
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mAdapterWrapper != null) {
            mAdapterWrapper.notifyItemInserted(mHeaderViews.size() - 1);
        }
    }

    public void smoothOpenRightMenu(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position + mHeaderViews.size());
        if (holder != null && holder.itemView instanceof SwipeMenuLayout) {
            ((SwipeMenuLayout) holder.itemView).smoothOpenRightMenu();
        }
    }

    public int getHeaderItemCount() {
        return mHeaderViews.size();
    }

    public int getItemType(int position) {
        return mOriginAdapter == null ? 0 : mOriginAdapter.getItemViewType(position);
    }

    @Override
    public Adapter getAdapter() {
        return mOriginAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mOriginAdapter = adapter;
        mAdapterWrapper = adapter == null ? null : new AdapterWrapper(adapter);
        super.setAdapter(mAdapterWrapper);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private class AdapterWrapper extends Adapter<ViewHolder> {
        private final Adapter origin;

        AdapterWrapper(Adapter origin) {
            this.origin = origin;
            origin.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + mHeaderViews.size(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + mHeaderViews.size(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mHeaderViews.size() + origin.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < mHeaderViews.size()) {
                return HEADER_TYPE_BASE + position;
            }
            return origin.getItemViewType(position - mHeaderViews.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType >= HEADER_TYPE_BASE && viewType - HEADER_TYPE_BASE < mHeaderViews.size()) {
                View header = mHeaderViews.get(viewType - HEADER_TYPE_BASE);
                if (header.getParent() instanceof ViewGroup) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                FrameLayout holder = new FrameLayout(parent.getContext());
                holder.addView(header);
                holder.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(holder) {
                };
            }
            final ViewHolder viewHolder = origin.onCreateViewHolder(parent, viewType);
            if (mSwipeMenuCreator == null) {
                return viewHolder;
            }
            SwipeMenu left = new SwipeMenu();
            SwipeMenu right = new SwipeMenu();
            mSwipeMenuCreator.onCreateMenu(left, right, viewType);
            if (!left.hasMenuItems() && !right.hasMenuItems()) {
                return viewHolder;
            }
            View content = viewHolder.itemView;
            SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext());
            ViewGroup.LayoutParams contentParams = content.getLayoutParams();
            layout.setLayoutParams(new LayoutParams(contentParams == null ? LayoutParams.MATCH_PARENT : contentParams.width,
                    LayoutParams.WRAP_CONTENT));
            PositionSource source = new PositionSource() {
                @Override
                public int adapterPosition() {
                    return viewHolder.getAdapterPosition() - mHeaderViews.size();
                }
            };
            SwipeMenuView leftView = new SwipeMenuView(parent.getContext());
            leftView.setId(idOf(parent.getContext(), "swipe_left"));
            leftView.createMenu(left, layout, LEFT_DIRECTION, mSwipeMenuItemClickListener, source);
            SwipeMenuView rightView = new SwipeMenuView(parent.getContext());
            rightView.setId(idOf(parent.getContext(), "swipe_right"));
            rightView.createMenu(right, layout, RIGHT_DIRECTION, mSwipeMenuItemClickListener, source);
            layout.setViews(content, leftView, rightView);
            try {
                Field itemView = ViewHolder.class.getDeclaredField("itemView");
                itemView.setAccessible(true);
                itemView.set(viewHolder, layout);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return viewHolder;
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            // as the library's wrapper: the wrapped adapter's rows hear it (the cart spans its rows across the grid there)
            if (holder.getItemViewType() < HEADER_TYPE_BASE) {
                origin.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position < mHeaderViews.size()) {
                return;
            }
            if (holder.itemView instanceof SwipeMenuLayout) {
                ((SwipeMenuLayout) holder.itemView).smoothCloseMenu();
            }
            origin.onBindViewHolder(holder, position - mHeaderViews.size());
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (position < mHeaderViews.size() || payloads.isEmpty()) {
                onBindViewHolder(holder, position);
                return;
            }
            origin.onBindViewHolder(holder, position - mHeaderViews.size(), payloads);
        }
    }

    private static int idOf(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }
}
