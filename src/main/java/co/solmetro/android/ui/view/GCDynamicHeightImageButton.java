/*
 * Image button whose height follows its width times a ratio, read from the height_ratio attribute
 * or set later in code. A ratio of zero or below leaves measuring to the parent class.
 */
package co.solmetro.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import co.solmetro.lib.quiz.start.ResStyleable;

public class GCDynamicHeightImageButton extends AppCompatImageButton {

    /**
     * Stays 0 with the one-argument constructor, which means no ratio is applied.
     */
    private float heightRatio;

    public GCDynamicHeightImageButton(Context context) {
        super(context);
    }

    public GCDynamicHeightImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ResStyleable.GCDynamicHeightImageButton, 0, 0);
        try {
            heightRatio = a.getFloat(ResStyleable.GCDynamicHeightImageButton_height_ratio, 0);
        } finally {
            a.recycle();
        }
    }

    public double getHeightRatio() {
        return heightRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightRatio > 0.0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: a 300px width with a ratio of 0.5 gives a 150px height; the cast truncates
            // any fraction. The height spec's constraints are not consulted.
            int height = (int) (width * heightRatio);
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setHeightRatio(float ratio) {
        // An unchanged ratio skips requestLayout and so avoids a needless measure pass.
        if (ratio != heightRatio) {
            heightRatio = ratio;
            requestLayout();
        }
    }
}
