/*
 * Exposes the view ids of the my-jobs screen, the login wall and the toolbar progress bar under
 * these names, each copied from R when the class first loads.
 */
package app.resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class AppViewIds {
    public static int login_wall_fragment_container = R.id.login_wall_fragment_container;
    /**
     * Keeps the camelCase name of its R entry as it stands.
     */
    public static int myJobsListInclude = R.id.myJobsListInclude;
    public static int my_jobs_empty_list_view = R.id.my_jobs_empty_list_view;
    public static int my_jobs_recycler_view = R.id.my_jobs_recycler_view;
    public static int my_jobs_tab_layout = R.id.my_jobs_tab_layout;
    public static int my_jobs_toolbar_include = R.id.my_jobs_toolbar_include;
    public static int toolbar_progress_bar = R.id.toolbar_progress_bar;
}
