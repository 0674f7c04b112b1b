/*
 * Displays work experience rows in a list with DiffUtil-based updates, rendering either an empty
 * placeholder or an entry with position, company and period. Rows arrive as AdapterItem wrappers,
 * and the view type stored in each one decides which view holder is created and bound. Edit and
 * delete taps are reported by position and resolved to the model before they reach the callbacks
 * the screen assigns.
 */
package com.stepstone.feature.workexperience.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.presentation.profile.ErrorLabelCreator
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper
import javax.inject.Singleton
import listitem.AdapterItem
import textutils.toTextOrNull
import resources.R
import di.ProfileScope
import toothpick.InjectConstructor

@Singleton
@ProfileScope
@InjectConstructor
class WorkExperienceRecyclerViewAdapter(
    private val dateFormatter: WorkExperienceDateMapper,
    private val errorLabelCreator: ErrorLabelCreator
) : ListAdapter<AdapterItem<WorkExperienceModel>, RecyclerView.ViewHolder>(itemDiffCallback) {

    /**
     * Both callbacks default to no-ops, so taps that happen before the screen assigns them are
     * ignored.
     */
    var onEditCallback: (WorkExperienceModel) -> Unit = {}
    var onDeleteCallback: (WorkExperienceModel) -> Unit = {}

    /**
     * Positions whose row holds no model are skipped rather than forwarded.
     */
    private val editClickHandler: (Int) -> Unit = { position ->
        getItem(position).item?.let {
            onEditCallback(it)
        }
    }

    private val deleteClickHandler: (Int) -> Unit = { position ->
        getItem(position).item?.let {
            onDeleteCallback(it)
        }
    }

    /**
     * Each field falls back to an error label when toTextOrNull yields null, and a null isCurrent
     * counts as not current.
     */
    private fun bindWorkExperience(holder: WorkExperienceViewHolder, item: WorkExperienceModel) {
        holder.positionView.text = item.jobTitle.toTextOrNull()
            ?: errorLabelCreator.createErrorLabel(R.string.cv_parsing_summary_position_error)

        holder.companyView.text = item.company.toTextOrNull()
            ?: errorLabelCreator.createErrorLabel(R.string.cv_parsing_summary_company_error)

        holder.dateView.text = dateFormatter.formatPeriod(
                startDate = item.startDate,
                endDate = item.endDate,
                current = item.isCurrent ?: false
            ).toTextOrNull() ?: errorLabelCreator.createErrorLabel(R.string.cv_parsing_summary_date_error)
    }

    override fun getItemViewType(position: Int) = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The empty row has nothing to bind.
            VIEW_TYPE_EMPTY -> return
            VIEW_TYPE_ITEM -> {
                holder as WorkExperienceViewHolder
                bindWorkExperience(holder, getItem(position).item as WorkExperienceModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Any view type other than the empty one gets an entry holder.
            VIEW_TYPE_EMPTY -> EmptyViewHolder.create(parent)
            else -> WorkExperienceViewHolder.create(parent, editClickHandler, deleteClickHandler)
        }

    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_EMPTY = 1

        private val itemDiffCallback: DiffUtil.ItemCallback<AdapterItem<WorkExperienceModel>> =
            object : DiffUtil.ItemCallback<AdapterItem<WorkExperienceModel>>() {
                // Rows match when their wrapped models are equal, so two rows whose models are
                // both null also match.
                override fun areItemsTheSame(
                    oldItem: AdapterItem<WorkExperienceModel>,
                    newItem: AdapterItem<WorkExperienceModel>
                ): Boolean = oldItem.item == newItem.item

                // Compares the whole wrappers rather than only their models.
                override fun areContentsTheSame(
                    oldItem: AdapterItem<WorkExperienceModel>,
                    newItem: AdapterItem<WorkExperienceModel>
                ): Boolean = oldItem == newItem
            }
    }
}
