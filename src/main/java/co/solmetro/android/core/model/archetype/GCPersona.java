/*
 * Maps free-form persona text onto a fixed set of constants, each carrying a lowercase snake_case
 * label; byName resolves text by substring search over those labels and falls back to UNKNOWN.
 */
package co.solmetro.android.core.model.archetype;

import android.text.TextUtils;

public enum GCPersona {
    UNKNOWN("unknown"),
    FRONTIER_SETTLERS("frontier_settlers"),
    INTERGALACTIC_EXPLORERS("intergalactic_explorers"),
    MOUNTAINEERING_EXPEDITION("mountaineering_expedition"),
    SHINY_HAPPY_PEOPLE("shiny_happy_people"),
    SPACE_COLONY("space_colony"),
    NUCLEAR_FAMILY("nuclear_family"),
    DEEP_SEA_DIVERS("deep_sea_divers"),
    MASTER_OF_REALITY("master_of_reality"),
    THE_ALCHEMISTS("the_alchemists"),
    THE_MUSKETEERS("the_musketeers"),
    TREASURE_HUNTERS("treasure_hunters"),
    DOJO_MASTERS("dojo_masters"),
    GUARDIAN_ANGELS("guardian_angels"),
    SORTS_CAMP("sports_camp"),
    PARK_RANGERS("park_rangers"),
    FAMILY_DYNASTY("family_dynasty"),
    ZEN_WARRIORS("zen_warriors"),
    TIMELESS_EMPIRE("timeless_empire");

    private final String label;

    GCPersona(String label) {
        this.label = label;
    }

    /**
     * Lowercases the input and returns the first constant, in declaration order, whose label
     * occurs anywhere in it; null, empty or unmatched input gives UNKNOWN.
     * "MOUNTAINEERING_EXPEDITION" lowercases to text containing "mountaineering_expedition", so
     * that constant wins, while any text containing "unknown" yields UNKNOWN because it is checked
     * first.
     */
    public static GCPersona byName(String name) {
        if (TextUtils.isEmpty(name)) {
            return UNKNOWN;
        }
        for (GCPersona cand : values()) {
            if (name.toLowerCase().contains(cand.getLabel().toLowerCase())) {
                return cand;
            }
        }

        return UNKNOWN;
    }

    public String getLabel() {
        return label;
    }
}
