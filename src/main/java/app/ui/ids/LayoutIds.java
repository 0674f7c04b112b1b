/*
 * Mirrors the layout resource IDs for the result list screen as static int fields copied from
 * R.layout. These include the quick filter, recent search and search toolbar components, the job
 * search fragments, and the shimmer and placeholder layouts shown while results load.
 */
package app.ui.ids;

public final class LayoutIds {
    public static int component_quick_filters = R.layout.component_quick_filters;
    public static int component_recent_search = R.layout.component_recent_search;
    /**
     * The three placeholder layouts match the item, quick filter and recent search layouts by
     * name.
     */
    public static int component_result_list_item_placeholder = R.layout.component_result_list_item_placeholder;
    public static int component_result_list_quick_filters_placeholder = R.layout.component_result_list_quick_filters_placeholder;
    public static int component_result_list_recent_searches_placeholder = R.layout.component_result_list_recent_searches_placeholder;
    public static int component_search_toolbar = R.layout.component_search_toolbar;
    public static int fragment_harmonised_result_list = R.layout.fragment_harmonised_result_list;
    public static int fragment_job_search_result = R.layout.fragment_job_search_result;
    public static int layout_result_list_app_bar_shimmer = R.layout.layout_result_list_app_bar_shimmer;
    public static int layout_result_list_shimmer = R.layout.layout_result_list_shimmer;
}
