/*
 * Draws a shadow drawable as the view's background: each constructor routes through initStyle,
 * which reads an optional drawable attribute and falls back to a default shadow resource, and
 * onMeasure fills whatever size the parent offers.
 */
package co.solmetro.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import co.solmetro.lib.quiz.start.DrawableRes;
import co.solmetro.lib.quiz.start.ResStyleable;

/**
 * View that shows a shadow drawable as its background.
 */
public class GCShadowViewCompat extends View {

    public GCShadowViewCompat(Context context) {
        super(context);

        initStyle(context, null, 0);
    }

    public GCShadowViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);

        initStyle(context, attrs, 0);
    }

    public GCShadowViewCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle(context, attrs, defStyleAttr);
    }

    private void initStyle(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray style = getContext().obtainStyledAttributes(
                attrs, ResStyleable.GCShadowViewCompat, defStyleAttr, 0);
        // When neither the XML nor the style sets the drawable attribute, the default compat
        // shadow resource is used, so the view always gets a background.
        int shadowResource = style.getResourceId(ResStyleable.GCShadowViewCompat_drawable, DrawableRes.background_shadow_compat);
        setBackgroundResource(shadowResource);
        style.recycle();
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec mode is ignored, so even with wrap_content the view takes the full offered size
        // rather than the drawable's intrinsic size.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
