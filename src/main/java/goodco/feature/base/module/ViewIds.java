/*
 * Collects the R.id values of the good_co strength card, extended persona and splash views in one
 * class that callers reference. Each field is copied from R.id during static initialization.
 * Nothing here computes anything, so a renamed or removed view id shows up as a compile error in
 * this class.
 */
package goodco.feature.base.module;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ViewIds {
    /**
     * Mutable static ints, not constants, so callers can use them in if chains but not as switch
     * case labels.
     */
    public static int sc_fragment_good_co_extended_persona_app_link = R.id.sc_fragment_good_co_extended_persona_app_link;
    public static int sc_fragment_good_co_extended_persona_avatar_image = R.id.sc_fragment_good_co_extended_persona_avatar_image;
    public static int sc_fragment_good_co_extended_persona_descriptions_container = R.id.sc_fragment_good_co_extended_persona_descriptions_container;
    public static int sc_fragment_good_co_strength_card_app_link = R.id.sc_fragment_good_co_strength_card_app_link;
    public static int sc_fragment_good_co_strength_card_archetypes_container = R.id.sc_fragment_good_co_strength_card_archetypes_container;
    public static int sc_fragment_good_co_strength_card_content = R.id.sc_fragment_good_co_strength_card_content;
    public static int sc_fragment_good_co_strength_card_psyche = R.id.sc_fragment_good_co_strength_card_psyche;
    public static int sc_fragment_good_co_strength_card_title = R.id.sc_fragment_good_co_strength_card_title;
    public static int sc_fragment_good_co_strength_image = R.id.sc_fragment_good_co_strength_image;
    /**
     * The legal text and the splash ids have no fragment_ prefix, unlike the card and persona ids
     * above them.
     */
    public static int sc_good_co_legal_text = R.id.sc_good_co_legal_text;
    public static int sc_good_co_splash_button = R.id.sc_good_co_splash_button;
    public static int sc_good_co_splash_content = R.id.sc_good_co_splash_content;
    public static int sc_good_co_splash_image = R.id.sc_good_co_splash_image;
}
