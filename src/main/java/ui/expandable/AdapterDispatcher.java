package ui.expandable;

import androidx.recyclerview.widget.RecyclerView;

import wrapper.BrowserObject;
import wrapper.LifecycleAwareAdapter;

public class AdapterDispatcher {

    /**
     * The return value comes from whichever callback handled the holder.
     */
    public static boolean dispatchFailedToRecycle(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        if (adapter instanceof LifecycleAwareAdapter) {
            return ((LifecycleAwareAdapter) adapter).onViewFailedToRecycle(viewHolder, position);
        } else {
            return adapter.onFailedToRecycleView(viewHolder);
        }
    }

    /**
     * Adapters implementing LifecycleAwareAdapter also receive the position; plain adapters never
     * see it.
     */
    public static void dispatchAttached(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        if (adapter instanceof LifecycleAwareAdapter) {
            ((LifecycleAwareAdapter) adapter).onViewAttached(viewHolder, position);
        } else {
            adapter.onViewAttachedToWindow(viewHolder);
        }
    }

    public static void dispatchDetached(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        if (adapter instanceof LifecycleAwareAdapter) {
            ((LifecycleAwareAdapter) adapter).onViewDetached(viewHolder, position);
        } else {
            adapter.onViewDetachedFromWindow(viewHolder);
        }
    }

    /**
     * Recycle dispatch keys on BrowserObject, while the other three dispatchers key on
     * LifecycleAwareAdapter.
     */
    public static void dispatchRecycled(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        if (adapter instanceof BrowserObject) {
            ((BrowserObject) adapter).onRecycled(viewHolder, position);
        } else {
            adapter.onViewRecycled(viewHolder);
        }
    }

}
