package jobalert.resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class JobAlertViewIds {
    public static int alert_banner_label = R.id.alert_banner_label;
}
