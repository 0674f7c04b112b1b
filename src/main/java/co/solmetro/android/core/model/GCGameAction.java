/*
 * Enumerates game actions, each tied to a fixed string name that getName returns and fromString
 * maps back to the constant. UNDEFINED is the result for empty or unrecognised input.
 */
package co.solmetro.android.core.model;

import android.text.TextUtils;

public enum GCGameAction {

    REGISTRATION("registration"),
    ACCEPT_TEAM_INVITATION("team_invitation_accepted"),

    START_SELF_QUIZ("start_self_quiz"),
    COMPLETE_SELF_QUIZ("complete_self_quiz"),

    START_PEER_QUIZ("start_peer_quiz"),
    COMPLETE_PEER_QUIZ("complete_peer_quiz"),

    START_COMPANY_QUIZ("start_company_quiz"),
    COMPLETE_COMPANY_QUIZ("complete_company_quiz"),

    CONNECT_GOOGLE("connect_google"),
    CONNECT_FACEBOOK("connect_facebook"),
    CONNECT_LINKEDIN("connect_linkedin"),

    LIKE_FACEBOOK("like_facebook"),
    FOLLOW_TWITTER("follow_twitter"),

    SHARE_STRENGTH_CARD("share_strength_card"),
    SHARE_OTHERS_STRENGTH_CARD("share_others_strength_card"),
    SHARE_FIT_SCORE_CARD("share_fit_score_card"),
    SHARE_COMPANY_CARD("share_company_card"),

    SHARE_COMPANY_FIT_SCORE_CARD("share_company_fit_score_card"),
    SHARE_INSIGHTS_CARD("share_insights_card"),
    SHARE_COMBINED_INSIGHTS_CARD("share_combined_insights_card"),

    ENABLE_NEARBY("enable_nearby"),
    INVITE_FRIEND("invite_friend"),
    RATE_FRIEND("rate_friend"),
    RATE_COMPANY("rate_company"),

    SHARE_PERSONA_CARD("share_persona_card"),
    SHARE_APP("share_app"),

    CHECK_FIT_WITH_COMPANY("check_fit_with_company"),
    CHECK_FIT_WITH_USER("check_fit_with_user"),

    UNDEFINED("undefined");

    /**
     * Holds the string form, which can differ from the constant name: ACCEPT_TEAM_INVITATION maps
     * to "team_invitation_accepted".
     */
    private String name;

    GCGameAction(String name) {
        this.name = name;
    }
    public static GCGameAction fromString(String action) {

        // android.text.TextUtils.isEmpty is true for both null and "", so neither reaches the
        // loop.
        if (TextUtils.isEmpty(action)) {
            return UNDEFINED;
        }

        // Linear scan using exact, case-sensitive equals, so "Registration" returns UNDEFINED. The
        // first matching constant wins, which means a duplicated string would shadow any later
        // constant that shares it.
        for (GCGameAction item: values()) {
            if (item.getName().equals(action)) {
                return item;
            }
        }
        return UNDEFINED;
    }

    public String getName() {
        return name;
    }

}
