package co.solmetro.android.ui.commonui.nointernet;

/**
 * How a lost connection is shown: a snackbar message, or the full-screen GCNoInternetDialog.
 */
public enum NoInternetType {
    MESSAGE,
    FUR_O_FUR
}
