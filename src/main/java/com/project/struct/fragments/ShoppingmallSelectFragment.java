/*
 * Drives a filter panel stacked over a shop product list: it builds category, brand, sex,
 * suitable-people, season and price sections from a ShopMallSelectResponse and turns the user's
 * picks into a ShoppingMallGetListRequest for the host list fragment. The host is the parent
 * fragment when it is a ShopMallListFragment. It caches the response and a reload flag, so
 * requestFilterData either redraws from that cache through setUI or fetches new options from the
 * server. Picks live in selectedFilters, a map from section name to chosen values that is handed
 * to every grid adapter; adapter callbacks edit it, and updateFilterDescription redraws the
 * section summaries. Category and brand pickers open as child fragments over the panel, and
 * submitFilter checks the prices, builds the request, passes it to the host and pops the panel.
 */
package com.project.struct.fragments;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.MainActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.ShopCategoryAdapter;
import com.project.struct.adapters.ShopMallSelectAdapter;
import com.project.struct.adapters.ShopMallSelectAdapter2;
import com.project.struct.adapters.SexFilterAdapter;
import com.project.struct.adapters.ShopSelectAdapter;
import com.project.struct.callbacks.FilterItemListener;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.models.NameAndValueMode;
import com.project.struct.models.ShopMallClazzItem;
import com.project.struct.network.models.requests.ShoppingMallGetListRequest;
import com.project.struct.network.models.responses.ShopMallSelectResponse;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each exchange with the host goes through getParentFragment() cast to ShopMallListFragment, and
 * those calls are skipped when the parent is some other fragment.
 */
public class ShoppingmallSelectFragment extends BaseStateFragment {

    /**
     * The five section rows; setUI hides a row when its map in the response is null, and hides the
     * brand row also when its product list is empty.
     */
    @BindView(R.id.relaTotalCategory)
    RelativeLayout relaTotalCategory;
    @BindView(R.id.relaBrand)
    RelativeLayout relaBrand;
    @BindView(R.id.relaSex)
    RelativeLayout relaSex;
    @BindView(R.id.relaPeople)
    RelativeLayout relaPeople;
    @BindView(R.id.relaSenson)
    RelativeLayout relaSenson;
    /**
     * Grids for the five sections, each given a three-column GridLayoutManager, its own adapter
     * and an ItemSpaceDecoration in initRecyclerViews.
     */
    @BindView(R.id.recyCatory)
    RecyclerView recyCatory;
    @BindView(R.id.recyBrand)
    RecyclerView recyBrand;
    @BindView(R.id.recySex)
    RecyclerView recySex;
    @BindView(R.id.recyPeople)
    RecyclerView recyPeople;
    @BindView(R.id.recySenson)
    RecyclerView recySenson;

    /**
     * Adapters are created in initRecyclerViews and are null until then; setUI clears them without
     * null checks, which is why initView builds them before the first requestFilterData.
     */
    private ShopCategoryAdapter categoryAdapter;
    private ShopMallSelectAdapter brandAdapter;
    private SexFilterAdapter sexAdapter;
    private ShopSelectAdapter peopleAdapter;
    private ShopMallSelectAdapter2 seasonAdapter;
    /**
     * Price row; setUI hides it when the response has no price section name.
     */
    @BindView(R.id.relaPriceBetween)
    RelativeLayout relaPriceBetween;
    @BindView(R.id.txtPriceBetweenTitle)
    TextView txtPriceBetweenTitle;
    @BindView(R.id.edtLowPrice)
    EditText edtLowPrice;
    @BindView(R.id.edtHighPrice)
    EditText edtHighPrice;
    /**
     * List request reused across submits: initParams always makes a new one, submitFilter makes
     * one only when none exists, then overwrites every filter field and resets the page to "0".
     */
    private ShoppingMallGetListRequest request;
    /**
     * Summary labels beside each section title, written by updateFilterDescription and
     * updateCategoryDescription and blanked by the reset button.
     */
    @BindView(R.id.txtSexDes)
    TextView txtSexDes;
    @BindView(R.id.txtSensonDes)
    TextView txtSensonDes;
    @BindView(R.id.txtPeopleDes)
    TextView txtPeopleDes;
    @BindView(R.id.txtBrandDes)
    TextView txtBrandDes;
    @BindView(R.id.txtTotalCatoryDes)
    TextView txtTotalCatoryDes;
    /**
     * Section titles, filled in setUI from the response's all-category text and from the name of
     * each map, or "" when a map is null.
     */
    @BindView(R.id.textView227)
    TextView textView227;
    @BindView(R.id.textView228)
    TextView textView228;
    @BindView(R.id.textView229)
    TextView textView229;
    @BindView(R.id.textView230)
    TextView textView230;
    @BindView(R.id.textView231)
    TextView textView231;
    /**
     * Expand arrows for the brand and category headers, switched between the open and closed
     * drawables by the header clicks.
     */
    @BindView(R.id.imgBrandArrow)
    ImageView imgBrandArrow;
    @BindView(R.id.imgArrow)
    ImageView imgArrow;
    /**
     * Set in submitFilter to whether selectedFilters has any key, and passed to the host with the
     * request.
     */
    private boolean hasFilters;
    /**
     * Host fragment cached by requestFilterData; updateCategoryDescription, onCategorySelected and
     * submitFilter read this field, while methodClick reads the parent again into a local of the
     * same name.
     */
    private BaseStateFragment listFragment;
    private String parentCategoryName;
    /**
     * Child picker panels added over rootLayout; a panel counts as open while its field is
     * non-null and isAdded() is true.
     */
    private ShopMallClazzFragment categoryFragment;

