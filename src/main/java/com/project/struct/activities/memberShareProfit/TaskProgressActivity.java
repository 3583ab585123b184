/*
 * Shows the logged-in member's renewal tasks as a one-column list and sends the user to a
 * different screen for each task type. setupViews, called from initView, creates the adapter. Each
 * onResume then empties that adapter and asks the server for the task list again. When the reply
 * arrives, each item gets an icon chosen by its task type and is appended to the adapter. A failed
 * request or an empty reply shows a lazily inflated empty view instead.
 */
package com.project.struct.activities.memberShareProfit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.struct.activities.MainActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.NewStarAdapter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.NewStarItemModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.GetSubMemberHistoryOrderListRequest;
import com.project.struct.network.models.responses.MemberRenewalTaskProgressResponse;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class TaskProgressActivity extends BaseActivity{
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created in setupViews and used by onResume, so initView must have run before the first
     * resume.
     */
    private NewStarAdapter taskAdapter;
    @BindView(R.id.emptyView)
    ViewStub stubEmpty;
    /**
     * Stays null until the ViewStub is first inflated, then holds the inflated layout. A ViewStub
     * can be inflated only once, so later calls only toggle this view's visibility.
     */
    private View emptyLayout;
    @Override
    protected void initView() {
        super.initView();
        setupViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // loadTaskList appends with addAll. Clearing first stops a second copy of the tasks from
        // piling up each time the user comes back from a task screen.
        taskAdapter.clear();
        reloadData();
    }

    /**
     * Routes a tap by the item's task type string. "1" opens the invite screen, "2" opens a web
     * page, "3" goes to main tab 4 and "4" opens the recommendation screen. Any other type does
     * nothing.
     */
    private NewStarAdapter.OnStarItemClickListener taskClickListener = new NewStarAdapter.OnStarItemClickListener() {
        @Override
        public void onStarItemClick(NewStarItemModel item) {
            if("1".equals(item.getTaskType())){
                Intent intent = new Intent(getActivity(), InviteFriendActivity.class);
                startActivity(intent);
            }else if("2".equals(item.getTaskType())){
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("ActionbarTitle","签到");
                // The web screen gets a fixed title and, under the "URL" key, the value returned
                // by the session manager's getSessionKey.
                intent.putExtra("URL", SessionManager.getInstance().getSessionKey());
                startActivity(intent);
            }else if("3".equals(item.getTaskType())){
                navigateToMainPage(4);
            }else if("4".equals(item.getTaskType())){
                Intent intent = new Intent(getActivity(), GoodRecommendationActivity.class);
                startActivity(intent);
            }
        }
    };

    /**
     * 初始化View
     */
    private void setupViews() {
        // The status bar changes run only above KitKat. setStatusBarColor exists only from
        // Lollipop, so that call has its own guard.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, this, true);

        mNavbar.setLeftMenuIcon(R.drawable.ico_right_arrow_black);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                // The left nav button simply closes this screen.
                finish();
            }
        });
        mNavbar.setMiddleTitle("续签任务");
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setTopBackGround(R.color.white);

        // The adapter gets the shared click listener, so task routing lives in taskClickListener
        // and not in the adapter.
        taskAdapter = new NewStarAdapter(this, taskClickListener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(taskAdapter);
        taskAdapter.setSpanCount(1);
    }
    /**
     * PAGE_FIELD is the extra key MainActivity receives. The PAGE_* values are the page names that
     * navigateToMainPage picks by index.
     */
    private static final String PAGE_FIELD = "currentPage";
    private static final String PAGE_HOMEPAGE = "homefragment";
    private static final String PAGE_SHOPSHOPPING = "shopmallfragment";
    private static final String PAGE_MESSAGE = "messagefragment";
    private static final String PAGE_SHOPCAR = "shopcarfragment";
    private static final String PAGE_MYSHOP = "minefragment";
    /**
     * Navigates to mainPage
     *
     * @param currenIndexPosition the currenIndexPosition (0-4)
     */
    private void navigateToMainPage(final int currenIndexPosition) {
        // Runs after a 100 ms delay, posted through the nav bar's view, rather than straight away.
        mNavbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(TaskProgressActivity.this,
                        MainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes the existing task, so MainActivity
                // starts as the new root. finish below then closes this screen as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                String currentShownFragment = PAGE_HOMEPAGE;
                switch (currenIndexPosition) {
                    case 0:
                        currentShownFragment = PAGE_HOMEPAGE;
                        break;
                    case 1:
                        currentShownFragment = PAGE_SHOPSHOPPING;
                        break;
                    case 2:
                        currentShownFragment = PAGE_MESSAGE;
                        break;
                    case 3:
                        currentShownFragment = PAGE_SHOPCAR;
                        break;
                    case 4:
                        currentShownFragment = PAGE_MYSHOP;
                        break;
                    // An index outside 0–4 falls back to the home page. For example, 7 yields
                    // "homefragment", while 4 yields "minefragment".
                    default:
                        currentShownFragment = PAGE_HOMEPAGE;
                        break;
                }

                intent.putExtra(PAGE_FIELD, currentShownFragment);
                startActivity(intent);
                finish();
            }
        }, 100);
    }
    /**
     * Shows a progress dialog, then requests the renewal-task progress for the logged-in member's
     * id. Both callbacks dismiss the dialog before they touch the empty view or the list.
     */
    void loadTaskList() {
        showProgressDialog();
        String memberId=SessionManager.getInstance().getLoginInfo().getMemberId();

        GetSubMemberHistoryOrderListRequest request = new GetSubMemberHistoryOrderListRequest();
        // Always asks for page "0". There is no paging, so one request fills the whole list.
        request.setCurrentPage(String.valueOf(0));

        request.setMemberId(memberId);
        NetworkApi api = new NetworkApi();
        api.getMemberRenewalTaskProgress(request, new UploadListener<MemberRenewalTaskProgressResponse>() {
            @Override
            public void onUploadFailed(String message, String errorType, boolean connectionError) {
                dismissProgressDialog();
                showEmptyView();
            }

            @Override
            public void onUploadSuccess(MemberRenewalTaskProgressResponse response, String heritage, String errorType, String extra) {
                dismissProgressDialog();
                // An empty reply shows the empty view. A non-empty reply hides it in case an
                // earlier empty or failed load had shown it.
                if(response.getRenewalTaskList().size() == 0) {
                    showEmptyView();

                } else {
                    hideEmptyView();
                }
                // Assigns a drawable for types "1" to "4". Items of any other type keep whatever
                // picture they came with.
                for (NewStarItemModel item : response.getRenewalTaskList()){
                    if(item.getTaskType().equals("1")){
                        item.setPic(R.drawable.icon_item_invite_friend);
                    }else if(item.getTaskType().equals("2")){
                        item.setPic(R.drawable.icon_item_sign);

                    }else if(item.getTaskType().equals("3")){
                        item.setPic(R.drawable.icon_item_put_dynamic);

                    }else if(item.getTaskType().equals("4")){
                        item.setPic(R.drawable.icon_item_plan_duty);
                    }
                }
                // Appended only after the icons are set, so the adapter receives finished items.
                taskAdapter.addAll(response.getRenewalTaskList());
            }
        });
    }
    public void reloadData(){
        loadTaskList();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_star_taskprogress_record;
    }
    /**
     * On the first call this inflates the stub and fills in the image and message. Later calls
     * only make the cached layout visible again. If the stub is null and nothing was inflated yet,
     * nothing is shown.
     */
    private void showEmptyView() {
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.VISIBLE);
        }else {
            if (stubEmpty != null) {
                emptyLayout = stubEmpty.inflate();
                ImageView imgEmpty = emptyLayout.findViewById(R.id.imageView50);
                TextView txtEmptyMsg = emptyLayout.findViewById(R.id.textView191);
                imgEmpty.setImageResource(R.mipmap.icon_empty);
                txtEmptyMsg.setText("您当前还没有优惠券");
            }
        }

    }

    /**
     * Does nothing until showEmptyView has inflated the layout at least once.
     */
    private void hideEmptyView() {
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
    }

}
