/*
 * Sends four RecyclerView holder events to an adapter. An adapter that implements WrappedAdapter
 * gets the overload that takes a position. Any other adapter gets the standard
 * RecyclerView.Adapter callback, and the position is dropped. The type is checked on every call,
 * so callers can pass any adapter without knowing its kind.
 */
package ui.expandable;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.adapter.WrapperAdapter;
import com.h6ah4i.android.widget.advrecyclerview.adapter.WrappedAdapter;

public class AdapterDispatcher {

    /**
     * Returns the adapter's own answer unchanged. RecyclerView reads true as leave to recycle a
     * holder that failed to recycle, for example one still holding transient state.
     */
    public static boolean dispatchFailedToRecycle(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        if (adapter instanceof WrappedAdapter) {
            return ((WrappedAdapter) adapter).onFailedToRecycleView(viewHolder, position);
        } else {
            return adapter.onFailedToRecycleView(viewHolder);
        }
    }

    /**
     * Adapters implementing WrappedAdapter also receive the position; plain adapters never
     * see it.
     */
    public static void dispatchAttached(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        if (adapter instanceof WrappedAdapter) {
            ((WrappedAdapter) adapter).onViewAttachedToWindow(viewHolder, position);
        } else {
            // On this branch the position argument is discarded, so plain adapters cannot tell
            // which slot the holder occupies.
            adapter.onViewAttachedToWindow(viewHolder);
        }
    }

    /**
     * Mirrors dispatchAttached for the detach event, using the same type test.
     */
    public static void dispatchDetached(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        if (adapter instanceof WrappedAdapter) {
            ((WrappedAdapter) adapter).onViewDetachedFromWindow(viewHolder, position);
        } else {
            adapter.onViewDetachedFromWindow(viewHolder);
        }
    }

    /**
     * Recycle dispatch keys on WrappedAdapter, like the other three dispatchers.
     */
    public static void dispatchRecycled(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        if (adapter instanceof WrappedAdapter) {
            ((WrappedAdapter) adapter).onViewRecycled(viewHolder, position);
        } else {
            // The plain adapter gets only the holder, as RecyclerView itself would pass it.
            adapter.onViewRecycled(viewHolder);
        }
    }

}
