/*
 * Holds six static int identifiers, split by blank lines by initial letter. The fields are not
 * final, so they can be reassigned at run time and cannot be used as switch case labels.
 */
package app.res2;

public final class DrawableRes {

  
  public static int application_success_illustration = 2131231240;

  
  public static int ic_apply_error_120dp = 2131231326;

  
  public static int ic_empty_circle_24dp = 2131231393;

  
  public static int ic_information_16dp = 2131231436;

  
  public static int sc_bottom_sheet_native_apply_row_background_selector = 2131231686;
  public static int sc_bottom_sheet_sending_button_disabled = 2131231687;
}
