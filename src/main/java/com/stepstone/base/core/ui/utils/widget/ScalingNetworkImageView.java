/*
 * Volley network image view whose scale type depends on what is shown. Resource ids equal to the
 * remembered default or error image get CENTER, and anything else gets FIT_CENTER. The
 * constructors read both ids from XML through applyStyledAttributes, and the overridden setters
 * record them in fields that setImageResource later compares against.
 */
package com.stepstone.base.core.ui.utils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import resources.StyleableResIds;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Network image view that reads its default and error images from XML attributes.
 *
 * The default and error images are shown with {@link ImageView.ScaleType#CENTER},
 * while any other image or loaded bitmap is shown with {@link ImageView.ScaleType#FIT_CENTER}.
 */
public class ScalingNetworkImageView extends NetworkImageView {
    /**
     * Stays 0 unless set via XML or setDefaultImageResId, so with both fields at 0,
     * setImageResource(0) would choose CENTER.
     */
    int defaultImageResId;
    int errorImageResId;

    public ScalingNetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalingNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        applyStyledAttributes(attrs, defStyle);
    }

    private void applyStyledAttributes(AttributeSet attrs, int defStyle) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs,
                StyleableResIds.ScalingNetworkImageView,
                defStyle,
                0
        );

        // Setters run only when the attribute is present, so an absent attribute leaves the field
        // at 0.
        if (typedArray.hasValue(StyleableResIds.ScalingNetworkImageView_defaultImage)) {
            setDefaultImageResId(
                    typedArray.getResourceId(StyleableResIds.ScalingNetworkImageView_defaultImage, 0)
            );
        }

        if (typedArray.hasValue(StyleableResIds.ScalingNetworkImageView_errorImage)) {
            setErrorImageResId(
                    typedArray.getResourceId(StyleableResIds.ScalingNetworkImageView_errorImage, 0)
            );
        }

        typedArray.recycle();
    }

    /**
     * Gives the posted runnable a path to the superclass detach logic. Calling the overridden
     * method instead would only post again, each time.
     */
    private void callSuperOnDetachedFromWindow()  {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching is deferred to the next message loop pass
        post(this::callSuperOnDetachedFromWindow);
    }

    @Override
    public void setDefaultImageResId(int defaultImage) {
        super.setDefaultImageResId(defaultImage);

        defaultImageResId = defaultImage;
    }

    @Override
    public void setErrorImageResId(int errorImage) {
        super.setErrorImageResId(errorImage);

        errorImageResId = errorImage;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageResource(int resId) {
        // Example: with default 5 and error 7 from XML, setImageResource(7) centers the image
        // unscaled, while setImageResource(9) fits it inside the bounds.
        if (resId == defaultImageResId || resId == errorImageResId) {
            setScaleType(ScaleType.CENTER);
        } else {
            setScaleType(ScaleType.FIT_CENTER);
        }

        super.setImageResource(resId);
    }
}
