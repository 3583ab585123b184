/*
 * Reads rows straight from the list it was given and keeps no copy, so changes to that list show
 * after notifyDataSetChanged. Rows inflate item_four_level once and are reused through
 * convertView. The check box only displays CityItem.isSelected; toggling it is left to whoever
 * handles the position that the row click reports.
 */
package com.project.struct.views.brandview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.wangyi.jufeng.R;

import java.util.List;

/**
 * ListView adapter of letter-sorted items with a check box each; a row tap reports its position in
 * the item list.
 */
public class SortAdapter extends BaseAdapter {

    private final Context context;
    private final List<CityItem> items;
    private final OnItemClickListener listener;

    public SortAdapter(Context context, List<CityItem> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay fixed when the list changes.
        return position;
    }

    /**
     * Position of the first item whose index letter is the given character, or -1.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < items.size(); i++) {
            String letters = items.get(i).getSortLetters();
            // Upper-cases the first character and compares it, as a char code, with section.
            // getPositionForSection('B') returns the first row, in list order, whose letter starts
            // with B; the search is a linear scan.
            if (letters != null && letters.length() > 0 && letters.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_four_level, parent, false);
        }
        CityItem item = items.get(position);
        TextView nameView = view.findViewById(R.id.node_name_view);
        CheckBox checkBox = view.findViewById(R.id.checkBox);
        nameView.setText(item.getName());
        // The box is not clickable, so a tap on it reaches the row, and the check state changes
        // only through the item.
        checkBox.setClickable(false);
        checkBox.setChecked(item.isSelected());
        // Each bind sets a new listener holding this call's position, which replaces the one from
        // the row's previous use.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
