/*
 * Three font identifiers, static but not final, so they are read at run time.
 */
package app.res;

public final class FontRes {

    public static int relative_bold = 2131296258;

    public static int relative_medium = 2131296259;

    public static int relative_regular = 2131296260;
}
