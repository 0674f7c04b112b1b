/*
 * Dialog fragment for picking one answer item, reporting the outcome through a local broadcast.
 * newInstance stores items, a preselected answerId and a title in the arguments. onCreateDialog
 * reads them lazily, builds a SingleSelectionDialogView preselected with that id and wraps it in
 * an AlertDialog with save and cancel buttons. The current selection is written back into the
 * arguments on save-state, so a recreated dialog reopens with it.
 */
package app.selection

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.di3.ScopeManager
import app.strings.StringIds
import app.util.bundleToString
import com.stepstone.base.common.fragment.OrientationAwareDialogFragment
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import timber.log.Timber
class SingleSelectionDialogFragment : OrientationAwareDialogFragment() {

    /**
     * Resolved from the base scope on first use, which is the first broadcast.
     */
    private val sCAndroidObjectsFactory by lazy {
        ScopeManager.getFromBaseScope(SCAndroidObjectsFactory::class.java)
    }
    private lateinit var customView: SingleSelectionDialogView

    /**
     * Each lazy argument is read once and cached. A missing or wrongly typed value throws
     * IllegalArgumentException describing whether the key exists and what the arguments hold.
     */
    private val items: ArrayList<ItemTypeIdValueModel> by lazy {
        arguments?.get(ARG_ITEMS) as? ArrayList<ItemTypeIdValueModel>
                ?: throw IllegalArgumentException("Value for key '$ARG_ITEMS' was null. Key present: '${arguments?.containsKey(
                    ARG_ITEMS
                )}'. Arguments: ${arguments.bundleToString()}")
    }
    private val title: String by lazy {
        arguments?.get(ARG_TITLE) as? String ?: throw IllegalArgumentException(
            "Value for key '$ARG_TITLE' was null. Key present: '${arguments?.containsKey(
                ARG_TITLE
            )}'. Arguments: ${arguments.bundleToString()}"
        )
    }
    /**
     * An answerId, not a list position; it is handed to the view's selectedIndex.
     */
    private val selectedId: Int by lazy {
        arguments?.get(ARG_SELECTED_ID) as? Int ?: throw IllegalArgumentException(
            "Value for key '$ARG_SELECTED_ID' was null. Key present: '${arguments?.containsKey(
                ARG_SELECTED_ID
            )}'. Arguments: ${arguments.bundleToString()}"
        )
    }

    private fun onPositiveClick(dialog: DialogInterface, which: Int) {
        val selectedItem = customView.selectedItem
        Timber.d("Selected Item: %s", selectedItem?.answerValue)
        // If no row matches the stored id, save dismisses without sending any broadcast, unlike
        // cancel.
        selectedItem?.let {
            notifySelection(it)
        }
        dismiss()
    }

    private fun onNegativeClick(dialog: DialogInterface, which: Int) {
        dismiss()
        notifySelection(null)
    }

    /**
     * Nothing is sent while the fragment has no activity. Every broadcast uses the same action.
     * The "selectedItem" extra is present only for a real choice, so an intent without it means
     * cancel.
     */
    private fun notifySelection(model: ItemTypeIdValueModel?) {
        val activity = activity
        activity?.let {
            val intent = Intent("com.stepstone.base.DROP_DOWN_CHANGED_EVENT")
            if (model != null)
                intent.putExtra("selectedItem", model)
            sCAndroidObjectsFactory.getLocalBroadcastManager(activity).sendBroadcast(intent)
        }
    }

    /**
     * Runs when the dialog is cancelled, e.g. by back press, and reports no selection.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        notifySelection(null)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        customView = SingleSelectionDialogView(activity, items)
        // items is never null here because its lazy getter throws instead. The view has therefore
        // built its adapter before the id is set.
        customView.selectedIndex = selectedId

        return AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setPositiveButton(StringIds.generic_save) { dialog, which -> onPositiveClick(dialog, which) }
            .setNegativeButton(StringIds.generic_cancel) { dialog, which -> onNegativeClick(dialog, which) }
            .setView(customView)
            .create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Arguments are kept with the fragment's saved state. On recreation the lazy selectedId
        // reads this value instead of the one from newInstance.
        arguments?.putInt(ARG_SELECTED_ID, customView.selectedIndex)
    }

    companion object Factory {
        private const val ARG_ITEMS = "items"

        private const val ARG_SELECTED_ID = "selectedId"
        private const val ARG_TITLE = "title"

        /**
         * Items must be an ArrayList so the list can be stored with putSerializable.
         */
        fun newInstance(
            items: ArrayList<ItemTypeIdValueModel>,
            selectedId: Int,
            title: String
        ) = SingleSelectionDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_ITEMS, items)
                putInt(ARG_SELECTED_ID, selectedId)
                putString(ARG_TITLE, title)
            }
        }
    }

}
