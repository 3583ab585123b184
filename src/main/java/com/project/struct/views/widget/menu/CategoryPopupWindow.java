/*
 * Shows a dropdown popup below an anchor view, with a four-column grid of main categories. The
 * constructor only inflates the layout and stores the sizes and the listener. configure() must run
 * next: it sizes the window, builds the grid adapter and wires the clicks, and setItems,
 * setSelectedIndex and showBelow all require that adapter. Tapping a category reports its position
 * and item to the listener and closes the popup, while the more icon and the bottom text only
 * close it.
 */
package com.project.struct.views.widget.menu;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.HomeTabAdapter;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.network.models.responses.MainCategoryId;
import com.wangyi.jufeng.R;

import java.util.List;
import java.util.Objects;

public class CategoryPopupWindow extends PopupWindow {
    private View contentView;
    private int height;
    private int width;
    private TextView bottomText;
    private RecyclerView recyclerView;
    private HomeTabAdapter adapter;
    private ImageView moreButton;
    private BaseActivity activity;
    private GenericItemListener<MainCategoryId> listener;

    /**
     * The width and height are applied later in configure; zero or a negative value means the
     * default size.
     */
    public CategoryPopupWindow(BaseActivity activity, int width, int height,
                               GenericItemListener<MainCategoryId> listener) {
        // Inflated without a parent, so the window size comes from the width and height set in
        // configure, not from the layout's root.
        contentView = LayoutInflater.from(activity).inflate(R.layout.popwindow_home_tablayout_new, null);
        moreButton = contentView.findViewById(R.id.iv_tab_more);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        bottomText = contentView.findViewById(R.id.tvBottom);
        this.listener = listener;
        this.activity = activity;
        this.height = height;
        this.width = width;
    }

    /**
     * Sizing example: width 0 and height 600 give a full-width window 600 pixels high, while
     * height 0 lets the window wrap its content.
     */
    public void configure() {
        Objects.requireNonNull(contentView, "请先配置布局");
        if (height > 0) {
            setHeight(height);
        } else {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (width > 0) {
            setWidth(width);
        } else {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setContentView(contentView);
        // Focusable lets the popup receive key events such as back.
        setFocusable(true);
        setTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false passes every touch on to the popup's normal handling instead of
                // consuming it here.
                return false;
            }
        });
        setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.select_main_item));
        // Set last, so this half-transparent color is the background the window ends up with.
        this.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.halftransparent)));
        GridLayoutManager manager = new GridLayoutManager(activity, 4);
        recyclerView.setLayoutManager(manager);
        adapter = new HomeTabAdapter();
        recyclerView.setAdapter(adapter);
        moreButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bottomText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter.setItemClickListener(new ClickableListAdapter.ItemClickListener<MainCategoryId>() {
            @Override
            public void onItemClick(View view, MainCategoryId item, int position) {
                // Reports first and dismisses after, so the listener runs while the popup is still
                // showing.
                listener.onItemChanged(position, item);
                dismiss();
            }
        });
    }

    /**
     * Redraws the whole grid, so both the old and the new selected cells update.
     */
    public void setSelectedIndex(int index) {
        Objects.requireNonNull(adapter, "先设置适配器数据");
        adapter.setSelectedIndex(index);
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the current list: the new items are shown in place of the earlier ones, not
     * appended.
     */
    public void setItems(List<MainCategoryId> items) {
        Objects.requireNonNull(adapter, "先设置适配器");
        adapter.clear();
        adapter.addAll(items);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The offsets are in pixels, relative to the anchor's bottom-left corner.
     */
    public void showBelow(View anchor, int xoffset, int yoffset) {
        Objects.requireNonNull(contentView, "请先初始化popwindow");
        Objects.requireNonNull(adapter, "先设置适配器数据");
        showAsDropDown(anchor, xoffset, yoffset);
    }
}
