/*
 * Shows an intervention order's consultation detail: a header with reason, contact, phone, message
 * text and a picture grid, above a paged list of messages. initViews reads the order id from the
 * intent, builds the header and adapters, then calls loadMessages. Each response is appended to
 * messages, and bindResponse pushes the whole list and the header fields to the views. A scroll
 * listener fetches the next page near the bottom, and a successful return from the reply screen
 * resets the page and list and reloads from page 0. currentPage, pageSize, messageCount and
 * messages are shared between these paths.
 */
package com.project.struct.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.ConsultMessageAdapter;
import com.project.struct.adapters.ImagePreviewAdapter;
import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.base.ObservableListAdapter;
import com.project.struct.adapters.viewholder.ImageViewPicHold;
import com.project.struct.callbacks.StringListCallback;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.requests.InterventionRequest;
import com.project.struct.network.models.responses.GetInterventionLiuYanListResponse;
import com.project.struct.network.models.responses.GetInterventionLiuYanListResponseMSG;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MoreConsultContentActivity extends BaseActivity {

    @BindView(R.id.mNavbar2)
    NavBar2 mNavbar;
    @BindView(R.id.mRecyclerView)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    private TextView reasonText;
    private TextView contactsText;
    private TextView phoneText;
    private TextView messageText;
    private RecyclerView pictureRecyclerView;
    private ConsultMessageAdapter messageAdapter;
    /**
     * Starts from the intent extra and is overwritten by any non-empty order id in a response; it
     * is sent with each page request and passed on to the reply screen.
     */
    private String interventionOrderId;
    /**
     * Accumulates every page loaded since the last reset; only onActivityResult clears it, so a
     * reload after a reply starts from an empty list.
     */
    List<GetInterventionLiuYanListResponseMSG> messages = new ArrayList<>();

    /**
     * Page index sent with the next request; the scroll listener increments it before loading, and
     * it goes back to 0 after a reply.
     */
    private int currentPage = 0;
    /**
     * Starts at "10" and is then set in onSubmit to the page size the server returns (its
     * returnSize, "10" when missing), which the scroll listener parses with Integer.parseInt.
     */
    private String pageSize = "10";
    /**
     * Size of the most recent page only, not the total; it is compared with pageSize to decide
     * whether a further page may exist.
     */
    private int messageCount;

    /**
     * Requests the page at currentPage for the current order and member with a progress dialog
     * shown; both callbacks dismiss it.
     */
    private void loadMessages() {
        final InterventionRequest request = new InterventionRequest();
        request.setMemberId(SessionManager.getInstance().getMemberId8());
        request.setInterventionOrderId(interventionOrderId);
        request.setCurrentPage(currentPage);
        showProgressDialog();
        RequestApi.getInterventionLiuYanList(request, new SubmitListener<GetInterventionLiuYanListResponse>() {

            @Override
            public void onCancelled(String reason, String message) {
                MoreConsultContentActivity.this.dismissProgressDialog();
            }

            @Override
            public void onSubmit(GetInterventionLiuYanListResponse result, String code, String message, String to) {
                MoreConsultContentActivity.this.dismissProgressDialog();
                // A blank order id in the response leaves the current one in place.
                if (!TextUtils.isEmpty(result.getInterventionOrderId()))
                    interventionOrderId = result.getInterventionOrderId();
                // The callback's code argument is what the scroll listener later parses as the
                // page size, so it must hold a number or Integer.parseInt will throw.
                pageSize = code;
                messageCount = result.getMsgMapList().size();
                // Pages are appended, so after pages 0, 1 and 2 of 10 items each the list holds 30
                // entries.
                messages.addAll(result.getMsgMapList());
                bindResponse(result);
            }
        });
    }

    /**
     * Rebinds everything from one response: the message adapter gets the full accumulated list,
     * while the header shows only the latest response's fields.
     */
    private void bindResponse(GetInterventionLiuYanListResponse response) {
        messageAdapter.setMessages(messages);

        // Empty or null fields are shown as empty text.
        reasonText.setText(TextUtils.isEmpty(response.getReasonStr()) ? "" : response.getReasonStr());
        contactsText.setText(TextUtils.isEmpty(response.getContacts()) ? "" : response.getContacts());
        phoneText.setText(TextUtils.isEmpty(response.getTel()) ? "" : response.getTel());
        messageText.setText(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());

        // A fresh adapter and five-column grid are made on every response, then clear followed by
        // addAll fills the adapter with the response's picture list.
        final ObservableListAdapter<String, ItemViewHolder<ImageViewPicHold>> picturesAdapter =
                new ImagePreviewAdapter(photoClickListener, response.getPicList());
        pictureRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        pictureRecyclerView.setAdapter(picturesAdapter);
        picturesAdapter.clear();
        picturesAdapter.addAll(response.getPicList());
        // The reply button is shown only when the response allows a message, and is hidden without
        // taking space otherwise.
        tv_commit.setVisibility(response.isMessageButton() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_consult_content;
    }

    @Override
    protected void initViews() {
        super.initViews();

        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View view) {
                super.onMenuClick(view);
                finish();
            }
        });

        // Callers must start this screen with the order id under this key, since getExtras() is
        // dereferenced directly.
        interventionOrderId = getIntent().getExtras().getString("INTERVENTIONORDERID");
        // Inflated with no parent, then attached as a list header so it scrolls with the messages;
        // its picture list is widened to the full display width.
        View header = getLayoutInflater().inflate(R.layout.morecontent_header, null);
        reasonText = header.findViewById(R.id.tv_interventiondetail_reson);
        contactsText = header.findViewById(R.id.tv_interventiondetail_contacts);
        phoneText = header.findViewById(R.id.tv_interventiondetail_phone);
        messageText = header.findViewById(R.id.tv_interventiondetail_liuyan);

        pictureRecyclerView = header.findViewById(R.id.mRecyclerView);
        ViewGroup.LayoutParams layoutParams = pictureRecyclerView.getLayoutParams();
        layoutParams.width = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        pictureRecyclerView.setLayoutParams(layoutParams);

        mRecyclerView.addHeaderView(header);

        messageAdapter = new ConsultMessageAdapter(getActivity());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(messageAdapter);

        // The first page is requested before the scroll listener exists, so paging can only follow
        // that load.
        loadMessages();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Holds the count of attached child views, so the check below skips a layout that
                // has nothing laid out yet.
                int firstItem = layoutManager.getChildCount();
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                // request the next page once scrolling stops, as long as the last page came back full
                if (firstItem > 0 && newState == RecyclerView.SCROLL_STATE_IDLE && itemCount > 5 && lastItemPosition >= itemCount - 5) {
                    // With pageSize "10", a last page of 10 items asks for the next page while a
                    // page of 7 stops paging; with itemCount 20 the check above needs the last
                    // visible position to be 15 or more.
                    if (messageCount >= Integer.parseInt(pageSize)) {
                        currentPage++;
                        loadMessages();
                    }
                }
            }
        });
    }

    @OnClick(R.id.tv_commit)
    void toCommit() {
        // Opens the reply screen for this order; its result comes back to onActivityResult under
        // request code 18416.
        Intent intent = new Intent(this, LiuYanActivity.class);
        intent.putExtra("INTERVENTIONORDERID", interventionOrderId);
        startActivityForResult(intent, 18416);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1 for this request triggers a full reload from page 0, and the
        // earlier pages are dropped first so they are not added twice.
        if (requestCode == 18416 && resultCode == 1) {
            currentPage = 0;
            messages.clear();
            loadMessages();
        }
    }

    /**
     * Passed to the picture adapter; opens the full-screen viewer at the tapped position within
     * the given list.
     */
    StringListCallback photoClickListener = new StringListCallback() {
        @Override
        public void onStringsLoaded(ArrayList<String> list, int position) {
            Intent intent = new Intent(getActivity(), ShowPhotoAcitivity.class);
            intent.putExtra("imagepathList", list);
            intent.putExtra("position", position);
            startActivity(intent);
        }

    };


}
