/*
 * Holds static int identifiers in blank-line groups by name prefix. Names are sorted
 * alphabetically and values increase with them. No field is final, so any can be reassigned at run
 * time.
 */
package app.res2;

public final class LayoutResources {


  public static int activity_apply_complete = 2131558428;


  /**
   * The nine apply_ entries take consecutive values 2131558443 through 2131558451.
   */
  public static int apply_error_fragment = 2131558443;
  public static int apply_loading_fragment = 2131558444;
  public static int apply_native_form = 2131558445;
  public static int apply_native_fragment = 2131558446;
  public static int apply_preparing_state_fragment = 2131558447;
  public static int apply_screening_questions_form = 2131558448;
  public static int apply_screening_questions_fragment = 2131558449;
  public static int apply_screening_questions_privacy_policy = 2131558450;
  public static int apply_web_view_fragment = 2131558451;


  public static int fragment_apply_now_success_recommender = 2131558520;


  public static int sc_activity_apply_now_success = 2131558634;
  public static int sc_activity_bottom_sheet_apply = 2131558637;
  public static int sc_activity_one_click_apply_confirmation = 2131558646;

  /**
   * After the row entry there is a gap of eight, then the three sc_component entries run
   * consecutively.
   */
  public static int sc_bottom_sheet_native_apply_row = 2131558658;
  public static int sc_component_apply_now_bottom_sheet_empty_navigation_bar = 2131558666;
  public static int sc_component_apply_now_bottom_sheet_header = 2131558667;
  public static int sc_component_apply_now_bottom_sheet_web_view_navigation_bar = 2131558668;
}
