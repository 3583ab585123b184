/*
 * Runs a filter screen. onAttach loads the conditions and the earlier selection from the
 * arguments. initView then builds the list through refreshList, and the adapter reports each pick
 * through conditionListener into selectedMap. The reset button clears the map and rebuilds the
 * list. The confirm button turns each known condition type into comma-joined values and display
 * titles, posts one event, then calls pushPageTag. The selection state lives only in selectedMap,
 * so anything that reads or writes picks must go through that field.
 */
package com.project.struct.fragments;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.project.struct.adapters.FilterSelectAdapter;
import com.project.struct.callbacks.FilterChangedEvent;
import com.project.struct.callbacks.FilterListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.models.CondutionModel;
import com.project.struct.models.ShaixuanModel;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Filter screen. Holds one row per condition and keeps the picks in selectedMap by condition type.
 * On confirm it builds a FilterChangedEvent and passes it to EventBus.getDefault().post.
 */
public class ShaixuanFragment extends BaseStateFragment {

    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;

    private FilterSelectAdapter conditionAdapter;

    /**
     * refreshList trims this list in place. sureSubmit also uses its order to decide the order of
     * titles in the combined title.
     */
    List<CondutionModel> conditions = new ArrayList<>();
    /**
     * Maps a condition type such as "APP_SEX" to the chosen names and values. onAttach may replace
     * this instance, and the adapter only shares the listener's map if that happens before
     * refreshList runs.
     */
    HashMap<String, ShaixuanModel> selectedMap = new HashMap<String, ShaixuanModel>();


    /**
     * The listener reads the selectedMap field each time it is called, so it writes into whichever
     * map onAttach last assigned.
     */
    FilterListener conditionListener = new FilterListener() {
        @Override
        public void onFilterApplied(CondutionModel condutionModel, ShaixuanModel list) {
            // put replaces any earlier entry for the same type, so only the latest pick per type
            // is kept.
            selectedMap.put(condutionModel.getType(), list);

        }

        @Override
        public void onConditionChanged(CondutionModel condition) {
            // One empty list serves as both names and values. sureSubmit then produces empty
            // strings for this type, the same as if it had never been picked.
            ArrayList<String> list = new ArrayList<>();
            ShaixuanModel model = new ShaixuanModel(list, list);
            selectedMap.put(condition.getType(), model);
        }
    };

    @OnClick(R.id.resetTxt)
    void resert() {
        // The map is cleared before refreshList so the rebuilt adapter starts from the same, now
        // empty, map instance.
        selectedMap.clear();
        // isReset is true and every filter string and the title are empty, so listeners receive a
        // cleared filter.
        EventBus.getDefault().post(new FilterChangedEvent(true, "", "", "", "", "", "", ""));
        refreshList();
    }

