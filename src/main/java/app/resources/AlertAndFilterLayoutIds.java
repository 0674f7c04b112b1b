/*
 * Holds four static int identifiers that other code reads by field name. Nothing here computes or
 * checks them.
 */
package app.resources;

public final class AlertAndFilterLayoutIds {
  public static int popup_alert_item = 2131689478;

  public static int sc_activity_main_filters = 2131689480;
  public static int sc_activity_questionnaire = 2131689481;
  public static int sc_fragment_profile_section = 2131689482;
}