    private ShopMallBrandFragment brandFragment;
    /**
     * Current category id; null or "" means no category. Set by initParams, onCategorySelected,
     * onClazzSelected and the reset button, and sent in the request.
     */
    private String productTypeId;
    /**
     * Search text passed through unchanged to the options request, the brand panel and the list
     * request.
     */
    private String searchName;
    /**
     * Comma-separated brand ids; setUI splits it on commas to restore brand picks.
     * onCategorySelected clears it, and the reset button reloads it from the host.
     */
    private String brandIds;
    /**
     * lowPrice and highPrice only seed the price boxes in initRecyclerViews; submitFilter reads
     * the boxes into locals of the same names. categoryLabel is handed to the category adapter
     * through setTypeId.
     */
    private String lowPrice, highPrice, categoryLabel = "品类";
    /**
     * Full brand list from the latest response; the brand grid shows either its first three
     * entries or all of them.
     */
    private List<NameAndValueMode> brandList = new ArrayList<>();
    /**
     * Filled only while empty, so the category list from the first response that has one is kept
     * through later reloads.
     */
    private List<ShopMallClazzItem> categoryList = new ArrayList<>();
    /**
     * Expand flags toggled by the brand and category header clicks in methodClick.
     */
    private boolean brandExpanded = false, categoryExpanded = false;
    // Selected options per filter group, keyed by the group name.
    private HashMap<String, List<NameAndValueMode>> selectedFilters = new HashMap<>();
    private String pendingKeyword;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shoppingmall_select;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    // Toggles a value in the given filter group.
    private void addFilterValue(String key, NameAndValueMode mode, boolean keepClicked) {
        // With keepClicked false, an entry whose value matches is removed, which toggles it off;
        // otherwise the item is appended. With keepClicked true, removeExistingValue removes
        // nothing, so the item is appended even when already present. Example: group [id 5];
        // clicking 5 leaves [], clicking 7 gives [5, 7].
        if (selectedFilters.containsKey(key)) {
            List<NameAndValueMode> select = selectedFilters.get(key);
            if (!removeExistingValue(select, mode, keepClicked)) {
                select.add(mode);
            }
        } else {
            // First pick in a group creates its list holding just this item.
            List<NameAndValueMode> select = new ArrayList<>();
            select.add(mode);
            selectedFilters.put(key, select);
        }
    }

    // Shows the filter data cached by the list fragment, or loads it when a reload is needed or forced.
    private void requestFilterData(final boolean hasFilters) {
        // Caches the parent so the methods that read listFragment see the host; initView runs this
        // before any user action can reach them.
        listFragment = (BaseStateFragment) getParentFragment();
        String categoryId = "";
        if (TextUtils.isEmpty("")) {
            // The category sent to the server comes from the host's getProductTypeId, not from
            // this fragment's productTypeId, and the host's classification name is blanked at the
            // same time.
            if (listFragment != null && listFragment instanceof ShopMallListFragment) {
                categoryId = ((ShopMallListFragment) listFragment).getProductTypeId();
                ((ShopMallListFragment) listFragment).setClassificationName("");
            }
        }
        // A null brand id string is turned into "" before it is sent.
        if (TextUtils.isEmpty(brandIds)) {
            brandIds = "";
        }
        if (listFragment != null && listFragment instanceof ShopMallListFragment) {
            // The host's cached response is reused unless the host flags a reload or the caller
            // forces one. Reset passes true to force a fetch, while onCategorySelected sets the
            // host's reload flag before calling with false.
            if (!((ShopMallListFragment) listFragment).isNeedReload() && !hasFilters) {
                setUI(((ShopMallListFragment) listFragment).getSelectResponse());
                return;
            }
        }

        // On success the response is stored on the host and the reload flag cleared, then the UI
        // is drawn from the host's copy; without a ShopMallListFragment host the response is
        // dropped. On cancel the panel is left as it is.
        RequestApi.getShopMallSelect(categoryId, searchName, brandIds, new SubmitListener<ShopMallSelectResponse>() {
            @Override
            public void onSubmit(ShopMallSelectResponse shopMallSelectResponse, String s, String s1, String s2) {
                if (listFragment != null && listFragment instanceof ShopMallListFragment) {
                    ((ShopMallListFragment) listFragment).setSelectResponse(shopMallSelectResponse);
                    ((ShopMallListFragment) listFragment).setNeedReload(false);
                    setUI(((ShopMallListFragment) listFragment).getSelectResponse());
                }
            }

            @Override
            public void onCancelled(String s, String s1) {

            }
        });
    }

