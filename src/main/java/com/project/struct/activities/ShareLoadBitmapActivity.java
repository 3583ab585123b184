/*
 * Reads the extras in initViews to fill one shared layout in either of two modes, then on save
 * captures llSharePicture as it is currently drawn. Red packet mode hides the price and shows the
 * QR code only when its path is present; product mode always hides the QR code. The caller gets
 * the cached file path back through setResult, so it must start this page for a result to receive
 * it.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.ImageUtils;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * Builds a share picture: a product (picture, name, prices) or a coupon-rain red packet (picture,
 * text, QR code), chosen by the "fromType" extra. Saving draws the picture into a bitmap, stores it
 * in the cache and returns its path as "imagePath".
 */
public class ShareLoadBitmapActivity extends BaseActivity {

    /**
     * Values of the "fromType" extra; any value other than FROM_TYPE_RED_PACKET, including a
     * missing extra, selects the product layout.
     */
    public static final int FROM_TYPE_RED_PACKET = 1;
    public static final int FROM_TYPE_PRODUCT = 2;

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.llSharePicture)
    LinearLayout llSharePicture;
    @BindView(R.id.imgSharePic)
    ImageView imgSharePic;
    @BindView(R.id.txtShareName)
    TextView txtShareName;
    @BindView(R.id.txtSharePrice)
    TextView txtSharePrice;
    @BindView(R.id.imgShareQrcode)
    ImageView imgShareQrcode;
    @BindView(R.id.txtSave)
    TextView txtSave;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_load_bitmap;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mNavbar.setMiddleTitle("生成图片");
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                finish();
            }
        });
        Intent intent = getIntent();
        if (intent.getIntExtra("fromType", FROM_TYPE_PRODUCT) == FROM_TYPE_RED_PACKET) {
            ImageLoader.loadImageDefault(intent.getStringExtra("redpacketPic"), imgSharePic);
            txtShareName.setText(intent.getStringExtra("redpacketContent"));
            txtSharePrice.setVisibility(View.GONE);
            String qrcodePath = intent.getStringExtra("qrcodePath");
            if (!TextUtils.isEmpty(qrcodePath)) {
                ImageLoader.loadImageDefault(qrcodePath, imgShareQrcode);
            } else {
                imgShareQrcode.setVisibility(View.GONE);
            }
        } else {
            ImageLoader.loadImageDefault(intent.getStringExtra("productPath"), imgSharePic);
            txtShareName.setText(intent.getStringExtra("productName"));
            // Plain string concatenation: sale "59.9" with target "99" gives "¥59.9  原价¥99", and
            // with no target it stays "¥59.9".
            String price = "¥" + intent.getStringExtra("productSaleMoney");
            String targetMoney = intent.getStringExtra("productTargetMoney");
            if (!TextUtils.isEmpty(targetMoney)) {
                price += "  原价¥" + targetMoney;
            }
            txtSharePrice.setText(price);
            imgShareQrcode.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.txtSave)
    public void savePicture() {
        // Before layout has run, or when the view is gone, width or height is 0 and createBitmap
        // would throw for a zero size, so this stops with a toast instead.
        if (llSharePicture.getWidth() == 0 || llSharePicture.getHeight() == 0) {
            ToastUtils.showShort("图片生成失败");
            return;
        }
        // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 1500 view needs about 6.5 MB.
        Bitmap bitmap = Bitmap.createBitmap(llSharePicture.getWidth(), llSharePicture.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view tree as it is right now, so an image that is still loading comes out as
        // whatever the ImageView currently shows.
        llSharePicture.draw(new Canvas(bitmap));
        String path = ImageUtils.saveBitmapToCache(this, bitmap);
        // An empty path counts as a failed save, and the page stays open so the user can try
        // again.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showShort("图片保存失败");
            return;
        }
        ToastUtils.showShort("图片已保存");
        Intent data = new Intent();
        data.putExtra("imagePath", path);
        // RESULT_OK with imagePath is the only result ever set; leaving by the back arrow returns
        // RESULT_CANCELED with no data.
        setResult(RESULT_OK, data);
        finish();
    }
}
