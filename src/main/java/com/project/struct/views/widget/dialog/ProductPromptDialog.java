/*
 * Shows the member's browsing footprints as a horizontal carousel at the top of the screen, with a
 * position counter and an overlay that fades between the centered and neighboring items. onStart
 * reuses cached footprints or starts a network request, and the result fills both the cache and
 * the adapter. A single empty FootprintResponst is shown instead when there is no member id, when
 * the request fails with nothing cached, or when the list comes back empty. Tapping an item with a
 * product id opens its product page, the login tag opens the login screen, and dismiss cancels any
 * pending request.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.adapters.FootprintAdapter2;
import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.viewholder.ProductDetailFootprintViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.FootprintListRequest;
import com.project.struct.network.models.responses.FootprintResponst;
import com.project.struct.views.discretescrollview.DiscreteScrollView;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class ProductPromptDialog extends Dialog implements DiscreteScrollView.OnItemChangedListener<ItemViewHolder<ProductDetailFootprintViewHold>>,
        DiscreteScrollView.ScrollStateChangeListener<ItemViewHolder<ProductDetailFootprintViewHold>> {

    private String productId;
    private Context context;

    private TextView footprintNumText;

    private FootprintAdapter2 adapter;
    /**
     * Pending footprint request; checked before another is started and cancelled on dismiss.
     */
    private Subscription subscription;
    /**
     * Cache of the last successful result; a non-empty cache lets onStart skip the network.
     */
    private List<FootprintResponst> footprints = new ArrayList<>();

    /**
     * Overlay alpha for the centered item, blended toward sideAlpha as it scrolls away.
     */
    private float centerAlpha = 1.0f;
    private float sideAlpha = 0.4f;

    public ProductPromptDialog(Context context, String productId) {
        super(context, R.style.MyDialogTheme);
        this.context = context;
        this.productId = productId;
    }

    private void initViews() {
        footprintNumText = findViewById(R.id.tv_footprint_num);
        DiscreteScrollView itemPicker = findViewById(R.id.dsv_picker);

        // The scroll view reports to this dialog both the settled item, which drives the counter,
        // and scroll progress, which drives the overlay fade.
        itemPicker.setOrientation(com.project.struct.views.discretescrollview.DSVOrientation.HORIZONTAL);
        itemPicker.addOnItemChangedListener(this);
        itemPicker.addScrollStateChangeListener(this);
        itemPicker.setAdapter(adapter = new FootprintAdapter2(new GenericItemListener() {
            @Override
            public void onItemSelected(Object item) {
                if (item instanceof String) {
                    String tag = (String) item;
                    // Only the "login" tag acts; other strings and other objects are ignored.
                    if ("login".equals(tag)) {
                        Intent intent = new Intent(context, LoginNewActivity.class);
                        intent.putExtra("resultLogin", true);
                        context.startActivity(intent);
                        dismiss();
                    }
                }
            }

            @Override
            public void onItemChanged(int index, Object item) {
                FootprintResponst product = (FootprintResponst) item;
                // Items without a product id open nothing and leave the dialog showing.
                if (product != null && !TextUtils.isEmpty(product.getProductId())) {
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("propValId", product.getProductId());
                    intent.putExtra("activityAreaId", "");
                    context.startActivity(intent);
                    dismiss();
                }
            }
        }));
        // Settles on a new item in 150 ms, and side items shrink to as little as 0.8 of full
        // scale.
        itemPicker.setItemTransitionTimeMillis(150);
        itemPicker.setItemTransformer(new com.project.struct.views.discretescrollview.transform.ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());
    }

    private void setupWindow() {
        Window window = getWindow();
        // Anchors the window to the top edge with its own animation style; width spans the screen
        // and height wraps the content.
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.product_top_footprint_dialog_animstyle);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        onWindowAttributesChanged(params);
    }

    @Override
    public void dismiss() {
        // Cancelling first stops a late response from refilling the adapter of a closed dialog.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.dismiss();
    }

    @Override
    public void onCurrentItemChanged(ItemViewHolder<ProductDetailFootprintViewHold> holder, int position) {
        if (null != footprintNumText) {
            int size = footprints.size();
            if (size > 0) {
                // Example: with 5 footprints, position 7 shows (3/5), because 7 % 5 + 1 = 3; the
                // modulo keeps the counter in range if positions run past the list size.
                footprintNumText.setText("（" + (position % size + 1) + "/" + size + "）");
            }
        }
        // Sets the settled item's overlay to the center alpha in case a scroll left it part-way.
        if (null != holder) holder.getView().setOverlayAlpha(centerAlpha);
    }

    @Override
    public void onScroll(float holderToTransformFraction, int currentPosition, int newCurrent,
                  ItemViewHolder<ProductDetailFootprintViewHold> currentHolder,
                  ItemViewHolder<ProductDetailFootprintViewHold> newCurrentHolder) {
        if (null != currentHolder && null != newCurrentHolder) {
            // The fraction's sign only gives direction, so its absolute value drives both fades.
            float p = Math.abs(holderToTransformFraction);
            currentHolder.getView().setOverlayAlpha(interpolate(p, centerAlpha, sideAlpha));
            // The two items move in opposite directions; at fraction 0.5 both get 0.7, from 1.0 -
            // 0.6 * 0.5 and 0.4 + 0.6 * 0.5.
            newCurrentHolder.getView().setOverlayAlpha(interpolate(p, sideAlpha, centerAlpha));
        }
    }

    @Override
    public void onScrollEnd(ItemViewHolder<ProductDetailFootprintViewHold> holders, int position) {
    }

    @Override
    public void onScrollStart(ItemViewHolder<ProductDetailFootprintViewHold> holders, int position) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before setContentView; it re-applies the fullscreen immersive flags each time
        // system UI visibility changes, so bars the system shows are hidden again.
        this.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(i -> this.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_FULLSCREEN));
        setContentView(R.layout.dialog_product_top_footprint);
        setupWindow();
        setCanceledOnTouchOutside(true);
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reopening with a cached list refills the adapter without a new request.
        if (footprints.size() > 0) {
            if (null != adapter) {
                adapter.clear();
                adapter.addAll(footprints);
            }
        } else {
            loadFootprints();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void loadFootprints() {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Without a member id no request is sent, and one empty item is shown instead.
        if (TextUtils.isEmpty(memberId)) {
            if (null != adapter) {
                adapter.clear();
                adapter.add(new FootprintResponst());
            }
            return;
        }

        if (null != adapter) adapter.clear();
        // A request still in flight is not restarted, so repeated starts do not stack requests.
        if (null == subscription || subscription.isUnsubscribed()) {
            // Fetches the first page of goods footprints (type "1", source "1"; the request's page size is 20) for the current product.
            FootprintListRequest request = new FootprintListRequest(memberId, "1", "1", productId, 0);
            subscription = new NetworkApi().getFootprintList(request, uploadListener);
        }
    }

    UploadListener<List<FootprintResponst>> uploadListener = new UploadListener<List<FootprintResponst>>() {
        @Override
        public void onUploadFailed(String message, String errorCode, boolean retry) {
            if (null != adapter) {
                // The placeholder is shown only when no footprints are cached.
                if (footprints.size() == 0) {
                    adapter.clear();
                    adapter.add(new FootprintResponst());
                }
            }
        }

        @Override
        public void onUploadProgress(long fileSize, long resultSize) {
            // Progress is forwarded to ProgressReporter together with this listener.
            ProgressReporter.report(this, fileSize, resultSize);
        }

        @Override
        public void onUploadSuccess(List<FootprintResponst> footprintRes, String code, String message, String other) {

            // The cache is replaced before the adapter, so a later onStart can reuse the list.
            footprints.clear();
            footprints.addAll(footprintRes);

            adapter.clear();
            if (null != adapter) {
                // An empty result still shows one placeholder item, so the carousel has something
                // to display.
                if (footprintRes.size() == 0) {
                    adapter.add(new FootprintResponst());
                } else {
                    adapter.addAll(footprintRes);
                }
            }
        }

    };

    /**
     * Linear blend from a at fraction 0 to b at fraction 1; for example, fraction 0.25 going from
     * 1.0 to 0.4 gives 1.0 - 0.6 * 0.25 = 0.85.
     */
    private float interpolate(float fraction, float a, float b) {
        return a - (a - b) * fraction;
    }

}
