package layouts;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LayoutResources {
    public static int apply_error_fragment = R.layout.apply_error_fragment;
    public static int apply_screening_questions_fragment = R.layout.apply_screening_questions_fragment;
    public static int apply_screening_questions_privacy_policy = R.layout.apply_screening_questions_privacy_policy;
}
