/*
 * Linear layout that routes draw and dispatchDraw through a RoundedCornerHelper and passes each
 * superclass method as the drawing callback. Every constructor builds the helper after super
 * returns. Size changes are forwarded so the helper works with the current width and height.
 */
package co.solmetro.android.commonui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import co.solmetro.lib.quiz.start.ResStyleable;

public class GCRoundedLinearLayout extends LinearLayout {

	private RoundedCornerHelper corners;

	public GCRoundedLinearLayout(final Context context) {
		super(context);
		initRounding(context, null);
	}

	private void initRounding(final Context context, final AttributeSet attrs) {
		// The radius is read through the GCRoundedFrameLayout styleable indices, so XML for this
		// view uses that attribute set; attrs is null from the one-argument constructor.
		corners = new RoundedCornerHelper(this, attrs, ResStyleable.GCRoundedFrameLayout,
			ResStyleable.GCRoundedFrameLayout_radius);
	}

	@Override
	protected void dispatchDraw(final Canvas canvas) {
		// Child drawing goes through the helper too, with super.dispatchDraw as the callback.
		corners.drawRounded(canvas, super::dispatchDraw);
	}

	@Override
	public void draw(final Canvas canvas) {
		corners.drawRounded(canvas, super::draw);
	}

	@SuppressWarnings("UnusedDeclaration")
	public int getRadius() {
		return corners.getRadius();
	}

	@Override
	protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Forwarded after the superclass has stored the new size.
		corners.onSizeChanged(w, h, oldw, oldh);
	}

	@SuppressWarnings("SameParameterValue")
	public void setRadius(final int radius) {
		// Delegated, so getRadius returns whatever the helper holds.
		corners.setRadius(radius);
	}

	public GCRoundedLinearLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initRounding(context, attrs);
	}

	public GCRoundedLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initRounding(context, attrs);
	}

	public GCRoundedLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initRounding(context, attrs);
	}
}
