/*
 * Mirrors the layout resource IDs of the autocomplete screens (input, slider, radius, list item,
 * query, current location and fragment) as public static int fields holding R.layout values.
 */
package app.autocomplete.ids;

/**
 * The fields are not final, so any code can reassign them, and readers then see the new value
 * instead of the R.layout one.
 */
public final class LayoutIds {
    public static int component_fake_input = R.layout.component_fake_input;
    public static int component_titled_slider = R.layout.component_titled_slider;
    public static int fragment_radius = R.layout.fragment_radius;
    public static int sc_activity_autocomplete = R.layout.sc_activity_autocomplete;
    public static int sc_autocomplete_item = R.layout.sc_autocomplete_item;
    public static int sc_component_auto_complete_query = R.layout.sc_component_auto_complete_query;
    public static int sc_component_current_location = R.layout.sc_component_current_location;
    public static int sc_fragment_auto_complete = R.layout.sc_fragment_auto_complete;
}
