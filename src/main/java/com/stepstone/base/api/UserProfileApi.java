/*
 * Holds a user's profile as read from JSON and exposes it read-only through getters; it also
 * implements Serializable. The numeric fields salaryPeriod, salaryRange and educationLevel are
 * boxed Integers, so they stay null when the JSON omits them, while letRecruiterFindMe is a
 * primitive boolean and stays false when absent.
 */
package com.stepstone.base.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class UserProfileApi implements Serializable {
    @JsonProperty("firstName")
    private String firstName;

    @JsonProperty("lastName")
    private String lastName;

    @JsonProperty("id")
    private String id;

    @JsonProperty("phoneNumber")
    private String phoneNumber;

    @JsonProperty("letRecruiterFindMe")
    private boolean letRecruiterFindMe;

    /**
     * Null rather than 0 when the key is missing, so unboxing the getter result into an int
     * without a null check throws a NullPointerException.
     */
    @JsonProperty("salaryPeriod")
    private Integer salaryPeriod;

    @JsonProperty("salaryRange")
    private Integer salaryRange;

    @JsonProperty("dateUpdated")
    private String dateUpdated;

    @JsonProperty("educationLevel")
    private Integer educationLevel;

    @JsonProperty("email")
    private String email;

    @JsonProperty("profileSummary")
    private String profileSummary;

    @JsonProperty("jobTitle")
    private String jobTitle;

    public String getDateUpdated() {
        return dateUpdated;
    }

    public Integer getEducationLevel() {
        return educationLevel;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getLastName() {
        return lastName;
    }

    public boolean isLetRecruiterFindMe() {
        return letRecruiterFindMe;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProfileSummary() {
        return profileSummary;
    }

    public Integer getSalaryPeriod() {
        return salaryPeriod;
    }

    public Integer getSalaryRange() {
        return salaryRange;
    }
}
