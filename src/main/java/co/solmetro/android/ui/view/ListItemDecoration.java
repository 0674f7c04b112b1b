/*
 * Adds a gap under each list item except the adapter's last item, and paints the divider drawable
 * into that gap. getItemOffsets reserves the space and onDraw fills it. Both use isLast and the
 * drawable's intrinsic height, so the reserved height and the painted height stay equal.
 */
package co.solmetro.android.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable, at its own height, as a divider below every list item but the last.
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public ListItemDecoration(Context context, @DrawableRes int dividerRes) {
        divider = ContextCompat.getDrawable(context, dividerRes);
    }

    private boolean isLast(View view, RecyclerView parent) {
        // Compares the view's adapter position with the last adapter index; with 5 items, only
        // position 4 counts as last.
        return parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!isLast(view, parent)) {
            outRect.bottom = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // Dividers span the list's width inside its left and right padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isLast(child, parent)) {
                // The divider starts below the child's bottom margin, so it is painted in the gap
                // reserved by getItemOffsets and not over the margin.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
                divider.draw(canvas);
            }
        }
    }
}
