/*
 * Facebook's shimmer layout with two additions. A completion notice is posted one passDuration
 * after the shimmer starts. The repeat count can be changed after inflation. readDuration takes
 * passDuration and a builder from the inflation attributes. setRepeatCount edits that builder, and
 * updateShimmer applies it. startShimmer, stopShimmer, detaching and setting the listener all
 * replace or cancel the single pending notice.
 */
package co.solmetro.shimmer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.facebook.shimmer.Shimmer;

/**
 * Facebook's shimmer layout, plus a listener told when a pass of the shimmer has ended (one
 * shimmer_duration after it starts, 1000 ms unless the layout says otherwise), and the repeat
 * count changeable after inflation (setRepeatCount, then updateShimmer).
 */
public class ShimmerFrameLayout extends com.facebook.shimmer.ShimmerFrameLayout {
    /**
     * Default 1000 ms, overridden by shimmer_duration when inflated from XML.
     */
    private long passDuration = 1000;
    /**
     * A builder kept here, so later edits start from the inflated settings.
     */
    private Shimmer.Builder<?> builder = new Shimmer.AlphaHighlightBuilder();
    private ShimmerCompletionListener completionListener;
    private final Runnable completion = () -> {
        if (completionListener != null) {
            completionListener.onShimmerCompleted();
        }
    };

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readDuration(context, attrs);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readDuration(context, attrs);
    }

    private void readDuration(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, com.facebook.shimmer.R.styleable.ShimmerFrameLayout, 0, 0);
        passDuration = a.getInt(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_duration, (int) passDuration);
        boolean colored = a.getBoolean(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_colored, false);
        a.recycle();
        // shimmer_colored picks the color-highlight builder, and consumeAttributes loads the rest
        // of the XML settings into it.
        builder = (colored ? new Shimmer.ColorHighlightBuilder() : new Shimmer.AlphaHighlightBuilder()).consumeAttributes(context, attrs);
    }

    /**
     * Takes effect only after updateShimmer.
     */
    public void setRepeatCount(int repeatCount) {
        builder.setRepeatCount(repeatCount);
    }

    /** Applies the settings changed since inflation. */
    public void updateShimmer() {
        setShimmer(builder.build());
    }

    /** A null listener stops the notifications. */
    public void setShimmerCompletionListener(ShimmerCompletionListener listener) {
        completionListener = listener;
        // If the shimmer is already running, the timer restarts from now, so the first notice
        // comes a full passDuration after registering.
        if (listener != null && isShimmerStarted()) {
            schedulePass();
        }
    }

    @Override
    public void startShimmer() {
        super.startShimmer();
        schedulePass();
    }

    @Override
    public void stopShimmer() {
        // Cancels a pending notice, so a stopped shimmer never reports completion.
        removeCallbacks(completion);
        super.stopShimmer();
    }

    @Override
    public void onDetachedFromWindow() {
        removeCallbacks(completion);
        super.onDetachedFromWindow();
    }

    /**
     * Removing first keeps at most one notice pending. It fires once per start, not once per
     * repeat.
     */
    private void schedulePass() {
        removeCallbacks(completion);
        postDelayed(completion, passDuration);
    }
}
