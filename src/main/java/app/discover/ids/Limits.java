/*
 * Compile-time constants MIN 0 and MAX 9; callers inline their values when compiled.
 */
package app.discover.ids;

public class Limits {
    public static final int MAX = 9;
    public static final int MIN = 0;
}
