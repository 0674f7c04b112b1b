/*
 * Shows and hides views with a combined height-and-fade animation, and offers plain fade-ins and
 * fade-outs. showViews and hideViews filter the views needing a change, count them in an
 * AnimationBatch, then either switch each view at once, when quick is set or animations are
 * disabled, or start an AnimationSet whose listener resets the view's tag to IDLE and then
 * decrements the batch. The EXPAND or COLLAPSE tag set while animating lets showViews pick up a
 * view that is mid-collapse. When the count reaches zero the caller's callback runs.
 */
package com.stepstone.base.util.animation;

import android.app.Application;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.stepstone.base.core.common.os.SCAttributeObtainer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.resources.LocaleDefaults;
import app.resources.ViewIdResources;
import app.log.Logger;

@Singleton
public class SCAnimationUtil {

    /**
     * Milliseconds, as taken by Animation.setDuration.
     */
    private static final int FADE_IN_DURATION = 250;
    private static final int FADE_OUT_DURATION = 250;

    private Application application;
    @Inject SCAttributeObtainer attributeObtainer;

    @Inject
    public SCAnimationUtil(Application application) {
        this.application = application;
    }

    /**
     * Counts the views of one show or hide call and fires the callback once all have finished; if
     * the filtered list is empty nothing decrements, so the callback is never called.
     */
    private class AnimationBatch {
        private int remaining = 0;
        private AnimationCallback callback = AnimationCallback.NONE;

        private Animation.AnimationListener listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Animated views attach this listener; views switched instantly call it directly,
                // so every counted view decrements remaining.
                --remaining;

                // Only the decrement that reaches exactly zero fires the callback.
                if (remaining == 0) {
                    callback.onComplete();
                    Logger.d("Element has been animated.");
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };

        public AnimationBatch(int size, AnimationCallback callback) {
            this.remaining = size;

            // A null callback keeps NONE, so onAnimationEnd needs no null check.
            if (callback != null) {
                this.callback = callback;
            }
        }

        /**
         * Sets only the counting listener, so this overload never resets the view's tag to IDLE.
         */
        public void attachListener(AnimationSet animationSet) {
            animationSet.setAnimationListener(listener);
        }

