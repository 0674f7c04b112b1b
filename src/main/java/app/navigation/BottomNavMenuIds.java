/*
 * Holds six public static int fields with consecutive values, each one above the previous. None is
 * final, so readers get the current value at run time and any code may reassign it.
 */
package app.navigation;

public final class BottomNavMenuIds {
  public static int bottom_navigation_alerts = 2131820544;

  public static int bottom_navigation_discover = 2131820545;

  public static int bottom_navigation_myjobs = 2131820546;

  public static int bottom_navigation_profile = 2131820547;

  public static int bottom_navigation_result_list = 2131820548;

  public static int bottom_navigation_settings = 2131820549;
}
