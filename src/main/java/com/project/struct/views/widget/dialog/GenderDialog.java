/*
 * Gender picker with two rows whose check icons mark the current choice. The gender string passed
 * to the constructor sets the initial mark. selectGender moves the mark and returns the label text
 * of the chosen row. Callers wire the rows through setManListener and setWomenListener, which need
 * the dialog to have been shown first.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wangyi.jufeng.R;

public class GenderDialog extends Dialog {
    /**
     * Must not be null, because initViews calls equals on it.
     */
    private String gender = "";
    private RelativeLayout manLayout;
    private RelativeLayout womenLayout;
    private ImageView manIcon;
    private ImageView womenIcon;
    private TextView manText;
    private TextView womenText;

    public GenderDialog(Context context, String gender) {
        super(context, R.style.SexDialog);
        this.gender = gender;
    }

    private void initViews() {
        manLayout = findViewById(R.id.relaMan);
        womenLayout = findViewById(R.id.relaWomen);
        manIcon = findViewById(R.id.imgMan);
        womenIcon = findViewById(R.id.imgWowmen);
        manText = findViewById(R.id.txtMan);
        womenText = findViewById(R.id.txtWonMen);
        // Only the exact string "男" marks the man row. Any other value, including an empty string,
        // marks the women row.
        if (gender.equals("男")) {
            manIcon.setVisibility(View.VISIBLE);
            womenIcon.setVisibility(View.INVISIBLE);
        } else {
            manIcon.setVisibility(View.INVISIBLE);
            womenIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Index 0 selects the man row, and any other index selects the women row. The returned text is
     * read from the labels in the layout, so it matches what the user sees.
     */
    public String selectGender(int index) {
        if (index == 0) {
            manIcon.setVisibility(View.VISIBLE);
            womenIcon.setVisibility(View.INVISIBLE);
            return manText.getText().toString();
        } else {
            manIcon.setVisibility(View.INVISIBLE);
            womenIcon.setVisibility(View.VISIBLE);
            return womenText.getText().toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sex);
        initViews();
    }

    public void setManListener(View.OnClickListener listener) {
        manLayout.setOnClickListener(listener);
    }

    public void setWomenListener(View.OnClickListener listener) {
        womenLayout.setOnClickListener(listener);
    }
}
