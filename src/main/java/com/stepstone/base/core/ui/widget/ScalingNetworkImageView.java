/*
 * A Volley NetworkImageView that picks its scale type from what it is about to show: downloaded
 * bitmaps are fitted, while the placeholder and error resources are centred without scaling. Their
 * IDs come from optional XML attributes or from the setters, which record each ID here as well as
 * in Volley so that setImageResource can recognise it.
 */
package com.stepstone.base.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;
import com.stepstone.base.resources.styleable.Styleable;

public class ScalingNetworkImageView extends NetworkImageView {

    /**
     * Both stay 0 until set, so while either is unset, setImageResource(0) counts as a placeholder
     * and gets CENTER.
     */
    int defaultImageResId;
    int errorImageResId;

    public ScalingNetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalingNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadStyledAttributes(attrs, defStyle);
    }

    /**
     * Only attributes present in the XML are applied, so missing ones leave the IDs at 0; the
     * TypedArray is recycled after both have been read.
     */
    private void loadStyledAttributes(AttributeSet attrs, int defStyle) {
        final TypedArray typedArray =
                getContext().obtainStyledAttributes(attrs, Styleable.ScalingNetworkImageView, defStyle, 0);

        if (typedArray.hasValue(Styleable.ScalingNetworkImageView_defaultImage)) {
            setDefaultImageResId(typedArray.getResourceId(Styleable.ScalingNetworkImageView_defaultImage, 0));
        }

        if (typedArray.hasValue(Styleable.ScalingNetworkImageView_errorImage)) {
            setErrorImageResId(typedArray.getResourceId(Styleable.ScalingNetworkImageView_errorImage, 0));
        }
        typedArray.recycle();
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
    public void setImageBitmap(Bitmap bitmap) {
        // The scale type is set before the bitmap is applied, so the bitmap is drawn fitted with
        // its aspect ratio kept.
        setScaleType(ScaleType.FIT_CENTER);
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageResource(int resId) {
        // placeholder images are shown unscaled, anything else is fitted
        if (resId == defaultImageResId || resId == errorImageResId) {
            setScaleType(ScaleType.CENTER);
        } else {
            setScaleType(ScaleType.FIT_CENTER);
        }
        super.setImageResource(resId);
    }
}
