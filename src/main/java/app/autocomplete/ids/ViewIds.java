/*
 * Mirrors the view IDs used by the autocomplete, location, map and radius screens as public static
 * int fields copied from R.id. Each field is a plain static int, so it is read when used and can
 * be reassigned by any code.
 */
package app.autocomplete.ids;

public final class ViewIds {
    public static int arrowIcon = R.id.arrowIcon;
    public static int autoCompleteCardView = R.id.autoCompleteCardView;
    public static int autoCompleteComponent = R.id.autoCompleteComponent;
    public static int autoCompleteEditText = R.id.autoCompleteEditText;
    public static int autoCompleteImageViewCompany = R.id.autoCompleteImageViewCompany;
    public static int autoCompleteImageViewPaste = R.id.autoCompleteImageViewPaste;
    public static int autoCompleteImageViewRecent = R.id.autoCompleteImageViewRecent;
    public static int autoCompleteInputLayout = R.id.autoCompleteInputLayout;
    public static int autoCompleteItemLayout = R.id.autoCompleteItemLayout;
    public static int autoCompleteItemTitle = R.id.autoCompleteItemTitle;
    public static int autoCompleteResultsWrapper = R.id.autoCompleteResultsWrapper;
    public static int autocompleteActivityContainer = R.id.autocompleteActivityContainer;
    public static int autocompleteFragment = R.id.autocompleteFragment;
    public static int autocomplete_nav_host_fragment = R.id.autocomplete_nav_host_fragment;
    public static int cancelIcon = R.id.cancelIcon;
    public static int fragmentRadiusContainer = R.id.fragmentRadiusContainer;
    public static int inputText = R.id.inputText;
    public static int loader = R.id.loader;
    public static int locationComponent = R.id.locationComponent;
    public static int locationIcon = R.id.locationIcon;
    public static int locationInput = R.id.locationInput;
    public static int locationTitle = R.id.locationTitle;
    /**
     * locationComponent and location_component are two separate R.id entries, so a lookup by one
     * does not find a view tagged with the other.
     */
    public static int location_component = R.id.location_component;
    public static int map = R.id.map;
    public static int mapContainer = R.id.mapContainer;
    /**
     * This is the R.id entry of that name, a view or destination ID, which is a different value
     * from the navigation graph resource of the same name in NavigationIds.
     */
    public static int navigation_autocomplete = R.id.navigation_autocomplete;
    public static int popularCitiesHeader = R.id.popularCitiesHeader;
    public static int radiusFragment = R.id.radiusFragment;
    /**
     * radiusSlider and slider are also distinct IDs; picking the wrong one makes findViewById
     * return a different view or null.
     */
    public static int radiusSlider = R.id.radiusSlider;
    public static int recyclerViewResults = R.id.recyclerViewResults;
    public static int sc_auto_suggest_item_layout = R.id.sc_auto_suggest_item_layout;
    public static int searchButton = R.id.searchButton;
    public static int slider = R.id.slider;
    public static int title = R.id.title;
}
