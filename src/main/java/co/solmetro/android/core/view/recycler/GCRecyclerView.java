/*
 * A RecyclerView that can cap its own height, keeps its own list of scroll listeners so they can
 * be fired by hand, and works with GCEndlessRecyclerViewAdapter. maxHeight comes from the
 * GCRecyclerView_maxHeight styled attribute or from setMaxHeight, and zero means no cap.
 * triggerScrollListeners, also reached through onResumed, sends each listener a one-pixel vertical
 * scroll when the adapter is an endless one with items. This lets a loader recheck the list
 * without a real scroll. Saving instance state first stops scrolling and removes any loading
 * footer.
 */
package co.solmetro.android.core.view.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.solmetro.lib.quiz.start.ResStyleable;

import java.util.ArrayList;
import java.util.List;

public class GCRecyclerView extends RecyclerView {

    private int maxHeight;
    /**
     * The three listener overrides below keep this list in step with RecyclerView's own.
     */
    private List<RecyclerView.OnScrollListener> scrollListeners = new ArrayList<>();
    private boolean handleScrollToChildManually;

    public GCRecyclerView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public GCRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public GCRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    protected void init(Context context, AttributeSet attrs, int defStyle) {
        readAttributes(context, attrs, defStyle);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        // The TypedArray is recycled once the single attribute has been read.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, co.solmetro.lib.quiz.start.ResStyleable.GCRecyclerView, defStyle, 0);

        if (typedArray.hasValue(ResStyleable.GCRecyclerView_maxHeight)) {
            // When the attribute is absent, maxHeight stays 0, which onMeasure treats as uncapped.
            maxHeight = typedArray.getDimensionPixelSize(ResStyleable.GCRecyclerView_maxHeight, -1);
        }

        typedArray.recycle();
    }

    @Deprecated
    public void triggerScrollListeners() {

        for (RecyclerView.OnScrollListener scrollListener : scrollListeners) {
            // The adapter check runs for each listener, and nothing fires for an empty list or
            // another adapter type.
            if (getAdapter() instanceof GCEndlessRecyclerViewAdapter) {
                if (((GCEndlessRecyclerViewAdapter) getAdapter()).getItemCount() != 0) {
                    // dx 0 and dy 1 report a small downward scroll with no actual movement.
                    scrollListener.onScrolled(this, 0, 1);
                }
            }
        }
    }

    @Override
    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        super.addOnScrollListener(listener);
        scrollListeners.add(listener);
    }

    @Override
    public void removeOnScrollListener(RecyclerView.OnScrollListener listener) {
        super.removeOnScrollListener(listener);
        scrollListeners.remove(listener);
    }

    @Override
    public void clearOnScrollListeners() {
        super.clearOnScrollListeners();
        scrollListeners.clear();
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST lets the list be shorter than the cap but not taller, and it replaces the
        // parent's height spec. With maxHeight 600, the list measures at most 600 px whatever the
        // parent offers.
        super.onMeasure(widthSpec, this.maxHeight != 0 ? MeasureSpec.makeMeasureSpec(this.maxHeight, MeasureSpec.AT_MOST) : heightSpec);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Scrolling stops and the loading footer is removed before the state is captured, so the
        // footer row is not part of the list at that moment.
        stopScroll();
        if (getAdapter() instanceof GCEndlessRecyclerViewAdapter) {
            ((GCEndlessRecyclerViewAdapter) getAdapter()).dismissLoadingFooter();
        }

        return super.onSaveInstanceState();
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
        if (handleScrollToChildManually) {
            // Returning false reports that no scroll was done for the child's rectangle.
            return false;
        }
        return super.requestChildRectangleOnScreen(child, rect, immediate);
    }

    /**
     * Sets whether scrolling to a child of the recycler view is handled manually. When set, the recycler view
     * does not scroll on its own to bring a requested child rectangle on screen.
     */
    public void setHandleScrollToChildManually(boolean handleScrollToChildManually) {
        this.handleScrollToChildManually = handleScrollToChildManually;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // requestLayout reruns onMeasure with the new cap; passing 0 removes it.
        requestLayout();
    }

    /**
     * The screen showing the list is resumed: its endless adapter's loader checks again whether the
     * next page is due.
     */
    public void onResumed() {
        // Only listeners registered through this view's addOnScrollListener are reached.
        triggerScrollListeners();
    }
}
