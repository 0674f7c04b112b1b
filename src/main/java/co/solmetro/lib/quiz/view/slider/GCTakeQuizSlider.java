/*
 * A horizontal answer slider. The user drags a sliding view, and the round button, the animated
 * circle and the cleared progress strip follow it along a track. Touch moves feed
 * setButtonPosition, which clamps the button inside the track, turns its left edge into a progress
 * value from 0 to 100 and moves every linked view; setProgress enters the same path from a
 * percentage. onMeasure caches the track, button and unit widths this math needs and places the
 * button at the stored progress if it has not been placed yet. A listener hears when a drag counts
 * as a real move, and the cached values survive save and restore through SavedState.
 */
package co.solmetro.lib.quiz.view.slider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import co.solmetro.lib.quiz.start.ColorRes;
import co.solmetro.lib.quiz.start.DimenRes;
import co.solmetro.lib.quiz.start.DrawableRes;
import co.solmetro.lib.quiz.start.IdRes;
import co.solmetro.lib.quiz.start.LayoutRes;

public class GCTakeQuizSlider extends LinearLayout  {

    public GCTakeQuizSlider(Context context) {
        super(context);
        setup(context);
    }
    public GCTakeQuizSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setup(context);
    }
    public GCTakeQuizSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setup(context);
    }
    /**
     * setup gives it its colour and starts its animation outside edit mode.
     */
    public GCTakeQuizCircleAnimatedView circleAnimatedView;
    public interface OnSliderMovedListener {
        void onSliderMoved();
    }
    private OnSliderMovedListener listener;
    private ViewGroup sliderBackground;
    private ViewGroup sliderFrame;
    private ImageView button;
    private GCQuizSliderProgressImageView progressImage;
    private View slidingView;
    /**
     * X of the last ACTION_DOWN, relative to the sliding view.
     */
    private float touchX;
    /**
     * The sliding view's x at that ACTION_DOWN.
     */
    private float viewStartX;
    /**
     * One percent of the track width, in whole pixels.
     */
    private float unitWidth;
    /**
     * One percent of the display width, in whole pixels.
     */
    private float screenUnit;
    private int sliderWidth;
    private int sliderHeight;
    private int buttonWidth;
    /**
     * The button's left edge as a percentage of its free travel: 0 at the left end, 100 at the
     * right. It starts at the centre.
     */
    private float progress = 50.0F;

    private void notifySliderMoved() {
        if (this.listener != null) {
            this.listener.onSliderMoved();
        }

    }

    private int getButtonSlideLeftMargin() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)this.button.getLayoutParams();
        return params.leftMargin;
    }

    /**
     * Takes the wanted x of the button's centre, converts it to a left edge and clamps that edge
     * to the range 0 to sliderWidth - buttonWidth. Example: with a 400 px track and an 80 px
     * button, x 30 gives -10, clamped to 0, and x 390 gives 350, clamped to 320.
     */
    private void setButtonPosition(int buttonXPosition) {
        int centerButtonPosition = buttonXPosition - this.buttonWidth / 2;
        if (centerButtonPosition < 0) {
            centerButtonPosition = 0;
        }

        if (centerButtonPosition > this.sliderWidth - this.buttonWidth) {
            centerButtonPosition = this.sliderWidth - this.buttonWidth;
        }

        // This reduces to 0 <= buttonXPosition <= sliderWidth. A centre x outside the track
        // changes nothing, even though the edge was clamped above.
        if (this.sliderWidth >= this.sliderWidth - buttonXPosition && this.sliderWidth >= buttonXPosition) {
            this.calcProgress(centerButtonPosition);
            this.placeButtonX(centerButtonPosition);
            // The circle is centred on the button: its x at the button's centre and its y at the
            // frame's top plus half the button width.
            this.positionCircle(centerButtonPosition + this.buttonWidth / 2, (int)this.sliderFrame.getY() + this.buttonWidth / 2);
            this.placeSlidingView(centerButtonPosition);
            // Receives the unclamped centre x to choose the cleared side and the clamped left edge
            // for the strip's moving end.
            this.updateProgress(buttonXPosition, centerButtonPosition);
        }

    }

    @SuppressLint({"ClickableViewAccessibility"})
    private void setup(Context context) {
        inflate(context, LayoutRes.layout_take_quiz_slider, this);
        this.button = this.findViewById(IdRes.layout_take_quiz_slider_button);
        this.sliderBackground = this.findViewById(IdRes.layout_take_quiz_slider_rl_slider);
        this.sliderFrame = this.findViewById(IdRes.layout_take_quiz_slider_fl);
        this.progressImage = this.findViewById(IdRes.layout_take_quiz_slider_iv);
        this.slidingView = this.findViewById(IdRes.layout_take_quiz_sliding_view);
        this.circleAnimatedView = this.findViewById(IdRes.layout_take_quiz_slider_circle_view_animated);
        // Passing null selects the default gradients.
        this.setSliderColor(null);
        this.setSliderButtonColor(null);
        // Passes a colour resource id, not a colour value.
        this.circleAnimatedView.setCircleColor(ColorRes.purple_amethyst_60);
        if (!this.isInEditMode()) {
            this.circleAnimatedView.startAnimation();
        }

        this.slidingView.setOnTouchListener((view, event) -> {
            switch(event.getAction()) {
                // Records the touch and the view's start so later moves are measured as deltas.
                case MotionEvent.ACTION_DOWN:
                    GCTakeQuizSlider.this.touchX = event.getX();
                    GCTakeQuizSlider.this.viewStartX = view.getX();
                    break;
                // The listener fires once the view has moved more than 1%
                // of the slider, or the drag presses past either end by more than 1% of the screen
                // width.
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(view.getX() - GCTakeQuizSlider.this.viewStartX) > GCTakeQuizSlider.this.unitWidth || isDraggedPastLeft(view, event) || isDraggedPastRight(view, event)) {
                        GCTakeQuizSlider.this.notifySliderMoved();
                    }

                    // The sliding view moves along with the button, so event.getX stays relative
                    // to the view's new place. That makes dX the step since the last move, not the
                    // whole drag.
                    float touchX = event.getX();
                    float dX = touchX - GCTakeQuizSlider.this.touchX;
                    int buttonSlideLeftMargin = GCTakeQuizSlider.this.getButtonSlideLeftMargin();
                    // Adds half the button width back because setButtonPosition expects the centre
                    // x.
                    GCTakeQuizSlider.this.setButtonPosition((int)(buttonSlideLeftMargin + dX) + GCTakeQuizSlider.this.buttonWidth / 2);
            }

            // Returning true for every event keeps the drag coming to this view.
            return true;
        });
    }

    /**
     * True when the button already rests at the left end and the finger is more than 1% of the
     * display width left of the down point.
     */
    private boolean isDraggedPastLeft(View view, MotionEvent event) {
        return GCTakeQuizSlider.this.getButtonSlideLeftMargin() == 0 && GCTakeQuizSlider.this.touchX > event.getX() && Math.abs(GCTakeQuizSlider.this.touchX - event.getX()) > GCTakeQuizSlider.this.screenUnit;
    }

    /**
     * True when the button already rests at the right end and the finger is more than 1% of the
     * display width right of the down point.
     */
    private boolean isDraggedPastRight(View view, MotionEvent event) {
        return GCTakeQuizSlider.this.getButtonSlideLeftMargin() == GCTakeQuizSlider.this.sliderWidth - GCTakeQuizSlider.this.buttonWidth && GCTakeQuizSlider.this.touchX < event.getX() && Math.abs(GCTakeQuizSlider.this.touchX - event.getX()) > GCTakeQuizSlider.this.screenUnit;
    }

    public void reset() {
        this.resetButtonImage();
        this.resetProgress();
    }

    /**
     * Goes back to the middle through the same path as a drag, so the circle, the strip and the
     * sliding view move too.
     */
    public void resetProgress() {
        this.progress = 50.0F;
        this.setProgress((int)this.progress);
    }

    public void resetButtonImage() {
        this.button.setImageResource(DrawableRes.ic_quiz_slider_btn);
    }

    public View getButtonToSlide() {
        return this.button;
    }

    public GCTakeQuizCircleAnimatedView getCircleAnimatedView() {
        return this.circleAnimatedView;
    }

    public float getProgress() {
        return this.progress;
    }

    public View getSliderBackground() {
        return this.sliderBackground;
    }

    public int getSliderWidth() {
        return this.sliderWidth;
    }

    public float getValueSelected() {
        return this.progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the smaller of the configured maximum and the size the parent offers. An
        // UNSPECIFIED parent leaves just the maximum.
        int dimensionPixelOffset = this.getResources().getDimensionPixelOffset(DimenRes.good_co_take_quiz_answer_picker_max_width);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            dimensionPixelOffset = Math.min(dimensionPixelOffset, MeasureSpec.getSize(widthMeasureSpec));
        }
        // AT_MOST caps the width at the configured maximum.
        super.onMeasure(MeasureSpec.makeMeasureSpec(dimensionPixelOffset, MeasureSpec.AT_MOST), heightMeasureSpec);
        this.sliderWidth = this.sliderFrame.getMeasuredWidth();
        this.sliderHeight = this.sliderFrame.getMeasuredHeight();
        this.buttonWidth = this.button.getMeasuredWidth();
        // Integer division happens before the cast, so a 250 px track gives a unit of 2, not 2.5.
        this.unitWidth = (float)(this.sliderWidth / 100);
        this.screenUnit = (float)(this.getContext().getResources().getDisplayMetrics().widthPixels / 100);
        // A zero margin with nonzero progress is taken to mean the button was never placed, so it
        // is placed at the current progress.
        if (this.getButtonSlideLeftMargin() == 0.0F && this.progress != 0.0F) {
            // Example: progress 50, a 400 px track and an 80 px button give round(50 * 320 / 100)
            // = 160 as the left edge. Only the button and the sliding view move here; the circle,
            // the strip and the listener are untouched.
            int centerButtonPosition = Math.round(this.progress * (this.sliderWidth - this.buttonWidth) / 100.0F);
            this.placeButtonX(centerButtonPosition);
            this.placeSlidingView(centerButtonPosition);
        }

    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast is unchecked, so it expects the SavedState built by onSaveInstanceState.
        GCTakeQuizSlider.SavedState savedState = (GCTakeQuizSlider.SavedState)state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.touchX = savedState.touchX;
        this.viewStartX = savedState.viewStartX;
        this.unitWidth = savedState.unitWidth;
        this.screenUnit = savedState.screenUnit;
        this.sliderWidth = savedState.sliderWidth;
        this.sliderHeight = savedState.sliderHeight;
        this.buttonWidth = savedState.buttonWidth;
        this.progress = savedState.progress;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        GCTakeQuizSlider.SavedState savedState = new GCTakeQuizSlider.SavedState(superState);
        savedState.touchX = this.touchX;
        savedState.viewStartX = this.viewStartX;
        savedState.unitWidth = this.unitWidth;
        savedState.screenUnit = this.screenUnit;
        savedState.sliderWidth = this.sliderWidth;
        savedState.sliderHeight = this.sliderHeight;
        savedState.buttonWidth = this.buttonWidth;
        savedState.progress = this.progress;
        return savedState;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The touch listener sits on the sliding view, and the framework calls a touch listener
        // only while its view is enabled, so this also stops drags.
        this.slidingView.setEnabled(enabled);
    }

    public void setOnSliderMovedListener(GCTakeQuizSlider.OnSliderMovedListener listener) {
        this.listener = listener;
    }

    public void setProgress(int middle) {
        // Takes a percentage of the whole track width, not of the free travel that progress uses.
        // Example: 50 on a 400 px track with an 80 px button gives centre x 200, left edge 160 and
        // progress 160 / 320 * 100 = 50.
        int absPos = this.sliderWidth * middle / 100;
        this.setButtonPosition(absPos);
    }

    public void setSliderButtonColor(GradientDrawable gradientDrawable) {
        if (gradientDrawable == null) {
            int[] buttonGradientColors = new int[]{ContextCompat.getColor(this.getContext(), ColorRes.purple_medium_light_orchid), ContextCompat.getColor(this.getContext(), ColorRes.blue_light_slate)};
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, buttonGradientColors);
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setStroke(5, 0);
        }

        if (this.button != null) {
            this.button.setBackground(gradientDrawable);
        }

    }

    public void setSliderColor(GradientDrawable gradientDrawable) {
        if (gradientDrawable == null) {
            int[] gradientColors = new int[]{ContextCompat.getColor(this.getContext(), ColorRes.good_co_slider_dark), ContextCompat.getColor(this.getContext(), ColorRes.good_co_slider_light), ContextCompat.getColor(this.getContext(), ColorRes.good_co_slider_dark)};
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
        }

        if (this.sliderBackground != null) {
            this.sliderBackground.setBackground(gradientDrawable);
        }

    }

    private void placeSlidingView(int centerButtonPosition) {
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams)this.slidingView.getLayoutParams();
        // Places the sliding view half a button width left of the given edge and keeps its top
        // margin.
        marginLayoutParams.setMargins(centerButtonPosition - this.button.getMeasuredWidth() / 2, marginLayoutParams.topMargin, 0, 0);
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(marginLayoutParams);
        this.slidingView.setLayoutParams(params);
    }

    /**
     * Compares the centre x with the track middle to choose the cleared side. Exactly at the
     * middle the previous mode is kept.
     */
    private void updateProgress(int absPos, int centerButtonPosition) {
        int middle = this.sliderWidth / 2;
        if (absPos < middle) {
            this.progressImage.setProgressMode(-1);
        } else if (absPos > middle) {
            this.progressImage.setProgressMode(1);
        }

        this.progressImage.setFloatingX(centerButtonPosition);
    }

    private void placeButtonX(int centerButtonPosition) {
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams)this.button.getLayoutParams();
        // The top margin centres the button vertically, using its width as its height.
        marginLayoutParams.setMargins(centerButtonPosition, this.sliderHeight / 2 - this.buttonWidth / 2, 0, 0);
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(marginLayoutParams);
        this.button.setLayoutParams(params);
    }

    private void positionCircle(int centerButtonPosition, int halfButtonWidth) {
        // Uses the circle's own size so that its centre lands on the given point.
        this.circleAnimatedView.setX(centerButtonPosition - this.circleAnimatedView.getWidth() / 2);
        this.circleAnimatedView.setY(halfButtonWidth - this.circleAnimatedView.getHeight() / 2);
    }

    private void calcProgress(int centerButtonPosition) {
        // Float division keeps fractions; for example, an edge of 100 on 320 px of travel gives
        // 31.25.
        this.progress = (float)centerButtonPosition / (float)(this.sliderWidth - this.buttonWidth) * 100.0F;
    }

    /**
     * Holds the cached measurements and progress. The Parcel constructor must read fields in the
     * same order writeToParcel writes them.
     */
    private static class SavedState extends BaseSavedState {
        public static final Creator<GCTakeQuizSlider.SavedState> CREATOR = new Creator<GCTakeQuizSlider.SavedState>() {
            @Override
            public GCTakeQuizSlider.SavedState createFromParcel(Parcel source) {
                return new GCTakeQuizSlider.SavedState(source);
            }

            @Override
            public GCTakeQuizSlider.SavedState[] newArray(int size) {
                return new GCTakeQuizSlider.SavedState[size];
            }
        };

        private float touchX;
        private float viewStartX;
        private float unitWidth;
        private float screenUnit;
        private int sliderWidth;
        private int sliderHeight;
        private int buttonWidth;
        private float progress = 50.0F;

        SavedState(Parcelable parcelable) {
            super(parcelable);
        }

        private SavedState(Parcel in) {
            super(in);
            this.touchX = in.readFloat();
            this.viewStartX = in.readFloat();
            this.unitWidth = in.readFloat();
            this.screenUnit = in.readFloat();
            this.sliderWidth = in.readInt();
            this.sliderHeight = in.readInt();
            this.buttonWidth = in.readInt();
            this.progress = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeFloat(this.touchX);
            out.writeFloat(this.viewStartX);
            out.writeFloat(this.unitWidth);
            out.writeFloat(this.screenUnit);
            out.writeInt(this.sliderWidth);
            out.writeInt(this.sliderHeight);
            out.writeInt(this.buttonWidth);
            out.writeFloat(this.progress);
        }
    }
}
