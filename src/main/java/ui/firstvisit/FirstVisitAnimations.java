/*
 * Three mutable public static int fields with consecutive values, read at run time rather than
 * inlined.
 */
package ui.firstvisit;

public final class FirstVisitAnimations {
  public static int firstvisit_fade_out = 2130771996;

  public static int firstvisit_slide_in = 2130771997;

  public static int firstvisit_slide_out = 2130771998;
}
