/*
 * Models a quiz question list read from the JSON data field, and offers a static helper that
 * parses raw response text into it with Jackson while skipping unknown fields.
 */
package co.solmetro.android.core.api.feature.quiz.question;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.commons.lang3.StringUtils;

import java.io.IOException;
import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetQuizQuestionsResponse {

    @JsonProperty("data")
    private List<QuizQuestion> data;

    /**
     * Returns null rather than throwing when StringUtils.isEmpty reports the text as empty; malformed JSON still
     * throws IOException.
     */
    public static GetQuizQuestionsResponse convert(String response) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        // For null or zero-length text, the mapper built above goes unused and the caller gets
        // null.
        if (StringUtils.isEmpty(response)) {
            return null;
        }
        return mapper.readValue(response, GetQuizQuestionsResponse.class);
    }

}
