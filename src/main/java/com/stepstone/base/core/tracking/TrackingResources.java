/*
 * Exposes six string resource ids from R as static fields of this class.
 */
package com.stepstone.base.core.tracking;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class TrackingResources {
    /**
     * The fields are not final. Each one holds the R value assigned when the class loads, until
     * some code assigns it a different id.
     */
    public static int sc_settings_melvarel_client_id = R.string.sc_settings_melvarel_client_id;
    public static int sc_settings_melvarel_private_key = R.string.sc_settings_melvarel_private_key;
    public static int sc_settings_melvarel_web_service_url = R.string.sc_settings_melvarel_web_service_url;
    public static int sc_settings_sitecatalyst_report_suite_id = R.string.sc_settings_sitecatalyst_report_suite_id;
    public static int sc_settings_tracking_comscore_publisher_id = R.string.sc_settings_tracking_comscore_publisher_id;
    public static int sc_settings_tracking_comscore_publisher_secret = R.string.sc_settings_tracking_comscore_publisher_secret;
}
