/*
 * Parses the LinkedIn email handle reply into a list of elements, each keeping the raw map found
 * under the handle~ key, and picks the first usable email from them.
 */
package co.solmetro.android.core.api.linkedin.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GCLinkedInHandles {

    @JsonProperty("elements")
    private List<Element> elements = new ArrayList<>();

    public String getPrimaryEmail() {
        // Returns the first non-empty email: elements whose emails are null and then "x" give "x",
        // and the result is null when no element qualifies.
        for (Element element : elements) {
            String email = element.getEmail();
            if (!StringUtils.isEmpty(email)) {
                return email;
            }
        }
        return null;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Element {

        @JsonProperty("handle~")
        private Map<String, Object> handles;

        public String getEmail() {
            if (handles != null && !handles.isEmpty()) {
                // The cast expects the emailAddress value to be a String, and any other type
                // throws ClassCastException.
                return (String) handles.get("emailAddress");
            }
            return null;
        }

    }

}
