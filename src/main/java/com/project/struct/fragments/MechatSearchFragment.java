/*
 * Builds a merchant search page: a navigation bar with a search box above a list of filter groups,
 * plus an empty-state view. Arguments supply the merchant id and any current filters, which
 * initView hands to the injected AddressPresenter to load the groups; results come back through
 * showMerchants, hideMerchantLoading and showState. Each way of leaving, whether tapping a filter
 * value, the all-products row or submitting typed text, resets the filter fields, sets at most one
 * of them and passes them all to openSearchResults, which starts the result list and closes this
 * screen.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.project.struct.activities.MechatSearchMallListActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.MechatSearchAdapter;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.callbacks.DismissListener;
import com.project.struct.callbacks.MechatSelectListener;
import com.project.struct.contract.AddressPresenter;
import com.project.struct.contract.MerchantListView;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.models.MechatListModel;
import com.project.struct.models.NameAndValueMode;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.NavBarShppingMall;
import com.wangyi.jufeng.R;

import java.util.List;

public class MechatSearchFragment extends BaseStateFragment implements MerchantListView {


    @BindView(R.id.mNavbarShoppingMall)
    NavBarShppingMall mNavbarShoppingMall;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mEmptyViewhold)
    EmptyViewHold mEmptyViewhold;

    /**
     * Set only from arguments and passed unchanged to the result screen.
     */
    private String repStatus;

    private String mchtId;
    private String brandId;
    private String classId;
    private String productTypeId;
    private String searchName;
    private String searchNameDesc;

    private MechatSearchAdapter adapter;


    AddressPresenter presenter;

    @Override
    public void attachPresenter(AddressPresenter addressPresenter) {
        presenter = addressPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mechat_search;
    }

    @Override
    protected void initView(View view) {
        StatusBarUtil.setStatusBarDarkMode(true, getActivity(),true);

        if (getArguments() != null) {
            mchtId = getArguments().getString("mchtId");
            repStatus = getArguments().getString("repStatus");
            brandId = getArguments().getString("brandId");

            classId = getArguments().getString("classId");
            productTypeId = getArguments().getString("productTypeId");
            searchName = getArguments().getString("searchName");
            // Read under the key "searchNameDes", the same key openSearchResults writes the extra
            // with.
            searchNameDesc = getArguments().getString("searchNameDes");
        }


        // The load is skipped if attachPresenter has not run before initView; refreshList has no
        // such check and needs presenter set.
        if (presenter != null) {
            presenter.saveAddress(brandId,classId,productTypeId);
            presenter.deleteAddress(mchtId);
        }

        // Must run before any results arrive, since it creates the adapter that showMerchants and
        // hideMerchantLoading use.
        setupViews();
        setupNavBar();
    }

    private void setupNavBar() {
        mNavbarShoppingMall.setOnMenuClickListener(new NavBarShppingMall.MallMenuListener() {
            @Override
            public void onMenuClick3(View v) {

                getActivity().finish();
            }

        });
        // Cancel closes the screen, and tapping the search text or icon searches with whatever
        // text is typed.
        mNavbarShoppingMall.setOnMenuClickListener(new NavBarShppingMall.MallSearchListener() {

            @Override
            public void onCancelSearch(View v) {
                super.onCancelSearch(v);
                getActivity().finish();
            }

            @Override
            public void onSearchTextClick(View v) {
                super.onSearchTextClick(v);
                resetAndSearch();

            }
            @Override
            public void onSearchIconClick(View v) {
                super.onSearchIconClick(v);
                resetAndSearch();
            }
        });
        mNavbarShoppingMall.setEditorAction(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int action, KeyEvent event) {
                // Searches only when the action value equals KeyEvent.KEYCODE_BACK; returning true
                // for every action marks each as consumed.
                if (action == KeyEvent.KEYCODE_BACK) {
                    resetAndSearch();
                }
                return true;
            }
        });
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    public boolean isActive() {
        return isAdded();
    }


    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).dismissProgressDialog();
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) getActivity()).showProgressDialog("");

    }

    /**
     * The reload button, wired to retryAction, is shown or hidden apart from the view's
     * visibility, so a reload action on an empty view that is hidden stays out of sight.
     */
    @Override
    public void showState(boolean isEmpty, boolean needReloadAction) {
        mEmptyViewhold.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (needReloadAction) {
            mEmptyViewhold.showDismissShopButton("点击刷新", retryAction);
        } else {
            mEmptyViewhold.hideShopButton();
        }

    }

    @Override
    public void showMerchants(List<MechatListModel> list) {
        adapter.addAll(list);
    }

    @Override
    public void hideMerchantLoading() {
        adapter.clear();
    }

    /**
     * Compares the parent group's description with three fixed labels to pick which id slot takes
     * the value's id; an unmatched label leaves all ids empty and sets only the display name.
     * getItemDescrib() must not return null, or equals throws.
     */
    MechatSelectListener filterListener = new MechatSelectListener() {
        @Override
        public void onMechatSelected(NameAndValueMode valueMode, MechatListModel parent) {

            brandId = "";
            classId = "";
            productTypeId = "";
            searchName = "";
            searchNameDesc = "";

            if (parent.getItemDescrib().equals("品牌")) {
                brandId = valueMode.getId();
            } else if (parent.getItemDescrib().equals("精选分类")) {
                classId = valueMode.getId();
            } else if (parent.getItemDescrib().equals("品类")) {
                productTypeId = valueMode.getId();
            }

            searchNameDesc = valueMode.getName();
            openSearchResults();
        }
    };

    /**
     * Reloads the groups for the same merchant id through refreshList, without re-sending the
     * filters saved in initView.
     */
    DismissListener retryAction = () -> refreshList();



    private void refreshList() {
        presenter.deleteAddress(mchtId);
    }

    /**
     * Clears every filter so the result screen receives empty strings for all of them.
     */
    @OnClick({R.id.relaAllProduct})
    public void clickLictener(View view) {
        switch (view.getId()) {
            case R.id.relaAllProduct:
                brandId = "";
                classId = "";
                productTypeId = "";
                searchName = "";
                searchNameDesc = "";
                openSearchResults();
                break;
            default:
                break;
        }
    }

    /**
     * Clears all filters, then uses the typed text as both name and description; e.g. typing
     * "shoes" sends searchName and searchNameDes as "shoes" with all three ids empty.
     */
    private void resetAndSearch() {
        brandId = "";
        classId = "";
        productTypeId = "";
        searchName = "";
        searchNameDesc = "";
        searchName = mNavbarShoppingMall.getSearchContent();
        searchNameDesc = searchName;

        openSearchResults();
    }

    /**
     * Every extra is written even when null or empty; this activity then finishes so the result
     * screen replaces the search screen on the back stack, and the fade is set right after
     * startActivity and finish, where the platform applies it.
     */
    private void openSearchResults() {

        Intent intent = new Intent(getActivity(), MechatSearchMallListActivity.class);

        intent.putExtra("repStatus", repStatus);
        intent.putExtra("mchtId", mchtId);

        intent.putExtra("brandId", brandId);
        intent.putExtra("classId", classId);
        intent.putExtra("productTypeId", productTypeId);
        intent.putExtra("searchName", searchName);
        intent.putExtra("searchNameDes", searchNameDesc);
        getActivity().startActivity(intent);
        getActivity().finish();
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    private void setupViews() {

        // Shows the current filter's display name as the hint, falling back to a fixed label when
        // it is null or empty.
        if (TextUtils.isEmpty(searchNameDesc)) {
            mNavbarShoppingMall.setSearchHintMsg("商品名");
        } else {
            mNavbarShoppingMall.setSearchHintMsg(searchNameDesc);
        }


        //left visiable
        mNavbarShoppingMall.setIvMenuLeftVisible(View.VISIBLE);
        mNavbarShoppingMall.setSearchVisable(View.VISIBLE);
        mNavbarShoppingMall.setEdittextFoucsEnable(true);
        mNavbarShoppingMall.setNeedRightClickSearch(true);



        // filterListener routes taps on filter values back into this fragment.
        adapter = new MechatSearchAdapter(filterListener);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }
}
