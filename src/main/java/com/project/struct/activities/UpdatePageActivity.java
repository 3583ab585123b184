/*
 * Shows the given title and text for editing, and the right navbar button returns the trimmed text
 * to the caller. Back closes without setting a result, so the caller sees the default result code
 * and no data.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * 修改单项文字（昵称）：extras actiontitle、content；保存时以 resultCode 10100 返回 done、message。
 */
public class UpdatePageActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.edtContent)
    EditText edtContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_page;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("actiontitle");
        String content = getIntent().getStringExtra("content");
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setMiddleTitle(TextUtils.isEmpty(title) ? "" : title);
        mNavbar.setRightTxt("保存");
        if (!TextUtils.isEmpty(content)) {
            edtContent.setText(content);
            // Puts the cursor after the prefilled text so typing continues it.
            edtContent.setSelection(content.length());
        }
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                finish();
            }

            @Override
            public void onRightMenuClick(View v) {
                super.onRightMenuClick(v);
                save();
            }
        });
    }

    private void save() {
        // Because of the trim, input of only spaces counts as empty and is refused, and "  Tom "
        // comes back as "Tom".
        String message = edtContent.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showShort("内容不能为空");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("done", true);
        intent.putExtra("message", message);
        // 10100 is a custom code, not RESULT_OK, so the caller must check for this value instead
        // of the standard one.
        setResult(10100, intent);
        finish();
    }
}
