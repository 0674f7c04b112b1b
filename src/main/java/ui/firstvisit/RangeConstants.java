/*
 * Sets MIN to 0 and MAX to 10 in a static block, so neither is a compile-time constant.
 */
package ui.firstvisit;

public class RangeConstants {
  public static final int MIN;

  public static final int MAX;

  static {
    MIN = 0;
    MAX = 10;
  }
}
