package co.solmetro.lib.quiz.start;

/**
 * Copies of the generated id ids this library uses, read from R at class load.
 */
public final class ResId {
    public static int iv_archetype = R.id.iv_archetype;
    public static int rl_root = R.id.rl_root;
    public static int tv_archetype = R.id.tv_archetype;
    public static int v_chart_column = R.id.v_chart_column;
}
