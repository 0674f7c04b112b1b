/*
 * Holds the quiz notifications and karma entries read from JSON, ignoring unknown keys.
 * karmaAvailable lets callers test for karma without null-checking the object or the list
 * themselves.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuizMeta {

    /**
     * Returns true only when the meta and its karma list are non-null and the list holds at least
     * one entry.
     */
    public static boolean karmaAvailable(QuizMeta quizMeta) {
        return quizMeta != null && quizMeta.getKarma() != null && !quizMeta.getKarma().isEmpty();
    }

    @JsonProperty("quiz_notifications")
    private List<QuizNotification> notifications;

    @JsonProperty("karma")
    private List<Karma> karma;
}
