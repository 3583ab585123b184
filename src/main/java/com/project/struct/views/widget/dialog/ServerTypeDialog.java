/*
 * Lets the user pick between two service types shown as cards, before and after, with a close icon
 * that dismisses the dialog. The card fields are public and assigned in onCreate, so
 * setOnServerBefor and setOnServerAfter work only after the dialog has been shown.
 */
package com.project.struct.views.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.wangyi.jufeng.R;

public class ServerTypeDialog extends AlertDialog {
    private Context context;
    public CardView serverBeforeCard;
    public CardView serverAfterCard;

    public ServerTypeDialog(Context context) {
        super(context,R.style.MyDialogTheme2);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_server_type);
        // The close icon is needed only for its click handler, so it stays a local variable.
        ImageView iv_cancel = findViewById(R.id.iv_cancel);
        serverBeforeCard = findViewById(R.id.cv_server_before);
        serverAfterCard = findViewById(R.id.cv_server_after);
        iv_cancel.setOnClickListener(v -> onCancelClick(v));
    }

    public void setOnServerAfter(View.OnClickListener listener){
        serverAfterCard.setOnClickListener(listener);
    }

    public void setOnServerBefor(View.OnClickListener listener){
        serverBeforeCard.setOnClickListener(listener);
    }

    private void onCancelClick(View v) {
        dismiss();
    }
}
