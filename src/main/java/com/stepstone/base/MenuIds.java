package com.stepstone.base;

/** Resource ids its callers name, copied from R when the class loads. */
public final class MenuIds {
    public static int sc_activity_questionnaire = R.menu.sc_activity_questionnaire;
    public static int sc_popup_alert_item_paused = R.menu.sc_popup_alert_item_paused;
    public static int sc_popup_alert_item_resumed = R.menu.sc_popup_alert_item_resumed;
}
