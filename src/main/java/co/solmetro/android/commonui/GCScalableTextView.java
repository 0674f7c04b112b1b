/*
 * Text view that, after the base GCTextView setup, rescales its current text size through
 * ViewUtils.
 */
package co.solmetro.android.commonui;

import android.content.Context;
import android.util.AttributeSet;

import co.solmetro.android.commonui.util.ViewUtils;

public class GCScalableTextView extends GCTextView {

    public GCScalableTextView(Context context) {

        super(context);
    }

    public GCScalableTextView(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    public GCScalableTextView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setup(AttributeSet attr) {

        super.setup(attr);

        // The size is read after super.setup, so any XML or font setup is already applied. It is
        // truncated to an int before scaling.
        ViewUtils.setScaledTextSize(this, ViewUtils.scaledTextSize((int) getTextSize()));
    }
}
