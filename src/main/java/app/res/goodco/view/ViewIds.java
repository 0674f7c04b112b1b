/*
 * Exposes the view ids of the good-co archetype component as static fields, so callers can
 * reference them by these names; each value is read from R once, when the class is first loaded.
 */
package app.res.goodco.view;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ViewIds {
    /**
     * The fields are not final, so a write from elsewhere would change the id that every later
     * caller sees.
     */
    public static int sc_component_good_co_archetype_button = R.id.sc_component_good_co_archetype_button;
    public static int sc_component_good_co_archetype_general_description_title = R.id.sc_component_good_co_archetype_general_description_title;
    public static int sc_component_good_co_archetype_item_description = R.id.sc_component_good_co_archetype_item_description;
    /**
     * The numbered field ids are independent resource ids; nothing here guarantees they are
     * consecutive.
     */
    public static int sc_component_good_co_archetype_item_field_1 = R.id.sc_component_good_co_archetype_item_field_1;
    public static int sc_component_good_co_archetype_item_field_2 = R.id.sc_component_good_co_archetype_item_field_2;
    public static int sc_component_good_co_archetype_item_field_3 = R.id.sc_component_good_co_archetype_item_field_3;
    public static int sc_component_good_co_archetype_item_field_4 = R.id.sc_component_good_co_archetype_item_field_4;
    public static int sc_component_good_co_archetype_item_title = R.id.sc_component_good_co_archetype_item_title;
    public static int sc_component_good_co_archetype_overview_general_description = R.id.sc_component_good_co_archetype_overview_general_description;
}
