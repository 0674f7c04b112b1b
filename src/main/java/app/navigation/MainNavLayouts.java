/*
 * Nine public static int fields whose values rise in declaration order and are all distinct. Being
 * non-final, each is read at run time rather than inlined, and a reassignment is seen by every
 * later reader.
 */
package app.navigation;

public final class MainNavLayouts {
  public static int sc_activity_bottom_navigation = 2131558636;

  public static int sc_activity_bottomnavigation_deeplink_resolver = 2131558638;

  public static int sc_activity_bottomnavigation_notification_resolver = 2131558639;

  public static int sc_fragment_alerts_root = 2131558706;

  public static int sc_fragment_discover_root = 2131558710;

  public static int sc_fragment_myjobs_root = 2131558711;

  public static int sc_fragment_profile_root = 2131558714;

  public static int sc_fragment_result_list_root = 2131558717;

  public static int sc_fragment_settings_root = 2131558722;
}
