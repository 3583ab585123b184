/*
 * Shows a vertical list of category rows, each with a check flag, and reports picks to the parent
 * fragment. The parent hands in the rows and the preselected type id through the two setters
 * before the view is built. initView then creates the adapter, and initData fills it and checks
 * the row whose id matches. Tapping a row flips its flag and sends that row's id and name upward;
 * the clear button unchecks every row and sends empty strings.
 */
package com.project.struct.fragments;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.project.struct.adapters.ShopMallClazzAdapter;
import com.project.struct.callbacks.ShopMallClazzListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.models.ShopMallClazzItem;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class ShopMallClazzFragment extends BaseStateFragment {

    /**
     * 左边返回图标
     */
    @OnClick(R.id.ivMenuLeft)
    void onLeftMenuClick(View view) {
        goBack();
    }

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyViewStub)
    ViewStub stubEmpty;

    private ShopMallClazzAdapter clazzAdapter;
    /**
     * Backing list for the rows. setClazzItems replaces its contents, and the click handler
     * indexes it by adapter position.
     */
    private ArrayList<ShopMallClazzItem> clazzItems = new ArrayList<>();
    private String selectedProductTypeId;


    /**
     * 点击/选择 指标
     */
    ShopMallClazzListener itemCheckListener = new ShopMallClazzListener() {
        @Override
        public void onClazzClick(ShopMallClazzItem obj, int position) {
            // A row with an empty own id is reported under its parent id instead, e.g.
            // productTypeId "" and parentId "5" sends "5".
            String productTypeID = obj.getProductTypeId();
            if (TextUtils.isEmpty(productTypeID)) {
                productTypeID = obj.getParentId();
            }
            // The flag is flipped on the list entry at the clicked position, and the parent gets
            // the id whether the row became checked or unchecked.
            clazzItems.get(position).setCkeck(!clazzItems.get(position).isCkeck());
            clazzAdapter.notifyItemChanged(position);
            notifyParentSelection(productTypeID, obj.getProductTypeName());
        }

    };

    private void notifyParentSelection(String productTypeID, String productTypeName) {
        // With no parent fragment the instanceof test fails and nothing is sent; a parent that
        // exists must be a BaseStateFragment for this cast to succeed.
        BaseStateFragment parentFragment = (BaseStateFragment) getParentFragment();
        if (parentFragment instanceof ShoppingmallSelectFragment) {
            ((ShoppingmallSelectFragment) parentFragment).onCategorySelected(productTypeID, productTypeName);
        }

    }


    private void initRecycler() {
        clazzAdapter = new ShopMallClazzAdapter(itemCheckListener);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(clazzAdapter);
        initData();
    }


    public void goBack() {
        // Flag 1 is the inclusive pop, so the entry named ShopMallClazzFragment is removed
        // together with everything above it.
        getFragmentManager().popBackStack("ShopMallClazzFragment", 1);
    }

    @OnClick(R.id.tv_clear)
    void onClearClick(View view) {
        for (int i = 0; i < clazzItems.size(); i++) {
            clazzItems.get(i).setCkeck(false);
            clazzAdapter.notifyDataSetChanged();
        }
        // An empty id and name tell the parent that no category is chosen.
        notifyParentSelection("", "");

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_mall_clazz;
    }


    @Override
    protected void initListener() {
    }


    /**
     * Only the list is replaced and the adapter is not notified, so this must run before initData
     * copies the list into the adapter.
     */
    public void setClazzItems(List<ShopMallClazzItem> clazzes) {
        clazzItems.clear();
        clazzItems.addAll(clazzes);
    }

    public void setSelectedProductTypeId(String mSelectedProductTypeId) {
        selectedProductTypeId = mSelectedProductTypeId;
    }

    @Override
    protected void initData() {
        clazzAdapter.addAll(clazzItems);
        for (int i = 0; i < clazzItems.size(); i++) {
            String producttypeId = clazzItems.get(i).getProductTypeId();
            // A row is checked only when both ids are non-empty and equal: with selected id "12",
            // a row with id "12" is checked, and rows with "7" or an empty id are cleared.
            if (TextUtils.isEmpty(selectedProductTypeId) | TextUtils.isEmpty(producttypeId)) {
                clazzItems.get(i).setCkeck(false);
            } else if (selectedProductTypeId.equals(producttypeId)) {
                clazzItems.get(i).setCkeck(true);
            } else {
                clazzItems.get(i).setCkeck(false);
            }
            clazzAdapter.notifyItemChanged(i);

        }

    }

    @Override
    protected void initView(View view) {
        initRecycler();
    }


}
