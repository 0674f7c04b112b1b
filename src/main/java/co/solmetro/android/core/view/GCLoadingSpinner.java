/*
 * Draws a rounded-rectangle outline with a highlighted stretch, a quarter of the outline's length,
 * that runs around it in a loop. Construction loads the colors and stroke width into both paints.
 * onSizeChanged lays out the corners, then builds and measures the outline. Attaching to a window
 * starts an ObjectAnimator that drives the "progress" property through setProgress, which
 * positions the stretch and invalidates the view so onDraw renders it.
 */
package co.solmetro.android.core.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import co.solmetro.lib.quiz.start.ResStyleable;

public class GCLoadingSpinner extends View {
    private int borderColor;
    private int progressColor;
    private int strokeWidth;
    private int cornerInset;
    private Path outlinePath = new Path();
    private Path segmentPath = new Path();

    private Paint borderPaint = new Paint();
    private Paint progressPaint = new Paint();

    private PathMeasure pathMeasure = new PathMeasure();
    /**
     * Distances along the outline in pixels; segmentEnd can run past the outline length by up to
     * quarterLength, which onDraw handles by wrapping.
     */
    private float segmentStart = 0.f;
    private float segmentEnd = 0.f;
    private float progress = 0.f;
    private int quarterLength;
    private PointF[] corners = new PointF[4];
    ObjectAnimator animator;

    public GCLoadingSpinner(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public GCLoadingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Draws each edge up to cornerInset short of the next corner, then bends round it with a
     * quadratic curve whose control point is the corner itself. The measured length stays in
     * pathMeasure, and quarterLength is a quarter of it truncated to int.
     */
    private void buildPath() {
        // Build outline path
        outlinePath.reset();
        outlinePath.moveTo(corners[0].x + cornerInset, corners[0].y);

        outlinePath.lineTo(corners[1].x - cornerInset, corners[1].y);
        outlinePath.quadTo(corners[1].x , corners[1].y, corners[1].x , corners[1].y + cornerInset);

        outlinePath.lineTo(corners[2].x , corners[2].y - cornerInset);
        outlinePath.quadTo(corners[2].x , corners[2].y, corners[2].x - cornerInset, corners[2].y);

        outlinePath.lineTo(corners[3].x + cornerInset, corners[3].y);
        outlinePath.quadTo(corners[3].x , corners[3].y, corners[3].x , corners[3].y - cornerInset);

        outlinePath.lineTo(corners[0].x , corners[0].y + cornerInset);
        outlinePath.quadTo(corners[0].x, corners[0].y, corners[0].x + cornerInset, corners[0].y);

        outlinePath.close();

        // Measure it to have dimension of progress segment
        pathMeasure.setPath(outlinePath, false);
        quarterLength = (int) (pathMeasure.getLength() / 4.f);
    }

    private void configurePaints() {
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(strokeWidth);

        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(strokeWidth);
    }

    private void computeCorners() {
        // Half the stroke width keeps the stroke, which is centred on the path, inside the view
        // bounds.
        float off = strokeWidth / 2.f;
        corners[0] = new PointF(off, off);
        corners[1] = new PointF(getWidth() - off, off);
        corners[2] = new PointF(getWidth() - off, getHeight() - off);
        corners[3] = new PointF(off, getHeight() - off);
        // This is integer division, so a 120 by 90 view gives 120 / 6 = 20 pixels of rounding.
        cornerInset = Math.max(getWidth(), getHeight()) / 6;
    }

    /**
     * Builds the animator once, as an endless linear sweep from 0 to 1 taking 1130 ms per lap;
     * later calls cancel it and restart it from 0.
     */
    public void startSpin() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "progress", 0.f, 1.f);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(1130);
        } else {
            animator.cancel();
        }
        animator.start();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startSpin();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw outline border
        canvas.drawPath(outlinePath, borderPaint);

        // Draw progress
        segmentPath.reset();
        // When the stretch passes the end of the outline, it is drawn in two parts. With a length
        // of 400 and a quarterLength of 100, progress 0.8 gives 320 to 420, drawn as 320 to 400
        // and then 0 to 20.
        if (segmentEnd < pathMeasure.getLength()) {
            pathMeasure.getSegment(segmentStart, segmentEnd, segmentPath, true);
            canvas.drawPath(segmentPath, progressPaint);
        }
        else {
            pathMeasure.getSegment(segmentStart % pathMeasure.getLength(), pathMeasure.getLength(), segmentPath, true);
            canvas.drawPath(segmentPath, progressPaint);

            pathMeasure.getSegment(0, segmentEnd - pathMeasure.getLength(), segmentPath, true);
            canvas.drawPath(segmentPath, progressPaint);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeCorners();
        buildPath();
    }

    /**
     * Takes a color resource id rather than a color value, resolves it through Context.getColor
     * and reapplies both paints.
     */
    public void setBashColor(int bashColor) {
        progressColor = getContext().getColor(bashColor);
        configurePaints();
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = getContext().getColor(borderColor);
        configurePaints();
        invalidate();
    }

    /**
     * Converts a 0-to-1 fraction into pixel positions along the measured outline, so onSizeChanged
     * must already have built the path for these positions to mean anything.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        segmentStart = pathMeasure.getLength() * progress;
        segmentEnd = pathMeasure.getLength() * progress + quarterLength;
        invalidate();
    }

    private void readAttributes(Context ctx, AttributeSet attrs) {
        // Missing attributes default to a black border, cyan progress and a zero stroke width.
        // recycle runs in finally, so the TypedArray is released even if a read fails.
        TypedArray arr = ctx.obtainStyledAttributes(attrs, ResStyleable.GCLoadingSpinner, 0, 0);
        try {
            borderColor = arr.getColor(ResStyleable.GCLoadingSpinner_lsBorderColor, Color.BLACK);
            progressColor = arr.getColor(ResStyleable.GCLoadingSpinner_lsProgressColor, Color.CYAN);
            strokeWidth = arr.getDimensionPixelOffset(ResStyleable.GCLoadingSpinner_lsStrokeWidth, 0);
        } finally {
            arr.recycle();
        }
        // A zero width is rejected only when attributes are supplied; the code-only constructor
        // passes null attrs and keeps a width of 0.
        if (attrs != null && strokeWidth == 0) {
            throw new IllegalArgumentException("Stroke width should be > 0");
        }
        configurePaints();
    }


}
