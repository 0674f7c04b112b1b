/*
 * Carries the content, do and dont texts of an archetype's handling_conflict section, with the
 * same shape and Jackson binding as Communicating, and drops unknown keys.
 */
package co.solmetro.core.archetypes.details.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HandlingConflict {

    @JsonProperty("content")
    String content;

    /**
     * do is reserved in Java, so the field takes a leading underscore while the JSON key stays do.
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
