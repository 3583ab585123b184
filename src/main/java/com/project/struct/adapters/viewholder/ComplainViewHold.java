/*
 * Renders one complaint entry as a row that inflates itself: each constructor inflates a layout
 * into this LinearLayout and binds its child views, then bind fills the avatar, name, content and
 * a horizontal strip of pictures from a CommentModel. Tapping a picture opens ShowPhotoAcitivity
 * with every picture path of that entry and the tapped index. The two bottom text views forward
 * clicks to the listener passed to bind. The bottom bar is visible only on the row whose position
 * equals count - 1.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bun.miitmdid.R;
import com.project.struct.activities.ShowPhotoAcitivity;
import com.project.struct.adapters.ComplainAdapter;
import com.project.struct.adapters.PictureAdapter;
import com.project.struct.models.CommentModel;
import com.project.struct.utils.ImageLoader;

import java.util.ArrayList;

public class ComplainViewHold extends LinearLayout {

    @BindView(com.wangyi.jufeng.R.id.imgRecycleView)
    RecyclerView imgRecycleView;

    @BindView(com.wangyi.jufeng.R.id.myCicleImageView)
    ImageView imageView;

    @BindView(com.wangyi.jufeng.R.id.textView195)
    TextView txtName;

    @BindView(com.wangyi.jufeng.R.id.textView196)
    TextView txtContent;

    @BindView(R.id.bottom)
    RelativeLayout bottom;

    @BindView(com.wangyi.jufeng.R.id.textView197)
    TextView textView197;

    @BindView(com.wangyi.jufeng.R.id.textView198)
    TextView textView198;

    /**
     * Replaced on every bind call, so each entry gets a fresh PictureAdapter and only the latest
     * one is kept here.
     */
    private PictureAdapter adapter;

    public ComplainViewHold(Context context) {
        super(context);

        init();
    }

    public ComplainViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        // Inflating with this as the non-null root attaches the layout and returns this, so the
        // binding below resolves ids against this row's own children.
        View view = LayoutInflater.from(getContext()).inflate(com.wangyi.jufeng.R.layout.adapter_complain, this);
        // ButterKnife finds ComplainViewHold_ViewBinding for this class and fills the @BindView
        // fields; both constructors run this, so the fields are set before bind can be called.
        ButterKnife.bind(view);
    }

    public void bind(int position, ComplainAdapter.ComplainActionListener mListener, CommentModel model, int count, boolean submitResult, boolean isAviable, boolean firstComplain) {
        // The bundled app icon, rounded with radius 30, is used only when the nickname equals one
        // fixed literal; any other nickname, including empty or null, loads getMemberPic as a
        // circle.
        if (!TextUtils.isEmpty(model.getMemberNick()) && model.getMemberNick().equals("官网")) {
            ImageLoader.loadResourceRounded(com.wangyi.jufeng.R.drawable.icon_app, imageView, 30);
        } else {
            ImageLoader.loadCircleNetImage(model.getMemberPic(), imageView);
        }

        txtName.setText(model.getMemberNick());
        txtContent.setText(model.getContent());

        // A new horizontal layout manager and adapter are set on each bind, so a recycled row
        // starts from an empty picture adapter rather than the previous entry's.
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        imgRecycleView.setLayoutManager(lm);
        imgRecycleView.setAdapter(adapter = new PictureAdapter((view, pos) -> {
            onPictureClick(model, view, pos);
        }));

        adapter.addAll(model.getPicMapList());

        // Both click listeners are replaced on every bind and call the listener from the latest
        // bind: textView198 triggers onSubmit and textView197 triggers onCancel.
        textView198.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onSubmit();
            }
        });

        textView197.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onCancel();
            }
        });

        // Only the last item shows the bottom action bar
        if (position == count - 1) {
            // Example: with count 3, only position 2 shows the bar; inside it, isAviable decides
            // the visibility of textView198 and firstComplain that of textView197, each set to
            // GONE independently when its flag is false.
            bottom.setVisibility(View.VISIBLE);
            if (isAviable) textView198.setVisibility(View.VISIBLE);
            else textView198.setVisibility(GONE);
            if (firstComplain) textView197.setVisibility(View.VISIBLE);
            else textView197.setVisibility(GONE);
        } else {
            // Other rows hide the whole bar, so the two flags have no visible effect there; with
            // count 0 no position matches.
            bottom.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the paths in list order so the viewer can page through every picture, starting at
     * pos; e.g. tapping the second of three pictures sends three paths and position 1.
     */
    private void onPictureClick(CommentModel model, View view, int pos) {
        int position = pos;
        Intent intent = new Intent(getContext(), ShowPhotoAcitivity.class);
        ArrayList<String> imagepathlist = new ArrayList<>();
        for (int i = 0; i < model.getPicMapList().size(); i++) {
            imagepathlist.add(model.getPicMapList().get(i).getPic());
        }
        intent.putExtra("imagepathList", imagepathlist);
        intent.putExtra("position", position);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when getContext() is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }
}
