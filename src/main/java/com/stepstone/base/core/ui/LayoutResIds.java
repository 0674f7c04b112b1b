/*
 * Holds four named int values as public static fields that other code reads by name.
 */
package com.stepstone.base.core.ui;

public final class LayoutResIds {
  public static int component_job_alert_banner = 2131558472;

  public static int fragment_push_notifications_bottom_sheet = 2131558533;

  public static int sc_component_empty_result_list_view = 2131558680;

  public static int sc_component_empty_search_results_row = 2131558681;
}
