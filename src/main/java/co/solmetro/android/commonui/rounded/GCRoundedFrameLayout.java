/*
 * Frame layout that hands its own drawing and its children's drawing to a RoundedCornerHelper,
 * which it creates on every constructor path from the radius XML attribute. The helper receives
 * each superclass draw method as a callback. Size changes are forwarded to it, and the radius
 * getter and setter read and write the helper's value.
 */
package co.solmetro.android.commonui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import co.solmetro.lib.quiz.start.ResStyleable;

public class GCRoundedFrameLayout extends FrameLayout {

	private RoundedCornerHelper corners;

	public GCRoundedFrameLayout(final Context context) {
		super(context);
		initRounding(context, null);
	}

	private void initRounding(final Context context, final AttributeSet attrs) {
		// Created after super returns; a null attrs from the one-argument constructor leaves the
		// helper with no XML radius to read.
		corners = new RoundedCornerHelper(this, attrs, ResStyleable.GCRoundedFrameLayout,
			ResStyleable.GCRoundedFrameLayout_radius);
	}

	@Override
	protected void dispatchDraw(final Canvas canvas) {
		corners.drawRounded(canvas, super::dispatchDraw);
	}

	@Override
	public void draw(final Canvas canvas) {
		// The superclass draw is passed as a callback so the helper controls when and how it runs.
		corners.drawRounded(canvas, super::draw);
	}

	@SuppressWarnings("UnusedDeclaration")
	public int getRadius() {
		return corners.getRadius();
	}

	@Override
	protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Forwarded after the superclass call so the helper sees the size the view now has.
		corners.onSizeChanged(w, h, oldw, oldh);
	}

	@SuppressWarnings("SameParameterValue")
	public void setRadius(final int radius) {
		corners.setRadius(radius);
	}

	public GCRoundedFrameLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initRounding(context, attrs);
	}

	public GCRoundedFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initRounding(context, attrs);
	}

	public GCRoundedFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initRounding(context, attrs);
	}
}
