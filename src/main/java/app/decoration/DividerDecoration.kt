/*
 * Uses the list spacer as the divider for every item except those whose adapter view type is in
 * the excluded list. It plugs into the base decoration's offset and draw passes through
 * getDividerDrawable.
 */
package app.decoration

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.DrawableResources
import androidx.core.content.ContextCompat

class DividerDecoration(private val context: Context, private val itemTypesWithNoDecoration: List<Int>) :
    ItemDividerDecoration() {

    /**
     * The drawable is resolved once, on first use, and shared by all items. A null result leaves
     * no offset and draws nothing.
     */
    private val spacerDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(context, DrawableResources.sc_offer_list_spacer)
    }

    override fun getDividerDrawable(child: View, recyclerView: RecyclerView): Drawable? {
        return if (isDecorationSkipped(child, recyclerView)) null else spacerDrawable
    }

    private fun isDecorationSkipped(view: View, recyclerView: RecyclerView): Boolean {
        val adapterPosition = recyclerView.getChildAdapterPosition(view)
        // A view with NO_POSITION is never skipped. A null adapter makes the check false, so the
        // spacer is used.
        return adapterPosition != RecyclerView.NO_POSITION &&
                recyclerView.adapter?.getItemViewType(adapterPosition) in itemTypesWithNoDecoration
    }

}
