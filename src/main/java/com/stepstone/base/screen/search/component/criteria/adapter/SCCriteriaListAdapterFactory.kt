/*
 * Picks the list adapter for a criteria picker: when the config setting tied to the given criteria
 * view type is enabled, it builds a multi-choice adapter, and otherwise a single-choice one, with
 * both given the same leading entry.
 */
package com.stepstone.base.screen.search.component.criteria.adapter

import app.di3.FragmentScope
import app.data.repository.ConfigRepository
import com.stepstone.base.common.adapter.ItemAdapter
import com.stepstone.base.db.model.CriterionEntry
import toothpick.InjectConstructor
import choice.CriterionMultiChoiceAdapter
import choice.CriterionSingleChoiceAdapter
import app.search4.CriteriaViewType
import javax.inject.Singleton

@Singleton
@FragmentScope
@InjectConstructor
class SCCriteriaListAdapterFactory
constructor(private val configRepository: ConfigRepository) {

    // The setting is read on every call, so a changed config affects only adapters created after
    // the change.
    fun create(firstItem: CriterionEntry, criteriaType: CriteriaViewType): ItemAdapter<CriterionEntry, *> {
        return when {
            configRepository.isSettingEnabled(criteriaType.criteriaComponentMultipleChoiceDialogEnabled) -> CriterionMultiChoiceAdapter(firstItem)
            else -> CriterionSingleChoiceAdapter(firstItem)
        }
    }

}
