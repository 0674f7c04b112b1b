/*
 * Two integer menu ids, held as non-final static fields.
 */
package app.alerts.resources;

public final class MenuIds {
    public static int alert_list_menu = 2131689472;
    public static int fragment_notification_settings = 2131689475;
}
