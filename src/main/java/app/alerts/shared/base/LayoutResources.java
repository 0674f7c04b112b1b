package app.alerts.shared.base;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LayoutResources {
    public static int sc_activity_search_add_alert_fab = R.id.sc_activity_search_add_alert_fab;
    public static int sc_fragment_alerts_list = R.id.sc_fragment_alerts_list;
    public static int sc_menu_edit = R.id.sc_menu_edit;
    public static int sc_menu_pause = R.id.sc_menu_pause;
    public static int sc_menu_resume = R.id.sc_menu_resume;
    public static int st_component_alerts_empty_list_view = R.id.st_component_alerts_empty_list_view;
}
