/*
 * Exposes the base module's profile tracking string ids under this module's package.
 */
package com.stepstone.feature.profile;

import com.stepstone.base.R;

/** Tracking state strings of the profile screens, copied from R when the class loads. */
public final class ProfileTracking {
    /**
     * Each field holds the resource id of the base module's string with the same name, not its
     * text; resolve the id through Resources to get the string.
     */
    public static int sc_tracking_parameter_value_section_profile_details = R.string.sc_tracking_parameter_value_section_profile_details;
    public static int sc_tracking_state_profile = R.string.sc_tracking_state_profile;
    public static int sc_tracking_state_profile_details = R.string.sc_tracking_state_profile_details;
    public static int sc_tracking_state_profile_education = R.string.sc_tracking_state_profile_education;
    public static int sc_tracking_state_profile_education_add = R.string.sc_tracking_state_profile_education_add;
    public static int sc_tracking_state_profile_language = R.string.sc_tracking_state_profile_language;
    public static int sc_tracking_state_profile_language_add = R.string.sc_tracking_state_profile_language_add;
}
