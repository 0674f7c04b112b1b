package app.feature.apply.module;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ResourceIds {
    public static int sc_fragment_apply_now_recommender_recycler_view = R.id.sc_fragment_apply_now_recommender_recycler_view;
    public static int sc_fragment_apply_now_success_button = R.id.sc_fragment_apply_now_success_button;
    public static int sc_fragment_apply_now_success_icon = R.id.sc_fragment_apply_now_success_icon;
    public static int sc_fragment_apply_now_success_message = R.id.sc_fragment_apply_now_success_message;
}
