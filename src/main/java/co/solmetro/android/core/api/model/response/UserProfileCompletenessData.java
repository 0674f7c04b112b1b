/*
 * Maps a JSON:API-style resource describing how complete a user's profile is: an id and type at
 * the top, and attributes holding a state string, an integer percentage and a nested set of
 * boolean flags. Jackson fills the fields through Lombok-generated setters and skips unknown keys
 * at every level. Nested objects start as empty instances, so a response without them still yields
 * non-null attributes and flags.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class UserProfileCompletenessData {

    /**
     * Lists the expected state strings; as a marker on state it checks no value by itself.
     */
    public @interface Accuracy {
        String PROFILE_ACCURACY_LOW = "low";
        String PROFILE_ACCURACY_MEDIUM = "medium";
        String PROFILE_ACCURACY_HIGH = "high";
    }

    @JsonProperty("id")
    String userId;

    @JsonProperty("type")
    String type;

    @JsonProperty("attributes")
    Attributes attributes = new Attributes();

    @JsonIgnoreProperties(ignoreUnknown = true)
    @Data
    public static class Attributes {
        @JsonProperty("state")
        @Accuracy
        String state;

        /**
         * Stays 0 when the key is absent, just as each flag stays false.
         */
        @JsonProperty("percentage")
        int percentage;

        @JsonProperty("flags")
        Flags flags = new Flags();
    }

    /**
     * All flags that will tell the profile completeness.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Data
    public static class Flags {

        @JsonProperty("work_history")
        boolean workHistory;

        @JsonProperty("work_location")
        boolean workLocation;

        @JsonProperty("first_quiz")
        boolean firstQuiz;

        @JsonProperty("company_quiz")
        boolean companyQuiz;

        @JsonProperty("job_preferences")
        boolean jobPreferences;

        @JsonProperty("linkedin_connection")
        boolean linkedinConnection;

        @JsonProperty("app_share")
        boolean appShare;

        @JsonProperty("fit_check")
        boolean fitCheck;

        @JsonProperty("skills")
        boolean skills;

        @JsonProperty("additional_social")
        boolean additionalSocial;

        @JsonProperty("next_quizzes")
        boolean nextQuizzes;
    }

}
