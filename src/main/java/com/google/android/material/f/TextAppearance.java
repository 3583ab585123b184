package com.google.android.material.f;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.R;

/**
 * Configures text attributes.
 */
public class TextAppearance {

    /**
     * Attributes are read once in the constructor. Only the typeface o is filled in later and
     * cached, and n marks it as resolved.
     */
    public final float a;
    public final ColorStateList b;
    public final ColorStateList c;
    public final ColorStateList d;
    public final int e;
    public final int f;

    public final String g;

    private final int m;
    private boolean n = false;
    private Typeface o;
    public final boolean h;
    public final ColorStateList i;
    public final float j;
    public final float k;
    public final float l;


    public TextAppearance(Context context, int id) {
        TypedArray appearance = context.obtainStyledAttributes(id, R.styleable.TextAppearance);

        // Missing attributes give size 0, NORMAL style, typeface value 1, no all caps, and zero
        // shadow offsets and radius.
        a = appearance.getDimension(R.styleable.TextAppearance_android_textSize, 0);
        b = com.google.android.material.resources.MaterialResources.getColorStateList(context, appearance, R.styleable.TextAppearance_android_textColor);
        c = com.google.android.material.resources.MaterialResources.getColorStateList(context, appearance, R.styleable.TextAppearance_android_textColorHint);
        d = com.google.android.material.resources.MaterialResources.getColorStateList(context, appearance, R.styleable.TextAppearance_android_textColorLink);
        e = appearance.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL);
        f = appearance.getInt(R.styleable.TextAppearance_android_typeface, 1);

        // The same returned index feeds both the font resource id and the family name string.
        int fontFamilyResourceId =
                getIndexWithValue(appearance,
                        R.styleable.TextAppearance_fontFamily,
                        R.styleable.TextAppearance_android_fontFamily);
        // 0 when the family is not a resource. The name in g is then used by d().
        m = appearance.getResourceId(fontFamilyResourceId, 0);
        g = appearance.getString(fontFamilyResourceId);

        h = appearance.getBoolean(R.styleable.TextAppearance_textAllCaps, false);

        i = com.google.android.material.resources.MaterialResources.getColorStateList(context, appearance, R.styleable.TextAppearance_android_shadowColor);
        j = appearance.getFloat(R.styleable.TextAppearance_android_shadowDx, 0);
        k = appearance.getFloat(R.styleable.TextAppearance_android_shadowDy, 0);
        l = appearance.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0);

        // Every attribute must be read before this, because the TypedArray is unusable after
        // recycle.
        appearance.recycle();
    }

    /**
     * Fills o only if nothing is loaded: by family name first, then by typeface value 1, 2 or 3,
     * else the default, with style e applied.
     */
    private void d() {
        if (o == null && g != null) {
            o = Typeface.create(g, e);
        }

        if (o == null) {
            // 1 = sans, 2 = serif, 3 = monospace
            switch (f) {
                case 1:
                    o = Typeface.SANS_SERIF;
                    break;
                case 2:
                    o = Typeface.SERIF;
                    break;
                case 3:
                    o = Typeface.MONOSPACE;
                    break;
                default:
                    o = Typeface.DEFAULT;
            }

            if (o != null) {
                o = Typeface.create(o, e);
            }
        }
    }

    /**
     * Returns a Typeface instance for this text appearance. If the font is a font resource, loads the
     * font.
     */
    public Typeface e(Context context) {
        // Once resolved, the cached typeface is returned even for a different context.
        if (n) {
            return o;
        }

        // Restricted contexts skip resource loading and go straight to the fallback.
        if (!context.isRestricted()) {
            try {
                o = ResourcesCompat.getFont(context, m);
                if (o != null) {
                    o = Typeface.create(o, e);
                }
            } catch (UnsupportedOperationException
                    | Resources.NotFoundException e) { // Expected if it is not a font resource.
            } catch (Exception e) {
                String loadFrom = "Error loading font " + g;
            }
        }

        // Runs after the load attempt, so it only fills o when the resource gave nothing.
        d();
        n = true;
        return o;
    }

    /**
     * Loads the font asynchronously when it is a font resource, invoking the callback methods when
     * the font is ready.
     */
    public void f(
            Context context, final TextPaint textPaint, final ResourcesCompat.FontCallback callback) {
        // When already resolved, the cached font is applied and the callback is not invoked.
        if (n) {
            i(textPaint, o);
            return;
        }
        // Fills o with the fallback first, so h can apply it while the async load is pending.
        d();
        if (context.isRestricted()) {
            n = true;
            i(textPaint, o);
            return;
        }
        try {
            // With a null handler, the callbacks are posted to the main thread.
            ResourcesCompat.getFont(
                    context,
                    m,
                    new ResourcesCompat.FontCallback() {
                        @Override
                        public void onFontRetrieved(Typeface typeface) {
                            o = Typeface.create(typeface, e);
                            // The paint gets the unstyled font. i() fakes whichever bits of style
                            // e it lacks.
                            i(textPaint, typeface);
                            n = true;
                            callback.onFontRetrieved(typeface);
                        }

                        @Override
                        public void onFontRetrievalFailed(int reason) {
                            // Failure keeps the fallback, and n stops any retry.
                            d();
                            n = true;
                            callback.onFontRetrievalFailed(reason);
                        }
                    },
                    /*handler=*/ null);
        } catch (UnsupportedOperationException | Resources.NotFoundException e) {
            // Expected if it is not a font resource.
        } catch (Exception e) {
            String loadFrom = "Error loading font " + g;
        }
    }

    /**
     * Applies the font, then the color for the paint's drawableState. With no color list the paint
     * is black, and with no shadow color the shadow is transparent.
     */
    public void g(Context context, TextPaint textPaint, ResourcesCompat.FontCallback callback) {
        h(context, textPaint, callback);
        ColorStateList textColor = this.b;
        textPaint.setColor(
                textColor != null ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor())
                        : Color.BLACK);

        float shadowRadius = this.l;
        float shadowDx = this.j;
        float shadowDy = this.k;
        ColorStateList shadowColor = this.i;

        textPaint.setShadowLayer(
                shadowRadius,
                shadowDx,
                shadowDy,
                shadowColor != null
                        ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor())
                        : Color.TRANSPARENT);
    }

    public void h(
            Context context,
            final TextPaint textPaint,
            final ResourcesCompat.FontCallback callback) {
        // If c_2.a() holds, the font is resolved synchronously. Otherwise it loads asynchronously.
        if (com.google.android.material.resources.TextAppearanceConfig.shouldLoadFontSynchronously()) {
            i(textPaint, e(context));
        } else {
            f(context, textPaint, callback);
            // Until the async load finishes, the fallback from d() is drawn.
            if (!n) {
                i(textPaint, o);
            }
        }
    }

    public void i(TextPaint tp, Typeface tf) {
        tp.setTypeface(tf);

        // For example, e = BOLD|ITALIC (3) and a font style of BOLD (1) give fake = 2: skewed
        // text, no fake bold.
        int fake = e & ~tf.getStyle();
        tp.setFakeBoldText((fake & Typeface.BOLD) != 0);
        tp.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);
        tp.setTextSize(a);
    }

    /**
     * The first index when the array has a value there, otherwise the second (material's
     * MaterialResources.getIndexWithValue, which is not public).
     */
    private static int getIndexWithValue(TypedArray attributes, int a, int b) {
        if (attributes.hasValue(a)) {
            return a;
        }
        return b;
    }
}
