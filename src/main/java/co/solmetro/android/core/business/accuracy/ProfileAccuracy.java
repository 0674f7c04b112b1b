/*
 * Three accuracy levels, with a mapper from a completeness record's state string: exact lowercase
 * "low", "medium" or "high" pick the level, and anything else falls back to Low.
 */
package co.solmetro.android.core.business.accuracy;

import co.solmetro.android.core.api.model.response.UserProfileCompletenessData;

public enum ProfileAccuracy {
    Low, Medium, High;

    /**
     * Converts ProfileCompletenessData to ProfileAccuracy enum.
     */
    public static ProfileAccuracy getProfileAccuracy(UserProfileCompletenessData profileCompletenessData) {
        // The state must be non-null, since switching on a null String throws
        // NullPointerException; "High" also falls back to Low.
        switch (profileCompletenessData.getAttributes().getState()) {
            case "low":
                return ProfileAccuracy.Low;
            case "medium":
                return ProfileAccuracy.Medium;
            case "high":
                return ProfileAccuracy.High;

        }
        return ProfileAccuracy.Low;
    }

}
