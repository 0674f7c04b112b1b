/*
 * Shows file entries in a RecyclerView, each as a row component, and forwards row taps and
 * overflow menu choices to one listener. Items are diffed by attachment uuid when a new list is
 * submitted. Binding derives each row's invalid, loading and selected look from the model plus the
 * adapter-wide selectedDocumentId. The overflow menu repeats the same selection test to label its
 * select or deselect entry.
 */
package com.stepstone.feature.filemanager.presentation.view.list.adapter

import android.os.Build
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import apply.callbacks.JobAdEventListener
import com.stepstone.feature.filemanager.presentation.view.component.SCFileManagerRowComponent
import app.di3.FragmentScope
import filemanager.R
import app.listing2.FileInfoPresentationModel
import app.listing2.FileInfoPresentationModel.State
import app.resources.DrawableResources
import app.resources.StyleResourceIds
import app.strings.StringIds
import toothpick.InjectConstructor
import transition.setClickAction

@InjectConstructor
@FragmentScope
class FileManagerAdapter :
    ListAdapter<FileInfoPresentationModel, FileManagerAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FileInfoPresentationModel>() {
            override fun areItemsTheSame(oldItem: FileInfoPresentationModel, newItem: FileInfoPresentationModel): Boolean {
                // Identity is the attachment uuid, so a file whose label or state changes is
                // updated in place rather than removed and re-added.
                return oldItem.userAttachmentModel.uuid == newItem.userAttachmentModel.uuid
            }

            override fun areContentsTheSame(oldItem: FileInfoPresentationModel, newItem: FileInfoPresentationModel): Boolean {
                // Compares whole models with equals; the adapter's selectedDocumentId is not part
                // of this check.
                return oldItem == newItem
            }
        }
    }

    /**
     * Must be assigned before the first view holder is created, because onCreateViewHolder reads
     * it and passes it into each holder; otherwise the lateinit access throws.
     */
    lateinit var fileSettingsListener: JobAdEventListener
    /**
     * Compared against generatedListingId in bind and in the overflow menu. Changing it alone does
     * not make DiffUtil rebind rows, so visible rows keep their old selection until they are
     * rebound.
     */
    var selectedDocumentId: String? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The cast requires the layout's root view to be SCFileManagerRowComponent; otherwise it
        // throws ClassCastException.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sc_component_filemanager_cell, parent, false) as SCFileManagerRowComponent
        return ViewHolder(view, fileSettingsListener)
    }

    inner class ViewHolder(private val component: SCFileManagerRowComponent, private val fileSettingsListener: JobAdEventListener) :
        RecyclerView.ViewHolder(component) {
        fun bind(fileInfoModel: FileInfoPresentationModel) {
            val userAttachmentModel = fileInfoModel.userAttachmentModel
            // Must be set before isSelected below, because setSelected reads it. For example, a
            // zero-byte file gets error colors whether or not it is selected.
            component.invalid = userAttachmentModel.size == 0.toLong()
            component.getOtherDocumentsComponentFileName().text = userAttachmentModel.label
            component.getOtherDocumentsComponentFileSize().text = Formatter.formatShortFileSize(component.context, userAttachmentModel.size)
            component.getOtherDocumentsComponentIcon().foreground = ContextCompat.getDrawable(itemView.context, fileInfoModel.icon)
            component.getOtherDocumentsComponentOverflowButton().setClickAction { showOverflowMenu(component, fileInfoModel) }
            component.setLoading(fileInfoModel.state is State.IdleState)
            // A row counts as selected while its state is LoadingState, or when it is flagged
            // selectedForListing and its generatedListingId equals selectedDocumentId.
            component.isSelected = fileInfoModel.state is State.LoadingState ||
                    (userAttachmentModel.selectedForListing && userAttachmentModel.generatedListingId == selectedDocumentId)
            component.setOnClickListener { onItemClick(this, fileInfoModel, it) }
        }

        private fun showOverflowMenu(component: SCFileManagerRowComponent, fileInfoModel: FileInfoPresentationModel) {
            // Same test as the selected state in bind, so a selected row offers deselect and any
            // other row offers select.
            val (textId, iconId) = if (fileInfoModel.state is State.LoadingState
                || (fileInfoModel.userAttachmentModel.selectedForListing && fileInfoModel.userAttachmentModel.generatedListingId == selectedDocumentId)
            ) {
                Pair(StringIds.file_manager_document_deselect, DrawableResources.ic_deselect_24dp)
            } else {
                Pair(StringIds.file_manager_document_select, DrawableResources.ic_select_24dp)
            }

            val popupMenu = PopupMenu(ContextThemeWrapper(component.context, StyleResourceIds.StepstoneCore_PopupMenu), component.getOtherDocumentsComponentOverflowButton())
            popupMenu.inflate(R.menu.filemanager_list_menu)

            // setForceShowIcon exists only from API 29, so older devices show the menu without
            // icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                popupMenu.setForceShowIcon(true)
            }
            popupMenu.setOnMenuItemClickListener { return@setOnMenuItemClickListener onMenuItemClick(this, fileInfoModel, it) }
            val selectionItem = popupMenu.menu.findItem(R.id.menu_filemanager_selection)
            selectionItem.setTitle(textId)
            selectionItem.setIcon(iconId)
            popupMenu.show()
        }

        private fun onMenuItemClick(
            holder: FileManagerAdapter.ViewHolder,
            document: FileInfoPresentationModel,
            item: MenuItem
        ): Boolean {
            when (item.itemId) {
                R.id.menu_filemanager_selection -> holder.fileSettingsListener.onFileClicked(document)
                R.id.menu_filemanager_preview -> holder.fileSettingsListener.onFailed(document)
                R.id.menu_filemanager_delete -> holder.fileSettingsListener.onLoaded(document)
            }
            // Returns true for every item, unknown ids included, so the click is always reported
            // as handled.
            return true
        }

        private fun onItemClick(
            holder: FileManagerAdapter.ViewHolder,
            document: FileInfoPresentationModel,
            view: View
        ) {
            holder.fileSettingsListener.onFileClicked(document)
        }
    }
}
