package com.melvarel.sdk;

/**
 * Copies of the generated id ids this library uses, read from R at class load.
 */
public final class ViewIds {
    public static int map = R.id.map;
}
