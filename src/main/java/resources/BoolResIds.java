package resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class BoolResIds {
    public static int settings_feature_multiple_cvs_via_file_manager = R.bool.settings_feature_multiple_cvs_via_file_manager;
    public static int settings_feature_other_docs_via_file_manager = R.bool.settings_feature_other_docs_via_file_manager;
}