    // Applies the filter response to all sections and restores the selected brands.
    private void setUI(ShopMallSelectResponse response) {
        // A null response leaves every section unchanged.
        if (response == null) {
            return;
        }
        // Rows are only hidden here and never shown again, so a row hidden by one response stays
        // hidden for later responses while this view lives.
        if (TextUtils.isEmpty(response.getPriceSectionName())) {
            relaPriceBetween.setVisibility(View.GONE);
        }
        if (response.getProductTypeMap() == null) {
            relaTotalCategory.setVisibility(View.GONE);
        }
        if (response.getBrandMap() == null) {
            relaBrand.setVisibility(View.GONE);
        }
        if (response.getSexNameMap() == null) {
            relaSex.setVisibility(View.GONE);
        }
        if (response.getProductSuitPeopleNameMap() == null) {
            relaPeople.setVisibility(View.GONE);
        }
        if (response.getSeasonMap() == null) {
            relaSenson.setVisibility(View.GONE);
        }
        // Each grid is made visible only when its list has entries; an empty list does not hide it
        // here.
        if (response.getProductTypeMap() != null && response.getProductTypeMap().getCategoryList().size() > 0) {
            recyCatory.setVisibility(View.VISIBLE);
        }
        if (response.getBrandMap() != null && response.getBrandMap().getProductList().size() > 0) {
            recyBrand.setVisibility(View.VISIBLE);
        } else {
            //没有产品的时候隐藏现在
            relaBrand.setVisibility(View.GONE);
        }
        if (response.getSexNameMap() != null && response.getSexNameMap().getProductList().size() > 0) {
            recySex.setVisibility(View.VISIBLE);
        }
        if (response.getProductSuitPeopleNameMap() != null && response.getProductSuitPeopleNameMap().getProductList().size() > 0) {
            recyPeople.setVisibility(View.VISIBLE);
        }
        if (response.getSeasonMap() != null && response.getSeasonMap().getProductList().size() > 0) {
            recySenson.setVisibility(View.VISIBLE);
        }
        parentCategoryName = response.getProductTypeMap() != null ? response.getProductTypeMap().getParentName() : null;
        txtPriceBetweenTitle.setText(response.getPriceSectionName());
        textView227.setText(response.getAllCategory());
        textView228.setText(response.getBrandMap() != null ? response.getBrandMap().getName() : "");
        textView229.setText(response.getSexNameMap() != null ? response.getSexNameMap().getName() : "");
        textView230.setText(response.getProductSuitPeopleNameMap() != null ? response.getProductSuitPeopleNameMap().getName() : "");
        textView231.setText(response.getSeasonMap() != null ? response.getSeasonMap().getName() : "");
        // The brand, sex, people and season grids are emptied and refilled on every call; the
        // category grid is refilled only on the first load below.
        brandAdapter.clear();
        sexAdapter.clear();
        peopleAdapter.clear();
        seasonAdapter.clear();

        // With more than three categories only the first three are added and setSelectedType gets
        // a fixed label; with three or fewer all are added and it gets "". Example: five
        // categories put three in the grid.
        if (categoryList.size() <= 0 && response.getProductTypeMap() != null) {
            categoryAdapter.clear();
            categoryList.clear();
            categoryList.addAll(response.getProductTypeMap().getCategoryList());
            categoryAdapter.setTypeId(categoryLabel);
            if (categoryList.size() > 3) {
                categoryAdapter.add(categoryList.get(0));
                categoryAdapter.add(categoryList.get(1));
                categoryAdapter.add(categoryList.get(2));
                categoryAdapter.setSelectedType("全部品类");
            } else {
                categoryAdapter.addAll(categoryList);
                categoryAdapter.setSelectedType("");
            }
            updateCategoryDescription();
        }
        // Brand grid shows the first three brands when there are more than three, otherwise all of
        // them.
        brandList.clear();
        if (response.getBrandMap() != null) {
            brandList.addAll(response.getBrandMap().getProductList());
            brandAdapter.setCategoryKey(response.getBrandMap().getName());
            if (brandList.size() > 3) {
                brandAdapter.add(brandList.get(0));
                brandAdapter.add(brandList.get(1));
                brandAdapter.add(brandList.get(2));
            } else {
                brandAdapter.addAll(brandList);
            }

            List<NameAndValueMode> clickedSelect = new ArrayList<>();
            // Rebuilds the brand group from brandIds. Empty brandIds drops the group; otherwise
            // each id is matched against this group's existing picks when the key exists, or
            // against the new brandList, copying the name. Example: "3,8" against a brandList
            // holding ids 3 and 9 keeps only id 3.
            if (TextUtils.isEmpty(brandIds)) {
                selectedFilters.remove(response.getBrandMap().getName());
            } else {
                String[] brandIdsArray = brandIds.split(",");
                for (String result : brandIdsArray) {
                    if (selectedFilters.containsKey(response.getBrandMap().getName())) {
                        for (NameAndValueMode value : selectedFilters.get(response.getBrandMap().getName())) {
                            if (value.getValue().equals(result)) {
                                clickedSelect.add(new NameAndValueMode(result, value.getName()));
                            }
                        }
                    } else {
                        for (NameAndValueMode value : brandList) {
                            if (result.equals(value.getValue())) {
                                clickedSelect.add(new NameAndValueMode(result, value.getName()));
                            }
                        }
                    }
                }
            }

            // When the brand map is present, the brand group key is always present after this,
            // even when it is empty, so selectedFilters.size() counts it during submit.
            selectedFilters.put(response.getBrandMap().getName(), clickedSelect);
            // Refreshes the brand summary (pos 1) from the rebuilt group.
            updateFilterDescription(response.getBrandMap().getName(), 1);
            brandAdapter.setOptionsMap(selectedFilters);
        }

        // The section name is handed to the adapter as its key; submitFilter finds this group's
        // pick through the adapter's getSelectedKey.
        if (response.getSexNameMap() != null) {
            sexAdapter.setSelectedKey(response.getSexNameMap().getName());
            sexAdapter.addAll(response.getSexNameMap().getProductList());
            updateFilterDescription(response.getSexNameMap().getName(), 2);
        }

        // The people adapter's key is read back by submitFilter through getKey, and its summary
        // uses pos 3.
        if (response.getProductSuitPeopleNameMap() != null) {
            peopleAdapter.setKey(response.getProductSuitPeopleNameMap().getName());
            peopleAdapter.addAll(response.getProductSuitPeopleNameMap().getProductList());
            updateFilterDescription(response.getProductSuitPeopleNameMap().getName(), 3);
        }

        // Season uses the same scheme as sex, with summary pos 4.
        if (response.getSeasonMap() != null) {
            seasonAdapter.setSelectedKey(response.getSeasonMap().getName());
            seasonAdapter.addAll(response.getSeasonMap().getProductList());
            updateFilterDescription(response.getSeasonMap().getName(), 4);
        }

    }

