/*
 * Image view that tints its drawable from a ColorStateList. It recomputes the tint color whenever
 * the view's drawable state, such as pressed or selected, changes.
 */
package co.solmetro.android.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GCImageView extends AppCompatImageView {

    /**
     * Null until setColorFilter(ColorStateList) is called.
     */
    ColorStateList colorStateList;

    public GCImageView(Context context) {
        super(context);
    }

    public GCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void applyColorFilter() {
        // Color 0, fully transparent, is used when the list has no entry for the current state.
        setColorFilter(colorStateList.getColorForState(getDrawableState(), 0));
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // A list that is not stateful holds a single color, already applied when it was set, so it
        // is skipped here.
        if (colorStateList != null && colorStateList.isStateful()) {
            applyColorFilter();
        }
    }

    public void setColorFilter(ColorStateList colorStateList) {
        this.colorStateList = colorStateList;
        // Applies the color for the current state at once rather than waiting for the next state
        // change; the list must be non-null because it is read immediately.
        super.setColorFilter(colorStateList.getColorForState(getDrawableState(), 0));
    }

}
