/*
 * Holds a team's attributes as mapped by Jackson from JSON keys. Unknown keys are ignored, and
 * Lombok @Data supplies the accessors. The @Parcel annotation lets Parceler copy the fields
 * directly. Category and company are each stored as an id and name pair, set together from a
 * TeamCategory or Company. categoryName has no JSON key, so it is filled only through setCategory
 * or a parcel.
 */
package co.solmetro.android.core.api.model.response;

import co.solmetro.android.core.api.feature.company.profile.Company;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.Getter;
import lombok.NonNull;

import org.parceler.Parcel;

@Parcel
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamAttributes {
    @JsonProperty("manager_id")
    String managerId;
    @Getter
    @JsonProperty("name")
    String name;
    @Getter
    @JsonProperty("category")
    String categoryId;
    @JsonIgnore
    String categoryName;
    @Getter
    @JsonProperty("description")
    String description;
    @JsonProperty("membership_id")
    String membershipId;
    @JsonProperty("members_count")
    int membersCount;
    @Getter
    @JsonProperty("pending_invitations_count")
    Integer pendingInvitationsCount;
    @JsonProperty("average_fitscore")
    TeamFitScore averageFitScore;
    @JsonProperty("avatar")
    String avatar;
    @JsonProperty("customer_id")
    String customerId;
    @JsonProperty("company_id")
    String companyId;
    @JsonProperty("company_name")
    String companyName;

    /**
     * Null pending invitations count as zero: 4 members with 2 pending give 6, and 4 members with
     * null pending give 4.
     */
    public int getMembersAndInvitationsCount() {
        Integer pendingCountValue = pendingInvitationsCount;
        if (pendingCountValue == null) {
            return membersCount;
        } else {
            return membersCount + pendingCountValue;
        }
    }

    /**
     * This private setter carries the "category" key, so Jackson fills categoryId through it while
     * other code uses setCategory.
     */
    @JsonProperty("category")
    private void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategory(@NonNull TeamCategory category) {
        setCategoryId(category.getId());
        setCategoryName(category.getAttributes().getCategoryName());
    }

    public String getCategoryName() {
        return categoryName;
    }

    private void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * A new Company is built from the stored id and name on every call, so changing the returned
     * object does not change these fields.
     */
    public Company getCompany() {
        return Company.Companion.from(getCompanyId(), getCompanyName());
    }

    public void setCompany(@NonNull Company company) {
        setCompanyId(company.getId());
        setCompanyName(company.getAttributes().getName());
    }

    /**
     * After this call, getMembersAndInvitationsCount returns membersCount alone.
     */
    void nullifyPendingInvitationsCount() {
        pendingInvitationsCount = null;
    }
}
