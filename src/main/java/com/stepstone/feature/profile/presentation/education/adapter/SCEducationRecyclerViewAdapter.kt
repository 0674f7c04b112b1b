/*
 * Renders education entries in a ListAdapter where the item's view type picks the holder: 1 builds
 * the empty placeholder and any other value builds an entry row, but only type 0 is bound. Entry
 * rows show institution, year, field of study and qualification name. They forward edit and delete
 * clicks to the education view model fetched with the activity as owner.
 */
package com.stepstone.feature.profile.presentation.education.adapter

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.profile.presentation.education.viewmodel.SCEducationViewModel
import di.ProfileScope
import injection.ServiceLocator
import items.EducationAdapterItem
import toothpick.InjectConstructor
import transition.setClickAction
import javax.inject.Singleton

@Singleton
@ProfileScope
@InjectConstructor
class SCEducationRecyclerViewAdapter(
    private val activity: SCActivity
) : ListAdapter<EducationAdapterItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * This is resolved on the first read of viewModel rather than at construction. With the
     * activity as owner, ViewModelProvider returns the activity's existing SCEducationViewModel,
     * or creates it through the factory.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(activity, ServiceLocator.getInstance(ViewModelFactory::class.java))
            .get(SCEducationViewModel::class.java)
    }
    private val viewModel by viewModelLazy

    private fun bindEducationItem(holder: SCEducationViewHolder, position: Int) = with(holder) {
        // The cast assumes a type-0 item, which onBindViewHolder checks before calling here.
        val item = getItem(position).educationItem as SCEducationItemModel
        val educationQualification = getItem(position).qualification

        institutionView.text = item.institution
        yearView.text = item.year.toString()
        fieldOfStudyView.text = item.fieldOfStudy
        // A missing qualification shows an empty label instead of text.
        qualificationView.text = educationQualification?.name ?: ""

        editButton.setClickAction { viewModel.onEditClicked(item) }
        deleteButton.setClickAction { viewModel.onDeleteClicked(item) }
    }

    // DELEGATE METHODS:
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            bindEducationItem(holder as SCEducationViewHolder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) SCEducationEmptyViewHolder.create(parent) else SCEducationViewHolder.create(parent)
    }

    // STATIC CONTENT
    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<EducationAdapterItem>() {

            override fun areItemsTheSame(oldItem: EducationAdapterItem, newItem: EducationAdapterItem): Boolean {
                // Rows are matched by their education item alone, and areContentsTheSame then
                // compares whole adapter items to decide whether a matched row is rebound.
                return oldItem.educationItem == newItem.educationItem
            }

            override fun areContentsTheSame(oldItem: EducationAdapterItem, newItem: EducationAdapterItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
