/*
 * A ScrollView that can be frozen. While scrollLocked is set, it refuses touch scrolling,
 * programmatic scrollTo, scroll-change callbacks and child requests to bring a rectangle on
 * screen; otherwise it behaves as a plain ScrollView. The lock is a single flag set by
 * setScrollLocked and checked on each of these calls.
 */
package co.solmetro.android.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class GCLockableScrollView extends ScrollView {

    private boolean scrollLocked;

    public GCLockableScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When locked, returns false so touches go to the children instead of being taken as a
        // scroll gesture.
        return !scrollLocked && super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (!scrollLocked) {
            super.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !scrollLocked && super.onTouchEvent(ev);
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        // Returning false keeps the view from scrolling to reveal a focused child while locked.
        if (scrollLocked) {
            return false;
        }

        return super.requestChildRectangleOnScreen(child, rectangle, immediate);
    }

    @Override
    public void scrollTo(int x, int y) {
        // View.scrollBy goes through scrollTo, so this also blocks relative scrolling.
        if (!scrollLocked) {
            super.scrollTo(x, y);
        }
    }

    public GCLockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCLockableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollLocked(boolean locked) {
        scrollLocked = locked;
    }
}
