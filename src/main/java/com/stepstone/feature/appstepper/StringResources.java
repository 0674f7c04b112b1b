package com.stepstone.feature.appstepper;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class StringResources {
    public static int sc_appstepper_create_or_update_interview_edit_title = R.string.sc_appstepper_create_or_update_interview_edit_title;
}
