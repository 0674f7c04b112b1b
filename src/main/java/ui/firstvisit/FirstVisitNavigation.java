/*
 * Holds one non-final public static int field, read at run time by each use.
 */
package ui.firstvisit;

public final class FirstVisitNavigation {
  public static int navigation_firstvisit = 2131820552;
}
