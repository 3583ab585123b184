/*
 * Shows one product property as a titled row of single-choice tags and reports the user's picks to
 * a caller. bindProp fills the title and builds a TagAdapter over the property's values. As each
 * tag view is built, disabled values are styled grey and any preset value is recorded in the
 * caller's map, keyed by property id. The matching position is kept in selectedIndex and pushed
 * back as the checked tag, both right after binding and whenever a disabled value is tapped. Taps
 * on enabled values go to PropSelectListener.onSelected, and an emptied choice goes to onCleared.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.ColorModle;
import com.project.struct.models.StandardMapModle;
import com.wangyi.jufeng.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.Set;

public class FlowSelectViewHold extends LinearLayout {

    @BindView(R.id.relaRight)
    RelativeLayout relaRight;
    @BindView(R.id.textView12)
    TextView title;
    @BindView(R.id.id_flowlayoutsize)
    TagFlowLayout flowlayout;
    /**
     * Callback for the row: onSelected receives the tag position, the property and the picked
     * value, and onCleared receives the property when no tag is left checked.
     */
    public interface PropSelectListener {
        void onSelected(int position, StandardMapModle item, ColorModle itemValue);

        void onCleared(StandardMapModle standardMapModle);
    }
    /**
     * Held so the select listener can re-check the last valid tag after a disabled one is tapped.
     */
    TagAdapter tagAdapter;
    /**
     * Position of the tag to check, as text, or empty when there is none; for example "2" means
     * the third tag. It is parsed with Integer.valueOf before use.
     */
    private String selectedIndex = "";
    /**
     * Used by getView to inflate each tag view and to look up the grey text colour.
     */
    private Context context;

    public FlowSelectViewHold(Context context) {
        super(context);
        this.context=context;
        initView();
    }

    public FlowSelectViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
    }

    private void initView() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_flowselect, this));
    }
    /**
     * selectedMap is owned by the caller and is written to here, mapping a property id to the
     * chosen value id, so it must not be null.
     */
    public void bindProp(final StandardMapModle prop, final PropSelectListener listener, final HashMap<Integer, String> selectedMap) {
        relaRight.setVisibility(View.GONE);

        // Cleared so that a position found while binding an earlier property does not carry over
        // to this one.
        selectedIndex="";

        selectedMap.get(prop.getPropId());
        title.setText(prop.getPropName());
        // Only one value of a property can be checked at a time.
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(tagAdapter = new TagAdapter<ColorModle>(prop.getPropValueMapList()) {
            @Override
            public View getView(FlowLayout parent, int position, ColorModle o) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.textview_tabflowlayout_color,
                        flowlayout, false);

                tv.setText(o.getPropValue());


                // Values with status false get a grey background and grey text, and the rest use
                // the selector drawable.
                if (!o.isStatus()) {
                    tv.setBackgroundResource(R.drawable.shape_tabflowlayout_allseller);
                    tv.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                }else{
                    tv.setBackgroundResource(R.drawable.selector_tabflowlayout);
                }
                // A preset selection is consumed once: the flag is reset and the value id is
                // stored under this property, so the flag only acts the first time this value's
                // view is built.
                if(o.isSelection()){
                    o.setSelection(false);
                    selectedMap.put(prop.getPropId(),o.getPropValId());
                }
                // Any value id already in the map marks this position as the one to check. If
                // several tags match, the last one built wins.
                if(selectedMap.containsValue(o.getPropValId())){
                    selectedIndex=String.valueOf(position);
                }

                return tv;
            }
        });

        // Empty means no tag matched the map, so nothing is checked after binding.
        if(!TextUtils.isEmpty(selectedIndex)){
            tagAdapter.setSelectedList(Integer.valueOf(selectedIndex));
        }

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty set means the user unchecked the only checked tag.
                if (selectPosSet.size() == 0) {
                    listener.onCleared(prop);
                }
                for (int i : selectPosSet) {
                    ColorModle item = prop.getPropValueMapList().get(i);
                    // Disabled values are never reported to the listener.
                    if(item.isStatus()){
                        listener.onSelected(i, prop, item);
                    }else{
                        // disabled value picked: restore the previous selection
                        if(!TextUtils.isEmpty(selectedIndex)){
                            tagAdapter.setSelectedList(Integer.valueOf(selectedIndex));
                        }
                    }
                }
            }

        });
    }
}
