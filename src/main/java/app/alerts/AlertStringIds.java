package app.alerts;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class AlertStringIds {
    public static int job_alert_onboarding_snackbar_button = R.string.job_alert_onboarding_snackbar_button;
    public static int job_alert_onboarding_snackbar_message = R.string.job_alert_onboarding_snackbar_message;
}
