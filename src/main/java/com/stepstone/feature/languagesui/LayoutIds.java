package com.stepstone.feature.languagesui;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LayoutIds {
    public static int activity_build_language = R.layout.activity_build_language;
    public static int fragment_languages = R.layout.fragment_languages;
    public static int languages_item = R.layout.languages_item;
}