        /**
         * Replaces the AnimationIdleListener set in createCombinedAnimation, since an Animation
         * holds one listener, with a wrapper calling both; the idle listener runs first so the tag
         * is IDLE before the callback can fire.
         */
        private void attachListener(View v, AnimationSet animationSet) {
            final Animation.AnimationListener idleListener = new AnimationIdleListener(v);
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    idleListener.onAnimationStart(animation);
                    listener.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    idleListener.onAnimationEnd(animation);
                    listener.onAnimationEnd(animation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    idleListener.onAnimationRepeat(animation);
                    listener.onAnimationRepeat(animation);
                }
            });
        }

    }

    /**
     * The true argument makes both animations share one interpolator; the idle listener here is a
     * default that attachListener replaces.
     */
    private AnimationSet createCombinedAnimation(View v, MeasuredHeightAnimation heightAnim, AlphaAnimation alphaAnim) {
        AnimationSet combined = new AnimationSet(true);

        combined.addAnimation(heightAnim);
        combined.addAnimation(alphaAnim);
        combined.setDuration(calculateDuration(v));
        combined.setAnimationListener(new AnimationIdleListener(v));

        return combined;
    }

    /**
     * Allows 3 ms per density-independent pixel of measured height: 300 px at density 2.0 is 150
     * dp, giving 450 ms; an unmeasured view gives 0.
     */
    private int calculateDuration(View v) {
        float density = v.getContext().getResources().getDisplayMetrics().density;
        int durationMultiplier = (int) (v.getMeasuredHeight() / density);

        return 3 * durationMultiplier;
    }

    /**
     * Collects views that need showing: any not VISIBLE, plus VISIBLE ones still tagged COLLAPSE.
     */
    private List<View> filterVisible(View... views) {
        List<View> visible = new ArrayList<>();

        for (View v : views) {
            boolean res = (v.getVisibility() != View.VISIBLE);
            res = res || hasAnimationState(v, AnimationState.COLLAPSE);

            if(res) {
                visible.add(v);
            }
        }

        return visible;
    }

    /**
     * INVISIBLE views count, as does a view mid-expand, which is already VISIBLE.
     */
    private List<View> filterNotGone(View... views) {
        List<View> notGone = new ArrayList<>();

        for (View v : views) {
            if (v.getVisibility() != View.GONE) {
                notGone.add(v);
            }
        }

        return notGone;
    }

    /**
     * A view without a tag reads as not being in any state, since equals(null) is false.
     */
    private boolean hasAnimationState(View v, AnimationState state) {
        Object viewAnimTag = v.getTag(ViewIdResources.view_animation);
        return state.equals(viewAnimTag);
    }

    public void hide(View view) {
        hideViews(null, 0, false, view);
    }

    public void hideViews(AnimationCallback callback, int duration, boolean quick, View... views) {
        List<View> filteredViews = filterNotGone(views);

        AnimationBatch batch = new AnimationBatch(filteredViews.size(), callback);

        for (View v : filteredViews) {
            // Hide at once and count the view as finished directly.
            if (quick || !isAnimationEnabled()) {
                v.setVisibility(View.GONE);
                batch.listener.onAnimationEnd(null);
            } else {
                // Tagging first lets a showViews call during the collapse find the view; clearing
                // stops any running expand.
                v.setTag(ViewIdResources.view_animation, AnimationState.COLLAPSE);
                v.clearAnimation();

                AnimationSet showAnim = createCombinedAnimation(v, new CollapseAnimation(v), new AlphaAnimation(1f, 0f));

                // A positive duration overrides the height-based one.
                if (duration > 0) showAnim.setDuration(duration);

                batch.attachListener(v, showAnim);
                v.startAnimation(showAnim);
            }
        }
    }

    public void show(View view) {
        showViews(null, 0, false, view);
    }

    public void showViews(AnimationCallback callback, int duration, boolean quick, View... views) {
        List<View> filteredViews = filterVisible(views);

        AnimationBatch batch = new AnimationBatch(filteredViews.size(), callback);

        for (View v : filteredViews) {
            if (quick || !isAnimationEnabled()) {
                Logger.d("Element is about to be set visible. NO ANIM.");
                v.setVisibility(View.VISIBLE);
                Logger.d("Element is visible now. NO ANIM.");
                batch.listener.onAnimationEnd(null);
            } else {
                Logger.d("Element is about to be animated.");
                v.setTag(ViewIdResources.view_animation, AnimationState.EXPAND);
                v.clearAnimation();

                // Measures at the parent's exact width with unbounded height to get the full
                // content height, which ExpandAnimation captures when constructed below, so this
                // must come first.
                v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                ViewGroup.LayoutParams params = v.getLayoutParams();
                // Height 0 before VISIBLE keeps the view from appearing at full size before the
                // first frame.
                params.height = 0;

                v.setVisibility(View.VISIBLE);

                AnimationSet showAnim = createCombinedAnimation(v, new ExpandAnimation(v), new AlphaAnimation(0f, 1f));

                if (duration > 0) showAnim.setDuration(duration);

                batch.attachListener(v, showAnim);
                v.startAnimation(showAnim);
            }
        }
    }

    /**
     * The same AlphaAnimation instance is started on every view, so they share its timing.
     */
    public void fadeInWithInterpolator(int duration, Interpolator interpolator, View... views) {
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(duration);
        animation.setInterpolator(interpolator);

        for (View x : views) {
            x.startAnimation(animation);
        }
    }

    public void fadeInWithDuration(int duration, View... views) {
        Interpolator linearInterpolator = new LinearInterpolator();
        fadeInWithInterpolator(duration, linearInterpolator, views);
    }

    public void fadeIn(View... views) {
        fadeInWithDuration(FADE_IN_DURATION, views);
    }

    public void fadeOutWithDuration(int duration, View... views) {
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(duration);

        for (View x : views) {
            x.startAnimation(animation);
        }
    }

    public void fadeOut(View... views) {
        fadeOutWithDuration(FADE_OUT_DURATION, views);
    }

    /**
     * True unless the flag is off and the system animator duration scale reads exactly 0; a
     * missing setting leaves animations on.
     */
    public boolean isAnimationEnabled() {
        boolean isEnabled = true;

        // When the flag is set, the system animator scale is not consulted.
        if (!LocaleDefaults.defaultEnabled) {
            try {
                float scaleFactor = Settings.Global.getFloat(application.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE);

                if (0f == scaleFactor) {
                    isEnabled = false;
                }
            } catch (Settings.SettingNotFoundException e) {

            }
        }

        return isEnabled;
    }
}
