package com.stepstone.feature.login;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LoginLayouts {
    public static int fragment_cv_work_experience_list = R.layout.fragment_cv_work_experience_list;
    public static int sc_fragment_login_bottom_sheet = R.layout.sc_fragment_login_bottom_sheet;
}
