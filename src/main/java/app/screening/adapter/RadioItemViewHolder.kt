/*
 * Holds one row of a single-choice list. The radio button is looked up by id on first access, and
 * click listeners go on the whole row rather than on the button.
 */
package app.screening.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import app.resources.ViewIdResources
import transition.findHolderViewLazy

class RadioItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val radioButton: RadioButton by findHolderViewLazy(ViewIdResources.sc_single_choice_item_radio_control)

    fun setClickListener(listener: View.OnClickListener) {
        itemView.setOnClickListener(listener)
    }

    companion object {

        /**
         * The row is inflated with attachToRoot false because RecyclerView attaches it itself, and
         * the parent is still used for layout params.
         */
        fun create(parent: ViewGroup): RadioItemViewHolder {
            return RadioItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sc_dialog_recyclerview_listitem_singlechoice, parent, false)
            )
        }
    }
}
