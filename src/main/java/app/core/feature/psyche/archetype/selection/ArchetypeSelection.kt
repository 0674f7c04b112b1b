package app.core.feature.psyche.archetype.selection

import app.core.feature.psyche.archetype.ArchetypePosition
import co.solmetro.android.core.api.feature.user.psyche.UserPsyche
import co.solmetro.android.core.api.model.response.Archetype

/** The archetype in first place of the given ranking; null when the psyche has none. */
fun UserPsyche.firstArchetype(position: ArchetypePosition): Archetype? = place(position, 0)

fun UserPsyche.secondArchetype(position: ArchetypePosition): Archetype? = place(position, 1)

fun UserPsyche.thirdArchetype(position: ArchetypePosition): Archetype? = place(position, 2)

private fun UserPsyche.place(position: ArchetypePosition, index: Int): Archetype? = when (position) {
    ArchetypePosition.PODIUM -> archetypes.getOrNull(index)
}
