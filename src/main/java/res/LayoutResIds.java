package res;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LayoutResIds {
    public static int component_questionnaire_drop_down_field_view = R.layout.component_questionnaire_drop_down_field_view;
    public static int component_questionnaire_number_field_view = R.layout.component_questionnaire_number_field_view;
}
