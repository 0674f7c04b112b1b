/*
 * Places up to three images along a horizontal track, each at a position given as a percentage of
 * the space left after an image's width. The position setters store a value and request layout.
 * onMeasure then records the slider and image widths and turns each stored position into a left
 * margin, hiding any image whose position is still unset. Widths and positions survive save and
 * restore in a Bundle that wraps the superclass state. Other setters restyle the images and the
 * track view.
 */
package co.solmetro.lib.quiz.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import co.solmetro.lib.quiz.start.DimenRes;
import co.solmetro.lib.quiz.start.IdRes;
import co.solmetro.lib.quiz.start.LayoutRes;

public class GCAnswerSlider extends FrameLayout {

    /**
     * Marks a position as unset, and applyPosition hides the image while it holds this value.
     * Double.MIN_VALUE is the smallest positive double, so a position of 0 still counts as set.
     */
    private static final double NOT_SET_POSITION = Double.MIN_VALUE;
    public GCAnswerSlider(Context context) {
        this(context, null);
    }
    public GCAnswerSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private ImageView firstImage;
    private ImageView secondImage;
    private ImageView thirdImage;
    private View sliderView;
    private View sliderContainer;
    private int sliderWidth;
    /**
     * Measured width of the first image, used as the width of all three when converting positions.
     */
    private int imageWidth;
    /**
     * Positions are percentages of the free track width. Values from 0 to 100 keep the image
     * inside the track; nothing clamps them.
     */
    private double firstPosition = NOT_SET_POSITION;
    private double secondPosition = NOT_SET_POSITION;
    private double thirdPosition = NOT_SET_POSITION;
    public GCAnswerSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    protected void init(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sliderContainer = layoutInflater.inflate(LayoutRes.layout_answer_slider, this, true);
        firstImage = sliderContainer.findViewById(IdRes.first_iv);
        secondImage = sliderContainer.findViewById(IdRes.second_iv);
        thirdImage = sliderContainer.findViewById(IdRes.third_iv);
        sliderView = sliderContainer.findViewById(IdRes.slider_view);
        getResources().getDimensionPixelOffset(DimenRes.good_co_take_quiz_prev_question_blue_line_image_size_height);
        // Children may draw outside their own bounds.
        setClipChildren(false);
        setClipToOutline(false);
        // In the layout editor the first image is shown at 20% as a preview.
        if (isInEditMode()) setFirstImagePosition(20);
    }
    public ImageView getImageViewFirst() {
        return firstImage;
    }
    public ImageView getImageViewSecond() {
        return secondImage;
    }
    public ImageView getImageViewThird() {
        return thirdImage;
    }
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        sliderWidth = getMeasuredWidth();
        // Positions are applied while measuring because the pixel offset needs both measured
        // widths.
        imageWidth = firstImage.getMeasuredWidth();
        applyPosition(firstImage, firstPosition);
        applyPosition(secondImage, secondPosition);
        applyPosition(thirdImage, thirdPosition);
    }

    private void applyPosition(ImageView imageView, double position) {
        if (position != NOT_SET_POSITION) {
            imageView.setVisibility(VISIBLE);
            int left = toPixelOffset(position);
            // Built from the generic params type, so only width and height are carried over. The
            // left margin is set and the other margins become zero. The result is then wrapped as
            // FrameLayout params.
            ViewGroup.MarginLayoutParams marginLayoutParams =
              new ViewGroup.MarginLayoutParams(imageView.getLayoutParams());
            marginLayoutParams.setMargins(left, 0, 0, 0);
            ViewGroup.LayoutParams params = new LayoutParams(marginLayoutParams);
            imageView.setLayoutParams(params);
        } else {
            imageView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Accepts the Bundle made by onSaveInstanceState and passes the superclass state stored inside
     * it on to the superclass. Any other state goes to the superclass unchanged.
     */
    @Override public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            sliderWidth = bundle.getInt("SLIDER_WIDTH");
            imageWidth = bundle.getInt("IMAGE_WIDTH");
            firstPosition = bundle.getDouble("FIRST_IMAGE_POSITION");
            secondPosition = bundle.getDouble("SECOND_IMAGE_POSITION");
            thirdPosition = bundle.getDouble("THIRD_IMAGE_POSITION");
            state = bundle.getParcelable("SUPER_STATE");
        }
        super.onRestoreInstanceState(state);
    }

    @Override public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER_STATE", super.onSaveInstanceState());
        bundle.putInt("SLIDER_WIDTH", sliderWidth);
        bundle.putInt("IMAGE_WIDTH", imageWidth);
        bundle.putDouble("FIRST_IMAGE_POSITION", firstPosition);
        bundle.putDouble("SECOND_IMAGE_POSITION", secondPosition);
        bundle.putDouble("THIRD_IMAGE_POSITION", thirdPosition);
        return bundle;
    }

    public void setFirstImageBackground(int resources) {
        setFirstImageBackground(ContextCompat.getDrawable(getContext(), resources));
    }

    public void setFirstImageBackground(Drawable background) {
        firstImage.setBackground(background);
    }

    /**
     * The single value is used for all four sides.
     */
    public void setFirstImagePadding(int left) {
        firstImage.setPadding(left, left, left, left);
    }

    /**
     * Takes a percentage, not pixels. requestLayout makes onMeasure apply it.
     */
    public void setFirstImagePosition(double left) {
        firstPosition = left;
        requestLayout();
    }

    public void setFirstImageResource(int resources) {
        firstImage.setImageResource(resources);
    }

    public void setSecondImageBackground(int resources) {
        setSecondImageBackground(ContextCompat.getDrawable(getContext(), resources));
    }

    public void setSecondImageBackground(Drawable background) {
        secondImage.setBackground(background);
    }

    public void setSecondImagePadding(int left) {
        secondImage.setPadding(left, left, left, left);
    }

    public void setSecondImagePosition(double left) {
        secondPosition = left;
        requestLayout();
    }

    public void setSecondImageResource(int resources) {
        secondImage.setImageResource(resources);
    }

    public void setThirdImagePosition(double left) {
        thirdPosition = left;
        requestLayout();
    }

    public void setThirdImageResource(int resources) {
        thirdImage.setImageResource(resources);
    }

    public void setViewSliderBackgroundColor(int color) {
        sliderView.setBackgroundColor(color);
    }

    public void setViewSliderBackgroundResource(int resources) {
        sliderView.setBackgroundResource(resources);
    }

    /**
     * Changes the height on the existing params in place and asks the track to lay out again.
     */
    public void setViewSliderHeight(int newHeight) {
        sliderView.getLayoutParams().height = newHeight;
        sliderView.requestLayout();
    }

    private int toPixelOffset(double pct) {
        // Maps a percentage to a left margin inside the free width. Example: a 500 px slider, a
        // 100 px image and pct 25 give 400 / 100.00 * 25 = 100 px, and pct 100 gives 400, flush
        // with the right end. Dividing by 100.00 keeps the math in double until the final cast
        // truncates.
        return (int) ((sliderWidth - imageWidth) / 100.00 * pct);
    }
}
