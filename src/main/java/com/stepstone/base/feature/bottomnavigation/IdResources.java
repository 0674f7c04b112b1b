/*
 * Copies of view and menu ids taken from R.id. The fields are static but not final, so callers
 * read them at runtime rather than having them inlined as constants.
 */
package com.stepstone.base.feature.bottomnavigation;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class IdResources {
    public static int bottomNavigationView = R.id.bottomNavigationView;
    public static int nav_host_fragment = R.id.nav_host_fragment;
    /**
     * Four ids here name the alerts, discover, myjobs and search entries; the fields are in
     * alphabetical order.
     */
    public static int navigation_alerts = R.id.navigation_alerts;
    public static int navigation_discover = R.id.navigation_discover;
    public static int navigation_myjobs = R.id.navigation_myjobs;
    public static int navigation_search = R.id.navigation_search;
    public static int searchRootContainer = R.id.searchRootContainer;
}
