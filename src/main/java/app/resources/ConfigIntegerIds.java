/*
 * Holds static int identifiers, one per named numeric setting, for other code to read by field
 * name. The fields are public and not final, so they are not compile-time constants. Each read
 * goes to the field at run time, and none can serve as a switch case label.
 */
package app.resources;

public final class ConfigIntegerIds {
  /**
   * This value (…341) lies far below the rest, which run from …392 to …416, so the identifiers
   * here do not form one unbroken range.
   */
  public static int input_field_max_length = 2131427341;

  /*
   * Show heart animation
   */
  public static int sc_heart_animation_duration = 2131427400;
  /**
   * Values follow the alphabetical order of the field names, not the order they are declared in.
   * That is why this delay is …399 and the duration above it is …400.
   */
  public static int sc_heart_animation_delay = 2131427399;
  public static int sc_heart_spring_stiffness = 2131427401;

  /*
   * Show new job counter animation
   */
  public static int sc_show_new_job_counter_animation_delay = 2131427414;
  public static int sc_replace_job_counter_animation_duration = 2131427408;

  /*
   * General screen animation constants
   */
  public static int sc_linear_animation_duration = 2131427402;
  public static int sc_default_animation_duration_long = 2131427397;
  public static int sc_default_animation_duration_short = 2131427398;

  public static int sc_login_success_total_animation_duration = 2131427405;

  public static int sc_configuration_screen_type = 2131427393;
  /*
   * Screen size/type options.
   */
  public static int sc_constant_screen_type_phone = 2131427395;
  /**
   * By number, large tablet (…394) is lowest, then phone (…395), then small tablet (…396). The
   * identifiers do not rank screen sizes, so compare them only for equality.
   */
  public static int sc_constant_screen_type_small_tablet = 2131427396;
  public static int sc_constant_screen_type_large_tablet = 2131427394;

  /*
   * Login success vector animation
   */
  public static int sc_login_success_icon_viewport_size = 2131427404;
  public static int sc_login_success_icon_stroke_width = 2131427403;
  public static int sc_vector_trim_path_end_success_tick_start = 2131427416;
  public static int sc_vector_trim_path_end_success_tick_end = 2131427415;

  public static int sc_settings_supported_total_files_size_in_megabytes = 2131427413;
  public static int sc_settings_supported_cv_max_count = 2131427412;
  public static int sc_settings_supported_additional_attachments_max_count = 2131427411;
  /**
   * These four limits appear in falling numeric order (…413 down to …410) because numbering
   * follows the names. No field holds …409, so the identifiers are not contiguous.
   */
  public static int sc_settings_limit_max_alerts = 2131427410;

  /**
   * [START] Recommendations to the user.
   */
  public static int sc_recommendations_listing_offers_to_fetch = 2131427407;
  public static int sc_recommendations_job_offers_to_fetch = 2131427406;

  /**
   * [END] Recommendations to the user.
   */

  public static int onboarding_welcome_default_counter_value = 2131427392;
}
