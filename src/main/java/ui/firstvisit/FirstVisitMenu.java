/*
 * Holds a single non-final public static int field, so every use reads its current value.
 */
package ui.firstvisit;

public final class FirstVisitMenu {
  public static int first_visit_menu = 2131689474;
}
