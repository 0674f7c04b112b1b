package co.solmetro.lib.quiz.start;

/**
 * Copies of the generated drawable ids this library uses, read from R at class load.
 */
public final class ResDrawable {
    public static int blue_star = R.drawable.blue_star;
}
