/*
 * Holds two static int identifiers whose values differ by one.
 */
package app.res2;

public final class IntegerRes {
  public static int bottom_sheet_expand_button_animation_duration = 2131427331;

  public static int bottom_sheet_shrink_button_animation_duration = 2131427332;
}