    // Derives the readable category label from the selected category id.
    private void updateCategoryDescription() {
        // The id is matched against categoryList; when nothing matches, the host's classification
        // name is used, and when that is empty too the fallback label is shown in grey. A found
        // name is drawn in the primary color.
        String allCategoryDes = "";
        for (ShopMallClazzItem one : categoryList) {
            if (!TextUtils.isEmpty(productTypeId) && productTypeId.equals(one.getProductTypeId())) {
                allCategoryDes = one.getProductTypeName();
                break;
            }
        }
        if (TextUtils.isEmpty(allCategoryDes)) {
            if (listFragment != null && listFragment instanceof ShopMallListFragment) {
                allCategoryDes = ((ShopMallListFragment) listFragment).getClassificationName();
            }
        }
        txtTotalCatoryDes.setText(allCategoryDes);
        // The check reads the label's text after setText rather than the local string, so an empty
        // or missing host name also takes the fallback path.
        if (TextUtils.isEmpty(txtTotalCatoryDes.getText().toString())) {
            txtTotalCatoryDes.setText("全部");
            txtTotalCatoryDes.setTextColor(this.getResources().getColor(R.color.color_999999));
        } else {
            txtTotalCatoryDes.setTextColor(this.getResources().getColor(R.color.colorPrimary));
        }
    }

    // Joins multiple filter values into a human readable summary for each section.
    private void updateFilterDescription(String key, int pos) {
        // Pushes the map to the brand adapter first, so brand highlights follow a change in any
        // group. Names are joined with commas, e.g. picks named A and B give "A,B".
        if (brandAdapter != null) {
            brandAdapter.setOptionsMap(selectedFilters);
        }
        String description = "";
        if (selectedFilters.containsKey(key)) {
            for (NameAndValueMode value : selectedFilters.get(key)) {
                if (TextUtils.isEmpty(description)) {
                    description = value.getName();
                } else {
                    description += "," + value.getName();
                }
            }
        }
        // An empty or absent group switches to grey and the fallback label.
        int color = R.color.colorPrimary;
        if (TextUtils.isEmpty(description)) {
            color = R.color.color_999999;
            description = "全部";
        }
        // pos 1 to 4 picks brand, sex, people or season. The brand label shows the fallback label,
        // while the other three show blank text in its place. Any other pos updates no label.
        switch (pos) {
            case 1:
                txtBrandDes.setTextColor(this.getResources().getColor(color));
                txtBrandDes.setText(description);
                break;
            case 2:
                txtSexDes.setTextColor(this.getResources().getColor(color));
                txtSexDes.setText(description.equals("全部") ? "" : description);
                break;
            case 3:
                txtPeopleDes.setTextColor(this.getResources().getColor(color));
                txtPeopleDes.setText(description.equals("全部") ? "" : description);
                break;
            case 4:
                txtSensonDes.setTextColor(this.getResources().getColor(color));
                txtSensonDes.setText(description.equals("全部") ? "" : description);
                break;
        }

    }

