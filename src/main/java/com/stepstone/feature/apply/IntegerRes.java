package com.stepstone.feature.apply;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class IntegerRes {
    public static int sc_settings_edit_cover_letter_characters_limit = R.integer.sc_settings_edit_cover_letter_characters_limit;
}
