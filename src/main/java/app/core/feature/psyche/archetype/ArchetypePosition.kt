package app.core.feature.psyche.archetype

/**
 * Which ranking of a psyche's archetypes a selection reads. PODIUM: the archetypes in the order
 * the API ranks them, best first; first, second and third place are the podium.
 */
enum class ArchetypePosition {
    PODIUM
}
