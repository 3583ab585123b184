/*
 * Feeds a looping RollPagerView with ad images: each page is an ImageView filled by Glide with a
 * placeholder and a rounded-corner transformation, and a tap reports that page's ad to the
 * SeckillListener. getRealCount gives the number of ads, and setAdBrands replaces the list and
 * asks the pager to redraw.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.common.utils.ContextUtils;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.project.struct.callbacks.SeckillListener;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.utils.CommonUtils2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class RollBannerAdapter extends LoopPagerAdapter {
    private Context context;
    /**
     * Replaced by reference in setAdBrands, so the caller's own list is read from then on.
     */
    private List<AdBrandListModel> adBrands = new ArrayList<>();
    private SeckillListener clickListener;

    public RollBannerAdapter(RollPagerView viewpager, Context context, SeckillListener clickListener) {
        super(viewpager);
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public View createView(ViewGroup container, final int position) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        view.setScaleType(ImageView.ScaleType.FIT_XY);

        // Indexes adBrands with the page position, so that position must be below getRealCount.
        loadImage(adBrands.get(position).getPic(), view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onBannerClick(adBrands.get(position));
            }
        });
        return view;
    }

    public void loadImage(String content, ImageView view) {
        // Skips loading when ContextUtils reports the view's context as not valid, so Glide is not
        // started for such a context.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }
        // The corner radius is 3 dp converted to pixels; RESULT disk caching stores the
        // transformed bitmap, keyed partly by getId.
        Glide.with(view.getContext()).load(content).asBitmap()
                .centerCrop()
                .placeholder(R.drawable.defaultmage)
                .transform(new RoundedTransformation(context, CommonUtils2.dpToPx(context, 3)))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESULT).into(view);
    }

    // 设置数据
    public void setAdBrands(List<AdBrandListModel> adBrands) {
        this.adBrands = adBrands;
        notifyDataSetChanged();
    }

    @Override
    public int getRealCount() {
        return adBrands.size();
    }

    /**
     * Redraws a loaded bitmap with rounded corners, taking the output bitmap from Glide's pool
     * when one of the same size is available.
     */
    public class RoundedTransformation implements Transformation<Bitmap> {
        private BitmapPool bitmapPool;
        private int radius;

        public RoundedTransformation(Context context, int radius) {
            this(Glide.get(context).getBitmapPool(), radius);
        }

        public RoundedTransformation(BitmapPool pool, int radius) {
            this.bitmapPool = pool;
            this.radius = radius;
        }

        @Override
        public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
            Bitmap source = resource.get();
            int width = source.getWidth();
            int height = source.getHeight();
            Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            RectF rectF = new RectF(0f, 0f, width, height);
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(bitmap, bitmapPool);
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache keys, so including the radius keeps results with
            // different radii apart.
            return "RoundedTransformation(radius=" + radius + ")";
        }
    }
}
