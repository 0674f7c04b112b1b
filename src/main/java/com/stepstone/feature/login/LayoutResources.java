package com.stepstone.feature.login;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LayoutResources {
    public static int sc_fragment_magic_link = R.layout.sc_fragment_magic_link;
}
