package co.solmetro.lib.quiz.start;

/**
 * Copies of the generated dimen ids this library uses, read from R at class load.
 */
public final class ResDimen {
    public static int top_archetype_chart_column_corners = R.dimen.top_archetype_chart_column_corners;
    public static int top_archetype_chart_column_max_height = R.dimen.top_archetype_chart_column_max_height;
    public static int top_archetype_chart_column_min_height = R.dimen.top_archetype_chart_column_min_height;
}
