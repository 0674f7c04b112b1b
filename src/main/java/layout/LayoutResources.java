package layout;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LayoutResources {
    public static int fragment_apply_now_success_recommender = R.layout.fragment_apply_now_success_recommender;
}
