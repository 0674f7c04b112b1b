package co.solmetro.android.ui.view;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import common.base.core.util.functions.ActionCallback;

/**
 * Linear layout manager which smooth-scrolls to a position, snapping the target
 * item to the start. Runs a pending action after each completed layout.
 */
public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    /**
     * Created once on first smooth scroll and reused for later targets.
     */
    private RecyclerView.SmoothScroller smoothScroller;
    private ActionCallback pendingAction;

    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, VERTICAL, false);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Calls pending action as soon as a layout pass completes.
     */
    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Runs after every layout pass, not once, as long as it is set.
        if (pendingAction != null) {
            pendingAction.run();
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        if (smoothScroller == null) {
            smoothScroller = new PositionSmoothScroller(recyclerView.getContext());
        }

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    // Smooth scroller that snaps the target item to the top of the list.
    private class PositionSmoothScroller extends LinearSmoothScroller {

        public PositionSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // Snaps the target's top edge to the list start when scrolling vertically.
            return SNAP_TO_START;
        }
    }
}
