package com.melvarel.sdk;

/**
 * Copies of the generated layout ids this library uses, read from R at class load.
 */
public final class Layouts {
    public static int activity_map = R.layout.activity_map;
    public static int activity_map_old = R.layout.activity_map_old;
    public static int activity_notification = R.layout.activity_notification;
    public static int activity_sell_base = R.layout.activity_sell_base;
}
