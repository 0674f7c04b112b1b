package co.solmetro.lib.quiz.start;

/**
 * Copies of the generated anim ids this library uses, read from R at class load.
 */
public final class AnimRes {
    public static int fade_in_short = R.anim.fade_in_short;
    public static int fade_out_short = R.anim.fade_out_short;
    public static int quiz_answer_picker_circle_animator = R.animator.quiz_answer_picker_circle_animator;
}
