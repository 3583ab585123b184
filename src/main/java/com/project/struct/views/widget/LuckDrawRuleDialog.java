/*
 * Builds the rule dialog entirely in code. It is a white rounded card holding a scrolling column
 * with one title and content pair per rule, in list order, and a close text beneath. The window is
 * made transparent and sized to a fixed fraction of the screen, so only the card's rounded shape
 * shows.
 */
package com.project.struct.views.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.project.struct.network.models.responses.GetLuckDrawRuleResponse;

import java.util.List;

/**
 * The lucky-draw rules: each rule's title and text in a scrolling list, and a close button.
 */
public class LuckDrawRuleDialog extends Dialog {

    public LuckDrawRuleDialog(Context context, List<GetLuckDrawRuleResponse> rules) {
        super(context);
        // Must come before setContentView; it removes the default title area.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // 16dp in pixels, for example 48 px at density 3. The other spacing below is derived from
        // it.
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(padding, padding, padding, 0);
        // A null list leaves the column empty, so the dialog shows only the close text.
        if (rules != null) {
            for (GetLuckDrawRuleResponse rule : rules) {
                TextView title = new TextView(context);
                title.setText(rule.getTitle());
                title.setTextSize(16);
                title.setTextColor(0xff333333);
                list.addView(title);
                TextView content = new TextView(context);
                content.setText(rule.getContent());
                content.setTextSize(14);
                content.setTextColor(0xff666666);
                // A quarter of the padding above each content and half below it, for example 12 px
                // and 24 px at density 3. This separates one rule from the next title.
                content.setPadding(0, padding / 4, 0, padding / 2);
                list.addView(content);
            }
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(list);
        // Height 0 with weight 1 gives the scroll area all the height left after the close text.
        // Long rules therefore scroll while the close text stays visible.
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView close = new TextView(context);
        close.setText("我知道了");
        close.setTextSize(16);
        close.setTextColor(0xffff4d4f);
        close.setGravity(Gravity.CENTER);
        close.setPadding(0, padding * 3 / 4, 0, padding * 3 / 4);
        // Closing is the only action; the dialog returns no result.
        close.setOnClickListener(v -> dismiss());
        root.addView(close);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background keeps a default frame from showing behind the card's
            // rounded corners.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Fixed at 85% of screen width and 60% of screen height, whatever the number of rules.
            // For example, a 1080 x 2400 screen gives 918 x 1440 px.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f),
                    (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f));
        }
    }
}
