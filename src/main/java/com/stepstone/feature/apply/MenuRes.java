package com.stepstone.feature.apply;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class MenuRes {
    public static int sc_activity_edit_cover_letter = R.menu.sc_activity_edit_cover_letter;
}
