/*
 * Walks chains of adapters that wrap other adapters. findAdapterOfType descends through
 * SimpleWrapperAdapter links until it finds an adapter of the requested class.
 * resolveFlatPositionWithCallback maps a position in an outer adapter to a position in an inner
 * one by asking each WrapperAdapter level in turn to unwrap it. Along the way it can record each
 * level into an AdapterPath. Any failure yields RecyclerView.NO_POSITION and leaves the path
 * empty.
 */
package ui.expandable;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.adapter.AdapterPath;
import com.h6ah4i.android.widget.advrecyclerview.adapter.AdapterPathSegment;
import com.h6ah4i.android.widget.advrecyclerview.adapter.SimpleWrapperAdapter;
import com.h6ah4i.android.widget.advrecyclerview.adapter.WrapperAdapter;
import com.h6ah4i.android.widget.advrecyclerview.adapter.UnwrapPositionResult;

public class AdapterTreeUtils {

    /**
     * Checks the adapter itself before recursing into the one it wraps. It returns null at the
     * first level that is neither the wanted class nor a SimpleWrapperAdapter, and also for a null
     * adapter, because isInstance(null) and instanceof are both false.
     */
    public static <T> T findAdapterOfType(RecyclerView.Adapter adapter, Class<T> adapterClass) {
        if (adapterClass.isInstance(adapter)) {
            return adapterClass.cast(adapter);
        }
        if (adapter instanceof SimpleWrapperAdapter) {
            return findAdapterOfType(
                ((SimpleWrapperAdapter) adapter).getWrappedAdapter(), adapterClass);
        }
        return null;
    }

    /**
     * Same resolution with no payload check and no path recorded.
     */
    public static int resolveFlatPosition(RecyclerView.Adapter parent, RecyclerView.Adapter child, int relativePosition) {
        return resolveFlatPositionWithCallback(parent, child, null,
            relativePosition, null);
    }

    /**
     * Passing a null child resolves as deep as the chain of WrapperAdapter adapters goes. A
     * non-null payload must be the same object, compared by identity, as the last level's response
     * payload.
     */
    public static int resolveFlatPositionWithCallback(RecyclerView.Adapter parent,
                                                      RecyclerView.Adapter child,
                                                      Object payload,
                                                      int relativePos,
                                                      AdapterPath callback) {
        UnwrapPositionResult response = new UnwrapPositionResult();
        Object responsePayload = null;
        // The walk starts at the outer adapter with the caller's position. For example, if parent
        // P unwraps 5 to child C at position 2, the loop stops at C and the method returns 2.
        int position = relativePos;
        RecyclerView.Adapter targetAdapter = child;
        RecyclerView.Adapter pickedAdapter = parent;

        // Clearing up front keeps a path left over from an earlier call out of this result.
        if (callback != null) {
            callback.clear();
        }

        if (pickedAdapter == null) {
            // The path is left empty.
            return RecyclerView.NO_POSITION;
        }

        // The outer adapter is always the first segment, with no tag.
        if (callback != null) {
            callback.append(new AdapterPathSegment(pickedAdapter, null));
        }

        // Walk down the wrapped adapters until the target adapter is reached
        while (position != RecyclerView.NO_POSITION && pickedAdapter != targetAdapter) {
            // A non-wrapper level ends the walk. If a specific child was requested, it was not
            // reached, so the result is NO_POSITION. With a null child, the position at this
            // deepest level is returned.
            if (!(pickedAdapter instanceof WrapperAdapter)) {
                if (targetAdapter != null) {
                    position = RecyclerView.NO_POSITION;
                }
                break;
            }
            WrapperAdapter sectioned = (WrapperAdapter) pickedAdapter;
            // Reset so that one level's result cannot carry values into the next level.
            response.clear();
            sectioned.unwrapPosition(response, position);
            position = response.position;
            responsePayload = response.tag;

            // Only valid results are appended as path segments.
            if (response.isValid() && callback != null) {
                callback.append(response);
            }

            pickedAdapter = response.adapter;
            // There is no inner adapter at this position, so the walk stops. If a specific child
            // was wanted, the check after the loop turns this into NO_POSITION.
            if (pickedAdapter == null) {
                break;
            }
        }

        if (targetAdapter != null && pickedAdapter != targetAdapter) {
            position = RecyclerView.NO_POSITION;
        }
        // Only the tag from the last unwrapped level is compared. When parent equals child, no
        // level is unwrapped, so responsePayload stays null and any non-null payload fails.
        if (payload != null && responsePayload != payload) {
            position = RecyclerView.NO_POSITION;
        }
        // On any failure the path is emptied, so a non-empty path always goes with a real
        // position.
        if (
            position == RecyclerView.NO_POSITION
                && callback != null
        ) {
            callback.clear();
        }

        return position;
    }
}
