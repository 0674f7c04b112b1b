/*
 * Custom view that draws a half-circle gauge: a grey track across the top half of an oval and an
 * accent arc whose length follows progress, given as a percentage from 0 to 100. Progress can be
 * set directly or animated from zero over one second. While a blur animator is running, the accent
 * arc is drawn with a solid blur mask. The oval is inset by half the stroke width plus
 * maxBlurRadius so that the stroke and blur stay inside the view. Colours, stroke width and blur
 * radius come from XML attributes or setters.
 */
package co.solmetro.android.commonui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import co.solmetro.lib.quiz.start.ResStyleable;

import java.util.concurrent.TimeUnit;

public class ArcView extends View {

    private final Paint paint = new Paint();

    private final RectF arcBounds = new RectF();

    private ValueAnimator progressAnimator;

    private ValueAnimator blurAnimator;

    /**
     * Extra inset in pixels reserved on each side for the blur halo; changing it alters the arc
     * bounds.
     */
    private float maxBlurRadius = 0f;

    /**
     * Stroke width in pixels. halfStrokeWidth must stay in step with it because the bounds are
     * inset by half the stroke; setStrokeWidth updates both.
     */
    private int strokeWidth = 12;
    private float halfStrokeWidth = strokeWidth / 2f;
    /**
     * Percentage of the half circle to fill: 100 gives a 180-degree sweep.
     */
    private float progress = 0f;

    private int accentColor = Color.RED;
    private int secondaryColor = Color.GRAY;

    private BlurMaskFilter blurFilter;

    public ArcView(Context context) {

        super(context);
        init(null, 0);
    }

    public ArcView(Context context, AttributeSet attrs) {

        super(context, attrs);
        init(attrs, 0);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Always reports hardware acceleration, whatever the actual window or layer state.
     */
    @Override
    public boolean isHardwareAccelerated() {

        return true;
    }

    /**
     * The listener is added after the animation has already started, and it belongs to the new
     * animator created by setProgressWithAnimation.
     */
    public void animateProgress(float progress, Animator.AnimatorListener listener) {

        setProgressWithAnimation(progress);
        progressAnimator.addListener(listener);
    }

    public float getProgress() {

        return progress;
    }

    @Override
    protected void onDetachedFromWindow() {

        super.onDetachedFromWindow();

        // Cancels any blur animation and drops the blur filter when the view leaves the window.
        clearBlur();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        updateArcBounds();

        // Android arc angles start at 3 o'clock and run clockwise. A start of -180 degrees (9
        // o'clock) with a 180-degree sweep therefore covers the upper half of the oval.
        final float sweepDegree = toSweepAngle(100f);
        paint.setColor(secondaryColor);
        // The shared paint may still hold the blur filter from the previous accent draw, so it is
        // cleared for the track.
        paint.setMaskFilter(null);
        canvas.drawArc(arcBounds, -180f, sweepDegree, false, paint);

        final float progressDegrees = toSweepAngle(progress);
        paint.setColor(accentColor);
        // Blur applies only while the blur animator is running; otherwise the accent arc is drawn
        // sharp.
        if (isAnimating()) {

            paint.setMaskFilter(blurFilter);
        }
        canvas.drawArc(arcBounds, -180f, progressDegrees, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Uses the spec sizes as given, whatever the measure mode, so a wrap_content parent gets
        // its whole available size.
        setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
        );
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);
        updateArcBounds();
    }

    public void setAccentColor(int accentColor) {

        this.accentColor = accentColor;
        invalidate();
    }

    public void setMaxBlurRadius(float maxBlurRadius) {

        this.maxBlurRadius = maxBlurRadius;
    }

    public void setProgress(float progress) {

        if (progressAnimator != null) {

            // Cancelling first stops a running animation from overwriting the value set directly.
            progressAnimator.cancel();
        }
        applyProgress(progress);
    }

    public void setProgressWithAnimation(float progress) {

        if (progressAnimator != null) {

            progressAnimator.cancel();
        }
        // A new animator replaces the old one, and it always starts from 0, not from the current
        // progress.
        startProgressAnimation(progress);
    }

