/*
 * Exposes string resource ids of the base module as plain static int fields, one per on-boarding
 * tracking value, each named exactly as its R.string entry.
 */
package baseres;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class StringIds {
    public static int sc_tracking_parameter_value_section_on_boarding = R.string.sc_tracking_parameter_value_section_on_boarding;
    /**
     * Each v2 state entry, including the summary variants of what and where, reads its own
     * R.string field, so a summary id never equals its base id.
     */
    public static int sc_tracking_state_on_boarding_v2_introduction = R.string.sc_tracking_state_on_boarding_v2_introduction;
    public static int sc_tracking_state_on_boarding_v2_job_alerts = R.string.sc_tracking_state_on_boarding_v2_job_alerts;
    public static int sc_tracking_state_on_boarding_v2_skills_and_categories = R.string.sc_tracking_state_on_boarding_v2_skills_and_categories;
    public static int sc_tracking_state_on_boarding_v2_what = R.string.sc_tracking_state_on_boarding_v2_what;
    public static int sc_tracking_state_on_boarding_v2_what_summary = R.string.sc_tracking_state_on_boarding_v2_what_summary;
    public static int sc_tracking_state_on_boarding_v2_where = R.string.sc_tracking_state_on_boarding_v2_where;
    public static int sc_tracking_state_on_boarding_v2_where_summary = R.string.sc_tracking_state_on_boarding_v2_where_summary;
}
