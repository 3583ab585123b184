/*
 * A bottom dialog for choosing order coupons and showing the resulting payable amount. The
 * constructor (or setData) splits the given coupons into private copies of usable and unusable
 * ones. onCreate builds the views and lists the usable copies, sorted by amount with the highest
 * first. Clicking a coupon toggles it, clears the others, then re-sorts and recomputes the
 * discount and total. The tabs swap the adapter between the usable list and the unusable list
 * grouped under reason headers. Confirming copies selections back onto the caller's originals by
 * id, sums them into couponInfo and passes both to the PlatformCouponListListener.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.project.struct.adapters.ShopcartCouponAdapter;
import com.project.struct.callbacks.PlatformCouponItemListener;
import com.project.struct.callbacks.PlatformCouponListListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.MYPlatformCouponsList;
import com.project.struct.models.PlatformCouponsList;
import com.project.struct.utils.ArithmeticUtils;
import com.project.struct.utils.CommonUtils;
import com.project.struct.views.widget.PayBottomView;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Must be built with an AppCompatActivity context, because setWindowPosition casts it.
 */
public class PlatformCouponDialog extends Dialog {

    /**
     * Stub for the empty-state layout; it is inflated on the first showEmptyView call only.
     */
    ViewStub emptyViewStub;
    /**
     * Stays null until the stub is first inflated; after that only its visibility changes.
     */
    private View emptyView;
    private ImageView specialSelectIcon;
    private RelativeLayout specialBusinessLayout;
    private ShopcartCouponAdapter couponAdapter;
    private PayBottomView payBottomView;
    private TextView usableTabText,unusableTabText,selectCouponText,unselectCouponText;
    private PlatformCouponListListener selectCallback;
    private String currentDate;
    private MYPlatformCouponsList couponInfo;
    //过期或不符合的优惠券列表,只用来显示
    private List<PlatformCouponsList> unusableCoupons = new ArrayList<>();
    //可用优惠券列表,用于选择并提供计算后的数据
    private List<PlatformCouponsList> usableCoupons = new ArrayList<>();
    /**
     * The caller's own list, kept by reference; only the confirm button writes to its entries, so
     * closing any other way leaves them as they were.
     */
    private List<PlatformCouponsList> allCoupons;
    /**
     * Order total as text; it is parsed with Double.valueOf on every total refresh, so non-numeric
     * text throws NumberFormatException there.
     */
    private String orderAmount;
    //已选择的优惠券总金额
    private double selectedCouponMoney = 0;
    //其他优惠折扣
    private double otherDiscount = 0;
    //是否勾选--特殊业务
    private boolean specialBusinessChecked;
    /**
     * Records which tab the adapter shows, and so whether a refresh rebuilds the usable list or
     * the grouped unusable list.
     */
    private boolean usableTabSelected = true;
    private Context context;

