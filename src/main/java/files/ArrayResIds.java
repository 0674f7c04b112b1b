package files;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ArrayResIds {
    public static int settings_supported_file_extensions = R.array.settings_supported_file_extensions;
}
