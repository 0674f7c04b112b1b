/*
 * Gives the alerts feature static int fields that hold view ids from the base module's R.id, so
 * its code can refer to them through this class.
 */
package app.feature.alerts.res;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LayoutResources {
    /**
     * Each field has the same name as the R.id entry it holds; since none is final, callers read
     * the value at run time instead of a copy fixed when they were compiled.
     */
    public static int radioButton_instantly = R.id.radioButton_instantly;
    public static int sc_activity_alert_content_container = R.id.sc_activity_alert_content_container;
    public static int sc_activity_alert_job_alert_stub = R.id.sc_activity_alert_job_alert_stub;
    public static int sc_activity_alert_root_layout = R.id.sc_activity_alert_root_layout;
    public static int sc_activity_alert_scroll_view = R.id.sc_activity_alert_scroll_view;
    public static int sc_component_frequency_switcher = R.id.sc_component_frequency_switcher;
    public static int st_ll_abstract_alert_action_content = R.id.st_ll_abstract_alert_action_content;
    public static int st_ll_abstract_alert_paused_content = R.id.st_ll_abstract_alert_paused_content;
}
