package app.feature.alerts.res;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class Layouts {
    public static int sc_activity_abstract_alert = R.layout.sc_activity_abstract_alert;
    public static int sc_activity_alert_frequency_switcher_container = R.layout.sc_activity_alert_frequency_switcher_container;
    public static int sc_component_create_job_alert_bottom = R.layout.sc_component_create_job_alert_bottom;
}
