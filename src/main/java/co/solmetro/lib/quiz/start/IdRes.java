/*
 * Holds view ids from this package's R as plain static ints, assigned when the class is first
 * initialized. Callers pass them to view lookups such as findViewById. Field names copy the R.id
 * names exactly, in whatever naming style each one has. ResId in the same package holds four more
 * view ids the same way.
 */
package co.solmetro.lib.quiz.start;

/**
 * Copies of the generated id ids this library uses, read from R at class load.
 */
public final class IdRes {
    public static int archetype_iv = R.id.archetype_iv;
    public static int archetype_root = R.id.archetype_root;
    public static int archetype_tv = R.id.archetype_tv;
    /**
     * container and fragment_container are two separate view ids, so a lookup with the wrong one
     * finds a different view or none.
     */
    public static int container = R.id.container;
    public static int crop_avatar_selected_image = R.id.crop_avatar_selected_image;
    public static int drawable_btn_icon = R.id.drawable_btn_icon;
    public static int drawable_btn_text = R.id.drawable_btn_text;
    public static int etInput = R.id.etInput;
    public static int first_iv = R.id.first_iv;
    public static int flOk = R.id.flOk;
    /**
     * This is not the same value as LayoutRes.fragment_container: this field reads R.id, that one
     * reads R.layout, so only this one works in a view lookup.
     */
    public static int fragment_container = R.id.fragment_container;
    public static int item_strength_word_tv = R.id.item_strength_word_tv;
    public static int ivArrow = R.id.ivArrow;
    public static int ivCheckMark = R.id.ivCheckMark;
    public static int ivErrorIcon = R.id.ivErrorIcon;
    public static int ivLeftIcon = R.id.ivLeftIcon;
    /**
     * The layout_take_quiz_slider_ fields here are view ids. LayoutRes.layout_take_quiz_slider is
     * the layout id of the same name stem and can't be used in their place.
     */
    public static int layout_take_quiz_slider_button = R.id.layout_take_quiz_slider_button;
    public static int layout_take_quiz_slider_circle_view_animated = R.id.layout_take_quiz_slider_circle_view_animated;
    public static int layout_take_quiz_slider_fl = R.id.layout_take_quiz_slider_fl;
    public static int layout_take_quiz_slider_iv = R.id.layout_take_quiz_slider_iv;
    public static int layout_take_quiz_slider_rl_slider = R.id.layout_take_quiz_slider_rl_slider;
    public static int layout_take_quiz_sliding_view = R.id.layout_take_quiz_sliding_view;
    public static int password_squared_input = R.id.password_squared_input;
    public static int rotate_left = R.id.rotate_left;
    public static int rotate_right = R.id.rotate_right;
    public static int rvDropdown = R.id.rvDropdown;
    public static int second_iv = R.id.second_iv;
    public static int settings_item = R.id.settings_item;
    public static int settings_item_icon = R.id.settings_item_icon;
    public static int settings_item_text = R.id.settings_item_text;
    public static int slider_view = R.id.slider_view;
    public static int third_iv = R.id.third_iv;
    public static int tvDescription = R.id.tvDescription;
    public static int tvError = R.id.tvError;
    public static int tvErrorState = R.id.tvErrorState;
    public static int tvHint = R.id.tvHint;
    public static int tvInputDuplicate = R.id.tvInputDuplicate;
    public static int tvTitle = R.id.tvTitle;
    public static int tv_crop_image = R.id.tv_crop_image;
    public static int vUnderline = R.id.vUnderline;
}
