/*
 * Home-screen toolbar that inflates a logo, a sign-in icon, a message icon and a search frame, and
 * routes taps on them. Sign-in and message open a web page or the message screen when the user is
 * logged in, or the login screen otherwise. The rule icon opens the platform-rules screen, and the
 * search frame calls an external listener. A search view can be shown in place of the logo and
 * removed again.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MessageActivity;
import com.project.struct.activities.MyCenterPlatformRuleActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.callbacks.SimpleActionListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.responses.LoginResponse;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

/**
 * 首页导航栏设置
 */
public class NavBarHome extends Toolbar {

    @BindView(R.id.topLogo)
    ImageView topLogo;
    @BindView(R.id.itemIconSign)
    ItemNewHomeIcTeIc itemIconSign;
    @BindView(R.id.itemIconMessage)
    ItemNewHomeIcTeIc itemIconMessage;
    @BindView(R.id.ll_logo)
    LinearLayout llLogo;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;
    /**
     * Activities are started from this context, which is stored by both constructors, with no
     * extra intent flags.
     */
    Context context;
    /**
     * When null, taps on the search frame are ignored.
     */
    public SimpleActionListener listener;

    public NavBarHome(Context context) {
        super(context);
        this.context = context;
        bindViews();
    }

    /**
     * 绑定View
     */
    private void bindViews() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_home_toolbar, this);
        ButterKnife.bind(contentView);
    }

    public void addSearchView(View searchView) {
        // A view that already has a parent cannot be added elsewhere, so its old parent is emptied
        // (siblings included). The logo row is then hidden and the view is placed in the search
        // frame.
        ViewGroup parent = (ViewGroup) searchView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }

        llLogo.setVisibility(View.GONE);
        flSearch.addView(searchView);
    }

    public void removeSearchView(View searchView) {
        // Reverses addSearchView by showing the logo row again and taking the view out of the
        // search frame.
        llLogo.setVisibility(View.VISIBLE);
        flSearch.removeView(searchView);
    }

    public ItemNewHomeIcTeIc getItemIconMessage() {
        return itemIconMessage;
    }

    public ItemNewHomeIcTeIc getItemIconSign() {
        return itemIconSign;
    }

    /**
     * 菜单点击事件
     *
     * @param view
     */
    @OnClick({R.id.itemIconSign, R.id.itemIconMessage, R.id.iv_tab_static_rule, R.id.fl_search})
    void onMenuClick(View view) {
        // ButterKnife routes only the four ids listed in @OnClick here, so the default branch is
        // only reached if that list grows.
        switch (view.getId()) {
            case R.id.itemIconSign: //签到
                LoginResponse loginResponse = SessionManager.getInstance().getLoginInfo();
                // Logged in means a non-empty member id and a type other than "4". For example, id
                // "123" with type "1" opens the sign-in page, while type "4" goes to login.
                if (!TextUtils.isEmpty(loginResponse.getMemberId()) && !(loginResponse.getType().equals("4"))) {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("ActionbarTitle", "签到");
                    // The web page address passed in the intent is the session key from
                    // SessionManager.
                    intent.putExtra("URL", SessionManager.getInstance().getSessionKey());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, LoginNewActivity.class); //登录界面
                    context.startActivity(intent);
                }
                break;
            case R.id.itemIconMessage:
                String memId = SessionManager.getInstance().getMemberId8();
                SessionManager.getInstance().getUserType();
                SessionManager.getInstance().getLoginInfo().isBingMobile();
                // Only memId decides whether the message screen or the login screen opens.
                if (TextUtils.isEmpty(memId)) {
                    Intent intent = new Intent(context, LoginNewActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, MessageActivity.class);
                    context.startActivity(intent);
                }
                break;
            case R.id.iv_tab_static_rule: //平台规则
                // The rules screen opens without any login check.
                Intent intent = new Intent(context, MyCenterPlatformRuleActivity.class);
                context.startActivity(intent);
                break;
            case R.id.fl_search:
                if (listener != null) {
                    listener.onAction();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置签到角标数字
     *
     * @param num
     */
    public void setCicleText(int num) {
        // Delegates to the current sign-in item, which is the bound view or one passed to
        // setItemIconSign.
        itemIconSign.setCicleText(num);
    }

    /**
     * 当前类构造器2个参数
     *
     * @param context
     * @param attrs
     */
    public NavBarHome(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        bindViews();
    }

    /**
     * Only the field changes; the view in the layout and its click wiring stay as bound, while
     * later calls through this field go to the passed item.
     */
    public void setItemIconMessage(ItemNewHomeIcTeIc itemIconMessage) {
        this.itemIconMessage = itemIconMessage;
    }

    public void setItemIconSign(ItemNewHomeIcTeIc itemIconSign) {
        this.itemIconSign = itemIconSign;
    }

    public void setListener(SimpleActionListener listener) {
        this.listener = listener;
    }

    public void setTopLogo(String logo) {
        // A null image view or an empty logo string leaves the current logo unchanged.
        if (topLogo != null && !TextUtils.isEmpty(logo)) {
            ImageLoader.loadImageDefault(logo, topLogo);
        }
    }
}
