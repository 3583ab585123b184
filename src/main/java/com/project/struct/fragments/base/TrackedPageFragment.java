/*
 * Measures how long a page fragment is actually visible and reports it to the statistics SDK as a
 * page-visit record. onCreate builds the record through startPageRecord. beginVisibleTiming sets a
 * start time when the page shows, from onResume, setUserVisibleHint(true) or
 * onHiddenChanged(false). accumulateVisibleTime adds the elapsed time to a running total and
 * pushes it, from onPause, hiding or a false hint. onDestroy reports the record and drops the SDK
 * page view keyed by this instance's identity hash; every callback skips tracking while the SDK is
 * disabled.
 */
package com.project.struct.fragments.base;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.rentetec.statisticaldata.android.sdk.listener.StatisticsListener;
import com.project.struct.manager.SessionManager;

/**
 * 页面埋点基类
 * 说明：
 * 1. 集中管理页面显隐、前后台切换带来的埋点上报时机
 * 2. 内部统一处理可见时长累计，子类只需关注页面自身业务
 */
public abstract class TrackedPageFragment extends BasePullRecyclerFragment {

    /**
     * 当前页面的埋点实体。
     */
    private PageVisitRecord pageEvent;

    /**
     * 页面当前可见的起始时间，用于判断是否需要累计停留时长。
     */
    private long visibleStartMillis;

    /**
     * 记录页面真正处于可见状态后已经累计的停留时长，单位毫秒
     */
    private long accumulatedDuration = 0;

    /**
     * 是否收到过可见性提示，为 true 时优先从父 Fragment 或 Activity 读取来源信息。
     */
    private boolean hostAware;


    /**
     * 结束页面埋点并立刻上报当前数据，同时重置状态
     */
    private void finishPageRecord() {
        // Time is added first so the final duration is already in the record when reportPageRecord
        // marks it synced and sends it.
        accumulateVisibleTime();
        reportPageRecord();
        // Clearing pageEvent lets the next startPageRecord build a new record, since it returns
        // early while one exists; zeroing the total keeps the previous user's time out of the new
        // record.
        pageEvent = null;
        accumulatedDuration = 0;
        StatisticsSdk.getAnyInstance().flush();
    }


