/*
 * Shows the picked photo, then on confirm cuts the largest centred rectangle with the card's
 * aspect ratio out of it. It writes that rectangle as a JPEG and returns the path to the caller.
 * sure() works on the bitmap decoded in initViews. If decoding fails, the activity shows a toast
 * and finishes before the image is ever shown.
 */
package com.project.struct.views.idcardcamera.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.wangyi.jufeng.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops a picked ID-card photo ("cropImagePic") to the card's shape (85.6 x 54, centred), saves it
 * as JPEG in the cache and returns its path with result code 273; getImagePath reads it back.
 * "take_type" tells the front (139201) from the back (139202).
 */
public class CropImageActivity extends BaseActivity {

    public static final int RESULT_CODE = 273;
    private static final String IMAGE_PATH = "image_path";
    private static final float CARD_RATIO = 85.6f / 54f;

    @BindView(R.id.imgCrop)
    ImageView imgCrop;
    @BindView(R.id.txtCropTitle)
    TextView txtCropTitle;
    @BindView(R.id.txtCropCancel)
    TextView txtCropCancel;
    @BindView(R.id.txtCropSure)
    TextView txtCropSure;

    private Bitmap source;
    private int takeType;

    public static String getImagePath(Intent data) {
        // Returns an empty string, not null, when the intent is missing, unlike
        // IdCardCamera.getImagePath.
        return data == null ? "" : data.getStringExtra(IMAGE_PATH);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crop_image;
    }

    @Override
    protected void initViews() {
        super.initViews();
        takeType = getIntent().getIntExtra("take_type", 0);
        // Any take_type other than 139202, including the default 0, gets the front-side title.
        txtCropTitle.setText(takeType == 139202 ? "身份证反面" : "身份证正面");
        String path = getIntent().getStringExtra("cropImagePic");
        // decodeFile returns null for a missing or unreadable file, which the check below treats
        // the same as a missing path.
        source = path == null ? null : BitmapFactory.decodeFile(path);
        if (source == null) {
            ToastUtils.showShort("图片损毁，请重新选择图片");
            finish();
            return;
        }
        imgCrop.setImageBitmap(source);
    }

    @OnClick(R.id.txtCropCancel)
    public void cancel() {
        finish();
    }

    @OnClick(R.id.txtCropSure)
    public void sure() {
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        // Example: a 4000x3000 photo gives cropHeight round(4000 / 1.585) = 2523, which fits, so
        // the crop is 4000x2523 starting 238 px down.
        int cropHeight = Math.round(width / CARD_RATIO);
        if (cropHeight > height) {
            cropHeight = height;
            // Example: a 1000x600 photo first gives a height of 631, which is too tall, so the
            // crop becomes 951x600 starting 24 px in from the left.
            cropWidth = Math.round(height * CARD_RATIO);
        }
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        // The take type and the time in the name keep front and back shots from overwriting each
        // other.
        File file = new File(getCacheDir(), "idcard_" + takeType + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ToastUtils.showShort("图片保存失败");
            return;
        }
        Intent data = new Intent();
        data.putExtra(IMAGE_PATH, file.getAbsolutePath());
        setResult(RESULT_CODE, data);
        finish();
    }
}
