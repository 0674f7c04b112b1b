package com.stepstone.feature.apply;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class AttrRes {
    public static int brandOriginalPrimaryColor = R.attr.brandOriginalPrimaryColor;
    public static int toolbarColorControlNormal = R.attr.toolbarColorControlNormal;
}
