/*
 * Inflates a consult-message item that holds a message text, a time text and a RecyclerView, and
 * binds those three views through ButterKnife. It also holds a photo callback that opens
 * ShowPhotoAcitivity with an image list and the tapped index. The view sets no data itself, so
 * callers fill the bound views directly.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.activities.ShowPhotoAcitivity;
import com.project.struct.callbacks.StringListCallback;
import com.wangyi.jufeng.R;

import java.util.ArrayList;

public class MoreConsultContentViewHold extends LinearLayout {

    @BindView(R.id.tv_interventiondetail_liuyan)
    TextView tv_interventiondetail_liuyan;
    @BindView(R.id.tv_interventiondetail_time)
    TextView tv_interventiondetail_time;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Read when the photo callback fires, to build the intent and start the photo viewer.
     */
    private Context context;
    public MoreConsultContentViewHold(Context context) {
        super(context);
        this.context=context;
        initViews();

    }

    public MoreConsultContentViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initViews();
    }

    private void initViews() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.adapter_moreconsultcontent, this);
        // The inflated root is this view, so binding v fills this object's annotated fields.
        ButterKnife.bind(v);
    }

    /**
     * The ArrayList is added through putExtra's Serializable overload, so the receiver has to read
     * "imagepathList" with getSerializableExtra. The "position" extra carries the index of the
     * tapped image.
     */
    StringListCallback photoListener = new StringListCallback() {
        @Override
        public void onStringsLoaded(ArrayList<String> strings, int position) {
            Intent mIntent = new Intent(context, ShowPhotoAcitivity.class);
            mIntent.putExtra("imagepathList", strings);
            mIntent.putExtra("position", position);
            context.startActivity(mIntent);
        }
    };

}
