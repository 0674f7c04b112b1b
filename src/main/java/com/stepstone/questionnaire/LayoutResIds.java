package com.stepstone.questionnaire;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LayoutResIds {
    public static int fragment_questionnaire_form = R.layout.fragment_questionnaire_form;
}
