/*
 * Flattens a user, a company or a team member into one display record holding an id, avatar,
 * names, default avatar, the goodCoUser flag, a tracking id and a unitType code. Each source
 * constructor stamps its own unitType, and that code later decides what isUser and isCompany
 * report and whether isGoodCoUser exposes the flag. The eight-argument constructor rebuilds a unit
 * from stored values, as the parcel reader in this package does.
 */
package co.solmetro.android.core.api.model.response;

import co.solmetro.android.core.api.feature.company.profile.Company;
import co.solmetro.android.core.api.feature.user.profile.User;
import co.solmetro.lib.quiz.start.DrawableRes;

public class FitScoreUnit {

    /**
     * Type codes that travel through parcels as plain ints. isUser accepts 10 and 13, and
     * isCompany accepts only 11.
     */
    private static final int TYPE_USER = 10;
    private static final int TYPE_COMPANY = 11;
    private static final int TYPE_TEAM_MEMBER = 13;

    /**
     * Fields are package-private so the parcel wrapper in this package can read them directly.
     */
    String id;
    String avatar;
    String firstName;
    String lastName;
    int defaultAvatar;
    Boolean goodCoUser;
    int unitType;
    String trackingId;

    /**
     * The tracking id comes from the user's attributes, so getAttributes() must not return null
     * here.
     */
    public FitScoreUnit(User user) {
        id = user.getId();
        avatar = user.getAvatar();
        defaultAvatar = user.getDefaultAvatar();
        firstName = user.getFirstName();
        lastName = user.getLastName();
        goodCoUser = user.isGoodCoUser();
        trackingId = user.getAttributes().getTrackingId();
        unitType = TYPE_USER;
    }

    /**
     * A company has one name, which goes into firstName while lastName is set to an empty string.
     * The company id doubles as the tracking id, and goodCoUser is false.
     */
    public FitScoreUnit(Company company) {
        id = company.getId();
        avatar = company.getAvatar();
        defaultAvatar = company.getDefaultAvatar();
        firstName = company.getName();
        lastName = "";
        goodCoUser = false;
        trackingId = company.getId();
        unitType = TYPE_COMPANY;
    }

    /**
     * All values come from the member's attributes except the default avatar, which is a fixed
     * resource. goodCoUser is always true for this type.
     */
    public FitScoreUnit(TeamMember teamMember) {
        id = teamMember.getAttributes().getUserId();
        avatar = teamMember.getAttributes().getMediumAvatar();
        firstName = teamMember.getAttributes().getFirstName();
        lastName = teamMember.getAttributes().getLastName();
        defaultAvatar = DrawableRes.common_ic_avatar_default;
        goodCoUser = true;
        trackingId = teamMember.getAttributes().getTrackingId();
        unitType = TYPE_TEAM_MEMBER;
    }

    public FitScoreUnit(String id,
                        String avatar,
                        String firstName,
                        String lastName,
                        int defaultAvatar,
                        Boolean goodCoUser,
                        int unitType,
                        String trackingId) {

        this.id = id;
        this.avatar = avatar;
        this.firstName = firstName;
        this.lastName = lastName;
        this.defaultAvatar = defaultAvatar;
        this.goodCoUser = goodCoUser;
        this.unitType = unitType;
        this.trackingId = trackingId;
    }

    /**
     * Leaves unitType at 0, which matches no type code, so both isUser and isCompany return false.
     */
    public FitScoreUnit() {

    }

    public String getAvatar() {
        return avatar;
    }

    public int getDefaultAvatar() {
        return defaultAvatar;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Returns the raw flag whatever the type, unlike isGoodCoUser.
     */
    public Boolean getGoodCoUser() {
        return goodCoUser;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public boolean isCompany() {
        return unitType == TYPE_COMPANY;
    }

    /**
     * Returns null for any non-user type. For example, a company unit holds false, so
     * getGoodCoUser gives false but this method gives null.
     */
    public Boolean isGoodCoUser() {
        if (isUser()) {
            return goodCoUser;
        }

        return null;
    }

    /**
     * Team members count as users here, so they also get their flag from isGoodCoUser.
     */
    public boolean isUser() {
        return unitType == TYPE_USER
                || unitType == TYPE_TEAM_MEMBER;
    }

    /**
     * unitType has no setter, so code outside this package cannot change a unit's type after
     * construction.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDefaultAvatar(int defaultAvatar) {
        this.defaultAvatar = defaultAvatar;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGoodCoUser(Boolean goodCoUser) {
        this.goodCoUser = goodCoUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

}
