/*
 * Holds one push alert row and fills its what, where, criteria and new-jobs views from a
 * PushAlertListPresentationModel. The click handlers for the row and its overflow button are set
 * once in init. Each handler reads bindingAdapterPosition when the click happens, so it reports
 * the row's position at that moment rather than at bind time. Factory.create inflates the binding
 * and always passes non-null listeners.
 */
package app.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.alerts.PushAlertListPresentationModel
import app.alerts.binding3.PushAlertItemBinding
import transition.gone
import transition.setClickAction
import transition.setClickHandler
import transition.visible

class JobAlertViewHolder(
    private val binding: PushAlertItemBinding,
    private val itemClickedListener: ((position: Int) -> Unit)?,
    private val overflowButtonClickedListener: ((position: Int, view: View) -> Unit)?
) : BaseItemViewHolder(binding.root) {

    init {
        binding.overflowButton.setClickHandler {
            overflowButtonClickedListener?.invoke(bindingAdapterPosition, it)
        }

        binding.root.setClickAction {
            itemClickedListener?.invoke(bindingAdapterPosition)
        }
    }

    // Shows the text, or hides the view when the text is empty
    private fun bindOptionalText(view: TextView, text: String) {
        (if (text.isNotEmpty()) text else null)?.let { textValue ->
            view.visible()
            view.text = textValue
        } ?: view.gone()
    }

    private fun bindText(view: TextView, text: String) {
        view.text = text
    }

    fun bind(item: PushAlertListPresentationModel) {
        // what and where are set even when empty, so their views stay shown.
        bindText(binding.what, item.what)
        bindText(binding.where, item.where)
        bindOptionalText(binding.criteria, item.criteria)
        bindOptionalText(binding.newJobsLabel, item.newJobs)
    }

    companion object Factory {
        fun create(
            parent: ViewGroup,
            itemClickedListener: (position: Int) -> Unit,
            overflowButtonClickedListener: (position: Int, view: View) -> Unit
        ) =
            JobAlertViewHolder(
                PushAlertItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                itemClickedListener,
                overflowButtonClickedListener
            )
    }
}
