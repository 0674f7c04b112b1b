/*
 * Holds static int identifiers, one per name. Names run in alphabetical order and values rise with
 * them, so each value is unique within the class and a new entry belongs at its sorted place.
 * Blank lines split the entries into groups by leading letters. No field is final, so none is a
 * compile-time constant and any can be reassigned at run time.
 */
package app.res2;

public final class IdRes {

  
  public static int activity_apply_complete_container = 2131361862;

  
  /**
   * The eight names starting with apply in this group take consecutive values, 2131361928 to
   * 2131361935.
   */
  public static int applyBottomSheetOverlayView = 2131361928;
  public static int applyBottomSheetView = 2131361929;
  public static int applyButton = 2131361930;
  public static int applyButtonLayout = 2131361931;
  public static int applyButtonSendingVariant = 2131361932;
  public static int applyFragmentParentLayout = 2131361933;
  public static int applyNavHostFragment = 2131361934;
  public static int applyOutsideBottomSheetView = 2131361935;

  
  public static int arrowRightIcon = 2131361939;

  
  public static int bellIcon = 2131361970;

  
  public static int cl_alert_suggestion = 2131362026;
  public static int cl_recommendations = 2131362027;
  public static int complete_instruction = 2131362048;
  public static int cvRow = 2131362108;

  
  /**
   * The values here come in two consecutive pairs, 2131362160–2131362161 and
   * 2131362172–2131362173.
   */
  public static int embeddedATSiForm = 2131362160;
  public static int embeddedForm = 2131362161;
  public static int errorForm = 2131362172;
  public static int errorToLoadingTransition = 2131362173;

  
  public static int fl_apply_success_recommender_container = 2131362210;

  
  public static int header = 2131362253;

  
  public static int iv_application_success = 2131362310;

  
  /**
   * loader sits three below loadingForm, and the three loading entries after it are consecutive.
   */
  public static int loader = 2131362340;
  public static int loadingForm = 2131362343;
  public static int loadingToErrorTransition = 2131362344;
  public static int loadingToNativeTransition = 2131362345;

  
  public static int menu_report = 2131362403;

  
  /**
   * The four native entries are consecutive, and navigation_apply follows after a gap of six.
   * StringRes has a field with the same name but a different value, so the class name must qualify
   * it.
   */
  public static int nativeApplyFormNavigationBar = 2131362451;
  public static int nativeForm = 2131362452;
  public static int nativeToATSiTransition = 2131362453;
  public static int nativeToQuestionsTransition = 2131362454;
  public static int navigation_apply = 2131362460;

  
  public static int otherDocumentsRow = 2131362516;

  
  public static int personalInfoRow = 2131362536;
  /**
   * The four preparing entries are consecutive, 2131362553 to 2131362556.
   */
  public static int preparingStateForm = 2131362553;
  public static int preparingToEmbeddedTransition = 2131362554;
  public static int preparingToLoadingTransition = 2131362555;
  public static int preparingToNativeTransition = 2131362556;
  public static int profileDetailsRow = 2131362560;

  
  public static int questionnaire_form_container = 2131362567;
  public static int questionnaire_form_scroll_view = 2131362568;

  
  public static int sc_activity_apply_now_success_container = 2131362633;
  public static int sc_activity_one_click_apply_confirmation_container = 2131362641;
  /**
   * The nine sc_bottom_sheet_native_apply_row entries take 2131362651 to 2131362659 with no gaps,
   * in name order.
   */
  public static int sc_bottom_sheet_native_apply_row_bottom_barrier = 2131362651;
  public static int sc_bottom_sheet_native_apply_row_chevron_icon = 2131362652;
  public static int sc_bottom_sheet_native_apply_row_description = 2131362653;
  public static int sc_bottom_sheet_native_apply_row_error = 2131362654;
  public static int sc_bottom_sheet_native_apply_row_icon_barrier = 2131362655;
  public static int sc_bottom_sheet_native_apply_row_progress_bar = 2131362656;
  public static int sc_bottom_sheet_native_apply_row_subtitle = 2131362657;
  public static int sc_bottom_sheet_native_apply_row_tick_icon = 2131362658;
  public static int sc_bottom_sheet_native_apply_row_title = 2131362659;
  /**
   * These four sc_component entries are consecutive as well, 2131362678 to 2131362681.
   */
  public static int sc_component_apply_now_bottom_sheet_web_view_close_arrow_icon = 2131362678;
  public static int sc_component_apply_now_bottom_sheet_web_view_menu_icon = 2131362679;
  public static int sc_component_apply_now_bottom_sheet_web_view_url_address = 2131362680;
  public static int sc_component_apply_success_action_modal_view = 2131362681;
  public static int sc_fragment_apply_now_recommender_recycler_view = 2131362734;
  public static int sc_menu_cancel_application = 2131362762;
  public static int screeningQuestionsForm = 2131362810;

  
  public static int toPreparingStateAndClose = 2131363002;

  
  /**
   * The seven tv_ entries are consecutive, 2131363023 to 2131363029.
   */
  public static int tv_application_success_applied_position = 2131363023;
  public static int tv_application_success_confirmation_email = 2131363024;
  public static int tv_application_success_our_recommendations = 2131363025;
  public static int tv_application_success_screen_title = 2131363026;
  public static int tv_application_success_we_recommend = 2131363027;
  public static int tv_suggestion_what = 2131363028;
  public static int tv_suggestion_where = 2131363029;

  
  public static int v_separator = 2131363041;

  
  public static int webApplyFormNavigationBar = 2131363054;
}
