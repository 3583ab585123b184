/*
 * Shows one post: initViews fills the screen from the serialized list item passed in, then
 * initData asks the server for the post's latest state and its first page of comments, each
 * overwriting what is shown. Sending a comment needs a logged-in member, and on success both
 * requests run again so counts and comments refresh. All requests go through addSubscription, so
 * they are cancelled when the page is destroyed.
 */
package com.project.struct.activities.living.findDynamic;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.AddReleaseDynamicCommentRequest;
import com.project.struct.network.models.requests.living.GetReleaseDynamicCommentRequest;
import com.project.struct.network.models.requests.living.GetReleaseDynamicsRequest;
import com.project.struct.network.models.responses.living.AddReleaseDynamicsCommentResponse;
import com.project.struct.network.models.responses.living.GetReleaseDynamicComment;
import com.project.struct.network.models.responses.living.GetReleaseDynamicListItemResponse;
import com.project.struct.network.models.responses.living.GetReleaseDynamicsCommentListResponse;
import com.project.struct.network.models.responses.living.GetReleaseDynamicsResponse;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * 动态详情 of the post in the "dynamicItem" extra: author, text and picture, its comments, and a box
 * to add a comment. Tapping the author opens their homepage.
 */
public class DynamicDetailActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.txtNick)
    TextView txtNick;
    @BindView(R.id.txtContent)
    TextView txtContent;
    @BindView(R.id.imgPic)
    ImageView imgPic;
    @BindView(R.id.txtCounts)
    TextView txtCounts;
    @BindView(R.id.txtComments)
    TextView txtComments;
    @BindView(R.id.edtComment)
    EditText edtComment;
    @BindView(R.id.txtSend)
    TextView txtSend;

    /**
     * The list item opened; its release id keys every request and its title is the text fallback.
     */
    private GetReleaseDynamicListItemResponse dynamicItem;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Without the extra a new empty item is used, so the getter calls below do not hit a null
        // reference.
        dynamicItem = (GetReleaseDynamicListItemResponse) getIntent().getSerializableExtra("dynamicItem");
        if (dynamicItem == null) {
            dynamicItem = new GetReleaseDynamicListItemResponse();
        }
        mNavbar.setMiddleTitle("动态详情");
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                finish();
            }
        });
        // These list values show at once and are replaced when loadDynamic answers.
        ImageLoader.loadImageDefault(dynamicItem.getMemberPic(), imgAvatar);
        txtNick.setText(dynamicItem.getMemberNick());
        // Empty content falls back to the title.
        txtContent.setText(TextUtils.isEmpty(dynamicItem.getContent()) ? dynamicItem.getTitle() : dynamicItem.getContent());
        ImageLoader.loadImageDefault(dynamicItem.getReleasePic(), imgPic);
        showCounts(dynamicItem.getLikeCount(), dynamicItem.getCommentCount(), dynamicItem.getShareCount());
    }

    /**
     * BaseActivity runs initData after initViews, so dynamicItem is set before the requests read
     * its release id.
     */
    @Override
    protected void initData() {
        super.initData();
        loadDynamic();
        loadComments();
    }

    /**
     * Read fresh each time, so a login made from sendComment is seen on the next request.
     */
    private String memberId() {
        return SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    /**
     * Null counts show as 0, e.g. likes "3", comments null and shares "1" give 赞 3   评论 0   分享 1.
     */
    private void showCounts(String likes, String comments, String shares) {
        txtCounts.setText("赞 " + (likes == null ? "0" : likes) + "   评论 " + (comments == null ? "0" : comments)
                + "   分享 " + (shares == null ? "0" : shares));
    }

    private void loadDynamic() {
        GetReleaseDynamicsRequest request = new GetReleaseDynamicsRequest();
        request.setMemberId(memberId());
        request.setReleaseId(dynamicItem.getReleaseId());
        addSubscription(new NetworkApi().getReleaseDynamics(request, new UploadListener<GetReleaseDynamicsResponse>() {
            @Override
            public void onUploadSuccess(GetReleaseDynamicsResponse result, String s, String s1, String s2) {
                // A null result leaves the list values on screen; failures below are also silent.
                if (result == null) {
                    return;
                }
                ImageLoader.loadImageDefault(result.getMemberPic(), imgAvatar);
                txtNick.setText(result.getMemberNick());
                txtContent.setText(TextUtils.isEmpty(result.getContent()) ? dynamicItem.getTitle() : result.getContent());
                // Only the first picture is shown; with no pictures the list item's picture stays.
                if (result.getPicList() != null && result.getPicList().size() > 0) {
                    ImageLoader.loadImageDefault(result.getPicList().get(0), imgPic);
                }
                showCounts(result.getLikeCount(), result.getCommentCount(), result.getShareCount());
            }

            @Override
            public void onUploadProgress(long total, long current) {
                ProgressReporter.report(this, total, current);
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean b) {
            }
        }));
    }

    private void loadComments() {
        GetReleaseDynamicCommentRequest request = new GetReleaseDynamicCommentRequest();
        request.setMemberId(memberId());
        request.setReleaseId(dynamicItem.getReleaseId());
        // Always the first page: page "0" with no end comment id, so only that page is shown.
        request.setCurrentPage("0");
        request.setEndCommentId("");
        addSubscription(new NetworkApi().getReleaseDynamicsCommentList(request, new UploadListener<GetReleaseDynamicsCommentListResponse>() {
            @Override
            public void onUploadSuccess(GetReleaseDynamicsCommentListResponse result, String s, String s1, String s2) {
                // Comments join as nick：text, one per line, e.g. two comments give "A：hi\nB：ok".
                StringBuilder text = new StringBuilder();
                if (result != null && result.getDataList() != null) {
                    for (GetReleaseDynamicComment comment : result.getDataList()) {
                        if (text.length() > 0) {
                            text.append('\n');
                        }
                        text.append(comment.getMemberNick()).append("：").append(comment.getComment());
                    }
                }
                // No comments, or a null list, shows 暂无评论.
                txtComments.setText(text.length() > 0 ? text.toString() : "暂无评论");
            }

            @Override
            public void onUploadProgress(long total, long current) {
                ProgressReporter.report(this, total, current);
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean b) {
                // A failed load looks the same as an empty list.
                txtComments.setText("暂无评论");
            }
        }));
    }

    @OnClick(R.id.imgAvatar)
    public void openHomepage() {
        Intent intent = new Intent(this, PersonalHomepageActivity.class);
        // The author id goes out as releaseMemberId for the homepage to read.
        intent.putExtra("releaseMemberId", dynamicItem.getReleaseMemberId());
        startActivity(intent);
    }

    @OnClick(R.id.txtSend)
    public void sendComment() {
        // No member id, or a login type of "4", sends the user to log in instead with resultLogin
        // set, and no comment is sent.
        if (TextUtils.isEmpty(memberId()) || "4".equals(SessionManager.getInstance().getLoginInfo().getType())) {
            Intent intent = new Intent(this, LoginNewActivity.class);
            intent.putExtra("resultLogin", true);
            startActivity(intent);
            return;
        }
        // Trimmed, so whitespace-only input counts as empty.
        String comment = edtComment.getText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            ToastUtils.showShort("请输入评论内容");
            return;
        }
        AddReleaseDynamicCommentRequest request = new AddReleaseDynamicCommentRequest();
        request.setMemberId(memberId());
        request.setReleaseId(dynamicItem.getReleaseId());
        request.setComment(comment);
        // The dialog stays up until one of the callbacks below dismisses it.
        showProgressDialog();
        addSubscription(new NetworkApi().addReleaseDynamicsComment(request, new UploadListener<AddReleaseDynamicsCommentResponse>() {
            @Override
            public void onUploadSuccess(AddReleaseDynamicsCommentResponse result, String s, String s1, String s2) {
                dismissProgressDialog();
                // Clears the box and reloads both the comment list and the post, whose comment
                // count has changed.
                edtComment.setText("");
                loadComments();
                loadDynamic();
            }

            @Override
            public void onUploadProgress(long total, long current) {
                ProgressReporter.report(this, total, current);
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean b) {
                dismissProgressDialog();
                // The server's message is shown as given.
                ToastUtils.showShort(msg);
            }
        }));
    }
}