    public void setSecondaryColor(int secondaryColor) {

        this.secondaryColor = secondaryColor;
        invalidate();
    }

    public void setStrokeWidth(int widthPx) {

        strokeWidth = widthPx;
        halfStrokeWidth = widthPx / 2f;
        paint.setStrokeWidth(strokeWidth);
        updateArcBounds();
        invalidate();
    }

    public void clearBlur() {

        if (blurAnimator != null) {

            // Listeners are removed before cancel, so no end or cancel callbacks fire for this
            // animator.
            blurAnimator.removeAllListeners();
            blurAnimator.cancel();
            blurAnimator = null;

            // The blur is reset to zero only when an animator existed.
            setBlurRadius(0f);
        }
    }

    private void applyProgress(float progress) {

        this.progress = progress;
        invalidate();
    }

    private void init(AttributeSet attrs, int defStyle) {

        if (isInEditMode()) {

            // In the layout editor, 30 percent is shown so the preview displays a partial arc.
            progress = 30f;
        }

        readAttributes(attrs, defStyle);
        initPaint();
    }

    private boolean isAnimating() {

        return blurAnimator != null && blurAnimator.isRunning();
    }

    private void readAttributes(AttributeSet attrs, int defStyle) {

        if (attrs != null) {

            TypedArray array = getContext().obtainStyledAttributes(attrs, ResStyleable.ArcView, defStyle, 0);

            if (array.hasValue(ResStyleable.ArcView_avStrokeWidth)) {

                // Routed through setStrokeWidth so the half width, paint and bounds are updated
                // together.
                setStrokeWidth(array.getDimensionPixelSize(ResStyleable.ArcView_avStrokeWidth, strokeWidth));
            }

            if (array.hasValue(ResStyleable.ArcView_accentColor)) {

                setAccentColor(array.getColor(ResStyleable.ArcView_accentColor, accentColor));
            }

            if (array.hasValue(ResStyleable.ArcView_secondaryColor)) {

                setSecondaryColor(array.getColor(ResStyleable.ArcView_secondaryColor, secondaryColor));
            }

            if (array.hasValue(ResStyleable.ArcView_blurRadius)) {

                // Read as a pixel offset; it takes effect on the next bounds update.
                maxBlurRadius = array.getDimensionPixelOffset(ResStyleable.ArcView_blurRadius, 0);
            }

            array.recycle();
        }
    }

    private void startProgressAnimation(float newProgress) {

        // Animates 0 to newProgress over 1000 ms, easing in and out, and each frame goes through
        // applyProgress to redraw.
        progressAnimator = ValueAnimator.ofFloat(0f, newProgress);
        progressAnimator.setDuration(TimeUnit.SECONDS.toMillis(1));
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(valueAnimator -> applyProgress((float) valueAnimator.getAnimatedValue()));

        progressAnimator.start();
    }

    private void initPaint() {

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
    }

    private void setBlurRadius(float blurRadius) {

        // A zero radius removes the filter rather than building a zero-radius BlurMaskFilter.
        if (blurRadius == 0) {

            blurFilter = null;
        } else {

            blurFilter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID);
        }
        invalidate();
    }

    private float toSweepAngle(float progress) {

        // Maps percent to degrees: 50 gives 180 * 50 / 100 = 90 degrees, a quarter turn.
        return 180f * progress / 100f;
    }

    private void updateArcBounds() {

        // The oval is twice the view height, so only its top half shows. With width 200, height
        // 100, stroke 12 and no blur, the bounds are 6, 6, 194 and 200 - 18 = 182. The centre y is
        // then (6 + 182) / 2 = 94, and the stroke's lower edge at the arc ends reaches 94 + 6 =
        // 100, the view's bottom.
        arcBounds.set(
                halfStrokeWidth + maxBlurRadius,
                halfStrokeWidth + maxBlurRadius,
                getWidth() - halfStrokeWidth - maxBlurRadius,
                getHeight() * 2 - strokeWidth * 1.5f - maxBlurRadius * 3f
        );
    }
}
