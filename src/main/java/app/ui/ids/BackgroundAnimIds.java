/*
 * Mirrors three background animation foreground color resource IDs from R.color as static int
 * fields.
 */
package app.ui.ids;

public final class BackgroundAnimIds {
    public static int bg_anim_foreground = R.color.bg_anim_foreground;
    public static int bg_anim_foreground2 = R.color.bg_anim_foreground2;
    public static int bg_anim_foreground3 = R.color.bg_anim_foreground3;
}
