/*
 * RecyclerView holder for one single-choice row. The companion factory inflates the row layout and
 * wraps it. The holder exposes the row's RadioButton. The click listener goes on the whole row
 * view, so tapping anywhere in the row counts.
 */
package app.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import app.resources.ViewIdResources

class SingleChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val radioButton: RadioButton =
            itemView.findViewById(ViewIdResources.sc_single_choice_item_radio_control)

    fun setClickListener(listener: View.OnClickListener) {
        itemView.setOnClickListener(listener)
    }

    companion object ViewHolderFactory {
        fun create(parent: ViewGroup): SingleChoiceViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val layout = LayoutIds.sc_dialog_recyclerview_listitem_singlechoice
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // passed only so the row gets its layout params.
            val view = inflater.inflate(layout, parent, false)

            return SingleChoiceViewHolder(view)
        }
    }
}
