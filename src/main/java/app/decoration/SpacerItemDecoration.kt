/*
 * Vertical DividerItemDecoration that replaces the platform default divider with the list spacer
 * drawable.
 */
package app.decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import app.resources.DrawableResources
import androidx.core.content.ContextCompat

class SpacerItemDecoration(context: Context) :
    DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {

    init {
        // If the spacer resolves to null, the superclass's default divider stays.
        ContextCompat.getDrawable(context, DrawableResources.sc_offer_list_spacer)?.let {
            setDrawable(it)
        }
    }

}
