/*
 * A single non-final static identifier named spinner, read at run time.
 */
package app.res;

public final class SpinnerRes {

    public static int spinner = 2131951618;
}
