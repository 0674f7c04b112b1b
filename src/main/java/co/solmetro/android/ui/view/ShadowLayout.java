/*
 * Relative layout that paints a blurred, offset drop shadow of its children beneath them. Each
 * setter recomputes offsets and padding in updateShadowOffsets, and that requests layout;
 * requestLayout marks the cached shadow bitmap stale, and onMeasure records the size. dispatchDraw
 * rebuilds the bitmap from an alpha mask of the children when it is stale, then draws it before
 * the children. On first attach the shadow padding is subtracted from the margins, and on detach
 * the bitmap is released.
 */
package co.solmetro.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import co.solmetro.lib.quiz.start.ResStyleable;

public class ShadowLayout extends RelativeLayout {

    /**
     * Serves both as the hardware layer paint and as the shadow paint, so the blur mask filter
     * from setShadowRadius applies when the shadow mask is drawn.
     */
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG) {
        {
            setDither(true);
            setFilterBitmap(true);
        }
    };
    /**
     * Reused for every rebuild; it is pointed at each new shadowBitmap.
     */
    private final Canvas shadowCanvas = new Canvas();
    private final Rect bounds = new Rect();
    private Bitmap shadowBitmap;
    private int shadowColor;
    /**
     * Alpha of shadowColor, kept separately because the offscreen mask is drawn at this alpha
     * while the final blit uses full alpha.
     */
    private int shadowAlpha;
    private float shadowDistance;
    private float shadowAngle;
    private float shadowRadius;
    /**
     * Pixel offsets of the shadow, derived from distance and angle.
     */
    private float shadowDx, shadowDy;
    private boolean isShadowed;
    /**
     * True until a bitmap is built for the current bounds; requestLayout and detach set it again.
     */
    private boolean needsRedraw = true;
    /**
     * Ensures the margins are reduced only once, even if the view is reattached.
     */
    private boolean marginsAdjusted = false;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Clears the ViewGroup no-draw flag so the view takes part in drawing even without a
        // background.
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_HARDWARE, shadowPaint);
        TypedArray a = context.obtainStyledAttributes(attrs, ResStyleable.ShadowLayout);
        try {
            // Defaults: shadowed on, radius 0 (clamped to 0.1 by the setter), distance 0, angle 0,
            // dark gray color.
            setIsShadowed(a.getBoolean(ResStyleable.ShadowLayout_sl_shadowed, true));
            setShadowRadius(a.getDimension(ResStyleable.ShadowLayout_sl_shadow_radius, 0));
            setShadowDistance(a.getDimension(ResStyleable.ShadowLayout_sl_shadow_distance, 0));
            setShadowAngle(a.getInteger(ResStyleable.ShadowLayout_sl_shadow_angle, 0));
            setShadowColor(a.getColor(ResStyleable.ShadowLayout_sl_shadow_color, Color.DKGRAY));
        }
        finally {
            a.recycle();
        }
    }

    /**
     * Recomputes the shadow offsets from distance and angle (in degrees)
     * and pads the layout so the shadow fits.
     */
    private void updateShadowOffsets() {
        // Example: distance 10 at angle 90 gives dx about 0 and dy 10; since y grows downward, the
        // shadow falls below. At angle 0 it gives dx 10 and dy 0.
        shadowDx =
                (float) (shadowDistance * Math.cos(shadowAngle / 180f * Math.PI));
        shadowDy =
                (float) (shadowDistance * Math.sin(shadowAngle / 180f * Math.PI));
        // Reserves room on every side; distance 10 and radius 4.5 give 14 px, because the cast
        // truncates.
        final int shadowPadding = (int) (shadowDistance + shadowRadius);
        setPadding(shadowPadding, shadowPadding, shadowPadding, shadowPadding);
        // Through this class's override, this also marks the shadow bitmap for a rebuild.
        requestLayout();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (isShadowed) {
            if (needsRedraw) {
                // A zero-sized bitmap cannot be created, so a rebuild waits until a measure pass
                // gives real bounds.
                if (bounds.width() != 0 && bounds.height() != 0) {
                    this.shadowBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
                    this.shadowCanvas.setBitmap(shadowBitmap);
                    needsRedraw = false;
                    // The children are drawn into the offscreen bitmap; extractAlpha then keeps
                    // only their coverage as a mask.
                    super.dispatchDraw(shadowCanvas);
                    Bitmap shadow = shadowBitmap.extractAlpha();
                    // The bitmap is cleared, and the mask is drawn back at the shadow offset,
                    // tinted with the shadow color and alpha and blurred by the paint's filter.
                    shadowCanvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
                    shadowPaint.setColor(getShadowArgb(false));
                    shadowCanvas.drawBitmap(shadow, shadowDx, shadowDy, shadowPaint);
                    shadow.recycle();
                }
                else {
                    // A 1x1 placeholder; needsRedraw stays true, so the next draw tries again.
                    this.shadowBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
                }
            }
            // Full alpha here because the bitmap already carries the shadow alpha from the
            // rebuild.
            shadowPaint.setColor(getShadowArgb(true));
            if (shadowCanvas != null && shadowBitmap != null && !shadowBitmap.isRecycled()) {
                // Drawn at the origin before super.dispatchDraw, so the children paint over their
                // shadow.
                canvas.drawBitmap(shadowBitmap, 0, 0, shadowPaint);
            }
        }

        super.dispatchDraw(canvas);
    }

    public float getShadowAngle() {
        return this.shadowAngle;
    }

    public void setShadowAngle(float angle) {
        // Clamped to 0..360 degrees: -30 becomes 0 and 400 becomes 360.
        this.shadowAngle = Math.max(0.0f, Math.min(angle, 360.0f));
        updateShadowOffsets();
    }

    public int getShadowColor() {
        return this.shadowColor;
    }

    public void setShadowColor(int color) {
        this.shadowColor = color;
        this.shadowAlpha = Color.alpha(this.shadowColor);
        updateShadowOffsets();
    }

    public float getShadowDistance() {
        return this.shadowDistance;
    }

    public void setShadowDistance(float distance) {
        this.shadowDistance = distance;
        updateShadowOffsets();
    }

    public float getShadowDx() {
        return this.shadowDx;
    }

    public float getShadowDy() {
        return this.shadowDy;
    }

    public float getShadowRadius() {
        return this.shadowRadius;
    }

    public void setShadowRadius(float radius) {
        // Keeps the blur radius positive.
        this.shadowRadius = Math.max(0.1f, radius);
        // Not supported in Edit/IDE mode
        if (isInEditMode()) {
            // Returning here in the editor skips both the blur and the offset update; the later
            // setters in the constructor still recompute the padding.
            return;
        }
        this.shadowPaint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL));
        updateShadowOffsets();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!marginsAdjusted) {
            marginsAdjusted = true;
            // Requires parent layout params that include margins. The negative margins cancel the
            // shadow padding, so the content stays where it would sit without a shadow; for
            // example, margin 0 with padding 14 becomes -14.
            MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
            params.leftMargin -= getPaddingLeft();
            params.topMargin -= getPaddingTop();
            params.rightMargin -= getPaddingRight();
            params.bottomMargin -= getPaddingBottom();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The bitmap is freed while detached and is rebuilt on the next draw.
        this.needsRedraw = true;
        if (shadowBitmap != null) {
            this.shadowBitmap.recycle();
            this.shadowBitmap = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The bounds are the full measured size including padding, which is the area the shadow
        // bitmap covers.
        this.bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void requestLayout() {
        // Any layout change can change the size or content, so the cached shadow is marked stale.
        this.needsRedraw = true;
        super.requestLayout();
    }

    private int getShadowArgb(boolean ignoreAlpha) {
        // With ignoreAlpha the result has alpha 255; otherwise it takes the alpha of the
        // configured color.
        return Color.argb(
                ignoreAlpha ? 255 : this.shadowAlpha,
                Color.red(this.shadowColor),
                Color.green(this.shadowColor),
                Color.blue(this.shadowColor)
        );
    }

    public void setIsShadowed(boolean isShadowed) {
        this.isShadowed = isShadowed;
        // Only invalidates: a cached bitmap that is still fresh is reused when the shadow is
        // turned back on.
        postInvalidate();
    }
}
