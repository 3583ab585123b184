/*
 * Shows description cards for one or two anchors. bind fills the first card from the first list
 * entry. With two or more entries it also fills the second card from the second entry; with
 * exactly one it hides the second card. Each card's body joins three description fields into three
 * lines.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.struct.callbacks.CardProductListener;
import com.project.struct.network.models.responses.living.PageInfoResponse;
import com.wangyi.jufeng.R;

import java.util.List;

public class LiveViewPlayerLiverMessage extends RelativeLayout {
    /**
     * Always visible; bind only hides or shows secondContainer.
     */
    RelativeLayout firstContainer;
    TextView firstTitleView;
    TextView firstContentView;
    RelativeLayout secondContainer;
    TextView secondTitleView;
    TextView secondContentView;

    public LiveViewPlayerLiverMessage(Context context) {
        super(context);
        initView(context);
    }

    public LiveViewPlayerLiverMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveViewPlayerLiverMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_player_livermsg, this);
        firstContainer = findViewById(R.id.rl_livermsg_first);
        firstTitleView = findViewById(R.id.tv_livermsg_title_first);
        firstContentView = findViewById(R.id.tv_livermsg_content_first);
        secondContainer = findViewById(R.id.rl_livermsg_second);
        secondTitleView = findViewById(R.id.tv_livermsg_title_second);
        secondContentView = findViewById(R.id.tv_livermsg_content_second);
    }

    /**
     * 显示主播的描述信息，支持一个和两个主播
     */
    public void bind(List<PageInfoResponse.AnchorInfo> result, CardProductListener callback) {
        // Only a list of exactly one entry takes this branch. Any other size takes the two-card
        // branch, so an empty list throws when reading entry 0, and entries after the second are
        // ignored.
        if (result.size() == 1) {
            PageInfoResponse.AnchorInfo first = result.get(0);
            String title = "";
            String content = "";

            if (!TextUtils.isEmpty(first.getDescription1())) {
                content += first.getDescription1();
            }

            // An empty field still adds its newline, so the body always has three lines:
            // descriptions "A", empty, "C" give "A\n\nC".
            if (!TextUtils.isEmpty(first.getDescription2())) {
                content += "\n" + first.getDescription2();
            } else {
                content += "\n";
            }

            if (!TextUtils.isEmpty(first.getDescription3())) {
                content += "\n" + first.getDescription3();
            } else {
                content += "\n";
            }

            title = first.getName();
            firstTitleView.setText(title);
            firstContentView.setText(content);
            secondContainer.setVisibility(View.GONE);
        } else {
            // Made visible again in case an earlier one-entry bind hid it.
            secondContainer.setVisibility(View.VISIBLE);
            PageInfoResponse.AnchorInfo first = result.get(0);
            String title = "";
            String content = "";

            if (!TextUtils.isEmpty(first.getDescription1())) {
                content += first.getDescription1();
            }

            if (!TextUtils.isEmpty(first.getDescription2())) {
                content += "\n" + first.getDescription2();
            } else {
                content += "\n";
            }

            if (!TextUtils.isEmpty(first.getDescription3())) {
                content += "\n" + first.getDescription3();
            } else {
                content += "\n";
            }

            title = first.getName();
            firstTitleView.setText(title);
            firstContentView.setText(content);

            // This branch needs at least two entries.
            PageInfoResponse.AnchorInfo second = result.get(1);
            String title2 = "";
            String content2 = "";

            if (!TextUtils.isEmpty(second.getDescription1())) {
                content2 += second.getDescription1();
            }

            if (!TextUtils.isEmpty(second.getDescription2())) {
                content2 += "\n" + second.getDescription2();
            } else {
                content2 += "\n";
            }

            if (!TextUtils.isEmpty(second.getDescription3())) {
                content2 += "\n" + second.getDescription3();
            } else {
                content2 += "\n";
            }

            title2 = second.getName();
            secondTitleView.setText(title2);
            secondContentView.setText(content2);
        }

    }
}
