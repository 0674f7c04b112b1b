package co.solmetro.lib.quiz.complete.usercard

import co.solmetro.android.core.api.feature.user.psyche.ArchetypeDetailsResponse
import co.solmetro.android.core.model.GCGender
import co.solmetro.android.core.model.archetype.GCUserArchetype

/** Where a user card sends the archetype the user picked, alone or with its details. */
interface UserCardModel {
    fun setArchetype(archetype: GCUserArchetype, gender: GCGender)

    fun setArchetype(archetype: GCUserArchetype, details: ArchetypeDetailsResponse, gender: GCGender)
}
