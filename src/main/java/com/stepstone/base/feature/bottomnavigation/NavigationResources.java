/*
 * Six navigation graph ids copied from R.navigation. Like the other resource holders, they are
 * non-final statics read at runtime.
 */
package com.stepstone.base.feature.bottomnavigation;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class NavigationResources {
    /**
     * Each of these is a graph id, the kind of value the navGraphIds list of setupNavigationTabs
     * holds.
     */
    public static int bottom_navigation_alerts = R.navigation.bottom_navigation_alerts;
    public static int bottom_navigation_discover = R.navigation.bottom_navigation_discover;
    public static int bottom_navigation_more = R.navigation.bottom_navigation_more;
    public static int bottom_navigation_myjobs = R.navigation.bottom_navigation_myjobs;
    public static int bottom_navigation_profile = R.navigation.bottom_navigation_profile;
    public static int bottom_navigation_search = R.navigation.bottom_navigation_search;
}
