package resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class StringIds {
    public static int default_host = R.string.default_host;
    public static int generic_alert_something_wrong_try_again = R.string.generic_alert_something_wrong_try_again;
    public static int harmonised_facade_host = R.string.harmonised_facade_host;
    public static int legacy_auth_cookie_key_name = R.string.legacy_auth_cookie_key_name;
    public static int sc_pns_host = R.string.sc_pns_host;
}
