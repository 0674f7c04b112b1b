package app.ui.ids;

/** Data-binding variable ids (what the generated BR class holds): _all is 0, the others count up. */
public final class DataBindingIds {
    public static int all = 0;
    public static int filtersButtonViewModel = 1;
    public static int listDecoration = 2;
    public static int listItemAdapter = 3;
    public static int viewModel = 4;
}
