package com.melvarel.sdk;

/**
 * Copies of the generated menu ids this library uses, read from R at class load.
 */
public final class Menus {
    public static int menu_map = R.menu.menu_map;
    public static int menu_notification = R.menu.menu_notification;
    public static int menu_sell_base = R.menu.menu_sell_base;
}
