/*
 * A LinearLayout row for one filter condition. bindCondition shows the condition's name and a
 * TagFlowLayout of its options, restores options picked earlier from a map keyed by condition
 * type, and reports the user's choices through FilterSelectListener. Only APP_PRODUCT_TYPE shows
 * the right-hand toggle, can fold its tag list, and may select more than one tag. Any other type
 * is limited to one. A choice becomes a ShaixuanModel of names and values, an empty choice clears
 * the condition, and the toggle flips the condition's showing flag and then calls onExpandToggled.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.CondutionModel;
import com.project.struct.models.NameAndValueMode;
import com.project.struct.models.ShaixuanModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.wangyi.jufeng.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FlowSelectProductViewHold extends LinearLayout {
    @BindView(R.id.textView12)
    TextView title;
    @BindView(R.id.id_flowlayoutsize)
    TagFlowLayout flowlayout;
    @BindView(R.id.relaRight)
    RelativeLayout relaRight;
    @BindView(R.id.imageView26)
    ImageView imgAlow;

    private Context context;


    public FlowSelectProductViewHold(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
    }

    public FlowSelectProductViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout();
    }

    private void inflateLayout() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_flowselect, this));
    }

    /**
     * Callbacks from a bound row for three events: a new selection, a selection emptied to
     * nothing, and a fold toggle.
     */
    public interface FilterSelectListener {
        void onFilterChanged(CondutionModel model, ShaixuanModel value);

        void onConditionCleared(CondutionModel model);

        void onExpandToggled();
    }

    public void bindCondition(
            final CondutionModel condition,
            final FilterSelectListener callback,
            HashMap<String, ShaixuanModel> recycleShaixuanSelect
    ) {
        // A null condition returns early, so the row keeps whatever it showed from its previous
        // bind.
        if (condition == null) {
            return;
        }
        // getType() is dereferenced directly, so a condition must have a non-null type.
        if (condition.getType().equals("APP_PRODUCT_TYPE")) {
            relaRight.setVisibility(View.VISIBLE);
            // isShowoing drives both the list visibility and the arrow image, so the two always
            // match.
            if (condition.isShowoing()) {
                flowlayout.setVisibility(View.VISIBLE);
                imgAlow.setImageResource(R.drawable.ic_arrow_on);
            } else {
                flowlayout.setVisibility(View.GONE);
                imgAlow.setImageResource(R.drawable.ic_arrow_under);
            }
        } else {
            relaRight.setVisibility(View.GONE);
        }
        title.setText(condition.getName());

        // Max select count is 1 for other types or a null product list, and the list size
        // otherwise. For example, five options allow up to five picks.
        if (!condition.getType().equals("APP_PRODUCT_TYPE")) {
            flowlayout.setMaxSelectCount(1);
        } else if (condition.getProductList() == null) {
            flowlayout.setMaxSelectCount(1);
        } else {
            flowlayout.setMaxSelectCount(condition.getProductList().size());
        }

        // Positions to pre-select, filled from earlier picks stored under this condition's type.
        Set<Integer> hasShaixuan = new HashSet<>();
        //给之前选中的条目设置选中状态
        Set<Map.Entry<String, ShaixuanModel>> setKey = recycleShaixuanSelect.entrySet();
        for (Map.Entry<String, ShaixuanModel> m : setKey) {
            String key = m.getKey();
            ShaixuanModel selectvalue = m.getValue();

            // Only the entry whose key equals this type counts. Every option whose value equals a
            // stored value is added, so duplicate values pre-select all matches. For example,
            // stored ["b"] against options a, b, c gives {1}.
            if (key.equals(condition.getType()) && selectvalue != null) {
                //相等说明之前选过此项
                if (selectvalue.listValue.size() > 0) {
                    for (String str : selectvalue.listValue) {
                        for (int j = 0; j < condition.getProductList().size(); j++) {
                            if (condition.getProductList().get(j).getValue().equals(str)) {
                                hasShaixuan.add(j);
                            }
                        }
                    }
                }
            }
        }
        // The adapter builds one TextView per option and shows its name. The selection logic below
        // relies on the tag position matching the index in the product list.
        TagAdapter<NameAndValueMode> select = new TagAdapter<NameAndValueMode>(condition.getProductList()) {
            @Override
            public View getView(FlowLayout parent, int position, NameAndValueMode bean) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.textview_tabflowlayout,
                        parent, false);
                // Each tag is a third of the screen minus 80dp. For example, 1080px at 3x density
                // gives (1080 - 240) / 3 = 280px, and the float result is truncated to an int.
                float scrennWidh = CommonUtils.getScreenWidth(context) - CommonUtils2.dpToPx(context, 80.0F);
                ViewGroup.LayoutParams params = tv.getLayoutParams();
                params.width = (int) (scrennWidh / 3);
                tv.setLayoutParams(params);
                tv.setText(bean.getName());

                return tv;
            }
        };
        flowlayout.setAdapter(select);

        // Pre-selection goes onto the adapter after setAdapter, and only when at least one stored
        // value matched.
        if (hasShaixuan.size() > 0) {
            select.setSelectedList(hasShaixuan);
        }
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty set means the last tag was deselected, so the condition is reported as
                // cleared instead of sending an empty model.
                if (selectPosSet.size() == 0) {
                    //取消
                    callback.onConditionCleared(condition);
                } else {
                    List<String> realValue = new ArrayList<>();
                    List<String> name = new ArrayList<>();
                    // Names and values are filled in the same loop, so index i in both lists
                    // refers to the same option.
                    for (int pos : selectPosSet) {
                        NameAndValueMode shaixuanModel = condition.getProductList().get(pos);
                        realValue.add(shaixuanModel.getValue());
                        name.add(shaixuanModel.getName());

                    }
                    ShaixuanModel valueModel = new ShaixuanModel(name, realValue);
                    callback.onFilterChanged(condition, valueModel);
                }
            }
        });

        relaRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only APP_PRODUCT_TYPE reacts, since it is the only type whose toggle is visible.
                // The handler flips the flag on the model but does not change visibility itself;
                // the list folds or unfolds only when the row is bound again.
                if (condition.getType().equals("APP_PRODUCT_TYPE")) {
                    if (condition.isShowoing()) {
                        condition.setShowoing(false);
                    } else {
                        condition.setShowoing(true);
                    }
                    callback.onExpandToggled();
                }

            }
        });
    }
}
