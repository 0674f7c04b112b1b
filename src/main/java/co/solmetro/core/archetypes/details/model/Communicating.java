/*
 * Carries the content, do and dont texts of an archetype's communicating section. Jackson binds
 * them through the annotated fields and the plain getters and setters, and ignores any other key.
 */
package co.solmetro.core.archetypes.details.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Communicating {
    @JsonProperty("content")
    String content;

    /**
     * The field is named _do because do is a Java keyword; the annotation and the getDo/setDo pair
     * keep the JSON key as do.
     */
    @JsonProperty("do")
    String _do;

    @JsonProperty("dont")
    String dont;

    public String getContent() {
        return content;
    }

    public String getDo() {
        return _do;
    }

    public String getDont() {
        return dont;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDo(String _do) {
        this._do = _do;
    }

    public void setDont(String dont) {
        this.dont = dont;
    }
}
