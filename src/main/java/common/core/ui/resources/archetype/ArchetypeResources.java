package common.core.ui.resources.archetype;

import co.solmetro.android.core.model.GCGender;
import co.solmetro.android.core.model.archetype.GCUserArchetype;
import co.solmetro.lib.quiz.start.R;

/**
 * How each archetype is shown: its colour, its name and its icons. The names are the same for
 * every gender in the languages the app ships; a null archetype is shown as the unknown one.
 */
public class ArchetypeResources {

    /** ARGB colour of the archetype (its chart column, badge and header). */
    public int getArchetypeColor(GCUserArchetype archetype) {
        switch (archetype == null ? GCUserArchetype.GCMArchetypeUnknown : archetype) {
            case GCMArchetypeAdvocate: return 0xFF5C6BC0;
            case GCMArchetypeCareTaker: return 0xFFEC407A;
            case GCMArchetypeDreamer: return 0xFFAB47BC;
            case GCMArchetypeGoGetter: return 0xFFFF7043;
            case GCMArchetypeHumanitarian: return 0xFF66BB6A;
            case GCMArchetypeIdealist: return 0xFF26C6DA;
            case GCMArchetypeInventor: return 0xFFFFCA28;
            case GCMArchetypeMastermind: return 0xFF3949AB;
            case GCMArchetypeMaverick: return 0xFFE53935;
            case GCMArchetypeProtector: return 0xFF00897B;
            case GCMArchetypeRock: return 0xFF6D4C41;
            case GCMArchetypeSocialite: return 0xFFF06292;
            case GCMArchetypeStraightShooter: return 0xFF1E88E5;
            case GCMArchetypeStrategist: return 0xFF8E24AA;
            case GCMArchetypeTechnician: return 0xFF546E7A;
            case GCMArchetypeVisionary: return 0xFFFFA000;
            default: return 0xFF9E9E9E;
        }
    }

    /** String resource of the archetype's name. */
    public int getArchetypeName(GCUserArchetype archetype, GCGender gender) {
        switch (archetype == null ? GCUserArchetype.GCMArchetypeUnknown : archetype) {
            case GCMArchetypeAdvocate: return R.string.archetype_name_advocate;
            case GCMArchetypeCareTaker: return R.string.archetype_name_caretaker;
            case GCMArchetypeDreamer: return R.string.archetype_name_dreamer;
            case GCMArchetypeGoGetter: return R.string.archetype_name_go_getter;
            case GCMArchetypeHumanitarian: return R.string.archetype_name_humanitarian;
            case GCMArchetypeIdealist: return R.string.archetype_name_idealist;
            case GCMArchetypeInventor: return R.string.archetype_name_inventor;
            case GCMArchetypeMastermind: return R.string.archetype_name_mastermind;
            case GCMArchetypeMaverick: return R.string.archetype_name_maverick;
            case GCMArchetypeProtector: return R.string.archetype_name_protector;
            case GCMArchetypeRock: return R.string.archetype_name_rock;
            case GCMArchetypeSocialite: return R.string.archetype_name_socialite;
            case GCMArchetypeStraightShooter: return R.string.archetype_name_straight_shooter;
            case GCMArchetypeStrategist: return R.string.archetype_name_strategist;
            case GCMArchetypeTechnician: return R.string.archetype_name_technician;
            case GCMArchetypeVisionary: return R.string.archetype_name_visionary;
            default: return R.string.archetype_name_unknown;
        }
    }

    /** The icon drawn on a coloured background. */
    public int getArchetypeIcon(GCUserArchetype archetype, GCGender gender) {
        return R.drawable.gc_archetype_icon;
    }

    /** The icon of the user's first (strongest) archetype. */
    public int getPrimaryArchetypeIcon(GCUserArchetype archetype, GCGender gender) {
        return R.drawable.gc_archetype_icon_primary;
    }

    /** The outlined icon of the user's other archetypes. */
    public int getSecondaryArchetypeIcon(GCUserArchetype archetype, GCGender gender) {
        return R.drawable.gc_archetype_icon_secondary;
    }
}
