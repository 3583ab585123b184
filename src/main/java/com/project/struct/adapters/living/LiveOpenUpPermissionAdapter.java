/*
 * Shows one pager page per permission type. Each page is inflated in createView from one
 * LivingPermissionsTypeBean: its name, its HTML description, a four-column grid of its pictures, a
 * buy button and a "more" link. Page clicks go to OpenUpPermissionListener as either the type id
 * or the product id. addPermissions only appends beans and then refreshes the pager.
 */
package com.project.struct.adapters.living;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.rollviewpager.adapter.RecyclingPagerAdapter;
import com.project.struct.models.LivingPermissionsTypeBean;
import com.project.struct.models.LivingPermissionsTypePicBean;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class LiveOpenUpPermissionAdapter extends RecyclingPagerAdapter {

    /**
     * The backing list for the pages; getCount returns its size, and it only grows through
     * addPermissions.
     */
    private List<LivingPermissionsTypeBean> permissions = new ArrayList<>();
    private OpenUpPermissionListener listener;

    /**
     * These view fields are reassigned on every createView call, so they always refer to the most
     * recently created page.
     */
    private TextView titleView;
    private RecyclerView introduceList;
    private TextView moreView;
    private TextView buyNowView;
    private TextView introductView;

    /**
     * Appends rather than replaces, so passing the same list twice duplicates its pages;
     * notifyDataSetChanged makes the pager read getCount again.
     */
    public void addPermissions(List<LivingPermissionsTypeBean> permissions) {
        this.permissions.addAll(permissions);
        notifyDataSetChanged();
    }

    public void setListener(OpenUpPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return permissions.size();
    }

    @Override
    public View createView(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_adapter_open_up_permissions, null);
        LivingPermissionsTypeBean permissionsBean = permissions.get(position);
        List<LivingPermissionsTypePicBean> picBeans = permissionsBean.getPermissionsPicList();

        titleView = view.findViewById(R.id.tv_title);
        introduceList = view.findViewById(R.id.rv_open_up_permission_introduce);
        moreView = view.findViewById(R.id.tv_more_permission);
        buyNowView = view.findViewById(R.id.tv_buy_now);
        introductView = view.findViewById(R.id.tv_open_up_permissions_introduct);

        // Four columns per row, so a bean with 6 pictures lays out as a row of 4 followed by a row
        // of 2.
        introduceList.setLayoutManager(new GridLayoutManager(parent.getContext(), 4));
        BaseQuickAdapter<LivingPermissionsTypePicBean, BaseViewHolder> introduceAdapter = new LiveOpenUpPermissionPicAdapter();
        introduceAdapter.setNewData(picBeans);
        introduceList.setAdapter(introduceAdapter);

        titleView.setText(permissionsBean.getName());
        // The two-argument Html.fromHtml exists only from API 24 (N), so older devices fall back
        // to the single-argument form.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            introductView.setText(Html.fromHtml(permissionsBean.getDescription(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            introductView.setText(Html.fromHtml(permissionsBean.getDescription()));
        }
        // GONE rather than INVISIBLE, so a hidden buy button takes no space in the layout.
        buyNowView.setVisibility(permissionsBean.isPurchaseBtn() ? View.VISIBLE : View.GONE);
        // Each lambda captures this page's bean, so a click reports that page's ids even after
        // other pages have been created.
        buyNowView.setOnClickListener(v -> onBuyClick(permissionsBean, v));
        moreView.setOnClickListener(v -> onMoreClick(permissionsBean, v));

        return view;
    }

    /**
     * Reports the permission type id for the "more" link, and does nothing until setListener has
     * supplied a listener.
     */
    private void onMoreClick(LivingPermissionsTypeBean permissionsBean, View v) {
        if (listener != null) {
            listener.onPermissionsTypeClick(permissionsBean.getPermissionsTypeId());
        }
    }

    /**
     * Reports the bean's product id for the buy button, with the same null-listener guard as
     * onMoreClick.
     */
    private void onBuyClick(LivingPermissionsTypeBean permissionsBean, View v) {
        if (listener != null) {
            listener.onProductClick(permissionsBean.getProductId());
        }
    }

    public interface OpenUpPermissionListener {
        void onPermissionsTypeClick(String permissionsTypeId);

        void onProductClick(String productId);
    }
}
