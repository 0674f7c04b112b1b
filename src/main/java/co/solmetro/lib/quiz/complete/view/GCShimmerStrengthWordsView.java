/*
 * Extends the strength-word view so each word first shows as a shimmer-coloured pill with hidden
 * text, then fades into its text colour, one word after another. addWords tints every word
 * background with shimmerColor, records the text colour and makes the text transparent. If the
 * parent is a ShimmerFrameLayout, it registers animateWords as that layout's completion callback.
 * animateWords starts one 300 ms fade per word, staggered by 300 ms. The last word's animator runs
 * the completion runnable and, when it ends, unhooks the shimmer layout and stops it repeating.
 */
package co.solmetro.lib.quiz.complete.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import co.solmetro.android.commonui.GCTextView;
import co.solmetro.lib.quiz.start.ColorRes;
import co.solmetro.lib.quiz.start.IdRes;
import co.solmetro.shimmer.ShimmerFrameLayout;

import androidx.core.graphics.ColorUtils;

import java.util.List;

public class GCShimmerStrengthWordsView extends GCStrengthWordsView {
    /**
     * Resolved in init from ColorRes.shimmer_bg_color and used as the starting overlay on every
     * word background.
     */
    @ColorInt
    private
    int shimmerColor;
    /**
     * Set in addWords from the word views. Each fade brings the text back to this single colour.
     */
    @ColorInt
    private int textColor;

    /**
     * Optional callback run when the last word's fade ends or is cancelled. A null value means
     * nothing runs.
     */
    private
    @Nullable
    Runnable animationCompleteRunnable;

    public
    void setAnimationCompleteRunnable(@Nullable Runnable runnable) {
        this.animationCompleteRunnable = runnable;
    }

    public GCShimmerStrengthWordsView(Context context) {
        super(context);
    }

    public GCShimmerStrengthWordsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCShimmerStrengthWordsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected
    void init(Context context, AttributeSet attrs, int defStyleAttr) {
        super.init(context, attrs, defStyleAttr);
        // Runs after super.init so the base view setup is done before the shimmer colour is read.
        shimmerColor = ContextCompat.getColor(getContext(), ColorRes.shimmer_bg_color);
    }

    private
    ValueAnimator createFadeAnimator(GCTextView view, int delay) {
        // The value falls from 1 to 0: the overlay fades out while the text fades in.
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1f, 0f);
        fadeAnimator.setDuration(300);
        fadeAnimator.setStartDelay(delay);
        fadeAnimator.addUpdateListener(animation -> {
            float floatVal = (float) animation.getAnimatedValue();
            // Example: at 0.5 the factor is 127, so the overlay alpha is 127 and the text alpha is
            // 255 - 127 = 128.
            int intFactor = (int) (floatVal * 255);
            final int calcShimmerColor = ColorUtils.setAlphaComponent(shimmerColor, intFactor);

            view.getBackground().setColorFilter(calcShimmerColor, PorterDuff.Mode.SRC_OVER);
            view.setTextColor(ColorUtils.setAlphaComponent(textColor, (255 - intFactor)));
        });
        // The animator starts here, before the caller adds any listener. The start delay leaves
        // time for that.
        fadeAnimator.start();
        return fadeAnimator;
    }

    @Override
    public void addWords(List<String> words, int layoutRes) {
        super.addWords(words, layoutRes);
        // Runs over every child of the container, including words added by earlier calls, so they
        // are all reset to the hidden state again.
        for (int index = 0; index < flowLayout.getChildCount(); index++) {
            View rootView = flowLayout.getChildAt(index);
            GCTextView strengthWordView = rootView.findViewById(IdRes.item_strength_word_tv);
            // mutate() gives this view its own background drawable, so the colour filter does not
            // leak to other views that share the same drawable.
            strengthWordView.getBackground().mutate().setColorFilter(
                    shimmerColor,
                    PorterDuff.Mode.SRC_OVER
            );
            // Overwritten on each pass, so the field ends up with the last word's text colour.
            textColor = strengthWordView.getCurrentTextColor();
            strengthWordView.setTextColor(ContextCompat.getColor(getContext(), ColorRes.transparent));
        }
        // Without a ShimmerFrameLayout parent, no fade is registered and the words stay hidden
        // behind the shimmer colour.
        if (getParent() instanceof ShimmerFrameLayout) {
            ((ShimmerFrameLayout) getParent()).setShimmerCompletionListener(this::animateWords);
        }

    }

    /**
     * Reached only through the completion callback set in addWords, so the parent is a
     * ShimmerFrameLayout here.
     */
    private void animateWords() {
        int childCount = flowLayout.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View rootView = flowLayout.getChildAt(index);
            GCTextView strengthWordView = rootView.findViewById(IdRes.item_strength_word_tv);
            // Word i waits i * 300 ms and then fades for 300 ms. With three words, the last one
            // starts at 600 ms and ends at 900 ms.
            ValueAnimator animButtonEnable = createFadeAnimator(strengthWordView, index * 300);
            // Only the last animator gets the listener, since it finishes after all the others.
            if (index == childCount - 1) {
                animButtonEnable.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        if (animationCompleteRunnable != null) {
                            animationCompleteRunnable.run();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (animationCompleteRunnable != null) {
                            animationCompleteRunnable.run();
                        }

                        // Clears the callback first so a later shimmer completion does not start
                        // the fades again, then sets the repeat count to 0 and applies it with
                        // updateShimmer.
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) getParent();
                        shimmerFrameLayout.setShimmerCompletionListener(null);
                        shimmerFrameLayout.setRepeatCount(0);
                        shimmerFrameLayout.updateShimmer();
                    }
                });
            }
        }
    }
}
