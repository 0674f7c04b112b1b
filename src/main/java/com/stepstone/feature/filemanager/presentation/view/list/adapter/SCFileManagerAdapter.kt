/*
 * Shows cover letter file entries in a RecyclerView, binding each one to a row component that
 * displays its name, size, icon, loading state and selected state. Row taps and overflow menu
 * items do not change the list here; they pass the entry to the injected listener to toggle
 * selection, preview or delete. The listener must be assigned before the first view holder is
 * created. currentPath is read each time a row is bound or its menu is opened. DiffUtil matches
 * rows by attachment id.
 */
package com.stepstone.feature.filemanager.presentation.view.list.adapter

import com.github.zawadz88.materialpopupmenu.popupMenu
import android.text.format.Formatter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.feature.filemanager.presentation.view.component.SCFileManagerRowComponent
import di.ProfileScope
import mm.R
import transition.setClickAction
import apply.callbacks.JobAdEventListener
import toothpick.InjectConstructor
import model.CoverLetterFileInfo
import model.CoverLetterFileInfo.Status

@ProfileScope
@InjectConstructor
class SCFileManagerAdapter :
    ListAdapter<CoverLetterFileInfo, SCFileManagerAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException in
     * onCreateViewHolder.
     */
    lateinit var fileSettingsListener: JobAdEventListener

    /**
     * Setting this alone does not rebind rows, so visible rows keep their selected look until they
     * are bound again.
     */
    var currentPath: String? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val fileInfo = getItem(position)
        holder.bind(fileInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sc_component_filemanager_cell, parent, false)
        // The cast only works if the layout's root view is a SCFileManagerRowComponent. Each
        // holder captures the listener when it is created, so assigning a new listener later does
        // not reach existing holders.
        return ViewHolder(view as SCFileManagerRowComponent, fileSettingsListener)
    }

    inner class ViewHolder(
        private val view: SCFileManagerRowComponent,
        private val fileSettingsListener: JobAdEventListener
    ) : RecyclerView.ViewHolder(view) {

        fun bind(info: CoverLetterFileInfo) {
            val file = info.attachment

            //component UI
            view.isInvalid = file.size == 0L
            view.otherDocumentsComponentFileName.text = file.name
            view.otherDocumentsComponentFileSize.text =
                Formatter.formatShortFileSize(view.context, file.size)
            view.otherDocumentsComponentIcon.foreground =
                ContextCompat.getDrawable(itemView.context, info.icon)

            // The click action is set again on every bind, so a recycled row acts on its current
            // entry.
            view.otherDocumentsComponentOverflowButton.setClickAction {
                showOverflowMenu(view, info)
            }

            view.isLoading = info.state is Status.Loading
            // && binds tighter than ||. A Status.Selected entry is always selected. Any other
            // entry is selected only if it is selectable and its path equals currentPath.
            view.isSelected = info.state is Status.Selected || file.isSelectable && file.path == currentPath
            view.setOnClickListener {
                fileSettingsListener.toggleSelection(info)
            }
        }

        private fun showOverflowMenu(
            component: SCFileManagerRowComponent,
            info: CoverLetterFileInfo
        ) {
            // Uses the same rule as bind but runs when the menu opens, so a currentPath that
            // changed since the last bind is reflected here.
            val isSelected = info.state is Status.Selected ||
                (info.attachment.isSelectable && info.attachment.path == currentPath)
            // If the row is selected, the first item offers deselect; otherwise it offers select.
            // Both call toggleSelection.
            val (deselectStringId, deselectIconDrawableId) = if (isSelected) {
                R.string.file_manager_document_deselect to R.drawable.ic_deselect_24dp
            } else {
                R.string.file_manager_document_select to R.drawable.ic_select_24dp
            }

            popupMenu {
                dropdownGravity = Gravity.END
                style = R.style.FileManager_MaterialPopupMenu
                section {
                    item {
                        labelRes = deselectStringId
                        icon = deselectIconDrawableId
                        callback = {
                            fileSettingsListener.toggleSelection(info)
                        }
                    }

                    item {
                        labelRes = R.string.file_manager_document_preview
                        icon = R.drawable.ic_eye_24dp
                        callback = {
                            fileSettingsListener.openPreview(info)
                        }
                    }

                    item {
                        labelRes = R.string.generic_delete
                        icon = R.drawable.ic_delete_24dp
                        callback = {
                            fileSettingsListener.deleteFile(info)
                        }
                    }
                }
            }.show(component.context, component.otherDocumentsComponentOverflowButton)
        }
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CoverLetterFileInfo>() {

            override fun areItemsTheSame(
                oldItem: CoverLetterFileInfo,
                newItem: CoverLetterFileInfo
            ): Boolean {
                // Entries are matched by attachment id, so an entry that keeps its id but changes
                // state is updated in place rather than removed and re-added.
                return oldItem.attachment.id == newItem.attachment.id
            }

            override fun areContentsTheSame(
                oldItem: CoverLetterFileInfo,
                newItem: CoverLetterFileInfo
            ): Boolean {
                // Uses CoverLetterFileInfo's equals, so any difference it detects, such as a state
                // change, rebinds the row.
                return oldItem == newItem
            }
        }
    }
}
