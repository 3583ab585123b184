/*
 * Loads the comment rows of one sub-order from the server, lets the user rate, describe and add
 * photos to each product, and posts all of it in one request. The adapter list holds the
 * AddCommentResponseBean rows first and the single shared bottomModel as its last row. Adapter
 * callbacks write the star values into bottomModel and the photo lists into the beans, and submit
 * reads both. The load callback fills the adapter that initViews creates. Each row's position
 * doubles as its photo-picker request code, which is how onActivityResult finds the row.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.components.common.picture.PictureSelector;
import com.components.common.picture.entity.LocalMedia;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.AddCommentAdapter;
import com.project.struct.callbacks.ExpandedFlag;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AddCommentBottomModel;
import com.project.struct.models.AddCommentListBean;
import com.project.struct.models.AddCommentResponseBean;
import com.project.struct.network.models.requests.AddCommentRequest;
import com.project.struct.network.models.requests.OrderDetailRequest;
import com.project.struct.network.models.responses.AddCommentResponse;
import com.project.struct.network.models.responses.AddCommentResponses;
import com.project.struct.utils.UriUtils;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 发表评价: one row per product of the sub-order ("subOrderId") with stars, text and up to 6
 * photos, then the shop and logistics stars. Submitting tells the order lists to reload
 * (ExpandedFlag) and opens the lucky draw when the server offers one.
 */
public class AddCommentActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.txtSubmit)
    TextView txtSubmit;

    private String subOrderId;
    private AddCommentAdapter adapter;
    /**
     * Shop and logistics scores start at "5" and are sent as-is if the user never touches those
     * stars.
     */
    private AddCommentBottomModel bottomModel = new AddCommentBottomModel("5", "5");

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_comment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        subOrderId = getIntent().getStringExtra("subOrderId");
        mNavbar.setMiddleTitle("发表评价");
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                finish();
            }
        });
        adapter = new AddCommentAdapter(this, new AddCommentAdapter.AddCommentListener() {
            @Override
            public void onSizeChanged(int index, float rating1, float rating2) {
                bottomModel.setMchtScore(String.valueOf(rating1));
                bottomModel.setWuliuScore(String.valueOf(rating2));
            }

            @Override
            public void onImagesSelected(int index, ArrayList<String> images) {
                // Replaces the whole photo list of the row at that position; the instanceof check
                // skips the bottomModel row.
                Object item = adapter.get(index);
                if (item instanceof AddCommentResponseBean) {
                    ((AddCommentResponseBean) item).setPhotos(images);
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        showProgressDialog();
        // The member id comes from the session each time, so it reflects the login at call time
        // rather than at creation.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        RequestApi.getOrderCommentInfo(new OrderDetailRequest(memberId, subOrderId), new SubmitListener<AddCommentResponses>() {
            @Override
            public void onSubmit(AddCommentResponses result, String s, String s1, String s2) {
                dismissProgressDialog();
                List<Object> items = new ArrayList<>();
                // With a null result or list, only bottomModel is shown, so the page still offers
                // the shop and logistics stars.
                if (result != null && result.getDataList() != null) {
                    for (AddCommentResponseBean bean : result.getDataList()) {
                        // A non-null photo list is needed because onActivityResult adds to it
                        // directly.
                        if (bean.getPhotos() == null) {
                            bean.setPhotos(new ArrayList<>());
                        }
                        items.add(bean);
                    }
                }
                // bottomModel goes last so that product rows keep positions 0..n-1, matching the
                // request codes used for photo picking.
                items.add(bottomModel);
                adapter.replaceAll(items);
            }

            @Override
            public void onCancelled(String code, String msg) {
                dismissProgressDialog();
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Photos picked for row n come back with request code n; they are added to that row, whose
     * photo grid then uploads them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Drops cancelled picks and request codes that fall outside the current list, e.g. code 3
        // when there are only 3 rows (0..2).
        if (resultCode != RESULT_OK || data == null || requestCode < 0 || requestCode >= adapter.getItemCount()) {
            return;
        }
        Object item = adapter.get(requestCode);
        if (!(item instanceof AddCommentResponseBean)) {
            return;
        }
        AddCommentResponseBean bean = (AddCommentResponseBean) item;
        List<LocalMedia> selectList = PictureSelector.obtainResult(data);
        for (LocalMedia media : selectList) {
            // Only image types are kept; other picked media is skipped silently.
            if (media.getMimeType() != null && media.getMimeType().startsWith("image")) {
                String path = media.getPath();
                if (!path.startsWith("content://") && !path.startsWith("file://")) {
                    path = "file://" + path;
                }
                bean.getPhotos().add(UriUtils.getFilePath(this, Uri.parse(path)));
            }
        }
        // Redraws just that row so its photo grid sees the appended paths.
        adapter.notifyItemChanged(requestCode);
    }

    @OnClick(R.id.txtSubmit)
    public void submit() {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        List<AddCommentListBean> dataList = new ArrayList<>();
        for (Object item : adapter.getItems()) {
            if (item instanceof AddCommentResponseBean) {
                AddCommentResponseBean bean = (AddCommentResponseBean) item;
                // Only uploaded photos (no local "/storage/" paths) are sent, joined by commas.
                String pics = "";
                if (bean.getPhotos() != null) {
                    for (String photo : bean.getPhotos()) {
                        if (!photo.contains("/storage/")) {
                            pics = TextUtils.isEmpty(pics) ? photo : pics + "," + photo;
                        }
                    }
                }
                dataList.add(new AddCommentListBean(bean.getProductScore(), bean.getProductContent(), bean.getOrderDtlId(), pics));
            }
        }
        // The first argument "1" marks a first comment; AppendCommentActivity sends "2" with the
        // same request type.
        AddCommentRequest request = new AddCommentRequest("1", memberId, subOrderId, bottomModel.getMchtScore(), bottomModel.getWuliuScore());
        request.setDataList(dataList);
        showProgressDialog();
        RequestApi.addMemberComment(request, new SubmitListener<AddCommentResponse>() {
            @Override
            public void onSubmit(AddCommentResponse result, String s, String s1, String s2) {
                dismissProgressDialog();
                ToastUtils.showShort("评价成功");
                // ExpandedFlag(true) is posted on the event bus so that subscribed order lists
                // reload.
                EventBus.getDefault().post(new ExpandedFlag(true));
                // The draw page is started before finish(), so it opens on top of whatever page
                // started this one, with the earned integral and the sub-order.
                if (result != null && result.isIsHasActivity()) {
                    Intent intent = new Intent(AddCommentActivity.this, LuckAdrwActivity.class);
                    intent.putExtra("integral", result.getIntegral());
                    intent.putExtra("subOrderId", subOrderId);
                    startActivity(intent);
                }
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onCancelled(String code, String msg) {
                dismissProgressDialog();
                ToastUtils.showShort(msg);
            }
        }, this);
    }
}
