/*
 * Holds public static int fields whose values rise strictly in declaration order, so no two fields
 * share a value. None is final, so these are not compile-time constants: they cannot serve as
 * switch case labels, and any code can overwrite them.
 */
package app.navigation;

public final class MainNavIds {
  public static int alerts = 2131361909;

  public static int alertsRootContainer = 2131361911;

  public static int bottomNavigationView = 2131361975;

  public static int discover = 2131362136;

  public static int discoverRootContainer = 2131362137;

  public static int myjobs = 2131362449;

  public static int myjobsRootContainer = 2131362450;

  public static int nav_host_fragment = 2131362457;

  public static int navigation_alerts = 2131362459;

  public static int navigation_discover = 2131362468;

  public static int navigation_myjobs = 2131362470;

  public static int navigation_profile = 2131362471;

  public static int navigation_result_list = 2131362472;

  public static int navigation_settings = 2131362473;

  public static int profile = 2131362559;

  public static int profileRootContainer = 2131362561;

  public static int resultListRootContainer = 2131362594;

  public static int result_list = 2131362597;

  public static int sc_activity_bottom_navigation_container = 2131362634;

  public static int settings = 2131362865;

  public static int settingsRootContainer = 2131362867;
}
