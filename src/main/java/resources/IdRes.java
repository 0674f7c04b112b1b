/*
 * Exposes ids from com.stepstone.base.R.id, each field copying the entry of the same name on the
 * class's first use. The fields are non-final, so their values are read at run time rather than
 * inlined. They work in plain int comparisons but not as switch case labels.
 */
package resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class IdRes {
    public static int cl_alert_suggestion = R.id.cl_alert_suggestion;
    public static int managementToApply = R.id.managementToApply;
    public static int managementToEdit = R.id.managementToEdit;
    public static int managementToRename = R.id.managementToRename;
    public static int sc_fragment_apply_now_recommender_recycler_view = R.id.sc_fragment_apply_now_recommender_recycler_view;
    public static int tv_application_success_applied_position = R.id.tv_application_success_applied_position;
    public static int tv_application_success_our_recommendations = R.id.tv_application_success_our_recommendations;
    public static int tv_application_success_we_recommend = R.id.tv_application_success_we_recommend;
    public static int tv_suggestion_what = R.id.tv_suggestion_what;
    public static int tv_suggestion_where = R.id.tv_suggestion_where;
    public static int v_separator = R.id.v_separator;
}
