package com.stepstone.feature.appstepper;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ViewIds {
    public static int interviewContactNameInput = R.id.interviewContactNameInput;
    public static int interviewLocationInput = R.id.interviewLocationInput;
}
