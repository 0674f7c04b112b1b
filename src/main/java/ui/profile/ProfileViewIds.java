/*
 * Holds eleven public static int fields whose values rise in declaration order, so each is unique.
 * None is final, so every read sees the current value, and the fields cannot be used as switch
 * case labels.
 */
package ui.profile;

public final class ProfileViewIds {
  public static int profile_toolbar = 2131362562;

  public static int sc_activity_questionnaire_container = 2131362643;

  public static int sc_activity_questionnaire_fragment_container = 2131362644;

  /**
   * The eight sc_fragment_profile fields from here to sc_fragment_profile_section_title take
   * consecutive values.
   */
  public static int sc_fragment_profile_bullets = 2131362738;

  public static int sc_fragment_profile_facebook_btn = 2131362739;

  public static int sc_fragment_profile_google_btn = 2131362740;

  public static int sc_fragment_profile_login_btn = 2131362741;

  public static int sc_fragment_profile_section_avatar = 2131362742;

  public static int sc_fragment_profile_section_container_fragment_container = 2131362743;

  public static int sc_fragment_profile_section_container_top_container = 2131362744;

  public static int sc_fragment_profile_section_title = 2131362745;
}
