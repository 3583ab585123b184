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
     * Attributes are read once in the constructor. Only the typeface font is filled in later and
     * cached, and fontResolved marks it as resolved.
     */
    public final float textSize;
    public final ColorStateList textColor;
    public final ColorStateList textColorHint;
    public final ColorStateList textColorLink;
    public final int textStyle;
    public final int typeface;

    public final String fontFamily;

    private final int fontFamilyResourceId;
    private boolean fontResolved = false;
    private Typeface font;
    public final boolean textAllCaps;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;


    public TextAppearance(Context context, int id) {
        TypedArray appearance = context.obtainStyledAttributes(id, R.styleable.TextAppearance);

        // Missing attributes give size 0, NORMAL style, typeface value 1, no all caps, and zero
        // shadow offsets and radius.
        textSize = appearance.getDimension(R.styleable.TextAppearance_android_textSize, 0);
        textColor = com.google.android.material.resources.MaterialResources.getColorStateList(context, appearance, R.styleable.TextAppearance_android_textColor);
        textColorHint = com.google.android.material.resources.MaterialResources.getColorStateList(context, appearance, R.styleable.TextAppearance_android_textColorHint);
        textColorLink = com.google.android.material.resources.MaterialResources.getColorStateList(context, appearance, R.styleable.TextAppearance_android_textColorLink);
        textStyle = appearance.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL);
        typeface = appearance.getInt(R.styleable.TextAppearance_android_typeface, 1);

        // The same returned index feeds both the font resource id and the family name string.
        int fontFamilyIndex =
                getIndexWithValue(appearance,
                        R.styleable.TextAppearance_fontFamily,
                        R.styleable.TextAppearance_android_fontFamily);
        // 0 when the family is not a resource. The name in fontFamily is then used by
        // createFallbackFont().
        fontFamilyResourceId = appearance.getResourceId(fontFamilyIndex, 0);
        fontFamily = appearance.getString(fontFamilyIndex);

        textAllCaps = appearance.getBoolean(R.styleable.TextAppearance_textAllCaps, false);

        shadowColor = com.google.android.material.resources.MaterialResources.getColorStateList(context, appearance, R.styleable.TextAppearance_android_shadowColor);
        shadowDx = appearance.getFloat(R.styleable.TextAppearance_android_shadowDx, 0);
        shadowDy = appearance.getFloat(R.styleable.TextAppearance_android_shadowDy, 0);
        shadowRadius = appearance.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0);

        // Every attribute must be read before this, because the TypedArray is unusable after
        // recycle.
        appearance.recycle();
    }

    /**
     * Fills font only if nothing is loaded: by family name first, then by typeface value 1, 2 or 3,
     * else the default, with style textStyle applied.
     */
    private void createFallbackFont() {
        if (font == null && fontFamily != null) {
            font = Typeface.create(fontFamily, textStyle);
        }

        if (font == null) {
            // 1 = sans, 2 = serif, 3 = monospace
            switch (typeface) {
                case 1:
                    font = Typeface.SANS_SERIF;
                    break;
                case 2:
                    font = Typeface.SERIF;
                    break;
                case 3:
                    font = Typeface.MONOSPACE;
                    break;
                default:
                    font = Typeface.DEFAULT;
            }

            if (font != null) {
                font = Typeface.create(font, textStyle);
            }
        }
    }

    /**
     * Returns a Typeface instance for this text appearance. If the font is a font resource, loads the
     * font.
     */
    public Typeface getFont(Context context) {
        // Once resolved, the cached typeface is returned even for a different context.
        if (fontResolved) {
            return font;
        }

        // Restricted contexts skip resource loading and go straight to the fallback.
        if (!context.isRestricted()) {
            try {
                font = ResourcesCompat.getFont(context, fontFamilyResourceId);
                if (font != null) {
                    font = Typeface.create(font, textStyle);
                }
            } catch (UnsupportedOperationException
                    | Resources.NotFoundException e) { // Expected if it is not a font resource.
            } catch (Exception e) {
            }
        }

        // Runs after the load attempt, so it only fills font when the resource gave nothing.
        createFallbackFont();
        fontResolved = true;
        return font;
    }

    /**
     * Loads the font asynchronously when it is a font resource, invoking the callback methods when
     * the font is ready.
     */
    public void getFontAsync(
            Context context, final TextPaint textPaint, final ResourcesCompat.FontCallback callback) {
        // When already resolved, the cached font is applied and the callback is not invoked.
        if (fontResolved) {
            updateTextPaintMeasureState(textPaint, font);
            return;
        }
        // Fills font with the fallback first, so updateMeasureState can apply it while the async
        // load is pending.
        createFallbackFont();
        if (context.isRestricted()) {
            fontResolved = true;
            updateTextPaintMeasureState(textPaint, font);
            return;
        }
        try {
            // With a null handler, the callbacks are posted to the main thread.
            ResourcesCompat.getFont(
                    context,
                    fontFamilyResourceId,
                    new ResourcesCompat.FontCallback() {
                        @Override
                        public void onFontRetrieved(Typeface typeface) {
                            font = Typeface.create(typeface, textStyle);
                            // The paint gets the unstyled font. updateTextPaintMeasureState() fakes
                            // whichever bits of style textStyle it lacks.
                            updateTextPaintMeasureState(textPaint, typeface);
                            fontResolved = true;
                            callback.onFontRetrieved(typeface);
                        }

                        @Override
                        public void onFontRetrievalFailed(int reason) {
                            // Failure keeps the fallback, and fontResolved stops any retry.
                            createFallbackFont();
                            fontResolved = true;
                            callback.onFontRetrievalFailed(reason);
                        }
                    },
                    /*handler=*/ null);
        } catch (UnsupportedOperationException | Resources.NotFoundException e) {
            // Expected if it is not a font resource.
        } catch (Exception e) {
        }
    }

    /**
     * Applies the font, then the color for the paint's drawableState. With no color list the paint
     * is black, and with no shadow color the shadow is transparent.
     */
    public void updateDrawState(Context context, TextPaint textPaint, ResourcesCompat.FontCallback callback) {
        updateMeasureState(context, textPaint, callback);
        ColorStateList textColor = this.textColor;
        textPaint.setColor(
                textColor != null ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor())
                        : Color.BLACK);

        ColorStateList shadowColor = this.shadowColor;

        textPaint.setShadowLayer(
                shadowRadius,
                shadowDx,
                shadowDy,
                shadowColor != null
                        ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor())
                        : Color.TRANSPARENT);
    }

    public void updateMeasureState(
            Context context,
            final TextPaint textPaint,
            final ResourcesCompat.FontCallback callback) {
        // If TextAppearanceConfig.shouldLoadFontSynchronously() holds, the font is resolved
        // synchronously. Otherwise it loads asynchronously.
        if (com.google.android.material.resources.TextAppearanceConfig.shouldLoadFontSynchronously()) {
            updateTextPaintMeasureState(textPaint, getFont(context));
        } else {
            getFontAsync(context, textPaint, callback);
            // Until the async load finishes, the fallback from createFallbackFont() is drawn.
            if (!fontResolved) {
                updateTextPaintMeasureState(textPaint, font);
            }
        }
    }

    public void updateTextPaintMeasureState(TextPaint tp, Typeface tf) {
        tp.setTypeface(tf);

        // For example, textStyle = BOLD|ITALIC (3) and a font style of BOLD (1) give fake = 2:
        // skewed text, no fake bold.
        int fake = textStyle & ~tf.getStyle();
        tp.setFakeBoldText((fake & Typeface.BOLD) != 0);
        tp.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);
        tp.setTextSize(textSize);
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
