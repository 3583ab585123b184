/*
 * Runs a cash-withdrawal screen: initData starts two loads at once, the member's account info
 * (balance, limits, bank list) and the top-level region list, whose result chains a city request
 * that builds the province/city picker. Choosing a city and a bank, in either order, requests bank
 * branches, whose result becomes the open-bank picker; bankId, bankBranchId and selectedCityId
 * carry those choices between the pickers and the submit. The commit click checks the amount
 * against the loaded balance and minimum and shows a confirmation dialog, and only its confirm
 * button sends the withdrawal, after which account info is reloaded.
 */
package com.project.struct.activities.memberShareProfit;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.DimensionListener;
import com.project.struct.callbacks.PositionListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.picker.view.OptionsPicker;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.RegionInfo;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.ApplyCashWithdrawRequest;
import com.project.struct.network.models.requests.GetBankBranchRequest;
import com.project.struct.network.models.requests.MemberIdRequest;
import com.project.struct.network.models.responses.BankBranchItemResponse;
import com.project.struct.network.models.responses.BankItem;
import com.project.struct.network.models.responses.GetMemberAccountInfoResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.NetworkUtils;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.dialog.CashWithdrawDialog;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class CashWithdrawalActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.topCiclePic)
    ImageView topCiclePic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.edtcash)
    EditText edtcash;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtbankCard)
    EditText edtBankCard;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tvOpenBank)
    TextView tvOpenBank;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    /**
     * Last account info from loadAccountInfo; null until the first load succeeds, and read again
     * by the commit checks and the confirmation text.
     */
    GetMemberAccountInfoResponse accountInfo;
    CashWithdrawDialog confirmDialog;
    //省市联动相关变量
    OptionsPicker areaPicker;
    /**
     * Province list for the area picker; fetchProvinces appends to it with addAll.
     */
    ArrayList<RegionInfo> provinces = new ArrayList<>();
    /**
     * City lists kept index-aligned with provinces: the first city load appends one list per
     * province, empty for any province whose cities have not arrived yet.
     */
    ArrayList<ArrayList<RegionInfo>> cities = new ArrayList<>();
    /**
     * Current wheel positions, updated by the picker listeners and reused whenever the picker
     * options are rebuilt.
     */
    private int provinceIndex = 0;
    private int cityIndex = 0;
    private int selectedProvinceId;
    /**
     * -1 means no city has been chosen; branch loading and the open-bank click both wait for a
     * real id.
     */
    private int selectedCityId = -1;
    private String provinceText = "";
    private String cityText = "";
    //银行及开户行相关变量
    OptionsPicker bankPicker;
    private String bankName = "";
    ArrayList<BankItem> bankList = new ArrayList<>();
    /**
     * Empty means no bank is chosen; the open-bank click refuses to open until it is set.
     */
    private String bankId = "";
    OptionsPicker branchPicker;
    ArrayList<BankBranchItemResponse> branchList = new ArrayList<>();
    /**
     * Cleared whenever the bank or the city changes, so a branch from an earlier bank or city is
     * never sent with a new one.
     */
    private String bankBranchId = "";

    /**
     * Province wheel listener: the city wheel starts over at 0, and the province's cities are
     * requested unless loadCities finds them already cached.
     */
    DimensionListener provinceSelectListener = new DimensionListener() {
        @Override
        public void onSizeChanged(int level, int pos) {
            cityIndex = 0;
            provinceIndex = pos;
            // Guards against a position the province list does not yet hold.
            if (provinces.size() <= pos) {
                return;
            }
            if (level == 0) {
                int areaId = provinces.get(pos).getAreaId();
                loadCities(areaId);
            }
        }
    };
    /**
     * City wheel listener: when the chosen position is past the cities held for the current
     * province, those cities are requested again, only while the network is up.
     */
    PositionListener citySelectListener = new PositionListener() {
        @Override
        public void onPositionChanged(int level, int pos) {
            cityIndex = pos;
            if (cities.get(provinceIndex).size() <= pos && provinces.size() > provinceIndex) {
                int areaId = provinces.get(provinceIndex).getAreaId();
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    loadCities(areaId);
                }
            }
        }
    };
    /**
     * Province result: the list is stored and the cities of its first entry are requested, which
     * in turn builds the picker; an empty result just ends the progress dialog.
     */
    TextResultListener provincesCallback = new TextResultListener<List<RegionInfo>>() {
        @Override
        public void onTextChanged(String code, String text) {
            dismissProgressDialog();
        }

        @Override
        public void onResult(List<RegionInfo> results) {
            provinces.addAll(results);
            if (results.size() > 0) {
                loadCities(results.get(0).getAreaId());
            } else {
                dismissProgressDialog();
            }
        }
    };

    /**
     * City result: the returned cities are grouped by parent id under each province before the
     * picker is built or refreshed.
     */
    TextResultListener citiesCallback = new TextResultListener<List<RegionInfo>>() {
        @Override
        public void onTextChanged(String code, String text) {
            dismissProgressDialog();
        }

        @Override
        public void onResult(List<RegionInfo> infos) {
            dismissProgressDialog();
            ArrayList<RegionInfo> cityList = new ArrayList<>();
            cityList.addAll(infos);

            // For each province, collects the returned cities whose parent id equals that
            // province's area id; a response for one province leaves the other groups empty.
            for (int i = 0; i < provinces.size(); i++) {

                int pid = provinces.get(i).getAreaId();
                ArrayList<RegionInfo> cityList2 = new ArrayList<>();

                for (int j = 0; j < cityList.size(); j++) {
                    if (cityList.get(j).getParentId() == pid) {
                        cityList2.add(cityList.get(j));
                    }
                }
                // Before the picker exists this is the first load, so one group per province is
                // appended to keep cities aligned with provinces.
                if (areaPicker == null) {
                    cities.add(cityList2);
                } else {
                    // Once the picker exists, only the slot at the current province is filled, and
                    // only while it is still empty; after the first non-empty group fills it,
                    // later groups leave it alone.
                    if (cityList2.size() > 0 && cities.get(provinceIndex).size() == 0) {
                        cities.remove(provinceIndex);
                        cities.add(provinceIndex, cityList2);
                    }
                }
            }
            // An existing picker gets its options reset at the current positions; on the first
            // load the picker is created instead.
            if (areaPicker != null) {
                areaPicker.setLinkedOptions(provinces, cities, null, false,
                        provinceIndex, cityIndex, 17, 7);
                areaPicker.setCurrentOptions(provinceIndex, cityIndex);
                dismissProgressDialog();
            } else {
                showAreaPicker();
            }
        }
    };

    /**
     * 支付宝体现
     */
    private void submitWithdraw(String accountNo, String accountName, String amount, String branchId, String bankId) {
        // The member id comes from the session; the chosen bank and branch ids are attached even
        // if still empty.
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        ApplyCashWithdrawRequest request = new ApplyCashWithdrawRequest(memberId, accountNo, accountName, amount);
        request.setBankBranchId(branchId);
        request.setBankId(bankId);
        addSubscription(new NetworkApi().addMemberWithdraw(request, new UploadListener<String>() {
            @Override
            public void onUploadProgress(long current, long total) {
                ProgressReporter.report(this, current, total);
            }

            @Override
            public void onUploadSuccess(String memberId, String amount, String cashInviteBalance, String msg) {
                dismissProgressDialog();
                // Reloading account info refreshes the displayed balance and the stored balance
                // that later commits are checked against.
                loadAccountInfo();
                ToastUtils.showShort("已提交审核，请耐心等待~");
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean isNotRecord) {
                CashWithdrawalActivity.this.dismissProgressDialog();
            }

        }));
    }

    /**
     * Starts a region request for the given parent area; the result goes to provincesCallback.
     */
    private void fetchProvinces(int mArea) {
        showProgressDialog();
        RequestApi.getRegionList(mArea, new ResponseSubscriber<List<RegionInfo>>().buildSimpleSubscriber(provincesCallback));
    }

    /**
     * Skips the request when any cached city already has this parent id, so revisiting a province
     * costs no network call.
     */
    private void loadCities(int mArea) {
        for (ArrayList<RegionInfo> mList : cities) {
            for (RegionInfo info : mList) {
                if (info.getParentId() == mArea) {
                    dismissProgressDialog();
                    return;
                }
            }
        }
        // The result goes to citiesCallback, which dismisses the progress dialog.
        RequestApi.getRegionList(mArea, new ResponseSubscriber<List<RegionInfo>>().buildSimpleSubscriber(citiesCallback));
    }

    /**
     * Builds the open-bank picker without showing it; the open-bank click shows it.
     */
    private void showBranchPicker(ArrayList<BankBranchItemResponse> mList) {

        List<String> netData = new ArrayList<>();
        // An empty branch list still gives the picker one blank item to display.
        if (mList.size() == 0) {
            netData.add("   ");
        } else {
            for (int i = 0; i < mList.size(); i++) {
                netData.add(mList.get(i).getName());
            }
        }

        branchPicker = new OptionsPicker(this, null, null, 13);
        branchPicker.setOptionItems(netData);
        branchPicker.setCyclic(false);
        branchPicker.setTitle("选择开户行");
        branchPicker.setOnoptionsSelectListener(new OptionsPicker.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The selected index is checked against branchList, so picking the blank
                // placeholder of an empty list changes nothing.
                if (branchList.size() > options1) {
                    BankBranchItemResponse mBranchItem = branchList.get(options1);
                    // A blank or whitespace-only name clears the label and keeps the earlier
                    // bankName; the branch id is taken only when non-empty.
                    if (mBranchItem.getName() == null || TextUtils.isEmpty(mBranchItem.getName()) || TextUtils.isEmpty(mBranchItem.getName().trim())) {
                        tvOpenBank.setText("");
                    } else {
                        tvOpenBank.setText(mBranchItem.getName());
                        bankName = mBranchItem.getName();
                    }
                    if (!TextUtils.isEmpty(mBranchItem.getId())) {
                        bankBranchId = mBranchItem.getId();
                    }
                }
            }
        });
    }

    /**
     * Builds the bank picker from the names in the given list and shows it at once.
     */
    private void showBankPicker(ArrayList<BankItem> bankList) {
        List<String> netData = new ArrayList<>();
        for (int i = 0; i < bankList.size(); i++) {
            netData.add(bankList.get(i).getName());
        }

        bankPicker = new OptionsPicker(this, null, null, 18);
        bankPicker.setOptionItems(netData);
        bankPicker.setCyclic(false);
        bankPicker.setTitle("选择银行");

        bankPicker.setOnoptionsSelectListener(new OptionsPicker.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Reads the field bankList rather than the parameter; both hold the same list when
                // called from the bank-name click.
                if (CashWithdrawalActivity.this.bankList.size() > options1) {
                    BankItem bankItem = CashWithdrawalActivity.this.bankList.get(options1);
                    if (!TextUtils.isEmpty(bankItem.getName())) {
                        tvBankName.setText(bankItem.getName());
                    } else {
                        tvBankName.setText("");

                    }
                    // A bank with a non-empty id resets the branch choice, and branches are
                    // requested right away if a city is already chosen.
                    if (!TextUtils.isEmpty(bankItem.getId())) {
                        bankId = bankItem.getId();
                        bankBranchId = "";
                        tvOpenBank.setText("请选择");
                        if (selectedCityId != -1) {
                            loadBankBranches(bankItem.getId(), selectedCityId);
                        }
                    }

                }
            }
        });
        bankPicker.show();
    }

    /**
     * Creates the linked province/city picker from the current lists and positions; an outside tap
     * does not cancel it.
     */
    private void showAreaPicker() {
        this.areaPicker = new OptionsPicker(this, provinceSelectListener, citySelectListener, 18);
        this.areaPicker.setOutsideCancelable(false);
        this.areaPicker.setLinkedOptions(provinces, cities, null, true,
                provinceIndex, cityIndex, 17, 7);
        this.areaPicker.setCyclicEach(false, false, false);
        this.areaPicker.setTitle("选择城市");
        this.areaPicker.setSelectOptions(provinceIndex, cityIndex, 0);
        areaPicker.setOnoptionsSelectListener(new OptionsPicker.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String province = provinces.get(options1).getPickerViewText();
                selectedProvinceId = provinces.get(options1).getAreaId();
                String city = "";
                // The city is filled only when the lists hold an entry at that position; otherwise
                // city stays "" and selectedCityId keeps its earlier value.
                if (cities != null && cities.size() > options1
                        && cities.get(options1) != null
                        && cities.get(options1).size() > option2
                        && cities.get(options1).get(option2) != null) {
                    // The two leading spaces separate the names in the address label, e.g.
                    // province "A" and city "B" show as "A  B".
                    city = "  " + cities.get(options1).get(option2).getPickerViewText();
                    selectedCityId = cities.get(options1).get(option2).getAreaId();
                }
                provinceText = province;
                cityText = city;
                String address = province + city;
                // Because of the prefix, a found city is never empty here, so the picker closes
                // and the address is set whenever a city exists and the province name is
                // non-empty.
                if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                    if (areaPicker != null) {
                        areaPicker.dismiss();
                    }
                    tvAddress.setText(address);
                    // A new city with a bank already chosen discards the old branch and reloads
                    // branches for this city.
                    if (!TextUtils.isEmpty(bankId) && selectedCityId != -1) {
                        bankBranchId = "";
                        tvOpenBank.setText("请选择");
                        loadBankBranches(bankId, selectedCityId);
                    }
                }
            }
        });
        dismissProgressDialog();
    }


    /**
     * Requests the branches of a bank within an area; on success the open-bank picker is rebuilt
     * from the result.
     */
    public void loadBankBranches(String bankId, int areaId) {
        GetBankBranchRequest request = new GetBankBranchRequest();
        // The request carries the area id as a string.
        request.setAreaId(String.valueOf(areaId));
        request.setBankId(bankId);

        addSubscription(new NetworkApi().getBankBranch(request, new UploadListener<List<BankBranchItemResponse>>() {
            @Override
            public void onUploadProgress(long current, long total) {
                ProgressReporter.report(this, current, total);
            }

            @Override
            public void onUploadSuccess(List<BankBranchItemResponse> memberId, String amount, String cashInviteBalance, String msg) {

                // The list is always replaced, and an empty result still rebuilds the picker so it
                // shows the blank placeholder.
                if (memberId != null && memberId.size() > 0) {
                    branchList.clear();
                    branchList.addAll(memberId);
                    showBranchPicker(branchList);
                } else {
                    branchList.clear();
                    showBranchPicker(branchList);
                }
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean isNotRecord) {
                // Dropping the picker makes the next open-bank click rebuild it from the now empty
                // list.
                branchList.clear();
                branchPicker = null;
            }
        }));

    }

    /**
     * 获取账户信息
     */
    public void loadAccountInfo() {
        // Fills the header, hint and balance from the member account, and refreshes the bank list
        // the bank picker is built from.
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        MemberIdRequest request = new MemberIdRequest(memberId);
        addSubscription(new NetworkApi().getMemberAcountInfo(request, new UploadListener<GetMemberAccountInfoResponse>() {
            @Override
            public void onUploadProgress(long current, long total) {
                ProgressReporter.report(this, current, total);
            }

            @Override
            public void onUploadSuccess(GetMemberAccountInfoResponse memberId, String amount, String cashInviteBalance, String msg) {
                dismissProgressDialog();
                accountInfo = memberId;
                ImageLoader.loadCircleNetImageOrDefault(accountInfo.getMemberPic(), topCiclePic, R.drawable.icon_default);
                tvName.setText(memberId.getNick());
                if (!TextUtils.isEmpty(memberId.getRemarks())) {
                    edtcash.setHint(memberId.getRemarks());
                }
                // The bank list is replaced rather than appended, so repeat loads after a submit
                // do not duplicate banks.
                bankList.clear();
                bankList.addAll(memberId.getBankList());
                // Dropping the old picker makes the next bank-name click rebuild it from the new
                // list.
                bankPicker = null;

                // An empty balance clears the label; otherwise e.g. a balance of "12.5" is shown
                // as "现金余额:  12.50元", given that formatDecimal pads to two places.
                if (TextUtils.isEmpty(memberId.getProfitInviteBalance())) {
                    tvMoney.setText("");
                } else {
                    String mText = "现金余额:  " + CommonUtils.formatDecimal(memberId.getProfitInviteBalance(), 2) + "元";
                    Spannable builder = buildMoneySpannable(mText);
                    tvMoney.setText(builder);
                }
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean isNotRecord) {
                CashWithdrawalActivity.this.dismissProgressDialog();
            }

        }));
    }

    /**
     * Enlarges and colours everything after the five-character label prefix.
     */
    Spannable buildMoneySpannable(String mMoneyStr) {
        // Index 5 is the first character after "现金余额:", so in "现金余额:  12.50元" the span covers the
        // two spaces, the amount and 元.
        int valueStart = 5;
        int valueAndUnitLen = mMoneyStr.length();
        Spannable builder = new SpannableString(mMoneyStr);
        // 25 is read as dip because the second argument is true.
        AbsoluteSizeSpan but = new AbsoluteSizeSpan(25, true);
        builder.setSpan(but, valueStart, valueAndUnitLen,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan butBlue = new ForegroundColorSpan(Color.parseColor("#FF5050"));
        builder.setSpan(butBlue, valueStart, valueAndUnitLen, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    @Override
    public void initView() {
        // From API levels above KitKat the layout draws under a transparent status bar; the bar
        // colour itself can only be set from Lollipop.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }

        // Dark status bar icons keep them readable on the white navigation bar set below.
        StatusBarUtil.setStatusBarDarkMode(true, this, true);
        mNavbar.setLeftMenuIcon(R.drawable.ico_right_arrow_black);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setMiddleTitle("提现");
        mNavbar.setRightTxt("明细记录");
        mNavbar.setRightTxtColor(getResources().getColor(R.color.color_333333));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_withdrawal;
    }


    /**
     * Area 0 asks for the top-level region list, i.e. the provinces.
     */
    public void reloadProvinces() {
        int mArea = 0;
        fetchProvinces(mArea);
    }

    /**
     * Both loads run at once and each shows the progress dialog; the first to finish may dismiss
     * it while the other is still running.
     */
    @Override
    protected void initData() {
        super.initData();
        loadAccountInfo();
        reloadProvinces();
    }

    @OnClick({R.id.tv_bank_name, R.id.tvOpenBank, R.id.tv_commit, R.id.tvAddress})
    public void clickmethod(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                //提现
                String mm = edtcash.getText().toString().trim();
                // Checks run in this order and each stops at the first failure with a toast:
                // amount, name, account, a lone ".", loaded balance, maximum, minimum.
                if (TextUtils.isEmpty(mm)) {
                    ToastUtils.showShort("提现金额不可为空~");
                    return;
                }
                if (TextUtils.isEmpty(edtName.getText().toString())) {
                    ToastUtils.showShort("姓名不可为空~");
                    return;
                }
                if (TextUtils.isEmpty(edtBankCard.getText().toString())) {
                    ToastUtils.showShort("支付宝账号不可为空~");
                    return;
                }

                // A lone "." passes the empty check but is not a number, so it is caught here
                // before parsing.
                if(mm.equals(".")){
                    ToastUtils.showShort("请输入正确的提现金额");
                    return;
                }

                // The amount may not exceed the balance string from the last account load. Without
                // loaded account info or a balance string, the submit is refused.
                if (accountInfo == null || TextUtils.isEmpty(accountInfo.getProfitInviteBalance())) {
                    ToastUtils.showShort("账户信息获取失败，请稍后重试~");
                    return;
                }
                // Both sides are parsed as doubles; e.g. a balance of "100.00" rejects "150" with
                // the maximum in the toast.
                if(Double.valueOf(mm)> Double.parseDouble(accountInfo.getProfitInviteBalance())){
                    ToastUtils.showShort("您当前最多可提现"+accountInfo.getProfitInviteBalance()+"元~");
                    return;
                }
                // The minimum applies only when the account supplies one; e.g. a minimum of "10"
                // rejects "5" and clears the field.
                if (!TextUtils.isEmpty(accountInfo.getMinWithdrawAmount())) {
                    if (Double.parseDouble(edtcash.getText().toString().trim()) < Double.valueOf(accountInfo.getMinWithdrawAmount())) {
                        ToastUtils.showShort(accountInfo.getMinWithdrawAmount()+"元起提，请重新输入~");
                        edtcash.setText("");
                        return;
                    }
                }
                confirmWithdraw(mm);
                break;
            case R.id.tv_bank_name:
                //银行名称
                if (bankList.size() <= 0) {
                    return;
                } else {
                    // A picker built earlier is reused; it is set to null after each account load,
                    // so it reflects the latest bank list.
                    if (bankPicker != null) {
                        bankPicker.show();
                    } else {
                        showBankPicker(bankList);
                    }
                }
                break;
            case R.id.tvAddress:
                //省市区
                if (areaPicker != null) {
                    areaPicker.show();
                } else {
                    ToastUtils.showShort("无法获取地址信息");
                    reloadProvinces();
                }
                break;
            case R.id.tvOpenBank:
                //开户行
                if (TextUtils.isEmpty(bankId)) {
                    ToastUtils.showShort("银行名称不可为空~");
                    return;
                }
                if (selectedCityId == -1) {
                    ToastUtils.showShort("省市不可为空~");
                    return;
                }
                // Without a picker, e.g. after a failed branch request, one is built from the
                // current branch list and shown.
                if (branchPicker != null) {
                    branchPicker.show();
                } else {
                    showBranchPicker(branchList);
                    if (branchPicker != null) {
                        branchPicker.show();
                    }
                }
                break;
        }
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Left menu closes the screen; right menu opens the record list.
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                finish();
            }

            @Override
            public void onRightMenuClick(View view) {
                super.onRightMenuClick(view);
                Intent intent = new Intent(CashWithdrawalActivity.this, DetailRecordActivity.class);
                startActivity(intent);
            }
        });
    }


    void confirmWithdraw(String mmNum) {
        StringBuffer sb = new StringBuffer();
        // The amount shown is the trimmed input and the fee is the account's service charge as
        // given; the dialog only displays this text.
        sb.append("提现金额: ¥" + edtcash.getText().toString().trim() + "(含手续费¥" + accountInfo.getServiceCharge() + "元)" + "\n");
        sb.append("姓名: " + edtName.getText().toString().trim() + "\n");
        sb.append("支付宝账号: " + edtBankCard.getText().toString().trim() + "\n");
        confirmDialog = new CashWithdrawDialog(getActivity(), true);
        confirmDialog.show();
        confirmDialog.setTitleText("请您仔细确认提现信息：");
        confirmDialog.setMessage(sb.toString());
        confirmDialog.setCancelTextColor(R.color.color_333333);
        confirmDialog.setConfirmTextColor(R.color.colorPrimary);
        confirmDialog.setCancelText("取消提现");
        confirmDialog.setConfirmText("确认并提交");
        confirmDialog.setCancelable(true);
        confirmDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认提现
                confirmDialog.dismiss();
                // The amount sent is the trimmed string that passed the checks, while the name and
                // account are sent as typed.
                submitWithdraw(edtBankCard.getText().toString(), edtName.getText().toString(), mmNum, bankBranchId, bankId);
            }
        });
        confirmDialog.setOnNesitiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消提现
                confirmDialog.dismiss();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
