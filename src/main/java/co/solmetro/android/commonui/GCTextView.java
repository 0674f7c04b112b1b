/*
 * Text view that, on each of its constructors, applies font and highlighted-font settings from its
 * XML attributes through FontUtils. It also offers setters that place a single drawable at the
 * start or end edge.
 */
package co.solmetro.android.commonui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import co.solmetro.android.commonui.util.FontUtils;
import co.solmetro.lib.quiz.start.ResStyleable;

public class GCTextView extends AppCompatTextView {

	/**
	 * No attributes exist on this path, so setup receives null and the font helpers have no XML
	 * values to read.
	 */
	public GCTextView(Context context) {
		super(context);
		setup(null);
	}

	@SuppressWarnings("UnusedDeclaration")
	public void setLeftCompoundDrawable(final int leftDrawable) {
		// This is a relative setter, so start is the left edge only in left-to-right layouts; the
		// zeros clear the other three drawables on each call.
		setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, 0, 0, 0);
	}

	@SuppressWarnings("UnusedDeclaration")
	public void setRightCompoundDrawable(final int rightDrawable) {
		setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, rightDrawable, 0);
	}

	protected void setup(final AttributeSet attrs) {
		FontUtils.applyFont(this, attrs, ResStyleable.GCTextView, ResStyleable.GCTextView_font);
		FontUtils.applyHighlightedFont(this, attrs, ResStyleable.GCTextView, ResStyleable.GCTextView_highlightedFont, ResStyleable.GCTextView_highlightedText);
	}

	public GCTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup(attrs);
	}

	public GCTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setup(attrs);
	}
}
