package resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class StringResources {
    public static int registration_create_account_title = R.string.registration_create_account_title;
    public static int registration_notification_failed = R.string.registration_notification_failed;
    public static int registration_prefilled_fields_title = R.string.registration_prefilled_fields_title;
}
