/*
 * Gender values with display strings, parsed by a case-insensitive substring test that returns
 * UNKNOWN for null, empty or unmatched input.
 */
package co.solmetro.android.core.model;

import lib.android.common.text.TextUtils;

public enum GCGender {

    MALE("Male"),
    FEMALE("Female"),
    UNKNOWN("Unknown");

    String string;

    GCGender(String string) {
        this.string = string;
    }

    public static GCGender fromString(String string) {
        if (TextUtils.isEmpty(string)) {
            return UNKNOWN;
        }

        // FEMALE is tested first because "female" contains "male"; in the other order, "Female"
        // would return MALE.
        if (string.toLowerCase().contains(FEMALE.string.toLowerCase())) {
            return FEMALE;
        } else {
            return string.toLowerCase().contains(MALE.string.toLowerCase()) ? MALE : UNKNOWN;
        }
    }

    public String getString() {
        return string;
    }

}
