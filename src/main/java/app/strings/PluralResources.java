/*
 * Exposes plural string resource ids under these names, copied from R when the class loads;
 * callers pass them with a count to get the matching plural form.
 */
package app.strings;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class PluralResources {
    /**
     * The date label ids cover each unit from minutes to years, one id per unit.
     */
    public static int dateLabel_days = R.plurals.dateLabel_days;
    public static int dateLabel_hours = R.plurals.dateLabel_hours;
    public static int dateLabel_minutes = R.plurals.dateLabel_minutes;
    public static int dateLabel_months = R.plurals.dateLabel_months;
    public static int dateLabel_weeks = R.plurals.dateLabel_weeks;
    public static int dateLabel_years = R.plurals.dateLabel_years;
    public static int distance_unit = R.plurals.distance_unit;
    public static int jobalert_list_badge_new_jobs = R.plurals.jobalert_list_badge_new_jobs;
    public static int onboarding_job_count_subtitle = R.plurals.onboarding_job_count_subtitle;
    public static int profile_skills_item_count = R.plurals.profile_skills_item_count;
    public static int recent_search_bar_jobs_count = R.plurals.recent_search_bar_jobs_count;
    /**
     * The fields are not final, so they are not compile-time constants.
     */
    public static int search_form_filters_selected_count_label = R.plurals.search_form_filters_selected_count_label;
}
