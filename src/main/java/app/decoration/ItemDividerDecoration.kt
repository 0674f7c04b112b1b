/*
 * Base RecyclerView decoration that reserves space under each item and paints a drawable chosen by
 * the subclass there. getItemOffsets and onDraw both call getDividerDrawable for each child. The
 * reserved height and the painted strip match only while the subclass gives the same answer for a
 * view in both passes.
 */
package app.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemDividerDecoration : RecyclerView.ItemDecoration() {

    abstract fun getDividerDrawable(child: View, recyclerView: RecyclerView): Drawable?

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // do not draw decoration below the last item
        if (parent.getChildAdapterPosition(view) != state.itemCount - 1) {
            val drawable = getDividerDrawable(view, parent)
            // Sets the rectangle to (0, 0, 0, height), which adds space only at the bottom. For
            // example, an 8px spacer reserves 8px below the item.
            outRect[0, 0, 0] = drawable?.intrinsicHeight ?: 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) {
            return
        }
        canvas.save()
        val left: Int
        val right: Int

        // When padding clips children, the divider spans only the padded width and the canvas is
        // clipped to the padded area. Otherwise it spans the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val drawable = getDividerDrawable(child, parent)
            if (drawable != null) {
                val bounds = Rect()
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // Paints into the bottom edge of the decorated bounds, which include the reserved
                // offset, and follows translationY so dividers move with animating items. For
                // example, bounds.bottom 300 and height 8 give top 292.
                val bottom = bounds.bottom + Math.round(child.translationY)
                val top = bottom - drawable.intrinsicHeight
                drawable.setBounds(left, top, right, bottom)
                drawable.draw(canvas)
            }
        }
        // Restores the state saved above, so the clip does not affect later drawing on this
        // canvas.
        canvas.restore()
    }
}
