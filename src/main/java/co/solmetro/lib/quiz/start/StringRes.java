/*
 * Holds string resource ids from this package's R as plain static ints, assigned when the class is
 * first initialized. Callers pass a field to getString or a text setter where a string id is
 * expected. The field names equal the R.string names, so a renamed string needs this file changed
 * too.
 */
package co.solmetro.lib.quiz.start;

/**
 * Copies of the generated string ids this library uses, read from R at class load.
 */
public final class StringRes {
    public static int common_language_default = R.string.common_language_default;
    public static int common_language_english = R.string.common_language_english;
    public static int common_language_german = R.string.common_language_german;
    public static int date_input_wrong_date_format = R.string.date_input_wrong_date_format;
    public static int good_co_loading = R.string.good_co_loading;
    public static int good_co_problems_with_connection = R.string.good_co_problems_with_connection;
    public static int good_co_share_no_apps = R.string.good_co_share_no_apps;
    /**
     * high, medium and low each have an _accuracy counterpart, giving six separate string ids. A
     * caller picks the plain or the _accuracy form itself.
     */
    public static int high = R.string.high;
    public static int high_accuracy = R.string.high_accuracy;
    public static int low = R.string.low;
    public static int low_accuracy = R.string.low_accuracy;
    public static int medium = R.string.medium;
    public static int medium_accuracy = R.string.medium_accuracy;
    public static int pick_profile_photo_storage_permission_denied = R.string.pick_profile_photo_storage_permission_denied;
    public static int present = R.string.present;
    public static int read_more = R.string.read_more;
    public static int show_less = R.string.show_less;
    public static int skills_hint = R.string.skills_hint;
    /**
     * typeface_montserrat_medium is a string resource id like the others. Whatever reads it gets
     * the string, not a font resource.
     */
    public static int typeface_montserrat_medium = R.string.typeface_montserrat_medium;
}
