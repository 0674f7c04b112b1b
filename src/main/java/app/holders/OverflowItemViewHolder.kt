/*
 * Holds one email alert row, shows its name in the what view, and reports clicks on the overflow
 * button. The handler is set once in init and reads bindingAdapterPosition when the click happens,
 * so the reported position stays current after items move. Unlike the push alert holder, the row
 * itself has no click handler.
 */
package app.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.alerts.EmailAlertListPresentationModel
import app.alerts.binding3.EmailAlertItemBinding
import transition.setClickHandler

class OverflowItemViewHolder(
    private val binding: EmailAlertItemBinding,
    private val overflowButtonClickedListener: ((position: Int, view: View) -> Unit)?
) : BaseItemViewHolder(binding.root) {

    init {
        binding.overflowButton.setClickHandler {
            overflowButtonClickedListener?.invoke(bindingAdapterPosition, it)
        }
    }

    fun bind(item: EmailAlertListPresentationModel) {
        binding.what.text = item.name
    }

    companion object Factory {
        fun create(
            parent: ViewGroup,
            overflowButtonClickedListener: (position: Int, view: View) -> Unit
        ) =
            OverflowItemViewHolder(
                EmailAlertItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                overflowButtonClickedListener
            )
    }
}
