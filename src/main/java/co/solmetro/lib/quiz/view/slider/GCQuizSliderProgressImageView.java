/*
 * Clears a horizontal strip of the view's own drawing between its centre and a movable x position.
 * The owning slider sets that x and the side through setFloatingX and setProgressMode, and
 * onSizeChanged keeps the centre current. The view draws into a hardware layer set up once in
 * setup.
 */
package co.solmetro.lib.quiz.view.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;

import co.solmetro.android.commonui.util.ViewUtils;

public class GCQuizSliderProgressImageView extends View {
    /** -1 clears toward the left of the centre, 1 toward the right. */
    @IntDef({-1, 1})
    @interface ProgressMode {
    }

    @ProgressMode
    private int progressMode = 1;
    /**
     * Gaps under about 2 dp are skipped in onDraw, so nothing is cleared while the moving x sits
     * at the centre.
     */
    private final int minDistance = ViewUtils.dpToPx(2);
    private int floatingX = 0;
    private int midX = 0;
    public GCQuizSliderProgressImageView(Context context) {
        super(context);
        setup();
    }
    public GCQuizSliderProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }
    public GCQuizSliderProgressImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * The posted task runs after layout so getWidth
     * is known, and starts the view with no cleared strip.
     */
    private void setup() {
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        this.post(() -> {
            setFloatingX(getWidth() / 2);
            setVisibility(View.VISIBLE);
        });
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Mode -1 expects floatingX left of the centre and mode 1 expects it right of the centre,
        // so each clip rectangle runs from left to right.
        if (Math.abs(floatingX - midX) >= minDistance) {
            if (progressMode == -1) {
                canvas.clipRect(floatingX, 0, midX, getHeight());
            } else if (progressMode == 1) {
                canvas.clipRect(midX, 0, floatingX, getHeight());
            }
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
    }

    @Override protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        midX = width / 2;
    }

    /**
     * Takes an x in this view's pixels and triggers a redraw.
     */
    public void setFloatingX(int floatingX) {
        this.floatingX = floatingX;
        invalidate();
    }

    public void setProgressMode(@ProgressMode int mode) {
        progressMode = mode;
    }
}
