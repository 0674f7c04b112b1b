/*
 * Maps the API's fit-score type strings to enum constants, and back again through getApiName.
 */
package co.solmetro.android.core.api.model;

public enum FitScoresType {
    USER("user_fit_scores"),
    COMPANY("company_fit_scores"),
    UNKNOWN("");

    private String apiName;

    FitScoresType(String apiName) {
        this.apiName = apiName;
    }

    /**
     * The constant's apiName is the receiver of equals, so a null argument falls through to
     * UNKNOWN. For example, "company_fit_scores" gives COMPANY.
     */
    public static FitScoresType parseFromString(String fitScoresName) {
        if (USER.apiName.equals(fitScoresName)) {
            return USER;
        } else if (COMPANY.apiName.equals(fitScoresName)) {
            return COMPANY;
        }
        return UNKNOWN;
    }

    public String getApiName() {
        return apiName;
    }
}
