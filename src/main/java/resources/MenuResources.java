package resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class MenuResources {
    public static int sc_activity_questionnaire = R.menu.sc_activity_questionnaire;
}
