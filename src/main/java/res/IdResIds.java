package res;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class IdResIds {
    public static int component_drop_down_layout = R.id.component_drop_down_layout;
    public static int component_number_input = R.id.component_number_input;
    public static int component_number_layout = R.id.component_number_layout;
    public static int component_number_title = R.id.component_number_title;
    public static int sc_component_drop_down_title = R.id.sc_component_drop_down_title;
}
