package transitions;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class StringIds {
    public static int transition_on_boarding_job_alerts = R.string.transition_on_boarding_job_alerts;
}
