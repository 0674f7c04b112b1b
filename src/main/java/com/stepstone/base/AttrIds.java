package com.stepstone.base;

/** Resource ids its callers name, copied from R when the class loads. */
public final class AttrIds {
    public static int colorPrimary = R.attr.colorPrimary;
}
