/*
 * Fills imagePaths from the intent, then serves them to a ViewPager through an adapter that
 * creates one full-size ImageView per page and removes it when the pager discards the page. A page
 * change listener keeps the "n/total" counter in step, and the start position is applied only if
 * it falls inside the list. Tapping any picture or the back arrow closes the page. The GIF view
 * and cover image from the layout are hidden and not used.
 */
package com.project.struct.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.ViewPagerFix;
import com.wangyi.jufeng.R;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

/**
 * 查看大图：extras imagepathList（图片地址）、position（先显示的一张）
 */
public class ShowPhotoAcitivity extends BaseActivity {

    @BindView(R.id.mRollPagerView)
    ViewPagerFix mRollViewPager;
    @BindView(R.id.txtPhotoCount)
    TextView txtPhotoCount;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.mNavbar)
    NavBar2 navBar2;
    @BindView(R.id.fl_gl)
    FrameLayout flGl;
    @BindView(R.id.gif)
    GifImageView gifImageView;
    @BindView(R.id.iv_cover)
    ImageView ivCover;

    /**
     * Filled once in initView before the adapter is set; the adapter reads it live, so changing it
     * later would need notifyDataSetChanged.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_photo;
    }

    @Override
    protected void initView() {
        ArrayList<String> paths = getIntent().getStringArrayListExtra("imagepathList");
        // A missing extra leaves the list empty; the pager then has no pages and the counter stays
        // blank.
        if (paths != null) {
            imagePaths.addAll(paths);
        }
        int position = getIntent().getIntExtra("position", 0);
        gifImageView.setVisibility(View.GONE);
        ivCover.setVisibility(View.GONE);
        navBar2.setLeftMenuIcon(R.drawable.back_icon);
        navBar2.setMiddleTitle("");
        navBar2.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                finish();
            }
        });
        mRollViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imagePaths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the ImageView itself, so an identity comparison
                // matches a view to its page.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // Glide.with(this activity) ties the load to the activity's lifecycle, so pending
                // loads stop when the activity is destroyed.
                Glide.with(ShowPhotoAcitivity.this).load(imagePaths.get(position)).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The pager calls this for pages beyond its offscreen limit; the object is the
                // view returned by instantiateItem.
                container.removeView((View) object);
            }
        });
        mRollViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showCount(index);
            }
        });
        // An out-of-range position is ignored and the pager stays on page 0; for example, position
        // 5 with 3 images shows 1/3.
        if (position >= 0 && position < imagePaths.size()) {
            mRollViewPager.setCurrentItem(position, false);
        }
        // Sets the counter for the page shown at start, whether or not a page change was reported
        // for it.
        showCount(mRollViewPager.getCurrentItem());
    }

    private void showCount(int index) {
        // The counter is 1-based: index 2 of 5 images shows "3/5", and an empty list shows
        // nothing.
        txtPhotoCount.setText(imagePaths.isEmpty() ? "" : (index + 1) + "/" + imagePaths.size());
    }
}