    // Collects the current filter values and notifies the host list fragment.
    private void submitFilter() {
        // Returns without doing anything when the price boxes are not bound.
        if (edtHighPrice == null || edtLowPrice == null) {
            return;
        }

        String lowPrice = edtLowPrice.getText().toString();
        String highPrice = edtHighPrice.getText().toString();
        // Both price boxes must be filled or both left empty; one filled alone shows a toast and
        // leaves the panel open.
        if ((TextUtils.isEmpty(lowPrice) && !TextUtils.isEmpty(highPrice)) || (!TextUtils.isEmpty(lowPrice) && TextUtils.isEmpty(highPrice))) {
            ToastUtils.showShort("请输入正确的价格区间");
            return;
        }

        // Both filled must parse as doubles with low not above high: "10" and "5" are rejected,
        // "5" and "10" pass, and equal values pass. The raw strings, not the parsed numbers, go
        // into the request.
        if (!TextUtils.isEmpty(lowPrice) && !TextUtils.isEmpty(highPrice)) {
            Double low;
            Double height;
            try {
                low = Double.valueOf(lowPrice);
                height = Double.valueOf(highPrice);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("请输入正确的价格区间");
                return;
            }
            if (low > height) {
                ToastUtils.showShort("请输入正确的价格区间");
                return;
            }
        }

        // Sex, people and season are single-choice: only the first entry of each group is sent,
        // and a missing or empty group sends "".
        String sex = "";
        if (selectedFilters.containsKey(sexAdapter.getSelectedKey())) {
            List<NameAndValueMode> select = selectedFilters.get(sexAdapter.getSelectedKey());
            if (select.size() > 0) {
                sex = select.get(0).getValue();
            }
        }

        String people = "";
        if (selectedFilters.containsKey(peopleAdapter.getKey())) {
            List<NameAndValueMode> select = selectedFilters.get(peopleAdapter.getKey());
            if (select.size() > 0) {
                people = select.get(0).getValue();
            }
        }
        String season = "";
        if (selectedFilters.containsKey(seasonAdapter.getSelectedKey())) {
            List<NameAndValueMode> select = selectedFilters.get(seasonAdapter.getSelectedKey());
            if (select.size() > 0) {
                season = select.get(0).getValue();
            }
        }
        // Brand ids are joined with commas in the order they were picked, e.g. ids 3 then 8 give
        // "3,8". This local shadows the brandIds field, which keeps its earlier value.
        String brandIds = "";
        if (selectedFilters.containsKey(brandAdapter.getCategoryKey())) {
            for (NameAndValueMode value : selectedFilters.get(brandAdapter.getCategoryKey())) {
                if (TextUtils.isEmpty(brandIds)) {
                    brandIds = value.getValue();
                } else {
                    brandIds += "," + value.getValue();
                }
            }
        }
        // A request exists already when initParams ran; otherwise one is made with the same "0"
        // argument.
        if (request == null) {
            request = new ShoppingMallGetListRequest("0");
        }
        request.setProductTypeId(productTypeId);
        request.setSuitSex(sex);
        request.setSuitGroup(people);
        request.setSeason(season);
        request.setPriceMin(lowPrice);
        request.setPriceMax(highPrice);
        request.setBrandId(brandIds);
        request.setSearchName(searchName);
        // The page is reset to "0" so the host starts again from its first page after a filter
        // change.
        request.setCurrentPage("0");
        // size() counts keys, so a group left as an empty list after its pick was clicked off
        // still makes hasFilters true. Without a ShopMallListFragment host the request is not
        // delivered, but the panel still closes.
        if (listFragment instanceof ShopMallListFragment) {
            if (selectedFilters.size() > 0) {
                hasFilters = true;
            } else {
                hasFilters = false;
            }
            ((ShopMallListFragment) listFragment).setRequest(request, hasFilters);
        }
        hidePanel();
    }

