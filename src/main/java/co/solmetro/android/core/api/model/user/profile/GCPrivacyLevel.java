package co.solmetro.android.core.api.model.user.profile;

/** Enum that represents the list of privacy values for User data blocks */

public enum GCPrivacyLevel {

    /** Visible to everyone */
    PUBLIC("public", 1),

    /** This represents that the object is visible only on the user's linked social networks */
    SOCIAL_NETWORK("network", 2),

    /** This represents that the object is visible only to members of the app's network */
    GOODCO_NETWORK("goodco_network", 3),

    /** Internal access only to the user */
    PRIVATE("private", 4);

    /**
     * The wire name and the numeric code differ; codes run from 1 (PUBLIC) to 4 (PRIVATE).
     */
    private String name;
    private int privacyCode;

    GCPrivacyLevel(String name, int privacyCode){
        this.name = name;
        this.privacyCode = privacyCode;
    }

    public String getName() {
        return name;
    }

    public int getPrivacyCode() {
        return privacyCode;
    }

    /**
     * An unknown code falls back to PUBLIC, the least restrictive level, rather than failing; for
     * example, getByCode(7) returns PUBLIC.
     */
    public static GCPrivacyLevel getByCode(int code) {
        for (GCPrivacyLevel l : GCPrivacyLevel.values()) {
            if (l.getPrivacyCode() == code) {
                return l;
            }
        }
        return PUBLIC;
    }

}
