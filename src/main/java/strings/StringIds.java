package strings;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class StringIds {
    public static int generic_alert_something_wrong_try_again = R.string.generic_alert_something_wrong_try_again;
    public static int listing_first_applicant = R.string.listing_first_applicant;
    public static int listing_first_applicant_customized = R.string.listing_first_applicant_customized;
    public static int listing_last_chance = R.string.listing_last_chance;
    public static int listing_last_chance_customized = R.string.listing_last_chance_customized;
}
