/*
 * Coordinator layout whose drawing is routed through a RoundedCornerHelper built from its radius
 * XML attribute. Both draw and dispatchDraw pass their superclass method to the helper as a
 * callback. Size changes are forwarded so the helper works with the current dimensions.
 */
package co.solmetro.android.commonui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import co.solmetro.lib.quiz.start.ResStyleable;

public class GCRoundedCoordinatorLayout extends CoordinatorLayout {

	private RoundedCornerHelper corners;

	public GCRoundedCoordinatorLayout(final Context context) {
		super(context);
		initRounding(context, null);
	}

	/**
	 * Runs after the superclass constructor; the helper gets the view itself and the styleable
	 * index for the radius, and attrs is null from the one-argument constructor.
	 */
	private void initRounding(final Context context, final AttributeSet attrs) {
		corners = new RoundedCornerHelper(this, attrs, ResStyleable.GCRoundedCoordinatorLayout,
			ResStyleable.GCRoundedCoordinatorLayout_radius);
	}

	@Override
	protected void dispatchDraw(final Canvas canvas) {
		// The helper invokes super.dispatchDraw itself, so child drawing takes the same path as
		// the view's own draw.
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
		// Forwarded only after the superclass has recorded the new size.
		corners.onSizeChanged(w, h, oldw, oldh);
	}

	@SuppressWarnings("SameParameterValue")
	public void setRadius(final int radius) {
		corners.setRadius(radius);
	}

	public GCRoundedCoordinatorLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initRounding(context, attrs);
	}

	public GCRoundedCoordinatorLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initRounding(context, attrs);
	}
}
