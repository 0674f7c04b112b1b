package resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class Strings {
    public static int cv_parsing_summary_language_level_error = R.string.cv_parsing_summary_language_level_error;
    public static int error_unsupported_location = R.string.error_unsupported_location;
    public static int profile_languages_add_language_language_placeholder = R.string.profile_languages_add_language_language_placeholder;
    public static int search_form_filters_error_message = R.string.search_form_filters_error_message;
}
