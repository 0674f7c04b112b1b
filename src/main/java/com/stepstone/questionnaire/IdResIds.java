package com.stepstone.questionnaire;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class IdResIds {
    public static int questionnaire_form_container = R.id.questionnaire_form_container;
    public static int questionnaire_form_scroll_view = R.id.questionnaire_form_scroll_view;
}
