/*
 * Clips a view's drawing to a rounded rectangle through one Path, rebuilt each time the radius or
 * the view's size changes. The owning view creates the helper in its constructor, forwards
 * onSizeChanged, and wraps its draw passes in drawRounded.
 */
package co.solmetro.android.commonui.rounded;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips a view's drawing to a rounded rectangle. The radius comes from the given styleable
 * attribute (in pixels) and can be changed later with setRadius.
 */
public class RoundedCornerHelper {

    /** One drawing pass of the view, such as super::draw or super::dispatchDraw. */
    public interface DrawPass {
        void draw(Canvas canvas);
    }

    private final View view;
    private final Path clipPath = new Path();
    /**
     * Corner radius in pixels. Zero or less turns clipping off.
     */
    private int radius;

    public RoundedCornerHelper(View view, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        if (attrs != null) {
            TypedArray a = view.getContext().obtainStyledAttributes(attrs, styleable);
            try {
                // A missing attribute gives 0, so the view draws unclipped.
                radius = a.getDimensionPixelSize(radiusIndex, 0);
            } finally {
                a.recycle();
            }
        }
        // Without this a ViewGroup skips its own draw, and no clipped pass would run.
        view.setWillNotDraw(false);
        // The view usually has no size yet, so the path stays empty until onSizeChanged.
        updatePath(view.getWidth(), view.getHeight());
    }

    public void drawRounded(Canvas canvas, DrawPass pass) {
        // An empty path means the view has no size yet. Clipping to it would hide everything, so
        // the pass draws plainly.
        if (radius <= 0 || clipPath.isEmpty()) {
            pass.draw(canvas);
            return;
        }
        // Restoring to the saved count keeps the clip from reaching later drawing on the same
        // canvas.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        pass.draw(canvas);
        canvas.restoreToCount(save);
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        updatePath(view.getWidth(), view.getHeight());
        view.invalidate();
    }

    /**
     * The owning view must forward its onSizeChanged here, or the path keeps its old size.
     */
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        updatePath(w, h);
    }

    /**
     * For example, w=200, h=100 and radius 16 give a 200 by 100 rectangle with 16px corners.
     */
    private void updatePath(int w, int h) {
        clipPath.reset();
        if (w > 0 && h > 0) {
            clipPath.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
        }
    }
}
