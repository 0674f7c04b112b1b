/*
 * Linear layout that inherits rounded-corner drawing from its parent and adds fraction properties
 * that position it as a multiple of its own current width or height.
 */
package co.solmetro.android.commonui.rounded;

import android.content.Context;
import android.util.AttributeSet;

public class GCFractionalRoundedLinearLayout extends GCRoundedLinearLayout {

	private float translateXFraction;
	private float translateYFraction;

	public GCFractionalRoundedLinearLayout(final Context context) {
		super(context);
	}

	@SuppressWarnings("UnusedDeclaration")
	public float getTranslateXFraction() {
		return translateXFraction;
	}

	@SuppressWarnings("UnusedDeclaration")
	public float getTranslateYFraction() {
		return translateYFraction;
	}

	@SuppressWarnings("UnusedDeclaration")
	public void setTranslateXFraction(final float translateXFraction) {
		// The fraction is stored as given and the getter returns it, while the position is
		// computed once: width 400 and fraction 0.5 give x = 200. Before layout the width is 0, so
		// x becomes 0 and later resizes do not recompute it.
		this.translateXFraction = translateXFraction;
		setX(getWidth() * translateXFraction);
	}

	@SuppressWarnings({"SameParameterValue", "UnusedDeclaration"})
	public void setTranslateYFraction(final float translateYFraction) {
		// The vertical rule is the same: height 300 and fraction -1 place the view at y = -300.
		this.translateYFraction = translateYFraction;
		setY(getHeight() * translateYFraction);
	}

	public GCFractionalRoundedLinearLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public GCFractionalRoundedLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public GCFractionalRoundedLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
}