    /**
     * 基于用户与页面信息生成页面埋点。
     * 若 immediateTrack 为 true 且页面可见，则在埋点实例生成后立即开始统计
     */
    private void startPageRecord(boolean immediateTrack) {
        // A record is built at most once until finishPageRecord clears it.
        if (pageEvent != null) {
            return;
        }
        if (TextUtils.isEmpty(getLoginToken())) {
            // 当前登陆用户为空时，不生成埋点信息
            return;
        }
        if (TextUtils.isEmpty(getPageCode())) {
            // 页面 code 为空时，不生成埋点信息
            return;
        }

        String pageName = getPageName();
        String pageTitle = getPageTitle();
        PageVisitRecord lastPageVisitRecord = StatisticsSdk.getAnyInstance().getCurrentPageViewData();

        // The title falls back to the last record only when the name was empty too. For example,
        // name "" and title "Orders" take the name from the last record but keep "Orders".
        if (TextUtils.isEmpty(pageName)) {
            if (lastPageVisitRecord != null) {
                pageName = lastPageVisitRecord.getPageName();
            }
            if (TextUtils.isEmpty(pageTitle) && lastPageVisitRecord != null) {
                pageTitle = lastPageVisitRecord.getPageTitle();
            }
        }

        // hostAware is only set by setUserVisibleHint, so session and record ids come from the
        // parent fragment, then the activity, then the last page record, and finally empty strings.
        if (hostAware) {
            Fragment parentFragment = getParentFragment();
            FragmentActivity activity = getActivity();
            // The parent fragment is checked first, so its session and record ids win even when
            // the activity also implements StatisticsListener.
            if (parentFragment instanceof StatisticsListener) {
                StatisticsListener pageInfoListener = (StatisticsListener) parentFragment;
                if (null != pageInfoListener) {
                    pageEvent = PageVisitRecord.create(getMemberId6(),
                            getPageCode(),
                            getSubPageCode(),
                            getModuleId(),
                            pageInfoListener.getSessionId(),
                            pageInfoListener.getRecordId(),
                            getLoginToken(),
                            pageName,
                            pageTitle);
                }
            } else if (activity instanceof StatisticsListener) {
                StatisticsListener pageInfoListener = (StatisticsListener) activity;
                if (null != pageInfoListener) {
                    pageEvent = PageVisitRecord.create(getMemberId6(),
                            getPageCode(),
                            getSubPageCode(),
                            getModuleId(),
                            pageInfoListener.getSessionId(),
                            pageInfoListener.getRecordId(),
                            getLoginToken(),
                            pageName,
                            pageTitle);
                }
            } else if (null != lastPageVisitRecord) {
                pageEvent = PageVisitRecord.create(getMemberId6(),
                        getPageCode(),
                        getSubPageCode(),
                        getModuleId(),
                        lastPageVisitRecord.getSessionId(),
                        lastPageVisitRecord.getRecordId(),
                        getLoginToken(),
                        pageName,
                        pageTitle);
            } else {
                pageEvent = PageVisitRecord.create(getMemberId6(),
                        getPageCode(),
                        getSubPageCode(),
                        getModuleId(),
                        "",
                        "",
                        getLoginToken(),
                        pageName,
                        pageTitle);
            }
        } else if (null != lastPageVisitRecord) {
            pageEvent = PageVisitRecord.create(getMemberId6(),
                    getPageCode(),
                    getSubPageCode(),
                    getModuleId(),
                    lastPageVisitRecord.getSessionId(),
                    lastPageVisitRecord.getRecordId(),
                    getLoginToken(),
                    pageName,
                    pageTitle);
        } else {
            pageEvent = PageVisitRecord.create(getMemberId6(),
                    getPageCode(),
                    getSubPageCode(),
                    getModuleId(),
                    "",
                    "",
                    getLoginToken(),
                    pageName,
                    pageTitle);
        }

        // Timing starts here only when immediateTrack is true and getUserVisibleHint() holds;
        // otherwise the record is only cached and timing waits for beginVisibleTiming.
        if (getUserVisibleHint()) {
            // Only onCreate passes true, so only the first record registers with trackPageView and
            // starts timing here. The rebuild in onResume passes false, and onResume then calls
            // beginVisibleTiming to set the start time.
            if (immediateTrack) {
                if (null != pageEvent) {
                    // The identity hash of this instance is the key that addPageName and
                    // removePageView also use, so all three address the same SDK entry.
                    StatisticsSdk.getAnyInstance().trackPageView(String.valueOf(System.identityHashCode(this)),
                            pageEvent);
                    visibleStartMillis = SystemClock.elapsedRealtime();
                }
            } else {
                if (null != pageEvent) {
                    // Passing false registers the record without starting timing; the start time
                    // keeps its previous value.
                    StatisticsSdk.getAnyInstance().trackPageViewInternal(String.valueOf(System.identityHashCode(this)), false, pageEvent);
                }
            }
        } else {
            if (null != pageEvent) {
                StatisticsSdk.getAnyInstance().trackPageViewInternal(String.valueOf(System.identityHashCode(this)), false, pageEvent);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The record is built before any view exists, so a visible page is timed from creation.
        if (!StatisticsSdk.isSdkDisabled()) {
            startPageRecord(true);
        }
    }

    /**
     * 子类提供页面 code。
     */
    protected abstract String getPageCode();

    /**
     * 子类提供页面的子 code。
     */
    protected abstract String getSubPageCode();

    /**
     * An empty token makes startPageRecord skip building a record, so a logged-out page is never
     * tracked.
     */
    protected String getLoginToken() {
        return SessionManager.getInstance().getToken2();
    }

    /**
     * 读取当前用户的成员 id。
     */
    protected String getMemberId6() {
        return SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    /**
     * 子类提供页面对应的模块 id。
     */
    protected abstract String getModuleId();
    /**
     * 子类声明页面名称和标题，供埋点字段使用。
     */
    protected abstract String getPageName();

    protected abstract String getPageTitle();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!StatisticsSdk.isSdkDisabled()) {
            // No time is added here; time up to the last onPause was already added, because
            // onPause runs before onDestroy.
            reportPageRecord();
        }
    }

    /**
     * 上报当前页面埋点记录，并结束对该 Fragment 的统计
     */
    protected void reportPageRecord() {
        if (null != pageEvent) {
            // The sync state is set to "1" before the update is pushed, so the stored record
            // carries it.
            pageEvent.setSyncState("1");
            StatisticsSdk.getAnyInstance().updatePageView(pageEvent);
        }

        if (null != pageEvent) {
            StatisticsSdk.getAnyInstance().flush();
        }
        // This runs even when no record exists, so the SDK entry for this instance is dropped on
        // every report.
        StatisticsSdk.getAnyInstance().removePageView(String.valueOf(System.identityHashCode(this)));
    }

    /**
     * 累加本次可见的停留时长并更新埋点记录，随后重置起始时间
     */
    protected synchronized void accumulateVisibleTime() {
        long endTimeMillis = SystemClock.elapsedRealtime();
        // For example, a start of 10000 and an end of 13500 add 3500 ms to the total.
        long duration = endTimeMillis - visibleStartMillis;
        // A start of 0 means timing never began. After a previous call the start is
        // Long.MAX_VALUE, so the difference is negative and nothing is added.
        if (visibleStartMillis > 0 && duration > 0) {
            accumulatedDuration += duration;
        }
        // setDuration receives the total over all visible periods, not just the latest one. The
        // record is pushed only once some time exists.
        if (null != pageEvent && accumulatedDuration > 0) {
            pageEvent.setDuration(accumulatedDuration);
            StatisticsSdk.getAnyInstance().updatePageView(pageEvent);
        }
        // Until beginVisibleTiming runs again, calls here add no time, e.g. onPause followed by
        // onHiddenChanged(true).
        visibleStartMillis = Long.MAX_VALUE;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 不调用父类实现，不保存实例状态
    }

    /**
     * 当页面真正可见时开始累计停留时间
     */
    protected synchronized void beginVisibleTiming() {
        // Timing resumes only for an existing record while getUserVisibleHint() holds; otherwise
        // the start time stays unchanged.
        if (null != pageEvent) {
            // The hint is true unless setUserVisibleHint(false) was called, so pages not hosted in
            // a pager resume timing on every onResume.
            if (getUserVisibleHint()) {
                StatisticsSdk.getAnyInstance().addPageName(String.valueOf(System.identityHashCode(this)));
                visibleStartMillis = SystemClock.elapsedRealtime();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * 隐藏时累计停留时长，显示时重新开始计时。
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!StatisticsSdk.isSdkDisabled()) {
            if (hidden) {
                accumulateVisibleTime();
            } else {
                beginVisibleTiming();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (!StatisticsSdk.isSdkDisabled()) {
            accumulateVisibleTime();
        }
    }

    /**
     * 标记 hostAware，可见时开始计时，不可见时累计停留时长。
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!StatisticsSdk.isSdkDisabled()) {
            hostAware = true;
            if (isVisibleToUser) {
                // Setting hostAware here only affects records built later, because startPageRecord
                // reads it when it builds the record.
                beginVisibleTiming();
            } else {
                accumulateVisibleTime();
            }
        }
    }

    /**
     * 对指定页面，用户变化时结束旧记录并重新生成，随后开始计时。
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!StatisticsSdk.isSdkDisabled()) {
            // Only these page codes rebuild the record when the user changes. Other pages keep the
            // member id from creation for the fragment's lifetime.
            if (getPageCode().equals("34") || getPageCode().equals("60") ||
                    getPageCode().equals("55") || getPageCode().equals("70")
                    || getPageCode().equals("36")) {
                // The record's distinct id is the member id it was built with. A mismatch means
                // another user logged in while this fragment lived, so the old record is closed
                // and flushed before the new one starts.
                if (null != pageEvent && !pageEvent.getDistinctId().equals(getMemberId6())) {
                    // 和前一个用户的统计数据不是一个用户时，立刻上报一次
                    finishPageRecord();
                    // 重新生成埋点记录
                    startPageRecord(false);
                }
            }
            // This runs on every onResume call, whether or not the record was rebuilt.
            beginVisibleTiming();
        }
    }
}
