/*
 * Exposes the ids of the views named sc_dialog_create_alert_* as static int fields, so callers
 * read them through this class instead of R. Static initialization sets each field once from R.id.
 * The class has no methods, and these fields are its only state.
 */
package generated.res.alerts.ids;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LayoutResources {
    /**
     * These fields are static but not final, so they are not constant expressions: they cannot be
     * switch case labels, and any assignment to one changes the id that every caller reads.
     */
    public static int sc_dialog_create_alert_cancel_button = R.id.sc_dialog_create_alert_cancel_button;
    public static int sc_dialog_create_alert_create_button = R.id.sc_dialog_create_alert_create_button;
    public static int sc_dialog_create_alert_email_layout = R.id.sc_dialog_create_alert_email_layout;
    public static int sc_dialog_create_alert_email_notification = R.id.sc_dialog_create_alert_email_notification;
    public static int sc_dialog_create_alert_layout = R.id.sc_dialog_create_alert_layout;
    public static int sc_dialog_create_alert_notify_label = R.id.sc_dialog_create_alert_notify_label;
    public static int sc_dialog_create_alert_push_notification = R.id.sc_dialog_create_alert_push_notification;
    public static int sc_dialog_create_alert_terms = R.id.sc_dialog_create_alert_terms;
}
