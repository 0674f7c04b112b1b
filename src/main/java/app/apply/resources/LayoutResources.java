/*
 * Copies the layout ids of the apply flow's fragments from R.layout. These name layouts to
 * inflate, not views, and each is set once when the class is first used.
 */
package app.apply.resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LayoutResources {
    public static int apply_error_fragment = R.layout.apply_error_fragment;
    public static int apply_loading_fragment = R.layout.apply_loading_fragment;
    public static int apply_native_fragment = R.layout.apply_native_fragment;
    public static int apply_preparing_state_fragment = R.layout.apply_preparing_state_fragment;
    public static int apply_screening_questions_fragment = R.layout.apply_screening_questions_fragment;
    public static int apply_web_view_fragment = R.layout.apply_web_view_fragment;
}
