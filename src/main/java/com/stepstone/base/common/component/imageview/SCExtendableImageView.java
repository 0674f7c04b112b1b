/*
 * Image view that can add an extended drawable state so that state-list drawables can draw it
 * differently. setExtended changes a flag and asks for the state to be rebuilt.
 * onCreateDrawableState appends the theme's state_extended attribute while the flag is on.
 */
package com.stepstone.base.common.component.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.resources.ThemeAttrResources;

public class SCExtendableImageView extends AppCompatImageView {

    private static final int[] EXTENDED_STATE_SET = {ThemeAttrResources.state_extended};

    private boolean extended = false;

    public SCExtendableImageView(Context context) {
        super(context);
    }

    public SCExtendableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCExtendableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        if (extended) {
            // One extra slot is reserved for the single state that mergeDrawableStates adds next.
            final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(drawableState, EXTENDED_STATE_SET);
            return drawableState;
        }
        return super.onCreateDrawableState(extraSpace);
    }

    public void setExtended(boolean extended) {
        // Refreshing only on a real change avoids rebuilding drawable state on repeated calls with
        // the same value.
        if (this.extended != extended) {
            this.extended = extended;
            refreshDrawableState();
        }
    }
}
