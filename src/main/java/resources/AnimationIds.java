package resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class AnimationIds {
    public static int bottom_sheet_expand_button_animation_duration = R.integer.bottom_sheet_expand_button_animation_duration;
    public static int bottom_sheet_shrink_button_animation_duration = R.integer.bottom_sheet_shrink_button_animation_duration;
}
