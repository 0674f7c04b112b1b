package com.stepstone.feature.apply;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LayoutRes {
    public static int activity_edit_cover_letter = R.layout.activity_edit_cover_letter;
    public static int fragment_cover_letter_edit = R.layout.fragment_cover_letter_edit;
    public static int fragment_cover_letter_generator = R.layout.fragment_cover_letter_generator;
}
