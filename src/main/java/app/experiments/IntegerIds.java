/*
 * Holds two public static int values; because they are non-final, reads are not inlined.
 */
package app.experiments;

public final class IntegerIds {

  public static int int_experiment_default_value = 2131427342;

  public static int sc_setting_search_criteria_default_radius = 2131427409;

}
