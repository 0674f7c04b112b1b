/*
 * Holds a lower bound of 0 and an upper bound of 10 as compile-time constants.
 */
package app.autocomplete.ids;

public class LimitConstants {

    public static final int MIN_VALUE = 0;
    public static final int MAX_VALUE = 10;

}
