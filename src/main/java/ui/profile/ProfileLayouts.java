/*
 * Three non-final public static int fields with ascending values, each read at run time.
 */
package ui.profile;

public final class ProfileLayouts {
  public static int sc_activity_questionnaire = 2131558649;

  public static int sc_fragment_profile_section_container = 2131558715;

  public static int sc_fragment_profile_section_not_authorized = 2131558716;
}
