/*
 * Shows a task-plan screen for the logged-in member: a balance figure, three shortcut tiles and a
 * sectioned task list loaded from the server. Each onResume calls loadPlanData, which requests the
 * plan index by member id, keeps the reply in planResponse and passes it to bindPlanData; a failed
 * request instead shows the empty view with a retry button that calls loadPlanData again.
 * bindPlanData flattens up to three task lists, each headed by a title row, into listItems for the
 * adapter, and row taps come back through itemClickListener, which dispatches on the task type
 * code. The intent extra under actionBarTypeKey picks the navigation bar and first-section titles.
 * A scroll listener switches the navigation bar between a transparent and a white style.
 */
package com.project.struct.activities.memberShareProfit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentetec.statisticaldata.android.sdk.j.MemberProvider;
import com.project.struct.activities.BindPhoneActivity;
import com.project.struct.activities.MainActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.NewStarAdapter;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.callbacks.DismissListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.NewStarItemModel;
import com.project.struct.models.NewStarTitleModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.MemberIdRequest;
import com.project.struct.network.models.responses.GetNovaPlanIndexResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.ItemMineIcTeIc;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.nestedoverscroll.NestedOverScrollView;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新星计划
 */
public class NewStarActivity extends BaseActivity implements MemberProvider{
    /**
     * These view fields are assigned by NewStarActivity_ViewBinding from the inflated layout and
     * set back to null by its unbind, so they can only be used between those two points.
     */
    @BindView(R.id.mScrollView)
    NestedOverScrollView nestedOverScrollView;
    @BindView(R.id.mNavbarStatus)
    NavBar2 mNavbar;
    @BindView(R.id.ictetc_cash_withdrawal)
    ItemMineIcTeIc itemIconTextCashWithDrawal;
    @BindView(R.id.ictetc_promote_order)
    ItemMineIcTeIc itemIconTextPromoteOrder;
    @BindView(R.id.ictetc_my_friend)
    ItemMineIcTeIc itemIconTextMyFriend;

