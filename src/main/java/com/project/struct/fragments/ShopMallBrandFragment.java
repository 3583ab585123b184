/*
 * Shows a brand picker for a category. Callers set the category ids and any earlier picks first,
 * then initView creates the letter index and requests the brand list. On success it builds a
 * select-all header and a list sorted by pinyin initial, with a side bar and index that jump to
 * letters, and re-checks earlier picks. Taps on items or the header toggle the CityItem selected
 * flags, and submitSelection passes the checked code/name pairs to a ShoppingmallSelectFragment
 * parent. cityItems stays null until the first successful load, and reset and submit do nothing
 * before then.
 */
package com.project.struct.fragments;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.project.struct.adapters.LetterIndexAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.models.NameAndValueMode;
import com.project.struct.network.models.requests.ShopMallSelectRequest;
import com.project.struct.network.models.responses.BrandListResponse;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.brandview.CityInfoBean;
import com.project.struct.views.brandview.CityItem;
import com.project.struct.views.brandview.PinyinComparator;
import com.project.struct.views.brandview.PinyinConverter;
import com.project.struct.views.brandview.SideBar;
import com.project.struct.views.brandview.SortAdapter;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShopMallBrandFragment extends BaseStateFragment {

    @BindView(R.id.dialog)
    TextView mDialog;

    @BindView(R.id.country_lvcountry)
    ListView sortListView;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.sidrbar)
    SideBar mSidrbar;

    @BindView(R.id.emptyViewStub)
    ViewStub stubEmpty;

    /**
     * Inflated from stubEmpty on the first showEmptyView and reused afterwards.
     */
    private View emptyView;

    private CheckBox selectAllBox;
    private TextView headerNameView;
    public PinyinConverter pinyinHelper = new PinyinConverter();

    public SortAdapter brandAdapter;
    /**
     * Created in addHeader and filled by loadCities. The item listeners and submitSelection toggle
     * or read its selected flags.
     */
    private List<CityItem> cityItems;
    /**
     * Tracks whether the last bulk toggle or item check left every item selected, and decides the
     * direction of the next header toggle.
     */
    private boolean allSelected;
    private PinyinComparator pinyinComparator;
    private ArrayList<CityInfoBean> cityList;

    private LetterIndexAdapter cityIndexAdapter;
    private String categoryId, subCategoryId, leafCategoryId;
    private String sourceKey;
    private List<NameAndValueMode> selectedValues;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_mall_brand;
    }

    @Override
    protected void initData() {
        showProgressDialog();
        // The ids are null unless setCategoryIds ran before initView.
        RequestApi.getBrandList(new ShopMallSelectRequest(categoryId, subCategoryId, leafCategoryId), new TextResultListener<BrandListResponse>() {
            @Override
            public void onResult(BrandListResponse brandListResponse) {
                dismissProgressDialog();
                if (brandListResponse != null &&  brandListResponse.getNameValueModel()!=null &&   brandListResponse.getNameValueModel().size() > 0) {
                    hideEmptyView();
                    cityList = new ArrayList<>();
                    for (NameAndValueMode temp : brandListResponse.getNameValueModel()) {
                        CityInfoBean bean = new CityInfoBean();
                        bean.setName(temp.getName());
                        bean.setCode(temp.getValue());
                        cityList.add(bean);
                    }

                    // addHeader creates cityItems and brandAdapter, so it must run before
                    // loadCities adds into them.
                    addHeader(brandListResponse.getName());
                    loadCities(cityList);
                    // loadCities has already notified the adapter, so returning early still shows
                    // the list.
                    if (selectedValues == null) return;
                    // 添加已选择
                    for (NameAndValueMode temp : selectedValues) {
                        // Each earlier pick is matched to items by code with equals, and every
                        // item with a matching code gets checked.
                        for (int i = 0; i < cityItems.size(); i++) {
                            if (temp.getValue().equals(cityItems.get(i).getCode())) {
                                cityItems.get(i).setSelected(true);
                            }
                        }
                    }
                    brandAdapter.notifyDataSetChanged();
                } else {
                    showEmptyView();
                }
            }

            // A failed request leaves the list empty and shows the empty view.
            @Override
            public void onTextChanged(String result, String message) {
                dismissProgressDialog();
                showEmptyView();
            }
        });
    }

    @Override
    protected void initView(View view) {
        initAdapter();
        initData();
    }

    @Override
    protected void initListener() {

    }

    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * A ViewStub can be inflated only once, so the inflated view is cached. The first call relies
     * on inflate making it visible, and later calls just set the visibility.
     */
    private void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView = stubEmpty.inflate();
        }
    }

    public void popBack() {
        // The flag value 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry named
        // "ShopMallBrandFragment" is popped too.
        getFragmentManager().popBackStack("ShopMallBrandFragment", 1);
    }

    @OnClick(R.id.ivMenuLeft)
    void onLeftMenuClick(View view) {
        popBack();
    }

    @OnClick(R.id.resetTxt)
    void onResetClick(View view) {
        // Pressing reset before a list has loaded does nothing.
        if (cityItems == null) {
            return;
        }
        for (CityItem item : cityItems) {
            item.setSelected(false);
        }
        brandAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.sure)
    void onSureClick(View view) {
        submitSelection();
    }


    /**
     * selectedValues is read when the response arrives, so this must be called before initView
     * issues the request.
     */
    public void setSourceAndSelected(String sourceKey, List<NameAndValueMode> selectedModels) {
        this.sourceKey = sourceKey;
        this.selectedValues = selectedModels;
    }

    public void setCategoryIds(String categoryId, String subCategoryId, String leafCategoryId) {
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.leafCategoryId = leafCategoryId;
    }

    /**
     * Builds a NameAndValueMode from each checked item's code and name. Nothing happens before the
     * list loads, and the picks are dropped unless getParentFragment() is a
     * ShoppingmallSelectFragment.
     */
    public void submitSelection() {
        if (cityItems == null) return;
        List<NameAndValueMode> selected = new ArrayList<>();
        for (int i = 0; i < cityItems.size(); i++) {
            if (cityItems.get(i).isSelected()) {
                selected.add(new NameAndValueMode(cityItems.get(i).getCode(), cityItems.get(i).getName()));
            }
        }

        // A null parent passes the cast and fails the instanceof check, so the picks are dropped.
        BaseStateFragment fragment = (BaseStateFragment) getParentFragment();
        if (fragment instanceof ShoppingmallSelectFragment) {
            ((ShoppingmallSelectFragment) fragment).setFilterValues(sourceKey, selected);
        }
    }


    private void initAdapter() {
        // sectionListener is a field initializer, so it is already set when initView calls this.
        cityIndexAdapter = new LetterIndexAdapter(sectionListener , mDialog);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(cityIndexAdapter);
    }

    private void addHeader(String headerName) {
        // The header is inflated with no parent, so its height is set afterwards through
        // AbsListView.LayoutParams. It is added before setAdapter, which older ListView versions
        // require.
        View view = getActivity().getLayoutInflater().inflate(R.layout.item_four_level, null);
        selectAllBox = view.findViewById(R.id.checkBox);
        headerNameView = view.findViewById(R.id.node_name_view);
        headerNameView.setText(headerName);
        selectAllBox.setOnClickListener(checkBoxClickListener);
        view.setOnClickListener(selectAllClickListener);
        sortListView.addHeaderView(view);
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getActivity().getResources().getDimensionPixelOffset(R.dimen.dp_45)));

        // Starts an empty list for this load. loadCities fills it and then notifies brandAdapter.
        cityItems = new ArrayList<>();
        brandAdapter = new SortAdapter(getActivity(), cityItems ,itemCheckListener);
        sortListView.setAdapter(brandAdapter);
        pinyinComparator = new PinyinComparator();
        mSidrbar.setTextView(mDialog);

        mSidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetter(String s) {
                //该字母首次出现的位置
                int position = brandAdapter.getPositionForSection(s.charAt(0));
                // getPositionForSection returns -1 when no item starts with that letter, and then
                // the list does not scroll.
                if (position != -1) {
                    sortListView.setSelection(position);
                }

            }
        });
    }

    /**
     * Tapping the header row flips both the box and every item. allSelected tracks the bulk
     * toggles and the individual checks.
     */
    View.OnClickListener selectAllClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The header row is a separate target from the box, so it flips the box itself. For
            // example, with allSelected false every item becomes selected and allSelected becomes
            // true.
            selectAllBox.setChecked(!selectAllBox.isChecked());
            for (CityItem item : cityItems) {
                item.setSelected(!allSelected);
            }
            allSelected = !allSelected;
            brandAdapter.notifyDataSetChanged();
        }
    };
    /**
     * A CheckBox toggles its own check state on click, so only the items and the flag are flipped
     * here.
     */
    View.OnClickListener checkBoxClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (CityItem item : cityItems) {
                item.setSelected(!allSelected);
            }
            allSelected = !allSelected;
            brandAdapter.notifyDataSetChanged();
        }
    };
    GenericItemListener sectionListener = new GenericItemListener<String>() {
        @Override
        public void onItemSelected(String item) {

        }

        @Override
        public void onItemChanged(int index, String model) {
            //该字母首次出现的位置
            int position = brandAdapter.getPositionForSection(model.charAt(0));
            if (position != -1) {
                // The header view occupies ListView position 0, so the adapter position is shifted
                // by one.
                sortListView.setSelection(position + 1 );
            }
        }
    };

    private void loadCities(List<CityInfoBean> cityList) {
        if (cityList == null) {
            return;
        }
        String[] leaveCitys = new String[cityList.size()];
        for (int i = 0; i < leaveCitys.length; i++) {
            leaveCitys[i] = cityList.get(i).getName();
        }

        // The new items are appended and sorted with pinyinComparator, and the index takes each
        // distinct sort letter in sorted order. For example, letters A, A, B give the index [A,
        // B].
        cityItems.addAll(buildCityItems(cityList));
        Collections.sort(cityItems, pinyinComparator);

        List<String> index = new ArrayList<>();
        for (CityItem item : cityItems) {
            if (!index.contains(item.getSortLetters())) {
                index.add(item.getSortLetters());
            }
        }
        cityIndexAdapter.addAll(index);
        brandAdapter.notifyDataSetChanged();
    }

    SortAdapter.OnItemClickListener itemCheckListener = new  SortAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int pos) {
            // Toggles the tapped item, then rechecks the whole list. allsel stays true only while
            // every item seen so far is selected. With three items and two selected it ends false,
            // and with no items it stays true.
            cityItems.get(pos).setSelected(!cityItems.get(pos).isSelected());
            boolean allsel = true;
            for (CityItem item : cityItems) {
                if (allsel && item.isSelected()) {
                    allsel = true;
                } else {
                    allsel = false;
                }
            }
            selectAllBox.setChecked(allsel);
            allSelected = allsel;
            brandAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Converts each bean to a CityItem with a single sort letter. Null beans and empty names are
     * skipped, and a name whose pinyin comes back empty is logged and dropped.
     */
    private List<CityItem> buildCityItems(List<CityInfoBean> cityInfoBeans) {
        List<CityItem> cities = new ArrayList<>();
        String pinyin;
        for (int i = 0; i < cityInfoBeans.size(); i++) {
            CityInfoBean data = cityInfoBeans.get(i);
            if (data == null) continue;
            CityItem cityItem = new CityItem();
            String cityName = data.getName();
            String cityCode = data.getCode();

            if (!TextUtils.isEmpty(cityName) && cityName.length() > 0) {
                // These names get a fixed pinyin instead of the converter's output for their first
                // character.
                if (cityName.equals("重庆市")) {
                    pinyin = "chong";

                } else if (cityName.equals("长沙市") || cityName.equals("长春市")) {
                    pinyin = "chang";
                } else {
                    pinyin = pinyinHelper.convertString(cityName.substring(0, 1));
                }

                if (!TextUtils.isEmpty(pinyin)) {
                    cityItem.setName(cityName);
                    cityItem.setCode(cityCode);
                    // Only the first pinyin letter is used, uppercased: "chang" becomes "C".
                    // Anything outside A–Z is grouped under "#".
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    if (sortString.matches("[A-Z]")) {
                        cityItem.setSortLetters(sortString.toUpperCase());
                    } else {
                        cityItem.setSortLetters("#");
                    }
                    cities.add(cityItem);
                } else {
                    LogUtils.logInfo("citypicker_log", "null," + "cityName:-> " + cityName + "       " + "pinyin:-> " + pinyin);
                }
            }

        }
        return cities;
    }

}
