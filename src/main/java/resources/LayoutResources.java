package resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LayoutResources {
    public static int apply_preparing_state_fragment = R.layout.apply_preparing_state_fragment;
    public static int sc_fragment_registration_form = R.layout.sc_fragment_registration_form;
}
