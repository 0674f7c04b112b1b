package locale2;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class IdResIds {
    public static int component_text_input = R.id.component_text_input;
    public static int component_text_layout = R.id.component_text_layout;
    public static int component_text_title = R.id.component_text_title;
}
