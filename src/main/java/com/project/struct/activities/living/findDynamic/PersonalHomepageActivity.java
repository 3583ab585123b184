/*
 * Shows a member's profile page, which may be the logged-in user's own. initViews reads the viewed
 * member's id from the intent, hides the follow button when that id matches the logged-in member,
 * and builds three child fragments that share the id and differ only by type. initData then
 * fetches the profile. loadMemberInfo fills the header and the attentionStatus field, and
 * onAttentionClick reads that field to decide whether to follow or unfollow. After a follow change
 * succeeds, the profile is fetched again, so counts and button text come from the server rather
 * than being edited locally.
 */
package com.project.struct.activities.living.findDynamic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.living.findDynamic.PersonalHomepageChildFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.EditMemberAttentionRequest;
import com.project.struct.network.models.requests.living.GetReleaseMemberInfoRequest;
import com.project.struct.network.models.responses.living.EditMemberAttentionResponse;
import com.project.struct.network.models.responses.living.GetReleaseMemberInfoResponses;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页 of the member "releaseMemberId": profile, follow button and three tabs of
 * PersonalHomepageChildFragment (works "3", likes "1", collections "2"); each tab reports its
 * count back through updateTabTitle.
 */
public class PersonalHomepageActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.txtNick)
    TextView txtNick;
    @BindView(R.id.txtSignature)
    TextView txtSignature;
    @BindView(R.id.txtAttentionCount)
    TextView txtAttentionCount;
    @BindView(R.id.txtFansCount)
    TextView txtFansCount;
    @BindView(R.id.txtAttention)
    TextView txtAttention;
    @BindView(R.id.mSlidingTabLayout)
    TabLayout mTab;
    @BindView(R.id.pager)
    ViewPager mPager;

    /**
     * TAB_TYPES and TAB_NAMES are parallel arrays and their index is also the tab position, so
     * both must keep the same length and order.
     */
    private static final String[] TAB_TYPES = {"3", "1", "2"};
    private static final String[] TAB_NAMES = {"作品", "喜欢", "收藏"};

    private String releaseMemberId;
    /**
     * Holds the last status the server reported and stays null until a profile load succeeds; a
     * click while it is null sends type "1", because null never equals "1".
     */
    private String attentionStatus;
    /**
     * Filled once in initViews in tab order; the adapter, the page-change listener and the
     * offscreen limit all index into this list, so its positions must match TAB_TYPES.
     */
    private final List<PersonalHomepageChildFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_homepage;
    }

    @Override
    protected void initViews() {
        super.initViews();
        releaseMemberId = getIntent().getStringExtra("releaseMemberId");
        mNavbar.setMiddleTitle("个人主页");
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                finish();
            }
        });
        // A missing or empty id counts as someone else's page, so the follow button stays visible.
        boolean isMine = !TextUtils.isEmpty(releaseMemberId) && releaseMemberId.equals(memberId());
        txtAttention.setVisibility(isMine ? View.GONE : View.VISIBLE);
        for (int i = 0; i < TAB_TYPES.length; i++) {
            PersonalHomepageChildFragment fragment = new PersonalHomepageChildFragment();
            Bundle args = new Bundle();
            args.putString("releaseMemberId", releaseMemberId);
            // The own page gets showType "2" and every other page gets "1"; the child fragment
            // decides what each value changes.
            args.putString("showType", isMine ? "2" : "1");
            args.putString("type", TAB_TYPES[i]);
            // Only the first tab is told to load at creation; the others wait for lazyLoad from
            // the page-change listener, so opening the screen triggers one list request.
            args.putBoolean("isLoadData", i == 0);
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        // getItem hands back the prebuilt instances from the list, so the arguments set above
        // reach exactly the fragments the pager shows.
        mPager.setAdapter(new androidx.fragment.app.FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TAB_NAMES[position];
            }

            // 不销毁页面
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        });
        // Together with the empty destroyItem override, this keeps all three pages attached, so a
        // list that has loaded is not torn down by swiping away from it.
        mPager.setOffscreenPageLimit(fragments.size());
        // The tabs take their first titles from getPageTitle, so they start as bare names until
        // updateTabTitle overwrites them.
        mTab.setupWithViewPager(mPager);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // No selection event fires for the initial page, which is why tab 0 relies on
                // isLoadData; this listener covers the other tabs and every later revisit by
                // calling lazyLoad.
                fragments.get(position).lazyLoad();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The profile is requested only after initViews, so releaseMemberId has already been read
        // from the intent.
        loadMemberInfo();
    }

    private String memberId() {
        // The id is read from the session on every call rather than cached, so a login that
        // finishes while this screen is open is seen by the next click or reload.
        return SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    /**
     * Called by a tab once its first page arrives: shows the count after the tab name.
     */
    public void updateTabTitle(String type, String count) {
        // Only the tab whose TAB_TYPES entry equals type is changed, and an unknown type changes
        // nothing; for example type "1" with count "12" becomes "喜欢 12", while an empty or null
        // count restores "喜欢". getTabAt may return null, hence the check.
        for (int i = 0; i < TAB_TYPES.length; i++) {
            TabLayout.Tab tab = mTab.getTabAt(i);
            if (TAB_TYPES[i].equals(type) && tab != null) {
                tab.setText(TextUtils.isEmpty(count) ? TAB_NAMES[i] : TAB_NAMES[i] + " " + count);
            }
        }
    }

    private void loadMemberInfo() {
        GetReleaseMemberInfoRequest request = new GetReleaseMemberInfoRequest();
        // Both the logged-in member and the viewed member are sent; attentionStatus in the reply
        // is read below as the follow state between them.
        request.setMemberId(memberId());
        request.setReleaseMemberId(releaseMemberId);
        addSubscription(new NetworkApi().getReleaseMemberInfo(request, new UploadListener<GetReleaseMemberInfoResponses>() {
            @Override
            public void onUploadSuccess(GetReleaseMemberInfoResponses info, String s, String s1, String s2) {
                // A null body leaves the header and attentionStatus unchanged, so the button keeps
                // its previous text.
                if (info == null) {
                    return;
                }
                ImageLoader.loadImageDefault(info.getPic(), imgAvatar);
                txtNick.setText(info.getNick());
                txtSignature.setText(info.getSignature());
                // A null count is shown as 0; for example a null attention count displays "关注 0".
                txtAttentionCount.setText("关注 " + (info.getAttentionCount() == null ? "0" : info.getAttentionCount()));
                txtFansCount.setText("粉丝 " + (info.getFansCount() == null ? "0" : info.getFansCount()));
                attentionStatus = info.getAttentionStatus();
                // Status "1" shows the followed label and any other value, including null, shows
                // the follow prompt; onAttentionClick uses the same test, so the label and the
                // action stay in step.
                txtAttention.setText("1".equals(attentionStatus) ? "已关注" : "+ 关注");
            }

            @Override
            public void onUploadProgress(long total, long current) {
                ProgressReporter.report(this, total, current);
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean b) {
                // A failure only shows the server message; the header keeps whatever it showed
                // before.
                ToastUtils.showShort(msg);
            }
        }));
    }

    /**
     * Follows or unfollows the member; logged-out users go to login first.
     */
    @OnClick(R.id.txtAttention)
    public void onAttentionClick() {
        // An empty member id, or login type "4", opens the login screen with resultLogin set, and
        // the click ends there without any request.
        if (TextUtils.isEmpty(memberId()) || "4".equals(SessionManager.getInstance().getLoginInfo().getType())) {
            Intent intent = new Intent(this, LoginNewActivity.class);
            intent.putExtra("resultLogin", true);
            startActivity(intent);
            return;
        }
        EditMemberAttentionRequest request = new EditMemberAttentionRequest();
        request.setMemberId(memberId());
        request.setReleaseMemberId(releaseMemberId);
        // The viewed member's id is sent both as releaseMemberId and as attentionMemberId.
        request.setAttentionMemberId(releaseMemberId);
        // Toggles against the last loaded status: "1" sends type "0", and anything else sends "1".
        request.setType("1".equals(attentionStatus) ? "0" : "1");
        // The dialog opened here is closed on both the success path and the failure path below.
        showProgressDialog();
        addSubscription(new NetworkApi().editMemberAttention(request, new UploadListener<EditMemberAttentionResponse>() {
            @Override
            public void onUploadSuccess(EditMemberAttentionResponse result, String s, String s1, String s2) {
                dismissProgressDialog();
                // Reloads the profile instead of flipping attentionStatus locally, so the status,
                // button text and counts all come from the next server reply.
                loadMemberInfo();
            }

            @Override
            public void onUploadProgress(long total, long current) {
                ProgressReporter.report(this, total, current);
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean b) {
                dismissProgressDialog();
                ToastUtils.showShort(msg);
            }
        }));
    }
}
