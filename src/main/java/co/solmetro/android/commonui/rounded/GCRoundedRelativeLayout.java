/*
 * Relative layout that passes its draw and dispatchDraw superclass methods to a
 * RoundedCornerHelper as callbacks. Every constructor creates the helper once super returns. Size
 * changes go to the helper after the superclass handles them, and the radius accessors read and
 * write the helper's value.
 */
package co.solmetro.android.commonui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import co.solmetro.lib.quiz.start.ResStyleable;

public class GCRoundedRelativeLayout extends RelativeLayout {

	private RoundedCornerHelper corners;

	public GCRoundedRelativeLayout(final Context context) {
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
		// Children are drawn through the helper with super.dispatchDraw as the callback, matching
		// the draw override.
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
		// Forwarded after the superclass call so the helper sees the updated dimensions.
		corners.onSizeChanged(w, h, oldw, oldh);
	}

	@SuppressWarnings("SameParameterValue")
	public void setRadius(final int radius) {
		corners.setRadius(radius);
	}

	public GCRoundedRelativeLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initRounding(context, attrs);
	}

	public GCRoundedRelativeLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initRounding(context, attrs);
	}

	public GCRoundedRelativeLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initRounding(context, attrs);
	}
}
