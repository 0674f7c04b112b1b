/*
 * Holds drawable resource ids from this package's R as plain static ints, assigned together when
 * the class is first initialized. Callers read a field where a drawable id is needed, for example
 * to set an image or a background. Each field name matches its R.drawable name exactly, so
 * renaming a drawable means changing both sides. ResDrawable in the same package holds one more
 * drawable id the same way.
 */
package co.solmetro.lib.quiz.start;

/**
 * Copies of the generated drawable ids this library uses, read from R at class load.
 */
public final class DrawableRes {
    /**
     * The values are plain ints with no resource-type annotation, so passing one of them where
     * another kind of id is expected still compiles and only shows up at runtime.
     */
    public static int background_shadow_compat = R.drawable.background_shadow_compat;
    public static int bg_cursor_drawable_purple = R.drawable.bg_cursor_drawable_purple;
    public static int bg_stepstone_take_quiz_rephrase = R.drawable.bg_stepstone_take_quiz_rephrase;
    public static int bg_take_quiz_rephrase = R.drawable.bg_take_quiz_rephrase;
    public static int bg_totaljobs_take_quiz_rephrase = R.drawable.bg_totaljobs_take_quiz_rephrase;
    /**
     * These two default images are separate ids; code that needs a placeholder for an avatar or a
     * company picks one of them itself.
     */
    public static int common_ic_avatar_default = R.drawable.common_ic_avatar_default;
    public static int common_ic_company_default = R.drawable.common_ic_company_default;
    public static int decorator_item = R.drawable.decorator_item;
    public static int decorator_searched_company_item = R.drawable.decorator_searched_company_item;
    public static int ic_check = R.drawable.ic_check;
    public static int ic_common_edit_text_cross = R.drawable.ic_common_edit_text_cross;
    /**
     * Most ic_quiz_ icons below come in pairs, a name and the same name with _grey, and each half
     * is its own id. ic_quiz_image_default, ic_quiz_slider_btn and ic_quiz_unknown_grey have no
     * twin.
     */
    public static int ic_quiz_animal = R.drawable.ic_quiz_animal;
    public static int ic_quiz_animal_grey = R.drawable.ic_quiz_animal_grey;
    public static int ic_quiz_company = R.drawable.ic_quiz_company;
    public static int ic_quiz_company_grey = R.drawable.ic_quiz_company_grey;
    public static int ic_quiz_fifth = R.drawable.ic_quiz_fifth;
    public static int ic_quiz_fifth_grey = R.drawable.ic_quiz_fifth_grey;
    public static int ic_quiz_first = R.drawable.ic_quiz_first;
    public static int ic_quiz_first_grey = R.drawable.ic_quiz_first_grey;
    public static int ic_quiz_fourth = R.drawable.ic_quiz_fourth;
    public static int ic_quiz_fourth_grey = R.drawable.ic_quiz_fourth_grey;
    public static int ic_quiz_image_default = R.drawable.ic_quiz_image_default;
    public static int ic_quiz_search_filter = R.drawable.ic_quiz_search_filter;
    public static int ic_quiz_search_filter_grey = R.drawable.ic_quiz_search_filter_grey;
    public static int ic_quiz_second = R.drawable.ic_quiz_second;
    public static int ic_quiz_second_grey = R.drawable.ic_quiz_second_grey;
    public static int ic_quiz_slider_btn = R.drawable.ic_quiz_slider_btn;
    public static int ic_quiz_third = R.drawable.ic_quiz_third;
    public static int ic_quiz_third_grey = R.drawable.ic_quiz_third_grey;
    public static int ic_quiz_unknown_grey = R.drawable.ic_quiz_unknown_grey;
    /**
     * The selector_ fields are still plain drawable ids; the three primary_action_button selectors
     * are separate resources, so code that chooses among them has to pick the field itself.
     */
    public static int selector_good_co_primary_action_button = R.drawable.selector_good_co_primary_action_button;
    public static int selector_privacy_check_button_checkmark = R.drawable.selector_privacy_check_button_checkmark;
    public static int selector_privacy_radio_button_checkmark = R.drawable.selector_privacy_radio_button_checkmark;
    public static int selector_stepstone_primary_action_button = R.drawable.selector_stepstone_primary_action_button;
    public static int selector_totaljobs_primary_action_button = R.drawable.selector_totaljobs_primary_action_button;
}
