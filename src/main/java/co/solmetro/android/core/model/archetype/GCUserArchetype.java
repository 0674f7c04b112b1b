/*
 * Enumerates user archetypes, each tagged with a mixed-case label, and resolves loose text to one
 * of them by case-insensitive substring matching.
 */
package co.solmetro.android.core.model.archetype;

import org.apache.commons.lang3.StringUtils;

public enum GCUserArchetype {
    GCMArchetypeUnknown("unknown"),
    GCMArchetypeAdvocate("Advocate"),
    GCMArchetypeCareTaker("Caretaker"),
    GCMArchetypeDreamer("Dreamer"),
    GCMArchetypeGoGetter("Go_getter"),
    GCMArchetypeHumanitarian("Humanitarian"),
    GCMArchetypeIdealist("Idealist"),
    GCMArchetypeInventor("Inventor"),
    GCMArchetypeMastermind("Mastermind"),
    GCMArchetypeMaverick("Maverick"),
    GCMArchetypeProtector("Protector"),
    GCMArchetypeRock("Rock"),
    GCMArchetypeSocialite("Socialite"),
    GCMArchetypeStraightShooter("Straight_shooter"),
    GCMArchetypeStrategist("Strategist"),
    GCMArchetypeTechnician("Technician"),
    GCMArchetypeVisionary("Visionary");

    /**
     * Compared only after lowercasing, so its capitalisation does not affect byName.
     */
    final String label;

    GCUserArchetype(String label) {
        this.label = label;
    }

    /**
     * Returns the first constant, in declaration order, whose lowercased label appears in the
     * lowercased input, else GCMArchetypeUnknown. "GCMArchetypeMaverick" becomes
     * "gcmarchetypemaverick", whose first match is "maverick". Reordering constants can change
     * results when several labels occur in one string.
     */
    public static GCUserArchetype byName(String name) {
        // empty-text check from the bundled string utilities
        if (StringUtils.isEmpty(name)) {
            return GCMArchetypeUnknown;
        }
        for (GCUserArchetype cand : values()) {
            if (name.toLowerCase().contains(cand.getLabel().toLowerCase())) {
                return cand;
            }
        }

        return GCMArchetypeUnknown;
    }

    public String getLabel() {
        return this.label;
    }
}
