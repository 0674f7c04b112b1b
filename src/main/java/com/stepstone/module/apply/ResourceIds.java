package com.stepstone.module.apply;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ResourceIds {
    public static int sc_fragment_apply_now_recommender_recycler_view = R.id.sc_fragment_apply_now_recommender_recycler_view;
    public static int sc_fragment_apply_now_recommender_text = R.id.sc_fragment_apply_now_recommender_text;
}
