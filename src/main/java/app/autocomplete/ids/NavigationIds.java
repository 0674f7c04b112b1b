/*
 * Exposes the autocomplete navigation graph resource ID as one static int field.
 */
package app.autocomplete.ids;

public final class NavigationIds {
    public static int navigation_autocomplete = R.navigation.navigation_autocomplete;
}
