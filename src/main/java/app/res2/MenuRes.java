/*
 * Holds two static int identifiers, each in its own blank-line group.
 */
package app.res2;

public final class MenuRes {

  
  public static int menu_activity_apply_complete = 2131689476;

  
  public static int sc_activity_apply = 2131689479;
}
