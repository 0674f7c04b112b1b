/*
 * Drawable button variant that only changes which layout GCDrawableButton inflates. Text, icon and
 * background attributes are still read and applied by the parent.
 */
package co.solmetro.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import co.solmetro.lib.quiz.start.LayoutRes;

public class GCConnectAccountButton extends GCDrawableButton {


    public GCConnectAccountButton(Context context) {
        super(context);
    }

    public GCConnectAccountButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCConnectAccountButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from the parent's bindViews during construction, so the layout is expected to hold
     * the same text and icon ids the parent looks up.
     */
    @Override
    protected int getLayoutResId() {
        return LayoutRes.view_connect_account_network_btn;
    }
}
