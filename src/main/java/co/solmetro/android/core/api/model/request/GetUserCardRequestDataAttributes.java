/*
 * Innermost user-card attributes: which card to fetch, for which user, against which target user
 * or company, plus optional factors and a quiz id. With NON_NULL, only the fields a caller sets
 * reach the JSON, so one class serves person, company and other card types.
 */
package co.solmetro.android.core.api.model.request;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@SuppressWarnings({"HiddenField", "MagicNumber", "SpellCheckingInspection", "PMD.LongVariable", "PMD.ShortVariable"})
@Data
@JsonInclude(value = NON_NULL)
public class GetUserCardRequestDataAttributes {

    // Values for cardType; the fit-score and fit-score insight kinds each come in a person and a
    // company variant.
    public static final String CARD_TYPE_FITSCORE_PERSON = "fit_score";
    public static final String CARD_TYPE_FITSCORE_PERSON_INSIGHT = "fit_score_insights";
    public static final String CARD_TYPE_FITSCORE_COMPANY = "company_fit_score";
    public static final String CARD_TYPE_FITSCORE_COMPANY_INSIGHT = "company_fit_score_insights";
    public static final String CARD_TYPE_STRENGTH = "strength";
    public static final String CARD_TYPE_INSIGHT = "insight";
    public static final String CARD_TYPE_PERSONA = "persona";

    @JsonProperty(value = "card_type")
    private String cardType;
    @JsonProperty(value = "user_id")
    private String userId;
    @JsonProperty(value = "target_user_id")
    private String targetUserId;
    @JsonProperty(value = "target_company_id")
    private String targetCompanyId;
    // Serialized as a JSON array of strings.
    @JsonProperty(value = "factors")
    private String[] factors;
    // Boxed Integer, so an unset quiz id stays null and is omitted instead of being sent as 0.
    @JsonProperty(value = "quiz_id")
    private Integer quizId;
}
