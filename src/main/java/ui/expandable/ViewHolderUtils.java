/*
 * Offers helpers that find the holder under a touch point and read a holder's position only when
 * its layout and adapter positions agree.
 */
package ui.expandable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderUtils {

    public static RecyclerView.ViewHolder findViewHolderUnder(RecyclerView recyclerView, float x,
                                                              float y) {
        View view = recyclerView.findChildViewUnder(x, y);
        // Returns null when no child view lies under the point.
        return view != null ? recyclerView.getChildViewHolder(view) : null;
    }

    public static int getStablePosition(RecyclerView.ViewHolder viewHolder) {
        int layoutPosition = viewHolder.getLayoutPosition();
        // Returns NO_POSITION whenever the two positions differ. For example, layout position 4
        // with adapter position 5 after an insert above the holder returns NO_POSITION.
        return layoutPosition == viewHolder.getAdapterPosition() ? layoutPosition
            : RecyclerView.NO_POSITION;
    }

}
