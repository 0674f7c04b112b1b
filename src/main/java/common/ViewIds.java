package common;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ViewIds {
    public static int fragment_common_error_screen_retry_component = R.id.fragment_common_error_screen_retry_component;
}
