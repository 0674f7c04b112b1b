/*
 * Builds a criteria dialog fragment and packs the view type, the full item list and the selected
 * subset into its arguments bundle.
 */
package com.stepstone.base.screen.search.component.criteria.fragment.factory

import android.os.Bundle
import com.stepstone.base.db.model.CriterionEntry
import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment
import toothpick.InjectConstructor
import app.search4.CriteriaViewType

@InjectConstructor
class SCCriteriaDialogFragmentFactory {

    fun create(criteriaViewType: CriteriaViewType,
               items: List<CriterionEntry>,
               selectedItems: List<CriterionEntry>): SCCriteriaDialogFragment {
        val fragment = SCCriteriaDialogFragment()
        val bundle = Bundle()
        // These three key strings are the only link to whatever reads the arguments, so renaming
        // one on this side alone leaves that value unread.
        bundle.putSerializable("criteriaViewType", criteriaViewType)
        // Lists are turned into arrays through CriterionEntry.toArray before being stored as
        // Serializable values.
        bundle.putSerializable("criteriaItems", CriterionEntry.toArray(items))
        bundle.putSerializable("selectedCriteriaItems", CriterionEntry.toArray(selectedItems))
        // Arguments are attached before the fragment is returned, so they are in place before any
        // caller shows it.
        fragment.arguments = bundle
        return fragment
    }

}
