package locale2;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LayoutResIds {
    public static int component_questionnaire_text_field_view = R.layout.component_questionnaire_text_field_view;
}
