/*
 * Describes the JSON body for claiming a company: a data object holding a type, the company id and
 * an attributes object with the claimant's details. Lombok supplies the getters and setters that
 * the Parcelable wrappers call.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

@lombok.Data
public class RecordCompanyClaimRequest {
    public static final String TYPE_COMPANIES = "companies";

    @JsonProperty("data")
    Data data = new Data();

    @lombok.Data
    public static class Data {

        @JsonProperty("type")
        String type = TYPE_COMPANIES;

        @JsonProperty("id")
        String companyId;

        @JsonIgnore
        String companyName;

        @JsonProperty("attributes")
        Attributes attributes = new Attributes();

        @lombok.Data
        public static class Attributes {
            @JsonProperty("first_name")
            String firstName;
            @JsonProperty("last_name")
            String lastName;
            @JsonProperty("email")
            String email;
            @JsonProperty("job_title")
            String jobTitle;
            @JsonProperty("employee_count_range")
            String employeeRange;
            @JsonProperty("phone_number")
            String phoneNumber;
            @JsonProperty("country_code")
            String phoneNumberCountryCode;
        }
    }
}