    @BindView(R.id.recycleview_task)
    RecyclerView recycleviewTask;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.mEmptyViewhold)
    EmptyViewHold mEmptyViewhold;
    LinearLayoutManager layoutManager;

    /**
     * The key names the intent extra, and the two values above are the only ones compared against
     * it; a missing or different value leaves the navigation bar titles and the first section
     * title unset.
     */
    public static String actionBarTypeXgShopManager = "newstar_actionbar_type_xgshopmanager";
    public static String actionBarTypeNewStar = "newstar_actionbar_type_newstar";
    public static String actionBarTypeKey = "newstar_actionbar_type";

    /**
     * Read once in initView, then read again by bindPlanData on each load to title the first
     * section.
     */
    private String actionBarType;

    private NewStarAdapter taskAdapter;
    /**
     * Last reply passed to onUploadSuccess, null until the first load succeeds; the right menu,
     * the cash tile and the rule row all ignore taps while it is null.
     */
    private GetNovaPlanIndexResponse planResponse;

    private List<Object>listItems = new ArrayList<>();//每一项对应recyclerView中的一项，如果为title，则是NewStarTitleModel对象，如果为条目，则是NewStarItemModel

    @Override
    protected void initView() {
        super.initView();
        // Above KitKat the translucent flag is cleared and the layout is drawn fullscreen with a
        // transparent status bar (Lollipop and up), so the transparent navigation bar sits over
        // the page header.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        // Starts with the light status bar that matches navState 0 and the white-on-transparent
        // bar set up below.
        StatusBarUtil.setStatusBarDarkMode(false, this, false);

        //获取acityvitybar类型，如果是大的新星计划，则为newstar，如果是聚疯店长，则为xgshopmanager
        actionBarType = getIntent().getStringExtra(actionBarTypeKey);

        mNavbar.setLeftMenuIcon(R.drawable.back_icon);

        if(actionBarTypeNewStar.equals(actionBarType)){//如果是新星计划，则在actionBar上显示新星计划三个字
            mNavbar.setRightTxt("关于新星计划");
            mNavbar.setMiddleTitle("新星计划");
        }else if(actionBarTypeXgShopManager.equals(actionBarType)){//如果是聚疯店长，则在actionBar上显示聚疯店长三个字
            mNavbar.setRightTxt("关于聚疯店长");
            mNavbar.setMiddleTitle("聚疯店长");
        }

        mNavbar.setRightTxtColor(getResources().getColor(R.color.white));
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                //back
                NewStarActivity.this.finish();

            }

            @Override
            public void onRightMenuClick(View view) {
                super.onRightMenuClick(view);
                // The about page URL comes from the loaded plan, so the tap does nothing until a
                // load has succeeded.
                if (planResponse == null){
                    return;
                }
                //关于新星计划
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("URL", planResponse.getNovaPlanUrl());
                intent.putExtra("ActionbarTitle", "关于新星计划");
                intent.putExtra("actionbar_background_color_default", "1");
                startActivity(intent);
            }
        });

        mNavbar.setTitleTextColor(getResources().getColor(R.color.white));
        mNavbar.setTopBackGround(com.wangyi.jufeng.R.color.transparent);

        itemIconTextCashWithDrawal.setText("现金提现");
        itemIconTextCashWithDrawal.setTextSize(11);
        itemIconTextCashWithDrawal.setIcon(R.drawable.icon_cashwidth);

        itemIconTextPromoteOrder.setText("推广订单");
        itemIconTextPromoteOrder.setTextSize(11);
        itemIconTextPromoteOrder.setIcon(R.drawable.icon_promote_ordedr);

        itemIconTextMyFriend.setText("我的好友");
        itemIconTextMyFriend.setTextSize(11);
        itemIconTextMyFriend.setIcon(R.drawable.icon_my_friend);

        // itemClickListener is a field initializer, so it has already run by the time initView
        // executes and the adapter receives a non-null listener.
        taskAdapter = new NewStarAdapter(getActivity(), itemClickListener);
        layoutManager = new LinearLayoutManager(getActivity());
        recycleviewTask.setLayoutManager(layoutManager);
        recycleviewTask.setAdapter(taskAdapter);
        // With nested scrolling off, the list moves with the outer NestedOverScrollView, whose
        // scroll callback drives the navigation bar style below.
        recycleviewTask.setNestedScrollingEnabled(false);

        nestedOverScrollView.setOnListener(new NestedOverScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, boolean b) {
                // The threshold is 40dp in pixels, compared against the first callback argument l.
                // At a density of 3, navMoveY is 120: l = 50 gives 70 > 0 and the transparent
                // style, while l = 130 gives the white style.
                int navMoveY = CommonUtils2.dpToPx(getActivity(), 40);
                if(navMoveY-l > 0){
                    updateNavBarStyle(false);
                    // updateNavBarStyle runs on every scroll event, but navState makes the status
                    // bar mode change only once each time the threshold is crossed.
                    if(navState == 1){
                        StatusBarUtil.setStatusBarDarkMode(false, NewStarActivity.this, false);
                        navState = 0;
                    }
                }else{
                    updateNavBarStyle(true);
                    if(navState == 0){
                        StatusBarUtil.setStatusBarDarkMode(true, NewStarActivity.this, true);
                        navState = 1;
                    }
                }
            }
        });


    }

    @Override
    public String getRegistrationId() {
        return SessionManager.getInstance().getRegistrationId();
    }


    /**
     * Each of the three tiles is wired to this method by the binding class, and the switch picks
     * the action by comparing view.getId() with the tile ids.
     */
    @OnClick({2131296702, 2131296707, 2131296706})
    public void clickmethod(View view) {
        switch (view.getId()) {
            case R.id.ictetc_cash_withdrawal://现金提现
                // The verify flag lives in the loaded plan, so the cash tile is ignored before the
                // first successful load.
                if (planResponse == null){
                    return;
                }
                // Only the exact string "1" counts as verified. For null, "" or "0" the user goes
                // to BindPhoneActivity with the two boolean extras instead of
                // CashWithdrawalActivity.
                if (TextUtils.isEmpty(planResponse.getmVerfiyFlag()) ||
                        !"1".equals(planResponse.getmVerfiyFlag())){//未验证跳转手机验证页面
                    Intent mIntent = new Intent(getActivity(), BindPhoneActivity.class);
                    mIntent.putExtra("visitor" ,true);
                    mIntent.putExtra("hindeRegist" ,true);
                    startActivity(mIntent);

                }else{
                    startActivity(new Intent(this, CashWithdrawalActivity.class));
                }
                break;
            case R.id.ictetc_promote_order://推广订单
                startActivity(new Intent(this, PromoteOrderActivity.class));
                break;
            case R.id.ictetc_my_friend://我的好友
                startActivity(new Intent(this, MyFriendsActivity.class));
                break;
        }
    }
    /**
     * Fixed page descriptors reported through MemberProvider; label, param and title are empty
     * strings, while refer page and extra properties are null.
     */
    @Override
    public String getPageType() {
        return "18";
    }

    @Override
    public String getPageLabel() {
        return "";
    }

    @Override
    public String getPageId() {
        return "91";
    }

    @Override
    public String getPageParam() {
        return "";
    }

    @Override
    public String getReferPage() {
        return null;
    }


    @Override
    public String getMemberId() {
        // Same session lookup that loadPlanData uses to build its request.
        return SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    @Override
    public JSONObject getExtraProperties() throws JSONException {
        return null;
    }

    @Override
    public String getPageTitle() {
        return "";
    }




    /**
     * Dispatches on the row's task type string. Types 1 and 5 are started for a result with
     * request code 20101, type 7 reopens the main screen on page index 4, and type 11 restarts the
     * main screen in a fresh task and finishes this one. Types 3, 10 and any code not listed do
     * nothing.
     */
    private NewStarAdapter.OnStarItemClickListener itemClickListener = new NewStarAdapter.OnStarItemClickListener() {
        @Override
        public void onStarItemClick(NewStarItemModel newStarItemModel) {
            /*1：规则说明
             2：任务进度
             3：必做任务
             4：添加我的分销好友
             5：输入邀请码
             6：签到
             7：发布动态
             8：聚疯攻略
             9：好物推荐*/
            if("1".equals(newStarItemModel.getTaskType())){
                //规则说明
                if (planResponse == null){
                    // Although the link comes from the clicked row, the rule row still needs a
                    // loaded planResponse before it opens.
                    return;
                }
                Intent intent1 = new Intent(getActivity(), WebActivity.class);
                intent1.putExtra("URL", newStarItemModel.getLinkUrl());
                intent1.putExtra("ActionbarTitle", "聚疯新星计划协议");
                //显示按钮
                intent1.putExtra("actionbar_right_title", "开通记录");
                intent1.putExtra("actionbar_right_title_type", "1");
                intent1.putExtra("actionbar_background_color_default", "1");
                // The right-title extras give the web page an extra button; the result itself is
                // only passed to super in onActivityResult.
                startActivityForResult(intent1, 20101);
            }else if("2".equals(newStarItemModel.getTaskType())){
                //任务进度
                    Intent intent1 = new Intent(NewStarActivity.this, TaskProgressActivity.class);
                    startActivity(intent1);
            }else if("3".equals(newStarItemModel.getTaskType())){
                //必做任务
            }else if("4".equals(newStarItemModel.getTaskType())){
                //添加我的分销好友
                    Intent intent1 = new Intent(NewStarActivity.this, InviteFriendActivity.class);
                    startActivity(intent1);
            }else if("5".equals(newStarItemModel.getTaskType())){
                //输入邀请码
                Intent intent1 = new Intent(NewStarActivity.this, EnterInviteCodeActivity.class);
                startActivityForResult(intent1, 20101);
            }else if("6".equals(newStarItemModel.getTaskType())){
                //签到
                Intent intent1 = new Intent(NewStarActivity.this, WebActivity.class);
                intent1.putExtra("URL", newStarItemModel.getLinkUrl());
                startActivity(intent1);
            }else if("7".equals(newStarItemModel.getTaskType())){
                //发布动态
                jumpToMainPage(4);
            }else if("8".equals(newStarItemModel.getTaskType())){
                //聚疯攻略
                Intent intent1 = new Intent(NewStarActivity.this, WebActivity.class);
                intent1.putExtra("URL", newStarItemModel.getLinkUrl());
                startActivity(intent1);
            }else if("9".equals(newStarItemModel.getTaskType())){
                //好物推荐
                Intent intent1 = new Intent(NewStarActivity.this, GoodRecommendationActivity.class);
                startActivity(intent1);
            }else if("11".equals(newStarItemModel.getTaskType())){
                // NEW_TASK with CLEAR_TASK drops the existing back stack so that MainActivity
                // becomes the only screen, and finish ends this one as well.
                Intent intent = new Intent(NewStarActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }

    };
    /**
     * Runs 100 ms later on the navigation bar's handler. It maps the index to a page name: 0 home,
     * 1 shop mall, 2 message, 3 shop car, 4 mine, and any other index falls back to the
     * "homefragment" default. The only caller passes 4, which gives "minefragment"; the task is
     * cleared and this activity finishes.
     */
    private void jumpToMainPage(int selectPageIndex) {
        mNavbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(NewStarActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                String currentPage="homefragment";
                switch (selectPageIndex){
                    case 0:
                        currentPage="homefragment";
                        break;
                    case 3:
                        currentPage="shopcarfragment";
                        break;
                    case 1:
                        currentPage="shopmallfragment";
                        break;
                    case 2:
                        currentPage="messagefragment";
                        break;
                    case 4:
                        currentPage="minefragment";
                        break;
                }
                intent.putExtra("currentPage", currentPage);
                startActivity(intent);
                finish();
            }
        }, 100);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_star_plan;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }




    /**
     * Reloads on every resume, including the first one after creation and each return from a
     * screen opened by a tap, so the list and balance show the latest server state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadPlanData();

    }
    @Subscribe
    public void refresh(RefreshEvent refrenshTaskEvent){
        if(refrenshTaskEvent != null && "0010".equals(refrenshTaskEvent.getCode())){
        }
    }

    /**
     * Starts at 0 to match the light status bar and transparent bar that initView sets up; only
     * the scroll listener changes it.
     */
    int navState = 0;//1表示为title，0表示为透明


    /**
     * Shows a progress dialog, sends the member id from the session's login info, and registers
     * the request through addSubscription. Each path that completes dismisses the dialog, and
     * progress reports are forwarded to ProgressReporter.
     */
    public void loadPlanData() {
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        MemberIdRequest memberIdRequest = new MemberIdRequest(memberId);
        NetworkApi mNetworkApi = new NetworkApi();
        addSubscription(mNetworkApi.getNovaPlanIndex(memberIdRequest, new UploadListener<GetNovaPlanIndexResponse>() {
            @Override
            public void onUploadFailed(String errorCode, String errorMessage, boolean isShowMessage) {
                dismissProgressDialog();
                mEmptyViewhold.setVisibility(View.VISIBLE);
                // The retry button reruns the whole load, so the dialog shows again and a success
                // hides this view.
                mEmptyViewhold.showDismissShopButton("点击刷新", retryListener);
            }

            @Override
            public void onUploadSuccess(GetNovaPlanIndexResponse response, String successCode, String message, String requestId) {
                // Stored before the null check, so a null reply resets planResponse and the
                // guarded taps go back to being ignored.
                planResponse = response;
                dismissProgressDialog();
                if(response != null) {
                    bindPlanData(response);
                }
                // Hidden on any success, even when the reply is null and nothing was bound.
                mEmptyViewhold.setVisibility(View.GONE);
            }

            @Override
            public void onUploadProgress(long progress, long total) {
                ProgressReporter.report(this, progress, total);
            }
        }));

    }
    /**
     * Shared instance handed to the empty view on every failure; each tap starts a new request.
     */
    DismissListener retryListener = new DismissListener() {
        @Override
        public void onDismiss() {
            loadPlanData();
        }
    };

    /**
     * Only the last character is set to an absolute 15dp size. For "12.50元" the span covers index
     * 5 to 6, the "元", and the digits keep the TextView's own size. The text needs at least one
     * character, and bindPlanData always appends one.
     */
    Spannable buildBalanceText(String balanceText) {
        Spannable wordtospan = new SpannableString(balanceText);
        wordtospan.setSpan(new AbsoluteSizeSpan(15, true), balanceText.length() - 1, balanceText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return wordtospan;
    }

    /**
     * true gives dark text on white with the alternate back icon. false restores white text on a
     * transparent background with back_icon, the same look initView sets up.
     */
    public void updateNavBarStyle(boolean isDarkMode)
    {
        if(isDarkMode)
        {
            mNavbar.setRightTxtColor(getResources().getColor(R.color.color_333333));

            mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
            mNavbar.setTopBackGround(R.color.white);
            mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        }
        else
        {
            mNavbar.setRightTxtColor(getResources().getColor(R.color.white));
            mNavbar.setTitleTextColor(getResources().getColor(R.color.white));
            mNavbar.setTopBackGround(R.color.transparent);
            mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        }
    }



    /**
     * Builds the rows in a fixed order: plan tasks, daily tasks, then novice tasks. A null or
     * empty list skips both its title and its items. For example, 2 plan tasks, no daily tasks and
     * 3 novice tasks give 7 rows: title, 2 items, title, 3 items.
     */
    public void bindPlanData(GetNovaPlanIndexResponse response){

        // The adapter gets the open type before the rows are replaced.
        taskAdapter.setModuleId(response.getOpenType());
        listItems.clear();
        if(response.getNovaPlanTaskList() != null && response.getNovaPlanTaskList().size() > 0){
            NewStarTitleModel newStarTitleItem = new NewStarTitleModel();
            // The first section's title is drawn without the separator line that the later section
            // titles show.
            newStarTitleItem.setShowLine(false);
            if(actionBarTypeNewStar.equals(actionBarType)){//如果是新星计划，则标题为新星协议
                newStarTitleItem.setTitleName("新星协议");
            }else if(actionBarTypeXgShopManager.equals(actionBarType)){//如果是聚疯店长，则标题为聚疯店长协议
                newStarTitleItem.setTitleName("聚疯店长协议");;
            }
            listItems.add(newStarTitleItem);

            for(int i = 0; i < response.getNovaPlanTaskList().size(); i ++){
                // Icons are written onto the reply's own item objects before they are added, so
                // the adapter sees the pic already set.
                setTaskIcon(response.getNovaPlanTaskList().get(i));
            }
            listItems.addAll(response.getNovaPlanTaskList());
        }
        if(response.getEveryDateTaskList() != null && response.getEveryDateTaskList().size() > 0){
            NewStarTitleModel newStarTitleItem = new NewStarTitleModel();
            newStarTitleItem.setShowLine(true);
            // The daily section title and subtitle come from the server (task name and remaining
            // days) rather than fixed text.
            newStarTitleItem.setTitleName(response.getTaskName());
            newStarTitleItem.setSubtitleName(response.getSurplusDay());
            listItems.add(newStarTitleItem);
            for(int i = 0; i < response.getEveryDateTaskList().size(); i ++){
                setTaskIcon(response.getEveryDateTaskList().get(i));
            }
            listItems.addAll(response.getEveryDateTaskList());
        }

        if(response.getNoviceTaskList() != null && response.getNoviceTaskList().size() > 0){
            NewStarTitleModel newStarTitleItem = new NewStarTitleModel();
            newStarTitleItem.setShowLine(true);
            newStarTitleItem.setTitleName("新手必看");
            listItems.add(newStarTitleItem);
            for(int i = 0; i < response.getNoviceTaskList().size(); i ++){
                setTaskIcon(response.getNoviceTaskList().get(i));
            }
            listItems.addAll(response.getNoviceTaskList());
        }

        // The same listItems instance is passed on every bind, after being cleared and refilled
        // above.
        taskAdapter.replaceItems(listItems);


        // The balance is formatted to two decimals and the yuan sign is appended, so if
        // formatDecimal yields "12.50" the view shows "12.50元" with only the sign resized.
        String value = CommonUtils.formatDecimal(response.getProfitInviteBalance(), 2)+"\u5143";
        Spannable text = buildBalanceText(value);
        tvMoney.setText(text);
    }

    /**
     * Types 3, 10 and 11 share the duty icon, and any other code leaves the item's pic unchanged.
     */
    public void setTaskIcon(NewStarItemModel itemModel){

        /*1：规则说明
        2：任务进度
        3：必做任务
        4：添加我的分销好友
        5：输入邀请码
        6：签到
        7：发布动态
        8：聚疯攻略
        9：好物推荐
        */
        if("1".equals(itemModel.getTaskType())){//规则说明
            itemModel.setPic(R.drawable.icon_item_plan_rule);
        }else if("2".equals(itemModel.getTaskType())){//任务进度
            itemModel.setPic(R.drawable.icon_plan_process);
        }else if("3".equals(itemModel.getTaskType())){//必做任务
            itemModel.setPic(R.drawable.icon_item_plan_duty);
        }else if("4".equals(itemModel.getTaskType())){//添加我的分销好友
            itemModel.setPic(R.drawable.icon_item_plan_addf);
        }else if("5".equals(itemModel.getTaskType())){//输入邀请码
            itemModel.setPic(R.drawable.icon_item_input_ivite_code);
        }else if("6".equals(itemModel.getTaskType())){//签到
            itemModel.setPic(R.drawable.icon_item_sign);
        }else if("7".equals(itemModel.getTaskType())){//发布动态
            itemModel.setPic(R.drawable.icon_item_put_dynamic);
        }else if("8".equals(itemModel.getTaskType())){//聚疯攻略
            itemModel.setPic(R.drawable.icon_item_new_star_strategy);
        }else if("9".equals(itemModel.getTaskType())){//好物推荐
            itemModel.setPic(R.drawable.icon_item_good_recommend);
        }else if("10".equals(itemModel.getTaskType())){
            itemModel.setPic(R.drawable.icon_item_plan_duty);
        }else if("11".equals(itemModel.getTaskType())){

            itemModel.setPic(R.drawable.icon_item_plan_duty);
        }
    }
}
