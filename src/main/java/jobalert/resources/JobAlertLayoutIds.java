package jobalert.resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class JobAlertLayoutIds {
    public static int component_experiment_create_alert_banner = R.layout.component_experiment_create_alert_banner;
}
