/*
 * Dialog fragment that lets the user pick one item from a list. newInstance packs the items, a
 * preselected index and a title into the arguments. onCreateDialog wraps
 * SCSingleSelectionDialogCustomView in an AlertDialog. Save reports the chosen item, while
 * cancelling or pressing the negative button reports null. The current index is written back into
 * the arguments on save, so a recreated dialog reopens with the same selection.
 */
package com.stepstone.base.common.component.questionnaire.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.stepstone.base.StringResources
import com.stepstone.base.common.fragment.SCDialogFragment
import com.stepstone.base.core.common.extension.argNotNull
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel as SelectionItem
import javax.inject.Inject

/**
 * Reports the chosen item, or null when cancelled, as a broadcast with the action
 * "com.stepstone.base.DROP_DOWN_CHANGED_EVENT"; see [dispatchSelection]
 */
class SCSingleSelectionDialogFragment : SCDialogFragment() {

    @Inject
    lateinit var androidObjectsFactory: SCAndroidObjectsFactory

    private val items by argNotNull<ArrayList<SelectionItem>>("items")
    private val title by argNotNull<String>("title")
    /**
     * Despite its name, this value is passed to setSelectedIndex, so it is a list position, not an
     * item id.
     */
    private val selectedId by argNotNull<Int>("selectedId")
    private lateinit var customView : SCSingleSelectionDialogCustomView
    /**
     * Covers back press and touches outside the dialog, which end without a button and so report
     * null.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dispatchSelection(null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        customView = SCSingleSelectionDialogCustomView(requireActivity(), items)
        customView.setSelectedIndex(selectedId)

        val dialog = AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setPositiveButton(StringResources.sc_lbl_save) { _, _ ->
                    val item = customView.getSelectedItem()
                    timber.log.Timber.d("Selected Item: %s", item?.name)
                    // If nothing is selected, Save closes the dialog without sending any
                    // broadcast.
                    if (item != null) dispatchSelection(item)
                    dismiss()
                }
                .setNegativeButton(StringResources.sc_alert_dialog_cancel_button) { _, _ ->
                    dismiss()
                    // dismiss does not call onCancel, so the null result is sent here explicitly.
                    dispatchSelection(null)
                }.setView(customView)
                .create()
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Overwrites the argument so a recreated fragment preselects the current position.
        // customView exists only after onCreateDialog has run.
        arguments?.putInt("selectedId", customView.getSelectedIndex())
    }

    private fun dispatchSelection(item: SelectionItem?) {
        // No broadcast is sent when the fragment is not attached to an activity.
        activity?.let {

            val intent = Intent("com.stepstone.base.DROP_DOWN_CHANGED_EVENT")
            if (item != null) {
                // For a null result the intent carries no "selectedItem" extra, and receivers must
                // handle its absence.
                intent.putExtra("selectedItem", item)
            }
            androidObjectsFactory.getBroadcastManager(it).sendBroadcast(
                intent
            )
        }
    }

    companion object {
        fun newInstance(items: ArrayList<SelectionItem>, selectedId: Int, title: String): SCSingleSelectionDialogFragment {
            val dialog = SCSingleSelectionDialogFragment()
            val args = Bundle()
            // The items are stored as a serializable ArrayList, and argNotNull reads them back
            // under the same key.
            args.putSerializable("items", items)
            args.putInt("selectedId", selectedId)
            args.putString("title", title)
            dialog.arguments = args
            return dialog

        }
    }

}
