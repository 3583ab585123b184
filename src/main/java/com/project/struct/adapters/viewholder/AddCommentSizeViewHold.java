/*
 * Builds one editable review entry for a purchased item: a product picture, a star rating with a
 * text label, a free-text description and a grid of attached photos. bindData copies the bean's
 * score and text into the widgets and installs listeners that write each edit straight back into
 * that same bean, so the caller reads the results from the bean it passed in. Photo changes flow
 * through photoCallback into photoPaths and the PhotoSelectAdapter, and removals are reported to
 * the AddCommentListener with itemPosition. Adding photos opens a gallery picker and passes the
 * bound position to forResult.
 */
package com.project.struct.adapters.viewholder;

import android.Manifest;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.components.common.picture.PictureOptions;
import com.components.common.picture.PictureSelector;
import com.components.common.picture.config.PictureConfig;
import com.project.struct.adapters.AddCommentAdapter;
import com.project.struct.adapters.PhotoSelectAdapter;
import com.project.struct.models.AddCommentResponseBean;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.PermissionUtils;
import com.wangyi.jufeng.R;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

public class AddCommentSizeViewHold extends LinearLayout {

    @BindView(R.id.edt_addcommentitem_describe)
    EditText edt_addcommentitem_describe;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.myImageView)
    ImageView myImageView;
    @BindView(R.id.myTextView)
    TextView myTextView;
    @BindView(R.id.rb_seller_rate)
    ScaleRatingBar rb_seller_rate;
    /**
     * Row index passed to forResult when the picker opens; itemPosition holds the same value and
     * is the one reported to onImagesSelected.
     */
    private int position;
    private AddCommentAdapter.AddCommentListener listener;
    private AddCommentResponseBean commentBean;
    /**
     * Photo paths shown for this row; bindData replaces it on every bind, using the bean's
     * getPhotos list when that is non-null.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    private PhotoSelectAdapter adapter;
    private int itemPosition;
    PhotoSelectAdapter.OnPhotoActionListener photoCallback = new PhotoSelectAdapter.OnPhotoActionListener() {
        @Override
        public void onPhotosChanged(List<String> photos) {
            // Merges the reported photos into photoPaths and skips paths already present, so a
            // path is never listed twice.
            for (String path : photos) {
                if (!photoPaths.contains(path)) {
                    photoPaths.add(path);
                }
            }
            // keep only paths that are not local storage files
            List<String> storagePhotos = new ArrayList<>();
            // For example, with photoPaths holding "img/a.jpg" and photos holding "/storage/b.jpg"
            // and "img/a.jpg", the merge gives two entries and this filter keeps only "img/a.jpg".
            for (int i = 0; i < photoPaths.size(); i++) {
                String s = photoPaths.get(i);
                if (!s.contains("/storage/")) {
                    storagePhotos.add(s);
                }
            }
            // Refills the existing list object rather than assigning a new one, so the list the
            // adapter was built over stays the one being changed.
            photoPaths.clear();
            photoPaths.addAll(storagePhotos);
            // The second argument is true here but false on the initial bind in bindData.
            adapter.setPhotos(photoPaths, true);
        }

        @Override
        public void onPhotoItemClick(String path, int pos) {
            // Removes the tapped photo from both the local list and the adapter, then reports the
            // remaining list to the listener under itemPosition.
            photoPaths.remove(path);
            adapter.removePhoto(path, pos);
            listener.onImagesSelected(itemPosition, photoPaths);
        }

        @Override
        public void onAddClick() {
            choosePhotos();
        }
    };
    /**
     * Hosting activity, used for the permission request, the picker and the grid layout manager.
     */
    private Activity activity;

    public AddCommentSizeViewHold(Activity activity) {
        super(activity);
        this.activity = activity;
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_addcomment, this);
        ButterKnife.bind(view);
    }

    /**
     * Asks for camera and storage permissions and opens the image picker only when
     * PermissionUtils.requestPermissions returns true.
     */
    private void choosePhotos() {

        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        String hintTitle = "需要设置手机权限";
        String hintMessage = "需要使用相机和读取相册权限，请到设置中设置应用权限。";
        if (PermissionUtils.requestPermissions(activity, permissions, hintTitle, hintMessage)) {

            // The picker limit is whatever remains of six: with 4 photos already chosen,
            // maxSelectNum gets 2; with 6 or more a toast is shown instead.
            if (photoPaths.size() < 6) {
                PictureSelector.create(activity).openGallery(PictureConfig.ofImage())
                        .setOptions(new PictureOptions()).selectionMode(1)
                        .maxSelectNum(6 - photoPaths.size()).imageSpanCount(3).showCamera(true).forResult(position);
            } else {
                ToastUtils.showShort("最多只能选择6个文件");
            }
        }
    }

    /**
     * Binds one bean to the row and can run again on a reused view, so it first detaches the
     * rating and text listeners saved in each widget's tag by the previous bind, then attaches new
     * ones tied to the new bean.
     */
    public void bindData(AddCommentResponseBean data, int position, AddCommentAdapter.AddCommentListener listener) {
        this.listener = listener;
        this.commentBean = data;
        this.position = position;
        itemPosition = position;
        // A missing photo list starts this row with a new empty list.
        if (data != null && data.getPhotos() != null) {
            photoPaths = (ArrayList<String>) data.getPhotos();
        } else {
            photoPaths = new ArrayList<>();
        }
        ImageLoader.loadImageDefault(data.getSkuPic(), myImageView);

        // A fresh PhotoSelectAdapter over photoPaths and photoCallback is created on every bind
        // and laid out five columns wide.
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        mRecyclerView.setAdapter(adapter = new PhotoSelectAdapter(activity, photoPaths, 6, true, photoCallback, true));
        adapter.setPhotos(photoPaths, false);
        // Clearing the previous listener before setRating keeps it from reacting to the score
        // restored for the new bean.
        if (rb_seller_rate.getTag() != null && rb_seller_rate.getTag() instanceof BaseRatingBar.OnRatingChangeListener) {
            rb_seller_rate.setOnRatingChangeListener(null);
        }
        // The score is kept as a string: setRating uses it as a float while the label uses its
        // whole part, so "3.5" sets 3.5 stars and the label for 3; whole parts outside 1 to 5
        // leave the label unchanged.
        rb_seller_rate.setRating(Float.parseFloat(data.getProductScore()));
        int rat = (int) Double.parseDouble(data.getProductScore());
        switch (rat) {
            case 1:
                myTextView.setText("非常差");
                break;
            case 2:
                myTextView.setText("差");
                break;
            case 3:
                myTextView.setText("一般");
                break;
            case 4:
                myTextView.setText("好");
                break;
            case 5:
                myTextView.setText("非常好");
                break;
        }
        BaseRatingBar.OnRatingChangeListener ratingChangeListener = new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                // Writes the bar's current rating back to the bean as a string, so 4.0f becomes
                // "4.0", then picks the label from the whole part of rating.
                data.setProductScore(rb_seller_rate.getRating() + "");
                int rat = (int) rating;
                switch (rat) {
                    case 1:
                        myTextView.setText("非常差");
                        break;
                    case 2:
                        myTextView.setText("差");
                        break;
                    case 3:
                        myTextView.setText("一般");
                        break;
                    case 4:
                        myTextView.setText("好");
                        break;
                    case 5:
                        myTextView.setText("非常好");
                        break;
                }
            }
        };
        rb_seller_rate.setOnRatingChangeListener(ratingChangeListener);
        rb_seller_rate.setTag(ratingChangeListener);
        // Removes the watcher saved by the previous bind before setText; otherwise that watcher
        // would copy this bean's text into the previous bean.
        if (edt_addcommentitem_describe.getTag() != null && edt_addcommentitem_describe.getTag() instanceof TextWatcher) {
            edt_addcommentitem_describe.removeTextChangedListener((TextWatcher) edt_addcommentitem_describe.getTag());
        }
        edt_addcommentitem_describe.setText(data.getProductContent());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // An edit at start that adds after characters is checked against 200: typing 2
                // characters at position 199 gives 201, so the field is reset to its first 199
                // characters and the cursor moved to the end.
                if (start + after > 200) {
                    ToastUtils.showShort("亲最多输入200个中文哟");
                    edt_addcommentitem_describe.setText(s.toString().substring(0, start));
                    edt_addcommentitem_describe.setSelection(edt_addcommentitem_describe.getText().toString().length());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every completed edit copies the whole field into the bean, so the bean holds the
                // latest text.
                data.setProductContent(edt_addcommentitem_describe.getText().toString());
            }
        };
        edt_addcommentitem_describe.addTextChangedListener(watcher);
        // Saves the watcher in the tag so the next bindData can find and remove it.
        edt_addcommentitem_describe.setTag(watcher);

    }
}
