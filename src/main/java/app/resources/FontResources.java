/*
 * Holds five named int values, consecutive from 2131296256 to 2131296260, in public non-final
 * static fields that any code can reassign.
 */
package app.resources;

public final class FontResources {
    public static int font_relative_medium = 2131296256;
    public static int font_relative_regular = 2131296257;
    public static int relative_bold = 2131296258;
    public static int relative_medium = 2131296259;
    public static int relative_regular = 2131296260;
}
