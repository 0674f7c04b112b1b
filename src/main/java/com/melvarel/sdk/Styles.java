package com.melvarel.sdk;

/**
 * Copies of the generated style ids this library uses, read from R at class load.
 */
public final class Styles {
    public static int Theme_SMTheme = R.style.Theme_SMTheme;
}
