package co.solmetro.android.commonui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import co.solmetro.lib.quiz.start.ResStyleable;

/**
 * A custom horizontal progress view with background and progress images.
 */

public class HorizontalProgress extends View {

	private ValueAnimator animator;
	private Drawable progressDrawable, backgroundDrawable;
	/**
	 * With the defaults, progress is a percentage. The progress drawable's right edge follows
	 * indicatorPoint.x.
	 */
	private float max = 100, progress = 0;

	private PointF indicatorPoint = new PointF();

	private void readAttributes(AttributeSet attrs, int defStyle) {

		if (attrs == null) {
			return;
		}

		// Load attributes
		final TypedArray a = getContext().obtainStyledAttributes(
			attrs, ResStyleable.HorizontalProgress, defStyle, 0);

		backgroundDrawable = a.getDrawable(ResStyleable.HorizontalProgress_horizontalBackgroundColor);
		progressDrawable = a.getDrawable(ResStyleable.HorizontalProgress_horizontalProgressColor);
		a.recycle();

	}

	/**
	 * Reduces to width * progress / max. For example, width 400, max 100 and progress 25 give 100.
	 * Progress is not clamped, so 150 of 100 gives 600.
	 */
	private float getCurrentProgressXPoint() {
		return getWidth() * ((max - (max - progress)) / max);
	}

	/**
	 * Stores x so the next animation starts from here. The right edge is x minus the right
	 * padding.
	 */
	private void setCurrentProgressPointCoordinateX(float coordinateX) {
		indicatorPoint.x = coordinateX;
		if (progressDrawable != null) {
			progressDrawable.setBounds(getPaddingLeft(), getPaddingTop(),
				(int) indicatorPoint.x - getPaddingRight(), getHeight() - getPaddingBottom());
		}
	}

	/**
	 * Animator version of the progress applying.
	 *
	 * @param x X coordinate of the progress bar end.
	 */

	private void animateProgressTo(float x) {

		// Starts from the last applied x, so a cancelled animation continues from where it
		// stopped, over 300 ms.
		animator = ValueAnimator.ofFloat(indicatorPoint.x, x);
		animator.setDuration(300);
		animator.addUpdateListener(animation -> {
			setCurrentProgressPointCoordinateX((Float) animation.getAnimatedValue());
			invalidate();
		});
		animator.start();
	}

	/**
	 * Apply a progress for the view.
	 *
	 * @param progress New progress value.
	 * @param animate  Animates the progress changes if true. Otherwise applies the new progress immediately.
	 */

	public void applyProgress(float progress, boolean animate) {

		// Cancel first, so that an earlier animator's updates cannot overwrite the new position.
		cancelAnimation();

		final float coordinateX;
		this.progress = progress;
		coordinateX = getCurrentProgressXPoint();

		if (animate) {
			animateProgressTo(coordinateX);
		} else {
			setCurrentProgressPointCoordinateX(coordinateX);
			invalidate();
		}

	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);

		// Background is drawn first so the progress sits on top.
		if (backgroundDrawable != null) {
			backgroundDrawable.draw(canvas);
		}
		if (progressDrawable != null) {
			progressDrawable.draw(canvas);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Takes the spec sizes whatever the mode, so wrap_content fills the available space.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);

		setMeasuredDimension(width, height);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// Changed view size, set bounds for background and progress
		if (backgroundDrawable != null) {
			backgroundDrawable.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), getHeight() - getPaddingBottom());
		}
		// x depends on getWidth(), so bounds must be recomputed whenever the size changes.
		setCurrentProgressPointCoordinateX(getCurrentProgressXPoint());
		applyProgress(progress, false);
	}

	//region Utility methods

	private void cancelAnimation() {
		if (animator != null) {
			animator.cancel();
		}
	}

	private void initAttributes(AttributeSet attrs, int defStyle) {

		// In the editor preview the progress is applied before the attributes are read.
		if (isInEditMode()) {
			// Editor preview workaround
			applyProgress(50, true);
		}

		//
		// Load attributes
		//
		readAttributes(attrs, defStyle);
	}

	//endregion

	//region Public methods

	/**
	 * Set maximum for the progress bar, progress value will be 100% when current progress is equal to this maximum.
	 *
	 * @param maxProgress A maximum for the progress.
	 */

	public void setMax(float maxProgress) {
		// Does not redraw. It takes effect on the next applyProgress or size change.
		this.max = maxProgress;
	}

	/**
	 * Set a progress for the view.
	 *
	 * @param progress New progress value, applied immediately.
	 */

	public void setProgress(float progress) {
		applyProgress(progress, false);
	}

	//endregion

	//region Constructors

	public HorizontalProgress(Context context) {
		super(context);
		initAttributes(null, 0);
	}

	public HorizontalProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs, 0);
	}

	public HorizontalProgress(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(attrs, defStyle);
	}

	public HorizontalProgress(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		initAttributes(attrs, defStyle);
	}

	public void setProgressDrawable(Drawable progressDrawable) {
		// Bounds for the new drawable are set only by the next progress application or size
		// change.
		this.progressDrawable = progressDrawable;
		invalidate();
	}

	//endregion
}
