/*
 * Paints one rounded rectangle that fills the drawable's bounds and exposes its colour and corner
 * radius as Property objects, so an ObjectAnimator can animate them. Each property setter writes
 * the value and calls invalidateSelf, so the next draw shows it. getOutline uses the same radius,
 * so the outline matches the painted shape when it is queried.
 */
package com.stepstone.base.util.animation.transition;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Property;

/**
 * A filled rounded rectangle whose colour and corner radius the rounded-rectangle transitions animate.
 */
public class RoundedRectangleDrawable extends Drawable {

    /**
     * Reads and writes the colour directly on the Paint. Paint.setColor also replaces alpha, so a
     * colour set here overrides an earlier setAlpha.
     */
    public static final Property<RoundedRectangleDrawable, Integer> BACKGROUND_COLOR =
            new Property<RoundedRectangleDrawable, Integer>(Integer.class, "backgroundColor") {
                @Override
                public Integer get(RoundedRectangleDrawable drawable) {
                    return drawable.paint.getColor();
                }

                @Override
                public void set(RoundedRectangleDrawable drawable, Integer color) {
                    drawable.paint.setColor(color);
                    // Asks the host to redraw. Without it, an animated colour would only appear on
                    // some later, unrelated draw.
                    drawable.invalidateSelf();
                }
            };

    /**
     * Animates the corner radius in pixels. For example, going from 0 to 24 turns a sharp
     * rectangle into one with 24 px rounded corners.
     */
    public static final Property<RoundedRectangleDrawable, Float> CORNER_RADIUS =
            new Property<RoundedRectangleDrawable, Float>(Float.class, "cornerRadius") {
                @Override
                public Float get(RoundedRectangleDrawable drawable) {
                    return drawable.cornerRadius;
                }

                @Override
                public void set(RoundedRectangleDrawable drawable, Float radius) {
                    drawable.cornerRadius = radius;
                    drawable.invalidateSelf();
                }
            };

    /**
     * Anti-aliasing smooths the curved corners, and this one Paint carries the colour, alpha and
     * colour filter.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float cornerRadius;

    public RoundedRectangleDrawable(int color, float cornerRadius) {
        paint.setColor(color);
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void draw(Canvas canvas) {
        // Bounds are copied into the reused RectF on each draw, because drawRoundRect takes a
        // float rectangle and bounds can change between draws.
        rect.set(getBounds());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void getOutline(Outline outline) {
        Rect bounds = getBounds();
        // Uses the same radius as draw, so shadows and clipping follow the painted shape.
        outline.setRoundRect(bounds, cornerRadius);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Rounded corners leave the corner pixels of the bounds unpainted, so the drawable is
        // never fully opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
