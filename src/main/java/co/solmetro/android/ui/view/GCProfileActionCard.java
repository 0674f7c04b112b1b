/*
 * A drawable button that differs from its parent only in the layout resource returned from
 * getLayoutResId. Construction and all other behaviour come from GCDrawableButton.
 */
package co.solmetro.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import co.solmetro.lib.quiz.start.LayoutRes;

public class GCProfileActionCard extends GCDrawableButton {
    public GCProfileActionCard(Context context) {
        super(context);
    }

    public GCProfileActionCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCProfileActionCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutRes.view_profile_action_card;
    }
}
