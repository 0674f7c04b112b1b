/*
 * Mirrors the styleable resources of two custom components. Each int[] is an attribute set passed
 * to obtainStyledAttributes, and each int is the index of one attribute in that set's TypedArray.
 */
package app.ui.ids;

public final class StyleableIds {
    public static int RecentSearchComponent_jobsCount = R.styleable.RecentSearchComponent_jobsCount;
    public static int SearchToolbarComponent_what = R.styleable.SearchToolbarComponent_what;
    public static int SearchToolbarComponent_where = R.styleable.SearchToolbarComponent_where;
    public static int[] RecentSearchComponent = R.styleable.RecentSearchComponent;
    public static int[] SearchToolbarComponent = R.styleable.SearchToolbarComponent;
}
