/*
 * Maps names to fixed integer layout ids in public static int fields; the class has no behaviour,
 * only values.
 */
package app.alerts.resources;

public final class LayoutIds {
    /**
     * The fields are not final, so any code can reassign them at run time and every later reader
     * sees the new value; the values rise in declaration order.
     */
    public static int activity_create_alert = 2131558430;
    public static int activity_edit_alert = 2131558431;
    public static int activity_notification_settins = 2131558435;
    public static int alert_list_email_item = 2131558438;
    public static int alert_list_push_item = 2131558439;
    public static int fragment_alert_list = 2131558519;
    public static int fragment_empty_alert_list = 2131558522;
    public static int fragment_search_results_from_alert = 2131558537;
    public static int job_alert_email_component = 2131558551;
    public static int notification_settings_item_group_label = 2131558618;
    public static int notification_settings_item_label = 2131558619;
    public static int notification_settings_item_more = 2131558620;
    public static int notification_settings_item_switcher = 2131558621;
    public static int sc_activity_search_results_from_alert = 2131558651;
    public static int sc_fragment_search_results_from_alert_content = 2131558720;
    public static int sc_fragment_search_results_from_alert_split = 2131558721;
    public static int view_job_alert_frequency = 2131558754;
}
