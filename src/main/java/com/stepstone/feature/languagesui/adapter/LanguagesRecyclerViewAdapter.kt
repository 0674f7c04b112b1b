/*
 * Shows language rows and an empty-list placeholder in a RecyclerView. It picks the holder by each
 * row's view type and binds only language rows, filling in the name and the proficiency label.
 * Clicks on a row or its edit button go to onItemClick, and clicks on the remove button go to
 * onRemoveClick; the owner assigns both callbacks. ListAdapter diffs each submitted list, matching
 * rows by model and checking content by comparing whole items.
 */
package com.stepstone.feature.languagesui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.presentation.profile.ErrorLabelCreator
import com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider
import resources.Strings
import listitems.LanguageListItem
import di.ProfileScope
import javax.inject.Singleton
import textutils.toTextOrNull
import transition.setClickAction
import toothpick.InjectConstructor

@Singleton
@ProfileScope
@InjectConstructor
class LanguagesRecyclerViewAdapter(
    private val proficiencyConverter: StringProficiencyLevelProvider,
    private val errorLabelCreator: ErrorLabelCreator,
) : ListAdapter<LanguageListItem<SCLanguageItemModel>, RecyclerView.ViewHolder>(itemDiffCallback) {

    /**
     * Receives the row's model when the row itself or its edit button is clicked. It does nothing
     * until it is assigned.
     */
    var onItemClick: (SCLanguageItemModel) -> Unit = {}

    /**
     * Receives the row's model when its remove button is clicked. It does nothing until it is
     * assigned.
     */
    var onRemoveClick: (SCLanguageItemModel) -> Unit = {}

    /** Binds the rows shown again (their texts may have changed under them). */
    fun refresh() = notifyDataSetChanged()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only view type 0 is bound; the placeholder holder gets nothing here, since its row
        // carries no model.
        when (getItemViewType(position)) {
            0 -> bindItem(holder as LanguagesViewHolder, position)
        }
    }

    override fun getItemViewType(position: Int) = getItem(position).viewType

    /**
     * Every view type other than 1 gets a language holder, so the cast in onBindViewHolder holds
     * for type 0 rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        1 -> EmptyLanguagesViewHolder.create(parent)
        else -> LanguagesViewHolder.create(parent)
    }

    private fun bindItem(holder: LanguagesViewHolder, position: Int) {
        // Rows of type 0 from createItems always carry a model; a type 0 row without one would
        // make this cast throw.
        val language = getItem(position).model as SCLanguageItemModel
        with(holder.binding) {
            name = language.name
            // If the converted proficiency label turns into null, an error label built from the
            // language-level error string is shown instead.
            languagesProficiencyLevel.text =
                language.proficiency.let(proficiencyConverter::getProficiencyLabel)
                    .toTextOrNull()
                    ?: errorLabelCreator.createErrorLabel(Strings.cv_parsing_summary_language_level_error)
            languagesEditButton.setClickAction { onItemClick(language) }
            languagesRemoveButton.setClickAction { onRemoveClick(language) }
        }

        holder.itemView.setClickAction {
            onItemClick(language)
        }
    }

    companion object {
        private val itemDiffCallback =
            object : DiffUtil.ItemCallback<LanguageListItem<SCLanguageItemModel>>() {
                // Rows count as the same item when their models are equal, so two placeholder rows
                // (both with null models) match each other.
                override fun areItemsTheSame(
                    oldItem: LanguageListItem<SCLanguageItemModel>,
                    newItem: LanguageListItem<SCLanguageItemModel>
                ) = oldItem.model == newItem.model

                // Content equality relies on LanguageListItem's own equals for the whole item.
                override fun areContentsTheSame(
                    oldItem: LanguageListItem<SCLanguageItemModel>,
                    newItem: LanguageListItem<SCLanguageItemModel>
                ) = oldItem == newItem
            }
    }
}
