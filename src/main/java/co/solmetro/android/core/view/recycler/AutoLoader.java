package co.solmetro.android.core.view.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that asks for the next page when the list can no longer scroll on toward its end
 * (down or right; up or left when reversed).
 */
public abstract class AutoLoader extends RecyclerView.OnScrollListener {
    private final boolean vertical;
    private final boolean reversed;

    public AutoLoader(boolean vertical, boolean reversed) {
        this.vertical = vertical;
        this.reversed = reversed;
    }

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int direction = reversed ? -1 : 1;
        boolean moved = vertical ? dy * direction > 0 : dx * direction > 0;
        boolean atEnd = vertical ? !recyclerView.canScrollVertically(direction) : !recyclerView.canScrollHorizontally(direction);
        if (moved && atEnd) {
            onLoadMore();
        }
    }
}
