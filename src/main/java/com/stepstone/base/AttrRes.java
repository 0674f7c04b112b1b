/*
 * Holds eight attribute ids copied from R.attr into static fields. The fields are not final, so
 * they are not compile-time constants: callers read each field at run time instead of having the
 * number inlined into their own code.
 */
package com.stepstone.base;

/** Resource ids its callers name, copied from R when the class loads. */
public final class AttrRes {
    public static int colorPrimary = R.attr.colorPrimary;
    public static int is_saved = R.attr.is_saved;
    public static int navigationbarBackgroundColor = R.attr.navigationbarBackgroundColor;
    public static int navigationbarControlColor = R.attr.navigationbarControlColor;
    public static int navigationbarOnBackgroundColor = R.attr.navigationbarOnBackgroundColor;
    public static int offerTitleHighlightedColor = R.attr.offerTitleHighlightedColor;
    public static int sc_revealable = R.attr.sc_revealable;
    public static int toolbarBackgroundColor = R.attr.toolbarBackgroundColor;
}