    @OnClick(R.id.sure)
    void sureSubmit() {
        // The title* variables collect display names for the combined title. The others hold the
        // values carried in the posted event.
        String titleSex = "";
        String titleSup = "";
        String titleProType = "";
        String titleProSize = "";
        String titlePro = "";
        String sex = "";
        String sup = "";
        String proType = "";
        String proPriceMin = "";
        String proPriceMax = "";
        String proSize = "";
        String pro = "";

        // Each condition type writes only its own variables, so the unordered HashMap iteration
        // does not change the result.
        for (Map.Entry<String, ShaixuanModel> entry : selectedMap.entrySet()) {
            String key = entry.getKey();
            ShaixuanModel model = entry.getValue();
            // Joins the display names with commas, for example ["Red", "Blue"] becomes "Red,Blue".
            String nameValueSum = "";
            for (String name : model.listName) {
                if (TextUtils.isEmpty(nameValueSum)) {
                    nameValueSum = name;
                } else {
                    nameValueSum += "," + name;
                }
            }
            // Values are comma-joined, for example ["3", "7"] becomes "3,7".
            if (key.equals("APP_PRODUCT_TYPE")) {
                for (String va : model.listValue) {
                    if (!TextUtils.isEmpty(proType)) {
                        proType += "," + va;
                    } else {
                        proType = va;
                    }
                }
                titleProType = nameValueSum;
            } else if (key.equals("APP_SEX")) {
                // Two chosen values become "11", one value is passed through as it is, and none
                // gives an empty string.
                if (model.listValue.size() == 2) {
                    sex = "11";
                } else if (model.listValue.size() == 1) {
                    sex = model.listValue.get(0);
                } else {
                    sex = "";
                }
                titleSex = nameValueSum;
            } else if (key.equals("APP_SUIT_PEOPLE")) {

                for (String va : model.listValue) {
                    if (!TextUtils.isEmpty(sup)) {
                        sup += "," + va;
                    } else {
                        sup = va;
                    }
                }
                titleSup = nameValueSum;
            } else if (key.equals("APP_PRICE_RANGE")) {

                // A price is used only when exactly one range is picked. It is split at its first
                // '-', so "100-200" gives min "100" and max "200". A value with no '-' or one that
                // starts with '-' leaves both empty.
                if (model.listValue.size() == 1) {
                    String price = model.listValue.get(0);
                    if (price.indexOf("-") > 0) {
                        proPriceMin = price.substring(0, price.indexOf("-"));
                        proPriceMax = price.substring(price.indexOf("-") + 1);
                    }
                }
                // The title is kept even when several ranges were picked and the min/max stay
                // empty.
                titlePro = nameValueSum;
            } else if (key.equals("APP_SIZE")) {

                for (String va : model.listValue) {
                    if (!TextUtils.isEmpty(proSize)) {
                        proSize += "," + va;
                    } else {
                        proSize = va;
                    }
                }
                titleProSize = nameValueSum;
            }
        }

        // isReset stays true only when every value string is empty. A selection with names but no
        // values, or one holding only cleared entries, is therefore posted as a reset.
        boolean isReset = true;
        if (!TextUtils.isEmpty(sex) || !TextUtils.isEmpty(sup) || !TextUtils.isEmpty
                (proType) || !TextUtils.isEmpty(proPriceMin) || !TextUtils.isEmpty(proPriceMax)
                || !TextUtils.isEmpty(pro) || !TextUtils.isEmpty(proSize)) {
            isReset = false;
        }

        String conTitle = "";
        // Titles are joined in condition-list order and empty ones are skipped. For conditions
        // [APP_SEX, APP_SIZE] with titles "" and "M", the result is "M". With "Men" and "M", it is
        // "Men,M".
        for (CondutionModel data : conditions) {
            if (data.getType().equals("APP_PRODUCT_TYPE")) {
                if (TextUtils.isEmpty(conTitle)) {
                    conTitle = titleProType;
                } else {
                    if (!TextUtils.isEmpty(titleProType)) {
                        conTitle += "," + titleProType;
                    }
                }
            } else if (data.getType().equals("APP_SEX")) {
                if (TextUtils.isEmpty(conTitle)) {
                    conTitle = titleSex;
                } else {
                    if (!TextUtils.isEmpty(titleSex)) {
                        conTitle += "," + titleSex;
                    }
                }
            } else if (data.getType().equals("APP_SUIT_PEOPLE")) {
                if (TextUtils.isEmpty(conTitle)) {
                    conTitle = titleSup;
                } else {
                    if (!TextUtils.isEmpty(titleSup)) {
                        conTitle += "," + titleSup;
                    }
                }
            } else if (data.getType().equals("APP_PRICE_RANGE")) {
                if (TextUtils.isEmpty(conTitle)) {
                    conTitle = titlePro;
                } else {
                    if (!TextUtils.isEmpty(titlePro)) {
                        conTitle += "," + titlePro;
                    }
                }
            } else if (data.getType().equals("APP_SIZE")) {
                if (TextUtils.isEmpty(conTitle)) {
                    conTitle = titleProSize;
                } else {
                    if (!TextUtils.isEmpty(titleProSize)) {
                        conTitle += "," + titleProSize;
                    }
                }
            }
        }

        // The event is posted before pushPageTag, the same call the back button makes.
        EventBus.getDefault().post(new FilterChangedEvent(isReset, sex, sup, proType, proPriceMin,
                proPriceMax, proSize, conTitle));
        pushPageTag();
    }

    private void refreshList() {
        // Empty conditions are collected first and removed afterwards, because removing from
        // conditions inside its own for-each would throw ConcurrentModificationException.
        List<CondutionModel> hideList = new ArrayList<>();
        for (CondutionModel condutionModel : conditions) {
            if (condutionModel.getProductList() == null) {
                hideList.add(condutionModel);
            } else if (condutionModel.getProductList().size() <= 0) {
                hideList.add(condutionModel);
            }
        }

        for (CondutionModel condutionModel : hideList) {
            conditions.remove(condutionModel);
        }

        // The layout manager and adapter are recreated on every call, which is how a reset shows a
        // fresh list.
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setNestedScrollingEnabled(false);
        // The adapter gets the map that the field holds at this moment, so it must run after
        // onAttach has replaced selectedMap.
        conditionAdapter = new FilterSelectAdapter(conditionListener, selectedMap);
        mRecycleView.setAdapter(conditionAdapter);
        conditionAdapter.addAll(conditions);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // When getArguments() is non-null, "condution" must be present because addAll throws on
            // null.
            // "hasselect" must also be non-null, since the listener and sureSubmit use selectedMap
            // directly.
            List<CondutionModel> list = (List<CondutionModel>) getArguments().getSerializable("condution");
            conditions.addAll(list);
            selectedMap = (HashMap<String, ShaixuanModel>) getArguments().getSerializable("hasselect");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shaixuan;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // onAttach runs before the view is created, so the conditions and selectedMap from the
        // arguments are already in place here.
        refreshList();

        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        // Going back calls only pushPageTag and posts no FilterChangedEvent.
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                pushPageTag();
            }
        });
    }

    @Override
    protected void initListener() {

    }
}
