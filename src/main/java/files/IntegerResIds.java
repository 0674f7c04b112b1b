package files;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class IntegerResIds {
    public static int settings_supported_file_size_in_megabytes = R.integer.settings_supported_file_size_in_megabytes;
}