    public PlatformCouponDialog(Context context, List<PlatformCouponsList> coupons, String orderAmount, MYPlatformCouponsList couponInfo, double usableCouponMoney, PlatformCouponListListener selectCallBack) {
        super(context, R.style.MyDialogTheme);

        allCoupons = coupons;

        unusableCoupons.clear();
        usableCoupons.clear();
        selectedCouponMoney = 0;
        // Each entry becomes a fresh object filled by copyCoupon, so toggling selection inside the
        // dialog changes only these copies; isCanUser decides which list a copy joins. Coupons
        // already selected seed selectedCouponMoney, which refreshCoupons(false) in initViews
        // recomputes from the copies.
        for (PlatformCouponsList coupon : coupons) {
            PlatformCouponsList newCoupon = new PlatformCouponsList();
            newCoupon.copyCoupon(coupon);//复制对象返回一个全新实例
            if (coupon.isCanUser()){
                usableCoupons.add(newCoupon);
                //初始化时默认计算已经选择的优惠券金额
                if (coupon.isSelect()){
                    selectedCouponMoney += coupon.getMoney();
                }
            }else {
                unusableCoupons.add(newCoupon);
            }
        }
        this.orderAmount = orderAmount;

        this.context = context;
        this.selectCallback = selectCallBack;
        this.couponInfo = couponInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_shoppincart);
        setWindowPosition();//设置窗口位置
        setCanceledOnTouchOutside(true);//设置点击外部可取消
        initViews();//初始化界面数据
    }

    /**
     * 刷新优惠券列表显示及总金额
     */
    private void refreshCoupons(boolean onlyNumberDesc) {

        // Reset before summing so that repeated refreshes don't accumulate. With onlyNumberDesc
        // true the visible list is rebuilt as well; with false (the call from initViews, whose
        // adapter is already filled) only the amounts are recomputed.
        selectedCouponMoney = 0;
        if (onlyNumberDesc && couponAdapter != null) {
            if (usableTabSelected) {
                // Highest amount first; syncItems receives a fresh Object list, the element type
                // the adapter takes for both coupons and header strings.
                Collections.sort(usableCoupons, new CouponMoneyComparator());
                List<Object> newCoupons = new ArrayList<>();
                newCoupons.addAll(usableCoupons);
                couponAdapter.syncItems(newCoupons);//根据优惠券列表按规则排序刷新数据列表显示内容

                if (couponAdapter.size() == 0) {
                    showEmptyView();
                } else {
                    hideEmptyView();
                }
            } else {//refresh unusable coupons
                refreshUnusableCoupons();//刷新不可用优惠券数据列表显示内容
            }
        }

        //重新计算已选中的优惠券金额
        for (PlatformCouponsList aCoupon:usableCoupons){
            // Only copies that are both selected and still usable count, since updateCurrentDate
            // can mark a copy unusable. Example: selected copies worth 20 and 5 give
            // selectedCouponMoney 25.
            if (aCoupon.isSelect()&&aCoupon.isCanUser()){
                selectedCouponMoney += aCoupon.getCouponMoney();
            }
        }
        refreshTotal();
    }

    /**
     * 刷新不可用的优惠券列表
     */
    private void refreshUnusableCoupons() {
        // group unusable coupons by reason
        List<Object> newCoupons = new ArrayList<>();
        List<PlatformCouponsList> availableCoupon = new ArrayList<>();
        List<PlatformCouponsList> expiredCoupon = new ArrayList<>();
        // Groups by each coupon's own getCurrentDate. Inside its validity window means the order
        // has no qualifying goods; outside means the date doesn't match. Each non-empty group is
        // preceded by its header string, and an empty group adds no header.
        for (PlatformCouponsList coupon : unusableCoupons) {
            if (!isWithinDate(coupon.getCurrentDate(),coupon.getExpiryBeginDate(),coupon.getExpiryEndDate())){//不在有效期内
                expiredCoupon.add(coupon);
            }else {
                availableCoupon.add(coupon);
            }
        }

        if (availableCoupon.size() > 0) {
            newCoupons.add("结算商品中没有符合条件的商品");
            newCoupons.addAll(availableCoupon);
        }

        if (expiredCoupon.size() > 0) {
            newCoupons.add("优惠券使用日期不符");
            newCoupons.addAll(expiredCoupon);
        }

        // syncItems replaces the adapter contents in place, unlike showUnusableCoupons, which
        // appends to them.
        couponAdapter.syncItems(newCoupons);//同步新数据到数据显示列表中
        if (couponAdapter.size() == 0) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
    }

    //显示不可用的优惠券
    private void showUnusableCoupons() {
        // Builds the same grouped list as refreshUnusableCoupons but appends it with addAll, so
        // callers clear the adapter first or items would repeat. Example: two coupons inside their
        // window and one expired give header, c1, c2, header, c3, which is five items.
        List<Object> newCoupons = new ArrayList<>();
        List<PlatformCouponsList> availableCoupon = new ArrayList<>();
        List<PlatformCouponsList> expiredCoupon = new ArrayList<>();
        for (PlatformCouponsList coupon : unusableCoupons) {
            if (!isWithinDate(coupon.getCurrentDate(),coupon.getExpiryBeginDate(),coupon.getExpiryEndDate())){//不在有效期内
                expiredCoupon.add(coupon);
            }else {
                availableCoupon.add(coupon);
            }
        }

        if (availableCoupon.size() > 0) {
            newCoupons.add("结算商品中没有符合条件的商品");
            newCoupons.addAll(availableCoupon);
        }

        if (expiredCoupon.size() > 0) {
            newCoupons.add("优惠券使用日期不符");
            newCoupons.addAll(expiredCoupon);
        }
        couponAdapter.addAll(newCoupons);

        if (couponAdapter.size() == 0) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
    }

    /**
     * 隐藏空数据提示界面
     */
    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示空数据提示界面
     */
    private void showEmptyView() {
        // ViewStub.inflate works only once because the stub replaces itself in the layout, so
        // later calls just toggle the inflated view.
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            // The image and the hint text are set once, at inflation.
            emptyView = emptyViewStub.inflate();
            ImageView imageView50 = (ImageView) emptyView.findViewById(R.id.imageView50);
            TextView textView191 = (TextView) emptyView.findViewById(R.id.textView191);
            imageView50.setImageResource(R.mipmap.icon_empty);//设置空图片
            textView191.setText("您当前还没有优惠券");//设置空状态提示说明
        }
    }

    /**
     * 刷新总金额
     */
    private void refreshTotal() {
        // Returns early when initViews hasn't run yet and the bottom view doesn't exist.
        if (payBottomView == null) {
            return;
        }
        // Payable amount = order − coupons − other discount, clamped at zero. Example: orderAmount
        // "100" with 30 selected gives 70, formatted to two places; with 120 selected the result
        // is −20, so "¥0" is shown.
        if (Double.valueOf(orderAmount) - selectedCouponMoney - otherDiscount <= 0) {//实付金额=订单金额-已选优惠券金额-其他折扣
            payBottomView.setTotalMoney("¥" + 0);
        } else {
            double totalMoney = ArithmeticUtils.subtract2(ArithmeticUtils.subtract2(Double.valueOf(orderAmount), selectedCouponMoney), otherDiscount);
            payBottomView.setTotalMoney("¥" + CommonUtils.formatDouble(totalMoney, 2));
        }

        // The discount label shows only the coupon sum, not otherDiscount.
        payBottomView.setFreightTextView("优惠" + "(" + CommonUtils.formatDouble(selectedCouponMoney, 2) + "元" + ")");
    }

    /**
     * 设置窗口大小
     */
    private void setWindowPosition() {
        // set dialog window size
        DisplayMetrics dm = new DisplayMetrics();
        // Throws ClassCastException unless the context is an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        // The y offset is set to the screen height in pixels and the width fills the screen; the
        // changed attributes take effect through onWindowAttributesChanged.
        layoutParams.y = height;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(layoutParams);
    }

    /**
     * Adapter click hook: toggles the clicked coupon, then refreshes the list and the totals.
     */
    PlatformCouponItemListener adapterListener = new PlatformCouponItemListener() {
        @Override
        public void onCouponClick(PlatformCouponsList model) {
            boolean selected = onCouponSelected(model);
            refreshCoupons(selected);
        }
    };


    /**
     * 选中单条优惠券的处理方法
     */
    private boolean onCouponSelected(PlatformCouponsList model) {
        //每次只能选中一个,其余未选中,并只进行数据处理
        for (PlatformCouponsList coupon : usableCoupons) {
            // Matching is by id against the dialog's copies, so model only needs the same id. The
            // clicked copy flips and every other copy is cleared, which leaves at most one
            // selected. Clicking the selected coupon again leaves none selected.
            if (coupon.getId().equals(model.getId())) {
                coupon.setSelect(!coupon.isSelect());
            } else {
                coupon.setSelect(false);
            }
        }
        // Rebuilds at once; the method always returns true, so adapterListener refreshes a second
        // time with the same sorted list.
        refreshCoupons(true);
        return true;
    }

    /**
     * 初始化界面视图及数据
     */
    private void initViews() {
        // All view fields are looked up here after setContentView; setData and the refresh methods
        // depend on them.
        specialBusinessLayout = (RelativeLayout) findViewById(R.id.rl_special_busnis);
        specialSelectIcon = (ImageView) findViewById(R.id.iv_special_select);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.mRecycleView);
        ImageView closeImg = (ImageView) findViewById(R.id.imageView7);
        payBottomView = (PayBottomView) findViewById(R.id.mPayBottomView);

        RelativeLayout usedBtn = (RelativeLayout) findViewById(R.id.rela_usered);
        usableTabText = (TextView) findViewById(R.id.tv_coupon_canser);
        RelativeLayout unusedBtn = (RelativeLayout) findViewById(R.id.rela_unusered);
        unusableTabText = (TextView) findViewById(R.id.tv_coupon_unuser);
        selectCouponText = (TextView) findViewById(R.id.tv_select_coupon);
        unselectCouponText = (TextView) findViewById(R.id.tv_unselect_coupon);
        emptyViewStub = (ViewStub) findViewById(R.id.mViewStub);

        payBottomView.setTextTotalDes("合计:");
        // Provisional texts: refreshCoupons(false) below recomputes selectedCouponMoney from the
        // copies and overwrites both texts through refreshTotal.
        payBottomView.setTotalMoney("¥" + CommonUtils.formatDouble(Double.valueOf(orderAmount) - selectedCouponMoney - otherDiscount, 2));//减去已选中优惠券金额
        payBottomView.setFreightTextView("优惠" + "(" + CommonUtils.formatDouble(selectedCouponMoney, 2) + "元" + ")");
        payBottomView.setJiesuanTextView("确认");

        couponAdapter = new ShopcartCouponAdapter(adapterListener);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(couponAdapter);

        // The usable tab is filled directly here because refreshCoupons(false) skips rebuilding
        // the list.
        couponAdapter.clear();
        Collections.sort(usableCoupons, new CouponMoneyComparator());
        couponAdapter.addAll(usableCoupons);
        refreshCoupons(false);
        if (couponAdapter.size() == 0) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
        String userText, unuseText;
        // Counts above 99 are capped: 120 usable coupons show "(99+)", while 7 show "(7)".
        if (usableCoupons.size() > 99) {
            userText = "可用优惠券(99+)";
        } else {
            userText = "可用优惠券(" + usableCoupons.size() + ")";
        }
        if (unusableCoupons.size() > 99) {
            unuseText = "不可用优惠券(99+)";
        } else {
            unuseText = "不可用优惠券(" + unusableCoupons.size() + ")";
        }

        // Dark bold text marks the active tab. The special-business row appears only on the usable
        // tab, and only when couponInfo reports special business.
        if (usableTabSelected) {
            usableTabText.setTextColor(context.getResources().getColor(R.color.color_333333));
            usableTabText.getPaint().setFakeBoldText(true);//字体加粗
            unusableTabText.setTextColor(context.getResources().getColor(R.color.color_666666));
            unusableTabText.getPaint().setFakeBoldText(false);//字体不加粗
            specialBusinessLayout.setVisibility(couponInfo.isHasSpecialBusiness() ? View.VISIBLE : View.GONE);
            selectCouponText.setVisibility(View.VISIBLE);
            unselectCouponText.setVisibility(View.GONE);
        } else {
            specialBusinessLayout.setVisibility(View.GONE);
            usableTabText.setTextColor(context.getResources().getColor(R.color.color_666666));
            usableTabText.getPaint().setFakeBoldText(false);
            unusableTabText.setTextColor(context.getResources().getColor(R.color.color_333333));
            unusableTabText.getPaint().setFakeBoldText(true);
            selectCouponText.setVisibility(View.GONE);
            unselectCouponText.setVisibility(View.VISIBLE);
        }

        usableTabText.setText(userText);
        unusableTabText.setText(unuseText);

        // The checkbox starts from the flag stored in SessionManager, not from couponInfo.
        specialBusinessChecked = SessionManager.getInstance().isAgreedProtocol();
        specialSelectIcon.setImageDrawable(specialBusinessChecked? ResourcesCompat.getDrawable(context.getResources(),R.mipmap.icon_shopcart_specialbis_select,context.getTheme()):ResourcesCompat.getDrawable(context.getResources(),R.mipmap.icon_shopcart_specialbis_unselect,context.getTheme()));

        specialBusinessLayout.setOnClickListener(v -> onSpecialBusinessClick(v));

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Switching to the usable tab re-adds the sorted copies with their selection intact; the
        // totals are left alone because the selection hasn't changed.
        usedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                usableTabText.setTextColor(context.getResources().getColor(R.color.color_333333));
                usableTabText.getPaint().setFakeBoldText(true);
                unusableTabText.setTextColor(context.getResources().getColor(R.color.color_666666));
                unusableTabText.getPaint().setFakeBoldText(false);
                selectCouponText.setVisibility(View.VISIBLE);
                unselectCouponText.setVisibility(View.GONE);
                couponAdapter.clear();
                specialBusinessLayout.setVisibility(couponInfo.isHasSpecialBusiness() ? View.VISIBLE : View.GONE);
                //重新对可用优惠券按照规则(金额倒序)排列数据
                Collections.sort(usableCoupons, new CouponMoneyComparator());
                couponAdapter.addAll(usableCoupons);//显示可用优惠券

                usableTabSelected = true;
                if (couponAdapter.size() == 0) {
                    showEmptyView();
                } else {
                    hideEmptyView();
                }
            }
        });
        unusedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                usableTabText.setTextColor(context.getResources().getColor(R.color.color_666666));
                usableTabText.getPaint().setFakeBoldText(false);
                unusableTabText.setTextColor(context.getResources().getColor(R.color.color_333333));
                unusableTabText.getPaint().setFakeBoldText(true);
                selectCouponText.setVisibility(View.GONE);
                unselectCouponText.setVisibility(View.VISIBLE);
                specialBusinessLayout.setVisibility(View.GONE);
                //显示不可用优惠券
                couponAdapter.clear();
                // The adapter is cleared just before this call because showUnusableCoupons
                // appends.
                showUnusableCoupons();
                usableTabSelected = false;
            }
        });

        payBottomView.setOnJieSuanLisetener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //同步选中状态到源数据中进行处理
                if (allCoupons==null){
                    // With no caller list there is nothing to write back, and the dialog stays
                    // open.
                    return;
                }

                // Selections are copied back by id, matching every original against every usable
                // copy; a usable original whose copy has since expired is deselected.
                for (PlatformCouponsList coupon:allCoupons){
                    for (PlatformCouponsList aCoupon:usableCoupons){
                        if (coupon.getId().equals(aCoupon.getId())){
                            coupon.setSelect(aCoupon.isSelect());
                        }
                    }
                    for (PlatformCouponsList aCoupon:unusableCoupons){
                        if (coupon.isCanUser()&&coupon.getId().equals(aCoupon.getId())){
                            coupon.setSelect(false);
                        }
                    }
                }

                int couponCounts = 0;//可用优惠券数量
                double adcatoryCouponMoney = 0;//类型2优惠券金额合计
                double platCouponMoney = 0;//平台优惠券金额
                String platCouponId = "";//平台优惠券ID
                boolean canSuperpose = false;//平台优惠券是否可以叠加
                // Sums over the originals. Type "1" is the platform coupon: the last selected one
                // supplies the id, the amount and the stacking flag ("1" means stackable). Type
                // "2" amounts are added up, so selected coupons worth 10 and 5 give 15.
                // couponCounts counts every original flagged usable, selected or not.
                for (PlatformCouponsList coupon : allCoupons) {
                    if (coupon.isCanUser()) {
                        couponCounts++;
                    }
                    if (coupon.getCouponType().equals("1")) {//平台券
                        if (coupon.isSelect()) {
                            platCouponId = coupon.getId();
                            canSuperpose = coupon.getCanSuperpose().equals("1")?true:false;
                            platCouponMoney = coupon.getCouponMoney();
                        }
                    } else if (coupon.getCouponType().equals("2") && coupon.isSelect()) {
                        adcatoryCouponMoney += coupon.getCouponMoney();
                    }
                }
                // The results go into the same couponInfo object the caller supplied; it is then
                // handed back with the caller's list before the dialog closes.
                couponInfo.setCanCuseCoupon(couponCounts);
                couponInfo.setCanUserAdcatoryCounponMoney(adcatoryCouponMoney);
                couponInfo.setCanUserPlatCouponMoney(platCouponMoney);
                couponInfo.setPlatCouponId(platCouponId);
                couponInfo.setCanSuperpose(canSuperpose);
                selectCallback.onCouponsLoaded(allCoupons, couponInfo);

                dismiss();
            }
        });
    }

    /**
     * Flips the special-business state, swaps the icon, stores the new value through
     * SessionManager.setDarkMode and reports it through onLoading. Coupon selection and totals are
     * not touched.
     */
    private void onSpecialBusinessClick(View view) {
        specialBusinessChecked = !specialBusinessChecked;
        specialSelectIcon.setImageDrawable(specialBusinessChecked? ResourcesCompat.getDrawable(context.getResources(),R.mipmap.icon_shopcart_specialbis_select,context.getTheme()):ResourcesCompat.getDrawable(context.getResources(),R.mipmap.icon_shopcart_specialbis_unselect,context.getTheme()));
        SessionManager.getInstance().setDarkMode(specialBusinessChecked);
        selectCallback.onLoading(specialBusinessChecked);
    }

    /**
     * Orders coupons by getCouponMoney with the highest first: for 5 and 20 it returns 1, so 20
     * sorts before 5. Equal amounts compare as 0, and Collections.sort is stable, so they keep
     * their current order.
     */
    private class CouponMoneyComparator implements Comparator<PlatformCouponsList> {

        @Override
        public int compare(PlatformCouponsList coupon1, PlatformCouponsList coupon2) {
            double coupon1Money = coupon1.getCouponMoney();
            double coupon2Money = coupon2.getCouponMoney();
            if (coupon1Money < coupon2Money) {
                return 1;
            } else if (coupon1Money > coupon2Money) {
                return -1;
            } else {
                return 0;
            }
        }

    }

    public void updateCurrentDate(String currentDate){
        this.currentDate = currentDate;
        // While the dialog is hidden the date is only stored, and the coupon lists are not checked
        // against it.
        if (!isShowing()){//未显示时不处理
            return;
        }

        //筛选出可用优惠券和不可用优惠券
        List<PlatformCouponsList> newCouponsList = new ArrayList<>();
        // Each usable copy outside its window is flagged unusable and added to unusableCoupons; it
        // stays in usableCoupons until the rebuild below. currentDate must be numeric text, or
        // Long.valueOf throws.
        for (PlatformCouponsList coupon:usableCoupons){
            if (!isWithinDate(currentDate,coupon.getExpiryBeginDate(),coupon.getExpiryEndDate())){//不可用优惠券
                coupon.setCanUser(false);
                unusableCoupons.add(coupon);
            }
        }

        for (PlatformCouponsList coupon:usableCoupons){
            if (coupon.isCanUser()){
                newCouponsList.add(coupon);
            }
        }

        // Equal sizes mean nothing expired, so the lists on screen and the totals stay as they
        // are.
        if (newCouponsList.size()==usableCoupons.size()){//可用优惠券未改变时不处理
            return;
        }

        selectedCouponMoney = 0;
        usableCoupons.clear();
        // addAll copies the references, so newCouponsList can be cleared afterwards without losing
        // anything.
        usableCoupons.addAll(newCouponsList);
        newCouponsList.clear();
        if (couponAdapter!=null){
            couponAdapter.clear();
            // The visible tab decides which list is shown again after the clear.
            if (usableTabSelected){
                Collections.sort(usableCoupons,new CouponMoneyComparator());
                couponAdapter.addAll(usableCoupons);
                if (couponAdapter.size() == 0) {
                    showEmptyView();
                }else {
                    hideEmptyView();
                }
            }else {
                showUnusableCoupons();
            }
        }
        // An expired coupon that was selected drops out here, which lowers the discount and raises
        // the payable total.
        for (PlatformCouponsList aCoupon:usableCoupons){
            if (aCoupon.isSelect()&&aCoupon.isCanUser()){
                selectedCouponMoney += aCoupon.getCouponMoney();
            }
        }
        refreshTotal();
    }

    //是否日期在时间内
    private boolean isWithinDate(String currentDate,String expiryBeginDate,String expiryEndDate){
        // An empty bound becomes 0, so an empty end date puts every positive current date outside
        // the window.
        if (TextUtils.isEmpty(expiryBeginDate)){
            expiryBeginDate = "0";
        }

        if (TextUtils.isEmpty(expiryEndDate)){
            expiryEndDate = "0";
        }
        // All three values lose their last three digits before the comparison, and both bounds are
        // exclusive. Example: current 5500 and begin 5000 both become 5, so the date is not
        // within. Null or non-numeric text makes Long.valueOf throw NumberFormatException.
        long mCurrentDate = Long.valueOf(currentDate)/1000;
        long mExpiryBeginDate = Long.valueOf(expiryBeginDate)/1000;
        long mExpiryEndDate = Long.valueOf(expiryEndDate)/1000;
        if (mCurrentDate>mExpiryBeginDate&&mCurrentDate<mExpiryEndDate){
            return true;
        }else {
            return false;
        }
    }

    /**
     * @param coupons  订单优惠券列表数据源
     * @param orderAmount 订单金额
     * @param couponInfo 订单优惠券信息,含是否有特殊业务
     * @param usableCouponMoney 可用优惠券金额
     * */
    public void setData(List<PlatformCouponsList> coupons, String orderAmount, MYPlatformCouponsList couponInfo, double usableCouponMoney) {

        // Must run after onCreate, since the adapter and the tab views are used directly. It
        // rebuilds the copies in the same way as the constructor and returns to the usable tab.
        this.couponInfo = couponInfo;//使用新的提示信息
        unusableCoupons.clear();
        usableCoupons.clear();
        usableTabSelected = true;//默认选中的是有效的优惠券
        selectedCouponMoney = 0;
        for (PlatformCouponsList coupon : coupons) {
            PlatformCouponsList newCoupon = new PlatformCouponsList();
            newCoupon.copyCoupon(coupon);//复制对象返回一个全新实例
            if (coupon.isCanUser()){
                usableCoupons.add(newCoupon);
                //初始化时默认计算已经选择的优惠券金额
                if (coupon.isSelect()){
                    // Seeds the discount from the originals' amounts; refreshTotal below uses it
                    // once orderAmount has been updated.
                    selectedCouponMoney += coupon.getCouponMoney();
                }
            }else {
                unusableCoupons.add(newCoupon);
            }
        }

        couponAdapter.clear();
        Collections.sort(usableCoupons, new CouponMoneyComparator());
        couponAdapter.addAll(usableCoupons);
        if (couponAdapter.size() == 0) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
        // Must be assigned before refreshTotal, which parses it.
        this.orderAmount = orderAmount;

        refreshTotal();
        String userText, unuseText;
        if (usableCoupons.size() > 99) {
            userText = "可用优惠券(99+)";
        } else {
            userText = "可用优惠券(" + usableCoupons.size() + ")";
        }
        if (unusableCoupons.size() > 99) {
            unuseText = "不可用优惠券(99+)";
        } else {
            unuseText = "不可用优惠券(" + unusableCoupons.size() + ")";
        }

        // usableTabSelected was just reset to true, so the first branch is the one that runs.
        if (usableTabSelected) {
            usableTabText.setTextColor(context.getResources().getColor(R.color.color_333333));
            usableTabText.getPaint().setFakeBoldText(true);//字体加粗
            unusableTabText.setTextColor(context.getResources().getColor(R.color.color_666666));
            unusableTabText.getPaint().setFakeBoldText(false);//字体不加粗
            specialBusinessLayout.setVisibility(couponInfo.isHasSpecialBusiness() ? View.VISIBLE : View.GONE);
            selectCouponText.setVisibility(View.VISIBLE);
            unselectCouponText.setVisibility(View.GONE);
        } else {
            usableTabText.setTextColor(context.getResources().getColor(R.color.color_666666));
            usableTabText.getPaint().setFakeBoldText(false);
            unusableTabText.setTextColor(context.getResources().getColor(R.color.color_333333));
            unusableTabText.getPaint().setFakeBoldText(true);
            specialBusinessLayout.setVisibility(View.GONE);
            selectCouponText.setVisibility(View.GONE);
            unselectCouponText.setVisibility(View.VISIBLE);
        }

        usableTabText.setText(userText);
        unusableTabText.setText(unuseText);
    }
}
