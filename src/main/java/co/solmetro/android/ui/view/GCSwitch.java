/*
 * Switch widget that applies the shared app typeface from FontUtils right after construction,
 * whichever constructor is used.
 */
package co.solmetro.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import co.solmetro.android.commonui.util.FontUtils;

public class GCSwitch extends SwitchCompat {
    public GCSwitch(Context context) {
        super(context);
        setupFont(context);
    }

    public GCSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupFont(context);
    }

    public GCSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupFont(context);
    }

    private void setupFont(Context context) {
        // Runs after super, so this typeface replaces any font set through the style attributes.
        FontUtils.applyTypeface(this, FontUtils.getTypeface(context));
    }
}
