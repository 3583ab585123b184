/*
 * Hosts one mall-list child: reads the product type and title from its own arguments, repacks them
 * under the list's keys and places the list into the container.
 */
package com.project.struct.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.project.struct.fragments.base.BaseStateFragment;
import com.wangyi.jufeng.R;

/**
 * 分类商品列表：arguments productTypeId or categoryId (with tabTitle, adCatalog); shows the mall
 * list (ShopMallListFragment) filtered by that product type.
 */
public class PLFragment extends BaseStateFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nomal;
    }

    @Override
    protected void initView(View view) {
        // If the container already holds a fragment, for example one restored by the manager, it
        // is left in place rather than replaced.
        if (getChildFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        String productTypeId = null;
        String title = null;
        if (getArguments() != null) {
            productTypeId = getArguments().getString("productTypeId");
            // TextUtils.isEmpty covers both null and empty, so categoryId is used whenever
            // productTypeId is absent or empty.
            if (TextUtils.isEmpty(productTypeId)) {
                productTypeId = getArguments().getString("categoryId");
            }
            title = getArguments().getString("tabTitle");
        }
        ShopMallListFragment listFragment = new ShopMallListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryItemLinkType", "2");
        bundle.putString("categoryItemLinkValue", productTypeId);
        // The receiver must read this exact key spelling; a null title is stored as an empty
        // string.
        bundle.putString("caegoryNameFromHome", title == null ? "" : title);
        listFragment.setArguments(bundle);
        // commitAllowingStateLoss does not throw after state is saved, but then the replacement
        // can be lost on restore.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, listFragment, ShopMallListFragment.class.getName())
                .commitAllowingStateLoss();
    }
}
