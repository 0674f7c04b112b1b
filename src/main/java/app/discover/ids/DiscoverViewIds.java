/*
 * Five integer view ids held as non-final static fields.
 */
package app.discover.ids;

public final class DiscoverViewIds {
    /**
     * The four fragment_discover_user_recommendations_ ids are consecutive, 2131362221 through
     * 2131362224.
     */
    public static int fragment_discover_user_recommendations_container = 2131362221;
    public static int fragment_discover_user_recommendations_empty_list_view = 2131362222;
    public static int fragment_discover_user_recommendations_recycler_view = 2131362223;
    public static int fragment_discover_user_recommendations_retry_component = 2131362224;
    public static int loginWallFragmentContainer = 2131362358;
}
