package app.feature.alerts.res;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class Strings {
    public static int sc_btn_alert_ok = R.string.sc_btn_alert_ok;
    public static int sc_lbl_alert_invalid_data_dialog_desc = R.string.sc_lbl_alert_invalid_data_dialog_desc;
    public static int sc_lbl_alert_invalid_data_dialog_title = R.string.sc_lbl_alert_invalid_data_dialog_title;
}
