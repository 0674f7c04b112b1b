/*
 * Holds dimen resource ids from this package's R as plain static ints, each assigned once when the
 * class is first initialized. Callers pass them to resource lookups that expect a dimen id.
 * ResDimen in the same package holds three more dimen ids the same way.
 */
package co.solmetro.lib.quiz.start;

/**
 * Copies of the generated dimen ids this library uses, read from R at class load.
 */
public final class DimenRes {
    /**
     * None of these fields is final, so any code can reassign one, and later readers then get the
     * new value instead of the R value.
     */
    public static int common_cta_radius = R.dimen.common_cta_radius;
    public static int common_input_margin = R.dimen.common_input_margin;
    public static int good_co_action_bar_title_text = R.dimen.good_co_action_bar_title_text;
    public static int good_co_take_quiz_answer_picker_max_width = R.dimen.good_co_take_quiz_answer_picker_max_width;
    public static int good_co_take_quiz_circle_animated_radius = R.dimen.good_co_take_quiz_circle_animated_radius;
    public static int good_co_take_quiz_circle_animated_stroke_width = R.dimen.good_co_take_quiz_circle_animated_stroke_width;
    public static int good_co_take_quiz_prev_question_blue_line_image_size_height = R.dimen.good_co_take_quiz_prev_question_blue_line_image_size_height;
    public static int quiz_first_complete_main_app_avatar_side = R.dimen.quiz_first_complete_main_app_avatar_side;
    public static int search_view_icon_margin = R.dimen.search_view_icon_margin;
}
