/*
 * Shows server-supplied HTML in a web view under a navigation bar. initView starts the content
 * request, wires the back button to finish the screen and gives the web view zoom controls and a
 * plain WebViewClient. When the request answers, the callback sets the bar title from the
 * response. It then wraps the response content, after stripInlineStyles removes its inline styles,
 * in a fixed stylesheet and wrapper div and loads it. The progress dialog opened before the
 * request is dismissed in both the success and the cancel callback.
 */
package com.project.struct.activities;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.network.models.responses.HtmlJsonResponse;
import com.project.struct.views.widget.NavBar2;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wangyi.jufeng.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 显示html json字符串
 */
public class ShowHtmlJsonActivity extends BaseActivity {

    @BindView(R.id.BBCC_webview)
    WebView BBCCWebview;

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;


    @Override
    public int getLayoutId() {
        return R.layout.activity_showrichtext;
    }

    @Override
    protected void initView() {
        super.initView();
        // The "type" intent extra is passed unchanged to the request and selects which content is
        // fetched.
        loadHtmlJson(getIntent().getStringExtra("type"));
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setOnMenuClickListener(new NavBar2.MenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                finish();
            }
        });
        WebSettings settings = BBCCWebview.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        BBCCWebview.setWebViewClient(new WebViewClient());
    }

    private void loadHtmlJson(String type) {
        showProgressDialog();
        RequestApi.getHtmlJson(type, new SubmitListener<HtmlJsonResponse>() {
            @Override
            public void onCancelled(String code, String message) {
                // Only the dialog is dismissed on cancel, so the page stays blank and the title is
                // never set.
                dismissProgressDialog();

            }

            @Override
            public void onSubmit(HtmlJsonResponse htmlJsonResponse, String resultCode, String message, String innerCode) {
                dismissProgressDialog();
                mNavbar.setMiddleTitle(htmlJsonResponse.getTitle());

                // The stylesheet resets all margins and then gives the wrapper div 15px side
                // margins, 14px paragraphs and full-width images, so content spacing comes only
                // from these rules once inline styles are gone.
                String oCont="<style>" +
                        "*{padding: 0;margin: 0}" +
                        "#webview_content_wrapper{margin: 10px 15px 0 15px;} " +
                        "p{color: #333333;line-height: 2em;font-size:14px;opacity: 1;} " +
                        "img {margin-top: 13px;margin-bottom: 15px;width: 100%;}" +
                        "</style>"
                        +  "<body>"
                        +  "<div id='webview_content_wrapper'>"
                        +(TextUtils.isEmpty(htmlJsonResponse.getContent())?"":stripInlineStyles(htmlJsonResponse.getContent())).replaceAll("<br/>","")
                        + "</div></body>";
                BBCCWebview.loadDataWithBaseURL(null, oCont, "text/html", "UTF-8", null);
            }
        });
    }

    /**
     * 去掉style
     */
    private String stripInlineStyles(String htmlStr) {
        htmlStr=htmlStr.replace("<style>img {display: block;width: 100%;border: none;}</style>","");
        // Removes every double-quoted style attribute with at least one character. For example, <p
        // style="color:red">Hi</p> becomes <p >Hi</p>; style="" and single-quoted styles are left
        // as they are.
        Pattern p = Pattern.compile("style=\"([^\"]+)\"");
        Matcher m = p.matcher(htmlStr);
        return m.replaceAll("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
