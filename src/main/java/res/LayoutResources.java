package res;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LayoutResources {
    public static int apply_loading_fragment = R.layout.apply_loading_fragment;
}
