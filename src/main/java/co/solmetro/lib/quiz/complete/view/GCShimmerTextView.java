package co.solmetro.lib.quiz.complete.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import co.solmetro.android.commonui.GCTextView;
import co.solmetro.lib.quiz.start.ColorRes;
import co.solmetro.shimmer.ShimmerFrameLayout;

import androidx.core.graphics.ColorUtils;

import java.util.concurrent.TimeUnit;

/**
 * GCShimmerTextView create a text view that react like a site effect on its own text color
 * The color will be vanish in a linear effect.
 *
 * This will create kind of a blinking effect like in the GCShimmerStrengthWordsView
 *
 * This is currently implemented to use along a ShimmerFrameLayout
 */
public class GCShimmerTextView extends GCTextView {
    private
    Rect textBounds;
    private Paint shimmerPaint;
    private
    RectF roundRect = new RectF();

    /**
     * Color the text fades into; read in setup and replaceable through setAnimatedTextColor.
     */
    Integer originalTextColor;

    ValueAnimator shimmerAnimator;

    /**
     * We use this flag to maintain that we only do the shimmer animation after the shimmer is over
     **/
    boolean shimmerFinished = false;

    public GCShimmerTextView(Context context) {
        super(context);
    }

    public GCShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCShimmerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof ShimmerFrameLayout) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) getParent();
            // The listener removes itself so the fade runs once per attach; shimmerFinished is set
            // so later draws skip the overlay once the animator stops.
            shimmerFrameLayout.setShimmerCompletionListener(() -> {
                shimmerFrameLayout.setShimmerCompletionListener(null);
                shimmerAnimator.start();
                shimmerFinished = true;
                this.invalidate();
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // After the fade has run and stopped, the view draws as a normal text view.
        if (shimmerFinished && !shimmerAnimator.isStarted()) {
            return;
        }
        //Change the color while we show the shimmer color
        setTextColor(ContextCompat.getColor(getContext(), ColorRes.transparent));
        if (shimmerAnimator.isRunning()) {
            drawShimmer(canvas);
        }
    }

    /**
     * Allow setting a different text color than the shown after the shimmering vanished
     *
     * This color fades in linearly while the shimmer color vanishes
     */
    public void setAnimatedTextColor(@ColorInt int color) {
        originalTextColor = color;
        // removeAllListeners leaves the update listener added in setup in place, so both update
        // listeners run on each frame.
        shimmerAnimator.removeAllListeners();
        shimmerAnimator.addUpdateListener(animation -> {
            float floatVal = (float) animation.getAnimatedValue();
            // Value 1 to 0 over one second; at 0.25 the overlay alpha is 63 and the text alpha
            // 192.
            int intFactor = (int) (floatVal * 255);
            shimmerPaint.setAlpha(intFactor);
            setTextColor(ColorUtils.setAlphaComponent(color, (255 - intFactor)));
            this.invalidate();
        });
        this.invalidate();
    }

    @Override
    protected void setup(AttributeSet attrs) {
        super.setup(attrs);
        textBounds = new Rect();
        shimmerPaint = new Paint();
        shimmerPaint.setStyle(Paint.Style.FILL);
        shimmerPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.shimmer_bg_color));
        originalTextColor = getCurrentTextColor();
        shimmerAnimator = ValueAnimator.ofFloat(1f, 0f);
        // One second, so the text fades in over that time after the parent's shimmer completes.
        shimmerAnimator.setDuration(TimeUnit.SECONDS.toMillis(1));
        shimmerAnimator.addUpdateListener(animation -> {
            float floatVal = (float) animation.getAnimatedValue();
            int intFactor = (int) (floatVal * 255);
            shimmerPaint.setAlpha(intFactor);
            setTextColor(ColorUtils.setAlphaComponent(originalTextColor, (255 - intFactor)));
            this.invalidate();
        });
    }

    /**
     * Draw the shimmer color on top of the original text view
     * Since we making the next color transparent we can just draw on top of the text
     */
    private
    void drawShimmer(Canvas canvas) {
        int lineCount = getLineCount();
        Rect innerBounds = this.textBounds;
        Paint innerPaint = this.shimmerPaint;
        for (int line = 0; line < lineCount; ++line) {
            getLineBounds(line, innerBounds);
            // The last line of a multi-line text is usually shorter, so its block is cut to the
            // measured text width instead of the full line width.
            if (lineCount > 1 && line == (lineCount -1)) {
                StaticLayout layout = new StaticLayout(getText(), getPaint(), innerBounds.width(), Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
                float textWidth = layout.getLineWidth(line);
                innerBounds.right = innerBounds.left + (int) textWidth;
            }
            //Shrink the line from height top end bottom a bit so it will look less ugly
            float normalizeHeightFactor = (innerBounds.bottom - innerBounds.top - getTextSize()) / 2.2f;
            innerBounds.bottom -= normalizeHeightFactor;
            innerBounds.top += normalizeHeightFactor;
            roundRect.set(textBounds);
            float textSize = getTextSize() / 2f;
            // Corner radius is half the text size, giving pill-shaped blocks.
            canvas.drawRoundRect(roundRect, textSize, textSize, innerPaint);
        }
    }
}
