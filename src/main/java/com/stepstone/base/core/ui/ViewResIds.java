/*
 * Holds eleven named int values as public static fields, grouped by name prefix into alertBanner,
 * notification bottom sheet and empty-result entries. Callers read them by field name, and no code
 * here computes or validates them.
 */
package com.stepstone.base.core.ui;

public final class ViewResIds {
  public static int alertBanner_arrow = 2131361880;

  public static int alertBanner_bell = 2131361881;

  public static int alertBanner_subtitle = 2131361882;

  public static int alertBanner_title = 2131361883;

  public static int btn_notification_bottom_sheet_allow = 2131361988;

  public static int btn_notification_bottom_sheet_later = 2131361989;

  public static int sc_component_empty_search_results_row_view = 2131362690;

  public static int sc_empty_result_list_ja_banner = 2131362732;

  public static int sc_iv_component_empty_list_view = 2131362755;

  public static int sc_tv_component_empty_list_view_details = 2131362796;

  public static int sc_tv_component_empty_list_view_message = 2131362797;
}
