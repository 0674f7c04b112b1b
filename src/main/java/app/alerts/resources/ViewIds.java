/*
 * Flat table of integer view ids as non-final public static fields, loosely grouped by name
 * prefix; the values are distinct and rise in declaration order, so a search for the constant
 * matching a given id never finds two.
 */
package app.alerts.resources;

public final class ViewIds {
    /**
     * The alert constants sit in one tight numeric block, 2131361884 to 2131361910;
     * alert_email_input and alert_email_terms fall inside it despite their underscore naming.
     */
    public static int alertCreateButton = 2131361884;
    public static int alertCriteria = 2131361885;
    public static int alertEmail = 2131361886;
    public static int alertEmailLayout = 2131361887;
    public static int alertEmailSwitch = 2131361888;
    public static int alertEmailTitle = 2131361889;
    public static int alertEmptyListContainer = 2131361890;
    public static int alertFrequency = 2131361891;
    public static int alertFrequencyGroup = 2131361892;
    public static int alertFrequencyScroll = 2131361893;
    public static int alertFrequencySwitch = 2131361894;
    public static int alertFrequencyTitle = 2131361895;
    public static int alertList = 2131361896;
    public static int alertListContainer = 2131361897;
    public static int alertListEmptyScreen = 2131361898;
    /**
     * These three option ids differ from the constants named daily, instantly and twice further
     * down, which have other values, so the two sets cannot be used interchangeably.
     */
    public static int alertOptionDaily = 2131361899;
    public static int alertOptionInstantly = 2131361900;
    public static int alertOptionTwiceDay = 2131361901;
    public static int alertRootLayout = 2131361902;
    public static int alertScrollView = 2131361903;
    public static int alertUpdateButton = 2131361905;
    public static int alert_email_input = 2131361907;
    public static int alert_email_terms = 2131361908;
    public static int alertsEmptyListView = 2131361910;
    public static int arrowRightIcon = 2131361939;
    public static int bellIcon = 2131361970;
    public static int criteria = 2131362101;
    public static int daily = 2131362109;
    public static int emptyAlertListSuggestionLayout = 2131362164;
    public static int extendedAddAlertFab = 2131362177;
    /**
     * The fragment_search_result_ constants form a run of nine consecutive values, 2131362226
     * through 2131362234.
     */
    public static int fragment_search_result_from_alert_listing_preview_container = 2131362226;
    public static int fragment_search_result_from_alert_listing_preview_image = 2131362227;
    public static int fragment_search_result_from_alert_preview_divider = 2131362228;
    public static int fragment_search_result_list_action_banner_layout = 2131362229;
    public static int fragment_search_result_list_from_alert_container = 2131362230;
    public static int fragment_search_result_list_from_alert_empty_list_view = 2131362231;
    public static int fragment_search_result_list_from_alert_recycler_view = 2131362232;
    public static int fragment_search_result_list_from_alert_retry_component = 2131362233;
    public static int fragment_search_result_list_from_alert_swipe_refresh_layout = 2131362234;
    public static int instantly = 2131362289;
    public static int label = 2131362317;
    /**
     * Three consecutive ids, 2131362395 to 2131362397; they are separate from the menu values in
     * MenuIds, which lie in another range.
     */
    public static int menu_alert_delete = 2131362395;
    public static int menu_alert_edit = 2131362396;
    public static int menu_alert_notification_settings = 2131362397;
    public static int newJobsLabel = 2131362479;
    /**
     * The notificationSettings constants are six consecutive values, 2131362490 to 2131362495.
     */
    public static int notificationSettingsContainer = 2131362490;
    public static int notificationSettingsItemDescription = 2131362491;
    public static int notificationSettingsItemLabel = 2131362492;
    public static int notificationSettingsItemMore = 2131362493;
    public static int notificationSettingsItemName = 2131362494;
    public static int notificationSettingsItemSwitch = 2131362495;
    public static int overflowButton = 2131362520;
    public static int sc_activity_search_results_container = 2131362645;
    public static int sc_dialog_create_alert_layout = 2131362729;
    public static int search_results_content = 2131362837;
    public static int search_results_toolbar = 2131362838;
    public static int settingsRecyclerView = 2131362866;
    /**
     * suggestionWhat and suggestionWhere are distinct ids from the plain what and where constants
     * at the end of the class.
     */
    public static int suggestionWhat = 2131362956;
    public static int suggestionWhere = 2131362957;
    public static int toolbar = 2131363005;
    public static int toolbar_container = 2131363007;
    public static int twice = 2131363030;
    public static int what = 2131363058;
    public static int where = 2131363068;
}
