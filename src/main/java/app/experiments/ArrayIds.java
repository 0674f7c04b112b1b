/*
 * Holds one public static int value; it is not final, so any code can reassign it.
 */
package app.experiments;

public final class ArrayIds {

  public static int sc_setting_search_criteria_radius_values = 2130903055;

}
