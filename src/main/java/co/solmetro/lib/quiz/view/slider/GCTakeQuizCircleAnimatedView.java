/*
 * Shows a stroked circle, centred in this layout and driven by an inflated animator. initCircle
 * builds the paint from colour and size resources, adds one child CircleView sized to the circle
 * plus its stroke, and starts the animator on it. CircleView draws with the shared paint and
 * starts invisible until startAnimation shows it. setCircleColor creates the circle on first use
 * or recolours the existing one. The one-argument constructor creates no circle, so a later
 * setCircleColor call creates it.
 */
package co.solmetro.lib.quiz.view.slider;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import co.solmetro.lib.quiz.start.AnimRes;
import co.solmetro.lib.quiz.start.ColorRes;
import co.solmetro.lib.quiz.start.DimenRes;

import java.util.ArrayList;
import java.util.Iterator;

public class GCTakeQuizCircleAnimatedView extends RelativeLayout {
    /**
     * Set on the first startAnimation call and never cleared, so later calls do nothing.
     */
    private boolean started = false;
    private Paint paint;
    private Animator animator;

    private int duration;
    private int circleColor;
    private float strokeWidth;
    private float radius;
    /**
     * initCircle adds one view per call. An empty list tells setCircleColor that no circle exists
     * yet.
     */
    private ArrayList<CircleView> circles = new ArrayList<>();
    public GCTakeQuizCircleAnimatedView(Context context) {
        super(context);
    }

    public GCTakeQuizCircleAnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCircle(context);
    }

    public GCTakeQuizCircleAnimatedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCircle(context);
    }

    public boolean isStarted() {
        return this.started;
    }

    /**
     * Takes a colour resource id, not a colour value. The first call without a circle runs
     * initCircle; later calls recolour the existing circle.
     */
    public void setCircleColor(int circleColor) {
        this.circleColor = getContext().getResources().getColor(circleColor);
        if (this.circles.isEmpty()) {
            this.initCircle(this.getContext());
        } else {
            // All circles share this paint, so changing its colour and invalidating each circle
            // redraws them in the new colour.
            this.paint.setColor(this.circleColor);
            for (CircleView circleView : this.circles) {
                circleView.invalidate();
            }
        }
    }

    private void initCircle(Context context) {
        // In the layout editor nothing is built, so paint and animator stay null; startAnimation
        // checks for the null animator.
        if (this.isInEditMode()) {
        } else {
            // Keeps a colour already set through setCircleColor. Zero means none was set, so the
            // default purple resource is used.
            this.circleColor = this.circleColor == 0 ? context.getResources().getColor(ColorRes.purple_amethyst_60) : this.circleColor;
            this.strokeWidth = context.getResources().getDimensionPixelOffset(DimenRes.good_co_take_quiz_circle_animated_stroke_width);
            this.radius = context.getResources().getDimensionPixelOffset(DimenRes.good_co_take_quiz_circle_animated_radius);
            this.duration = 1700;
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(this.strokeWidth);
            this.paint.setColor(this.circleColor);
            // The child view is sized to fit the radius plus the stroke on both sides and centred
            // in its parent.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int)((this.radius + this.strokeWidth) * 2.0F), (int)((this.radius + this.strokeWidth) * 2.0F));
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            GCTakeQuizCircleAnimatedView.CircleView circleView = new GCTakeQuizCircleAnimatedView.CircleView(this.getContext());
            this.addView(circleView, layoutParams);
            this.circles.add(circleView);
            this.animator = AnimatorInflater.loadAnimator(this.getContext(), AnimRes.quiz_answer_picker_circle_animator);
            this.animator.setTarget(circleView);
            // Replaces the duration from the animator resource with 1700 ms.
            this.animator.setDuration(this.duration);
            // Starts while the circle is still invisible; startAnimation later shows the circle
            // and starts the animator again.
            this.animator.start();
        }
    }

    public void startAnimation() {
        // Does nothing in edit mode or before initCircle has run, because there is no animator
        // yet.
        if (!this.isStarted() && this.animator != null) {
            Iterator<CircleView> iterator = this.circles.iterator();

            while(iterator.hasNext()) {
                GCTakeQuizCircleAnimatedView.CircleView circleView = iterator.next();
                circleView.setVisibility(View.VISIBLE);
            }

            this.animator.start();
            this.started = true;
        }
    }

    private class CircleView extends View {
        public CircleView(Context context) {
            super(context);
            this.setVisibility(View.INVISIBLE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The centre is at half the smaller side, and the drawn radius is reduced by the
            // stroke width. Example: radius 40 and stroke 4 give an 88 px view, centre 44 and a
            // drawn radius of 40, so the stroke spans 38 to 42. Integer division drops the half
            // pixel on odd sizes.
            float radius = Math.min(this.getWidth(), this.getHeight()) / 2;
            canvas.drawCircle(radius, radius, radius - GCTakeQuizCircleAnimatedView.this.strokeWidth, GCTakeQuizCircleAnimatedView.this.paint);
        }
    }
}