    /**
     * Closes the top layer only: an open category panel goes back; otherwise an open brand panel
     * commits its selection and pops; otherwise the activity's back flags are reset, the host
     * receives the same map instance, and this fragment is popped.
     */
    public void hidePanel() {
        if (categoryFragment != null && categoryFragment.isAdded()) {
            categoryFragment.goBack();
        } else if (brandFragment != null && brandFragment.isAdded()) {
            brandFragment.submitSelection();
            brandFragment.popBack();
        } else {
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) getActivity()).setExitToHomeOnBack(false);
            } else if (activity instanceof WebActivity) {
                ((WebActivity) getActivity()).setBackBlocked(false);
            }
            BaseStateFragment list = (BaseStateFragment) (getParentFragment());
            if (list instanceof ShopMallListFragment) {
                ((ShopMallListFragment) list).setFilterOptions(selectedFilters);
            }
            // The flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry named after
            // this fragment is popped along with any entries above it.
            getFragmentManager().popBackStack("ShoppingmallSelectFragment", 1);
        }
    }

    /**
     * Keeps the caller's map object itself, so edits made here show in the caller's map; call
     * before initView so initRecyclerViews hands this map to the adapters.
     */
    public void setSelectedFilters(HashMap<String, List<NameAndValueMode>> selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    /**
     * Sets the starting state before the view is built: initRecyclerViews copies the prices into
     * the boxes and the category id into the category adapter, and requestFilterData sends
     * searchName and brandIds.
     */
    public void initParams(String productType, String searchName, String brandId, String
            lowPrice, String highPrice, String keyword) {
        this.pendingKeyword = keyword;
        this.productTypeId = productType;
        this.searchName = searchName;
        this.brandIds = brandId;
        this.lowPrice = lowPrice;
        this.highPrice = highPrice;
        request = new ShoppingMallGetListRequest("0");
    }

    /**
     * Choosing a category clears the brand ids and passes the new category, with empty brands, to
     * the host. With a ShopMallListFragment host, the reload flag set here makes the
     * requestFilterData(false) call at the end fetch new options instead of reusing the cache.
     */
    public void onCategorySelected(String productTypeId, String productTypeName) {
        // A null or empty name becomes "".
        if (TextUtils.isEmpty(productTypeName))
            productTypeName = "";
        this.productTypeId = productTypeId;
        brandIds = "";
        if (listFragment != null && listFragment instanceof ShopMallListFragment) {
            ((ShopMallListFragment) listFragment).setNeedReload(true);
            ((ShopMallListFragment) listFragment).setClassificationName(productTypeName);
            ((ShopMallListFragment) listFragment).setProductAndBrand(productTypeId, brandIds);
        }

        // An open category panel is closed once a category is chosen.
        if (categoryFragment != null && categoryFragment.isAdded()) {
            categoryFragment.goBack();
        }

        // Resets the brand arrow to its closed drawable and marks the chosen id in the category
        // grid.
        imgBrandArrow.setImageResource(R.drawable.ic_arrow_under_shop);
        categoryAdapter.setSubtitle(productTypeId);
        if (txtTotalCatoryDes != null) {
            txtTotalCatoryDes.setText(productTypeName);
            // Only a name equal to the fallback label is drawn grey; any other name, including "",
            // uses the primary color.
            if (txtTotalCatoryDes.getText().toString().equals("全部")) {
                txtTotalCatoryDes.setTextColor(this.getResources().getColor(R.color.color_999999));
            } else {
                txtTotalCatoryDes.setTextColor(this.getResources().getColor(R.color.colorPrimary));
            }
        }
        requestFilterData(false);
    }

    /**
     * Removes the first entry whose value equals the item's and returns true; with hasFilters true
     * nothing is removed and it returns false. Returning straight after remove keeps the for-each
     * iterator from being used on the changed list.
     */
    public boolean removeExistingValue(List<NameAndValueMode> selects, NameAndValueMode item, boolean hasFilters) {
        for (NameAndValueMode value : selects) {
            if (value.getValue().equals(item.getValue()) && !hasFilters) {
                selects.remove(value);
                return true;
            }
        }
        return false;
    }

    /**
     * An empty list drops the key so the group no longer counts in submitFilter's size check;
     * otherwise the given list object replaces the group. The brand summary (pos 1) is then
     * refreshed, and an open brand panel is popped.
     */
    public void setFilterValues(String key, List<NameAndValueMode> clickedSelectlist) {
        if (clickedSelectlist.size() == 0) {
            selectedFilters.remove(key);
        } else if (selectedFilters.containsKey(key)) {
            selectedFilters.remove(key);
            selectedFilters.put(key, clickedSelectlist);
        } else {
            selectedFilters.put(key, clickedSelectlist);
        }
        updateFilterDescription(key, 1);
        if (brandFragment != null && brandFragment.isAdded()) {
            brandFragment.popBack();
        }
    }

    // Sets up the filter grids and the price inputs.
    void initRecyclerViews() {
        // Every adapter receives filterListener and the current selectedFilters instance; the
        // category grid is marked with the starting category id.
        recyCatory.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyCatory.setAdapter(categoryAdapter = new ShopCategoryAdapter(filterListener));
        recyCatory.addItemDecoration(new ItemSpaceDecoration());
        categoryAdapter.setSubtitle(productTypeId);

        recyBrand.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyBrand.setAdapter(brandAdapter = new ShopMallSelectAdapter(filterListener));
        recyBrand.addItemDecoration(new ItemSpaceDecoration());
        brandAdapter.setOptionsMap(selectedFilters);

        recySex.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recySex.setAdapter(sexAdapter = new SexFilterAdapter(filterListener));
        recySex.addItemDecoration(new ItemSpaceDecoration());
        sexAdapter.setOptionValues(selectedFilters);

        recyPeople.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyPeople.setAdapter(peopleAdapter = new ShopSelectAdapter(filterListener));
        recyPeople.addItemDecoration(new ItemSpaceDecoration());
        peopleAdapter.setFilters(selectedFilters);

        recySenson.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recySenson.setAdapter(seasonAdapter = new ShopMallSelectAdapter2(filterListener));
        recySenson.addItemDecoration(new ItemSpaceDecoration());
        seasonAdapter.setOptionMap(selectedFilters);

        // Prices given to initParams are restored into the boxes; null shows as empty text.
        edtLowPrice.setText(lowPrice);
        edtHighPrice.setText(highPrice);

        // The editor action on either box only hides the keyboard and consumes the event; it does
        // not submit.
        edtLowPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                CommonUtils.hideKeyboard(getActivity(), edtLowPrice);
                return true;
            }
        });

        edtHighPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                CommonUtils.hideKeyboard(getActivity(), edtHighPrice);
                return true;
            }
        });

    }

    // Opens the brand picker panel for the requested filter key.
    void showBrandPanel(String filterName) {
        // Ensure only one panel is visible at a time.
        if (categoryFragment != null && categoryFragment.isAdded()) {
            // Any open panel of either kind is closed first.
            categoryFragment.goBack();
        }
        if (brandFragment != null && brandFragment.isAdded()) {
            brandFragment.popBack();
        }
        // A new brand panel is created only when none is attached. It goes on the child back stack
        // under its own name, tagged with this class's name, and slides in from the side.
        if (brandFragment == null || !brandFragment.isAdded()) {
            brandFragment = new ShopMallBrandFragment();
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.fragment_slide_left_enter, 0, 0, R.anim.fragment_slide_right_exit);
            fragmentTransaction.add(R.id.rootLayout, brandFragment, ShoppingmallSelectFragment.class.getName());
            fragmentTransaction.addToBackStack("ShopMallBrandFragment");
            fragmentTransaction.commit();
        }
        // The panel gets the group name, that group's current list (null when the group has no
        // key) and the current category and search text, with brand ids passed as "".
        brandFragment.setSourceAndSelected(filterName, selectedFilters.get(filterName));
        brandFragment.setCategoryIds(productTypeId, searchName, "");
    }

    // Opens the category picker panel.
    void showCategoryPanel() {
        // An open category panel is sent back before a new one is created.
        if (categoryFragment != null && categoryFragment.isAdded()) {
            categoryFragment.goBack();
        }
        if (categoryFragment == null || !categoryFragment.isAdded()) {
            categoryFragment = new ShopMallClazzFragment();
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.fragment_slide_left_enter, 0, 0, R.anim.fragment_slide_right_exit);
            fragmentTransaction.add(R.id.rootLayout, categoryFragment, ShoppingmallSelectFragment.class.getName());
            fragmentTransaction.addToBackStack("ShopMallClazzFragment");
            fragmentTransaction.commit();
        }
        // The panel gets the current category id and the categoryList instance held here.
        categoryFragment.setSelectedProductTypeId(productTypeId);
        categoryFragment.setClazzItems(categoryList);

    }

    // Handles adapter callbacks coming from every filter section.
    FilterItemListener filterListener = new FilterItemListener() {
        // Every callback hides the keyboard first. This one opens the brand panel for the named
        // group instead of changing the selection.
        @Override
        public void onFilterCleared(String filterName, NameAndValueMode item) {
            CommonUtils.hideKeyboard(getActivity(), edtHighPrice);
            showBrandPanel(filterName);
        }

        // Single-choice toggle for the people group: clicking the current pick empties the group,
        // another value replaces it, and a missing group is created with the item. Example: group
        // [2]; clicking 2 gives [], clicking 4 gives [4]. The people adapter and its summary (pos
        // 3) are then refreshed.
        @Override
        public void onFilterReset(String filterName, NameAndValueMode item) {
            CommonUtils.hideKeyboard(getActivity(), edtHighPrice);
            if (selectedFilters.containsKey(filterName)) {
                List<NameAndValueMode> select = selectedFilters.get(filterName);
                if (select.size() > 0) {
                    if (select.get(0).getValue().equals(item.getValue())) {
                        select.clear();
                    } else {
                        select.clear();
                        select.add(item);
                    }
                } else {
                    select.clear();
                    select.add(item);
                }
            } else {
                List<NameAndValueMode> select = new ArrayList<>();
                select.add(item);
                selectedFilters.put(filterName, select);
            }
            if (peopleAdapter != null) {
                peopleAdapter.setFilters(selectedFilters);
            }
            updateFilterDescription(filterName, 3);

        }

        // Same single-choice toggle for the sex group, refreshing the sex adapter and its summary
        // (pos 2).
        @Override
        public void onFilterChanged(String filterName, NameAndValueMode item) {
            CommonUtils.hideKeyboard(getActivity(), edtHighPrice);
            if (selectedFilters.containsKey(filterName)) {
                List<NameAndValueMode> select = selectedFilters.get(filterName);
                if (select.size() > 0) {
                    if (select.get(0).getValue().equals(item.getValue())) {
                        select.clear();
                    } else {
                        select.clear();
                        select.add(item);
                    }
                } else {
                    select.clear();
                    select.add(item);
                }
            } else {
                List<NameAndValueMode> select = new ArrayList<>();
                select.add(item);
                selectedFilters.put(filterName, select);
            }
            if (sexAdapter != null) {
                sexAdapter.setOptionValues(selectedFilters);
            }
            updateFilterDescription(filterName, 2);
        }

        // Clicking the current category clears it, with id "" and name ""; clicking another
        // switches to it; with no current category the clicked one is chosen. Each path goes
        // through onCategorySelected, which reloads the options. Example: current "12", clicking
        // 12 clears it and clicking 15 selects 15.
        @Override
        public void onClazzSelected(String title, ShopMallClazzItem item) {
            CommonUtils.hideKeyboard(getActivity(), edtHighPrice);
            if (!TextUtils.isEmpty(productTypeId)) {
                if (productTypeId.equals(item.getProductTypeId())) {
                    productTypeId = "";
                    onCategorySelected(productTypeId, "");
                } else {
                    productTypeId = item.getProductTypeId();
                    onCategorySelected(productTypeId, item.getProductTypeName());
                }
                categoryAdapter.setSubtitle(productTypeId);
            } else {
                if (TextUtils.isEmpty(productTypeId)) {
                    productTypeId = item.getProductTypeId();
                    onCategorySelected(productTypeId, item.getProductTypeName());
                    categoryAdapter.setSubtitle(productTypeId);
                }
            }
        }

        // Opens the category picker panel.
        @Override
        public void onClazzChanged(String title, ShopMallClazzItem item) {
            CommonUtils.hideKeyboard(getActivity(), edtHighPrice);
            showCategoryPanel();

        }

        // Multi-choice toggle for the brand group through addFilterValue with keepClicked false,
        // then the brand summary is redrawn.
        @Override
        public void onFilterConfirm(String filterName, NameAndValueMode item) {
            CommonUtils.hideKeyboard(getActivity(), edtHighPrice);
            addFilterValue(filterName, item, false);
            updateFilterDescription(filterName, 1);
        }

        // Same single-choice toggle for the season group, refreshing the season adapter and its
        // summary (pos 4).
        @Override
        public void onFilterSelected(String filterName, NameAndValueMode item) {
            CommonUtils.hideKeyboard(getActivity(), edtHighPrice);
            if (selectedFilters.containsKey(filterName)) {
                List<NameAndValueMode> select = selectedFilters.get(filterName);
                if (select.size() > 0) {
                    if (select.get(0).getValue().equals(item.getValue())) {
                        select.clear();
                    } else {
                        select.clear();
                        select.add(item);
                    }
                } else {
                    select.clear();
                    select.add(item);
                }
            } else {
                List<NameAndValueMode> select = new ArrayList<>();
                select.add(item);
                selectedFilters.put(filterName, select);
            }
            if (seasonAdapter != null) {
                seasonAdapter.setOptionMap(selectedFilters);
            }
            updateFilterDescription(filterName, 4);

        }
    };

    /**
     * Adapters must exist before requestFilterData, because setUI clears them and may run straight
     * away when the host's cached response is reused.
     */
    @Override
    protected void initView(View view) {
        initRecyclerViews();
        requestFilterData(false);
    }

    /**
     * Reads the parent again into a local that shadows the listFragment field.
     */
    @OnClick({R.id.txtReset, R.id.txtSubmit, R.id.relaTotalCategoryTitle, R.id.relaBrandTitle, R.id.txtLeftTranslucent})
    void methodClick(View view) {
        BaseStateFragment listFragment = (BaseStateFragment) getParentFragment();
        CommonUtils.hideKeyboard(getActivity(), edtHighPrice);
        switch (view.getId()) {
            case R.id.txtReset:
                // Reset empties the shared map in place, takes the category and brand ids back
                // from the host (or "" without one), pushes the empty map to each adapter, and
                // forces a server reload with requestFilterData(true) regardless of the host's
                // reload flag.
                selectedFilters.clear();
                // 重置处理
                if (listFragment != null && listFragment instanceof ShopMallListFragment) {
                    productTypeId = ((ShopMallListFragment) listFragment).getProductTypeId();
                    brandIds = ((ShopMallListFragment) listFragment).getBrandId();
                    ((ShopMallListFragment) listFragment).setClassificationName("");
                } else {
                    productTypeId = "";
                    brandIds = "";
                }
                brandAdapter.setOptionsMap(selectedFilters);
                sexAdapter.setOptionValues(selectedFilters);
                peopleAdapter.setFilters(selectedFilters);
                seasonAdapter.setOptionMap(selectedFilters);
                updateCategoryDescription();
                requestFilterData(true);
                categoryAdapter.setSubtitle(productTypeId);
                txtPeopleDes.setText("");
                txtSensonDes.setText("");
                txtSexDes.setText("");
                txtBrandDes.setText("");
                edtLowPrice.setText("");
                edtHighPrice.setText("");
                if (listFragment != null && listFragment instanceof ShopMallListFragment) {
                    ((ShopMallListFragment) listFragment).updateFilterIcon(false);
                }
                break;
            case R.id.txtSubmit:
                submitFilter();
                break;
            // Tapping outside closes the top child panel if one is open; otherwise it submits like
            // the submit button, so invalid prices keep the panel open.
            case R.id.txtLeftTranslucent:
                if (categoryFragment != null && categoryFragment.isAdded()) {
                    categoryFragment.goBack();
                } else if (brandFragment != null && brandFragment.isAdded()) {
                    brandFragment.submitSelection();
                    brandFragment.popBack();
                } else {
                    submitFilter();
                }
                break;
            // Toggles the brand grid between its first three brands and the full list; with three
            // or fewer brands both states show the same items and only the arrow changes.
            case R.id.relaBrandTitle:
                brandAdapter.clear();
                if (brandExpanded) {
                    brandExpanded = false;
                    imgBrandArrow.setImageResource(R.drawable.ic_arrow_under_shop);
                    if (brandList.size() > 3) {
                        brandAdapter.add(brandList.get(0));
                        brandAdapter.add(brandList.get(1));
                        brandAdapter.add(brandList.get(2));
                    } else {
                        brandAdapter.addAll(brandList);
                    }
                } else {
                    brandExpanded = true;
                    imgBrandArrow.setImageResource(R.drawable.ic_arrow_on_shop);
                    brandAdapter.addAll(brandList);

                }
                break;
            // Collapsed shows up to three categories. Expanded shows all when there are fewer than
            // nine; otherwise it shows the first eight plus an extra item made from empty strings
            // and a fixed label. Example: 12 categories show eight plus the extra, 6 show all six.
            case R.id.relaTotalCategoryTitle:
                categoryAdapter.clear();
                if (categoryExpanded) {
                    categoryExpanded = false;
                    imgArrow.setImageResource(R.drawable.ic_arrow_under_shop);
                    if (categoryList.size() > 3) {
                        categoryAdapter.add(categoryList.get(0));
                        categoryAdapter.add(categoryList.get(1));
                        categoryAdapter.add(categoryList.get(2));
                    } else {
                        categoryAdapter.addAll(categoryList);
                    }
                } else {
                    categoryExpanded = true;
                    imgArrow.setImageResource(R.drawable.ic_arrow_on_shop);
                    if (categoryList.size() >= 9) {
                        categoryAdapter.add(categoryList.get(0));
                        categoryAdapter.add(categoryList.get(1));
                        categoryAdapter.add(categoryList.get(2));
                        categoryAdapter.add(categoryList.get(3));
                        categoryAdapter.add(categoryList.get(4));
                        categoryAdapter.add(categoryList.get(5));
                        categoryAdapter.add(categoryList.get(6));
                        categoryAdapter.add(categoryList.get(7));

                        ShopMallClazzItem item = new ShopMallClazzItem("", "全部品类", "", "");
                        categoryAdapter.add(item);
                    } else {
                        categoryAdapter.addAll(categoryList);
                    }
                }
                break;
        }
    }

    // Simple decoration that provides consistent spacing between grid items.
    public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
        /**
         * Pixel size of dp_10, read once from the fragment's resources; instances are made in
         * initRecyclerViews while the fragment is attached.
         */
        private int spacing;

        public ItemSpaceDecoration() {
            spacing = getResources().getDimensionPixelSize(R.dimen.dp_10);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Each item gets half the spacing on its left and right, so neighbouring columns end
            // up one full spacing apart, and a full spacing on top and bottom, so rows end up two
            // spacings apart. Example: 30 px spacing gives 15 px sides and 30 px top and bottom.
            int position = parent.getChildLayoutPosition(view);
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
            outRect.top = spacing;
            outRect.bottom = spacing;
        }
    }
}
