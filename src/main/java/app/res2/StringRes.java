/*
 * Holds one static int identifier; IdRes has a same-named field with another value.
 */
package app.res2;

public final class StringRes {


  public static int navigation_apply = 2131820550;
}
