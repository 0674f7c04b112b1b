package co.solmetro.lib.quiz.start;

/**
 * Copies of the generated style ids this library uses, read from R at class load.
 */
public final class ResStyles {
    public static int CardTextCentered = R.style.CardTextCentered;
    public static int FullScreenDialog = R.style.FullScreenDialog;
    public static int SimpleDialog = R.style.SimpleDialog;
    public static int SimpleDialog_RoundedWhiteBg = R.style.SimpleDialog_RoundedWhiteBg;
}
