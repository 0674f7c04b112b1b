/*
 * Binds a LinkedIn profile JSON response to a user object through Jackson and picks one picture
 * URL out of its nested picture data. The static nested classes follow the JSON nesting from
 * profilePicture through "displayImage~" and elements down to identifiers, and each level skips
 * unknown fields. getPictureUrl walks that tree and returns the first match it finds.
 */
package co.solmetro.android.core.api.linkedin.model.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.Setter;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GCLinkedInUser {

    @JsonProperty("localizedFirstName")
    @Setter
    private String firstName;
    @JsonProperty("localizedLastName")
    @Setter
    private String lastName;
    @JsonProperty("profilePicture")
    @Setter
    private ProfilePicture pictureData;
    @JsonProperty("localizedHeadline")
    @Setter
    private String headline;
    @JsonIgnore
    private String emailAddress;

    /**
     * Returns null when there is no picture data, no image container, no elements, or no PUBLIC
     * element that has an EXTERNAL_URL identifier.
     */
    public String getPictureUrl() {
        // No picture data means there is no URL to return
        if (pictureData == null || pictureData.getDisplayImageContainer() == null) {
            return null;
        }
        List<ProfilePicture.DisplayImageContainer.Element> elements = pictureData.getDisplayImageContainer().getElements();

        if (!elements.isEmpty()) {
            // Walks the elements from last to first, so the last qualifying element wins; with
            // elements [A(PUBLIC, url1), B(PUBLIC, url2)] the method returns url2.
            for (int i = elements.size(); --i >= 0; ) {
                ProfilePicture.DisplayImageContainer.Element element = elements.get(i);
                // StringUtils.equals accepts nulls, so an element with no authorizationMethod just
                // fails to match instead of throwing.
                if (StringUtils.equals(element.getAuthorizationMethod(), ProfilePicture.DisplayImageContainer.Element.AUTH_METHOD_PUBLIC)) {
                    List<ProfilePicture.DisplayImageContainer.Element.Identifier> identifiers = element.getIdentifiers();
                    for (ProfilePicture.DisplayImageContainer.Element.Identifier identifier : identifiers) {
                        // Inside an element, identifiers are scanned in order and the first
                        // EXTERNAL_URL one is returned.
                        if (StringUtils.equals(identifier.getIdentifierType(), ProfilePicture.DisplayImageContainer.Element.Identifier.IDENTIFIER_TYPE_EXTERNAL_URL)) {
                            return identifier.getIdentifier();
                        }
                    }
                }
            }
        }
        return null;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProfilePicture {

        @JsonProperty("displayImage")
        @Setter
        private String imageUrn;
        /**
         * The key ends in a tilde, which keeps it apart from the "displayImage" key bound to
         * imageUrn just above.
         */
        @JsonProperty("displayImage~")
        @Setter
        private DisplayImageContainer displayImageContainer;

        @Data
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class DisplayImageContainer {

            /**
             * Starts as an empty list, so an object built without this key gives getPictureUrl
             * nothing to scan rather than a null.
             */
            @JsonProperty("elements")
            @Setter
            private List<Element> elements = new ArrayList<Element>();

            @Data
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class Element {
                /**
                 * Compared with authorizationMethod to choose which elements getPictureUrl may
                 * use.
                 */
                static String AUTH_METHOD_PUBLIC = "PUBLIC";

                @JsonProperty("authorizationMethod")
                @Setter
                private String authorizationMethod;

                @JsonProperty("identifiers")
                @Setter
                private List<Identifier> identifiers = new ArrayList<Identifier>();

                @Data
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Identifier {
                    /**
                     * Compared with identifierType to choose which identifier's value is returned
                     * as the URL.
                     */
                    static String IDENTIFIER_TYPE_EXTERNAL_URL = "EXTERNAL_URL";

                    @JsonProperty("identifier")
                    @Setter
                    private String identifier;
                    @JsonProperty("identifierType")
                    @Setter
                    private String identifierType;
                }
            }
        }
    }
}
